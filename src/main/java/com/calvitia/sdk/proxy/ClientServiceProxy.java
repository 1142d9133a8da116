/*
 * Registers reflective call handlers on a service proxy, each under a method name that is rebuilt
 * at bind time from static tables by one of two table decoders. `onBindMethods` pairs each handler
 * with a decoded, interned name and passes both to `addMethodProxy`, adding some pairs only when a
 * platform version check passes. The nested handlers either rewrite an argument and invoke the
 * real method, or return a fixed value without invoking it. Each handler and the outer class keep
 * private static counters that are stepped on every call and whose parity picks the branch taken.
 */
package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Method;

/**
 * Holds the shared decoding tables and offsets that both decoders read; nothing here writes them
 * after class initialisation.
 */
public class ClientServiceProxy extends BaseServiceProxy {
    /**
     * Added to the caller's first value to give the first character in `decodeTable`, with int
     * overflow wrapping before the char cast keeps the low 16 bits.
     */
    public static int charBase = -260283057;
    /**
     * Added both to the requested length and to a length read from a table, so callers pass
     * lengths already lowered by this amount.
     */
    public static int lengthOffset = 46;
    /**
     * Read only when `byteTable` is null, in the same positions the byte table would be read.
     */
    public static short[] shortTable;
    /**
     * Counter pair stepped by `onBindMethods`; each update takes the sum modulo 128.
     */
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Source for lengths and character deltas in `decodeTable`; when non-null it takes precedence
     * over `shortTable`.
     */
    public static byte[] byteTable = {};
    /**
     * Added to the caller's index to get the real table position, so callers pass indices lowered
     * by this base.
     */
    public static int indexBase = 1772467692;
    /**
     * Source of the raw characters that `decodeChars` slices with `System.arraycopy`.
     */
    public static char[] charTable = {};

    public ClientServiceProxy(Object target) {
        super(target);
    }

