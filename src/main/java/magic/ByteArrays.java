/*
 * Converts primitives to little-endian byte arrays, joins arrays, and renders them as uppercase
 * hex or unpadded Base64. The random 2- and 4-byte arrays are filled from one lazily created
 * SecureRandom that every caller shares.
 */
package magic;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteArrays {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * The least significant byte comes first, so ofInt(0x01020304) yields {0x04, 0x03, 0x02,
     * 0x01}; each cast keeps only the low 8 bits of its shift.
     */
    public static byte[] ofInt(int value) {
        return new byte[] {
                (byte) (value >> (8 * 0)),
                (byte) (value >> (8 * 1)),
                (byte) (value >> (8 * 2)),
                (byte) (value >> (8 * 3)),
        };
    }

    public static byte[] ofLong(long value) {
        return new byte[] {
                (byte) (value >> (8 * 0)),
                (byte) (value >> (8 * 1)),
                (byte) (value >> (8 * 2)),
                (byte) (value >> (8 * 3)),
                (byte) (value >> (8 * 4)),
                (byte) (value >> (8 * 5)),
                (byte) (value >> (8 * 6)),
                (byte) (value >> (8 * 7)),
        };
    }

    /** 暂时只能支持ASCII字符 */
    public static byte[] ofChar(char value) {
        return new byte[] { (byte) (value & 0xff) };
    }

    public static byte[] ofChars(char value, char v2) {
        return new byte[] { (byte) (value & 0xff), (byte) (v2 & 0xff) };
    }

    public static byte[] ofShort(short val) {
        return new byte[]{
                (byte) (val >> (8 * 0)),
                (byte) (val >> (8 * 1))
        };
    }

    public static byte[] ofByte(byte val) {
        return new byte[] { val };
    }

    /**
     * Every input is sized first, then the first array is copied padded to that total and the rest
     * are appended: concat({1,2},{3}) builds {1,2,0} and then {1,2,3}. With no arguments the
     * result is null.
     */
    public static byte[] concat(byte[]... array) {
        int size = 0;
        for (byte[] arr : array)
            size += arr.length;

        byte[] first = null;
        int offset = 0;
        for (byte[] arr : array) {
            if (first == null) {
                first = Arrays.copyOf(arr, size);
                offset = arr.length;
                continue;
            }
            System.arraycopy(arr, 0, first, offset, arr.length);
            offset += arr.length;
        }
        return first;
    }

    public static String toHex(byte[] array) {
        char[] chars = new char[array.length * 2];
        int v;
        for (int i = 0; i < array.length; i++) {
            // The 0xff mask maps a negative byte to 0..255; without it (byte)0xAF would shift to
            // an index far outside HEX_CHARS. With the mask, 0xAF gives 'A' and 'F'.
            v         = array[i] & 0xff;
            chars[i * 2]     = HEX_CHARS[v >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[v & 0xf];
        }
        return new String(chars);
    }


    public static byte[] randomShort() {
        byte[] value = new byte[2];
        getSecureRandom().nextBytes(value);
        return value;
    }

    public static byte[] randomInt() {
        byte[] value = new byte[4];
        getSecureRandom().nextBytes(value);
        return value;
    }

    public static volatile SecureRandom sharedRandom;

    /**
     * The unsynchronized read serves the common case, the second check inside the lock stops two
     * threads from creating separate instances, and volatile makes the assigned instance visible
     * to other threads.
     */
    public static SecureRandom getSecureRandom() {
        if (sharedRandom != null) {
            return sharedRandom;
        }
        synchronized (ByteArrays.class) {
            if (sharedRandom == null)
                sharedRandom = new SecureRandom();
        }
        return sharedRandom;
    }

    public static String toBase64(byte[] data) {
        // There is no '=' padding and no line break, so one byte encodes as two characters instead
        // of four.
        return Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
