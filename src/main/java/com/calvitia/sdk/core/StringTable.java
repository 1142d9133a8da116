/*
 * Builds a set of strings and registers each one, interned, under its own new Registration.Token
 * through the inherited register method. Each string comes from decode, whose key mask and state
 * offset are computed from Android framework calls on fixed inputs. decode mixes a four-char key
 * block and a four-char state block per output char under CipherState.lock, using the shared
 * CipherState.position and CipherState.current fields as its loop state.
 */
package com.calvitia.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class StringTable extends StringRegistry {
    /**
     * These three statics are XORed into every output char in decode, so changing any of them
     * changes every string.
     */
    public static long keyLong;
    public static char keyChar;
    public static int keyInt;

    private static int counter = 1;
    private static int index = 0;

    static {
        // Set once at class load, before any decode call can read it.
        keyChar = (char) 0x2f69;
    }

    public StringTable(Object o) {
        super(o);
    }

    // Decodes each protected string and registers it with a fresh token.
    @Override
    public void registerStrings() {
        Registration.Token token;
        token = new Registration.Token();
        // complexToFraction of a zero value gives 0, so the sign expression that follows yields c1
        // = 0 and Color.blue(0) yields i1 = 0.
        float rad = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c1 = (char) (rad > 0.0f ? 1 : (rad == 0.0f ? 0 : -1));
        int i1 = Color.blue(0);
        Object[] cls = new Object[1];
        // decode returns void and writes its result into cls[0], so the one-element array must
        // exist before the call.
        decode("", c1, i1, "", "\0\0\0\0", cls);
        // Interning makes equal strings share one instance before they are registered.
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        i1 = ExpandableListView.getPackedPositionType(0L);
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        c1 = (char) (AndroidCharacter.getMirror('0') + 58883);
        rad = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        i1 = (rad > 0.0f ? 1 : (rad == 0.0f ? 0 : -1)) - 176391344;
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        c1 = (char) ((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 33587);
        i1 = -1273642620 - (ViewConfiguration.getTapTimeout() >> 16);
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        c1 = (char) (58980 - View.combineMeasuredStates(0, 0));
        i1 = Color.blue(0);
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        c1 = (char) (TextUtils.indexOf("", "", 0) + 60294);
        float friction = ViewConfiguration.getScrollFriction();
        i1 = (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1)) - 1;
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        c1 = (char) (MotionEvent.axisFromString("") + 1);
        i1 = ExpandableListView.getPackedPositionType(0L);
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        token = new Registration.Token();
        long time = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below zero, so the comparison with -1 gives 1 and c1 ends as 0.
        c1 = (char) ((time < -1L ? -1 : (time == -1L ? 0 : 1)) - 1);
        i1 = (ViewConfiguration.getPressedStateDuration() >> 16) - 198514198;
        cls = new Object[1];
        decode("", c1, i1, "", "\0\0\0\0", cls);
        register(((String) cls[0]).intern(), token);

        // Advances index as (counter + 117) mod 128; with counter at 1 this gives 118.
        int next = counter + 117;
        index = next % 128;
        int parity = next % 2;
    }

    // Rolling-key decoder: mixes key and state blocks per character and puts the result in out[0].
    private static void decode(String data, char keyMask, int stateOffset, String keyText, String stateText, Object[] out) {
        // Each input is copied to a char array only when it is non-null.
        char[] stateChars = null;
        if (stateText != null)
            stateChars = stateText.toCharArray();
        char[] keyChars = null;
        if (keyText != null)
            keyChars = keyText.toCharArray();
        char[] dataChars = null;
        if (data != null)
            dataChars = data.toCharArray();
        String decoded;
        // The lock serializes the shared CipherState.position and CipherState.current, which would
        // otherwise interleave between threads.
        synchronized (CipherState.lock) {
            // Cloning keeps the caller's arrays unchanged, since key and state are rewritten on
            // every step.
            char[] key = (char[])keyChars.clone();
            char[] state = (char[])stateChars.clone();
            // Only key[0] takes the mask and only state[2] takes the offset, so both arguments act
            // before the first step.
            key[0] = (char)(key[0] ^ keyMask);
            state[2] = (char)(state[2] + stateOffset);
            // The output has the same length as data, so an empty data string gives an empty
            // result.
            char[] output = new char[dataChars.length];
            CipherState.position = 0;
            while (CipherState.position < output.length) {
                int pos = CipherState.position;
                // At pos 0 this reads key[0] and state[2]; the next step reads key[1] and
                // state[3], so the indices rotate through all four slots.
                char current = CipherState.current = (char)((key[pos % 4] * 32718 + state[(pos + 2) % 4]) % 65535);
                // Carries the integer quotient of the same kind of product into the state slot
                // that the next step reads.
                state[(pos + 3) % 4] = (char)((key[(pos + 3) % 4] * 32718 + state[(pos + 2) % 4]) / 65535);
                key[(pos + 3) % 4] = current;
                // The freshly stored key[(pos + 3) % 4] is the char just computed, so each data
                // char is XORed with that step's key value and the three static keys.
                output[pos] = (char)(dataChars[pos] ^ key[(pos + 3) % 4] ^ (int)keyLong ^ keyInt ^ keyChar);
                CipherState.position = pos + 1;
            }
            decoded = new String(output);
        }
        // The string is built inside the lock but published to out[0] after it is released.
        out[0] = decoded;
    }
}
