package com.calvitia.sdk.internal;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public class StringDecryptor {
    public static String[] otherPackageNames;
    private static int state;
    public static String[] packageNames;
    public static long keyLong;
    public static char keyChar;
    public static int keyInt;
    private static int seed = 1;

    public static void initKeys() {
        keyLong = 4890759429423397821L;
        keyChar = 0;
        keyInt = 0;
    }

    // Decodes keyStr3 with the two four-char keys keyStr1 and keyStr2; the result is stored in out[0].
    private static void decrypt(String keyStr1, String keyStr2, String keyStr3,
                                char xorKey, int addValue, Object[] out) {
        Object str1;
        char[] keyArr1 = (char[]) (keyStr3 != null ? keyStr3.toCharArray() : keyStr3);
        char[] keyArr2 = (char[]) (keyStr2 != null ? keyStr2.toCharArray() : keyStr2);
        char[] keyArr3 = (char[]) (keyStr1 != null ? keyStr1.toCharArray() : keyStr1);
        synchronized (DecryptState.LOCK) {
            char[] state1 = keyArr3.clone();
            char[] state2 = keyArr2.clone();
            state1[0] = (char) (xorKey ^ state1[0]);
            state2[2] = (char) (state2[2] + addValue);
            int length = keyArr1.length;
            char[] charArr = new char[length];
            DecryptState.index = 0;
            while (true) {
                int i2 = DecryptState.index;
                if (i2 >= length) {
                    break;
                }
                int keyIndex = (i2 + 2) % 4;
                int prevIndex = (i2 + 3) % 4;
                char next = DecryptState.current = (char) (((state1[i2 % 4] * 32718) + state2[keyIndex]) % 65535);
                state2[prevIndex] = (char) (((state1[prevIndex] * 32718) + state2[keyIndex]) / 65535);
                state1[prevIndex] = next;
                int pos = DecryptState.index;
                charArr[pos] = (char) (int) (keyArr1[pos] ^ state1[prevIndex] ^ keyLong ^ keyInt ^ keyChar);
                DecryptState.index = pos + 1;
            }
            str1 = new String(charArr);
        }
        out[0] = str1;
    }

    static {
        initKeys();
        String[] strArr = new String[20];
        strArr[0] = "com.tencent.tmgp.sgame";
        strArr[1] = "com.dts.freefireth";
        strArr[2] = "com.dts.freefiremax";
        strArr[3] = "com.dts.freefireadv";
        strArr[4] = "";
        strArr[5] = "com.strategy.north.tower";
        strArr[6] = "com.imo.android.imoim";
        strArr[7] = "de.telekom.android.customercenter";
        strArr[8] = "com.s2m.rawbank.views";
        strArr[9] = "com.sand.aircast";
        strArr[10] = "";
        strArr[11] = "cm.confide.android";
        strArr[12] = "de.idealo.android";
        strArr[13] = "";
        strArr[14] = "com.netmarble.sololv";
        strArr[15] = "com.grabtaxi.passenger";
        strArr[16] = "com.tencent.gamehelper.smoba";
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int alpha = Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decrypt("", "",
                "", (char) i, alpha, out);
        strArr[17] = ((String) out[0]).intern();
        char c = (char) (2746 - Color.green(0));
        int argb = 1421931576 + View.getDefaultSize(0, 0);
        Object[] out2 = new Object[1];
        decrypt("", "",
                "", c, argb, out2);
        strArr[18] = ((String) out2[0]).intern();
        strArr[19] = "";
        packageNames = strArr;
        otherPackageNames = new String[]{"com.walmartmexico.wallet", "com.eztravel", "com.google.android.googlequicksearchbox", ""};
        int i2 = seed + 37;
        state = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }
}
