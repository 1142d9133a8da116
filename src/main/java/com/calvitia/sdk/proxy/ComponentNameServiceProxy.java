package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class ComponentNameServiceProxy extends ServiceProxy {
    private static int state;
    private static int sequence = 1;
    public static char[] encodedChars = {};
    public static char[] keyGrid = {};
    public static char gridSize = '\u0005';

    public ComponentNameServiceProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        HostComponentHook prepareArgsHook = new HostComponentHook() {
            private static int sequence = 1;
            private static int state;

            @Override
            public Object call(Object receiver, Method method, Object... args) throws Throwable {
                int i = state + 23;
                sequence = i % 128;
                if ((i % 2 == 0 ? 1 : 0) == 0) {
                    MethodHooks.prepareArgs(args);
                    Object result = super.call(receiver, method, args);
                    int i1 = state + 87;
                    sequence = i1 % 128;
                    int i2 = i1 % 2;
                    return result;
                }
                MethodHooks.prepareArgs(args);
                super.call(receiver, method, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int[] range = {};
        Object[] name = new Object[1];
        decodeTable("", range, false, name);
        addHook(((String) name[0]).intern(), prepareArgsHook);
        HostComponentHook componentHook = new HostComponentHook();
        int length = TextUtils.getOffsetBefore("", 0) + 22;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte delta = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20);
        Object[] name1 = new Object[1];
        decodeGrid(length,
                "",
                delta, name1);
        addHook(((String) name1[0]).intern(), componentHook);
        MethodHooks.ServiceHook serviceHook = new MethodHooks.ServiceHook();
        int[] range1 = {};
        Object[] name2 = new Object[1];
        decodeTable("", range1, false, name2);
        addHook(((String) name2[0]).intern(), serviceHook);
        MethodHooks.ServiceHook serviceHook1 = new MethodHooks.ServiceHook();
        int[] range2 = {};
        Object[] name3 = new Object[1];
        decodeTable("", range2, true, name3);
        addHook(((String) name3[0]).intern(), serviceHook1);
        MethodHooks.ServiceHook serviceHook2 = new MethodHooks.ServiceHook();
        int[] range3 = {};
        Object[] name4 = new Object[1];
        decodeTable("", range3, true, name4);
        addHook(((String) name4[0]).intern(), serviceHook2);
        MethodHooks.ServiceHook serviceHook3 = new MethodHooks.ServiceHook();
        int[] range4 = {};
        Object[] name5 = new Object[1];
        decodeTable("",
                range4, true, name5);
        addHook(((String) name5[0]).intern(), serviceHook3);
        MethodHooks.ServiceHook serviceHook4 = new MethodHooks.ServiceHook();
        int[] range5 = {};
        Object[] name6 = new Object[1];
        decodeTable("", range5, false, name6);
        addHook(((String) name6[0]).intern(), serviceHook4);
        MethodHooks.ServiceHook adjustArgsHook = new MethodHooks.ServiceHook() {
            private static int sequence = 1;
            private static int state;

            @Override
            public boolean beforeCall(Object receiver, Method method, Object... args) {
                int i = sequence + 75;
                state = i % 128;
                int i1 = i % 2;
                MethodHooks.adjustArgs(args);
                boolean result = super.beforeCall(receiver, method, args);
                int i2 = state + 53;
                sequence = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        };
        int length1 = 16 - Color.green(0);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte delta1 = (byte) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 55);
        Object[] name7 = new Object[1];
        decodeGrid(length1, "", delta1, name7);
        addHook(((String) name7[0]).intern(), adjustArgsHook);
        MethodHooks.ServiceHook serviceHook5 = new MethodHooks.ServiceHook();
        int length2 = 13 - ExpandableListView.getPackedPositionType(0L);
        byte delta2 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56);
        Object[] name8 = new Object[1];
        decodeGrid(length2, "", delta2, name8);
        addHook(((String) name8[0]).intern(), serviceHook5);
        MethodHooks.ServiceHook serviceHook6 = new MethodHooks.ServiceHook();
        int length3 = 13 - Color.argb(0, 0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        byte delta3 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 94);
        Object[] name9 = new Object[1];
        decodeGrid(length3, "", delta3, name9);
        addHook(((String) name9[0]).intern(), serviceHook6);
        MethodHooks.ServiceHook serviceHook7 = new MethodHooks.ServiceHook();
        int[] range6 = {};
        Object[] name10 = new Object[1];
        decodeTable("", range6, true, name10);
        addHook(((String) name10[0]).intern(), serviceHook7);
        MethodHooks.ServiceHook serviceHook8 = new MethodHooks.ServiceHook();
        int length4 = 23 - android.view.View.getDefaultSize(0, 0);
        byte delta4 = (byte) (18 - TextUtils.indexOf("", "", 0, 0));
        Object[] name11 = new Object[1];
        decodeGrid(length4,
                "",
                delta4, name11);
        addHook(((String) name11[0]).intern(), serviceHook8);
        int i5 = sequence + 103;
        state = i5 % 128;
        int i6 = i5 % 2;
    }

    // Rebuilds a name from a slice of the shared char table
    private static void decodeTable(String flags, int[] params, boolean reverse, Object[] out) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (TableDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    TableDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int i = TableDecoderState.index;
                        if (i >= length) {
                            break;
                        }
                        if (flagBytes[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                        i++;
                        TableDecoderState.index = i;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    TableDecoderState.index = 0;
                    while (true) {
                        int i = TableDecoderState.index;
                        if (i >= length) {
                            break;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                        TableDecoderState.index = i;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    TableDecoderState.index = 0;
                    while (true) {
                        int i = TableDecoderState.index;
                        if (i >= length) {
                            break;
                        }
                        chars[i] -= params[2];
                        i++;
                        TableDecoderState.index = i;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a name from letter pairs on the key grid
    private static void decodeGrid(int length, String encoded, byte delta, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (GridDecoderState.lock) {
            char[] grid = keyGrid;
            char size = gridSize;
            char[] decoded = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (chars[pairEnd] - delta);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                GridDecoderState.index = 0;
                while (true) {
                    int i = GridDecoderState.index;
                    if (i >= pairEnd) {
                        break;
                    }
                    GridDecoderState.first = chars[i];
                    GridDecoderState.second = chars[GridDecoderState.index + 1];
                    if (GridDecoderState.first == GridDecoderState.second) {
                        decoded[GridDecoderState.index] = (char) (GridDecoderState.first - delta);
                        decoded[GridDecoderState.index + 1] = (char) (GridDecoderState.second - delta);
                    } else {
                        GridDecoderState.firstRow = GridDecoderState.first / size;
                        GridDecoderState.firstColumn = GridDecoderState.first % size;
                        GridDecoderState.secondRow = GridDecoderState.second / size;
                        GridDecoderState.secondColumn = GridDecoderState.second % size;
                        if (GridDecoderState.firstColumn == GridDecoderState.secondColumn) {
                            GridDecoderState.firstRow = (GridDecoderState.firstRow + size - 1) % size;
                            GridDecoderState.secondRow = (GridDecoderState.secondRow + size - 1) % size;
                            int firstCell = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                            int secondCell = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                            int position = GridDecoderState.index;
                            decoded[position] = grid[firstCell];
                            decoded[position + 1] = grid[secondCell];
                        } else if (GridDecoderState.firstRow == GridDecoderState.secondRow) {
                            GridDecoderState.firstColumn = (GridDecoderState.firstColumn + size - 1) % size;
                            GridDecoderState.secondColumn = (GridDecoderState.secondColumn + size - 1) % size;
                            int firstCell = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                            int secondCell = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                            int position = GridDecoderState.index;
                            decoded[position] = grid[firstCell];
                            decoded[position + 1] = grid[secondCell];
                        } else {
                            int firstCell = GridDecoderState.firstRow * size + GridDecoderState.secondColumn;
                            int secondCell = GridDecoderState.secondRow * size + GridDecoderState.firstColumn;
                            int position = GridDecoderState.index;
                            decoded[position] = grid[firstCell];
                            decoded[position + 1] = grid[secondCell];
                        }
                    }
                    GridDecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class HostComponentHook extends MethodHooks.Hook {
        private static int state;
        private static int sequence = 1;

        // Points the last ComponentName argument at the given package
        private void replaceComponentPackage(Object[] args, String packageName) {
            int i = state + 97;
            sequence = i % 128;
            int i1 = i % 2;
            int indexOfLast = ArrayUtils.indexOfLast(args, android.content.ComponentName.class);
            if (indexOfLast != -1) {
                android.content.ComponentName componentName = (android.content.ComponentName) args[indexOfLast];
                args[indexOfLast] = new android.content.ComponentName(packageName, componentName.getClassName());
                int i2 = sequence + 77;
                state = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int i = sequence + 33;
            state = i % 128;
            boolean result;
            if ((i % 2 != 0 ? 56 : 71) != 56) {
                replaceComponentPackage(args, HostContext.getPackageName());
                result = super.beforeCall(receiver, method, args);
            } else {
                replaceComponentPackage(args, HostContext.getPackageName());
                result = super.beforeCall(receiver, method, args);
                try {
                    int i1 = 0 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i1 = sequence + 123;
            state = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
    }
}
