/*
 * Rewrites Intent actions and IntentFilter entries between a plain form and a per-user prefixed
 * form, and answers membership questions against a set of fixed name tables. The static
 * initializer first loads a shared character table, then fills each list, set and map by calling
 * decode with a key, a start offset and a length for every string. withPrefix turns a plain name
 * into a prefixed one, through mappedNames or basePrefix and then prefixFor for nonzero users, and
 * originalName reverses that. prefixAction, sanitizeFilter and resolveIntent apply these
 * conversions to Intents and filters. Most methods also advance the two shared counters branchSeed
 * and branchCounter.
 */
package com.calvitia.sdk.context;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.decode.DecoderState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyState;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class IntentNameRegistry {
    /**
     * Character table filled once by loadEncodedChars; decode reads slices of it, so every start
     * plus length passed to decode must stay within its 2860 entries or an
     * ArrayIndexOutOfBoundsException follows.
     */
    public static char[] encodedChars;
    /**
     * Multiplied by each character's index inside decode, so the mask differs from one position to
     * the next; it must be assigned by loadEncodedChars before the first decode call.
     */
    public static long xorKey;
    /**
     * Starts the pair branchSeed and branchCounter: methods add a constant to one and store the
     * sum modulo 128 in the other, and since both start nonnegative and only positive constants
     * are added, both stay within 0..127.
     */
    private static int branchSeed = 1;
    private static final String initialName;
    /**
     * Tested by isSystemIntent with ComponentName equality, which compares package and class
     * names, so both parts of an Intent's component must match an entry.
     */
    private static final List<ComponentName> componentNames;
    /**
     * Holds a single decoded action; isSystemIntent checks an Intent's action against it.
     */
    private static final List<String> actions;
    /**
     * A list rather than a set, so addExcluded can append the same name twice and lookups scan
     * every entry; isExcluded and sanitizeFilter use it to drop names from filters.
     */
    private static final List<String> excludedNames;
    /**
     * Maps a plain name to the replacement used by withPrefix; originalName walks its values to
     * map a replacement back to its key.
     */
    private static final Map<String, String> mappedNames;
    private static final HashSet<String> blockedNames;
    /**
     * Starts empty and grows only through addIgnored; isIgnored reads it.
     */
    private static final HashSet<String> ignoredNames;
    private static final HashSet<String> activityNames;
    private static final HashSet<String> serviceNames;
    /**
     * Public and mutable; containsExcluded tests names against this set, and a hit makes
     * withPrefix return the name untouched.
     */
    public static final Set<String> systemNames;
    /**
     * Handed out as the same instance by allowedNames(), so changes made by a caller are seen by
     * every later caller.
     */
    private static final Set<String> allowedNames;
    /**
     * Read only by isSharedName, and only when the platform and target SDK checks there allow it.
     */
    private static final Set<String> sharedNames;
    /**
     * Each key maps to a one-element array filled in the static block just before the key is
     * decoded.
     */
    private static Map<String, String[]> aliasMap;
    private static int branchCounter;

    static {
        // Must run before anything else here: every decode call below reads encodedChars and
        // xorKey, which stay unset until loadEncodedChars assigns them.
        loadEncodedChars();
        char key;
        int start;
        int length;
        float floatValue;
        long longValue;
        Object[] out;
        String[] aliases;

        // Each decode argument is a literal adjusted by a platform call on fixed arguments; key,
        // start and length together pick one slice of encodedChars and unmask it. Here a meta
        // state of 0 normalizes to 0, so key is 60300.
        key = (char) (60300 - KeyEvent.normalizeMetaState(0));
        // With a gravity of 0 and no relative bits, getAbsoluteGravity returns 0, so the slice
        // starts at 37.
        start = Gravity.getAbsoluteGravity(0, 0) + 37;
        floatValue = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, the three-way sign test yields 0, and length comes out as 15.
        length = 15 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        // decode hands its result back through out[0]; a fresh one-element array is used for each
        // call so no earlier result can be read by mistake.
        decode(key, start, length, out);
        // Interning makes equal decoded strings share one instance across this class.
        initialName = ((String) out[0]).intern();
        ComponentName[] components = new ComponentName[2];
        key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39613);
        start = 195 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        length = 22 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        String packageName = ((String) out[0]).intern();
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        start = TextUtils.lastIndexOf("", '0') + 218;
        length = (android.os.Process.myTid() >> 22) + 49;
        out = new Object[1];
        decode(key, start, length, out);
        String className = ((String) out[0]).intern();
        // Pairs the package decoded just above with the class decoded here; the second component
        // below repeats the same two-step pattern.
        components[0] = new ComponentName(packageName, className);
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        start = Color.green(0) + 266;
        length = 70 - AndroidCharacter.getMirror('0');
        out = new Object[1];
        decode(key, start, length, out);
        packageName = ((String) out[0]).intern();
        key = (char) (25379 - TextUtils.lastIndexOf("", '0'));
        floatValue = PointF.length(0.0F, 0.0F);
        start = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 288;
        length = 49 - (android.os.Process.myTid() >> 22);
        out = new Object[1];
        decode(key, start, length, out);
        className = ((String) out[0]).intern();
        components[1] = new ComponentName(packageName, className);
        // Arrays.asList wraps the array at a fixed size, so add or remove on componentNames would
        // throw UnsupportedOperationException.
        componentNames = Arrays.asList(components);
        String[] actionList = new String[1];
        key = (char) (TextUtils.indexOf("", "", 0, 0) + 21341);
        start = TextUtils.getOffsetAfter("", 0) + 337;
        length = 43 - (android.os.Process.myTid() >> 22);
        out = new Object[1];
        decode(key, start, length, out);
        actionList[0] = ((String) out[0]).intern();
        // Same fixed-size wrapping as componentNames.
        actions = Arrays.asList(actionList);
        // The numbers passed to these constructors are only initial capacities; each collection
        // still grows past them as entries are added.
        excludedNames = new ArrayList<>(2);
        mappedNames = new HashMap<>(5);
        blockedNames = new HashSet<>(3);
        ignoredNames = new HashSet<>();
        activityNames = new HashSet<>(2);
        serviceNames = new HashSet<>(3);
        systemNames = new HashSet<>(7);
        allowedNames = new HashSet<>(7);
        sharedNames = new HashSet<>();
        aliasMap = new HashMap<>();

        // Each alias block decodes the alias value first, then the key, and stores the one-element
        // array under that key; a repeated key would replace the earlier array.
        aliases = new String[1];
        key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 25569);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        start = 381 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = 25 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        decode(key, start, length, out);
        aliases[0] = ((String) out[0]).intern();
        longValue = SystemClock.currentThreadTimeMillis();
        key = (char) ((longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 41807);
        longValue = SystemClock.elapsedRealtimeNanos();
        start = 406 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        floatValue = AudioTrack.getMaxVolume();
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 40;
        out = new Object[1];
        decode(key, start, length, out);
        // getAliases later returns this exact array, not a copy.
        aliasMap.put(((String) out[0]).intern(), aliases);

        aliases = new String[1];
        key = (char) (25569 - Drawable.resolveOpacity(0, 0));
        floatValue = PointF.length(0.0F, 0.0F);
        start = 380 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        floatValue = AudioTrack.getMinVolume();
        length = 25 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(key, start, length, out);
        aliases[0] = ((String) out[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0') + 5209);
        floatValue = AudioTrack.getMinVolume();
        start = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 446;
        length = 43 - (KeyEvent.getMaxKeyCode() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        aliasMap.put(((String) out[0]).intern(), aliases);

        aliases = new String[1];
        floatValue = PointF.length(0.0F, 0.0F);
        key = (char) (25569 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        start = 380 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        length = KeyEvent.normalizeMetaState(0) + 25;
        out = new Object[1];
        decode(key, start, length, out);
        aliases[0] = ((String) out[0]).intern();
        key = (char) Color.argb(0, 0, 0, 0);
        start = (KeyEvent.getMaxKeyCode() >> 16) + 489;
        length = TextUtils.getOffsetBefore("", 0) + 28;
        out = new Object[1];
        decode(key, start, length, out);
        aliasMap.put(((String) out[0]).intern(), aliases);

        aliases = new String[1];
        longValue = SystemClock.currentThreadTimeMillis();
        key = (char) (25570 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1));
        start = 379 - (byte) KeyEvent.getModifierMetaStateMask();
        longValue = SystemClock.currentThreadTimeMillis();
        length = 26 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        out = new Object[1];
        decode(key, start, length, out);
        aliases[0] = ((String) out[0]).intern();
        key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        start = 517 - View.resolveSize(0, 0);
        length = TextUtils.getOffsetBefore("", 0) + 33;
        out = new Object[1];
        decode(key, start, length, out);
        aliasMap.put(((String) out[0]).intern(), aliases);

        aliases = new String[1];
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        start = TextUtils.getCapsMode("", 0, 0) + 550;
        length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29;
        out = new Object[1];
        decode(key, start, length, out);
        aliases[0] = ((String) out[0]).intern();
        floatValue = AudioTrack.getMinVolume();
        key = (char) (23973 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        start = Drawable.resolveOpacity(0, 0) + 579;
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
        out = new Object[1];
        decode(key, start, length, out);
        aliasMap.put(((String) out[0]).intern(), aliases);

        // Two more alias pairs are registered only on API level 31 and above, so getAliases
        // returns null for their keys on older devices.
        if ((Build.VERSION.SDK_INT >= 31 ? 1 : 0) == 1) {
            aliases = new String[1];
            floatValue = AudioTrack.getMaxVolume();
            key = (char) (38518 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
            start = TextUtils.indexOf("", "") + 598;
            length = Color.green(0) + 36;
            out = new Object[1];
            decode(key, start, length, out);
            aliases[0] = ((String) out[0]).intern();
            key = (char) (20522 - TextUtils.indexOf("", '0', 0, 0));
            start = (android.os.Process.myPid() >> 22) + 634;
            length = 33 - (ViewConfiguration.getLongPressTimeout() >> 16);
            out = new Object[1];
            decode(key, start, length, out);
            aliasMap.put(((String) out[0]).intern(), aliases);

            aliases = new String[1];
            longValue = SystemClock.elapsedRealtime();
            key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            longValue = SystemClock.elapsedRealtimeNanos();
            start = 668 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            length = 33 - TextUtils.indexOf("", "");
            out = new Object[1];
            decode(key, start, length, out);
            aliases[0] = ((String) out[0]).intern();
            floatValue = AudioTrack.getMinVolume();
            key = (char) (15848 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
            start = 699 - TextUtils.indexOf("", '0', 0, 0);
            longValue = SystemClock.uptimeMillis();
            length = 26 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            out = new Object[1];
            decode(key, start, length, out);
            aliasMap.put(((String) out[0]).intern(), aliases);
            int step = branchSeed + 15;
            branchCounter = step % 128;
            int parity = step % 2;
        }

        // From here each decoded string is added to systemNames; a duplicate would collapse into
        // one entry because the target is a HashSet.
        key = (char) (33504 - TextUtils.getOffsetAfter("", 0));
        start = Color.argb(0, 0, 0, 0) + 725;
        length = 31 - TextUtils.indexOf("", "");
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        longValue = ViewConfiguration.getZoomControlsTimeout();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        start = 756 - TextUtils.indexOf("", "", 0, 0);
        length = (KeyEvent.getMaxKeyCode() >> 16) + 32;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) View.resolveSize(0, 0);
        start = 787 - TextUtils.indexOf("", '0', 0, 0);
        length = Color.red(0) + 39;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53909);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so start = -16776389 +
        // 16777216 = 827.
        start = -16776389 - Color.rgb(0, 0, 0);
        length = 31 - TextUtils.indexOf("", "", 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        longValue = SystemClock.uptimeMillis();
        key = (char) (32639 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        start = 858 - (ViewConfiguration.getTapTimeout() >> 16);
        length = TextUtils.getCapsMode("", 0, 0) + 30;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        start = 888 - TextUtils.indexOf("", "", 0);
        length = Color.red(0) + 38;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        floatValue = PointF.length(0.0F, 0.0F);
        start = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 926;
        length = 37 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) TextUtils.indexOf("", "");
        longValue = SystemClock.elapsedRealtimeNanos();
        start = 964 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 33;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (58682 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        start = (ViewConfiguration.getEdgeSlop() >> 16) + 996;
        length = Color.blue(0) + 34;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (android.os.Process.myTid() >> 22);
        start = 1029 - TextUtils.lastIndexOf("", '0');
        length = 44 - TextUtils.indexOf("", "", 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 4519);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        start = 1073 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = 47 - Color.green(0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        start = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1121;
        length = 34 - KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        start = 1155 - (android.os.Process.myPid() >> 22);
        length = MotionEvent.axisFromString("") + 40;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38907);
        start = Drawable.resolveOpacity(0, 0) + 1194;
        length = 37 - TextUtils.lastIndexOf("", '0', 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        start = 1232 - (ViewConfiguration.getEdgeSlop() >> 16);
        floatValue = AudioTrack.getMinVolume();
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 29;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (39941 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        start = TextUtils.indexOf("", '0', 0, 0) + 1262;
        length = 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (Color.alpha(0) + 36432);
        start = Color.red(0) + 1290;
        length = 35 - TextUtils.getOffsetAfter("", 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        start = 1324 - ExpandableListView.getPackedPositionChild(0L);
        length = TextUtils.indexOf("", '0') + 37;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (40286 - (ViewConfiguration.getTapTimeout() >> 16));
        floatValue = TypedValue.complexToFloat(0);
        start = 1361 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        length = 36 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        start = 1397 - (android.os.Process.myPid() >> 22);
        length = 39 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        start = 1436 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        length = Color.alpha(0) + 34;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        longValue = SystemClock.currentThreadTimeMillis();
        start = 1471 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        length = 28 - TextUtils.lastIndexOf("", '0', 0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        start = (android.os.Process.myPid() >> 22) + 1499;
        length = 34 - View.getDefaultSize(0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getTapTimeout() >> 16);
        start = (android.os.Process.myTid() >> 22) + 1533;
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        length = 35 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (7507 - ExpandableListView.getPackedPositionType(0L));
        start = 1568 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        length = TextUtils.getOffsetBefore("", 0) + 43;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (android.os.Process.myPid() >> 22);
        start = 1611 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 44;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        floatValue = ViewConfiguration.getScrollFriction();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 34953);
        start = (ViewConfiguration.getPressedStateDuration() >> 16) + 1655;
        length = 21 - TextUtils.getOffsetAfter("", 0);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (49112 - View.combineMeasuredStates(0, 0));
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        start = 1676 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = 42 - (android.os.Process.myPid() >> 22);
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1718;
        length = KeyEvent.keyCodeFromString("") + 33;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        key = (char) (62899 - TextUtils.lastIndexOf("", '0'));
        start = 1751 - KeyEvent.keyCodeFromString("");
        length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1);
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        start = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1803;
        length = TextUtils.lastIndexOf("", '0', 0) + 50;
        out = new Object[1];
        decode(key, start, length, out);
        systemNames.add(((String) out[0]).intern());

        // The block that follows fills excludedNames in the order decoded; being a list, it keeps
        // that order and any duplicates.
        key = (char) (60647 - Drawable.resolveOpacity(0, 0));
        start = 1852 - View.resolveSizeAndState(0, 0, 0);
        length = 41 - Color.argb(0, 0, 0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 47038);
        start = Gravity.getAbsoluteGravity(0, 0) + 1893;
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 44;
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        key = (char) (25242 - View.combineMeasuredStates(0, 0));
        start = 1936 - TextUtils.lastIndexOf("", '0', 0, 0);
        length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58565);
        start = TextUtils.getTrimmedLength("") + 1976;
        length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40;
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        start = 787 - ImageFormat.getBitsPerPixel(0);
        longValue = SystemClock.elapsedRealtimeNanos();
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 38;
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48139);
        start = 2015 - TextUtils.indexOf("", '0', 0, 0);
        length = TextUtils.getTrimmedLength("") + 25;
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        // The shift yields 0 for the small platform default, so key 33504, start 725 and length 31
        // match the first systemNames entry, and that same string is placed in excludedNames too.
        key = (char) (33504 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        start = 725 - TextUtils.indexOf("", "");
        length = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());
        longValue = SystemClock.elapsedRealtimeNanos();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        start = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 2042;
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 44;
        out = new Object[1];
        decode(key, start, length, out);
        excludedNames.add(((String) out[0]).intern());

        // The next three decoded strings fill blockedNames for isBlocked.
        key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 63833);
        start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2084;
        length = ImageFormat.getBitsPerPixel(0) + 50;
        out = new Object[1];
        decode(key, start, length, out);
        blockedNames.add(((String) out[0]).intern());
        key = (char) View.getDefaultSize(0, 0);
        start = Color.green(0) + 2133;
        longValue = SystemClock.currentThreadTimeMillis();
        length = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 44;
        out = new Object[1];
        decode(key, start, length, out);
        blockedNames.add(((String) out[0]).intern());
        longValue = SystemClock.elapsedRealtime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        longValue = ViewConfiguration.getZoomControlsTimeout();
        start = 2179 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = Color.argb(0, 0, 0, 0) + 34;
        out = new Object[1];
        decode(key, start, length, out);
        blockedNames.add(((String) out[0]).intern());

        // Each mappedNames pair decodes the plain name first and the replacement second, then
        // stores them with put, so a repeated plain name would keep only the last replacement.
        floatValue = AudioTrack.getMaxVolume();
        key = (char) (1 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2212;
        longValue = SystemClock.currentThreadTimeMillis();
        length = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 34;
        out = new Object[1];
        decode(key, start, length, out);
        String original = ((String) out[0]).intern();
        floatValue = ViewConfiguration.getScrollFriction();
        key = (char) (49941 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        start = 2247 - Drawable.resolveOpacity(0, 0);
        length = Color.alpha(0) + 41;
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());
        key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 19441);
        start = 2287 - ImageFormat.getBitsPerPixel(0);
        length = (android.os.Process.myTid() >> 22) + 37;
        out = new Object[1];
        decode(key, start, length, out);
        original = ((String) out[0]).intern();
        key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22902);
        start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2325;
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        length = 44 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());
        key = (char) (41640 - (byte) KeyEvent.getModifierMetaStateMask());
        floatValue = AudioTrack.getMaxVolume();
        start = 2369 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        longValue = SystemClock.elapsedRealtimeNanos();
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 36;
        out = new Object[1];
        decode(key, start, length, out);
        original = ((String) out[0]).intern();
        key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38997);
        start = View.MeasureSpec.makeMeasureSpec(0, 0) + 2405;
        floatValue = AudioTrack.getMinVolume();
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 43;
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2448;
        length = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        decode(key, start, length, out);
        original = ((String) out[0]).intern();
        key = (char) (33966 - android.os.Process.getGidForName(""));
        floatValue = ViewConfiguration.getScrollFriction();
        start = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 2479;
        length = 38 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());
        key = (char) KeyEvent.keyCodeFromString("");
        start = 2518 - View.MeasureSpec.getMode(0);
        length = 33 - TextUtils.indexOf("", '0', 0);
        out = new Object[1];
        decode(key, start, length, out);
        original = ((String) out[0]).intern();
        key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        start = 2551 - android.os.Process.getGidForName("");
        length = (ViewConfiguration.getScrollBarSize() >> 8) + 40;
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());
        // getMinVolume is 0.0 and the scroll friction is positive, so this key is 40589, start is
        // 2592 and length is 45.
        floatValue = AudioTrack.getMinVolume();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 40589);
        floatValue = ViewConfiguration.getScrollFriction();
        start = 2593 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        length = 45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        out = new Object[1];
        decode(key, start, length, out);
        original = ((String) out[0]).intern();
        // The replacement uses key 40589, start -1 + 2593 = 2592 and length 45, the same slice as
        // its key, so this entry maps a name to itself and withPrefix only adds the user prefix to
        // it.
        key = (char) (40589 - KeyEvent.normalizeMetaState(0));
        start = TextUtils.indexOf("", '0') + 2593;
        length = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        mappedNames.put(original, ((String) out[0]).intern());

        // The next three decoded strings fill activityNames for isActivityName.
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        start = android.os.Process.getGidForName("") + 2638;
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 14 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(key, start, length, out);
        activityNames.add(((String) out[0]).intern());
        key = (char) (64912 - KeyEvent.keyCodeFromString(""));
        start = 2652 - View.MeasureSpec.makeMeasureSpec(0, 0);
        length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
        out = new Object[1];
        decode(key, start, length, out);
        activityNames.add(((String) out[0]).intern());
        key = (char) View.MeasureSpec.getMode(0);
        start = 2675 - ExpandableListView.getPackedPositionType(0L);
        floatValue = AudioTrack.getMinVolume();
        length = 19 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(key, start, length, out);
        activityNames.add(((String) out[0]).intern());

        // The next three decoded strings fill serviceNames for isServiceName; the first is only 7
        // characters long.
        key = (char) KeyEvent.keyCodeFromString("");
        start = 2694 - Color.blue(0);
        length = TextUtils.indexOf("", "", 0) + 7;
        out = new Object[1];
        decode(key, start, length, out);
        serviceNames.add(((String) out[0]).intern());
        key = (char) (45215 - (ViewConfiguration.getTapTimeout() >> 16));
        longValue = SystemClock.elapsedRealtime();
        start = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 2700;
        length = TextUtils.getOffsetAfter("", 0) + 26;
        out = new Object[1];
        decode(key, start, length, out);
        serviceNames.add(((String) out[0]).intern());
        key = (char) (29646 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        start = ExpandableListView.getPackedPositionChild(0L) + 2728;
        length = (byte) KeyEvent.getModifierMetaStateMask() + 32;
        out = new Object[1];
        decode(key, start, length, out);
        serviceNames.add(((String) out[0]).intern());

        // The remaining decoded strings fill sharedNames, which isSharedName consults.
        key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7255);
        longValue = SystemClock.currentThreadTimeMillis();
        start = 2759 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        floatValue = PointF.length(0.0F, 0.0F);
        length = 21 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        longValue = ExpandableListView.getPackedPositionForGroup(0);
        key = (char) (20523 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        start = 634 - View.resolveSize(0, 0);
        length = TextUtils.lastIndexOf("", '0') + 34;
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        key = (char) (android.os.Process.myTid() >> 22);
        longValue = android.os.Process.getElapsedCpuTime();
        start = 2780 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        length = (android.os.Process.myPid() >> 22) + 21;
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        start = 2800 - TextUtils.getCapsMode("", 0, 0);
        length = TextUtils.indexOf("", "", 0) + 19;
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        start = Drawable.resolveOpacity(0, 0) + 2819;
        length = 20 - Color.red(0);
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        floatValue = AudioTrack.getMaxVolume();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 1);
        start = 2839 - View.resolveSize(0, 0);
        length = 21 - TextUtils.getCapsMode("", 0, 0);
        out = new Object[1];
        decode(key, start, length, out);
        sharedNames.add(((String) out[0]).intern());
        int step = branchSeed + 109;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Exact, case-sensitive HashSet lookup; a null name is allowed and simply answers false.
     */
    public static boolean isServiceName(String name) {
        int step = branchSeed + 111;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean contains = serviceNames.contains(name);
        int next = branchCounter + 27;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return contains;
    }

    /**
     * Same kind of HashSet lookup as isServiceName, against activityNames.
     */
    public static boolean isActivityName(String name) {
        int step = branchSeed + 75;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean contains = activityNames.contains(name);
        int next = branchCounter + 21;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 37 : 42) != 42) {
            try {
                int crash = 57 / 0;
                return contains;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contains;
    }

    /**
     * Returns the stored array itself, so writing into it changes what later callers see; a name
     * without aliases, including one whose pair is only registered on API 31 and above, gives
     * null.
     */
    public static String[] getAliases(String name) {
        int step = branchCounter + 69;
        branchSeed = step % 128;
        int parity = step % 2;
        String[] aliases = aliasMap.get(name);
        int next = branchSeed + 93;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return aliases;
    }

    /**
     * Converts the name for the user reported by ProxyState.currentUserId(); the rules are in the
     * two-argument overload.
     */
    public static String withPrefix(String name) {
        int step = branchSeed + 87;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 46 : 16) == 16) {
            return withPrefix(name, ProxyState.currentUserId());
        }
        withPrefix(name, ProxyState.currentUserId());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends without checking for an existing entry, so calling it twice with one name leaves two
     * entries; the name is dropped from filters from then on.
     */
    public static void addExcluded(String name) {
        int step = branchCounter + 113;
        branchSeed = step % 128;
        int parity = step % 2;
        excludedNames.add(name);
        int next = branchCounter + 101;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reverses withPrefix for the user reported by ProxyState.currentUserId(), using the
     * two-argument overload.
     */
    public static String originalName(String name) {
        int step = branchSeed + 115;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return originalName(name, ProxyState.currentUserId());
        }
        originalName(name, ProxyState.currentUserId());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Answers whether the name is in systemNames; excludedNames is not consulted here, and a null
     * name answers false.
     */
    public static boolean containsExcluded(String name) {
        int step = branchCounter + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        if ((systemNames.contains(name) ? 1 : 0) != 1) {
            return false;
        }
        int next = branchCounter + 65;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * HashSet lookup in blockedNames; a null name gives false.
     */
    public static boolean isBlocked(String name) {
        int step = branchSeed + 83;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return blockedNames.contains(name);
        }
        blockedNames.contains(name);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null name is rejected first, before any platform or SDK check runs.
     */
    public static boolean isSharedName(String name, int targetSdk) {
        if ((name == null ? 6 : 4) != 4) {
            return false;
        }
        // When AndroidVersionCompat.isR() reports true, the branch that returns answers true
        // without looking at sharedNames or targetSdk.
        if ((AndroidVersionCompat.isR() ? 0 : 1) != 1) {
            int step = branchCounter + 85;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Otherwise, on API level 29 or higher, the returning path requires targetSdk of at least
        // 28 before testing sharedNames; for example targetSdk 27 falls through to false.
        if ((Build.VERSION.SDK_INT >= 29 ? 62 : 99) != 99) {
            int step = branchCounter + 79;
            branchSeed = step % 128;
            if (step % 2 == 0 ? targetSdk >= 69 : (targetSdk >= 28 ? 21 : 67) != 67) {
                return sharedNames.contains(name);
            }
        }
        return false;
    }

    /**
     * Returns the field itself, not a copy, so callers share and can change the live set.
     */
    public static Set<String> allowedNames() {
        int step = branchCounter + 7;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 83 : 41) == 41) {
            return allowedNames;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the name with up to four decoded candidates in turn and stops at the first equal
     * one.
     */
    public static boolean matchesKnown(String name) {
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        int zero = 0;
        int start = 64 - Color.green(0);
        int length = AndroidCharacter.getMirror('0') - 14;
        Object[] out = new Object[1];
        decode(key, start, length, out);
        boolean matches;
        check: {
            // The candidate's equals is called with the name as argument, so a null name compares
            // unequal instead of throwing.
            if (!((String) out[0]).intern().equals(name)) {
                int step = branchCounter + 103;
                branchSeed = step % 128;
                int parity = step % 2;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13723);
                start = TextUtils.getOffsetAfter("", 0) + 98;
                // Color.rgb(0, 0, 0) is -16777216, so length = -16777182 + 16777216 = 34.
                length = -16777182 - Color.rgb(0, 0, 0);
                out = new Object[1];
                decode(key, start, length, out);
                if (!((String) out[0]).intern().equals(name)) {
                    step = branchCounter + 33;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        key = (char) (android.os.Process.myTid() * 107 + 26501);
                        start = 7828 % View.MeasureSpec.getSize(0);
                        length = 59 / Color.red(0);
                        out = new Object[1];
                        decode(key, start, length, out);
                        if (((String) out[0]).intern().equals(name)) {
                            matches = true;
                            break check;
                        }
                    } else {
                        key = (char) (31954 - (android.os.Process.myTid() >> 22));
                        start = View.MeasureSpec.getSize(0) + 132;
                        length = Color.red(0) + 26;
                        out = new Object[1];
                        decode(key, start, length, out);
                        if (((String) out[0]).intern().equals(name)) {
                            matches = true;
                            break check;
                        }
                    }
                    // Last candidate; if it also differs, matches ends up false.
                    key = (char) Color.argb(0, 0, 0, 0);
                    start = 158 - KeyEvent.normalizeMetaState(0);
                    length = 37 - (KeyEvent.getMaxKeyCode() >> 16);
                    out = new Object[1];
                    decode(key, start, length, out);
                    if (!((String) out[0]).intern().equals(name)) {
                        step = branchCounter + 51;
                        branchSeed = step % 128;
                        parity = step % 2;
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
            } else {
                matches = true;
            }
        }
        int next = branchSeed + 53;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return matches;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * HashSet lookup in ignoredNames, which holds only names passed to addIgnored.
     */
    public static boolean isIgnored(String name) {
        int step = branchSeed + 89;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean contains = ignoredNames.contains(name);
        int next = branchCounter + 75;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return contains;
    }

    /**
     * Checks the explicit component first and then the action; the intent itself must be non-null
     * because getComponent is called on it directly.
     */
    public static boolean isSystemIntent(Intent intent) {
        int step = branchCounter + 53;
        branchSeed = step % 128;
        check: {
            ComponentName component;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                component = intent.getComponent();
                try {
                    int crash = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                // An Intent with no explicit component skips the component test and goes on to the
                // action check.
                if (component == null) {
                    break check;
                }
            } else {
                component = intent.getComponent();
                if ((component != null ? 1 : 0) != 1) {
                    break check;
                }
            }
            // ComponentName equality compares package and class, so a component from another
            // package with the same class name does not match.
            if (componentNames.contains(component)) {
                int next = branchSeed + 95;
                branchCounter = next % 128;
                int parity = next % 2;
                return true;
            }
        }
        // An Intent with neither a listed component nor a listed action is not treated as a system
        // intent.
        String action = intent.getAction();
        // A null action short-circuits to false before actions.contains is called.
        if (action != null && (actions.contains(action) ? 53 : 61) == 53) {
            int next = branchSeed + 23;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Decodes the prefix anew on each call; interning makes every result the same String instance.
     */
    public static String basePrefix() {
        int step = branchCounter + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        // Color.rgb(0, 0, 0) is -16777216, so key = -16716916 + 16777216 = 60300. The packed child
        // position has its top bit set and is negative, so start is 37, and length is 15; this is
        // the same slice as initialName, so both strings are equal.
        char key = (char) (-16716916 - Color.rgb(0, 0, 0));
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int start = 36 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
        int length = 15 - View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        decode(key, start, length, out);
        String prefix = ((String) out[0]).intern();
        int next = branchSeed + 119;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return prefix;
    }

    /**
     * The action is rewritten in place on the given Intent for the current user; an Intent without
     * an action stays unchanged because withPrefix returns null for null.
     */
    public static void prefixAction(Intent intent) {
        int step = branchCounter + 63;
        branchSeed = step % 128;
        int parity = step % 2;
        String action = withPrefix(intent.getAction());
        if ((action != null ? 58 : 8) == 58) {
            int next = branchCounter + 101;
            branchSeed = next % 128;
            int marker = next % 2 == 0 ? 51 : 34;
            intent.setAction(action);
            if (marker != 34) {
                try {
                    int crash = 73 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int last = branchSeed + 117;
            branchCounter = last % 128;
            int lastParity = last % 2;
        }
    }

    /**
     * Adds to the ignoredNames set, so a repeated name is stored once.
     */
    public static void addIgnored(String name) {
        int step = branchCounter + 9;
        branchSeed = step % 128;
        int marker = step % 2 == 0 ? 23 : 50;
        int zero = 0;
        if (marker != 50) {
            ignoredNames.add(name);
            try {
                int crash = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ignoredNames.add(name);
        }
        int next = branchCounter + 97;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks run in a fixed order: null, system names, names already prefixed for this user, names
     * already carrying basePrefix(), and only then mapping plus prefixing; that order is what
     * keeps repeated calls from stacking prefixes.
     */
    public static String withPrefix(String name, int userId) {
        int step = branchSeed + 113;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 67 : 29) != 67) {
            if ((name == null ? 32 : 71) == 32) {
                return null;
            }
        } else {
            int zero = 0;
            int present;
            try {
                int crash = 96 / 0;
                present = name != null ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (present == 0) {
                return null;
            }
        }
        // System names come back unchanged for every user, so they are never prefixed.
        if (containsExcluded(name)) {
            int next = branchSeed + 113;
            branchCounter = next % 128;
            int parity = next % 2;
            return name;
        }
        // A name that already starts with this user's prefix is returned as is; for example the
        // output of an earlier call for user 10 passes through a second call for user 10
        // unchanged.
        if (name.startsWith(prefixFor(userId))) {
            return name;
        }
        // A name that already carries the base prefix is returned without a user prefix, even when
        // userId is nonzero.
        if (name.startsWith(basePrefix())) {
            return name;
        }
        // A mapped replacement is used as is, with no base prefix; an unmapped name gets
        // basePrefix() in front. joinPrefix then adds prefixFor(userId) only for a nonzero user,
        // so user 0 yields basePrefix() + name and user 5 yields prefixFor(5) + basePrefix() +
        // name.
        String mapped = mappedNames.get(name);
        String result = joinPrefix(mapped == null ? basePrefix() + name : mapped, userId);
        int next = branchCounter + 103;
        branchSeed = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * A null filter is left alone; otherwise the filter's name entries are rewritten with
     * withPrefix for the current user and excluded names are removed.
     */
    public static void sanitizeFilter(IntentFilter filter) {
        int step = branchCounter + 61;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            if ((filter != null ? 1 : 0) != 0) {
                Exception error;
                failed: {
                    aboveFourteen: {
                        ListIterator iterator;
                        try {
                            // Chooses between editing the filter's list in place and building a
                            // replacement collection, based on SystemVersionUtils.isAbove14().
                            if (SystemVersionUtils.isAbove14()) {
                                break aboveFourteen;
                            }
                            long realtime = SystemClock.elapsedRealtime();
                            char key = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 50670);
                            int start = Color.red(0);
                            int length = 8 - Color.alpha(0);
                            Object[] out = new Object[1];
                            decode(key, start, length, out);
                            // Reads a List field from the filter by reflection, using a decoded
                            // field name, and edits it through a ListIterator so removals and
                            // replacements happen in place.
                            iterator = ((List) RefHelper.getObjectField(filter, ((String) out[0]).intern()))
                                    .listIterator();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        while (true) {
                            String mapped;
                            try {
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        return;
                                    }
                                    String name = (String) iterator.next();
                                    // Excluded names are removed outright rather than converted.
                                    if (isExcluded(name)) {
                                        iterator.remove();
                                        continue;
                                    }
                                    // withPrefix returns null only for a null entry; such an entry
                                    // is kept as it is and the loop moves on.
                                    mapped = withPrefix(name);
                                    if ((mapped != null ? 11 : 93) != 93) {
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            int next = branchSeed + 45;
                            branchCounter = next % 128;
                            int parity = next % 2;
                            try {
                                // set replaces the element returned by the last next(), so
                                // positions and order in the list are kept.
                                iterator.set(mapped);
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            int after = branchSeed + 35;
                            branchCounter = after % 128;
                            int afterParity = after % 2;
                        }
                        break failed;
                    }
                    int next = branchCounter + 117;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    Collection collection;
                    Iterator iterator;
                    try {
                        Collection source;
                        created: {
                            useList: {
                                if (parity == 0) {
                                    char key = (char) (16827887 % Color.rgb(0, 0, 0));
                                    int start = TextUtils.indexOf("", "", 0, 0);
                                    int length = 1 % ExpandableListView.getPackedPositionChild(1L);
                                    Object[] out = new Object[1];
                                    decode(key, start, length, out);
                                    // The source collection is only read here; the new collection
                                    // built below replaces it when the copy finishes.
                                    source = (Collection) RefHelper.getObjectField(filter,
                                            ((String) out[0]).intern());
                                    if (!SystemVersionUtils.isAbove14()) {
                                        break useList;
                                    }
                                } else {
                                    char key = (char) (Color.rgb(0, 0, 0) + 16827887);
                                    int start = TextUtils.indexOf("", "", 0, 0);
                                    int length = ExpandableListView.getPackedPositionChild(0L) + 9;
                                    Object[] out = new Object[1];
                                    decode(key, start, length, out);
                                    source = (Collection) RefHelper.getObjectField(filter,
                                            ((String) out[0]).intern());
                                    if (!SystemVersionUtils.isAbove14()) {
                                        break useList;
                                    }
                                }
                                // An ArraySet is used when isAbove14 reports true, otherwise an
                                // ArrayList; the ArraySet drops a converted name that is already
                                // present.
                                collection = new ArraySet<>();
                                break created;
                            }
                            collection = new ArrayList<>();
                        }
                        // The iterator walks the old collection and never modifies it, so the
                        // filter keeps its old contents until setObjectField runs.
                        iterator = source.iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    while (true) {
                        try {
                            if ((iterator.hasNext() ? 0 : 1) != 0) {
                                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 50671);
                                int start = TextUtils.lastIndexOf("", '0', 0) + 1;
                                float volume = AudioTrack.getMaxVolume();
                                int length = 9 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                                Object[] out = new Object[1];
                                decode(key, start, length, out);
                                // The new collection is written back only after the whole copy
                                // succeeds, so an exception during the loop leaves the filter's
                                // field holding its old contents.
                                RefHelper.setObjectField(filter, ((String) out[0]).intern(), collection);
                                return;
                            }
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        int loopStep = branchCounter + 37;
                        branchSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        added: {
                            try {
                                if ((loopParity == 0 ? 1 : 0) == 0) {
                                    String name = (String) iterator.next();
                                    // Excluded names are skipped and never copied into the new
                                    // collection.
                                    if (isExcluded(name)) {
                                        continue;
                                    }
                                    // The converted name is added when withPrefix gives one;
                                    // otherwise the original entry is kept.
                                    String mapped = withPrefix(name);
                                    if ((mapped == null ? 45 : 46) != 45) {
                                        collection.add(mapped);
                                        break added;
                                    }
                                    collection.add(name);
                                    break added;
                                }
                                isExcluded((String) iterator.next());
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception e) {
                                    error = e;
                                    break;
                                }
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        int loopNext = branchCounter + 55;
                        branchSeed = loopNext % 128;
                        int loopNextParity = loopNext % 2;
                    }
                }
                // Every exception from either path ends up here: only its message is logged and
                // nothing is rethrown, so on the in-place path a filter can be left partly
                // converted.
                Object[] args = {error.getMessage()};
                char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 29;
                Object[] out = new Object[1];
                decode(key, start, length, out);
                AppLogger.e(((String) out[0]).intern(), args);
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null name or user 0 returns the name unchanged; otherwise one leading prefixFor(userId) is
     * removed if present, so a prefix for a different user is left in place.
     */
    private static String stripPrefix(String name, int userId) {
        if (name != null && userId != 0) {
            String prefix = prefixFor(userId);
            boolean startsWith = name.startsWith(prefix);
            int marker = 81;
            if (startsWith) {
                int step = branchCounter + 17;
                branchSeed = step % 128;
                int keep = step % 2 == 0 ? 0 : 1;
                // Cuts exactly the prefix length; for user 10 that is the head, two digits and the
                // tail character.
                String stripped = name.substring(prefix.length());
                if (keep != 0) {
                    return stripped;
                }
                try {
                    int crash = 81 / 0;
                    return stripped;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = branchSeed + 67;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 3 : marker) == 3) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = branchSeed + 5;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Linear scan of the excludedNames list; a null name answers false.
     */
    public static boolean isExcluded(String name) {
        int step = branchSeed + 79;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 39 : 66) != 39) {
            boolean contains = excludedNames.contains(name);
            int next = branchCounter + 101;
            branchSeed = next % 128;
            int parity = next % 2;
            return contains;
        }
        excludedNames.contains(name);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Restores the outer Intent's action, then looks for an inner Intent that IntentRecord
     * extracts and returns that one, also restored, when it belongs to user 0 or to userId; in
     * every other case the outer Intent is returned.
     */
    public static Intent resolveIntent(int userId, Intent intent) {
        int step = branchSeed + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        // The outer action is changed in place first; an action that was never prefixed makes
        // originalName return null and is left as it was.
        String action = originalName(intent.getAction());
        int zero = 0;
        if ((action != null ? 1 : 0) == 1) {
            intent.setAction(action);
        }
        IntentRecord record;
        Intent target;
        int hasTarget;
        Exception error;
        try {
            // If building the IntentRecord fails, the error is logged and the outer Intent is
            // returned, with its action already restored.
            record = new IntentRecord(intent);
            target = record.intent;
            hasTarget = target != null ? 1 : 0;
        } catch (Exception e) {
            error = e;
            AppLogger.e(error);
            return intent;
        }
        if (hasTarget == 1) {
            int next = branchSeed + 29;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 56 : 71) == 56) {
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int targetUserId;
            int marker;
            try {
                targetUserId = record.userId;
                marker = targetUserId != 0 ? 85 : 55;
            } catch (Exception e) {
                error = e;
                AppLogger.e(error);
                return intent;
            }
            // True when the record's user is 0 or equals userId; a record for another user keeps
            // the outer Intent as the result.
            if (marker == 55 || (targetUserId != userId ? 7 : zero) != 7) {
                converted: {
                    String targetAction;
                    try {
                        // The inner Intent's action is converted back the same way as the outer
                        // one before the inner Intent is returned.
                        targetAction = originalName(target.getAction());
                        if (targetAction == null) {
                            break converted;
                        }
                    } catch (Exception e) {
                        // A failure here still returns the inner Intent, not the outer one, after
                        // logging.
                        error = e;
                        intent = target;
                        AppLogger.e(error);
                        return intent;
                    }
                    int actionStep = branchCounter + 93;
                    branchSeed = actionStep % 128;
                    int actionParity = actionStep % 2;
                    try {
                        if (actionParity != 0) {
                            target.setAction(targetAction);
                            break converted;
                        }
                        target.setAction(targetAction);
                    } catch (Exception e) {
                        error = e;
                        intent = target;
                        AppLogger.e(error);
                        return intent;
                    }
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // From here on the inner Intent replaces the outer one as the result.
                intent = target;
            }
        }
        int last = branchCounter + 43;
        branchSeed = last % 128;
        int lastParity = last % 2;
        return intent;
    }

    /**
     * Adds prefixFor(userId) in front of a non-null name for a nonzero user; a null name or user 0
     * comes back unchanged.
     */
    private static String joinPrefix(String name, int userId) {
        int step = branchCounter + 55;
        int reduced = step % 128;
        branchSeed = reduced;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            if ((name != null ? 1 : zero) != 0 && userId != 0) {
                String joined = prefixFor(userId) + name;
                int next = branchSeed + 101;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 27 : 30) != 27) {
                    return joined;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            reduced += 87;
            branchCounter = reduced % 128;
            int nextParity = reduced % 2;
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes length chars of encodedChars starting at start, using key and xorKey.
    private static void decode(char key, int start, int length, Object[] out) {
        // For example, at index 0 the term index * xorKey is 0, so the first character is just
        // encodedChars[start] ^ key; later positions also mix in multiples of xorKey.
        String result;
        // DecoderState.position is shared static state used as the loop index, so the lock keeps
        // two concurrent decodes from advancing each other's index.
        synchronized (DecoderState.lock) {
            // A negative length would throw NegativeArraySizeException here; a length of 0 yields
            // an empty string.
            char[] chars = new char[length];
            DecoderState.position = 0;
            while (true) {
                int index = DecoderState.position;
                if (index >= length) {
                    break;
                }
                // The expression is computed as a long, and the char cast keeps only its low 16
                // bits.
                chars[index] = (char) (int) (encodedChars[start + index] ^ index * xorKey ^ key);
                index++;
                DecoderState.position = index;
            }
            result = new String(chars);
        }
        // The result is published through out[0] after the lock is released; callers read and
        // intern it.
        out[0] = result;
    }

    /**
     * Builds head + userId + tail: the head is the 11-character slice starting at 52, since
     * (priority + 20) >> 6 is 0 for priorities from -20 to 19, and the tail is the single
     * character at 63. For user 10 that gives 11 + 2 + 1 = 14 characters.
     */
    private static String prefixFor(int userId) {
        int zero = 0;
        char key = (char) View.MeasureSpec.getMode(0);
        int start = 52 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int length = 10 - TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        decode(key, start, length, out);
        String head = ((String) out[0]).intern();
        key = (char) ExpandableListView.getPackedPositionType(0L);
        start = 63 - ExpandableListView.getPackedPositionGroup(0L);
        length = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decode(key, start, length, out);
        // The int is added in decimal form, so a negative userId brings a minus sign into the
        // prefix.
        String prefix = head + userId + ((String) out[0]).intern();
        int next = branchSeed + 69;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            return prefix;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Inverse of withPrefix: strips this user's prefix, then either removes basePrefix() or maps a
     * replacement back to its plain name; a null name gives null.
     */
    public static String originalName(String name, int userId) {
        if (name == null) {
            int step = branchSeed + 43;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        String stripped = stripPrefix(name, userId);
        // A name without the base prefix can only be a mapped replacement, so the search below
        // looks for it among mappedNames' values.
        if ((stripped.startsWith(basePrefix()) ? 1 : 0) != 1) {
            // Returns the key of the first value equal to the stripped name; if several keys share
            // a value, HashMap iteration order decides. No match gives null, as does a system name
            // that withPrefix left unchanged.
            Iterator<Map.Entry<String, String>> iterator = mappedNames.entrySet().iterator();
            while (true) {
                if ((iterator.hasNext() ? 0 : 1) != 0) {
                    return null;
                }
                int step = branchCounter + 41;
                branchSeed = step % 128;
                int parity = step % 2;
                Map.Entry<String, String> entry = iterator.next();
                if ((entry.getValue().equals(stripped) ? 84 : 18) != 84) {
                    continue;
                }
                int next = branchSeed + 27;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    String key = entry.getKey();
                    try {
                        int crash = 20 / 0;
                        return key;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return entry.getKey();
            }
        }
        // Drops the base prefix; for user 5, prefixFor(5) + basePrefix() + name comes back as
        // name.
        return stripped.substring(basePrefix().length());
    }

    /**
     * Must run before any decode call; the static block calls it first.
     */
    public static void loadEncodedChars() {
        try {
            xorKey = -1074619530396971635L;
            char[] chars = new char[2860];
            // ISO-8859-1 turns each character into one byte, and asCharBuffer reads big-endian
            // byte pairs, so filling 2860 chars needs 5720 bytes or a BufferUnderflowException is
            // thrown.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2860);
            encodedChars = chars;
        } catch (Throwable t) {
            // getBytes(String) declares the checked UnsupportedEncodingException; any failure is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
