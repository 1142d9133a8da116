/*
 * Registers a set of call handlers, each under a method name recovered at run time from a char
 * table, by overriding Activity() of the IntentSender base. The static initializer fills the table
 * once. decode XORs one slice of it into a name, and Activity() pairs each name with a handler
 * through ActionBar(name, handler). Which names are added depends on Android version checks and on
 * a brand or manufacturer match. Several inline handlers swap package-name arguments for the host
 * package, forward the call through super.TaskDescription, then adjust any NotificationChannel
 * result.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.app.NotificationChannel;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds no instance state of its own; everything it registers is built inside Activity().
 */
public class DragAndDropPermissions extends IntentSender {

    /**
     * Filled once by the static initializer, then only read by decode. Each name is a contiguous
     * slice given by an offset and a length.
     */
    public static char[] encoded;
    /**
     * Multiplied by each char's index inside decode. It is public and not final, so changing it
     * changes every name decoded afterwards.
     */
    public static long decodeKey = -1843757556870118991L;
    /**
     * counterA and counterB only feed each other through mod-128 updates in Activity(); no branch
     * reads them.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    static {
        try {
            // The size must match the highest slice end that Activity() asks for; the last decode
            // call reads up to index 1119.
            char[] tmpEncoded = new char[1119];
            // ISO-8859-1 maps each char of the literal to exactly one byte. asCharBuffer then
            // joins each byte pair, big-endian by ByteBuffer default, into one char, so 1119 chars
            // need 2238 bytes. With fewer bytes, get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1"))
                .asCharBuffer()
                .get(tmpEncoded, 0, 1119);
            encoded = tmpEncoded;
        } catch (Throwable e) {
            // Any failure, including a checked UnsupportedEncodingException, leaves through
            // rethrow without wrapping. The class then fails to initialize.
            throw rethrow(e);
        }
    }

    /**
     * baseObj goes unchanged to the IntentSender constructor.
     */
    public DragAndDropPermissions(Object baseObj) {
        super(baseObj);
    }

    // Decodes length chars of the encoded table, starting at offset, into result[0].
    private static void decode(char key, int offset, int length, Object[] result) {
        char[] chars;
        String str;
        // The loop index is the shared static AssistContent.StateListAnimator rather than a local,
        // so concurrent decodes would corrupt each other's position. The lock on
        // AssistContent.Application makes each decode run the whole loop alone.
        synchronized (AssistContent.Application) {
            chars = new char[length];
            AssistContent.StateListAnimator = 0;
            while (AssistContent.StateListAnimator < length) {
                // Each char is XORed with (index * decodeKey) ^ key, and the cast keeps only the
                // low 16 bits. At index 0 the product is 0, so the first char is just
                // encoded[offset] ^ key. Later chars also depend on decodeKey.
                chars[AssistContent.StateListAnimator] =
                    (char) (encoded[offset + AssistContent.StateListAnimator] ^ ((AssistContent.StateListAnimator * decodeKey) ^ key));
                AssistContent.StateListAnimator++;
            }
            str = new String(chars);
        }
        // result[0] is written outside the lock. Callers pass a one-slot array and read it right
        // after the call.
        result[0] = str;
    }

