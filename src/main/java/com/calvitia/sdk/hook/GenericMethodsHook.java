/*
 * Registers three generic method hooks, each under a method name rebuilt at run time from an int
 * array by decode. decode reverses a block cipher whose round keys come from keys and whose round
 * function and scratch state live in StringCipher, all under StringCipher.lock. The decoded chars
 * are cut to a length, interned and passed to addHook.
 */
package com.calvitia.sdk.hook;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ExpandableListView;

public class GenericMethodsHook extends BinderHook {
    private static int sequence = 1;
    private static int counter;
    /**
     * Eighteen round keys: entries 0 to 15 feed the sixteen rounds and entries 16 and 17 whiten
     * the output. decode clones this array, so its reversals never touch the shared copy.
     */
    public static int[] keys = {507212552, 1301143611, -1576801701, 2087955949, -1739479238, 1888242322, 2054625559, 579800677, 2037202768, -2124757571, -796540755, -146892740, -632971645, -602651571, 783332907, -233117698, 2002121720, -807776686};

    @Override
    public void registerHooks() {
        MethodHook.Generic firstHook = new MethodHook.Generic();
        int[] firstName = {466807951, -576921835, 299232909, -2026957622, 299659402, 848269298, 134775820, -1241298643, 2048656679, 846367938, -1561378497, -1550837140, 1993344848, 1946892022};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The length is 25 minus the sign of the packed position, so it can only be 24, 25 or 26,
        // and it must not exceed the 28 chars that fourteen ints decode to or new String throws.
        int firstLength = 25 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        decode(firstName, firstLength, firstResult);
        // The decoded name is interned before it keys the hook.
        addHook(((String) firstResult[0]).intern(), firstHook);
        MethodHook.Generic secondHook = new MethodHook.Generic();
        int[] secondName = {-221223187, 1391319229, -1463078871, 44504030, 116958924, 1017496614, 1394494286, 1809283946, -569250623, 1583854823, -109264593, -1903127675};
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // Same scheme: 24 minus the sign of the fraction, which must stay within the 24 chars that
        // twelve ints decode to.
        int secondLength = 24 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        Object[] secondResult = new Object[1];
        decode(secondName, secondLength, secondResult);
        addHook(((String) secondResult[0]).intern(), secondHook);
        MethodHook.Generic thirdHook = new MethodHook.Generic();
        int[] thirdName = {1301448041, -109812883, -279816044, -533513698, -698946128, 328079314, -2101795554, 207637410, -754388845, 2026413008};
        // Subtracts the index that lastIndexOf reports for an empty string; ten ints give 20 chars
        // to take the prefix from.
        int thirdLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] thirdResult = new Object[1];
        decode(thirdName, thirdLength, thirdResult);
        addHook(((String) thirdResult[0]).intern(), thirdHook);
        int i = sequence + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Deciphers the packed ints with a 16-round Feistel network and keeps the first length chars.
    private static void decode(int[] data, int length, Object[] out) {
        String str;
        // StringCipher.index, left and right are static fields shared by every caller, so the
        // whole decode holds the lock to keep concurrent decodes from overwriting each other's
        // state.
        synchronized (StringCipher.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so n ints give 2n chars; data must have an even
            // length because each pass reads two ints.
            char[] chars = new char[data.length << 1];
            int[] roundKeys = (int[]) keys.clone();
            StringCipher.index = 0;
            while (StringCipher.index < data.length) {
                // Split the two ints of this 64-bit block into four chars, then rejoin them as the
                // left and right halves.
                block[0] = (char) (data[StringCipher.index] >> 16);
                block[1] = (char) data[StringCipher.index];
                block[2] = (char) (data[StringCipher.index + 1] >> 16);
                block[3] = (char) data[StringCipher.index + 1];
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                // Reversing the keys makes the rounds run in decryption order; the matching
                // reversal after the block restores the order for the next block.
                StringCipher.reverseKeys(roundKeys);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs the left half with a round key, XORs the right half with
                    // roundFunction of the new left half, then swaps the halves.
                    int seqno = StringCipher.left ^ roundKeys[i];
                    StringCipher.left = seqno;
                    StringCipher.right ^= StringCipher.roundFunction(seqno);
                    int seqno2 = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = seqno2;
                }
                // Undo the last swap, then whiten the right half with key 16 and the left half
                // with key 17.
                int seqno3 = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = seqno3;
                StringCipher.right = seqno3 ^ roundKeys[16];
                StringCipher.left ^= roundKeys[17];
                int i2 = StringCipher.right;
                int i3 = StringCipher.left;
                // Write the halves back as chars using unsigned shifts, left half first.
                block[0] = (char) (i3 >>> 16);
                block[1] = (char) i3;
                int i4 = StringCipher.right;
                block[2] = (char) (i4 >>> 16);
                block[3] = (char) i4;
                StringCipher.reverseKeys(roundKeys);
                chars[StringCipher.index << 1] = block[0];
                chars[(StringCipher.index << 1) + 1] = block[1];
                chars[(StringCipher.index << 1) + 2] = block[2];
                chars[(StringCipher.index << 1) + 3] = block[3];
                // Advance by one block of two ints; the chars position is always index times two.
                StringCipher.index += 2;
            }
            // Keep only the first length chars, dropping any padding from the last block.
            str = new String(chars, 0, length);
        }
        out[0] = str;
    }

    public GenericMethodsHook(Object obj) {
        super(obj);
    }
}
