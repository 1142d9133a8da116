/*
 * Builds a registry of named entries whose names are produced at run time by two reversible
 * character transforms. registerEntries creates twelve entries: three take an argument and nine
 * are plain. It computes each name with either encode or decode, interns it, and hands it to the
 * parent's addEntry. encode transforms a given source string using an explicit shift, rotation and
 * length. decode slices the shared static key array using a four-number parameter block and an
 * optional bit mask. Each transform holds its own lock for its whole run, because both keep their
 * loop counters in static fields on EncodeState and DecodeState.
 */
package com.calvitia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class StringCipher extends NamedEntryRegistry {
    /**
     * Read at the end of registerEntries, where 91 is added to it to produce controlResult and to
     * choose how that method ends.
     */
    private static int controlValue;
    /**
     * Receives (controlValue + 91) % 128 at the end of registerEntries, so it stays within 0..127
     * whenever that sum is non-negative.
     */
    private static int controlResult = 1;
    /**
     * Shared character source for decode. Each call copies params[1] characters starting at
     * params[0], so that range must lie inside this array or arraycopy throws
     * IndexOutOfBoundsException. The field is public and mutable, so replacing it changes every
     * later decode.
     */
    public static char[] key = {};
    /**
     * Subtracted from every character in encode after the shift is added, so the net change per
     * character is shift minus offset; for example, a shift of 100 adds 34.
     */
    public static int offset = 66;

    public StringCipher(Object obj) {
        super(obj);
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static void encode(int rotation, String source, boolean reverse, int shift, int length, Object[] result) {
        // A null source gives a null array, which fails with NullPointerException at the first
        // read when length is positive. The length must not exceed the source's length.
        char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
        String decoded;
        // The loop counter lives in the static EncodeState.index, so concurrent callers would
        // corrupt each other's progress without this lock.
        synchronized (EncodeState.lock) {
            char[] chars = new char[length];
            EncodeState.index = 0;
            while (true) {
                int index = EncodeState.index;
                if (index >= length) {
                    break;
                }
                EncodeState.current = sourceChars[index];
                // char arithmetic wraps modulo 65536, so a net change that is negative still
                // yields a valid character.
                chars[EncodeState.index] = (char) (EncodeState.current + shift);
                int position = EncodeState.index;
                chars[position] -= offset;
                EncodeState.index = position + 1;
            }
            // Rotates left by rotation places: the leading characters move to the end, so "abcde"
            // with rotation 2 becomes "cdeab". A rotation larger than length makes the copy length
            // negative, and arraycopy then throws.
            if (rotation > 0) {
                EncodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int amount = EncodeState.rotation;
                System.arraycopy(copy, 0, chars, length - amount, amount);
                int start = EncodeState.rotation;
                System.arraycopy(copy, start, chars, 0, length - start);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                EncodeState.index = 0;
                while (true) {
                    int index = EncodeState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    EncodeState.index = index;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        // The string is handed back through a one-element array; callers read result[0] and cast
        // it to String.
        result[0] = decoded;
    }

    @Override
    public void registerEntries() {
        EntryTypes.ArgumentEntry firstEntry = new EntryTypes.ArgumentEntry(1);
        int[] firstKey = {};
        Object[] firstResult = new Object[1];
        decode("", firstKey, true, firstResult);
        addEntry(((String) firstResult[0]).intern(), firstEntry);
        EntryTypes.ArgumentEntry secondEntry = new EntryTypes.ArgumentEntry(1);
        int[] secondKey = {};
        Object[] secondResult = new Object[1];
        decode("", secondKey, false, secondResult);
        addEntry(((String) secondResult[0]).intern(), secondEntry);
        EntryTypes.PlainEntry thirdEntry = new EntryTypes.PlainEntry();
        int thirdRotation = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
        int thirdShift = 171 - Color.red(0);
        float thirdVolume = AudioTrack.getMaxVolume();
        int thirdLength = (thirdVolume > 0.0F ? 1 : thirdVolume == 0.0F ? 0 : -1) + 16;
        Object[] thirdResult = new Object[1];
        encode(thirdRotation, "",
                true, thirdShift, thirdLength, thirdResult);
        addEntry(((String) thirdResult[0]).intern(), thirdEntry);
        EntryTypes.PlainEntry fourthEntry = new EntryTypes.PlainEntry();
        int[] fourthKey = {};
        Object[] fourthResult = new Object[1];
        decode("", fourthKey, true, fourthResult);
        addEntry(((String) fourthResult[0]).intern(), fourthEntry);
        EntryTypes.PlainEntry fifthEntry = new EntryTypes.PlainEntry();
        float fifthVolume = AudioTrack.getMaxVolume();
        int fifthRotation = (fifthVolume > 0.0F ? 1 : fifthVolume == 0.0F ? 0 : -1) + 5;
        float fifthPointLength = PointF.length(0.0F, 0.0F);
        int fifthShift = (fifthPointLength > 0.0F ? 1 : fifthPointLength == 0.0F ? 0 : -1) + 169;
        int fifthLength = android.view.MotionEvent.axisFromString("") + 20;
        Object[] fifthResult = new Object[1];
        encode(fifthRotation,
                "", true, fifthShift,
                fifthLength, fifthResult);
        addEntry(((String) fifthResult[0]).intern(), fifthEntry);
        EntryTypes.PlainEntry sixthEntry = new EntryTypes.PlainEntry();
        int[] sixthKey = {};
        Object[] sixthResult = new Object[1];
        decode("",
                sixthKey, true, sixthResult);
        addEntry(((String) sixthResult[0]).intern(), sixthEntry);
        EntryTypes.PlainEntry seventhEntry = new EntryTypes.PlainEntry();
        int[] seventhKey = {};
        Object[] seventhResult = new Object[1];
        decode("",
                seventhKey, true, seventhResult);
        addEntry(((String) seventhResult[0]).intern(), seventhEntry);
        EntryTypes.PlainEntry eighthEntry = new EntryTypes.PlainEntry();
        int eighthRotation = 25 - TextUtils.indexOf("", "", 0);
        int eighthShift = 171 - android.view.Gravity.getAbsoluteGravity(0, 0);
        int eighthLength = 16777241 + Color.rgb(0, 0, 0);
        Object[] eighthResult = new Object[1];
        encode(eighthRotation,
                "",
                false, eighthShift, eighthLength, eighthResult);
        addEntry(((String) eighthResult[0]).intern(), eighthEntry);
        EntryTypes.PlainEntry ninthEntry = new EntryTypes.PlainEntry();
        int ninthRotation = 16 - TextUtils.indexOf("", '0', 0);
        double ninthDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int ninthShift = 167 - (ninthDegrees > 0.0 ? 1 : ninthDegrees == 0.0 ? 0 : -1);
        int ninthLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
        Object[] ninthResult = new Object[1];
        encode(ninthRotation,
                "",
                true, ninthShift, ninthLength, ninthResult);
        addEntry(((String) ninthResult[0]).intern(), ninthEntry);
        EntryTypes.PlainEntry tenthEntry = new EntryTypes.PlainEntry();
        int[] tenthKey = {};
        Object[] tenthResult = new Object[1];
        decode("", tenthKey,
                false, tenthResult);
        addEntry(((String) tenthResult[0]).intern(), tenthEntry);
        EntryTypes.ArgumentEntry eleventhEntry = new EntryTypes.ArgumentEntry(1);
        int eleventhRotation = android.view.View.combineMeasuredStates(0, 0) + 2;
        int eleventhShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 169;
        int eleventhLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        Object[] eleventhResult = new Object[1];
        encode(eleventhRotation, "", false,
                eleventhShift, eleventhLength, eleventhResult);
        addEntry(((String) eleventhResult[0]).intern(), eleventhEntry);
        EntryTypes.PlainEntry twelfthEntry = new EntryTypes.PlainEntry();
        int[] twelfthKey = {};
        Object[] twelfthResult = new Object[1];
        decode("", twelfthKey, false, twelfthResult);
        addEntry(((String) twelfthResult[0]).intern(), twelfthEntry);
        // For example, a controlValue of 1 gives 92, which is even, so the method returns with
        // controlResult 92. An odd sum instead reaches throw null, which raises a
        // NullPointerException that the catch passes on to the caller.
        int nextValue = controlValue + 91;
        controlResult = nextValue % 128;
        if ((nextValue % 2 == 0 ? 1 : 21) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Takes a slice of the key, unpacks it with the bit mask, then rotates, reverses and shifts it.
    private static void decode(String mask, int[] params, boolean reverse, Object[] result) {
        // Any Throwable, including the checked one getBytes can raise, goes through rethrow so it
        // propagates without being wrapped or declared.
        try {
            // A null mask stays null and skips the unpacking step below.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String decoded;
            synchronized (DecodeState.lock) {
                // Layout of params: [0] is the start index in key, [1] the character count, [2] an
                // amount subtracted from every character at the end, and [3] a left rotation. At
                // least four elements are needed.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] source = key;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unpacked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output character is twice the stored character, plus one where the
                        // mask byte is 1, minus the previous output character. For stored 3 and 5
                        // with mask 1 and 0, the outputs are 7 and then 10 - 7 = 3. The mask needs
                        // at least length bytes.
                        if (maskBytes[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = unpacked;
                }
                // Same left rotation as in encode: length 4 with rotation 1 turns "wxyz" into
                // "xyzw".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal follows unpacking and rotation, so their order matters when these steps
                // are inverted.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = reversed;
                }
                // Subtraction runs last and only for a positive amount; zero or a negative value
                // leaves the characters as they are.
                if (subtract > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                decoded = new String(chars);
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause, and the caller receives the original exception object. The RuntimeException return
     * type lets callers write throw rethrow(...), so the compiler treats that branch as ending
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
