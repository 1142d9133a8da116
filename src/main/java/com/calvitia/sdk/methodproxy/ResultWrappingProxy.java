package com.calvitia.sdk.methodproxy;

import android.graphics.PointF;
import android.view.View.MeasureSpec;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

class ResultWrappingProxy extends ObjectProxy {
    // Obfuscation counters; their values are never read for any real work.
    private static int flowState;
    public static char keyA = 42753;
    public static char keyB = 17197;
    private static int flowSeed = 1;
    public static char keyC = 9844;
    public static char keyD = 27421;

    public ResultWrappingProxy(Object target) {
        super(target);
    }

    @Override
    public void onAddHandlers() {
        FirstHandler firstHandler = new FirstHandler();
        float length = PointF.length(0.0f, 0.0f);
        int firstLength = 13 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
        Object[] out = new Object[1];
        decrypt("", firstLength, out);
        addHandler(((String) out[0]).intern(), firstHandler);
        if (AndroidVersionCompat.isS()) {
            SecondHandler secondHandler = new SecondHandler();
            int secondLength = MeasureSpec.getMode(0) + 31;
            Object[] out2 = new Object[1];
            decrypt("", secondLength, out2);
            addHandler(((String) out2[0]).intern(), secondHandler);
            int i2 = flowSeed + 29;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Decrypts the string block by block with a TEA-style cipher and keeps the first `length` chars.
    private static void decrypt(String str, int length, Object[] out) {
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherState.LOCK) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int i2 = CipherState.position;
                if (i2 >= input.length) {
                    break;
                }
                block[0] = input[i2];
                block[1] = input[i2 + 1];
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + delta ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyC;
                    block[0] -= block[1] + delta ^ (block[1] << 4) + keyB ^ (block[1] >>> 5) + keyD;
                    delta -= 40503;
                }
                int i5 = CipherState.position;
                output[i5] = block[0];
                output[i5 + 1] = block[1];
                CipherState.position = i5 + 2;
            }
            out[0] = new String(output, 0, length);
        }
    }

    public static class FirstHandler extends MethodHandler {
        private static int flowState;
        private static int flowSeed = 1;

        private FirstHandler() {
        }

        @Override
        public Object onInvoke(Object target, Method method, Object[] args) throws Throwable {
            Object result = super.onInvoke(target, method, args);
            Object wrapped = new ResultWrapper(result).wrap();
            int i = flowState + 105;
            flowSeed = i % 128;
            int i2 = i % 2;
            return wrapped;
        }
    }

    public static class SecondHandler extends MethodHandler {
        private static int flowSeed = 1;
        private static int flowState;

        private SecondHandler() {
        }

        @Override
        public Object onInvoke(Object target, Method method, Object[] args) throws Throwable {
            int i = flowSeed + 71;
            flowState = i % 128;
            int i2 = i % 2;
            try {
                Object result = super.onInvoke(target, method, args);
                int i3 = flowState + 87;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                return result;
            } catch (Exception e) {
                AppLogger.e("", e);
                return null;
            }
        }
    }
}
