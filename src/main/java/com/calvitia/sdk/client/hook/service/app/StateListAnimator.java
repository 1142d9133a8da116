package com.calvitia.sdk.client.hook.service.app;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.u406u4c0u4cf.AssistContent;
import com.calvitia.sdk.u406u4c0u4cf.Configuration;
import com.calvitia.sdk.u406u4c0u4cf.IntentSender;
import com.calvitia.sdk.u406u4c0u4cf.Window;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_UserInfo;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class StateListAnimator extends IntentSender {
    private static int state = 1;
    private static int lastState;
    public static long seed = -7916701263637746422L;
    public static char[] encoded;

    static {
        try {
            char[] chars = new char[1384];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1384);
            encoded = chars;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StateListAnimator(Object obj) {
        super(obj);
        TaskDescription("activity_client_controller");
    }

    // Decodes length characters of the encoded table, starting at offset, into out[0].
    private static void decode(char c, int length, int offset, Object[] out) {
        char[] chars;
        synchronized (AssistContent.Application) {
            chars = new char[length];
            AssistContent.StateListAnimator = 0;
            while (true) {
                int index = AssistContent.StateListAnimator;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (encoded[offset + index] ^ (c ^ (index * seed)));
                AssistContent.StateListAnimator = index + 1;
            }
        }
        out[0] = new String(chars);
    }

    @Override
    public void Activity() {
        ActivityManager_MethodHooks.Looper looper = new ActivityManager_MethodHooks.Looper();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1);
        double convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int quartSecLength = (convertQuartSecToDecDegrees6 > 0.0d ? 1 : convertQuartSecToDecDegrees6 == 0.0d ? 0 : -1) + 12;
        int maximumFlingVelocity5 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] methodName = new Object[1];
        decode(c, quartSecLength, maximumFlingVelocity5, methodName);
        ActionBar(((String) methodName[0]).intern(), looper);
        ActivityManager_MethodHooks.LocaleList localeList = new ActivityManager_MethodHooks.LocaleList();
        char myPid = (char) (android.os.Process.myPid() >> 22);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0);
        int bitsPerPixel2 = ImageFormat.getBitsPerPixel(0) + 13;
        Object[] methodName2 = new Object[1];
        decode(myPid, 11 - packedPositionGroup, bitsPerPixel2, methodName2);
        ActionBar(((String) methodName2[0]).intern(), localeList);
        ActivityManager_MethodHooks.ActionBar actionBar = new ActivityManager_MethodHooks.ActionBar();
        char lastIndexOf7 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] methodName3 = new Object[1];
        decode(lastIndexOf7, (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 10, 23 - doubleTapTimeout, methodName3);
        ActionBar(((String) methodName3[0]).intern(), actionBar);
        ActivityManager_MethodHooks.Parcelable parcelable = new ActivityManager_MethodHooks.Parcelable();
        char pressedStateDuration3 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 13;
        int capsMode = TextUtils.getCapsMode("", 0, 0) + 34;
        Object[] methodName4 = new Object[1];
        decode(pressedStateDuration3, touchSlop, capsMode, methodName4);
        ActionBar(((String) methodName4[0]).intern(), parcelable);
        ActivityManager_MethodHooks.Activity activity = new ActivityManager_MethodHooks.Activity();
        char windowTouchSlop = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 31438);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int windowTouchSlop2 = 47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] methodName5 = new Object[1];
        decode(windowTouchSlop, (packedPositionForGroup2 < 0 ? -1 : packedPositionForGroup2 == 0 ? 0 : 1) + 19, windowTouchSlop2, methodName5);
        ActionBar(((String) methodName5[0]).intern(), activity);
        ActivityManager_MethodHooks.Mode mode = new ActivityManager_MethodHooks.Mode();
        char myPid2 = (char) (android.os.Process.myPid() >> 22);
        long uptimeMillis = SystemClock.uptimeMillis();
        int bitsPerPixel3 = 65 - ImageFormat.getBitsPerPixel(0);
        Object[] methodName6 = new Object[1];
        decode(myPid2, (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 10, bitsPerPixel3, methodName6);
        ActionBar(((String) methodName6[0]).intern(), mode);
        Configuration proxy = new Configuration() {
            private static int lastState = 1;
            private static int state;

            @Override
            public Object ActionBar(Object obj, Method method, Object[] args, Object result) throws Throwable {
                int step = state + 11;
                lastState = step % 128;
                int parity = step % 2;
                IBinder iBinder = (IBinder) args[0];
                Window.StateListAnimator().PictureInPictureParams(iBinder);
                Object returned = super.ActionBar(obj, method, args, result);
                int nextStep = state + 35;
                lastState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 86 : 81) == 81) {
                    return returned;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        char green = (char) Color.green(0);
        int red = Color.red(0) + 17;
        int gidForName = android.os.Process.getGidForName("") + 78;
        Object[] methodName7 = new Object[1];
        decode(green, red, gidForName, methodName7);
        ActionBar(((String) methodName7[0]).intern(), proxy);
        Configuration proxy2 = new Configuration() {
            private static int state;
            private static int lastState = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
                int step = state + 43;
                lastState = step % 128;
                IBinder iBinder = (IBinder) ((step % 2 == 0 ? 50 : 60) != 50 ? args[0] : args[0]);
                Window.StateListAnimator().Dialog(iBinder);
                return super.TaskDescription(obj, method, args);
            }
        };
        char indexOf = (char) (50404 - TextUtils.indexOf("", '0'));
        int myPid3 = (android.os.Process.myPid() >> 22) + 15;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int complexToFractionOffset = (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 94;
        Object[] methodName8 = new Object[1];
        decode(indexOf, myPid3, complexToFractionOffset, methodName8);
        ActionBar(((String) methodName8[0]).intern(), proxy2);
        Configuration proxy3 = new Configuration() {
            private static int lastState;
            private static int state = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
                IBinder iBinder = (IBinder) args[0];
                Intent intent = (Intent) args[2];
                if ((intent != null ? 15 : 44) == 15) {
                    ComponentName component = Window.StateListAnimator().Application(iBinder, null);
                    args[2] = ComponentUtils.processOutsideIntent(com.calvitia.sdk.proxy.PendingIntent.StateListAnimator(), intent, component);
                    int step = state + 109;
                    lastState = step % 128;
                    int parity = step % 2;
                }
                boolean handled = Window.StateListAnimator().TaskDescription(iBinder, ((Integer) args[1]).intValue(), (Intent) args[2]);
                if (handled) {
                    int step = state + 115;
                    lastState = step % 128;
                    if ((step % 2 != 0 ? 8 : 54) != 54) {
                        Boolean boxed = handled;
                        try {
                            int unreachable = 42 / 0;
                            return boxed;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return handled;
                }
                return super.TaskDescription(obj, method, args);
            }
        };
        char tapTimeout = (char) (59865 + (ViewConfiguration.getTapTimeout() >> 16));
        int keyCodeFromString = KeyEvent.keyCodeFromString("") + 14;
        int indexOf2 = 110 + TextUtils.indexOf("", '0', 0, 0);
        Object[] methodName9 = new Object[1];
        decode(tapTimeout, keyCodeFromString, indexOf2, methodName9);
        ActionBar(((String) methodName9[0]).intern(), proxy3);
        Configuration proxy4 = new Configuration() {
            private static int lastState;
            private static int state = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) {
                int step = state + 35;
                lastState = step % 128;
                IBinder iBinder = (IBinder) ((step % 2 == 0 ? 71 : 35) != 71 ? args[0] : args[0]);
                return Window.StateListAnimator().Fragment(iBinder);
            }
        };
        char modifierMetaStateMask = (char) (-1 - ((byte) KeyEvent.getModifierMetaStateMask()));
        float length = PointF.length(0.0f, 0.0f);
        int lengthSize = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 22;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] methodName10 = new Object[1];
        decode(modifierMetaStateMask, lengthSize, 124 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1), methodName10);
        ActionBar(((String) methodName10[0]).intern(), proxy4);
        if (AndroidVersionCompat.isSamsung()) {
            Configuration proxy5 = new Configuration() {
                private static int lastState;
                private static int state = 1;

                @Override
                public Object TaskDescription(Object obj, Method method, Object... args) {
                    int step = state + 15;
                    lastState = step % 128;
                    int parity = step % 2;
                    Integer zero = 0;
                    int nextStep = lastState + 7;
                    state = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                        return zero;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char complexToFractionKey = (char) (31382 - (complexToFraction2 > 0.0f ? 1 : complexToFraction2 == 0.0f ? 0 : -1));
            float minVolume = AudioTrack.getMinVolume();
            int minVolumeLength = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 19;
            int lastIndexOf = 144 - TextUtils.lastIndexOf("", '0', 0);
            Object[] methodName11 = new Object[1];
            decode(complexToFractionKey, minVolumeLength, lastIndexOf, methodName11);
            ActionBar(((String) methodName11[0]).intern(), proxy5);
        }
        ActivityManager_MethodHooks.VoiceInteractor voiceInteractor = new ActivityManager_MethodHooks.VoiceInteractor();
        char myTid = (char) (24506 - (android.os.Process.myTid() >> 22));
        int resolveSizeAndState2 = 14 - View.resolveSizeAndState(0, 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int complexToFloatOffset = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 164;
        Object[] methodName12 = new Object[1];
        decode(myTid, resolveSizeAndState2, complexToFloatOffset, methodName12);
        ActionBar(((String) methodName12[0]).intern(), voiceInteractor);
        ActivityManager_MethodHooks.AssetManager assetManager = new ActivityManager_MethodHooks.AssetManager();
        char blue2 = (char) (Color.blue(0) + 4606);
        int size = 14 - View.MeasureSpec.getSize(0);
        double convertQuartSecToDecDegrees7 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int quartSecOffset = 178 - (convertQuartSecToDecDegrees7 > 0.0d ? 1 : convertQuartSecToDecDegrees7 == 0.0d ? 0 : -1);
        Object[] methodName13 = new Object[1];
        decode(blue2, size, quartSecOffset, methodName13);
        ActionBar(((String) methodName13[0]).intern(), assetManager);
        ActivityManager_MethodHooks.BroadcastReceiver broadcastReceiver = new ActivityManager_MethodHooks.BroadcastReceiver();
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        char scrollFrictionKey = (char) ((scrollFriction2 > 0.0f ? 1 : scrollFriction2 == 0.0f ? 0 : -1) - 1);
        int lastIndexOf2 = TextUtils.indexOf("", '0', 0, 0) + 17;
        int threadPriority = 192 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] methodName14 = new Object[1];
        decode(scrollFrictionKey, lastIndexOf2, threadPriority, methodName14);
        ActionBar(((String) methodName14[0]).intern(), broadcastReceiver);
        ActivityManager_MethodHooks.AssistContent assistContent = new ActivityManager_MethodHooks.AssistContent();
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        char packedPositionKey = (char) (41546 + (packedPositionForGroup3 < 0 ? -1 : packedPositionForGroup3 == 0 ? 0 : 1));
        float maxVolume = AudioTrack.getMaxVolume();
        int maxVolumeLength = 17 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        int keyCodeFromString2 = 208 - KeyEvent.keyCodeFromString("");
        Object[] methodName15 = new Object[1];
        decode(packedPositionKey, maxVolumeLength, keyCodeFromString2, methodName15);
        ActionBar(((String) methodName15[0]).intern(), assistContent);
        ActivityManager_MethodHooks.StateListAnimator stateListAnimator = new ActivityManager_MethodHooks.StateListAnimator();
        char indexOf3 = (char) (TextUtils.indexOf("", '0', 0) + 38632);
        int defaultSize = 20 - View.getDefaultSize(0, 0);
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        int packedPositionForGroupOffset = 224 - (packedPositionForGroup4 < 0 ? -1 : packedPositionForGroup4 == 0 ? 0 : 1);
        Object[] methodName16 = new Object[1];
        decode(indexOf3, defaultSize, packedPositionForGroupOffset, methodName16);
        ActionBar(((String) methodName16[0]).intern(), stateListAnimator);
        ActivityManager_MethodHooks.IntentSender intentSender = new ActivityManager_MethodHooks.IntentSender();
        char alpha = (char) Color.alpha(0);
        float minVolume2 = AudioTrack.getMinVolume();
        int minVolumeLength2 = 18 - (minVolume2 > 0.0f ? 1 : minVolume2 == 0.0f ? 0 : -1);
        int touchSlop2 = 244 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] methodName17 = new Object[1];
        decode(alpha, minVolumeLength2, touchSlop2, methodName17);
        ActionBar(((String) methodName17[0]).intern(), intentSender);
        ActivityManager_MethodHooks.ContextWrapper contextWrapper = new ActivityManager_MethodHooks.ContextWrapper();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char elapsedCpuTimeKey = (char) (10038 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1));
        int lastIndexOf3 = TextUtils.lastIndexOf("", '0') + 27;
        int alpha2 = 262 + Color.alpha(0);
        Object[] methodName18 = new Object[1];
        decode(elapsedCpuTimeKey, lastIndexOf3, alpha2, methodName18);
        ActionBar(((String) methodName18[0]).intern(), contextWrapper);
        ActivityManager_MethodHooks.BaseBundle baseBundle = new ActivityManager_MethodHooks.BaseBundle();
        char current = (char) (14287 - View.resolveSizeAndState(0, 0, 0));
        int blue3 = Color.blue(0) + 18;
        int windowTouchSlop3 = 288 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] methodName19 = new Object[1];
        decode(current, blue3, windowTouchSlop3, methodName19);
        ActionBar(((String) methodName19[0]).intern(), baseBundle);
        ActivityManager_MethodHooks.GetChars getChars = new ActivityManager_MethodHooks.GetChars();
        char minimumFlingVelocity = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        int makeMeasureSpec = 306 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] methodName20 = new Object[1];
        decode(minimumFlingVelocity, (packedPositionForGroup5 < 0 ? -1 : packedPositionForGroup5 == 0 ? 0 : 1) + 20, makeMeasureSpec, methodName20);
        ActionBar(((String) methodName20[0]).intern(), getChars);
        ActivityManager_MethodHooks.SharedPreferences sharedPreferences = new ActivityManager_MethodHooks.SharedPreferences();
        char argb = (char) (Color.argb(0, 0, 0, 0) + 26822);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        int keyCodeFromString3 = 326 - KeyEvent.keyCodeFromString("");
        Object[] methodName21 = new Object[1];
        decode(argb, (currentThreadTimeMillis2 < -1 ? -1 : currentThreadTimeMillis2 == -1 ? 0 : 1) + 24, keyCodeFromString3, methodName21);
        ActionBar(((String) methodName21[0]).intern(), sharedPreferences);
        ActivityManager_MethodHooks.IntentFilter intentFilter = new ActivityManager_MethodHooks.IntentFilter();
        char absoluteGravity = (char) Gravity.getAbsoluteGravity(0, 0);
        int keyCodeFromString4 = KeyEvent.keyCodeFromString("") + 26;
        int packedPositionType = 351 + ExpandableListView.getPackedPositionType(0);
        Object[] methodName22 = new Object[1];
        decode(absoluteGravity, keyCodeFromString4, packedPositionType, methodName22);
        ActionBar(((String) methodName22[0]).intern(), intentFilter);
        ActivityManager_MethodHooks.IntentFilter intentFilter2 = new ActivityManager_MethodHooks.IntentFilter();
        char scrollBarFadeDuration = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int indexOf4 = TextUtils.indexOf("", "", 0) + 15;
        int packedPositionType2 = 377 + ExpandableListView.getPackedPositionType(0);
        Object[] methodName23 = new Object[1];
        decode(scrollBarFadeDuration, indexOf4, packedPositionType2, methodName23);
        ActionBar(((String) methodName23[0]).intern(), intentFilter2);
        ActivityManager_MethodHooks.IntentFilter intentFilter3 = new ActivityManager_MethodHooks.IntentFilter();
        char scrollDefaultDelay = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float maxVolume2 = AudioTrack.getMaxVolume();
        int maxVolumeLength2 = 31 - (maxVolume2 > 0.0f ? 1 : maxVolume2 == 0.0f ? 0 : -1);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        int elapsedCpuTimeOffset = 391 + (elapsedCpuTime2 < 0 ? -1 : elapsedCpuTime2 == 0 ? 0 : 1);
        Object[] methodName24 = new Object[1];
        decode(scrollDefaultDelay, maxVolumeLength2, elapsedCpuTimeOffset, methodName24);
        ActionBar(((String) methodName24[0]).intern(), intentFilter3);
        ActivityManager_MethodHooks.Bundle bundle = new ActivityManager_MethodHooks.Bundle();
        char myTid2 = (char) (android.os.Process.myTid() >> 22);
        int bitsPerPixel4 = 18 - ImageFormat.getBitsPerPixel(0);
        int mirror2 = 374 + AndroidCharacter.getMirror('0');
        Object[] methodName25 = new Object[1];
        decode(myTid2, bitsPerPixel4, mirror2, methodName25);
        ActionBar(((String) methodName25[0]).intern(), bundle);
        ActivityManager_MethodHooks.BaseBundle baseBundle2 = new ActivityManager_MethodHooks.BaseBundle();
        char resolveOpacity = (char) (34446 + Drawable.resolveOpacity(0, 0));
        int indexOf5 = 12 - TextUtils.indexOf("", '0', 0, 0);
        int blue4 = 441 + Color.blue(0);
        Object[] methodName26 = new Object[1];
        decode(resolveOpacity, indexOf5, blue4, methodName26);
        ActionBar(((String) methodName26[0]).intern(), baseBundle2);
        ActivityManager_MethodHooks.Environment environment = new ActivityManager_MethodHooks.Environment();
        char lastIndexOf4 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int defaultSize2 = 25 - View.getDefaultSize(0, 0);
        int threadPriority2 = 454 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] methodName27 = new Object[1];
        decode(lastIndexOf4, defaultSize2, threadPriority2, methodName27);
        ActionBar(((String) methodName27[0]).intern(), environment);
        ActivityManager_MethodHooks.BaseBundle baseBundle3 = new ActivityManager_MethodHooks.BaseBundle();
        char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int gidForName2 = android.os.Process.getGidForName("") + 21;
        int capsMode2 = 479 + TextUtils.getCapsMode("", 0, 0);
        Object[] methodName28 = new Object[1];
        decode(keyRepeatDelay, gidForName2, capsMode2, methodName28);
        ActionBar(((String) methodName28[0]).intern(), baseBundle3);
        ActivityManager_MethodHooks.BaseBundle baseBundle4 = new ActivityManager_MethodHooks.BaseBundle();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        char uptimeMillisKey = (char) (19415 - (uptimeMillis2 < 0 ? -1 : uptimeMillis2 == 0 ? 0 : 1));
        int windowTouchSlop4 = 21 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        int maximumFlingVelocity = 499 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] methodName29 = new Object[1];
        decode(uptimeMillisKey, windowTouchSlop4, maximumFlingVelocity, methodName29);
        ActionBar(((String) methodName29[0]).intern(), baseBundle4);
        ActivityManager_MethodHooks.BaseBundle baseBundle5 = new ActivityManager_MethodHooks.BaseBundle();
        char windowTouchSlop5 = (char) (34698 + (ViewConfiguration.getWindowTouchSlop() >> 8));
        int defaultSize3 = 23 - View.getDefaultSize(0, 0);
        float maxVolume3 = AudioTrack.getMaxVolume();
        int maxVolumeOffset = 521 - (maxVolume3 > 0.0f ? 1 : maxVolume3 == 0.0f ? 0 : -1);
        Object[] methodName30 = new Object[1];
        decode(windowTouchSlop5, defaultSize3, maxVolumeOffset, methodName30);
        ActionBar(((String) methodName30[0]).intern(), baseBundle5);
        ActivityManager_MethodHooks.Typeface typeface = new ActivityManager_MethodHooks.Typeface();
        char myPid4 = (char) (android.os.Process.myPid() >> 22);
        int indexOf6 = TextUtils.indexOf("", "", 0) + 15;
        int scrollDefaultDelay2 = 543 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] methodName31 = new Object[1];
        decode(myPid4, indexOf6, scrollDefaultDelay2, methodName31);
        ActionBar(((String) methodName31[0]).intern(), typeface);
        Boolean falseValue = Boolean.FALSE;
        Configuration.Application returnFalse = new Configuration.Application(falseValue);
        char windowTouchSlop6 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int indexOf7 = TextUtils.indexOf("", "", 0, 0) + 20;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int packedPositionForChildOffset = 559 + (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1);
        Object[] methodName32 = new Object[1];
        decode(windowTouchSlop6, indexOf7, packedPositionForChildOffset, methodName32);
        ActionBar(((String) methodName32[0]).intern(), returnFalse);
        ActivityManager_MethodHooks.ComponentCallbacks2 componentCallbacks2 = new ActivityManager_MethodHooks.ComponentCallbacks2();
        char alpha3 = (char) Color.alpha(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int green2 = 578 - Color.green(0);
        Object[] methodName33 = new Object[1];
        decode(alpha3, (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) + 16, green2, methodName33);
        ActionBar(((String) methodName33[0]).intern(), componentCallbacks2);
        ActivityManager_MethodHooks.Paint paint = new ActivityManager_MethodHooks.Paint();
        char tapTimeout2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int offsetBefore3 = 23 - TextUtils.getOffsetBefore("", 0);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int globalActionKeyTimeoutOffset = 596 - (globalActionKeyTimeout2 < 0 ? -1 : globalActionKeyTimeout2 == 0 ? 0 : 1);
        Object[] methodName34 = new Object[1];
        decode(tapTimeout2, offsetBefore3, globalActionKeyTimeoutOffset, methodName34);
        ActionBar(((String) methodName34[0]).intern(), paint);
        ActivityManager_MethodHooks.ServiceConnection serviceConnection = new ActivityManager_MethodHooks.ServiceConnection();
        char scrollDefaultDelay3 = (char) (17382 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int makeMeasureSpec2 = 25 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int fadingEdgeLength = 618 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] methodName35 = new Object[1];
        decode(scrollDefaultDelay3, makeMeasureSpec2, fadingEdgeLength, methodName35);
        ActionBar(((String) methodName35[0]).intern(), serviceConnection);
        ActivityManager_MethodHooks.PackageManager packageManager = new ActivityManager_MethodHooks.PackageManager();
        char scrollDefaultDelay4 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float length2 = PointF.length(0.0f, 0.0f);
        int lengthSize2 = 11 - (length2 > 0.0f ? 1 : length2 == 0.0f ? 0 : -1);
        int packedPositionGroup2 = 643 + ExpandableListView.getPackedPositionGroup(0);
        Object[] methodName36 = new Object[1];
        decode(scrollDefaultDelay4, lengthSize2, packedPositionGroup2, methodName36);
        ActionBar(((String) methodName36[0]).intern(), packageManager);
        ActivityManager_MethodHooks.TypedArray typedArray = new ActivityManager_MethodHooks.TypedArray();
        char indexOf8 = (char) (1 + TextUtils.indexOf("", '0'));
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        int globalActionKeyTimeoutLength = 28 - (globalActionKeyTimeout3 < 0 ? -1 : globalActionKeyTimeout3 == 0 ? 0 : 1);
        int maximumFlingVelocity2 = 654 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] methodName37 = new Object[1];
        decode(indexOf8, globalActionKeyTimeoutLength, maximumFlingVelocity2, methodName37);
        ActionBar(((String) methodName37[0]).intern(), typedArray);
        ActivityManager_MethodHooks.MediaController mediaController = new ActivityManager_MethodHooks.MediaController();
        char absoluteGravity2 = (char) Gravity.getAbsoluteGravity(0, 0);
        int indexOf9 = TextUtils.indexOf("", "", 0, 0) + 20;
        int resolveOpacity2 = 681 + Drawable.resolveOpacity(0, 0);
        Object[] methodName38 = new Object[1];
        decode(absoluteGravity2, indexOf9, resolveOpacity2, methodName38);
        ActionBar(((String) methodName38[0]).intern(), mediaController);
        ActivityManager_MethodHooks.PersistableBundle persistableBundle = new ActivityManager_MethodHooks.PersistableBundle();
        char packedPositionChild = (char) (34123 - ExpandableListView.getPackedPositionChild(0));
        int pressedStateDuration4 = 17 + (ViewConfiguration.getPressedStateDuration() >> 16);
        int touchSlop3 = 701 + (ViewConfiguration.getTouchSlop() >> 8);
        Object[] methodName39 = new Object[1];
        decode(packedPositionChild, pressedStateDuration4, touchSlop3, methodName39);
        ActionBar(((String) methodName39[0]).intern(), persistableBundle);
        ActivityManager_MethodHooks.Theme theme = new ActivityManager_MethodHooks.Theme();
        char scrollBarSize = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int mirror3 = AndroidCharacter.getMirror('0') - 27;
        int deadChar = 718 + KeyEvent.getDeadChar(0, 0);
        Object[] methodName40 = new Object[1];
        decode(scrollBarSize, mirror3, deadChar, methodName40);
        ActionBar(((String) methodName40[0]).intern(), theme);
        ActivityManager_MethodHooks.Context context = new ActivityManager_MethodHooks.Context();
        float maxVolume4 = AudioTrack.getMaxVolume();
        char maxVolumeKey = (char) (1 - (maxVolume4 > 0.0f ? 1 : maxVolume4 == 0.0f ? 0 : -1));
        int offsetBefore = 24 - TextUtils.getOffsetBefore("", 0);
        int indexOf10 = 738 - TextUtils.indexOf("", '0');
        Object[] methodName41 = new Object[1];
        decode(maxVolumeKey, offsetBefore, indexOf10, methodName41);
        ActionBar(((String) methodName41[0]).intern(), context);
        ActivityManager_MethodHooks.Point point = new ActivityManager_MethodHooks.Point();
        char threadPriority3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int indexOf11 = 15 - TextUtils.indexOf("", '0');
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        int packedPositionForGroupOffset2 = 763 - (packedPositionForGroup6 < 0 ? -1 : packedPositionForGroup6 == 0 ? 0 : 1);
        Object[] methodName42 = new Object[1];
        decode(threadPriority3, indexOf11, packedPositionForGroupOffset2, methodName42);
        ActionBar(((String) methodName42[0]).intern(), point);
        ActivityManager_MethodHooks.ClipData clipData = new ActivityManager_MethodHooks.ClipData();
        char keyRepeatTimeoutKey = (char) (64945 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int packedPositionType3 = 11 + ExpandableListView.getPackedPositionType(0);
        int deadChar2 = 779 - KeyEvent.getDeadChar(0, 0);
        Object[] methodName43 = new Object[1];
        decode(keyRepeatTimeoutKey, packedPositionType3, deadChar2, methodName43);
        ActionBar(((String) methodName43[0]).intern(), clipData);
        ActivityManager_MethodHooks.Configuration configuration = new ActivityManager_MethodHooks.Configuration();
        char lastIndexOf5 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int currentThreadTimeMillisLength = 23 - (currentThreadTimeMillis3 < -1 ? -1 : currentThreadTimeMillis3 == -1 ? 0 : 1);
        int combineMeasuredStates = 790 - View.combineMeasuredStates(0, 0);
        Object[] methodName44 = new Object[1];
        decode(lastIndexOf5, currentThreadTimeMillisLength, combineMeasuredStates, methodName44);
        ActionBar(((String) methodName44[0]).intern(), configuration);
        ActivityManager_MethodHooks.Matrix matrix = new ActivityManager_MethodHooks.Matrix();
        char bitsPerPixel5 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int offsetBefore2 = TextUtils.getOffsetBefore("", 0) + 812;
        Object[] methodName45 = new Object[1];
        decode(bitsPerPixel5, 26 - (elapsedRealtime2 < 0 ? -1 : elapsedRealtime2 == 0 ? 0 : 1), offsetBefore2, methodName45);
        ActionBar(((String) methodName45[0]).intern(), matrix);
        ActivityManager_MethodHooks.ComponentName componentName = new ActivityManager_MethodHooks.ComponentName();
        char edgeSlop = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int indexOf12 = 17 - TextUtils.indexOf("", '0', 0);
        int maximumFlingVelocity3 = 837 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] methodName46 = new Object[1];
        decode(edgeSlop, indexOf12, maximumFlingVelocity3, methodName46);
        ActionBar(((String) methodName46[0]).intern(), componentName);
        CtorDef<Object> userInfoCtor = Ref_UserInfo.ctor;
        Object[] userInfoArgs = new Object[3];
        userInfoArgs[0] = 0;
        char packedPositionGroup3 = (char) ExpandableListView.getPackedPositionGroup(0);
        int keyCodeFromString7 = 4 - KeyEvent.keyCodeFromString("");
        int scrollBarFadeDuration3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 855;
        Object[] methodName47 = new Object[1];
        decode(packedPositionGroup3, keyCodeFromString7, scrollBarFadeDuration3, methodName47);
        userInfoArgs[1] = ((String) methodName47[0]).intern();
        userInfoArgs[2] = 1;
        Object userInfo = userInfoCtor.newInstance(userInfoArgs);
        Configuration.Application returnUserInfo = new Configuration.Application(userInfo);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        char uptimeMillisKey2 = (char) ((uptimeMillis3 < 0 ? -1 : uptimeMillis3 == 0 ? 0 : 1) - 1);
        int windowTouchSlop7 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int mirror4 = 907 - AndroidCharacter.getMirror('0');
        Object[] methodName48 = new Object[1];
        decode(uptimeMillisKey2, windowTouchSlop7, mirror4, methodName48);
        ActionBar(((String) methodName48[0]).intern(), returnUserInfo);
        ActivityManager_MethodHooks.SQLiteClosable sQLiteClosable = new ActivityManager_MethodHooks.SQLiteClosable();
        char combineMeasuredStates2 = (char) (36981 - View.combineMeasuredStates(0, 0));
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int packedPositionForChildLength = 21 - (packedPositionForChild2 < 0 ? -1 : packedPositionForChild2 == 0 ? 0 : 1);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int complexToFloatOffset2 = 873 - (complexToFloat2 > 0.0f ? 1 : complexToFloat2 == 0.0f ? 0 : -1);
        Object[] methodName49 = new Object[1];
        decode(combineMeasuredStates2, packedPositionForChildLength, complexToFloatOffset2, methodName49);
        ActionBar(((String) methodName49[0]).intern(), sQLiteClosable);
        ActivityManager_MethodHooks.CursorFactory cursorFactory = new ActivityManager_MethodHooks.CursorFactory();
        char fadingEdgeLength2 = (char) (60111 + (ViewConfiguration.getFadingEdgeLength() >> 16));
        int deadChar3 = 23 + KeyEvent.getDeadChar(0, 0);
        int packedPositionGroup4 = 895 + ExpandableListView.getPackedPositionGroup(0);
        Object[] methodName50 = new Object[1];
        decode(fadingEdgeLength2, deadChar3, packedPositionGroup4, methodName50);
        ActionBar(((String) methodName50[0]).intern(), cursorFactory);
        ActivityManager_MethodHooks.Dialog dialog = new ActivityManager_MethodHooks.Dialog();
        char modifierMetaStateMask2 = (char) (-1 - ((byte) KeyEvent.getModifierMetaStateMask()));
        int alpha4 = 15 - Color.alpha(0);
        int absoluteGravity3 = 918 + Gravity.getAbsoluteGravity(0, 0);
        Object[] methodName51 = new Object[1];
        decode(modifierMetaStateMask2, alpha4, absoluteGravity3, methodName51);
        ActionBar(((String) methodName51[0]).intern(), dialog);
        ActivityManager_MethodHooks.LoaderManager loaderManager = new ActivityManager_MethodHooks.LoaderManager();
        char size2 = (char) (View.MeasureSpec.getSize(0) + 53760);
        int keyRepeatTimeout = 24 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int threadPriority4 = 933 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] methodName52 = new Object[1];
        decode(size2, keyRepeatTimeout, threadPriority4, methodName52);
        ActionBar(((String) methodName52[0]).intern(), loaderManager);
        ActivityManager_MethodHooks.SQLiteDatabase sQLiteDatabase = new ActivityManager_MethodHooks.SQLiteDatabase();
        char normalizeMetaState = (char) (KeyEvent.normalizeMetaState(0) + 6177);
        int packedPositionGroup5 = 18 - ExpandableListView.getPackedPositionGroup(0);
        int indexOf13 = 957 + TextUtils.indexOf("", "", 0);
        Object[] methodName53 = new Object[1];
        decode(normalizeMetaState, packedPositionGroup5, indexOf13, methodName53);
        ActionBar(((String) methodName53[0]).intern(), sQLiteDatabase);
        Integer zeroValue = 0;
        Configuration.Application returnZero = new Configuration.Application(zeroValue);
        char makeMeasureSpec3 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int resolveSize = 16 - View.resolveSize(0, 0);
        int offsetAfter = TextUtils.getOffsetAfter("", 0) + 975;
        Object[] methodName54 = new Object[1];
        decode(makeMeasureSpec3, resolveSize, offsetAfter, methodName54);
        ActionBar(((String) methodName54[0]).intern(), returnZero);
        ActivityManager_MethodHooks.Resources resources = new ActivityManager_MethodHooks.Resources();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedPositionForChildKey = (char) (12240 + (packedPositionForChild3 < 0 ? -1 : packedPositionForChild3 == 0 ? 0 : 1));
        int windowTouchSlop8 = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int normalizeMetaState2 = 991 + KeyEvent.normalizeMetaState(0);
        Object[] methodName55 = new Object[1];
        decode(packedPositionForChildKey, windowTouchSlop8, normalizeMetaState2, methodName55);
        ActionBar(((String) methodName55[0]).intern(), resources);
        ActivityManager_MethodHooks.PackageItemInfo packageItemInfo = new ActivityManager_MethodHooks.PackageItemInfo();
        char threadPriority5 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int alpha5 = Color.alpha(0) + 26;
        int red2 = 999 + Color.red(0);
        Object[] methodName56 = new Object[1];
        decode(threadPriority5, alpha5, red2, methodName56);
        ActionBar(((String) methodName56[0]).intern(), packageItemInfo);
        ActivityManager_MethodHooks.Rect rect = new ActivityManager_MethodHooks.Rect();
        char keyRepeatDelay2 = (char) (212 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int touchSlop4 = 27 - (ViewConfiguration.getTouchSlop() >> 8);
        int lastIndexOf6 = 1024 - TextUtils.lastIndexOf("", '0', 0);
        Object[] methodName57 = new Object[1];
        decode(keyRepeatDelay2, touchSlop4, lastIndexOf6, methodName57);
        ActionBar(((String) methodName57[0]).intern(), rect);
        ActivityManager_MethodHooks.RegisterReceiver registerReceiver = new ActivityManager_MethodHooks.RegisterReceiver();
        char rgb = (char) (-16777216 - Color.rgb(0, 0, 0));
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int complexToFractionLength = 16 - (complexToFraction3 > 0.0f ? 1 : complexToFraction3 == 0.0f ? 0 : -1);
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        int currentThreadTimeMillisOffset = 1053 - (currentThreadTimeMillis4 < -1 ? -1 : currentThreadTimeMillis4 == -1 ? 0 : 1);
        Object[] methodName58 = new Object[1];
        decode(rgb, complexToFractionLength, currentThreadTimeMillisOffset, methodName58);
        ActionBar(((String) methodName58[0]).intern(), registerReceiver);
        ActivityManager_MethodHooks.Intent intent = new ActivityManager_MethodHooks.Intent();
        char minimumFlingVelocity2 = (char) (60262 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float length3 = PointF.length(0.0f, 0.0f);
        int lengthSize3 = 18 - (length3 > 0.0f ? 1 : length3 == 0.0f ? 0 : -1);
        Object[] methodName59 = new Object[1];
        decode(minimumFlingVelocity2, lengthSize3, 1068 + Drawable.resolveOpacity(0, 0), methodName59);
        ActionBar(((String) methodName59[0]).intern(), intent);
        ActivityManager_MethodHooks.Callback callback = new ActivityManager_MethodHooks.Callback();
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedPositionForChildKey2 = (char) (1 + (packedPositionForChild4 < 0 ? -1 : packedPositionForChild4 == 0 ? 0 : 1));
        int resolveSize2 = 18 - View.resolveSize(0, 0);
        int resolveSizeAndState = 1086 + View.resolveSizeAndState(0, 0, 0);
        Object[] methodName60 = new Object[1];
        decode(packedPositionForChildKey2, resolveSize2, resolveSizeAndState, methodName60);
        ActionBar(((String) methodName60[0]).intern(), callback);
        ActivityManager_MethodHooks.Parcel parcel = new ActivityManager_MethodHooks.Parcel();
        char deadChar4 = (char) KeyEvent.getDeadChar(0, 0);
        int threadPriority6 = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int indexOf14 = 1104 + TextUtils.indexOf("", "");
        Object[] methodName61 = new Object[1];
        decode(deadChar4, threadPriority6, indexOf14, methodName61);
        ActionBar(((String) methodName61[0]).intern(), parcel);
        Configuration.Application returnFalse2 = new Configuration.Application(falseValue);
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedPositionForChildKey3 = (char) (1 + (packedPositionForChild5 < 0 ? -1 : packedPositionForChild5 == 0 ? 0 : 1));
        int scrollBarSize2 = 25 + (ViewConfiguration.getScrollBarSize() >> 8);
        int keyCodeFromString5 = 1120 - KeyEvent.keyCodeFromString("");
        Object[] methodName62 = new Object[1];
        decode(packedPositionForChildKey3, scrollBarSize2, keyCodeFromString5, methodName62);
        ActionBar(((String) methodName62[0]).intern(), returnFalse2);
        ActivityManager_MethodHooks.PendingIntent pendingIntent = new ActivityManager_MethodHooks.PendingIntent();
        double convertQuartSecToDecDegrees8 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char quartSecKey = (char) (convertQuartSecToDecDegrees8 > 0.0d ? 1 : convertQuartSecToDecDegrees8 == 0.0d ? 0 : -1);
        int myPid5 = 26 + (android.os.Process.myPid() >> 22);
        int maximumFlingVelocity4 = 1145 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] methodName63 = new Object[1];
        decode(quartSecKey, myPid5, maximumFlingVelocity4, methodName63);
        ActionBar(((String) methodName63[0]).intern(), pendingIntent);
        ActivityManager_MethodHooks.TaskDescription taskDescription = new ActivityManager_MethodHooks.TaskDescription();
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        char scrollFrictionKey2 = (char) ((scrollFriction3 > 0.0f ? 1 : scrollFriction3 == 0.0f ? 0 : -1) - 1);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        int elapsedRealtimeLength = 14 + (elapsedRealtime3 < 0 ? -1 : elapsedRealtime3 == 0 ? 0 : 1);
        int rgb2 = 16778387 + Color.rgb(0, 0, 0);
        Object[] methodName64 = new Object[1];
        decode(scrollFrictionKey2, elapsedRealtimeLength, rgb2, methodName64);
        ActionBar(((String) methodName64[0]).intern(), taskDescription);
        ActivityManager_MethodHooks.ComponentCallbacks componentCallbacks = new ActivityManager_MethodHooks.ComponentCallbacks();
        char axisFromString = (char) (912 - MotionEvent.axisFromString(""));
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        int currentThreadTimeMillisLength2 = 25 - (currentThreadTimeMillis5 < -1 ? -1 : currentThreadTimeMillis5 == -1 ? 0 : 1);
        int doubleTapTimeout2 = 1186 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] methodName65 = new Object[1];
        decode(axisFromString, currentThreadTimeMillisLength2, doubleTapTimeout2, methodName65);
        ActionBar(((String) methodName65[0]).intern(), componentCallbacks);
        ActivityManager_MethodHooks.DatabaseErrorHandler databaseErrorHandler = new ActivityManager_MethodHooks.DatabaseErrorHandler();
        char gidForName3 = (char) (15616 - android.os.Process.getGidForName(""));
        int threadPriority7 = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int complexToFractionOffset2 = (complexToFraction4 > 0.0f ? 1 : complexToFraction4 == 0.0f ? 0 : -1) + 1210;
        Object[] methodName66 = new Object[1];
        decode(gidForName3, threadPriority7, complexToFractionOffset2, methodName66);
        ActionBar(((String) methodName66[0]).intern(), databaseErrorHandler);
        ActivityManager_MethodHooks.Fragment fragment = new ActivityManager_MethodHooks.Fragment();
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        char complexToFractionKey2 = (char) (complexToFraction5 > 0.0f ? 1 : complexToFraction5 == 0.0f ? 0 : -1);
        int capsMode5 = TextUtils.getCapsMode("", 0, 0) + 23;
        int normalizeMetaState3 = 1228 + KeyEvent.normalizeMetaState(0);
        Object[] methodName67 = new Object[1];
        decode(complexToFractionKey2, capsMode5, normalizeMetaState3, methodName67);
        ActionBar(((String) methodName67[0]).intern(), fragment);
        ActivityManager_MethodHooks.Canvas canvas = new ActivityManager_MethodHooks.Canvas();
        char mirror5 = (char) (56130 + AndroidCharacter.getMirror('0'));
        int combineMeasuredStates3 = 13 + View.combineMeasuredStates(0, 0);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        int complexToFloatOffset3 = 1251 - (complexToFloat3 > 0.0f ? 1 : complexToFloat3 == 0.0f ? 0 : -1);
        Object[] methodName68 = new Object[1];
        decode(mirror5, combineMeasuredStates3, complexToFloatOffset3, methodName68);
        ActionBar(((String) methodName68[0]).intern(), canvas);
        Integer fourValue = 4;
        Configuration.Application returnFour = new Configuration.Application(fourValue);
        char packedPositionChild2 = (char) (31664 + ExpandableListView.getPackedPositionChild(0));
        int mode2 = 22 + View.MeasureSpec.getMode(0);
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        Object[] methodName69 = new Object[1];
        decode(packedPositionChild2, mode2, 1265 - (elapsedCpuTime3 < 0 ? -1 : elapsedCpuTime3 == 0 ? 0 : 1), methodName69);
        ActionBar(((String) methodName69[0]).intern(), returnFour);
        ActivityManager_MethodHooks.Bitmap bitmap = new ActivityManager_MethodHooks.Bitmap();
        char threadPriority8 = (char) (39242 + (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int threadPriority9 = 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int capsMode4 = 1286 - TextUtils.getCapsMode("", 0, 0);
        Object[] methodName70 = new Object[1];
        decode(threadPriority8, threadPriority9, capsMode4, methodName70);
        ActionBar(((String) methodName70[0]).intern(), bitmap);
        ActivityManager_MethodHooks.Drawable drawable = new ActivityManager_MethodHooks.Drawable();
        char scrollDefaultDelay5 = (char) (2166 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int maxKeyCode = 23 + (KeyEvent.getMaxKeyCode() >> 16);
        int offsetAfter2 = 1311 + TextUtils.getOffsetAfter("", 0);
        Object[] methodName71 = new Object[1];
        decode(scrollDefaultDelay5, maxKeyCode, offsetAfter2, methodName71);
        ActionBar(((String) methodName71[0]).intern(), drawable);
        if (Build.VERSION.SDK_INT >= 26) {
            ActivityManager_MethodHooks.PictureInPictureParams pictureInPictureParams = new ActivityManager_MethodHooks.PictureInPictureParams();
            char scrollBarFadeDuration2 = (char) (45625 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int doubleTapTimeout3 = 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int indexOf15 = 1334 - TextUtils.indexOf("", "", 0, 0);
            Object[] methodName72 = new Object[1];
            decode(scrollBarFadeDuration2, doubleTapTimeout3, indexOf15, methodName72);
            ActionBar(((String) methodName72[0]).intern(), pictureInPictureParams);
            ActivityManager_MethodHooks.Uri uri = new ActivityManager_MethodHooks.Uri();
            char keyCodeFromString6 = (char) KeyEvent.keyCodeFromString("");
            int tapTimeout3 = 25 + (ViewConfiguration.getTapTimeout() >> 16);
            int minimumFlingVelocity3 = 1359 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] methodName73 = new Object[1];
            decode(keyCodeFromString6, tapTimeout3, minimumFlingVelocity3, methodName73);
            ActionBar(((String) methodName73[0]).intern(), uri);
        }
        int step = state + 123;
        lastState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unreachable = 59 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
