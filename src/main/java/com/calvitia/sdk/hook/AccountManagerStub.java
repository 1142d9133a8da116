/*
 * Routes account-manager binder calls to AccountManagerClient by attaching a handler object to
 * each method name. onBindMethods builds every name at runtime with decodeXor or decodePairs,
 * interns it and registers it with addMethodProxy, which comes from BinderStub; a further group is
 * added only when AndroidVersionCompat.isOreo() is true. Each handler's call unpacks the
 * positional args, casts them, calls one AccountManagerClient.get() method and returns that
 * result, an Integer 0 or 1, or the result of forwarding the call through method.invoke. Each
 * handler class keeps its own pair of static step counters that change on every call and choose
 * between argument layouts. The two decoders share static positions in PairCipherState and
 * XorCipherState and guard them with locks.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.accounts.AccountManagerClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.CallerContext;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Built around a target object that goes unchanged to BinderStub. Its only behaviour of its own is
 * the handler table set up in onBindMethods and the two string decoders that produce the method
 * names.
 */
public class AccountManagerStub extends BinderStub {
    /**
     * Set once, at the end of onBindMethods, to (branchSeed + 95) % 128. With branchSeed still at
     * its initial 1, that is 96.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * decodeXor multiplies this by each char index. The field is public and not final, so changing
     * it changes every name decoded after the change.
     */
    public static long xorKey = 4575012270600301854L;
    /**
     * decodeXor reads slices of this shared table by offset and length. The offset plus the length
     * must stay inside the table, or decodeXor throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars = {};
    /**
     * The four key chars are used only by decodePairs. cipherKey2 and cipherKey3 enter the update
     * of the second char of each pair, and cipherKey0 and cipherKey1 enter the update of the
     * first.
     */
    public static char cipherKey1 = '\u6fcf';
    public static char cipherKey2 = '\ubaae';
    public static char cipherKey3 = '\u3b71';
    public static char cipherKey0 = '\ua117';

    /**
     * The target is handed to BinderStub unchanged. This class keeps no reference of its own to
     * it.
     */
    public AccountManagerStub(Object target) {
        super(target);
    }

