package com.calvitia.sdk.u406u4c0u4cf;

import android.os.SystemClock;
import android.view.ViewConfiguration;

public class Factory extends ServiceHook {
    private static int counter;
    private static int seed = 1;
    public static char key = 5;
    public static char[] table = {};

    public Factory(Object origin) {
        super(origin);
    }

    @Override
    public void installHooks() {
        MethodHook c = new MethodHook.Generic();
        long timeInMillis = SystemClock.currentThreadTimeMillis();
        int l = 25 - (timeInMillis < -1L ? -1 : timeInMillis == -1L ? 0 : 1);
        byte b = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decode(l, "", b, result);
        Object[] output = result;
        Object value = output[0];
        addHook(((String) value).intern(), c);
        c = new MethodHook.Generic();
        l = 28 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        b = (byte) (107 - android.view.KeyEvent.getDeadChar(0, 0));
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), c);
        c = new MethodHook.Generic();
        l = 27 - android.graphics.Color.red(0);
        b = (byte) (4 - android.view.View.resolveSizeAndState(0, 0, 0));
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), c);
        MethodHook configuration = new MethodHook.Generic();
        l = 29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        b = (byte) (68 - android.text.TextUtils.getOffsetAfter("", 0));
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), configuration);
        configuration = new MethodHook.Generic();
        l = 30 - android.view.View.resolveSize(0, 0);
        b = (byte) (android.text.TextUtils.lastIndexOf("", '0', 0) + 58);
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), configuration);
        configuration = new MethodHook.Generic();
        l = 33 + android.text.TextUtils.indexOf("", "", 0, 0);
        b = (byte) (26 - (ViewConfiguration.getLongPressTimeout() >> 16));
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), configuration);
        configuration = new MethodHook.Generic();
        l = -16777193 - android.graphics.Color.rgb(0, 0, 0);
        b = (byte) (16777261 + android.graphics.Color.rgb(0, 0, 0));
        result = new Object[1];
        decode(l, "", b, result);
        addHook(((String) result[0]).intern(), configuration);
        int step = seed + 85;
        counter = step % 128;
        int parity = step % 2;
    }

    // Pair-substitution decoder over the key-sized table; the result is written to out[0].
    private static void decode(int maxLen, String s, byte nDisp, Object[] out) {
        int limit;
        synchronized (PairCipherState.LOCK) {
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            char[] alphabet = table;
            char c = key;
            char[] output = new char[maxLen];
            
            if(maxLen % 2 != 0) {
                limit = maxLen-1;
                output[limit] = (char) (source[limit] - nDisp);
            } else {
                limit = maxLen;
            }

            if(limit > 1) {
                PairCipherState.index = 0;
                while(PairCipherState.index < limit) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    if(PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - nDisp);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - nDisp);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / c;
                        PairCipherState.firstColumn = PairCipherState.first % c;
                        PairCipherState.secondRow = PairCipherState.second / c;
                        PairCipherState.secondColumn = PairCipherState.second % c;
                        if(PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + c - 1) % c;
                            PairCipherState.secondRow = (PairCipherState.secondRow + c - 1) % c;
                            int firstIndex = PairCipherState.firstRow * c + PairCipherState.firstColumn;
                            int secondIndex =PairCipherState.secondRow * c + PairCipherState.secondColumn;
                            output[PairCipherState.index] = alphabet[firstIndex];
                            output[PairCipherState.index + 1] = alphabet[secondIndex];
                        } else if(PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + c - 1) % c;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + c - 1) % c;
                            int firstIndex = PairCipherState.firstRow * c + PairCipherState.firstColumn;
                            int secondIndex =PairCipherState.secondRow * c + PairCipherState.secondColumn;
                            output[PairCipherState.index] = alphabet[firstIndex];
                            output[PairCipherState.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * c + PairCipherState.secondColumn;
                            int secondIndex =PairCipherState.secondRow * c + PairCipherState.firstColumn;
                            output[PairCipherState.index] = alphabet[firstIndex];
                            output[PairCipherState.index + 1] = alphabet[secondIndex];
                        }
                    }

                    PairCipherState.index += 2;
                }
            }

            for (int i = 0; i < maxLen; i++) {
                output[i] = (char)  (output[i] ^ 0x359a);
            }
            
            s = new String(output);
        }
        out[0] = s;
    }
    
}
