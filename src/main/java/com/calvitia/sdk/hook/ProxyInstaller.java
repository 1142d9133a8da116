/*
 * Registers argument-rewriting hooks on a proxied service. onInstallHooks binds one ActivityHook
 * and five TaskHook instances to method names that decode recovers at run time. When a hooked
 * method is called, the hook writes an ID resolved from the Binder calling UID into the call's
 * arguments, adjusts further arguments, then lets ArgsMethodHook carry on with the call. decode
 * keeps its position in the shared DecoderState.index, so it runs under DecoderState.lock.
 */
package com.calvitia.sdk.hook;

import android.os.Binder;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.calvitia.sdk.proxy.UserIdHelper;

import java.lang.reflect.Method;

public class ProxyInstaller extends BaseHook {

    private static int sCounter = 1;

    private static int sSeed;

    public ProxyInstaller(Object obj) {
        super(obj);
    }

    // Method names are decoded with lengths derived from runtime values
    @Override
    public void onInstallHooks() {
        // Each name length comes from a platform call. getJumpTapTimeout is far below 65536, so
        // shifting it right by 16 gives 0 and a length of 5.
        ActivityHook activityHook = new ActivityHook();
        int length = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode("", length, out);
        addMethodHook(((String) out[0]).intern(), activityHook);

        TaskHook taskHook = new TaskHook();
        int length1 = 15 - android.os.Process.getGidForName("");
        Object[] out1 = new Object[1];
        decode("",
                length1, out1);
        addMethodHook(((String) out1[0]).intern(), taskHook);

        TaskHook taskHook1 = new TaskHook();
        // elapsedRealtime is positive on a running device, so the sign term is 1 and the length is
        // 15.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length2 = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] out2 = new Object[1];
        decode("",
                length2, out2);
        addMethodHook(((String) out2[0]).intern(), taskHook1);

        TaskHook taskHook2 = new TaskHook();
        int length3 = android.view.Gravity.getAbsoluteGravity(0, 0) + 14;
        Object[] out3 = new Object[1];
        decode("", length3, out3);
        addMethodHook(((String) out3[0]).intern(), taskHook2);

        TaskHook taskHook3 = new TaskHook();
        int length4 = (ViewConfiguration.getTapTimeout() >> 16) + 15;
        Object[] out4 = new Object[1];
        decode("",
                length4, out4);
        addMethodHook(((String) out4[0]).intern(), taskHook3);

        TaskHook taskHook4 = new TaskHook();
        int length5 = 29 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
        Object[] out5 = new Object[1];
        decode("",
                length5, out5);
        addMethodHook(((String) out5[0]).intern(), taskHook4);

        int next = sSeed + 49;
        sCounter = next % 128;
    }

    // Decrypts the input two chars at a time with 16 TEA rounds
    private static void decode(String s, int length, Object[] out) {
        // Each step reads a pair of chars, so the input must have an even length. length must not
        // exceed the decoded chars, or the String constructor throws.
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String decoded;
        // DecoderState.index is static and serves as the loop position, so the lock keeps two
        // concurrent decodes from corrupting each other's output.
        synchronized (DecoderState.lock) {
            char[] result = new char[chars.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecoderState.index;
                if (position >= chars.length) {
                    break;
                }
                block[0] = chars[position];
                position++;
                block[1] = chars[position];
                // Each char pair forms one 32-bit block, and the 16 rounds run a TEA-style
                // decryption with the four key chars. Char arithmetic wraps modulo 65536, so
                // subtracting 40503 each round wraps the sum too.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + KEY_4 ^ (block[0] >>> 5) + KEY_2;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + KEY_3 ^ (block[1] >>> 5) + KEY_1;
                    sum -= 40503;
                }
                int offset = DecoderState.index;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                DecoderState.index = offset + 2;
            }
            decoded = new String(result, 0, length);
        }
        out[0] = decoded;
    }

    /**
     * The four 16-bit key words. They are public and non-final, so changing any of them changes
     * every name decode returns.
     */
    public static char KEY_1 = '\u1319';

    public static char KEY_2 = '\ufe50';

    public static char KEY_3 = '\ue4ec';

    public static char KEY_4 = '\ud6c6';

    /**
     * Writes the ID resolved from the Binder caller into one argument slot, lets fixTargetArgs
     * adjust the arguments, then runs the call through ArgsMethodHook.
     */
    public static class TaskHook extends ArgsMethodHook {

        private static int sCounter = 1;

        private static int sIndex;

        private TaskHook() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int next = sIndex + 23;
            sCounter = next % 128;
            Integer callingId;
            int argIndex;
            // The slot that receives the ID, 0 or 1, follows the parity of the class's shared
            // counter; the resolved ID is the same in both branches.
            if (next % 2 == 0) {
                callingId = UserIdHelper.resolveCallingId(Binder.getCallingUid());
                argIndex = 0;
            } else {
                callingId = UserIdHelper.resolveCallingId(Binder.getCallingUid());
                argIndex = 1;
            }
            // Binder.getCallingUid reports the caller of the transaction being handled on this
            // thread, so it is read before delegating.
            ArgsMethodHook.replaceArg(args, callingId, argIndex);
            ArgsMethodHook.fixTargetArgs(args);
            return super.call(who, method, args);
        }
    }

    /**
     * Performs the same argument rewrite as TaskHook, but follows it with fixPackageArgs instead
     * of fixTargetArgs.
     */
    public static class ActivityHook extends ArgsMethodHook {

        private static int sCounter = 1;

        private static int sIndex;

        private ActivityHook() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int next = sIndex + 79;
            sCounter = next % 128;
            Integer callingId;
            int argIndex;
            if (next % 2 != 0) {
                callingId = UserIdHelper.resolveCallingId(Binder.getCallingUid());
                argIndex = 1;
            } else {
                callingId = UserIdHelper.resolveCallingId(Binder.getCallingUid());
                argIndex = 0;
            }
            ArgsMethodHook.replaceArg(args, callingId, argIndex);
            ArgsMethodHook.fixPackageArgs(args);
            Object result = super.call(who, method, args);
            int after = sCounter + 67;
            sIndex = after % 128;
            return result;
        }
    }
}