    // Decodes a string stored as pairs of enciphered chars, each pair run through 16 rounds.
    private static void decodePairs(String encoded, int length, Object[] out) {
        // A null input leaves source null, so the first source.length read below throws
        // NullPointerException before any lock is held.
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // The read and write position lives in a static field of PairCipherState, so the whole
        // decode runs under PairCipherState.LOCK. Without the lock, two threads would reset and
        // advance the same position and mix their output.
        synchronized (PairCipherState.LOCK) {
            char[] result = new char[source.length];
            PairCipherState.position = 0;
            char[] block = new char[2];
            // Each pass consumes two chars. An odd-length input makes the read after index++ run
            // past the end and throw ArrayIndexOutOfBoundsException, so every input must have an
            // even length.
            while (true) {
                int index = PairCipherState.position;
                if (index >= source.length) {
                    break;
                }
                block[0] = source[index];
                index++;
                block[1] = source[index];
                // sum is an int that starts at 58224 and drops by 40503 after each round: 17721
                // after the first round, -22782 after the second, and so on. Only its low 16 bits
                // affect the chars, because the compound subtraction narrows back to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, each term is (x + sum) ^ ((x << 4) + key) ^
                    // ((x >>> 5) + key'), computed in int and narrowed to char, which is modulo
                    // 65536. The second char is updated from the first, and the first is then
                    // updated from the new second, so swapping these two lines gives different
                    // output.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + cipherKey2 ^ (block[0] >>> 5) + cipherKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + cipherKey0 ^ (block[1] >>> 5) + cipherKey1;
                    sum -= 40503;
                }
                // The decoded pair goes back at the same index it was read from, so the output
                // stays aligned with the input, two chars per step.
                int start = PairCipherState.position;
                result[start] = block[0];
                result[start + 1] = block[1];
                PairCipherState.position = start + 2;
            }
            // Only the first length chars are kept. length must not exceed source.length, or the
            // String constructor throws StringIndexOutOfBoundsException; a smaller length drops
            // the trailing decoded chars.
            decoded = new String(result, 0, length);
        }
        // The result comes back through out[0], not a return value, so each caller reads it back
        // and casts it to String.
        out[0] = decoded;
    }

    // Decodes a slice of the shared char table with a position-dependent XOR key.
    private static void decodeXor(int offset, int length, char key, Object[] out) {
        String decoded;
        // XorCipherState.position is shared static state, so decodes from several threads are
        // serialised on XorCipherState.LOCK to keep each loop's index its own.
        synchronized (XorCipherState.LOCK) {
            char[] result = new char[length];
            XorCipherState.position = 0;
            while (true) {
                int index = XorCipherState.position;
                if (index >= length) {
                    break;
                }
                // The long product index * xorKey may overflow, but only its low 16 bits survive
                // the char cast. At index 0 the product is zero, so the first output char is just
                // encodedChars[offset] XOR key.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                XorCipherState.position = index;
            }
            // The output holds exactly length chars. A length of 0 gives an empty string without
            // reading the table.
            decoded = new String(result);
        }
        out[0] = decoded;
    }

    /**
     * Each block follows the same steps: create a handler, derive the decoder arguments from
     * platform calls, decode the name, intern it and register the pair. decodeXor blocks take an
     * offset, a length and a key, while decodePairs blocks take encoded text and a length. Each
     * registration uses a fresh handler instance, but handlers of the same class share their
     * static counters.
     */
    @Override
    public void onBindMethods() {
        AccountCallerHandler callerHandler = new AccountCallerHandler();
        // A measure spec of 0 has mode UNSPECIFIED, so getDefaultSize returns the given size 0,
        // which makes this table offset 0.
        int defaultSize = android.view.View.getDefaultSize(0, 0);
        // Shifting right by 16 gives 0 for any repeat delay below 65536, which leaves a length of
        // 11. The same pattern of a small platform value shifted down to 0 recurs in most of the
        // blocks below.
        int callerLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // The scrollbar size shifted right by 8 is 0 for any size below 256, giving a key of 0.
        char callerKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] callerOut = new Object[1];
        decodeXor(defaultSize, callerLength, callerKey, callerOut);
        // The decoded name is interned and used as the lookup key passed to addMethodProxy
        // together with the handler that serves it.
        addMethodProxy(((String) callerOut[0]).intern(), callerHandler);
        AccountStringCallerHandler stringCallerHandler = new AccountStringCallerHandler();
        int stringCallerLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] stringCallerOut = new Object[1];
        // decodePairs needs no offset or key: its input text carries the content, and the length
        // only trims the decoded result.
        decodePairs("", stringCallerLength, stringCallerOut);
        addMethodProxy(((String) stringCallerOut[0]).intern(), stringCallerHandler);
        AccountAuthenticationCallbackHandler authenticatorsHandler = new AccountAuthenticationCallbackHandler();
        // TextUtils.indexOf on an empty text finds nothing and returns -1, so this offset comes to
        // 11.
        int authenticatorsOffset = TextUtils.indexOf("", '0', 0) + 12;
        int authenticatorsLength = 21 - TextUtils.indexOf("", "", 0, 0);
        char authenticatorsKey = (char) android.view.View.MeasureSpec.getSize(0);
        Object[] authenticatorsOut = new Object[1];
        decodeXor(authenticatorsOffset, authenticatorsLength, authenticatorsKey, authenticatorsOut);
        addMethodProxy(((String) authenticatorsOut[0]).intern(), authenticatorsHandler);
        AccountsByNameHandler accountsByNameHandler = new AccountsByNameHandler();
        int accountsByNameLength = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] accountsByNameOut = new Object[1];
        decodePairs("", accountsByNameLength, accountsByNameOut);
        addMethodProxy(((String) accountsByNameOut[0]).intern(), accountsByNameHandler);
        AccountsHandler accountsHandler = new AccountsHandler();
        int accountsOffset = (android.os.Process.myTid() >> 22) + 32;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The nested ternary maps the packed position to -1, 0 or 1 by its sign, and that sign is
        // then subtracted from 21. The same three-way sign test is used on floats, doubles and
        // longs further down.
        int accountsLength = 21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char accountsKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58377);
        Object[] accountsOut = new Object[1];
        decodeXor(accountsOffset, accountsLength, accountsKey, accountsOut);
        addMethodProxy(((String) accountsOut[0]).intern(), accountsHandler);
        AccountNameHandler accountNameHandler = new AccountNameHandler();
        int accountNameOffset = Color.green(0) + 53;
        int accountNameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 27;
        char accountNameKey = (char) Color.alpha(0);
        Object[] accountNameOut = new Object[1];
        decodeXor(accountNameOffset, accountNameLength, accountNameKey, accountNameOut);
        addMethodProxy(((String) accountNameOut[0]).intern(), accountNameHandler);
        AccountsForNameHandler accountsForNameHandler = new AccountsForNameHandler();
        int accountsForNameLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] accountsForNameOut = new Object[1];
        // The length comes from the pressed-state duration shifted right by 16, which is 0 for
        // durations below 65536, giving 17.
        decodePairs("",
                accountsForNameLength, accountsForNameOut);
        addMethodProxy(((String) accountsForNameOut[0]).intern(), accountsForNameHandler);
        AccountResponseFeaturesHandler responseFeaturesHandler = new AccountResponseFeaturesHandler();
        int responseFeaturesLength = 10 - TextUtils.lastIndexOf("", '0');
        Object[] responseFeaturesOut = new Object[1];
        decodePairs("", responseFeaturesLength, responseFeaturesOut);
        addMethodProxy(((String) responseFeaturesOut[0]).intern(), responseFeaturesHandler);
        AccountResponseNameHandler responseNameHandler = new AccountResponseNameHandler();
        int responseNameLength = TextUtils.lastIndexOf("", '0') + 22;
        Object[] responseNameOut = new Object[1];
        decodePairs("",
                responseNameLength, responseNameOut);
        addMethodProxy(((String) responseNameOut[0]).intern(), responseNameHandler);
        AccountResponseOrderHandler responseOrderHandler = new AccountResponseOrderHandler();
        int responseOrderOffset = 80 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int responseOrderLength = 27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The time since boot is positive on a running device, so its sign is 1 and the key is 1 -
        // 1, which is 0.
        char responseOrderKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] responseOrderOut = new Object[1];
        decodeXor(responseOrderOffset, responseOrderLength, responseOrderKey, responseOrderOut);
        addMethodProxy(((String) responseOrderOut[0]).intern(), responseOrderHandler);
        AccountBooleanBundleHandler booleanBundleHandler = new AccountBooleanBundleHandler();
        int booleanBundleLength = TextUtils.lastIndexOf("", '0') + 21;
        Object[] booleanBundleOut = new Object[1];
        decodePairs("",
                booleanBundleLength, booleanBundleOut);
        addMethodProxy(((String) booleanBundleOut[0]).intern(), booleanBundleHandler);
        AccountBooleanHandler accountBooleanHandler = new AccountBooleanHandler();
        int accountBooleanOffset = 107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int accountBooleanLength = TextUtils.getOffsetAfter("", 0) + 13;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        char accountBooleanKey = (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] accountBooleanOut = new Object[1];
        decodeXor(accountBooleanOffset, accountBooleanLength, accountBooleanKey, accountBooleanOut);
        addMethodProxy(((String) accountBooleanOut[0]).intern(), accountBooleanHandler);
        AccountResponseBooleanHandler responseBooleanHandler = new AccountResponseBooleanHandler();
        int responseBooleanOffset = android.view.View.getDefaultSize(0, 0) + 120;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int responseBooleanLength = 19 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        char responseBooleanKey = (char) (51388 - TextUtils.indexOf("", '0', 0));
        Object[] responseBooleanOut = new Object[1];
        decodeXor(responseBooleanOffset, responseBooleanLength, responseBooleanKey, responseBooleanOut);
        addMethodProxy(((String) responseBooleanOut[0]).intern(), responseBooleanHandler);
        AccountBooleanResultHandler booleanResultHandler = new AccountBooleanResultHandler();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the offset is 139.
        int booleanResultOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 139;
        int booleanResultLength = 22 - TextUtils.indexOf("", '0');
        char booleanResultKey = (char) TextUtils.indexOf("", "");
        Object[] booleanResultOut = new Object[1];
        decodeXor(booleanResultOffset, booleanResultLength, booleanResultKey, booleanResultOut);
        addMethodProxy(((String) booleanResultOut[0]).intern(), booleanResultHandler);
        ResponseAccountInvokeHandler responseInvokeHandler = new ResponseAccountInvokeHandler();
        int responseInvokeLength = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] responseInvokeOut = new Object[1];
        decodePairs("",
                responseInvokeLength, responseInvokeOut);
        addMethodProxy(((String) responseInvokeOut[0]).intern(), responseInvokeHandler);
        AccountNamePairHandler namePairHandler = new AccountNamePairHandler();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The elapsed CPU time is positive once the process has run, so its sign is 1 and the
        // offset is 162.
        int namePairOffset = 163 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int namePairLength = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 19;
        char namePairKey = (char) (TextUtils.lastIndexOf("", '0') + 31699);
        Object[] namePairOut = new Object[1];
        decodeXor(namePairOffset, namePairLength, namePairKey, namePairOut);
        addMethodProxy(((String) namePairOut[0]).intern(), namePairHandler);
        AccountStringResultHandler stringResultHandler = new AccountStringResultHandler();
        int stringResultLength = ExpandableListView.getPackedPositionChild(0L) + 14;
        Object[] stringResultOut = new Object[1];
        decodePairs("", stringResultLength, stringResultOut);
        addMethodProxy(((String) stringResultOut[0]).intern(), stringResultHandler);
        AccountTripleHandler tripleHandler = new AccountTripleHandler();
        int tripleOffset = TextUtils.indexOf("", '0', 0) + 182;
        int tripleLength = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
        char tripleKey = (char) (27884 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] tripleOut = new Object[1];
        decodeXor(tripleOffset, tripleLength, tripleKey, tripleOut);
        addMethodProxy(((String) tripleOut[0]).intern(), tripleHandler);
        AccountPairHandler pairHandler = new AccountPairHandler();
        int pairLength = TextUtils.getTrimmedLength("") + 11;
        Object[] pairOut = new Object[1];
        decodePairs("", pairLength, pairOut);
        addMethodProxy(((String) pairOut[0]).intern(), pairHandler);
        AccountSingleHandler singleHandler = new AccountSingleHandler();
        int singleOffset = 193 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int singleLength = 13 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
        char singleKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] singleOut = new Object[1];
        decodeXor(singleOffset, singleLength, singleKey, singleOut);
        addMethodProxy(((String) singleOut[0]).intern(), singleHandler);
        AccountTripleStringHandler tripleStringHandler = new AccountTripleStringHandler();
        int tripleStringOffset = 206 - TextUtils.getOffsetAfter("", 0);
        int tripleStringLength = 11 - android.view.View.getDefaultSize(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char tripleStringKey = (char) (62901 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] tripleStringOut = new Object[1];
        decodeXor(tripleStringOffset, tripleStringLength, tripleStringKey, tripleStringOut);
        addMethodProxy(((String) tripleStringOut[0]).intern(), tripleStringHandler);
        IntegerInvokeHandler integerInvokeHandler = new IntegerInvokeHandler();
        int integerInvokeOffset = 217 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        int integerInvokeLength = 18 - android.os.Process.getGidForName("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char integerInvokeKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39354);
        Object[] integerInvokeOut = new Object[1];
        decodeXor(integerInvokeOffset, integerInvokeLength, integerInvokeKey, integerInvokeOut);
        addMethodProxy(((String) integerInvokeOut[0]).intern(), integerInvokeHandler);
        AccountBundleHandler bundleHandler = new AccountBundleHandler();
        int bundleOffset = 236 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int bundleLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
        char bundleKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] bundleOut = new Object[1];
        decodeXor(bundleOffset, bundleLength, bundleKey, bundleOut);
        addMethodProxy(((String) bundleOut[0]).intern(), bundleHandler);
        AccountBundleStringHandler bundleStringHandler = new AccountBundleStringHandler();
        int bundleStringLength = android.view.MotionEvent.axisFromString("") + 11;
        Object[] bundleStringOut = new Object[1];
        decodePairs("", bundleStringLength, bundleStringOut);
        addMethodProxy(((String) bundleStringOut[0]).intern(), bundleStringHandler);
        DerivedAccountBundleStringHandler derivedBundleStringHandler = new DerivedAccountBundleStringHandler();
        int derivedBundleStringLength = 16 - android.view.View.resolveSize(0, 0);
        Object[] derivedBundleStringOut = new Object[1];
        decodePairs("",
                derivedBundleStringLength, derivedBundleStringOut);
        addMethodProxy(((String) derivedBundleStringOut[0]).intern(), derivedBundleStringHandler);
        AccountBundleBooleanHandler bundleBooleanHandler = new AccountBundleBooleanHandler();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int bundleBooleanOffset = 249 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        // Thread priorities fall in the usual -20 to 19 range, so priority + 20 is between 0 and
        // 39 and shifting it right by 6 gives 0. The length is therefore 17.
        int bundleBooleanLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        char bundleBooleanKey = (char) (8015 - (android.view.KeyEvent.getMaxKeyCode() >> 16));
        Object[] bundleBooleanOut = new Object[1];
        decodeXor(bundleBooleanOffset, bundleBooleanLength, bundleBooleanKey, bundleBooleanOut);
        addMethodProxy(((String) bundleBooleanOut[0]).intern(), bundleBooleanHandler);
        ResponseNameBooleanHandler nameBooleanHandler = new ResponseNameBooleanHandler();
        int nameBooleanLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
        Object[] nameBooleanOut = new Object[1];
        decodePairs("", nameBooleanLength, nameBooleanOut);
        addMethodProxy(((String) nameBooleanOut[0]).intern(), nameBooleanHandler);
        AccountResponseBundleHandler responseBundleHandler = new AccountResponseBundleHandler();
        int responseBundleLength = android.view.View.getDefaultSize(0, 0) + 24;
        Object[] responseBundleOut = new Object[1];
        decodePairs("",
                responseBundleLength, responseBundleOut);
        addMethodProxy(((String) responseBundleOut[0]).intern(), responseBundleHandler);
        AccountOnlyBooleanHandler onlyBooleanHandler = new AccountOnlyBooleanHandler();
        int onlyBooleanOffset = (android.os.Process.myTid() >> 22) + 265;
        int onlyBooleanLength = 20 - (android.view.KeyEvent.getMaxKeyCode() >> 16);
        char onlyBooleanKey = (char) (64014 - Color.blue(0));
        Object[] onlyBooleanOut = new Object[1];
        decodeXor(onlyBooleanOffset, onlyBooleanLength, onlyBooleanKey, onlyBooleanOut);
        addMethodProxy(((String) onlyBooleanOut[0]).intern(), onlyBooleanHandler);
        AccountStringsHandler stringsHandler = new AccountStringsHandler();
        int stringsOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 285;
        int stringsLength = android.view.KeyEvent.keyCodeFromString("") + 17;
        char stringsKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] stringsOut = new Object[1];
        decodeXor(stringsOffset, stringsLength, stringsKey, stringsOut);
        addMethodProxy(((String) stringsOut[0]).intern(), stringsHandler);
        AccountIntInvokeHandler intInvokeHandler = new AccountIntInvokeHandler();
        int intInvokeOffset = 301 - TextUtils.lastIndexOf("", '0', 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so compared with -1 it yields 1, which gives a length
        // of 22.
        int intInvokeLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21;
        char intInvokeKey = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] intInvokeOut = new Object[1];
        decodeXor(intInvokeOffset, intInvokeLength, intInvokeKey, intInvokeOut);
        addMethodProxy(((String) intInvokeOut[0]).intern(), intInvokeHandler);
        IntInvokeHandler plainIntInvokeHandler = new IntInvokeHandler();
        int plainIntInvokeLength = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] plainIntInvokeOut = new Object[1];
        decodePairs("",
                plainIntInvokeLength, plainIntInvokeOut);
        addMethodProxy(((String) plainIntInvokeOut[0]).intern(), plainIntInvokeHandler);
        AccountIndexInvokeHandler indexInvokeHandler = new AccountIndexInvokeHandler();
        int indexInvokeOffset = 324 - TextUtils.indexOf("", "", 0);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the length is 25.
        float length = PointF.length(0.0F, 0.0F);
        int indexInvokeLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25;
        char indexInvokeKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] indexInvokeOut = new Object[1];
        decodeXor(indexInvokeOffset, indexInvokeLength, indexInvokeKey, indexInvokeOut);
        addMethodProxy(((String) indexInvokeOut[0]).intern(), indexInvokeHandler);
        AccountResponseIntegerHandler responseIntegerHandler = new AccountResponseIntegerHandler();
        int responseIntegerLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
        Object[] responseIntegerOut = new Object[1];
        decodePairs("", responseIntegerLength, responseIntegerOut);
        addMethodProxy(((String) responseIntegerOut[0]).intern(), responseIntegerHandler);
        AccountOnlyHandler onlyHandler = new AccountOnlyHandler();
        int onlyLength = 14 - TextUtils.lastIndexOf("", '0', 0);
        Object[] onlyOut = new Object[1];
        decodePairs("",
                onlyLength, onlyOut);
        addMethodProxy(((String) onlyOut[0]).intern(), onlyHandler);
        // The names in this block are registered only when AndroidVersionCompat.isOreo() returns
        // true. On other systems these handlers are not registered by this method.
        if (AndroidVersionCompat.isOreo()) {
            AccountBundleFlagsHandler bundleFlagsHandler = new AccountBundleFlagsHandler();
            int bundleFlagsOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 349;
            int bundleFlagsLength = android.view.MotionEvent.axisFromString("") + 20;
            char bundleFlagsKey = (char) (ExpandableListView.getPackedPositionType(0L) + 17594);
            Object[] bundleFlagsOut = new Object[1];
            decodeXor(bundleFlagsOffset, bundleFlagsLength, bundleFlagsKey, bundleFlagsOut);
            addMethodProxy(((String) bundleFlagsOut[0]).intern(), bundleFlagsHandler);
            AccountStringIntegerHandler stringIntegerHandler = new AccountStringIntegerHandler();
            // The (byte) cast keeps only the low 8 bits of the meta-state mask, sign-extended,
            // before it is subtracted from 367.
            int stringIntegerOffset = 367 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int stringIntegerLength = 21 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
            char stringIntegerKey = (char) (android.os.Process.myPid() >> 22);
            Object[] stringIntegerOut = new Object[1];
            decodeXor(stringIntegerOffset, stringIntegerLength, stringIntegerKey, stringIntegerOut);
            addMethodProxy(((String) stringIntegerOut[0]).intern(), stringIntegerHandler);
            AccountMapHandler mapHandler = new AccountMapHandler();
            int mapOffset = 388 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int mapLength = 33 - ImageFormat.getBitsPerPixel(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The sign of the packed child position is subtracted from -1, so a position of 0
            // gives a key of -1, which becomes 65535 when cast to char.
            char mapKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] mapOut = new Object[1];
            decodeXor(mapOffset, mapLength, mapKey, mapOut);
            addMethodProxy(((String) mapOut[0]).intern(), mapHandler);
            AccountMapStringHandler mapStringHandler = new AccountMapStringHandler();
            int mapStringLength = TextUtils.lastIndexOf("", '0') + 35;
            Object[] mapStringOut = new Object[1];
            decodePairs("",
                    mapStringLength, mapStringOut);
            addMethodProxy(((String) mapStringOut[0]).intern(), mapStringHandler);
            AccountHandler accountHandler = new AccountHandler();
            int accountLength = ExpandableListView.getPackedPositionGroup(0L) + 34;
            Object[] accountOut = new Object[1];
            decodePairs("",
                    accountLength, accountOut);
            addMethodProxy(((String) accountOut[0]).intern(), accountHandler);
            AccountIntHandler accountIntHandler = new AccountIntHandler();
            int accountIntOffset = 422 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
            int accountIntLength = ExpandableListView.getPackedPositionGroup(0L) + 20;
            char accountIntKey = (char) ((android.os.Process.myTid() >> 22) + 46743);
            Object[] accountIntOut = new Object[1];
            decodeXor(accountIntOffset, accountIntLength, accountIntKey, accountIntOut);
            addMethodProxy(((String) accountIntOut[0]).intern(), accountIntHandler);
            AccountDatabaseHandler databaseHandler = new AccountDatabaseHandler();
            int databaseOffset = 442 - Color.alpha(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int databaseLength = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char databaseKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5434);
            Object[] databaseOut = new Object[1];
            decodeXor(databaseOffset, databaseLength, databaseKey, databaseOut);
            addMethodProxy(((String) databaseOut[0]).intern(), databaseHandler);
            AccountResponseOptionsHandler responseOptionsHandler = new AccountResponseOptionsHandler();
            int responseOptionsOffset = 464 - android.view.View.getDefaultSize(0, 0);
            int responseOptionsLength = 29 - (ViewConfiguration.getTapTimeout() >> 16);
            char responseOptionsKey = (char) (android.os.Process.myPid() >> 22);
            Object[] responseOptionsOut = new Object[1];
            decodeXor(responseOptionsOffset, responseOptionsLength, responseOptionsKey, responseOptionsOut);
            addMethodProxy(((String) responseOptionsOut[0]).intern(), responseOptionsHandler);
            StringsPackageHandler stringsPackageHandler = new StringsPackageHandler();
            int stringsPackageLength = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 23;
            Object[] stringsPackageOut = new Object[1];
            decodePairs("",
                    stringsPackageLength, stringsPackageOut);
            addMethodProxy(((String) stringsPackageOut[0]).intern(), stringsPackageHandler);
            OtherStringsPackageHandler otherStringsPackageHandler = new OtherStringsPackageHandler();
            int otherStringsPackageLength = android.view.View.MeasureSpec.getSize(0) + 25;
            Object[] otherStringsPackageOut = new Object[1];
            decodePairs("",
                    otherStringsPackageLength, otherStringsPackageOut);
            addMethodProxy(((String) otherStringsPackageOut[0]).intern(), otherStringsPackageHandler);
        }
        // This runs after every registration, so branchState reflects the final step whether or
        // not the Oreo block ran.
        int nextState = branchSeed + 95;
        branchState = nextState % 128;
        int nextParity = nextState % 2;
    }

    /**
     * Returns the string value that AccountManagerClient looks up for an Account together with the
     * current CallerContext.
     */
    public static class AccountCallerHandler extends MethodProxy {
        /**
         * flowSeed and flowState are step counters. Each handler class declares its own static
         * pair, so calls to one handler never move another handler's counters; all instances of
         * one class share them.
         */
        private static int flowSeed = 1;
        private static int flowState;

        private AccountCallerHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState is read here but never assigned in this class, so it stays 0. step is then
            // 61, which is odd, so the ternary yields 79 and the Account is taken from args[0].
            int step = flowState + 61;
            flowSeed = step % 128;
            Account account = (Account) ((step % 2 == 0 ? 48 : 79) != 79 ? args[1] : args[0]);
            String value = AccountManagerClient.get()
                    .getAccountValue(account, CallerContext.current());
            // check is likewise always 99, which is odd, so the test passes and the client's value
            // is returned as-is.
            int check = flowState + 99;
            flowSeed = check % 128;
            if ((check % 2 != 0 ? 1 : 0) == 1) {
                return value;
            }
            try {
                // throw null raises a NullPointerException, which the catch block rethrows
                // unchanged to the proxy caller.
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Looks up the value stored under the String key in args[1] for the Account in args[0], on
     * behalf of the current CallerContext.
     */
    public static class AccountStringCallerHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountStringCallerHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // The counters feed each other: step is built from flowSeed and stored in flowState,
            // then check is built from that flowState and stored in flowSeed. The first call gives
            // step 106 and check 219, leaving flowSeed at 91. The parities are computed but do not
            // affect the returned value.
            int step = flowSeed + 105;
            flowState = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            String value = AccountManagerClient.get()
                    .getAccountKeyValue(account, key, CallerContext.current());
            int check = flowState + 113;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return value;
        }
    }

    /**
     * Returns the AuthenticatorDescription array from AccountManagerClient, without reading any
     * argument.
     */
    public static class AccountAuthenticationCallbackHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountAuthenticationCallbackHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState grows by 98 per call modulo 128, because the two additions are 115 and
            // 111. Starting from 0 it stays even, so step is always odd, the ternary yields 20,
            // and the first branch returns the descriptions. The first call gives step 115 and
            // then flowState 98.
            int step = flowState + 115;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 83 : 20) == 20) {
                AuthenticatorDescription[] descriptions = AccountManagerClient.get()
                        .getAuthenticatorDescriptions();
                int check = flowSeed + 111;
                flowState = check % 128;
                int checkParity = check % 2;
                return descriptions;
            }
            AccountManagerClient.get().getAuthenticatorDescriptions();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes the String in args[0] to getAccounts and returns the Account array. The cast accepts
     * null, and any other type throws ClassCastException.
     */
    public static class AccountsByNameHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountsByNameHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // step is built from flowState, while check is built from the flowSeed that step has
            // just set, so each call moves both counters. Neither value changes the result.
            int step = flowState + 27;
            flowSeed = step % 128;
            int stepParity = step % 2;
            String query = (String) args[0];
            Account[] accounts = AccountManagerClient.get().getAccounts(query);
            int check = flowSeed + 27;
            flowState = check % 128;
            int checkParity = check % 2;
            return accounts;
        }
    }

    /**
     * Returns the full account list that getAccounts gives for a null argument.
     */
    public static class AccountsHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountsHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 71;
            flowSeed = step % 128;
            // flowState is never assigned here, so step is 71, which is odd. The ternary yields
            // 87, which is not 31, so args[0] is read and cast to String.
            String query = (String) ((step % 2 == 0 ? 31 : 87) != 31 ? args[0] : args[1]);
            // getAccounts receives null rather than the string read above. AccountNameHandler, by
            // contrast, passes its argument through.
            Account[] accounts = AccountManagerClient.get()
                    .getAccounts((String) null);
            int check = flowState + 7;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return accounts;
        }
    }

    /**
     * Passes args[0] to getAccounts. Both arms of the ternary select args[0], so the step counter
     * has no effect on which argument is used.
     */
    public static class AccountNameHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountNameHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 9;
            flowState = step % 128;
            String query = (String) ((step % 2 != 0 ? 40 : 17) != 40 ? args[0] : args[0]);
            return AccountManagerClient.get().getAccounts(query);
        }
    }

    /**
     * Same argument use as AccountsByNameHandler, but the counters chain the other way: step comes
     * from flowSeed, and check from the flowState it has just set.
     */
    public static class AccountsForNameHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountsForNameHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 9;
            flowState = step % 128;
            int stepParity = step % 2;
            String query = (String) args[0];
            Account[] accounts = AccountManagerClient.get().getAccounts(query);
            int check = flowState + 33;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return accounts;
        }
    }

    /**
     * Forwards a response callback, an Account and a String array, with the virtual client's
     * package name, to requestAccountStrings, then reports Integer 0.
     */
    public static class AccountResponseFeaturesHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountResponseFeaturesHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState is never assigned in this class, so step is always 43, which is odd. The
            // test passes and the first branch reads the response, Account and array from args[0],
            // args[1] and args[2].
            int step = flowState + 43;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // The casts run before the client call, so a wrong argument type throws
                // ClassCastException and nothing is sent to AccountManagerClient.
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                String[] values = (String[]) args[2];
                AccountManagerClient.get()
                        .requestAccountStrings(response, account, values, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[0];
                String[] values = (String[]) args[4];
                AccountManagerClient.get()
                        .requestAccountStrings(response, account, values, VirtualClient.getInst().getVirtualClientPkgName());
            }
            Integer result = 0;
            // check is always 55, which is odd, so the ternary yields 61, which is not 40, and 0
            // is returned.
            int check = flowState + 55;
            flowSeed = check % 128;
            if ((check % 2 == 0 ? 40 : 61) != 40) {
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
     * Forwards a response callback, a name String and a String array, with the virtual client's
     * package name, to requestNameStrings, then returns Integer 0.
     */
    public static class AccountResponseNameHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountResponseNameHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 10 per call modulo 128, since 79 + 59 = 138. Starting at 0 it
            // stays even, so step is odd and stepParity is 1. The test is then false, and the else
            // branch uses args[0], args[1] and args[2]. The first call gives step 79, check 138
            // and flowState 10.
            int step = flowState + 79;
            flowSeed = step % 128;
            int stepParity = step % 2;
            int flag = 1;
            if ((stepParity == 0 ? 1 : 0) != 0) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                String name = (String) args[1];
                String[] values = (String[]) args[2];
                AccountManagerClient.get()
                        .requestNameStrings(response, name, values, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                String name = (String) args[1];
                String[] values = (String[]) args[2];
                AccountManagerClient.get()
                        .requestNameStrings(response, name, values, VirtualClient.getInst().getVirtualClientPkgName());
            }
            Integer result = 0;
            int check = flowSeed + 59;
            flowState = check % 128;
            // check is the odd flowSeed plus 59, which is always even, so the ternary yields flag,
            // which is 1, and the result is returned.
            if ((check % 2 != 0 ? 0 : flag) != 0) {
                return result;
            }
            try {
                // Integer division by zero throws ArithmeticException, which the catch block
                // rethrows.
                int trap = 11 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Makes the same requestNameStrings call as AccountResponseNameHandler, with the response,
     * name and String array in positions 0, 1 and 2.
     */
    public static class AccountResponseOrderHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountResponseOrderHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 8 per call modulo 128, since 83 + 53 = 136, so it stays even.
            // step is therefore odd, branch is 29, which is not 22, and the first branch is taken.
            int step = flowState + 83;
            flowSeed = step % 128;
            int branch = step % 2 == 0 ? 22 : 29;
            int flag = 1;
            if (branch != 22) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                String name = (String) args[1];
                String[] values = (String[]) args[2];
                AccountManagerClient.get()
                        .requestNameStrings(response, name, values, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                String name = (String) args[0];
                String[] values = (String[]) args[2];
                AccountManagerClient.get()
                        .requestNameStrings(response, name, values, VirtualClient.getInst().getVirtualClientPkgName());
            }
            Integer result = 0;
            int check = flowSeed + 53;
            flowState = check % 128;
            // check is the odd flowSeed plus 53, which is even, so the ternary yields flag, which
            // is 1, and 0 is returned.
            if ((check % 2 != 0 ? 0 : flag) != 0) {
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
     * Stores the Bundle in args[2] under the String key in args[1] for the Account in args[0], and
     * returns the client's Boolean unchanged.
     */
    public static class AccountBooleanBundleHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountBooleanBundleHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed is never assigned here, so every call computes step 14 and check 72, and
            // flowState ends each call at 72.
            int step = flowSeed + 13;
            flowState = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            android.os.Bundle bundle = (android.os.Bundle) args[2];
            Boolean result = AccountManagerClient.get()
                    .putAccountBundle(account, key, bundle);
            int check = flowSeed + 71;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Sends a response callback, an Account and a boolean flag to requestAccountFlag, then returns
     * Integer 0.
     */
    public static class AccountBooleanHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountBooleanHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 108 per call modulo 128, since 31 + 77, and starts at 1, so it
            // stays odd. step is therefore even, the test is false, and the else branch takes
            // response, Account and flag from args[0], args[1] and args[2]. The first call gives
            // step 32 and check 109.
            int step = flowSeed + 31;
            flowState = step % 128;
            IAccountManagerResponse response;
            Account account;
            Object flagArg;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                response = (IAccountManagerResponse) args[0];
                account = (Account) args[0];
                flagArg = args[4];
            } else {
                response = (IAccountManagerResponse) args[0];
                account = (Account) args[1];
                flagArg = args[2];
            }
            // Unboxing happens before the client call: a null flag throws NullPointerException,
            // and a non-Boolean value throws ClassCastException.
            boolean flag = (Boolean) flagArg;
            AccountManagerClient.get()
                    .requestAccountFlag(response, account, flag);
            Integer result = 0;
            int check = flowState + 77;
            flowSeed = check % 128;
            // check is the even flowState plus 77, which is odd, so the ternary yields 93, the
            // test is false, and 0 is returned.
            if ((check % 2 == 0 ? 98 : 93) != 93) {
                try {
                    int trap = 67 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Makes the same requestAccountFlag call as AccountBooleanHandler, with the response, Account
     * and Boolean read directly from args[0], args[1] and args[2]. It returns Integer 0.
     */
    public static class AccountResponseBooleanHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountResponseBooleanHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 31;
            flowState = step % 128;
            int stepParity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            boolean flag = (Boolean) args[2];
            AccountManagerClient.get()
                    .requestAccountFlag(response, account, flag);
            Integer result = 0;
            int check = flowState + 39;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Asks AccountManagerClient whether the Account in args[0] passes checkAccountForCaller for
     * the current CallerContext, and returns that Boolean.
     */
    public static class AccountBooleanResultHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountBooleanResultHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 61;
            flowState = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            Boolean result = AccountManagerClient.get()
                    .checkAccountForCaller(account, CallerContext.current());
            int check = flowState + 77;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Checks the argument types, then forwards the original call by reflection and reports Integer
     * 0.
     */
    public static class ResponseAccountInvokeHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private ResponseAccountInvokeHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 36 per call modulo 128, since 51 + 113 = 164, and stays odd from
            // its start at 1. step is therefore even, the ternary yields 56, and the else branch
            // checks args[0] through args[3].
            int step = flowSeed + 51;
            flowState = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 72 : 56) != 56) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[5]).intValue();
                method.invoke(proxy, args);
                result = 1;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // method.invoke runs the call on the proxy argument with the unchanged args.
                // Exceptions thrown by the target arrive wrapped in InvocationTargetException, and
                // the target's return value is replaced by 0.
                method.invoke(proxy, args);
                result = 0;
            }
            int check = flowState + 113;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Passes two Strings to updateNamePair and returns Integer 0 or 1, depending on the branch
     * taken.
     */
    public static class AccountNamePairHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountNamePairHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 40 per call modulo 128, since 47 + 121 = 168, and stays even.
            // step is therefore odd and stepParity is 1, so the test compares 0 with 1 and is
            // true. The first branch uses args[0] and args[1], and the result is 0.
            int step = flowState + 47;
            flowSeed = step % 128;
            int stepParity = step % 2;
            int flag = 0;
            Integer result;
            if ((stepParity == 0 ? 1 : 0) != 1) {
                String first = (String) args[0];
                String second = (String) args[1];
                AccountManagerClient.get().updateNamePair(first, second);
                result = 0;
            } else {
                String first = (String) args[1];
                String second = (String) args[1];
                AccountManagerClient.get().updateNamePair(first, second);
                result = 1;
            }
            int check = flowSeed + 121;
            flowState = check % 128;
            // check is the odd flowSeed plus 121, which is even, so the ternary yields 1 and the
            // result is returned.
            if ((check % 2 == 0 ? 1 : flag) != 0) {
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
     * Returns the String that getAccountString gives for the Account in args[0] and the key in
     * args[1].
     */
    public static class AccountStringResultHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountStringResultHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 96 per call modulo 128, since 123 + 101 = 224, and stays even.
            // step is therefore odd, and the later check is even, so the ternary yields 59, which
            // is not 95, and the value is returned.
            int step = flowState + 123;
            flowSeed = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            String value = AccountManagerClient.get().getAccountString(account, key);
            int check = flowSeed + 101;
            flowState = check % 128;
            if ((check % 2 != 0 ? 95 : 59) != 95) {
                return value;
            }
            try {
                int trap = 67 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes an Account and two Strings to setAccountStringPair and returns Integer 0 or 1,
     * depending on the branch taken.
     */
    public static class AccountTripleHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountTripleHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 58 per call modulo 128, since 117 + 69 = 186, and starts odd, so
            // step is even. The ternary yields 88 and the else branch uses args[0] as the Account
            // and args[1] and args[2] as the Strings, giving a result of 0.
            int step = flowSeed + 117;
            flowState = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 49 : 88) != 88) {
                Account account = (Account) args[1];
                String first = (String) args[0];
                String second = (String) args[2];
                AccountManagerClient.get().setAccountStringPair(account, first, second);
                result = 1;
            } else {
                Account account = (Account) args[0];
                String first = (String) args[1];
                String second = (String) args[2];
                AccountManagerClient.get().setAccountStringPair(account, first, second);
                result = 0;
            }
            int check = flowState + 69;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Both branches make the identical setAccountString call with args[0] and args[1]; they differ
     * only in whether 1 or 0 is returned.
     */
    public static class AccountPairHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountPairHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 86 per call modulo 128, since 85 + 1, and stays odd, so step is
            // even. The ternary yields 46 and the else branch returns 0. The first call gives step
            // 86 and check 87.
            int step = flowSeed + 85;
            flowState = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 31 : 46) != 46) {
                Account account = (Account) args[0];
                String key = (String) args[1];
                AccountManagerClient.get().setAccountString(account, key);
                result = 1;
            } else {
                Account account = (Account) args[0];
                String key = (String) args[1];
                AccountManagerClient.get().setAccountString(account, key);
                result = 0;
            }
            int check = flowState + 1;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Passes one Account to handleAccount and returns the branch code as an Integer.
     */
    public static class AccountSingleHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountSingleHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState changes by 126 per call modulo 128, which is a drop of 2 since 5 + 121, so
            // it stays even. step is therefore odd, the ternary yields 66, which is not 27, and
            // the handler uses code 0 with args[0].
            int step = flowState + 5;
            flowSeed = step % 128;
            int code;
            Object accountArg;
            if ((step % 2 == 0 ? 27 : 66) != 27) {
                code = 0;
                accountArg = args[0];
            } else {
                code = 1;
                accountArg = args[1];
            }
            Account account = (Account) accountArg;
            AccountManagerClient.get().handleAccount(account);
            Integer result = code;
            int check = flowSeed + 121;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Passes an Account and two Strings to updateAccountStringPair and always returns Integer 0.
     * The counters move but have no effect on the result.
     */
    public static class AccountTripleStringHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountTripleStringHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 121;
            flowState = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            String first = (String) args[1];
            String second = (String) args[2];
            AccountManagerClient.get().updateAccountStringPair(account, first, second);
            Integer result = 0;
            int check = flowState + 121;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Type-checks the arguments, forwards the call by reflection and reports Integer 0.
     */
    public static class IntegerInvokeHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private IntegerInvokeHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed is never assigned here, so step is always 114, which is even. The ternary
            // yields 85, which is not 52, so the first branch expects an Account, a String, an
            // Integer and a Boolean in args[0] through args[3].
            int step = flowSeed + 113;
            flowState = step % 128;
            Object flagArg;
            if ((step % 2 != 0 ? 52 : 85) != 52) {
                Account account = (Account) args[0];
                String key = (String) args[1];
                ((Integer) args[2]).intValue();
                flagArg = args[3];
            } else {
                Account account = (Account) args[1];
                String key = (String) args[0];
                ((Integer) args[5]).intValue();
                flagArg = args[2];
            }
            ((Boolean) flagArg).booleanValue();
            // The reflective result is discarded. Failures in the target surface as
            // InvocationTargetException from invoke.
            method.invoke(proxy, args);
            return 0;
        }
    }

    /**
     * Sends six arguments (response, Account, String, two booleans and a Bundle) to
     * requestAccountOptions, then returns Integer 0.
     */
    public static class AccountBundleHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountBundleHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 58 per call modulo 128, since 11 + 47, and stays odd. step and
            // flowState are therefore even, check is odd, and the test passes, so 0 is returned.
            int step = flowSeed + 11;
            flowState = step % 128;
            int stepParity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String text = (String) args[2];
            boolean firstFlag = (Boolean) args[3];
            boolean secondFlag = (Boolean) args[4];
            android.os.Bundle options = (android.os.Bundle) args[5];
            AccountManagerClient.get()
                    .requestAccountOptions(response, account, text, firstFlag, secondFlag, options);
            Integer result = 0;
            int check = flowState + 47;
            flowSeed = check % 128;
            if ((check % 2 == 0 ? 1 : 0) == 0) {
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
     * Sends a response callback, two Strings, a String array, a boolean and a Bundle to
     * requestNameOptions, then returns Integer 0.
     */
    public static class AccountBundleStringHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountBundleStringHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 57;
            flowSeed = step % 128;
            int stepParity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String first = (String) args[1];
            String second = (String) args[2];
            String[] values = (String[]) args[3];
            boolean flag = (Boolean) args[4];
            android.os.Bundle options = (android.os.Bundle) args[5];
            AccountManagerClient.get()
                    .requestNameOptions(response, first, second, values, flag, options);
            Integer result = 0;
            // flowState is never assigned here, so check is always 45, which is odd, and 0 is
            // returned.
            int check = flowState + 45;
            flowSeed = check % 128;
            if ((check % 2 != 0 ? 1 : 0) != 0) {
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
     * Inherits call unchanged. Because static fields belong to the declaring class, this handler
     * and AccountBundleStringHandler share one pair of counters, even though onBindMethods
     * registers them under different names.
     */
    public static class DerivedAccountBundleStringHandler extends AccountBundleStringHandler {
        private DerivedAccountBundleStringHandler() {
            super();
        }
    }

    /**
     * Sends a response callback, an Account, a String, a boolean and a Bundle to
     * requestAccountFlagOptions, then returns Integer 0.
     */
    public static class AccountBundleBooleanHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountBundleBooleanHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 65;
            flowState = step % 128;
            int stepParity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String text = (String) args[2];
            boolean flag = (Boolean) args[3];
            android.os.Bundle options = (android.os.Bundle) args[4];
            AccountManagerClient.get()
                    .requestAccountFlagOptions(response, account, text, flag, options);
            Integer result = 0;
            // flowSeed is never assigned here, so check is always 94, which is even. The ternary
            // yields 64 and the result is returned.
            int check = flowSeed + 93;
            flowState = check % 128;
            if ((check % 2 != 0 ? 98 : 64) == 64) {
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
     * Sends a response callback, a String and a boolean flag to requestNameFlag, then returns
     * Integer 0.
     */
    public static class ResponseNameBooleanHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private ResponseNameBooleanHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState is never assigned here, so step is always 113, which is odd. The ternary
            // yields 1, the test is false, and the else branch reads args[0], args[1] and args[2].
            int step = flowState + 113;
            flowSeed = step % 128;
            IAccountManagerResponse response;
            String text;
            Object flagArg;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                response = (IAccountManagerResponse) args[1];
                text = (String) args[1];
                flagArg = args[5];
            } else {
                response = (IAccountManagerResponse) args[0];
                text = (String) args[1];
                flagArg = args[2];
            }
            boolean flag = (Boolean) flagArg;
            AccountManagerClient.get().requestNameFlag(response, text, flag);
            Integer result = 0;
            int check = flowState + 71;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Sends a response callback, an Account, a Bundle and a boolean to requestAccountBundle, in
     * that order from args[0] through args[3], then returns Integer 0.
     */
    public static class AccountResponseBundleHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountResponseBundleHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 121;
            flowSeed = step % 128;
            int stepParity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            android.os.Bundle options = (android.os.Bundle) args[2];
            boolean flag = (Boolean) args[3];
            AccountManagerClient.get()
                    .requestAccountBundle(response, account, options, flag);
            Integer result = 0;
            int check = flowSeed + 19;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Returns the Boolean from checkAccount for the Account in args[0]. Both arms of the ternary
     * select args[0].
     */
    public static class AccountOnlyBooleanHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountOnlyBooleanHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 41;
            flowState = step % 128;
            Account account = (Account) ((step % 2 != 0 ? 33 : 4) != 4 ? args[0] : args[0]);
            Boolean result = AccountManagerClient.get().checkAccount(account);
            int check = flowState + 27;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Sends a response callback and two Strings to requestNamePair and returns Integer 0 or 1,
     * depending on the branch taken.
     */
    public static class AccountStringsHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountStringsHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 84 per call modulo 128, since 109 + 103 = 212, and stays even.
            // step is therefore odd, the test is false, and the else branch uses args[0] through
            // args[2] and returns 0.
            int step = flowState + 109;
            flowSeed = step % 128;
            Integer result;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                String first = (String) args[1];
                String second = (String) args[3];
                AccountManagerClient.get().requestNamePair(response, first, second);
                result = 1;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                String first = (String) args[1];
                String second = (String) args[2];
                AccountManagerClient.get().requestNamePair(response, first, second);
                result = 0;
            }
            int check = flowSeed + 103;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Checks for an Account and an Integer, then returns whatever the reflective call returns,
     * unlike most handlers here, which return 0.
     */
    public static class AccountIntInvokeHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountIntInvokeHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 45;
            flowSeed = step % 128;
            int stepParity = step % 2;
            Account account = (Account) args[0];
            ((Integer) args[1]).intValue();
            Object result = method.invoke(proxy, args);
            int check = flowSeed + 115;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Requires args[0] to be a non-null Integer, then passes the call through by reflection and
     * returns its result.
     */
    public static class IntInvokeHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private IntInvokeHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 81;
            flowSeed = step % 128;
            int stepParity = step % 2;
            ((Integer) args[0]).intValue();
            Object result = method.invoke(proxy, args);
            int check = flowState + 19;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Checks for an Account and an Integer index, then returns the reflective call's result.
     */
    public static class AccountIndexInvokeHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountIndexInvokeHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed is never assigned here, so step is always 30, which is even. The test
            // compares 0 with 1 and is true, so the index is taken from args[1].
            int step = flowSeed + 29;
            flowState = step % 128;
            Object indexArg;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                Account account = (Account) args[0];
                indexArg = args[1];
            } else {
                Account account = (Account) args[0];
                indexArg = args[0];
            }
            ((Integer) indexArg).intValue();
            return method.invoke(proxy, args);
        }
    }

    /**
     * Sends a response callback, an Account and a String to requestAccountString and returns
     * Integer 0 or 1, depending on the branch taken.
     */
    public static class AccountResponseIntegerHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountResponseIntegerHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState is never assigned here, so step is 45, which is odd. The ternary yields
            // 34, the test is false, and the else branch reads args[0] through args[2] and returns
            // 0.
            int step = flowState + 45;
            flowSeed = step % 128;
            Integer result;
            if ((step % 2 == 0 ? 44 : 34) != 34) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[0];
                String text = (String) args[3];
                AccountManagerClient.get().requestAccountString(response, account, text);
                result = 1;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                String text = (String) args[2];
                AccountManagerClient.get().requestAccountString(response, account, text);
                result = 0;
            }
            return result;
        }
    }

    /**
     * Returns what getAccountInfo gives for a single Account argument.
     */
    public static class AccountOnlyHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountOnlyHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState stays 0, so step is 31, which is odd. The ternary yields 20, which is not
            // 8, so args[0] is used.
            int step = flowState + 31;
            flowSeed = step % 128;
            Account account = (Account) ((step % 2 == 0 ? 8 : 20) != 8 ? args[0] : args[1]);
            return AccountManagerClient.get().getAccountInfo(account);
        }
    }

    /**
     * Sends a response callback, a Bundle, a boolean, a second Bundle and an int to
     * requestBundles, then returns Integer 0.
     */
    public static class AccountBundleFlagsHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountBundleFlagsHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 29;
            flowState = step % 128;
            int stepParity = step % 2;
            // Arguments are evaluated left to right, so a bad cast or a null Boolean or Integer at
            // args[2] or args[4] fails before requestBundles is entered.
            AccountManagerClient.get()
                    .requestBundles((IAccountManagerResponse) args[0], (android.os.Bundle) args[1],
                    ((Boolean) args[2]).booleanValue(), (android.os.Bundle) args[3], ((Integer) args[4]).intValue());
            Integer result = 0;
            // flowSeed is never assigned here, so check is always 28, which is even. The ternary
            // yields 34, which is not 88, and 0 is returned.
            int check = flowSeed + 27;
            flowState = check % 128;
            if ((check % 2 != 0 ? 88 : 34) != 88) {
                return result;
            }
            try {
                int trap = 88 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the Integer that getAccountInt gives for the Account in args[0] and the String key
     * in args[1].
     */
    public static class AccountStringIntegerHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountStringIntegerHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 72 per call modulo 128, since 81 + 119 = 200, and stays odd. step
            // and flowState are therefore even, check is odd, the ternary yields 1, the test is
            // false, and the result is returned.
            int step = flowSeed + 81;
            flowState = step % 128;
            int stepParity = step % 2;
            Integer result = AccountManagerClient.get()
                    .getAccountInt((Account) args[0], (String) args[1]);
            int check = flowState + 119;
            flowSeed = check % 128;
            if ((check % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 71 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Passes an Account, a String, a Bundle and a raw Map to putAccountMap and returns the
     * client's Boolean.
     */
    public static class AccountMapHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountMapHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowState rises by 32 per call modulo 128, since 41 + 119 = 160, and stays even.
            // step is therefore odd, check is even, and the ternary yields 65, so the result is
            // returned.
            int step = flowState + 41;
            flowSeed = step % 128;
            int stepParity = step % 2;
            Boolean result = AccountManagerClient.get()
                    .putAccountMap((Account) args[0], (String) args[1], (android.os.Bundle) args[2], (Map) args[3]);
            int check = flowSeed + 119;
            flowState = check % 128;
            if ((check % 2 != 0 ? 47 : 65) == 65) {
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
     * Returns the Account-to-Integer map that getAccountsMap builds from the two Strings in
     * args[0] and args[1].
     */
    public static class AccountMapStringHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountMapStringHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed rises by 94 per call modulo 128, since 107 + 115 = 222, and stays odd. step
            // is therefore even, check is odd, and the ternary yields 19, which is not 16, so the
            // map is returned.
            int step = flowSeed + 107;
            flowState = step % 128;
            int stepParity = step % 2;
            Map<Account, Integer> result = AccountManagerClient.get()
                    .getAccountsMap((String) args[0], (String) args[1]);
            int check = flowState + 115;
            flowSeed = check % 128;
            if ((check % 2 == 0 ? 16 : 19) != 16) {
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
     * Returns getAccountData for the Account in args[0]. Both branches are identical, so the
     * counter does not change what happens.
     */
    public static class AccountHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowState + 57;
            flowSeed = step % 128;
            AccountManagerClient client;
            Object accountArg;
            if ((step % 2 == 0 ? 9 : 13) != 9) {
                client = AccountManagerClient.get();
                accountArg = args[0];
            } else {
                client = AccountManagerClient.get();
                accountArg = args[0];
            }
            return client.getAccountData((Account) accountArg);
        }
    }

    /**
     * Returns getAccountEntry for an Account, a String key and an int taken from the arguments.
     */
    public static class AccountIntHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountIntHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed is never assigned here, so step is always 90, which is even. The ternary
            // yields 13, which is not 84, so the first branch reads the Account, key and int from
            // args[0], args[1] and args[2].
            int step = flowSeed + 89;
            flowState = step % 128;
            AccountManagerClient client;
            Account account;
            String key;
            Object indexArg;
            if ((step % 2 != 0 ? 84 : 13) != 84) {
                client = AccountManagerClient.get();
                account = (Account) args[0];
                key = (String) args[1];
                indexArg = args[2];
            } else {
                client = AccountManagerClient.get();
                account = (Account) args[1];
                key = (String) args[0];
                indexArg = args[2];
            }
            return client.getAccountEntry(account, key, ((Integer) indexArg).intValue());
        }
    }

    /**
     * Sends a response callback, two Strings, a String array, a boolean and a Bundle to
     * requestNameFeatures, then returns Integer 0.
     */
    public static class AccountDatabaseHandler extends MethodProxy {
        private static int flowSeed = 1;
        private static int flowState;

        private AccountDatabaseHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 21;
            flowState = step % 128;
            int stepParity = step % 2;
            AccountManagerClient.get()
                    .requestNameFeatures((IAccountManagerResponse) args[0], (String) args[1], (String) args[2], (String[]) args[3],
                    ((Boolean) args[4]).booleanValue(), (android.os.Bundle) args[5]);
            Integer result = 0;
            int check = flowSeed + 69;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Sends a response callback, an Account, a String, a boolean and a Bundle to
     * requestAccountStringOptions, then returns Integer 0.
     */
    public static class AccountResponseOptionsHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountResponseOptionsHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 85;
            flowState = step % 128;
            int stepParity = step % 2;
            AccountManagerClient.get()
                    .requestAccountStringOptions((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2],
                    ((Boolean) args[3]).booleanValue(), (android.os.Bundle) args[4]);
            Integer result = 0;
            int check = flowState + 91;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Passes the String array in args[0] and the virtual client's package name to processStrings,
     * then returns Integer 0.
     */
    public static class StringsPackageHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private StringsPackageHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 109;
            flowState = step % 128;
            int stepParity = step % 2;
            AccountManagerClient.get()
                    .processStrings((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int check = flowState + 25;
            flowSeed = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Passes the String array in args[0] and the virtual client's package name to dispatchStrings,
     * then returns Integer 0.
     */
    public static class OtherStringsPackageHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private OtherStringsPackageHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 5;
            flowState = step % 128;
            int stepParity = step % 2;
            AccountManagerClient.get()
                    .dispatchStrings((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int check = flowSeed + 97;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }

    /**
     * Sends a response callback, an Account and a String to submitAccountString, then returns 0.
     */
    public static class AccountSetHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private AccountSetHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // flowSeed is never assigned here, so step is always 18, which is even. The test
            // compares 0 with 1 and is true, so the first branch uses args[0], args[1] and
            // args[2].
            int step = flowSeed + 17;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                AccountManagerClient.get()
                        .submitAccountString((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2]);
            } else {
                AccountManagerClient.get()
                        .submitAccountString((IAccountManagerResponse) args[0], (Account) args[0], (String) args[3]);
            }
            return 0;
        }
    }

    /**
     * Passes every call through by reflection to the proxy argument and returns its result. The
     * counters move but do not change what is returned.
     */
    public static class InvokeOnlyHandler extends MethodProxy {
        private static int flowState;
        private static int flowSeed = 1;

        private InvokeOnlyHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = flowSeed + 53;
            flowState = step % 128;
            int stepParity = step % 2;
            Object result = method.invoke(proxy, args);
            int check = flowSeed + 107;
            flowState = check % 128;
            int checkParity = check % 2;
            return result;
        }
    }
}
