package com.calvitia.sdk.proxy;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class MiscServiceProxy extends ServiceProxy {
    private static int index = 1;
    public static int key = 117;
    private static int offset;

    public MiscServiceProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        MethodHooks.SimpleHook simpleHook = new MethodHooks.SimpleHook();
        int shift = 6 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        float complexValue = TypedValue.complexToFloat(0);
        int charOffset = 222 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] name = new Object[1];
        encodeString(shift, "", true, charOffset, length, name);
        addHook(((String) name[0]).intern(), simpleHook);
        MethodHooks.Hook hook = new MethodHooks.Hook();
        int shift1 = TextUtils.indexOf("", "", 0, 0) + 6;
        int charOffset1 = 223 - android.view.View.resolveSizeAndState(0, 0, 0);
        int length1 = ExpandableListView.getPackedPositionChild(0L) + 10;
        Object[] name1 = new Object[1];
        encodeString(shift1, "", true, charOffset1, length1, name1);
        addHook(((String) name1[0]).intern(), hook);
        MethodHooks.Hook hook1 = new MethodHooks.Hook();
        int shift2 = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
        int charOffset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 222;
        float maxVolume = AudioTrack.getMaxVolume();
        int length2 = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] name2 = new Object[1];
        encodeString(shift2, "", true, charOffset2, length2, name2);
        addHook(((String) name2[0]).intern(), hook1);
        MethodHooks.Hook hook2 = new MethodHooks.Hook();
        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift3 = 2 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1);
        int charOffset3 = TextUtils.indexOf("", '0') + 224;
        int length3 = 60 - AndroidCharacter.getMirror('0');
        Object[] name3 = new Object[1];
        encodeString(shift3, "", false, charOffset3, length3, name3);
        addHook(((String) name3[0]).intern(), hook2);
        int i = index + 75;
        offset = i % 128;
        int i2 = i % 2;
    }

    // Shifts each char, rotates the result and optionally reverses it
    private static void encodeString(int shift, String str, boolean reverse, int charOffset, int length, Object[] out) {
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (ShiftDecoderState.lock) {
            char[] buffer = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                buffer[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + charOffset);
                buffer[ShiftDecoderState.index] = (char) (buffer[ShiftDecoderState.index] - key);
                ShiftDecoderState.index++;
            }
            if (shift > 0) {
                ShiftDecoderState.shift = shift;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - ShiftDecoderState.shift, ShiftDecoderState.shift);
                System.arraycopy(temp, ShiftDecoderState.shift, buffer, 0, length - ShiftDecoderState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = buffer[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                buffer = reversed;
            }
            result = new String(buffer);
        }
        out[0] = result;
    }
}