    // Builds a method name from the byte table, or the short table when no byte table is set.
    private static void decodeTable(byte key, int index, int first, int length, short delta, Object[] out) {
        // The shared position, current and previous characters, and counter live in
        // `StringDecoderState`, so the lock keeps two concurrent decodes from interleaving those
        // fields.
        String result;
        synchronized (StringDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // A requested length of exactly the negated offset minus one makes `total` equal -1;
            // for example, with offset 46 a length of -47 gives -1, which signals that the real
            // length is stored in the table.
            int total = length + offset;
            int fromTable;
            if (total == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length is read at `indexBase + index` and has the offset added;
                    // the byte cast wraps the sum into -128..127, so a table entry needs the
                    // offset already subtracted.
                    total = (byte) (bytes[indexBase + index] + offset);
                } else {
                    total = (short) (shortTable[indexBase + index] + offset);
                }
            }
            // A `total` of zero or below skips the loop entirely and the result is the empty
            // string.
            if (total > 0) {
                // Reading starts at the far end of the run and walks backwards; when the length
                // came from the table, the extra 1 steps past that length entry, so characters sit
                // just after it.
                StringDecoderState.position = index + total - 2 + indexBase
                        + (fromTable != 0 ? 1 : 0);
                // The first character comes directly from `first`, not from the table, so a result
                // of length `total` reads only `total - 1` table entries.
                builder.append(StringDecoderState.current = (char) (first + charBase));
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.counter = 1;
                // Each later character is the previous character plus the table value shifted by
                // `delta` and XORed with `key`; for example, previous 'a' (97) with an adjusted
                // value of 1 gives 'b' (98).
                while (StringDecoderState.counter < total) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The position is post-decremented, so successive characters come from
                        // descending table slots.
                        byte value = bytes[StringDecoderState.position--];
                        StringDecoderState.current = (char) (StringDecoderState.previous
                                + ((byte) (value + delta) ^ key));
                    } else {
                        short value = shortTable[StringDecoderState.position--];
                        StringDecoderState.current = (char) (StringDecoderState.previous
                                + ((short) (value + delta) ^ key));
                    }
                    builder.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.counter++;
                }
            }
            result = builder.toString();
        }
        // The result goes back through the one-slot array instead of a return value; callers read
        // `out[0]` and cast it to String.
        out[0] = result;
    }

    /**
     * Runs once per proxy to map decoded method names to handlers; a name left empty by a decoder
     * is still registered, under the empty string.
     */
    @Override
    public void onBindMethods() {
        PackageNameHandler packageNameHandler = new PackageNameHandler();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The nested ternary reduces the timeout to its sign, -1, 0 or 1, which then shifts the
        // key; the other arguments below are likewise a constant adjusted by the result of a
        // platform call.
        byte pkgKey = (byte) (-69 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int pkgIndex = android.view.MotionEvent.axisFromString("") - 1772467691;
        int pkgFirst = 260283160 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int pkgLength = android.view.KeyEvent.normalizeMetaState(0) - 47;
        short pkgDelta = (short) (android.view.MotionEvent.axisFromString("") + 79);
        Object[] pkgOut = new Object[1];
        // The decoded name lands in `pkgOut[0]` and is interned before registration, so equal
        // names share one String instance.
        decodeTable(pkgKey, pkgIndex, pkgFirst, pkgLength, pkgDelta, pkgOut);
        addMethodProxy(((String) pkgOut[0]).intern(), packageNameHandler);
        ComponentNameHandler componentNameHandler = new ComponentNameHandler();
        int[] componentParams = {};
        Object[] componentOut = new Object[1];
        // `decodeChars` needs at least four entries in its parameter array (start, length, shift,
        // rotation), and the boolean argument asks for the result to be reversed.
        decodeChars("",
                componentParams, false, componentOut);
        addMethodProxy(((String) componentOut[0]).intern(), componentNameHandler);
        IntegerHandler integerHandler = new IntegerHandler();
        int[] integerParams = {};
        Object[] integerOut = new Object[1];
        decodeChars("",
                integerParams, false, integerOut);
        addMethodProxy(((String) integerOut[0]).intern(), integerHandler);
        NullHandler nullHandler = new NullHandler();
        int[] nullResultParams = {};
        Object[] nullResultOut = new Object[1];
        decodeChars("", nullResultParams, false, nullResultOut);
        addMethodProxy(((String) nullResultOut[0]).intern(), nullHandler);
        ReturnNullHandler returnNullHandler = new ReturnNullHandler();
        byte returnNullKey = (byte) (-105 - Color.argb(0, 0, 0, 0));
        int returnNullIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1772467666;
        int returnNullFirst = 260283160 - android.view.KeyEvent.normalizeMetaState(0);
        int returnNullLength = ExpandableListView.getPackedPositionGroup(0L) - 47;
        short returnNullDelta = (short) (android.view.KeyEvent.getDeadChar(0, 0) + 76);
        Object[] returnNullOut = new Object[1];
        decodeTable(returnNullKey, returnNullIndex, returnNullFirst, returnNullLength, returnNullDelta, returnNullOut);
        addMethodProxy(((String) returnNullOut[0]).intern(), returnNullHandler);
        VoidHandler voidHandler = new VoidHandler();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte voidKey = (byte) (71 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int voidIndex = -1772467648 - TextUtils.getOffsetAfter("", 0);
        int voidFirst = Color.rgb(0, 0, 0) + 277060388;
        int voidLength = TextUtils.lastIndexOf("", '0', 0, 0) - 46;
        short voidDelta = (short) (ImageFormat.getBitsPerPixel(0) - 55);
        Object[] voidOut = new Object[1];
        decodeTable(voidKey, voidIndex, voidFirst, voidLength, voidDelta, voidOut);
        addMethodProxy(((String) voidOut[0]).intern(), voidHandler);
        MethodHandler.ReturnValueHandler valueHandler = new MethodHandler.ReturnValueHandler(null);
        long valueZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte valueKey = (byte) (-85 - (valueZoomTimeout < 0L ? -1 : valueZoomTimeout == 0L ? 0 : 1));
        int valueIndex = -1772467635 - TextUtils.lastIndexOf("", '0', 0);
        int valueFirst = 260283172 - android.view.View.resolveSize(0, 0);
        int valueLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 47;
        short valueDelta = (short) (-28 - android.view.View.combineMeasuredStates(0, 0));
        Object[] valueOut = new Object[1];
        decodeTable(valueKey, valueIndex, valueFirst, valueLength, valueDelta, valueOut);
        addMethodProxy(((String) valueOut[0]).intern(), valueHandler);
        MethodHandler.ReturnValueHandler otherValueHandler = new MethodHandler.ReturnValueHandler(null);
        byte otherValueKey = (byte) (android.view.View.MeasureSpec.makeMeasureSpec(0, 0) - 60);
        int otherValueIndex = -1789244832 - Color.rgb(0, 0, 0);
        int otherValueFirst = 260283160 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int otherValueLength = -48 - TextUtils.lastIndexOf("", '0', 0);
        short otherValueDelta = (short) ((android.view.KeyEvent.getMaxKeyCode() >> 16) + 61);
        Object[] otherValueOut = new Object[1];
        decodeTable(otherValueKey, otherValueIndex, otherValueFirst, otherValueLength, otherValueDelta, otherValueOut);
        addMethodProxy(((String) otherValueOut[0]).intern(), otherValueHandler);
        MethodHandler.ForwardHandler forwardHandler = new MethodHandler.ForwardHandler();
        byte forwardKey = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 119);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int forwardIndex = -1772467584 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int forwardFirst = 260283159 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
        long uptimeMillis = SystemClock.uptimeMillis();
        int forwardLength = -46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        short forwardDelta = (short) (-105 - (android.os.Process.myTid() >> 22));
        Object[] forwardOut = new Object[1];
        decodeTable(forwardKey, forwardIndex, forwardFirst, forwardLength, forwardDelta, forwardOut);
        addMethodProxy(((String) forwardOut[0]).intern(), forwardHandler);
        MethodHandler.ForwardHandler otherForwardHandler = new MethodHandler.ForwardHandler();
        byte otherForwardKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 34);
        int otherForwardIndex = -1772467570 - Color.blue(0);
        int otherForwardFirst = 260283159 - TextUtils.indexOf("", '0', 0);
        int otherForwardLength = -47 - TextUtils.indexOf("", "");
        short otherForwardDelta = (short) (19 - Color.green(0));
        Object[] otherForwardOut = new Object[1];
        decodeTable(otherForwardKey, otherForwardIndex, otherForwardFirst, otherForwardLength, otherForwardDelta, otherForwardOut);
        addMethodProxy(((String) otherForwardOut[0]).intern(), otherForwardHandler);
        // This name and its `Boolean.TRUE` return-value handler are added only when the platform
        // API level is 28 or higher.
        if (Build.VERSION.SDK_INT >= 28) {
            MethodHandler.ReturnValueHandler trueValueHandler = new MethodHandler.ReturnValueHandler(Boolean.TRUE);
            int[] trueValueParams = {};
            Object[] trueValueOut = new Object[1];
            decodeChars("",
                    trueValueParams, false, trueValueOut);
            addMethodProxy(((String) trueValueOut[0]).intern(), trueValueHandler);
        }
        // Registration depends on `AndroidVersionCompat.isS()`, and the counter step inside this
        // block happens only when that check passes.
        if (AndroidVersionCompat.isS()) {
            MethodHandler.ForwardCompatHandler compatHandler = new MethodHandler.ForwardCompatHandler();
            byte compatKey = (byte) (86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int compatIndex = -1772467543 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int compatFirst = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 260283161;
            float maxVolume = AudioTrack.getMaxVolume();
            int compatLength = -46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            short compatDelta = (short) (android.view.KeyEvent.keyCodeFromString("") + 59);
            Object[] compatOut = new Object[1];
            decodeTable(compatKey, compatIndex, compatFirst, compatLength, compatDelta, compatOut);
            addMethodProxy(((String) compatOut[0]).intern(), compatHandler);
            // With `branchSeed` still at its initial 1, this sets `branchState` to 96.
            int compatNext = branchSeed + 95;
            branchState = compatNext % 128;
            int compatParity = compatNext % 2;
        }
        // This block also uses a `ForwardCompatHandler`, but it decodes its name with reversal
        // turned on.
        if (SystemVersionUtils.isAbove14()) {
            MethodHandler.ForwardCompatHandler compatHandler = new MethodHandler.ForwardCompatHandler();
            int[] compatParams = {};
            Object[] compatOut = new Object[1];
            decodeChars("",
                    compatParams, true, compatOut);
            addMethodProxy(((String) compatOut[0]).intern(), compatHandler);
            // Writes `branchSeed` from `branchState`, so the final step below sees a different
            // seed depending on which version blocks ran.
            int compatNext = branchState + 93;
            branchSeed = compatNext % 128;
            int compatParity = compatNext % 2;
        }
        SuperCallHandler superCallHandler = new SuperCallHandler();
        int[] superCallParams = {};
        Object[] superCallOut = new Object[1];
        decodeChars("",
                superCallParams, true, superCallOut);
        addMethodProxy(((String) superCallOut[0]).intern(), superCallHandler);
        // The final counter update runs on every call, whichever version blocks ran.
        int next = branchSeed + 45;
        branchState = next % 128;
        int parity = next % 2;
    }

    // Builds a method name from a slice of the char table, then rotates, reverses and shifts it as requested.
    private static void decodeChars(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            // A null mask leaves `bits` null, which skips the bit-mixing pass below.
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            synchronized (CharDecoderState.lock) {
                // Parameter slots: 0 is the start in `charTable`, 1 the length, 2 the amount
                // subtracted from each character, and 3 the left rotation.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                // `start + length` must lie within `charTable`, or `arraycopy` throws, and that
                // exception is passed on by the catch below.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    CharDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = CharDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            // Each output character is twice the raw character plus the mask bit,
                            // minus the previous output; for example, raw 50 with bit 1 after
                            // previous 3 gives 98.
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        position++;
                        CharDecoderState.index = position;
                    }
                    chars = decoded;
                }
                // Rotation moves the first `rotation` characters to the end; for example, "abcde"
                // with rotation 2 becomes "cdeab", and a rotation above `length` makes `rest`
                // negative so `arraycopy` throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after rotation, so "cdeab" from the example above would become
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoderState.index = 0;
                    while (true) {
                        int position = CharDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        CharDecoderState.index = position;
                    }
                    chars = reversed;
                }
                // The shift is applied last and subtracts `params[2]` from every character; for
                // example, 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    CharDecoderState.index = 0;
                    while (true) {
                        int position = CharDecoderState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        CharDecoderState.index = position;
                    }
                }
                result = new String(chars);
            }
            // As in `decodeTable`, the result is handed back through `out[0]`.
            out[0] = result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same Throwable instance and not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write `throw rethrow(x)` so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Puts the host package name into an argument slot, then invokes the real method on the
     * receiver.
     */
    public static class PackageNameHandler extends MethodHandler {
        private static int branchSeed;
        private static int branchState = 1;

        private PackageNameHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // `branchSeed` is never assigned in this class, so it stays 0: `next` is 81, which is
            // odd, so `marker` is 21 and the first argument is replaced.
            int next = branchSeed + 81;
            branchState = next % 128;
            int marker = next % 2 == 0 ? 12 : 21;
            int zero = 0;
            if (marker != 12) {
                // The call needs at least one argument, or this assignment throws.
                args[0] = HostContext.getPackageName();
            } else {
                args[1] = HostContext.getPackageName();
            }
            // Arguments are passed to `MethodHandler.processArgs` after the replacement and before
            // the reflective call.
            MethodHandler.processArgs(args);
            Object result = method.invoke(receiver, args);
            // With the seed at 0, `after` is 97, which is odd, so the invoke result is returned.
            int after = branchSeed + 97;
            branchState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Answers with a `ComponentName` built from the virtual client's package name and an empty
     * class name, without invoking the real method.
     */
    public static class ComponentNameHandler extends MethodHandler {
        private static int branchState;
        private static int branchSeed = 1;

        private ComponentNameHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            android.content.ComponentName name = new android.content.ComponentName(VirtualClient.getInst()
                    .getVirtualClientPkgName(), "");
            // With `branchSeed` fixed at 1, `next` is 72, which is even, which selects 97 and
            // returns the name.
            int next = branchSeed + 71;
            branchState = next % 128;
            if ((next % 2 != 0 ? 37 : 97) != 37) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns a fixed Integer without invoking the target.
     */
    public static class IntegerHandler extends MethodHandler {
        private static int branchSeed = 1;
        private static int branchState;

        private IntegerHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // With `branchSeed` fixed at 1, `next` is 66, which is even, so the marker is 83 and
            // the value is `Integer.valueOf(0)`.
            int next = branchSeed + 65;
            branchState = next % 128;
            Integer value = (next % 2 != 0 ? 8 : 83) != 8 ? Integer.valueOf(0) : Integer.valueOf(1);
            // `after` is 30, which is even, which yields 95, so the value is returned.
            int after = branchSeed + 29;
            branchState = after % 128;
            if ((after % 2 == 0 ? 95 : 0) == 95) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns null without invoking the target, and unlike the other handlers it rewrites its own
     * seed on each call.
     */
    public static class NullHandler extends MethodHandler {
        private static int branchSeed = 1;
        private static int branchState;

        private NullHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // Starting from seed 1, `next` is 108, which is even, so the null-returning branch is
            // entered.
            int next = branchSeed + 107;
            int state = next % 128;
            branchState = state;
            if ((next % 2 != 0 ? 31 : 96) != 31) {
                // `state` is even and adding 51 makes it odd, so the new seed stays odd and every
                // later call takes the same path; for example, seed 1 becomes 108, then 159,
                // stored as 31.
                state += 51;
                branchSeed = state % 128;
                if ((state % 2 == 0 ? 81 : 29) == 29) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns null without invoking the target.
     */
    public static class ReturnNullHandler extends MethodHandler {
        private static int branchState;
        private static int branchSeed = 1;

        private ReturnNullHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int seed = branchSeed;
            // `branchSeed` stays 1, so `next` is 38, which is even, which selects 97 and returns
            // null; `branchState` is then set to 100 % 128 = 100.
            int next = seed + 37;
            branchState = next % 128;
            if ((next % 2 != 0 ? 59 : 97) == 97) {
                seed += 99;
                branchState = seed % 128;
                int parity = seed % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns null without invoking the target.
     */
    public static class VoidHandler extends MethodHandler {
        private static int branchState;
        private static int branchSeed = 1;

        private VoidHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // With `branchSeed` at 1, `next` is 62, which is even, so the marker is 1 and the
            // guarded block is skipped.
            int next = branchSeed + 61;
            branchState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
    }

    /**
     * Processes the last argument, then defers to the inherited `call`.
     */
    public static class SuperCallHandler extends MethodHandler {
        private static int branchState;
        private static int branchSeed = 1;

        private SuperCallHandler() {}

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            int next = branchSeed + 87;
            branchState = next % 128;
            int parity = next % 2;
            // Only the final argument is passed to `processArgAt`; the index is `args.length - 1`.
            MethodHandler.processArgAt(args, args.length - 1);
            // The result of the superclass `call` is what this handler returns.
            Object result = super.call(receiver, method, args);
            // With `branchSeed` at 1, `after` is 112, which is even, which selects 79 and returns
            // that result.
            int after = branchSeed + 111;
            branchState = after % 128;
            if ((after % 2 != 0 ? 7 : 79) == 79) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
