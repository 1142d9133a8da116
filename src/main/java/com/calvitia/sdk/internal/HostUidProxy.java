/*
 * A method-hook proxy that registers hooks on a wrapped object under method names that decrypt
 * produces at bind time. Three names get an ArgumentHook built with 0. The fourth gets a hook that
 * replaces the first argument with the host uid when it equals the virtual client uid, then passes
 * the call on.
 */
package com.calvitia.sdk.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Method;

public class HostUidProxy extends MethodHookProxy {

    public HostUidProxy(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        // The base bindings run first; each decoded name is interned before registration.
        super.onBindMethods();
        MethodHook.ArgumentHook firstHook = new MethodHook.ArgumentHook(0);
        int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] decodedFirst = new Object[1];
        decrypt("", repeatShift, decodedFirst);
        addMethodHook(((String) decodedFirst[0]).intern(), firstHook);
        MethodHook.ArgumentHook secondHook = new MethodHook.ArgumentHook(0);
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] decodedSecond = new Object[1];
        decrypt("", trimmedLength, decodedSecond);
        addMethodHook(((String) decodedSecond[0]).intern(), secondHook);
        MethodHook.ArgumentHook thirdHook = new MethodHook.ArgumentHook(0);
        int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] decodedThird = new Object[1];
        decrypt("", lastIndex, decodedThird);
        addMethodHook(((String) decodedThird[0]).intern(), thirdHook);
        MethodHook uidHook = new MethodHook() {
            private int counter = 1;
            private int seed;

            // Replaces the virtual client uid in the first argument with the host uid.
            @Override
            public Object call(Object proxy, Method method, Object... args) throws Throwable {
                int step = counter + 89;
                seed = step % 128;
                int parity = step % 2;
                // Only an exact match is rewritten, and args[0] must be an Integer or the cast
                // throws. Example: if the virtual client uid is 10123 and args[0] is 10123,
                // super.call receives HostContext.getUid() instead.
                if (((Integer) args[0]).intValue() == VirtualClient.getInst().getVirtualClientUid()) {
                    int next = seed + 57;
                    counter = next % 128;
                    int nextParity = next % 2;
                    args[0] = HostContext.getUid();
                    int last = seed + 23;
                    counter = last % 128;
                    int lastParity = last % 2;
                }
                return super.call(proxy, method, args);
            }
        };
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] decodedFourth = new Object[1];
        decrypt("", packedPositionType, decodedFourth);
        addMethodHook(((String) decodedFourth[0]).intern(), uidHook);
        int next = sCounter + 33;
        sSeed = next % 128;
        int parity = next % 2;
    }

    private static int sSeed;

    private static int sCounter = 1;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String string, int shift, Object[] result) {
        char[] msBuf = string != null ? string.toCharArray() : null;
        String decoded;
        // StringDecoder.position and offset are shared static cursors, so concurrent decodes
        // without this lock would corrupt each other.
        synchronized (StringDecoder.lock) {
            char[] buffer = StringDecoder.prepare(KEY, msBuf, shift);
            StringDecoder.position = 4;
            while (StringDecoder.position < buffer.length) {
                StringDecoder.offset = StringDecoder.position - 4;
                // Each character from index 4 on is XORed with one of the first four, chosen by
                // position % 4, and with (position - 4) times KEY truncated to a char; at position
                // 6 that means buffer[2] and 2 * KEY.
                buffer[StringDecoder.position] =
                        (char) (buffer[StringDecoder.position] ^
                                buffer[StringDecoder.position % 4] ^
                                (StringDecoder.offset * KEY));
                StringDecoder.position++;
            }
            // The four leading characters are dropped, so a buffer of length n yields n - 4
            // characters.
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        result[0] = decoded;
    }

    /**
     * KEY is mixed into every decoded character, so changing it changes every name registered in
     * onBindMethods.
     */
    public static long KEY = -5703700797151214084L;
}
