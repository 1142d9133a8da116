/*
 * Registers per-method handlers keyed by decoded name strings: StateListAnimator passes each
 * interned name together with a handler object to ActionBar. Four handlers are inline
 * Configuration subclasses. Each of them casts args[0] to an IBinder token and passes it to a
 * method on Window.ActionBar(), and three of them then delegate to super.TaskDescription. The two
 * decoders read the static chars and keyChars tables and the shift, useBytes and useChars
 * settings. They run under locks because their loop counters are shared static fields. Some
 * registrations depend on a Samsung check and on API level 26 or higher.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.core.AssistContent;
import com.calvitia.sdk.u406u4c0u4cf.BroadcastReceiver;
import com.calvitia.sdk.u406u4c0u4cf.Configuration;
import com.calvitia.sdk.u406u4c0u4cf.ServiceConnection;
import com.calvitia.sdk.u406u4c0u4cf.Window;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Method;

public class Activity extends ServiceConnection {

    /**
     * Counters that StateListAnimator advances modulo 128; their sum's parity decides how the
     * method ends.
     */
    private static int fragmentSeed;
    private static int intentSeed = 1;
    /**
     * Source tables for the decoders: decodeShifted slices chars, decodeTable indexes keyChars.
     * Both start empty, so any decode that reads them before they are filled throws.
     */
    public static char[] chars = new char[0];
    public static char[] keyChars = new char[0];
    /**
     * useBytes and useChars pick which input decodeTable reads, checked in that order; shift is
     * subtracted from every char that decodeTable looks up.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int shift = 249;

    public Activity(Object obj) {
        super(obj);
    }

    @Override
    public void StateListAnimator() {
        // intern() returns the pooled instance, so equal names from separate decode calls share
        // one String object.
        ActionBar(decodeShifted(true, new int[]{}, "").intern(), new TaskDescription.ActionBar());
        ActionBar(decodeShifted(true, new int[]{}, "").intern(), new ActivityManager_MethodHooks.PackageItemInfo());

        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new TaskDescription.FragmentManager());
        // getPackedPositionGroup(0L) is 0, so the offset is 127; most decodeTable calls below
        // derive the same 127 from a platform call.
        ActionBar(decodeTable(null, null, "", 127 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new TaskDescription.Dialog());
        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new TaskDescription.AssistContent());
        ActionBar(decodeShifted(true, new int[]{}, null).intern(), new TaskDescription.VoiceInteractor());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() is positive, so the sign term is 1 and the offset is 128 - 1 = 127.
        ActionBar(decodeTable(null, null, "", 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new TaskDescription.Fragment());

        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new TaskDescription.TaskStackBuilder());
        ActionBar(decodeShifted(true, new int[]{}, "").intern(), new TaskDescription.SharedElementCallback());
        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new TaskDescription.PendingIntent());
        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new TaskDescription.StateListAnimator());
        // resolveSize(0, 0) and, on the next line, argb(0, 0, 0, 0) both return 0, giving 127.
        ActionBar(decodeTable(null, null, "", 127 - View.resolveSize(0, 0)).intern(), new TaskDescription.Activity());
        ActionBar(decodeTable(null, null, "", 127 - Color.argb(0, 0, 0, 0)).intern(), new TaskDescription.PictureInPictureParams());

        ActionBar(decodeShifted(true, new int[]{}, "").intern(), new Configuration() {
            private static int resultSeed;
            private static int callSeed = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object[] args, Object extra) throws Throwable {
                // The counter update has no effect on the handler's result until after the
                // delegated call, where the parity of resultSeed + 57 picks the exit.
                resultSeed = (callSeed + 85) % 128;
                IBinder token = (IBinder) args[0];
                // The token is passed to VoiceInteractor before delegating, so this step has
                // already run even if the wrapped call throws.
                Window.ActionBar().VoiceInteractor(token);
                Object result = super.TaskDescription(obj, method, args, extra);
                int seed = resultSeed + 57;
                callSeed = seed % 128;
                if (seed % 2 != 0) {
                    return result;
                }
                throw null;
            }
        });

        // Color.green(0) is 0, so the offset is 127. This handler reports the token through
        // Dialog, then always returns the delegated result.
        ActionBar(decodeTable(null, null, "", 127 - Color.green(0)).intern(), new Configuration() {
            private static int resultSeed;
            private static int callSeed = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
                resultSeed = (callSeed + 71) % 128;
                IBinder token = (IBinder) args[0];
                Window.ActionBar().Dialog(token);
                Object result = super.TaskDescription(obj, method, args);
                callSeed = (resultSeed + 27) % 128;
                return result;
            }
        });

        ActionBar(decodeShifted(false, new int[]{}, "").intern(), new Configuration() {
            private static int finishSeed;
            // Finish-task modes compared against the Integer in args[3]; resetFinishTask only ever
            // rewrites mode 1 to mode 0.
            public static final int FINISH_TASK_WITH_ACTIVITY = 2;
            private static int callSeed = 1;
            public static final int DONT_FINISH_TASK_WITH_ACTIVITY = 0;
            public static final int FINISH_TASK_WITH_ROOT_ACTIVITY = 1;

            // For the listed client packages before Android 12, a finish with the root task becomes a plain finish.
            private void resetFinishTask(Object[] args) {
                callSeed = (finishSeed + 67) % 128;
                try {
                    String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                    // The method stops here when the client package name matches none of the
                    // literals in this condition, so only matching names reach the rewrite.
                    if (!"".equals(virtualClientPkgName)
                            && !"".equals(virtualClientPkgName)
                            && !"".equals(virtualClientPkgName)
                            && !"".equals(virtualClientPkgName)
                            && !"".equals(virtualClientPkgName)) {
                        return;
                    }
                    // The rewrite happens only when AndroidVersionCompat.isS() is false.
                    if (!AndroidVersionCompat.isS()) {
                        callSeed = (finishSeed + 123) % 128;
                        // args[3] is unboxed only after the null check; a non-Integer there throws
                        // ClassCastException, which the catch below logs.
                        if (args[3] != null && ((Integer) args[3]).intValue() == FINISH_TASK_WITH_ROOT_ACTIVITY) {
                            args[3] = DONT_FINISH_TASK_WITH_ACTIVITY;
                            finishSeed = (callSeed + 53) % 128;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.w(e);
                }
                finishSeed = (callSeed + 105) % 128;
            }

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
                int seed = finishSeed + 63;
                callSeed = seed % 128;
                IBinder token;
                Intent intent;
                // The parity of finishSeed + 63 decides whether the Intent is read from args[2] or
                // args[3]; the token always comes from args[0].
                if (seed % 2 != 0) {
                    token = (IBinder) args[0];
                    intent = (Intent) args[2];
                    resetFinishTask(args);
                    // With no Intent, the token is still passed to Fragment before delegating,
                    // matching the path below.
                    if (intent == null) {
                        Window.ActionBar().Fragment(token);
                        return super.TaskDescription(obj, method, args);
                    }
                } else {
                    token = (IBinder) args[0];
                    intent = (Intent) args[3];
                    resetFinishTask(args);
                    if (intent == null) {
                        Window.ActionBar().Fragment(token);
                        return super.TaskDescription(obj, method, args);
                    }
                }
                // The component resolved for this token goes to processOutsideIntent together with
                // the Intent. The result is stored in args[2], so the wrapped method receives the
                // processed Intent.
                ComponentName component = Window.ActionBar().TaskDescription(token, null);
                args[2] = ComponentUtils.processOutsideIntent(com.calvitia.sdk.proxy.LoaderManager.Application(), intent, component);
                finishSeed = (callSeed + 3) % 128;
                Window.ActionBar().Fragment(token);
                return super.TaskDescription(obj, method, args);
            }
        });

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the sign term is 0 and the offset is 127.
        ActionBar(decodeTable(null, null, "", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127).intern(), new Configuration() {
            private static int resultSeed;
            private static int callSeed = 1;

            @Override
            public Object TaskDescription(Object obj, Method method, Object... args) {
                // Unlike the other inline handlers, this one never calls super. The Boolean from
                // LoaderManager(token) is returned in place of the wrapped method's result.
                callSeed = (resultSeed + 31) % 128;
                IBinder token = (IBinder) args[0];
                Boolean result = Window.ActionBar().LoaderManager(token);
                resultSeed = (callSeed + 107) % 128;
                return result;
            }
        });

        // getThreadPriority returns -20 to 19. Adding 20 gives 0 to 39, and shifting right by 6
        // gives 0, so the offset is 127.
        ActionBar(decodeTable(null, null, "", 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new ActivityManager_MethodHooks.Drawable());

        // Configuration.Activity(0) is registered only on devices that isSamsung() reports.
        if (AndroidVersionCompat.isSamsung()) {
            ActionBar(decodeShifted(true, new int[]{}, "").intern(), new Configuration.Activity(0));
            fragmentSeed = (intentSeed + 55) % 128;
        }

        // These two handlers are registered only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActionBar(decodeTable(null, null, "", 127 - TextUtils.indexOf("", "", 0)).intern(), new TaskDescription.Application());
            ActionBar(decodeShifted(true, new int[]{}, "").intern(), new TaskDescription.LoaderManager());
        }

        // The parity of fragmentSeed + 21 decides whether the method returns normally.
        int seed = fragmentSeed + 21;
        intentSeed = seed % 128;
        if (seed % 2 != 0) {
            return;
        }
        throw null;
    }

    // Builds a string by looking up each code, taken in reverse order, in keyChars.
    private static String decodeTable(int[] codes, String chars, String bytes, int offset) {
        try {
            // Only the input chosen below is dereferenced; the others may be null.
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            // The loop length and index are shared static fields on BroadcastReceiver, so
            // concurrent decodes must hold this lock or they would overwrite each other's
            // counters.
            synchronized (BroadcastReceiver.Application) {
                char[] table = keyChars;
                int base = shift;
                if (useBytes) {
                    char[] result = new char[byteCodes.length];
                    BroadcastReceiver.Activity = result.length;
                    BroadcastReceiver.ActionBar = 0;
                    while (BroadcastReceiver.ActionBar < BroadcastReceiver.Activity) {
                        int index = BroadcastReceiver.ActionBar;
                        // The byte path adds offset while the other two paths subtract it.
                        // Example: with offset 127, a byte code of -100 reads keyChars[27], and
                        // the output char is that value minus shift. Output index 0 uses the last
                        // input code, so the string comes out reversed.
                        result[index] = (char) (table[byteCodes[(BroadcastReceiver.Activity - 1) - index] + offset] - base);
                        BroadcastReceiver.ActionBar = index + 1;
                    }
                    return new String(result);
                } else if (useChars) {
                    char[] result = new char[charCodes.length];
                    BroadcastReceiver.Activity = result.length;
                    BroadcastReceiver.ActionBar = 0;
                    while (BroadcastReceiver.ActionBar < BroadcastReceiver.Activity) {
                        int index = BroadcastReceiver.ActionBar;
                        result[index] = (char) (table[charCodes[(BroadcastReceiver.Activity - 1) - index] - offset] - base);
                        BroadcastReceiver.ActionBar = index + 1;
                    }
                    return new String(result);
                } else {
                    char[] result = new char[codes.length];
                    BroadcastReceiver.Activity = result.length;
                    BroadcastReceiver.ActionBar = 0;
                    while (BroadcastReceiver.ActionBar < BroadcastReceiver.Activity) {
                        int index = BroadcastReceiver.ActionBar;
                        result[index] = (char) (table[codes[(BroadcastReceiver.Activity - 1) - index] - offset] - base);
                        BroadcastReceiver.ActionBar = index + 1;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rebuilds a string from a slice of chars: optional bit unpacking, rotation, reversal and offset.
    private static String decodeShifted(boolean reverse, int[] params, String flags) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            // AssistContent.ActionBar serves as the loop index for every loop below, hence the
            // lock on AssistContent.TaskDescription.
            synchronized (AssistContent.TaskDescription) {
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] result = new char[length];
                System.arraycopy(chars, start, result, 0, length);
                if (flagBytes != null) {
                    char[] unpacked = new char[length];
                    char previous = 0;
                    AssistContent.ActionBar = 0;
                    while (AssistContent.ActionBar < length) {
                        // Each output is twice the stored char, plus one when the flag byte is 1,
                        // minus the previous output. Example: stored 50 with flag 1 gives 101 - 0
                        // = 101, then stored 60 with flag 0 gives 120 - 101 = 19.
                        if (flagBytes[AssistContent.ActionBar] == 1) {
                            unpacked[AssistContent.ActionBar] = (char) (((result[AssistContent.ActionBar] << 1) + 1) - previous);
                        } else {
                            unpacked[AssistContent.ActionBar] = (char) ((result[AssistContent.ActionBar] << 1) - previous);
                        }
                        previous = unpacked[AssistContent.ActionBar];
                        AssistContent.ActionBar++;
                    }
                    result = unpacked;
                }
                // This rotates left by rotation. For example, abcde with rotation 2 places ab at
                // index 3 and cde at index 0, giving cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    AssistContent.ActionBar = 0;
                    while (AssistContent.ActionBar < length) {
                        reversed[AssistContent.ActionBar] = result[(length - AssistContent.ActionBar) - 1];
                        AssistContent.ActionBar++;
                    }
                    result = reversed;
                }
                // Subtraction reads params[2], the same value as offset. It is applied last, after
                // unpacking, rotation and reversal.
                if (offset > 0) {
                    for (AssistContent.ActionBar = 0; AssistContent.ActionBar < length; AssistContent.ActionBar++) {
                        result[AssistContent.ActionBar] = (char) (result[AssistContent.ActionBar] - params[2]);
                    }
                }
                return new String(result);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
