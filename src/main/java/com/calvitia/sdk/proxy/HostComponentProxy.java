package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class HostComponentProxy extends ServiceProxy {
    private static int sIndex = 1;
    private static int sOffset;
    public static int[] sKeyTable = {};
    public static long sSeed = -5615007684459968765L;

    // Decrypts a string stored as two chars per int, using a 16-round Feistel cipher
    private static void decodeInts(int[] data, int length, Object[] result) {
        synchronized (IntCipherState.lock) {
            String decoded;
            IntCipherState.index = 0;
            char[] block = new char[4];
            char[] chars = new char[(data.length << 1)];
            int[] keys = (int[])sKeyTable.clone();
            while (IntCipherState.index < data.length) {
                block[0] = (char)(data[IntCipherState.index] >> 16);
                block[1] = (char)data[IntCipherState.index];
                block[2] = (char)(data[IntCipherState.index + 1] >> 16);
                block[3] = (char)data[IntCipherState.index + 1];
                IntCipherState.left = (block[0] << 16) + block[1];
                IntCipherState.right = (block[2] << 16) + block[3];
                IntCipherState.scheduleKeys(keys);
                for (int r = 0; r < 16; r++) {
                    IntCipherState.left ^= keys[r];
                    IntCipherState.right ^= IntCipherState.round(IntCipherState.left);
                    int swap = IntCipherState.left;
                    IntCipherState.left = IntCipherState.right;
                    IntCipherState.right = swap;
                }
                int tmp = IntCipherState.left;
                IntCipherState.left = IntCipherState.right;
                IntCipherState.right = tmp;
                IntCipherState.right ^= keys[16];
                IntCipherState.left ^= keys[17];
                int leftHalf = IntCipherState.left;
                block[0] = (char)(leftHalf >>> 16);
                block[1] = (char)leftHalf;
                int rightHalf = IntCipherState.right;
                block[2] = (char)(rightHalf >>> 16);
                block[3] = (char)rightHalf;
                IntCipherState.scheduleKeys(keys);
                chars[IntCipherState.index << 1] = block[0];
                chars[(IntCipherState.index << 1) + 1] = block[1];
                chars[(IntCipherState.index << 1) + 2] = block[2];
                chars[(IntCipherState.index << 1) + 3] = block[3];
                IntCipherState.index += 2;
            }
            decoded = new String(chars, 0, length);
            result[0] = decoded;
        }
    }

    // Decrypts a string by XOR with a position-dependent key and the seed
    private static void decodeString(String input, int key, Object[] result) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        synchronized (CharCipherState.lock) {
            String decoded;
            CharCipherState.key = key;
            char[] out = new char[chars.length];
            CharCipherState.index = 0;
            while (CharCipherState.index < chars.length) {
                out[CharCipherState.index] = (char)((chars[CharCipherState.index] ^ (CharCipherState.key * CharCipherState.index)) ^ sSeed);
                CharCipherState.index++;
            }
            decoded = new String(out);
            result[0] = decoded;
        }
    }

    // Registers the handlers for the proxied methods under their decoded names
    @Override
    public void registerMethods() {
        ComponentHandler callHandler = new ComponentHandler() {
            private static int count;
            private static int state = 1;

            @Override
            public Object call(Object obj, Method method, Object... args) throws Throwable {
                int i = count + 87;
                state = i % 128;
                int i1 = i % 2;
                MethodHandlers.fixCallArgs(args);
                Object callResult = super.call(obj, method, args);
                int i2 = state + 119;
                count = i2 % 128;
                int i3 = i2 % 2;
                return callResult;
            }
        };
        int[] data = {};
        Object[] nameOut = new Object[1];
        decodeInts(data, 12 - (ViewConfiguration.getTouchSlop() >> 8), nameOut);
        addMethod(((String) nameOut[0]).intern(), callHandler);
        ComponentHandler componentHandler = new ComponentHandler();
        Object[] nameOut2 = new Object[1];
        decodeString("", TextUtils.indexOf("", "", 0, 0) + 4721, nameOut2);
        addMethod(((String) nameOut2[0]).intern(), componentHandler);
        MethodHandlers.Handler handler = new MethodHandlers.Handler();
        int[] data2 = {};
        Object[] nameOut3 = new Object[1];
        decodeInts(data2, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), nameOut3);
        addMethod(((String) nameOut3[0]).intern(), handler);
        MethodHandlers.Handler handler2 = new MethodHandlers.Handler();
        int[] data3 = {};
        Object[] nameOut4 = new Object[1];
        decodeInts(data3, 11 - ExpandableListView.getPackedPositionChild(0L), nameOut4);
        addMethod(((String) nameOut4[0]).intern(), handler2);
        MethodHandlers.Handler handler3 = new MethodHandlers.Handler();
        Object[] nameOut5 = new Object[1];
        decodeString("", 20389 - android.view.View.getDefaultSize(0, 0), nameOut5);
        addMethod(((String) nameOut5[0]).intern(), handler3);
        MethodHandlers.Handler handler4 = new MethodHandlers.Handler();
        Object[] nameOut6 = new Object[1];
        decodeString("", 31033 - (android.view.KeyEvent.getMaxKeyCode() >> 16), nameOut6);
        addMethod(((String) nameOut6[0]).intern(), handler4);
        MethodHandlers.Handler handler5 = new MethodHandlers.Handler();
        Object[] nameOut7 = new Object[1];
        decodeString("", 51577 - (ViewConfiguration.getWindowTouchSlop() >> 8), nameOut7);
        addMethod(((String) nameOut7[0]).intern(), handler5);
        MethodHandlers.Handler argsHandler = new MethodHandlers.Handler() {
            private static int index;
            private static int state = 1;

            @Override
            public boolean beforeCall(Object obj, Method method, Object... args) {
                boolean result;
                int i = state + 95;
                index = i % 128;
                if (i % 2 != 0) {
                    MethodHandlers.fixBeforeCallArgs(args);
                    super.beforeCall(obj, method, args);
                    throw null;
                }
                MethodHandlers.fixBeforeCallArgs(args);
                result = super.beforeCall(obj, method, args);
                int i2 = state + 15;
                index = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        };
        Object[] nameOut8 = new Object[1];
        decodeString("", android.view.Gravity.getAbsoluteGravity(0, 0) + 8849, nameOut8);
        addMethod(((String) nameOut8[0]).intern(), argsHandler);
        MethodHandlers.Handler handler6 = new MethodHandlers.Handler();
        Object[] nameOut9 = new Object[1];
        decodeString("", 21487 - Color.green(0), nameOut9);
        addMethod(((String) nameOut9[0]).intern(), handler6);
        MethodHandlers.Handler handler7 = new MethodHandlers.Handler();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] nameOut10 = new Object[1];
        decodeString("", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 33328, nameOut10);
        addMethod(((String) nameOut10[0]).intern(), handler7);
        MethodHandlers.Handler handler8 = new MethodHandlers.Handler();
        int[] data4 = {};
        Object[] nameOut11 = new Object[1];
        decodeInts(data4, 13 - Color.blue(0), nameOut11);
        addMethod(((String) nameOut11[0]).intern(), handler8);
        MethodHandlers.Handler handler9 = new MethodHandlers.Handler();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] nameOut12 = new Object[1];
        decodeString("", 38084 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), nameOut12);
        addMethod(((String) nameOut12[0]).intern(), handler9);
        int i = sIndex + 111;
        sOffset = i % 128;
        int i2 = i % 2;
    }

    public HostComponentProxy(Object obj) {
        super(obj);
    }

    public static class ComponentHandler extends MethodHandlers.CallHandler {
        private static int index;
        private static int state = 1;

        // Replaces the package of the last ComponentName argument with the given package
        private void rewriteComponent(Object[] args, String packageName) {
            int idx = index + 45;
            state = idx % 128;
            if (idx % 2 == 0) {
                ArrayUtils.indexOfLast(args, android.content.ComponentName.class);
                throw null;
            }

            int i = ArrayUtils.indexOfLast(args, android.content.ComponentName.class);
            if (i != -1) {
                android.content.ComponentName componentName = (android.content.ComponentName) args[i];
                args[i] = new android.content.ComponentName(packageName, componentName.getClassName());
                int i2 = index + 91;
                state = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... args) {
            int idx = index + 31;
            state = idx % 128;
            boolean result;
            if (idx % 2 == 0) {
                rewriteComponent(args, HostContext.getPackageName());
                result = super.beforeCall(obj, method, args);
                int i = 74 / 0;
            } else {
                rewriteComponent(args, HostContext.getPackageName());
                result = super.beforeCall(obj, method, args);
            }
            return result;
        }
    }
}
