package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.os.WorkSource;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Factory2 extends ServiceHook {
    private static int counter;
    private static int seed = 1;
    public static int salt;
    public static long nonce;
    public static char tag = '\ud17a';

    public Factory2(Object origin) {
        super(origin);
    }

    @Override
    public void installHooks() {
        char decoded;
        int decoded2;
        MethodHook callThroughHook = new MethodHook.CallThrough();
        decoded2 = (Process.getThreadPriority(0) + 20) >> 6;
        decoded = (char) (510 + android.view.View.resolveSize(0,0));
        Object[] result = new Object[1];
        decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
        addHook(((String) result[0]).intern(), callThroughHook);


        MethodHook indexedHook =
                new MethodHook.IndexedArg(2) {
                    private static int counter = 1;
                    private static int index;


                    @Override
                    public Object invoke(Object o, Method method, Object... args)
                            throws Throwable {
                        int counter3 = index + 111;
                        counter = counter3 % 128;
                        int parity = counter3 % 2;
                        stripWorkSources(Factory2.this, args);

                        try {
                            Object obj = super.invoke(o, method, args);

                            int counter4 = counter + 79;
                            index = counter4 % 128;
                            int parity2 = counter4 % 2;

                            return obj;
                        } catch (InvocationTargetException invocationTargetException) {
                            return handleInvocationError(
                                    Factory2.this, invocationTargetException);
                        }
                    }
                };

        decoded2 = 338896743 + android.view.View.resolveSizeAndState(0,0,0);
        int myTid = Process.myTid() >> 22;
        decoded = (char) (27749 - myTid);

        result = new Object[1];
        decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
        addHook(((String) result[0]).intern(), indexedHook);


        MethodHook delegatingHook = new MethodHook.CallThrough() {
            private static int index;
            private static int counter = 1;

            @Override
            public Object invoke(Object o, Method method, Object... args)
                    throws Throwable {
                int counter3 = counter + 39;
                index = counter3 % 128;
                if (counter3 % 2 != 0) {
                    stripWorkSources(Factory2.this, args);
                    Object obj;
                    try {
                        obj = super.invoke(o, method, args);
                    } catch (InvocationTargetException invocation) {
                        return handleInvocationError(
                                        Factory2.this, invocation);
                    }
                    int i  =  45 / 0;
                    return obj;
                }
                stripWorkSources(Factory2.this, args);

                try {
                    return super.invoke(o, method, args);
                } catch (InvocationTargetException invocation) {
                    return handleInvocationError(
                                    Factory2.this, invocation);
                }
            }

        };
        decoded2 = ViewConfiguration.getTapTimeout() >> 16;
        int longPressTimeout = ViewConfiguration.getLongPressTimeout() >> 16;
        decoded = (char) (longPressTimeout);
        result = new Object[1];
        decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
        addHook(((String) result[0]).intern(), delegatingHook);


        MethodHook positionalHook = new MethodHook.PositionalArg(0) {
            private static int counter = 1;
            private static int index;


            @Override
            public Object invoke(Object obj, Method method, Object... args)
                    throws Throwable {
                int counter3 = index + 9;
                counter = counter3 % 128;
                if ((counter3 % 2 != 0 ? 'Z' : '\"') != '\"') {
                    stripWorkSources(Factory2.this, args);
                    Object obj2 = super.invoke(obj, method, args);
                    int out = counter + 121;
                    index = out % 128;
                    out = out % 2;
                    if (out == 0) {
                        return obj2;
                    }
                    throw(null);
                }
                stripWorkSources(Factory2.this, args);
                super.invoke(obj, method, args);
                throw(null);
            }
        };
        decoded2 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        decoded = (char) (Drawable.resolveOpacity(0, 0));
        result = new Object[1];
        decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
        addHook(((String) result[0]).intern(), positionalHook);
        String manufacturer = Build.MANUFACTURER;
        decoded2 = -758087241 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        decoded = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        result = new Object[1];
        decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
        // Extra hook only installed on one manufacturer's devices.
        if (manufacturer.equalsIgnoreCase(((String) result[0]).intern())) {
            MethodHook packageHook = new MethodHook() {
                private static int index = 1;
                private static int counter;


                @Override
                public Object invoke(Object obj, Method method, Object... args)
                        throws Throwable {
                    boolean isString = args[3] instanceof String;
                    if (isString) {
                        int counter3 = counter + 73;
                        index = counter3 % 128;
                        counter3 = counter3 % 2;
                        if (PackageRegistry.getInstance().isRegistered((String) args[3])) {
                            String hostPackage = HostContext.getPackageName();
                            args[3] = hostPackage;
                            int out = index + 39;
                            counter = out % 128;
                            out = out % 2;
                        }
                    }
                    stripWorkSources(Factory2.this, args);
                    return super.invoke(obj, method, args);
                }
            };
            decoded2 = TextUtils.indexOf("", "");
            decoded = (char) (52560 - android.view.MotionEvent.axisFromString(""));
            result = new Object[1];
            decode(decoded2, "", "\u0000\u0000\u0000\u0000", "", decoded, result);
            addHook(((String) result[0]).intern(), packageHook);
        }

        int out2 = seed + 11;
        counter = out2 % 128;
        int parity = out2 % 2;
    }

    // Keyed stream decoder; the result is written to out[0].
    private static void decode(int i, String data, String carry, String key, char c, Object[] out) {
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : carry);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (StreamCipherState.LOCK) {
            char[] keyState = (char[]) keyChars.clone();
            char[] carryState = (char[]) carryChars.clone();
            keyState[0] = (char) (keyState[0] ^ c);
            carryState[2] = (char) (carryState[2] + ((char) i));
            char[] output = new char[dataChars.length];
            StreamCipherState.index = 0;
            while (true) {
                int index = StreamCipherState.index;
                if (index < dataChars.length) {
                    int opposite = (index + 2) % 4;
                    int previous = (index + 3) % 4;
                    int mixed = (carryState[opposite] + (keyState[index % 4] * 32718)) % 65535;
                    StreamCipherState.value = (char) mixed;
                    carryState[previous] = (char) (((keyState[previous] * 32718) + carryState[opposite]) / 65535);
                    char keyValue = StreamCipherState.value;
                    keyState[previous] = keyValue;
                    output[index] = (char) (keyValue ^ ((long) ((dataChars[index] ^ (nonce ^ salt)) ^ tag)));
                    StreamCipherState.index = index + 1;
                } else {
                    result = new String(output);
                    break;
                }
            }
        }
        out[0] = result;
    }

    // Returns 0 when the real call failed with a SecurityException; rethrows any other cause.
    private Object unwrap(InvocationTargetException invocationTargetException) throws Throwable {
        int counter2 = counter + 23;
        seed = counter2 % 128;
        counter2 = counter2 % 2;
        if (!(invocationTargetException.getCause() instanceof SecurityException)) {
            throw invocationTargetException.getCause();
        }

        int counter3 = counter + 41;
        seed = counter3 % 128;
        counter3 = counter3 % 2;
        return 0;
    }

    public static Object handleInvocationError(Factory2 clazz, InvocationTargetException th) throws Throwable {
        int counter2 = seed + 99;
        counter = counter2 % 128;
        int parity = counter2 % 2;

        Object result = clazz.unwrap(th);
        int counter3 = seed + 11;
        counter = counter3 % 128;
        if (counter3 % 2 != 0) {
            int i = 73 / 0;
        }
        return result;
    }

    public static void stripWorkSources(Factory2 clazz, Object[] objects) {
        int counter2 = seed + 57;
        counter = counter2 % 128;
        boolean odd = counter2 % 2 != 0;

        clazz.clearWorkSources(objects);
        if (odd) {
            int i = 28 / 0;
        }
    }

    // Nulls out the first WorkSource argument, if any.
    private void clearWorkSources(Object[] args) {
        int i = 0;
        while (true) {
            if (i < args.length) {
                if (!(args[i] instanceof WorkSource)) {
                    i++;
                    continue;
                }
                args[i] = null;
                int found = seed + 3;
                counter = found % 128;
                int parity = found % 2;
            }
            int done = seed + 65;
            counter = done % 128;
            if (done % 2 == 0) {
                return;
            }
            throw(null);
        }
    }
}
