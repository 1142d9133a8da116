/*
 * Builds two hook names at run time and registers a default hook under each one. registerHooks
 * passes string constants and values read from platform calls into transform. transform runs a
 * keyed character stream over the data while holding a shared lock, then writes the resulting
 * string into a one-element array. Each name is interned before it is handed to addHook. The
 * static fields seed, salt and key also enter every output character, so changing any of them
 * changes both names.
 */
package com.calvitia.sdk.internal;

import android.graphics.Color;
import android.view.ViewConfiguration;

public class EncodedHookBinder extends HookBinder {
    private static int counter = 0;
    private static int state;
    public static long seed;
    public static char key;
    public static int salt;

    static {
        counter = 0;
        EncodedHookBinder.state = 1;
        EncodedHookBinder.key = '\u37c1';
        EncodedHookBinder.salt = 0;
    }

    public EncodedHookBinder(final Object o) {
        super(o);
    }

    // Decodes the encoded text in data with the two key strings and stores the result in out[0].
    private static void transform(final int offset, final String data, final String keyB, final String keyA, final char mask, final Object[] out) {
        char[] keyAChars = (char[]) ((keyA != null) ? keyA.toCharArray() : keyA);
        char[] keyBChars = (char[]) ((keyB != null) ? keyB.toCharArray() : keyB);
        final char[] dataChars = (char[]) ((data != null) ? data.toCharArray() : data);
        // CipherState.index and CipherState.value are static and shared. The lock keeps two
        // concurrent calls from overwriting each other's loop position and intermediate value.
        synchronized (CipherState.lock) {
            // The loop rewrites key slots as it goes, so it works on copies of the key arrays.
            keyAChars = keyAChars.clone();
            keyBChars = keyBChars.clone();
            keyAChars[0] ^= mask;
            keyBChars[2] += (char) offset;
            final int length = dataChars.length;
            final char[] decoded = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                final int secondIndex = (CipherState.index + 2) % 4;
                final int thirdIndex = (CipherState.index + 3) % 4;
                // Each step multiplies keyA slot i%4 by 32718 and adds keyB slot (i+2)%4. The
                // remainder modulo 65535 replaces keyA slot (i+3)%4, and the line below stores the
                // quotient in keyB slot (i+3)%4. Because of this carry, each output character
                // depends on every earlier step.
                CipherState.value = (char) ((keyAChars[CipherState.index % 4] * 32718 + keyBChars[secondIndex]) % 65535);
                keyBChars[thirdIndex] = (char) ((keyAChars[thirdIndex] * 32718 + keyBChars[secondIndex]) / 65535);
                keyAChars[thirdIndex] = CipherState.value;
                decoded[CipherState.index] = (char) (dataChars[CipherState.index] ^ keyAChars[thirdIndex] ^ EncodedHookBinder.seed ^ EncodedHookBinder.salt ^ EncodedHookBinder.key);
                CipherState.index++;
            }
            out[0] = new String(decoded);
        }
    }

    @Override
    public void registerHooks() {
        final Hooks.DefaultHook hook = new Hooks.DefaultHook();
        final int offset = android.view.KeyEvent.getDeadChar(0, 0);
        final Object[] array = new Object[1];
        transform(offset, "", "\0\0\0\0", "", (char) (ViewConfiguration.getTapTimeout() >> 16), array);
        this.addHook(((String) array[0]).intern(), hook);
        final Hooks.DefaultHook hook2 = new Hooks.DefaultHook();
        final Object[] array2 = new Object[1];
        transform(Color.alpha(0), "", "\0\0\0\0", "", (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3067), array2);
        this.addHook(((String) array2[0]).intern(), hook2);
        final int next = EncodedHookBinder.counter + 109;
        EncodedHookBinder.state = next % 128;
        final int parity = next % 2;
    }
}
