/*
 * Intercepts calls to the platform shortcut service on behalf of apps running inside the host.
 * onBindMethods maps each service method name, produced at runtime by decrypt or decode, to a
 * MethodProxy handler. Handlers that receive ShortcutInfo objects first pass them through
 * prepareShortcut, which rewrites package, icon, intents and activity to point at the host. They
 * then forward the call to ShortcutServiceClient instead of the real service. Results go through
 * wrapResult so that their shape matches what the running Android release expects, and on newer
 * releases some handlers complete a caller-supplied AndroidFuture instead. The static counters
 * sIndexA and sIndexB are shared across the methods of the outer class.
 */
package com.calvitia.sdk.hook;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.ShortcutIntentProxy;
import com.calvitia.sdk.proxy.UserProxy;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutInfo;
import com.calvitia.sdk.reflect.com.android.internal.infra.Ref_AndroidFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ShortcutHook extends ServiceHook {
    /**
     * Counters that each method advances by a constant and reduces modulo 128, so they stay in
     * 0..127. Several methods branch on the parity of the sum.
     */
    private static int sIndexA;
    private static int sIndexB = 1;
    /**
     * Round keys for decrypt, which clones them on every call. Entries 0 through 17 are read, but
     * only when the input array is non-empty.
     */
    public static int[] cipherKeys = {};
    /**
     * Lookup table for decode. A source value, shifted by the caller's offset, selects an entry,
     * and charOffset is then subtracted from that entry to give the output character.
     */
    public static char[] charTable = {};
    /**
     * decode reads from the byte string when decodeFromBytes is set. Otherwise it reads from the
     * char string when decodeFromChars is set, and otherwise from the int array.
     */
    public static boolean decodeFromBytes = true;
    public static boolean decodeFromChars = true;
    public static int charOffset = 66;

    public ShortcutHook(Object obj) {
        super(obj);
    }

    /**
     * Entry point that the nested handlers use so their return value takes the form the running
     * release expects. The counter updates around the call do not affect the returned object.
     */
    public static Object wrapResult(Object obj) {
        int i = sIndexA + 85;
        sIndexB = i % 128;
        int i1 = i % 2;
        Object result = asResult(obj);
        int i2 = sIndexB + 123;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // On API 31/32 the service expects the result wrapped in a completed AndroidFuture.
    private static <T> Object asResult(T t) {
        // The parity of i decides which SDK value the first comparison uses. Whichever branch
        // runs, a level of 32 also reaches the completed-future return below, and any other level
        // returns t unchanged.
        int i = sIndexB + 81;
        int i1 = i % 128;
        sIndexA = i1;
        int sdk;
        if (i % 2 != 0) {
            sdk = Build.VERSION.SDK_INT;
            if (sdk == 103) {
                return AndroidFuture.completedFuture(t);
            }
        } else {
            sdk = Build.VERSION.SDK_INT;
            if (sdk == 31) {
                return AndroidFuture.completedFuture(t);
            }
        }
        if (sdk != 32) {
            i1 += 89;
            sIndexB = i1 % 128;
            int i2 = i1 % 2;
            return t;
        }
        return AndroidFuture.completedFuture(t);
    }

    /**
     * Rewrites the given ShortcutInfo in place through fixIntents, before a handler hands it to
     * ShortcutServiceClient. Callers rely on the mutation of the object they pass, not on a return
     * value.
     */
    public static void prepareShortcut(ShortcutInfo shortcutInfo) {
        int i = sIndexB + 57;
        sIndexA = i % 128;
        int i1 = i % 2 != 0 ? 3 : 90;
        fixIntents(shortcutInfo);
        if (i1 != 90) {
            int i2 = 42 / 0;
        }
        int i2 = sIndexB + 93;
        sIndexA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onBindMethods() {
        // The base class's bindings are registered first, so the bindings below are added on top
        // of them.
        super.onBindMethods();
        PackageNameHandler packageNameHandler = new PackageNameHandler();
        int[] data = {};
        // Each method name is built the same way: a constant adjusted by a platform call's result
        // gives the length for decrypt, or the table offset for decode. The decoder writes the
        // String into a one-element array, and the interned result becomes the key passed to
        // addMethodProxy.
        int len = 15 - android.view.MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decrypt(data, len, out);
        addMethodProxy(((String) out[0]).intern(), packageNameHandler);
        // The plain MethodProxy.Original instances registered from here onward have no override in
        // this file, so their behaviour comes entirely from that base class.
        MethodProxy.Original original1 = new MethodProxy.Original();
        int[] data1 = {};
        float minVolume = AudioTrack.getMinVolume();
        int len1 = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decrypt(data1, len1, out1);
        addMethodProxy(((String) out1[0]).intern(), original1);
        MethodProxy.Original original2 = new MethodProxy.Original();
        int[] data2 = {};
        int len2 = android.view.View.MeasureSpec.getSize(0) + 21;
        Object[] out2 = new Object[1];
        decrypt(data2, len2, out2);
        addMethodProxy(((String) out2[0]).intern(), original2);
        MethodProxy.Original original3 = new MethodProxy.Original();
        int[] data3 = {};
        int len3 = Color.red(0) + 21;
        Object[] out3 = new Object[1];
        decrypt(data3, len3, out3);
        addMethodProxy(((String) out3[0]).intern(), original3);
        MethodProxy.Original original4 = new MethodProxy.Original();
        int[] data4 = {};
        int len4 = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 20;
        Object[] out4 = new Object[1];
        decrypt(data4, len4, out4);
        addMethodProxy(((String) out4[0]).intern(), original4);
        MethodProxy.Original original5 = new MethodProxy.Original();
        int offset5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] out5 = new Object[1];
        // decode is called with the byte-string argument only. This relies on decodeFromBytes
        // being set; the char and int paths would dereference the null arguments.
        decode(null, null,
                "",
                offset5, out5);
        addMethodProxy(((String) out5[0]).intern(), original5);
        MethodProxy.Original original6 = new MethodProxy.Original();
        int[] data6 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int len6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
        Object[] out6 = new Object[1];
        decrypt(data6, len6, out6);
        addMethodProxy(((String) out6[0]).intern(), original6);
        MethodProxy.Original original7 = new MethodProxy.Original();
        int[] data7 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int len7 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18;
        Object[] out7 = new Object[1];
        decrypt(data7, len7, out7);
        addMethodProxy(((String) out7[0]).intern(), original7);
        MethodProxy.Original original8 = new MethodProxy.Original();
        int[] data8 = {};
        int len8 = 25 - TextUtils.indexOf("", "", 0);
        Object[] out8 = new Object[1];
        decrypt(data8, len8, out8);
        addMethodProxy(((String) out8[0]).intern(), original8);
        MethodProxy.Original original9 = new MethodProxy.Original();
        int offset9 = 126 - TextUtils.indexOf("", '0');
        Object[] out9 = new Object[1];
        decode(null, null,
                "",
                offset9, out9);
        addMethodProxy(((String) out9[0]).intern(), original9);
        MethodProxy.Original original10 = new MethodProxy.Original();
        int offset10 = android.view.MotionEvent.axisFromString("") + 128;
        Object[] out10 = new Object[1];
        decode(null, null,
                "",
                offset10, out10);
        addMethodProxy(((String) out10[0]).intern(), original10);
        // From here on, the name-to-handler pairs connect specific service methods to the nested
        // handler classes defined below.
        SliceHandler sliceHandler = new SliceHandler();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset11 = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out11 = new Object[1];
        decode(null, null, "", offset11, out11);
        addMethodProxy(((String) out11[0]).intern(), sliceHandler);
        MethodProxy.Original original12 = new MethodProxy.Original();
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset12 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] out12 = new Object[1];
        decode(null, null,
                "",
                offset12, out12);
        addMethodProxy(((String) out12[0]).intern(), original12);
        ShortcutHandler shortcutHandler = new ShortcutHandler();
        int offset13 = android.view.View.MeasureSpec.getMode(0) + 127;
        Object[] out13 = new Object[1];
        decode(null, null,
                "",
                offset13, out13);
        addMethodProxy(((String) out13[0]).intern(), shortcutHandler);
        ListHandler listHandler = new ListHandler();
        int[] data14 = {};
        int len14 = 18 - android.view.KeyEvent.keyCodeFromString("");
        Object[] out14 = new Object[1];
        decrypt(data14, len14, out14);
        addMethodProxy(((String) out14[0]).intern(), listHandler);
        // ShortcutListHandler and ShortcutListSubHandler behave identically. They are registered
        // under two different names so that both service methods prepare every ShortcutInfo before
        // updating.
        ShortcutListHandler shortcutListHandler = new ShortcutListHandler();
        float minVolume1 = AudioTrack.getMinVolume();
        int offset15 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 127;
        Object[] out15 = new Object[1];
        decode(null, null,
                "",
                offset15, out15);
        addMethodProxy(((String) out15[0]).intern(), shortcutListHandler);
        ShortcutListSubHandler shortcutListSubHandler = new ShortcutListSubHandler();
        int[] data16 = {};
        int len16 = ExpandableListView.getPackedPositionType(0L) + 19;
        Object[] out16 = new Object[1];
        decrypt(data16, len16, out16);
        addMethodProxy(((String) out16[0]).intern(), shortcutListSubHandler);
        StringSliceHandler stringSliceHandler = new StringSliceHandler();
        int[] data17 = {};
        int len17 = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out17 = new Object[1];
        decrypt(data17, len17, out17);
        addMethodProxy(((String) out17[0]).intern(), stringSliceHandler);
        AsyncShortcutHandler asyncShortcutHandler = new AsyncShortcutHandler();
        int offset18 = 127 - TextUtils.indexOf("", "", 0);
        Object[] out18 = new Object[1];
        decode(null, null,
                "",
                offset18, out18);
        addMethodProxy(((String) out18[0]).intern(), asyncShortcutHandler);
        ShortcutListRemoveHandler shortcutListRemoveHandler = new ShortcutListRemoveHandler();
        int[] data19 = {};
        int len19 = Color.blue(0) + 15;
        Object[] out19 = new Object[1];
        decrypt(data19, len19, out19);
        addMethodProxy(((String) out19[0]).intern(), shortcutListRemoveHandler);
        NullHandler nullHandler = new NullHandler();
        int[] data20 = {};
        int len20 = android.view.View.MeasureSpec.getMode(0) + 19;
        Object[] out20 = new Object[1];
        decrypt(data20, len20, out20);
        addMethodProxy(((String) out20[0]).intern(), nullHandler);
        PassThroughHandler passThroughHandler = new PassThroughHandler();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset21 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] out21 = new Object[1];
        decode(null, null,
                "",
                offset21, out21);
        addMethodProxy(((String) out21[0]).intern(), passThroughHandler);
        // Always answers with an empty list.
        MethodProxy.Original emptyListHandler = new MethodProxy.Original() {
            private int indexB = 1;
            private int indexA;

            @Override
            public Object call(Object obj, Method method, Object... objArr) {
                // Builds the empty slice through the compat helper, so the construction path is
                // the same one the other handlers use.
                ParceledListSlice slice = ParceledListSliceCompat.create(new ArrayList<>());
                int i = indexB + 57;
                indexA = i % 128;
                if (i % 2 == 0) {
                    return slice;
                }
                throw null;
            }
        };
        int offset22 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
        Object[] out22 = new Object[1];
        decode(null, null,
                "",
                offset22, out22);
        addMethodProxy(((String) out22[0]).intern(), emptyListHandler);
        PassThroughHandler passThroughHandler2 = new PassThroughHandler();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset23 = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out23 = new Object[1];
        decode(null, null,
                "",
                offset23, out23);
        addMethodProxy(((String) out23[0]).intern(), passThroughHandler2);
        // Trailing counter update; it has no effect on the bindings made above.
        int i24 = sIndexB + 117;
        sIndexA = i24 % 128;
        int i25 = i24 % 2;
    }

    // Decrypts a string from 32-bit blocks with a 16-round Feistel cipher.
    private static void decrypt(int[] data, int length, Object[] out) {
        String result;
        // The lock serialises all use of the shared CipherState fields (position, left, right).
        // Without it, concurrent decryptions would overwrite each other's halves.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int supplies two 16-bit chars, so the output buffer holds twice as many chars
            // as there are ints. Example: 6 ints give 12 chars.
            char[] chars = new char[data.length << 1];
            // The clone protects the shared cipherKeys from the in-place reversals below.
            int[] keys = (int[]) cipherKeys.clone();
            CipherState.position = 0;
            while (true) {
                int pos = CipherState.position;
                if (pos >= data.length) {
                    break;
                }
                // Each block consumes two ints, data[pos] and data[pos + 1], split into four
                // chars. data.length must therefore be even, or the read of data[pos + 1] runs
                // past the end.
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                block[2] = (char) (data[pos + 1] >> 16);
                // This increment only moves the local index to the second int.
                // CipherState.position is advanced by two separately, at the end of the loop body.
                pos++;
                block[3] = (char) data[pos];
                // Reassembles the two 32-bit halves of the 64-bit block from the four 16-bit
                // chars.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The key order is reversed for the block and restored afterwards. Running the
                // same round structure with the schedule reversed undoes the forward transform,
                // and restoring the order leaves keys ready for the next block.
                CipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // One round: XOR the left half with the round key, pass it through feistel,
                    // XOR the output into the right half, then swap the halves.
                    CipherState.right = CipherState.feistel(CipherState.left ^= keys[round])
                            ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the swap from the final round, then applies the last two keys to the
                // halves as output whitening.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int right = CipherState.right;
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int newRight = CipherState.right;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                CipherState.reverseKeys(keys);
                int index = CipherState.position;
                // index counts ints and advances by two per block, while each block yields four
                // chars, so index << 1 places block k at chars 4k..4k+3. Example: the second block
                // has index 2 and fills chars 4 to 7.
                chars[index << 1] = block[0];
                chars[(index << 1) + 1] = block[1];
                chars[(index << 1) + 2] = block[2];
                chars[(index << 1) + 3] = block[3];
                CipherState.position = index + 2;
            }
            // Only the first length chars are kept, which drops any padding in the last block.
            // length must not exceed twice data.length.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    private static void fixIntents(ShortcutInfo shortcutInfo) {
        int i = sIndexA + 3;
        sIndexB = i % 128;
        Intent[] intents;
        boolean hasIntents;
        if (i % 2 == 0) {
            // The app's own package name is read before mPackageName is overwritten with the
            // host's, because fixIcon still needs the original name to resolve the icon.
            String packageName = shortcutInfo.getPackage();
            Ref_ShortcutInfo.mPackageName.set(shortcutInfo, HostContext.getPackageName());
            ShortcutIconHelper.fixIcon(Ref_ShortcutInfo.mIcon.get(shortcutInfo), VirtualClient.getInst().getContext(), packageName,
                    false);
            // The field is read reflectively and checked for null first, so getIntents is only
            // called when the shortcut actually carries intents.
            hasIntents = RefHelper.getObjectField(shortcutInfo, "") != null;
        } else {
            String packageName2 = shortcutInfo.getPackage();
            Ref_ShortcutInfo.mPackageName.set(shortcutInfo, HostContext.getPackageName());
            ShortcutIconHelper.fixIcon(Ref_ShortcutInfo.mIcon.get(shortcutInfo), VirtualClient.getInst().getContext(), packageName2,
                    true);
            hasIntents = RefHelper.getObjectField(shortcutInfo, "") != null;
        }
        if (hasIntents) {
            intents = shortcutInfo.getIntents();
            int i1 = sIndexA + 93;
            sIndexB = i1 % 128;
            int i2 = i1 % 2;
        } else {
            int i1 = sIndexB + 123;
            sIndexA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            intents = null;
        }
        if (intents != null) {
            int i1 = sIndexB + 113;
            sIndexA = i1 % 128;
            int i2 = i1 % 2;
            int length = intents.length;
            for (int i3 = 0; i3 < length; i3++) {
                // Each intent is replaced by a proxy intent addressed to the host package with its
                // component cleared. This makes the launcher route the launch through the host
                // rather than to a component of the inner app.
                Intent intent = ShortcutIntentProxy.createProxyIntent(intents[i3]);
                intent.setAction("");
                intent.setPackage(HostContext.getPackageName());
                intent.setComponent(null);
                intents[i3] = intent;
            }
            // The rewritten array is stored back through reflection, since the replaced elements
            // are new objects.
            Ref_ShortcutInfo.setIntents.invoke(shortcutInfo, new Object[]{intents});
        }
        // The activity reference is cleared in every case, including shortcuts without intents.
        Ref_ShortcutInfo.mActivity.set(shortcutInfo, null);
        int i1 = sIndexB + 43;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes a string through the character table, reading the source from the end.
    private static void decode(int[] data, String chars, String bytes, int offset, Object[] out) {
        try {
            // The byte and char sources are materialised up front. Any exception from the
            // conversion, or from table indexing, falls through to the catch block.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (DecodeState.lock) {
                char[] table = charTable;
                int shift = charOffset;
                if (decodeFromBytes) {
                    char[] decoded = new char[DecodeState.length = byteData.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int index = DecodeState.position;
                        int last = DecodeState.length - 1;
                        int current = DecodeState.position;
                        // Output position i reads source position length-1-i, so the string comes
                        // out reversed relative to the source. Example: with length 3, position 0
                        // reads byte 2 and position 2 reads byte 0. This path adds offset to the
                        // index; the char and int paths subtract it.
                        decoded[index] = (char) (table[byteData[last - current] + offset] - shift);
                        DecodeState.position = current + 1;
                    }
                    result = new String(decoded);
                } else if (decodeFromChars) {
                    char[] decoded = new char[DecodeState.length = charData.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int index = DecodeState.position;
                        int last = DecodeState.length - 1;
                        int current = DecodeState.position;
                        decoded[index] = (char) (table[charData[last - current] - offset] - shift);
                        DecodeState.position = current + 1;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[DecodeState.length = data.length];
                    DecodeState.position = 0;
                    while (DecodeState.position < DecodeState.length) {
                        int index = DecodeState.position;
                        int last = DecodeState.length - 1;
                        int current = DecodeState.position;
                        decoded[index] = (char) (table[data[last - current] - offset] - shift);
                        DecodeState.position = current + 1;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forces the first argument to the host's package name, then lets ArgShiftHandler fix one
     * argument and forward the call.
     */
    public static class PackageNameHandler extends ArgShiftHandler {
        private static int sIndexA;
        private static int sIndexB = 1;

        private PackageNameHandler() {
            super();
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexA + 43;
            sIndexB = i % 128;
            int i1 = i % 2;
            // This must happen before super.call, so that the forwarded invocation carries the
            // host package rather than the inner app's.
            objArr[0] = HostContext.getPackageName();
            Object result = super.call(obj, method, objArr);
            int i2 = sIndexA + 13;
            sIndexB = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
    }

    /**
     * Answers a shortcut query from ShortcutServiceClient for the calling virtual user, instead of
     * calling the real service.
     */
    public static class SliceHandler extends MethodProxy {
        private static int sIndexA;
        private static int sIndexB = 1;

        private SliceHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int i = sIndexA + 29;
            sIndexB = i % 128;
            int i1 = i % 2;
            String str = (String) objArr[0];
            // The first two arguments are cast and used. The third is only unboxed, so a null
            // there still throws a NullPointerException.
            int intValue = (Integer) objArr[1];
            ((Integer) objArr[2]).intValue();
            ParceledListSlice slice = ShortcutServiceClient.getInstance()
                    .getShortcuts(str, intValue, UserProxy.getCallingUserId());
            // Before the release that isT checks for, the slice goes through wrapResult. On that
            // release and later it is returned directly.
            if (!AndroidVersionCompat.isT()) {
                return wrapResult(slice);
            }
            int i2 = sIndexA + 29;
            sIndexB = i2 % 128;
            int i3 = i2 % 2;
            return slice;
        }
    }

    /**
     * Handles a pin request by preparing the ShortcutInfo and forwarding it to
     * ShortcutServiceClient under the host's package name.
     */
    public static class ShortcutHandler extends MethodProxy.Original {
        private static int sIndexA;
        private static int sIndexB = 1;

        private ShortcutHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int i = sIndexB + 43;
            sIndexA = i % 128;
            int i1 = i % 2;
            ShortcutInfo shortcutInfo = (ShortcutInfo) objArr[1];
            IntentSender intentSender = (IntentSender) objArr[2];
            ShortcutHook.prepareShortcut(shortcutInfo);
            // Older releases expect a Boolean result, wrapped as wrapResult decides. Newer ones
            // instead hand the caller's AndroidFuture, taken from argument 4, to the client and
            // return null.
            if (!AndroidVersionCompat.isT()) {
                return wrapResult(Boolean.valueOf(ShortcutServiceClient.getInstance()
                        .requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, null)));
            }
            int i2 = sIndexA + 59;
            sIndexB = i2 % 128;
            int i3 = i2 % 2;
            ShortcutServiceClient.getInstance()
                    .requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, (AndroidFuture) objArr[4]);
            int i4 = sIndexB + 55;
            sIndexA = i4 % 128;
            if (i4 % 2 == 0) {
                return null;
            }
            throw null;
        }
    }

    /**
     * Lets the original call run. A non-null result is replaced by an empty slice, while a null
     * result stays null.
     */
    public static class ListHandler extends MethodProxy.Original {
        private static int sIndexA = 1;
        private static int sIndexB;

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int i = sIndexA + 41;
            sIndexB = i % 128;
            int i1 = i % 2;
            if (super.call(obj, method, objArr) != null) {
                ParceledListSlice slice = ParceledListSliceCompat.create(new ArrayList<>());
                int i2 = sIndexB + 65;
                sIndexA = i2 % 128;
                int i3 = i2 % 2;
                return slice;
            }
            return null;
        }
    }

    /**
     * Prepares every ShortcutInfo in the slice at argument 1, then sends the same mutated slice to
     * updateShortcuts under the host's package name.
     */
    public static class ShortcutListHandler extends MethodProxy.Original {
        private static int sIndexA = 1;
        private static int sIndexB;

        private ShortcutListHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexB + 51;
            sIndexA = i % 128;
            int i1 = i % 2;
            ParceledListSlice parceledListSlice = (ParceledListSlice) objArr[1];
            List list = parceledListSlice.getList();
            // A slice with a null list skips preparation but is still forwarded, so the update
            // call happens in every case.
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    int i2 = sIndexA + 87;
                    sIndexB = i2 % 128;
                    if (i2 % 2 != 0) {
                        ShortcutHook.prepareShortcut((ShortcutInfo) iterator.next());
                        int i3 = 70 / 0;
                        continue;
                    }
                    ShortcutHook.prepareShortcut((ShortcutInfo) iterator.next());
                }
            }
            Object result = wrapResult(Boolean.valueOf(ShortcutServiceClient.getInstance()
                    .updateShortcuts(HostContext.getPackageName(), parceledListSlice)));
            int i2 = sIndexA + 97;
            sIndexB = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
    }

    /**
     * Reuses the parent's behaviour unchanged, so that it can be bound to a second method name.
     */
    public static class ShortcutListSubHandler extends ShortcutListHandler {
        private ShortcutListSubHandler() {
            super();
        }
    }

    /**
     * Queries shortcuts by a string argument through ShortcutServiceClient and wraps the returned
     * list in a ParceledListSlice.
     */
    public static class StringSliceHandler extends MethodProxy {
        private static int sIndexA;
        private static int sIndexB = 1;

        private StringSliceHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexB + 13;
            sIndexA = i % 128;
            // The counter's parity selects whether the string is taken from the first or the
            // second argument.
            String str = (String) (i % 2 == 0 ? objArr[0] : objArr[1]);
            ParceledListSlice slice = ParceledListSliceCompat.create(ShortcutServiceClient.getInstance()
                    .queryShortcuts(str));
            int i1 = sIndexB + 63;
            sIndexA = i1 % 128;
            if (i1 % 2 == 0) {
                return slice;
            }
            throw null;
        }
    }

    /**
     * Prepares the ShortcutInfo at argument 1 and asks the client for a result intent. On newer
     * releases the caller's future at argument 3 is passed in and null is returned; otherwise the
     * client's return value goes through wrapResult.
     */
    public static class AsyncShortcutHandler extends MethodProxy.Original {
        private static int sIndexA = 1;
        private static int sIndexB;

        private AsyncShortcutHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            ShortcutInfo shortcutInfo = (ShortcutInfo) objArr[1];
            ShortcutHook.prepareShortcut(shortcutInfo);
            if (AndroidVersionCompat.isT()) {
                int i = sIndexB + 59;
                sIndexA = i % 128;
                int i1 = i % 2;
                ShortcutServiceClient.getInstance().createShortcutResultIntent(shortcutInfo, (AndroidFuture) objArr[3]);
                int i2 = sIndexA + 27;
                sIndexB = i2 % 128;
                if (i2 % 2 == 0) {
                    return null;
                }
                throw null;
            }
            return wrapResult(ShortcutServiceClient.getInstance().createShortcutResultIntent(shortcutInfo, null));
        }
    }

    /**
     * Applies a slice of shortcuts for the calling virtual user. Each ShortcutInfo is prepared
     * first unless the slice's list is null, in which case the slice is forwarded as is.
     */
    public static class ShortcutListRemoveHandler extends MethodProxy.Original {
        private static int sIndexA;
        private static int sIndexB = 1;

        private ShortcutListRemoveHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexA + 21;
            sIndexB = i % 128;
            String str;
            ParceledListSlice parceledListSlice;
            List list;
            if (i % 2 == 0) {
                str = (String) objArr[1];
                parceledListSlice = (ParceledListSlice) objArr[1];
                list = parceledListSlice.getList();
                if (list == null) {
                    return wrapResult(Boolean.valueOf(ShortcutServiceClient.getInstance()
                            .applyShortcuts(str, parceledListSlice, UserProxy.getCallingUserId())));
                }
            } else {
                str = (String) objArr[0];
                parceledListSlice = (ParceledListSlice) objArr[1];
                list = parceledListSlice.getList();
                if (list == null) {
                    return wrapResult(Boolean.valueOf(ShortcutServiceClient.getInstance()
                            .applyShortcuts(str, parceledListSlice, UserProxy.getCallingUserId())));
                }
            }
            Iterator iterator = list.iterator();
            int i1 = sIndexA + 115;
            sIndexB = i1 % 128;
            int i2 = i1 % 2;
            while (iterator.hasNext()) {
                ShortcutHook.prepareShortcut((ShortcutInfo) iterator.next());
            }
            return wrapResult(Boolean.valueOf(ShortcutServiceClient.getInstance()
                    .applyShortcuts(str, parceledListSlice, UserProxy.getCallingUserId())));
        }
    }

    /**
     * Answers with no value. Through wrapResult, the result is null on most releases and a
     * completed future holding null where asResult wraps.
     */
    public static class NullHandler extends MethodProxy {
        private static int sIndexA;
        private static int sIndexB = 1;

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexA + 123;
            sIndexB = i % 128;
            if (i % 2 != 0) {
                return wrapResult((Object) null);
            }
            wrapResult((Object) null);
            throw null;
        }
    }

    /**
     * Normalises argument 0 through MethodProxy.fixArgument before delegating to the base call.
     */
    public static class PassThroughHandler extends MethodProxy {
        private static int sIndexA;
        private static int sIndexB = 1;

        private PassThroughHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexB + 17;
            sIndexA = i % 128;
            int i1 = i % 2;
            MethodProxy.fixArgument(objArr, 0);
            return super.call(obj, method, objArr);
        }
    }

    /**
     * Normalises one argument through MethodProxy.fixArgument before delegating. On odd parity
     * that argument is the last one.
     */
    public static class ArgShiftHandler extends MethodProxy {
        private static int sIndexA;
        private static int sIndexB = 1;

        private ArgShiftHandler() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sIndexA + 117;
            sIndexB = i % 128;
            // On odd parity the index is objArr.length - 1, which fails on an empty argument
            // array. On even parity, objArr.length % 1 always evaluates to 0, the first argument.
            MethodProxy.fixArgument(objArr, i % 2 == 0 ? objArr.length % 1 : objArr.length - 1);
            Object result = super.call(obj, method, objArr);
            int i1 = sIndexB + 3;
            sIndexA = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
    }

    // Answers with a fixed result, completing the caller's future on API 33+.
    public static class ConstantResultHandler extends MethodProxy.Original {
        private static int sIndexB = 1;
        private static int sIndexA;
        /**
         * index is stored but never read by the code here.
         */
        private int index;
        private Object result;

        public ConstantResultHandler(int index, Object result) {
            this.index = index;
            this.result = result;
            // Between the two release checks, the fixed value is pre-wrapped once in a completed
            // future created by reflection. Later calls then return that same future object.
            if (AndroidVersionCompat.isS() && !AndroidVersionCompat.isT()) {
                Object future = Ref_AndroidFuture.create();
                // The future is completed only if it is a CompletableFuture; either way, the
                // created object replaces result.
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture) future).complete(result);
                }
                this.result = future;
            }
        }

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            int i = sIndexA + 107;
            sIndexB = i % 128;
            int i1 = i % 2;
            // On releases where isT holds, a CompletableFuture at argument 3 is completed with the
            // fixed value and null is returned. If that argument is missing or of another type,
            // the code falls back to returning the stored value.
            if (AndroidVersionCompat.isT()) {
                Object future = objArr[3];
                if (future instanceof CompletableFuture) {
                    int i3 = sIndexA + 87;
                    sIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    ((CompletableFuture) future).complete(result);
                    return null;
                }
            }
            Object value = result;
            int i3 = sIndexB + 71;
            sIndexA = i3 % 128;
            int i4 = i3 % 2;
            return value;
        }
    }
}
