/*
 * Registers sixteen ServiceStubHooks instances on a wrapped base object, each under a name
 * computed at registration time by one of two private decoders. decodeB adds delta and subtracts
 * key from each char, then can rotate and reverse the result; decodeA reads its input from the end
 * and maps each code through table, subtracting shift. Both decoders write their String into a
 * caller-supplied one-element array and keep their loop state in shared static fields, guarded by
 * ShiftDecoderState.lock and TableDecoderState.lock. Each decoded name is interned and passed to
 * addHook with a new hook instance.
 */
package com.calvitia.sdk.stub;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

public class ServiceStub extends HookStub {

    /**
     * Subtracted from every char in decodeB after delta is added, so the net shift is delta - key;
     * with delta 200, 'A' (65) becomes char 151.
     */
    public static int key = 114;
    private static int counter;
    private static int offset = 1;
    /**
     * useBytes is tested first, so useChars matters only when useBytes is false, and the int array
     * is used only when both are false.
     */
    public static boolean useChars = true;
    public static boolean useBytes = true;
    /**
     * Alphabet for decodeA; each input code plus or minus delta has to fall inside it, or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public static char[] table = {};
    /**
     * Subtracted from every char that decodeA reads from table.
     */
    public static int shift = 156;


    public ServiceStub(Object mBase) {
        super(mBase);
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static void decodeB(boolean reverse, String encoded, int delta, int length, int rotation, Object[] out) {
        String result;
        char[] source;
        if (encoded != null) {
            source = encoded.toCharArray();
        } else {
            source = null;
        }
        synchronized (ShiftDecoderState.lock) {
            // length, not encoded.length(), sets the output size, so source must hold at least
            // length chars.
            char[] decoded = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = source[ShiftDecoderState.index];
                decoded[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + delta);
                // Compound assignment narrows back to char, so the arithmetic wraps modulo 65536.
                decoded[ShiftDecoderState.index] -= key;
                ++ShiftDecoderState.index;
            }
            // A rotation r moves the first r chars to the end: "abcde" with r = 2 becomes "cdeab".
            // r must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                // The snapshot is needed because both arraycopy calls write into decoded while
                // reading the pre-rotation order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, decoded, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                Object forward = decoded;
                decoded = new char[length];
                for (ShiftDecoderState.index = 0; ShiftDecoderState.index < length; ++ShiftDecoderState.index) {
                    decoded[ShiftDecoderState.index] = (char) (((char[]) forward)[length - ShiftDecoderState.index - 1]);
                }
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    // Maps each input code, read from the end, through the lookup table.
    private static void decodeA(String encodedChars, String encodedBytes, int[] encodedInts, int delta, Object[] out) {
        String result;
        byte[] bytes;
        if (encodedBytes != null) {
            try {
                bytes = encodedBytes.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // sneakyThrow never returns; the throw statement only lets the compiler see that
                // bytes is assigned on every path.
                throw sneakyThrow(e);
            }
        } else {
            bytes = null;
        }
        char[] chars;
        if (encodedChars != null) {
            chars = encodedChars.toCharArray();
        } else {
            chars = null;
        }
        synchronized (TableDecoderState.lock) {
            char[] alphabet = table;
            int base = shift;
            // Only one source is used: bytes when useBytes is set, else chars when useChars is
            // set, else encodedInts, and the chosen one must be non-null.
            if (useBytes) {
                TableDecoderState.length = bytes.length;
                char[] decoded = new char[bytes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // The input is read from its last element, so the output is reversed; byte
                    // values are signed, so the table index is byte + delta, e.g. -1 with delta
                    // 126 reads table[125].
                    decoded[TableDecoderState.index] = (char) (alphabet[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + delta] - base);
                    ++TableDecoderState.index;
                }
                result = new String(decoded);
            } else if (useChars) {
                TableDecoderState.length = chars.length;
                char[] decoded = new char[chars.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // The char path subtracts delta where the byte path adds it.
                    decoded[TableDecoderState.index] = (char) (alphabet[chars[TableDecoderState.length - 1 - TableDecoderState.index] - delta] - base);
                    ++TableDecoderState.index;
                }
                result = new String(decoded);
            } else {
                // The int path also subtracts delta; encodedInts must be non-null here.
                TableDecoderState.length = encodedInts.length;
                char[] decoded = new char[encodedInts.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char) (alphabet[encodedInts[TableDecoderState.length - 1 - TableDecoderState.index] - delta] - base);
                    ++TableDecoderState.index;
                }
                result = new String(decoded);
            }
        }
        out[0] = result;
    }

    @Override
    public void registerHooks() {

        ServiceStubHooks.FirstHook firstHook = new ServiceStubHooks.FirstHook();
        // Each ternary on these floats and longs below is a signum giving 1, 0 or -1, so it moves
        // its literal by at most one.
        float complexToFloat = TypedValue.complexToFloat(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] firstDecoded = new Object[1];
        // The arguments are, in order: reverse flag, encoded text, delta, output length and
        // rotation; the rotation must stay within the length.
        decodeB(false,
                "",
                219 + (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)),
                15 - android.view.View.resolveSize(0, 0),
                13 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)),
                firstDecoded);
        String firstName = ((String) firstDecoded[0]).intern();
        addHook(firstName, firstHook);
        ServiceStubHooks.SecondHook secondHook = new ServiceStubHooks.SecondHook();
        Object[] secondDecoded = new Object[1];
        // Only encodedBytes is passed; the char and int arrays are null, so this call relies on
        // useBytes being true.
        decodeA(null,
                "",
                null,
                126 - android.view.MotionEvent.axisFromString(""),
                secondDecoded);
        String secondName = ((String) secondDecoded[0]).intern();
        addHook(secondName, secondHook);
        ServiceStubHooks.ThirdHook thirdHook = new ServiceStubHooks.ThirdHook();
        // Read at call time, so this argument depends on the device's uptime sign when
        // registration runs.
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] thirdDecoded = new Object[1];
        decodeB(true,
                "",
                219 - ExpandableListView.getPackedPositionGroup(0L),
                15 - android.view.Gravity.getAbsoluteGravity(0, 0),
                4 - (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)),
                thirdDecoded);
        String thirdName = ((String) thirdDecoded[0]).intern();
        addHook(thirdName, thirdHook);
        ServiceStubHooks.FourthHook fourthHook = new ServiceStubHooks.FourthHook();
        Object[] fourthDecoded = new Object[1];
        decodeA(null,
                "",
                null,
                127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                fourthDecoded);
        String fourthName = ((String) fourthDecoded[0]).intern();
        addHook(fourthName, fourthHook);
        ServiceStubHooks.FifthHook fifthHook = new ServiceStubHooks.FifthHook();
        // The shifts keep only the high bits, so a framework value below 256 (for >> 8) or 65536
        // (for >> 16) adds nothing.
        int windowTouchSlop = 221 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int keyRepeatTimeout = 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long secondUptimeMillis = SystemClock.uptimeMillis();
        Object[] fifthDecoded = new Object[1];
        decodeB(true,
                "",
                windowTouchSlop,
                keyRepeatTimeout,
                1 + (secondUptimeMillis > 0L ? 1 : (secondUptimeMillis == 0L ? 0 : -1)),
                fifthDecoded);
        String fifthName = ((String) fifthDecoded[0]).intern();
        addHook(fifthName, fifthHook);
        ServiceStubHooks.SixthHook sixthHook = new ServiceStubHooks.SixthHook();
        Object[] sixthDecoded = new Object[1];
        decodeA(null,
                "",
                null,
                126 - ExpandableListView.getPackedPositionChild(0L),
                sixthDecoded);
        String sixthName = ((String) sixthDecoded[0]).intern();
        addHook(sixthName, sixthHook);
        ServiceStubHooks.SeventhHook seventhHook = new ServiceStubHooks.SeventhHook();
        Object[] seventhDecoded = new Object[1];
        decodeB(false,
                "",
                218 - android.view.View.MeasureSpec.getSize(0),
                24 + TextUtils.indexOf("", '0'),
                TextUtils.indexOf("", '0', 0, 0) + 19,
                seventhDecoded);
        String seventhName = ((String) seventhDecoded[0]).intern();
        addHook(seventhName, seventhHook);
        ServiceStubHooks.EighthHook eighthHook = new ServiceStubHooks.EighthHook();
        Object[] eighthDecoded = new Object[1];
        decodeA(null, "", null, 127 - TextUtils.getCapsMode("", 0, 0), eighthDecoded);
        String eighthName = ((String) eighthDecoded[0]).intern();
        addHook(eighthName, eighthHook);
        ServiceStubHooks.NinthHook ninthHook = new ServiceStubHooks.NinthHook();
        Object[] ninthDecoded = new Object[1];
        decodeA(null,
                "",
                null,
                127 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ninthDecoded);
        String ninthName = ((String) ninthDecoded[0]).intern();
        addHook(ninthName, ninthHook);
        ServiceStubHooks.TenthHook tenthHook = new ServiceStubHooks.TenthHook();
        Object[] tenthDecoded = new Object[1];
        decodeB(true,
                "", 220 - android.view.View.combineMeasuredStates(0, 0),
                12 - TextUtils.lastIndexOf("", '0', 0),
                51 - AndroidCharacter.getMirror('0'), tenthDecoded);
        String tenthName = ((String) tenthDecoded[0]).intern();
        addHook(tenthName, tenthHook);
        ServiceStubHooks.EleventhHook eleventhHook = new ServiceStubHooks.EleventhHook();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] eleventhDecoded = new Object[1];
        decodeA(null,
                "",
                null,
                128 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)),
                eleventhDecoded);
        String eleventhName = ((String) eleventhDecoded[0]).intern();
        addHook(eleventhName, eleventhHook);
        ServiceStubHooks.TwelfthHook twelfthHook = new ServiceStubHooks.TwelfthHook();
        int twelfthDelta = 214 + TextUtils.indexOf("", '0', 0);
        // myTid() >> 22 is 0 for any thread id below 4194304, which leaves the length at 12.
        int twelfthLength = 12 - (android.os.Process.myTid() >> 22);
        float minVolume = AudioTrack.getMinVolume();
        Object[] twelfthDecoded = new Object[1];
        decodeB(true, "",
                twelfthDelta,
                twelfthLength,
                8 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                twelfthDecoded);
        String twelfthName = ((String) twelfthDecoded[0]).intern();
        addHook(twelfthName, twelfthHook);
        ServiceStubHooks.ThirteenthHook thirteenthHook = new ServiceStubHooks.ThirteenthHook();
        int thirteenthDelta = 216 - ExpandableListView.getPackedPositionChild(0L);
        // The sign of the maximum volume moves the decoded length by at most one.
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] thirteenthDecoded = new Object[1];
        decodeB(false, "",
                thirteenthDelta,
                13 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                10 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), thirteenthDecoded);
        String thirteenthName = ((String) thirteenthDecoded[0]).intern();
        addHook(thirteenthName, thirteenthHook);
        ServiceStubHooks.FourteenthHook fourteenthHook = new ServiceStubHooks.FourteenthHook();
        Object[] fourteenthDecoded = new Object[1];
        decodeA(null,
                "",
                null,
                126 - TextUtils.indexOf("", '0'),
                fourteenthDecoded);
        String fourteenthName = ((String) fourteenthDecoded[0]).intern();
        addHook(fourteenthName, fourteenthHook);
        ServiceStubHooks.FifteenthHook fifteenthHook = new ServiceStubHooks.FifteenthHook();
        Object[] fifteenthDecoded = new Object[1];
        decodeB(false,
                "",
                217 + (ViewConfiguration.getTapTimeout() >> 16),
                17 + android.view.View.MeasureSpec.getSize(0),
                12 + android.view.KeyEvent.normalizeMetaState(0),
                fifteenthDecoded);
        String fifteenthName = ((String) fifteenthDecoded[0]).intern();
        addHook(fifteenthName, fifteenthHook);
        ServiceStubHooks.SixteenthHook sixteenthHook = new ServiceStubHooks.SixteenthHook();
        Object[] sixteenthDecoded = new Object[1];
        decodeA(null, "",
                null, 127 + (ViewConfiguration.getLongPressTimeout() >> 16),
                sixteenthDecoded);
        String sixteenthName = ((String) sixteenthDecoded[0]).intern();
        addHook(sixteenthName, sixteenthHook);
        // Control-flow counter update.
        int next = offset + 59;
        counter = next % 128;
        int parity = next % 2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