    // Registers the method hooks under their decoded method names.
    @Override
    public void Activity() {
        super.Activity();
        // One slot is reused for every name, so each decoded name must be passed to ActionBar
        // before the next decode overwrites it.
        Object[] out = new Object[1];
        // Worked slice: the offset getLongPressTimeout() >> 16 is 0 for any timeout under 65536
        // ms. The length getMirror('0') - 13 is 48 - 13 = 35, because '0' has no mirror. The next
        // call starts at 0 + 35 = 35 and takes 34 - signum(1.0 max volume) = 33 chars, so the
        // third starts at 68. Offsets are absolute, so skipping a gated block never shifts later
        // names.
        decode((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 24451),
            ViewConfiguration.getLongPressTimeout() >> 16, AndroidCharacter.getMirror('0') - 13, out);
        ActionBar(((String) out[0]).intern(), new Configuration() {
            private static int offset;
            private static int seed = 1;

            @Override
            public Object TaskDescription(Object proxy, Method method, Object[] args) throws Throwable {
                // offset and seed are static, so every call through this handler shares and
                // advances them. They only pick a branch below.
                seed = (offset + 119) % 128;
                Object obj;
                // The parity of offset + 119 chooses where the search starts. On the first call
                // offset is 0, so 119 is odd, obj becomes 1, and the search runs from index 0. The
                // other branch searches from index 1.
                if ((offset + 119) % 2 == 0) {
                    obj = null;
                } else {
                    obj = 1;
                }
                if (obj != null) {
                    int indexOfObject = ArrayUtils.indexOfObject(args, android.content.ComponentName.class, 0);
                    // This null test holds exactly when the index is 0 or more, that is, when a
                    // ComponentName was found.
                    if ((indexOfObject < 0 ? 1 : null) == null) {
                        android.content.ComponentName componentName = (android.content.ComponentName) args[indexOfObject];
                        return InputConnection.TaskDescription()
                            .Application(componentName);
                    }
                } else {
                    int indexOfObject2 = ArrayUtils.indexOfObject(args, android.content.ComponentName.class, 1);
                    if (indexOfObject2 >= 0) {
                        android.content.ComponentName componentName2 = (android.content.ComponentName) args[indexOfObject2];
                        return InputConnection.TaskDescription()
                            .Application(componentName2);
                    }
                }
                // Both returns give the same Boolean; the parity test only advances the counters.
                Boolean bool = true;
                offset = (seed + 45) % 128;
                if ((seed + 45) % 2 != 0) {
                    return bool;
                } else {
                    return bool;
                }
            }
        });
        // Same pattern as the first call: a 16-bit key, a fixed slice start and a slice length,
        // each adjusted by a term that is normally 0 or 1.
        decode((char) (54305 - ((byte) android.view.KeyEvent.getModifierMetaStateMask())), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
            34 - (int) Math.signum(AudioTrack.getMaxVolume()), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.StateListAnimator());
        decode((char) (int) Math.signum(PointF.length(0.0f, 0.0f)), (android.view.KeyEvent.getMaxKeyCode() >> 16) + 68,
            19 - TextUtils.indexOf("", ""), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.LoaderManager());
        decode((char) (ImageFormat.getBitsPerPixel(0) + 7465), 87 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0),
            26 - TextUtils.getOffsetBefore("", 0), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.Fragment());
        decode((char) (41331 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (ViewConfiguration.getScrollBarSize() >> 8) + 113,
            25 - ExpandableListView.getPackedPositionGroup(0L), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.AssistContent());

        decode((char) (44916 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), AndroidCharacter.getMirror('0') + 90,
            34 - Color.alpha(0), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.FragmentManager());
        decode((char) (58064 - ExpandableListView.getPackedPositionChild(0L)),
            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 171, android.view.View.getDefaultSize(0, 0) + 33, out);
        ActionBar(((String) out[0]).intern(), new InputEvent.ContentResolver());
        decode((char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0) + 205,
            TextUtils.getCapsMode("", 0, 0) + 22, out);
        ActionBar(((String) out[0]).intern(), new InputEvent.ActionBar());
        decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64983), ImageFormat.getBitsPerPixel(0) + 228,
            25 - (android.os.Process.myPid() >> 22), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.TaskDescription());
        decode((char) (46066 - android.view.View.resolveSizeAndState(0, 0, 0)), 253 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
            (int) Math.signum(AudioTrack.getMinVolume()) + 20, out);
        // The same Configuration.StateListAnimator handler type is registered under many different
        // names; a new instance is made for each name.
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) ((int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 46054), 272 - (ViewConfiguration.getWindowTouchSlop() >> 8),
            (ViewConfiguration.getPressedStateDuration() >> 16) + 24, out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        // This name is registered only when AndroidVersionCompat.isR() holds. Its slice at offset
        // 296 is read only inside this branch.
        if (AndroidVersionCompat.isR()) {
            decode((char) (android.view.MotionEvent.axisFromString("") + 45368), (int) Math.signum(PointF.length(0.0f, 0.0f)) + 296,
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 15, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        }
        decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 312,
            Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 12, out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) (ViewConfiguration.getTouchSlop() >> 8), 324 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            17 - TextUtils.indexOf("", '0', 0), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7113), 342 - (ViewConfiguration.getWindowTouchSlop() >> 8),
            TextUtils.indexOf("", "", 0) + 14, out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) (ViewConfiguration.getLongPressTimeout() >> 16), android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 356,
            11 - (ViewConfiguration.getWindowTouchSlop() >> 8), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) (ViewConfiguration.getEdgeSlop() >> 16), 367 - (android.view.KeyEvent.getMaxKeyCode() >> 16),
            15 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        // Eight more names, all with the same handler type, are added only on API level 24 or
        // higher.
        if (Build.VERSION.SDK_INT >= 24) {
            decode((char) Color.red(0), android.view.View.MeasureSpec.getSize(0) + 382, android.view.View.resolveSize(0, 0) + 23, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length here
            // is -16777216 + 16777229 = 13.
            decode((char) (android.view.View.resolveSizeAndState(0, 0, 0) + 45931), (int) Math.signum(PointF.length(0.0f, 0.0f)) + 405,
                Color.rgb(0, 0, 0) + 16777229, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) android.view.View.MeasureSpec.getMode(0), Color.blue(0) + 418,
                23 - android.view.Gravity.getAbsoluteGravity(0, 0), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (62941 - Color.argb(0, 0, 0, 0)), AndroidCharacter.getMirror('0') + 393,
                21 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (21091 - TextUtils.getOffsetAfter("", 0)), Color.argb(0, 0, 0, 0) + 462,
                21 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 483,
                AndroidCharacter.getMirror('0') - 14, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (3941 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 517 - (ViewConfiguration.getTouchSlop() >> 8),
                33 - TextUtils.indexOf("", "", 0, 0), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (Color.blue(0) + 32868), (int) Math.signum(ViewConfiguration.getScrollFriction()) + 549,
                42 - ImageFormat.getBitsPerPixel(0), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        }
        decode((char) TextUtils.indexOf("", ""), 593 - (int) Math.signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
            8 - Long.signum(SystemClock.elapsedRealtimeNanos()), out);
        // The next hooks are only added when the brand or the manufacturer matches.
        boolean deviceMatched = ((String) out[0]).intern().equalsIgnoreCase(Build.BRAND);
        // Build.MANUFACTURER is checked only when the brand test fails, against a second decoded
        // name. A null Build field simply gives false from equalsIgnoreCase.
        if (!deviceMatched) {
            counterB = (counterA + 13) % 128;
            decode((char) ((byte) android.view.KeyEvent.getModifierMetaStateMask() + 1), (int) Math.signum(AudioTrack.getMinVolume()) + 593,
                7 - android.view.Gravity.getAbsoluteGravity(0, 0), out);
            deviceMatched = ((String) out[0]).intern().equalsIgnoreCase(Build.MANUFACTURER);
        }
        // These three names are registered only on a brand or manufacturer match. Otherwise their
        // slices at 600, 622 and 644 are never read.
        if (deviceMatched) {
            decode((char) (-1 - TextUtils.indexOf("", '0')), 600 - (android.os.Process.myPid() >> 22),
                ImageFormat.getBitsPerPixel(0) + 23, out);
            ActionBar(((String) out[0]).intern(), new InputEvent.ClipData());
            decode((char) (37203 - TextUtils.getOffsetAfter("", 0)), TextUtils.getOffsetBefore("", 0) + 622,
                Color.rgb(0, 0, 0) + 16777238, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
            decode((char) (Color.rgb(0, 0, 0) + 16777216), 644 - TextUtils.getCapsMode("", 0, 0),
                18 - android.view.View.resolveSize(0, 0), out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        }
        // The remaining channel-related handlers are added only when AndroidVersionCompat.isOreo()
        // holds. Within this block, isQ() chooses between two handler shapes for two of the names.
        if (AndroidVersionCompat.isOreo()) {
            decode((char) (14735 - (ViewConfiguration.getPressedStateDuration() >> 16)), 662 - (ViewConfiguration.getPressedStateDuration() >> 16),
                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 30, out);
            ActionBar(((String) out[0]).intern(), new InputEvent.Activity());
            decode((char) (android.os.Process.getGidForName("") + 1), android.view.KeyEvent.getDeadChar(0, 0) + 693,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28, out);
            ActionBar(((String) out[0]).intern(), new InputEvent.PictureInPictureParams());
            decode((char) Color.blue(0), 721 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 30, out);
            ActionBar(((String) out[0]).intern(), new InputEvent.PendingIntent());
            decode((char) (40641 - (ViewConfiguration.getPressedStateDuration() >> 16)), android.view.Gravity.getAbsoluteGravity(0, 0) + 751,
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 25, out);
            ActionBar(((String) out[0]).intern(), new InputEvent.Application());
            if (AndroidVersionCompat.isQ()) {
                decode((char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())), 776 - TextUtils.indexOf("", '0'),
                    android.view.View.MeasureSpec.getSize(0) + 23, out);
                ActionBar(((String) out[0]).intern(), new Configuration() {
                    private static int offset;
                    private static int seed = 1;

                    @Override
                    public Object TaskDescription(Object proxy, Method method, Object... args) throws Throwable {
                        String str = (String) args[1];
                        args[0] = args[1] = HostContext.getPackageName();
                        Configuration.StateListAnimator(args);
                        // This check is made on the method before the call, so the result can be
                        // unwrapped from, and later rewrapped into, the same container kind.
                        boolean returnsSlice = com.calvitia.sdk.compat.PendingIntent.Activity(method);
                        Object result = super.TaskDescription(proxy, method, args);
                        if (returnsSlice) {
                            seed = (offset + 29) % 128;
                            // The list is pulled out of the returned slice object by reflection
                            // through Ref_ParceledListSlice.getList.
                            result = Ref_ParceledListSlice.getList.invoke(
                                result);
                        }
                        List list = (List) result;
                        // When this check on the virtual client package passes, the whole list is
                        // passed to InputConnection.TaskDescription().StateListAnimator with str
                        // and returned as-is, skipping the filter below.
                        if (Toolbar.Application().PendingIntent(VirtualClient.getInst().getVirtualClientPkgName())) {
                            InputConnection.TaskDescription().StateListAnimator(list, str);
                            offset = (seed + 33) % 128;
                            return returnsSlice ? com.calvitia.sdk.compat.PendingIntent.TaskDescription(list) : list;
                        }
                        ArrayList arrayList = new ArrayList();
                        // '$' is char 36, never 17, so this holds exactly when list is non-null. A
                        // null list yields an empty result instead of an exception.
                        if ((list != null ? '$' : 17) != 17) {
                            int i = seed + 121;
                            offset = i % 128;
                            for (Object obj : list) {
                                int i2 = seed + 1;
                                offset = i2 % 128;
                                NotificationChannel notificationChannel = (NotificationChannel) obj;
                                // A channel is kept only if its importance is not
                                // NotificationManager.IMPORTANCE_NONE (0) and the id check against
                                // str passes. Each kept channel is also passed to ActionBar with
                                // str and true before it is added.
                                if (notificationChannel.getImportance() != 0
                                    && (InputConnection.TaskDescription().StateListAnimator(notificationChannel.getId(), str) ?
                                    22 : 17) != 17) {
                                    InputConnection.TaskDescription().ActionBar(
                                        notificationChannel,
                                        str, 1 == 1);
                                    arrayList.add(notificationChannel);
                                }
                            }
                        }
                        return returnsSlice ? com.calvitia.sdk.compat.PendingIntent.TaskDescription(arrayList) : arrayList;
                    }
                });
            } else {
                decode((char) TextUtils.getOffsetBefore("", 0), 777 - android.view.KeyEvent.getDeadChar(0, 0),
                    (android.view.KeyEvent.getMaxKeyCode() >> 16) + 23, out);
                ActionBar(((String) out[0]).intern(), new InputEvent.ComponentCallbacks2());
                // Runs only on the pre-Q path; nothing else reads the counter.
                counterA = (counterB + 95) % 128;
            }
            if (AndroidVersionCompat.isQ()) {
                decode((char) (-1 - android.view.MotionEvent.axisFromString("")),
                    (int) Math.signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 800,
                    ExpandableListView.getPackedPositionGroup(0L) + 22, out);
                ActionBar(((String) out[0]).intern(), new Configuration() {
                    private static int offset;
                    private static int seed = 1;

                    @Override
                    public Object TaskDescription(Object proxy, Method method, Object... args) throws Throwable {
                        offset = (seed + 13) % 128;
                        String str = (String) args[2];
                        String str2 = (String) args[3];
                        args[3] = InputConnection.TaskDescription().Application(str2, str, false);
                        args[0] = args[2] = HostContext.getPackageName();
                        Configuration.StateListAnimator(args);
                        Object result = super.TaskDescription(proxy, method, args);
                        // Only a NotificationChannel result is adjusted, with the flag to
                        // ActionBar chosen by the parity of offset + 67. Any other result, null
                        // included, is returned unchanged.
                        if (Ref_NotificationChannel.TYPE.isInstance(result)) {
                            int i = offset + 67;
                            seed = i % 128;
                            if (i % 2 == 0) {
                                InputConnection.TaskDescription().ActionBar((NotificationChannel) result, str, false);
                            } else {
                                InputConnection.TaskDescription().ActionBar((NotificationChannel) result, str, true);
                            }
                        }
                        return result;
                    }
                });
                decode((char) Color.blue(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 822,
                    TextUtils.getTrimmedLength("") + 23, out);
                // All three names here use Configuration.Application. The third passes
                // Boolean.FALSE where the first two pass null.
                ActionBar(((String) out[0]).intern(), new Configuration.Application(null));
                decode((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 845 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.indexOf("", '0') + 24, out);
                ActionBar(((String) out[0]).intern(), new Configuration.Application(null));
                decode((char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), Long.signum(SystemClock.uptimeMillis()) + 867,
                    17 - ExpandableListView.getPackedPositionChild(0L), out);
                ActionBar(((String) out[0]).intern(), new Configuration.Application(Boolean.FALSE));
            } else {
                decode((char) (TextUtils.indexOf("", '0', 0) + 1), 800 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    22 - (android.os.Process.myTid() >> 22), out);
                ActionBar(((String) out[0]).intern(), new Configuration() {
                    private static int offset;
                    private static int seed = 1;

                    @Override
                    public Object TaskDescription(Object proxy, Method method, Object[] args) throws Throwable {
                        offset = (seed + 83) % 128;
                        String str = (String) args[0];
                        String str2 = (String) args[1];
                        args[0] = HostContext.getPackageName();
                        args[1] = InputConnection.TaskDescription().Application(str2, str, false);
                        Object result = super.TaskDescription(proxy, method, args);
                        // The ternary compares 73 or 34 against 34, so this is true exactly when
                        // the result is a NotificationChannel.
                        if ((Ref_NotificationChannel.TYPE.isInstance(result) ? 73 : 34) != 34) {
                            seed = (offset + 33) % 128;
                            InputConnection.TaskDescription().ActionBar(
                                (NotificationChannel) result,
                                str, 1 == 1);
                        }
                        return result;
                    }
                });
            }
            decode((char) (39997 - (android.os.Process.myPid() >> 22)), 886 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 25, out);
            ActionBar(((String) out[0]).intern(), new Configuration() {
                private static int offset;
                private static int seed = 1;

                @Override
                public Object TaskDescription(Object proxy, Method method, Object... args) throws Throwable {
                    String packageName = Configuration.Application(args);
                    if (args != null && args.length >= 2) {
                        int i = (seed + 79) % 128;
                        offset = i;
                        // The char comparison is true exactly when args[1] is a String. Shorter or
                        // null argument arrays skip every check and are forwarded as they are.
                        if ((args[1] instanceof String ? '\\' : '1') != '1') {
                            i += 75;
                            seed = i % 128;
                            // Worked parity: seed starts at 1, so i = (1 + 79) % 128 = 80, then 80
                            // + 75 = 155. Since 155 is odd, the first call compares args[1]
                            // against the DialogInterface value. A match returns null without
                            // forwarding.
                            if (i % 2 == 0 ? com.calvitia.sdk.context.Application.DialogInterface.equals(args[0])
                                : com.calvitia.sdk.context.Application.DialogInterface.equals(args[1])) {
                                seed = (offset + 111) % 128;
                                return null;
                            } else if (!TextUtils.equals(
                                VirtualClient.getInst().getVirtualClientPkgName(),
                                "com.whatsapp") && ((String) args[1]).startsWith(
                                "individual_chat_defaults")) {
                                return null;
                            } else {
                                String str = (String) args[1];
                                args[1] = InputConnection.TaskDescription().Application(str, packageName,
                                    false);
                            }
                        }
                    }
                    // Only Exception is caught here. The stack trace is printed and null is
                    // returned, while an Error still propagates.
                    try {
                        return super.TaskDescription(proxy, method, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            });
        }
        // Registered only when AndroidVersionCompat.isPie() holds.
        if (AndroidVersionCompat.isPie()) {
            decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24417), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 911,
                27 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
            ActionBar(((String) out[0]).intern(), new InputEvent.VoiceInteractor());
        }
        decode((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 937 - TextUtils.lastIndexOf("", '0', 0, 0),
            21 - TextUtils.indexOf("", ""), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) ExpandableListView.getPackedPositionGroup(0L), 959 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        // The same decode call as the others, split into locals. Each adjusting term is a signum,
        // so the offset is 978 and the length 13 when both signs are 0, or 979 and 14 when both
        // are 1.
        char minVolume = (char) (47893 - (int) Math.signum(AudioTrack.getMinVolume()));
        int uptimeMillis = Long.signum(SystemClock.uptimeMillis()) + 978;
        int length = Long.signum(android.os.Process.getElapsedCpuTime()) + 13;
        decode(minVolume, uptimeMillis, length, out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) (3311 - TextUtils.indexOf("", "")), 992 - TextUtils.lastIndexOf("", '0', 0, 0),
            29 - (ViewConfiguration.getTouchSlop() >> 8), out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        decode((char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1022,
            34 - (ViewConfiguration.getTouchSlop() >> 8), out);
        ActionBar(((String) out[0]).intern(), new Configuration() {
            private static int offset = 1;
            private static int seed;

            @Override
            public Object TaskDescription(Object proxy, Method method, Object... args) throws Throwable {
                offset = (seed + 29) % 128;
                String str;
                if ((seed + 29) % 2 != 0) {
                    str = (String) args[2];
                    args[0] = args[2] = HostContext.getPackageName();
                    // When this check passes, the call is forwarded right away with only the
                    // package slots replaced. args[3] is left as it is, and seed is not advanced.
                    if (InputConnection.TaskDescription().TaskDescription(false)) {
                        return super.TaskDescription(proxy, method, args);
                    }
                } else {
                    str = (String) args[4];
                    args[0] = args[5] = HostContext.getPackageName();
                    if (InputConnection.TaskDescription().TaskDescription(true)) {
                        return super.TaskDescription(proxy, method, args);
                    }
                }
                String str2 = (String) args[3];
                args[3] = InputConnection.TaskDescription().Application(str2, str, false);
                Object result = super.TaskDescription(proxy, method, args);
                if (result instanceof NotificationChannel) {
                    InputConnection.TaskDescription().ActionBar((NotificationChannel) result,
                        str, 1 == 1);
                }
                // seed advances only on the full path. After a first call, (29 + 19) % 128 = 48,
                // and the next parity test 48 + 29 = 77 is odd again.
                seed = (offset + 19) % 128;
                return result;
            }
        });
        decode((char) (-16777216 - Color.rgb(0, 0, 0)), (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1056,
            Long.signum(android.os.Process.getElapsedCpuTime()) + 16, out);
        ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        // Added only on API level 29 or higher.
        if (Build.VERSION.SDK_INT >= 29) {
            decode((char) ((int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 236), 1074 - Long.signum(SystemClock.uptimeMillis()),
                Color.red(0) + 27, out);
            ActionBar(((String) out[0]).intern(), new Configuration.StateListAnimator());
        }
        // The final slice. When its adjusting terms are 0, 1100 + 19 ends exactly at 1119, the
        // table's size.
        decode((char) (TextUtils.getTrimmedLength("") + 61831), (android.os.Process.myTid() >> 22) + 1100,
            19 - android.view.KeyEvent.keyCodeFromString(""), out);
        ActionBar(((String) out[0]).intern(), new InputEvent.BroadcastReceiver());
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(e), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
