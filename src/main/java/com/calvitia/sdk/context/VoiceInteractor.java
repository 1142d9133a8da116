/*
 * Rewrites and classifies intent actions so that each user gets its own action names. The encode
 * path, ActionBar(String, int), reached through LoaderManager, gives an outgoing action a shared
 * marker prefix, or swaps it for a mapped replacement, and then adds a per-user prefix. The decode
 * path, Activity(String, int), reached through FragmentManager, strips those prefixes or maps a
 * replacement back to its original. Most lookup tables are static and are filled once in the
 * static initializer from strings that decode builds. decode reads a key and a character table
 * that Activity() has to load before its first call. Predicate methods answer membership queries
 * against the tables, and two methods add entries while the app runs.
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
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.u406u4c0u4cf.AssistContent;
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

/**
 * Has only static fields and static methods, so every table here is shared by all callers in the
 * process, and a change made through one caller shows up for every other.
 */
public final class VoiceInteractor {
    // Key mixed into every character read from the encoded table.
    public static long Activity;

    // Control-flow counters; their parity selects between the working branch and a failing one.
    private static int counterA;

    /**
     * Encoded character table that decode reads at offset + index. Activity() assigns it before
     * any decode runs, with 2812 entries.
     */
    public static char[] StateListAnimator;

    private static final String basePackage;

    /**
     * Holds two explicit components. Application(Intent) reports any intent whose component equals
     * one of them. Arrays.asList returns a fixed-size list, so entries cannot be added or removed
     * later.
     */
    private static final List<ComponentName> excludedComponents;

    /**
     * Holds one action. Application(Intent) checks this list only after the component test has
     * failed.
     */
    private static final List<String> excludedActions;

    /**
     * Application(IntentFilter) removes these actions from filters, and ActionBar(String) reports
     * them. The static initializer adds eight, and Dialog appends more later, so the initial
     * capacity of 2 only sizes the list at creation.
     */
    private static final List<String> blockedActions;

    /**
     * Maps an original action to the replacement that the encode path uses instead of the shared
     * prefix. The decode path scans the values one by one to map back. If two keys shared a value,
     * the key returned would depend on HashMap iteration order.
     */
    private static final Map<String, String> nameMap;

    /**
     * Three keys that PendingIntent(String) tests for membership.
     */
    private static final HashSet<String> hiddenKeys;

    /**
     * Empty at class load. Only Application(String) adds keys, and TaskStackBuilder(String) reads
     * them.
     */
    private static final HashSet<String> allowedKeys;

    /**
     * Three keys that Activity(String) tests for membership.
     */
    private static final HashSet<String> protectedKeys;

    /**
     * Three actions that TaskDescription(String) tests for membership.
     */
    private static final HashSet<String> voiceActions;

    /**
     * Actions that the encode path returns unchanged, checked through Fragment(String). The set is
     * public and mutable, so outside code can change which actions pass through without a prefix.
     */
    public static final Set<String> ActionBar;

    /**
     * ActionBar() returns this set directly rather than a copy, so callers read and change the
     * same instance.
     */
    private static final Set<String> extraActions;

    /**
     * Six actions. TaskDescription(String, int) consults them only when AndroidVersionCompat.isR()
     * is false and the API-level and target-SDK checks pass.
     */
    private static final Set<String> assistActions;

    /**
     * Maps an action to an array holding one alias. Four entries are always present, and two more
     * are added on API 31 and above.
     */
    private static Map<String, String[]> aliasMap;

    /**
     * Partner of counterA. Each update stores a non-negative sum modulo 128 in one of the two
     * fields, so both stay within 0..127.
     */
    private static int counterB;

    static {
        int counter;
        int parity;
        String[] aliases;

        // Sets the starting value of counterB; counterA keeps its default of 0 until the first
        // update.
        counterB = 1;
        // Has to come first, because every decode call below reads the table and key that this
        // call assigns. A decode before it would index a null array.
        Activity();
        // Each decode call takes a length, a key character and a table offset. The result is
        // interned so that equal decoded strings share one instance and membership tests stay
        // consistent.
        basePackage = decode((KeyEvent.getMaxKeyCode() >> 16) + 15, (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), TextUtils.indexOf("", "", 0, 0) + 37).intern();

        // Each of the two components pairs a decoded package name with a decoded class name.
        // ComponentName equality compares both parts, so both have to match in
        // Application(Intent).
        excludedComponents = Arrays.asList(
                new ComponentName(decode(22 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.blue(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 195).intern(),
                        decode(49 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1) - 1), 216 - ExpandableListView.getPackedPositionChild(0L)).intern()),
                new ComponentName(decode(TextUtils.getOffsetAfter("", 0) + 22, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 266).intern(),
                        decode(49 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (60388 - (ViewConfiguration.getTapTimeout() >> 16)), View.MeasureSpec.makeMeasureSpec(0, 0) + 288).intern()));

        excludedActions = Arrays.asList(decode((TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1) + 43, (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 63736), 336 - (byte) KeyEvent.getModifierMetaStateMask()).intern());

        blockedActions = new ArrayList<>(2);

        nameMap = new HashMap<>(5);

        hiddenKeys = new HashSet<>(3);

        allowedKeys = new HashSet<>();

        protectedKeys = new HashSet<>(2);

        voiceActions = new HashSet<>(3);

        ActionBar = new HashSet<>(7);

        extraActions = new HashSet<>(7);

        assistActions = new HashSet<>();

        aliasMap = new HashMap<>();

        // Each alias entry stores a fresh one-element array under a decoded action. The aliases
        // variable is reused, but every put receives its own array, so later assignments do not
        // change earlier entries.
        aliases = new String[] { decode(25 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1) + 380).intern() };
        aliasMap.put(decode(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 40, (char) (19204 - View.resolveSize(0, 0)), 406 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)).intern(), aliases);

        aliases = new String[] { decode(View.combineMeasuredStates(0, 0) + 25, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 380 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)).intern() };
        aliasMap.put(decode(43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 446 - Color.red(0)).intern(), aliases);

        aliases = new String[] { decode(24 - MotionEvent.axisFromString(""), (char) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 380).intern() };
        aliasMap.put(decode(View.getDefaultSize(0, 0) + 28, (char) View.MeasureSpec.getSize(0), TextUtils.getCapsMode("", 0, 0) + 489).intern(), aliases);

        aliases = new String[] { decode(24 - TextUtils.indexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0')), 380 - Color.blue(0)).intern() };
        aliasMap.put(decode(33 - View.getDefaultSize(0, 0), (char) (1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 518 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)).intern(), aliases);

        // These two alias entries exist only on API 31 and above, so on older releases
        // StateListAnimator returns null for their actions.
        if (Build.VERSION.SDK_INT >= 31) {
            counter = counterA + 123;
            counterB = counter % 128;
            parity = counter % 2;

            aliases = new String[] { decode(View.MeasureSpec.getSize(0) + 36, (char) ExpandableListView.getPackedPositionGroup(0L), 550 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern() };
            aliasMap.put(decode(KeyEvent.normalizeMetaState(0) + 33, (char) View.resolveSize(0, 0), 585 - TextUtils.indexOf("", '0', 0, 0)).intern(), aliases);

            aliases = new String[] { decode(33 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), MotionEvent.axisFromString("") + 620).intern() };
            aliasMap.put(decode(25 - TextUtils.getOffsetAfter("", 0), (char) View.MeasureSpec.getMode(0), 653 - Long.signum(android.os.Process.getElapsedCpuTime())).intern(), aliases);

            counter = counterA + 39;
            counterB = counter % 128;
            parity = counter % 2;
        }

        // Adds the 31 pass-through actions, one call each, with every value interned like the
        // other table strings.
        ActionBar.add(decode(31 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 677 - TextUtils.getTrimmedLength("")).intern());

        ActionBar.add(decode(32 - Color.alpha(0), (char) TextUtils.getOffsetAfter("", 0), 708 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());

        ActionBar.add(decode(TextUtils.lastIndexOf("", '0', 0) + 40, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.lastIndexOf("", '0') + 741).intern());

        ActionBar.add(decode((ViewConfiguration.getTouchSlop() >> 8) + 31, (char) (android.os.Process.getGidForName("") + 1), 778 - (byte) KeyEvent.getModifierMetaStateMask()).intern());

        ActionBar.add(decode(View.combineMeasuredStates(0, 0) + 30, (char) (14382 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)), 810 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());

        ActionBar.add(decode(Long.signum(android.os.Process.getElapsedCpuTime()) + 37, (char) (10225 - View.resolveSizeAndState(0, 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 840).intern());

        ActionBar.add(decode(37 - View.resolveSize(0, 0), (char) (27006 - TextUtils.getTrimmedLength("")), 878 - (KeyEvent.getMaxKeyCode() >> 16)).intern());

        ActionBar.add(decode(34 - Long.signum(SystemClock.uptimeMillis()), (char) View.getDefaultSize(0, 0), 915 - Drawable.resolveOpacity(0, 0)).intern());

        ActionBar.add(decode(35 - Long.signum(SystemClock.elapsedRealtimeNanos()), (char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 948).intern());

        ActionBar.add(decode(44 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (16769 - Long.signum(SystemClock.elapsedRealtimeNanos())), (byte) KeyEvent.getModifierMetaStateMask() + 983).intern());

        ActionBar.add(decode(47 - KeyEvent.normalizeMetaState(0), (char) (ExpandableListView.getPackedPositionType(0L) + 24001), View.resolveSizeAndState(0, 0, 0) + 1026).intern());

        ActionBar.add(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34, (char) (Color.blue(0) + 15995), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1073).intern());

        ActionBar.add(decode(Gravity.getAbsoluteGravity(0, 0) + 39, (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionType(0L) + 1107).intern());

        ActionBar.add(decode(ExpandableListView.getPackedPositionChild(0L) + 39, (char) (62703 - KeyEvent.normalizeMetaState(0)), 1146 - ExpandableListView.getPackedPositionType(0L)).intern());

        ActionBar.add(decode(29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1), 1184 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)).intern());

        ActionBar.add(decode(TextUtils.lastIndexOf("", '0', 0) + 30, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1213 - TextUtils.getOffsetAfter("", 0)).intern());

        ActionBar.add(decode(View.combineMeasuredStates(0, 0) + 35, (char) (ViewConfiguration.getScrollBarSize() >> 8), 1242 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());

        ActionBar.add(decode(View.resolveSize(0, 0) + 36, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.red(0) + 1277).intern());

        ActionBar.add(decode(36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), View.MeasureSpec.makeMeasureSpec(0, 0) + 1313).intern());

        ActionBar.add(decode(39 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (61177 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)), (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1) + 1348).intern());

        ActionBar.add(decode(TextUtils.indexOf("", '0') + 35, (char) TextUtils.indexOf("", "", 0), 1388 - (android.os.Process.myTid() >> 22)).intern());

        ActionBar.add(decode(View.MeasureSpec.getMode(0) + 29, (char) (30510 - Long.signum(android.os.Process.getElapsedCpuTime())), 1423 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)).intern());

        ActionBar.add(decode((CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1) + 34, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1451 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());

        ActionBar.add(decode(34 - TextUtils.indexOf("", '0', 0, 0), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24953), 1485 - (android.os.Process.myPid() >> 22)).intern());

        ActionBar.add(decode(43 - View.resolveSize(0, 0), (char) (51537 - ExpandableListView.getPackedPositionGroup(0L)), 1520 - Color.blue(0)).intern());

        ActionBar.add(decode(44 - KeyEvent.normalizeMetaState(0), (char) (55426 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)), 1563 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());

        ActionBar.add(decode((TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 21, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9125), TextUtils.lastIndexOf("", '0', 0) + 1608).intern());

        ActionBar.add(decode(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 41, (char) (31878 - Long.signum(SystemClock.elapsedRealtime())), 1628 - KeyEvent.getDeadChar(0, 0)).intern());

        ActionBar.add(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1670).intern());

        ActionBar.add(decode(KeyEvent.normalizeMetaState(0) + 52, (char) KeyEvent.getDeadChar(0, 0), -16775513 - Color.rgb(0, 0, 0)).intern());

        ActionBar.add(decode(ExpandableListView.getPackedPositionGroup(0L) + 49, (char) (AndroidCharacter.getMirror('0') + 61959), 1755 - KeyEvent.getDeadChar(0, 0)).intern());

        // Adds the eight blocked actions. Because this is a list, contains scans it in order on
        // every check.
        blockedActions.add(decode(41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1804).intern());

        blockedActions.add(decode(45 - Long.signum(android.os.Process.getElapsedCpuTime()), (char) (1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 1845 - TextUtils.getCapsMode("", 0, 0)).intern());

        blockedActions.add(decode(TextUtils.indexOf("", '0', 0, 0) + 40, (char) ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 1889).intern());

        blockedActions.add(decode((TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 40, (char) Color.red(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1928).intern());

        blockedActions.add(decode(Color.rgb(0, 0, 0) + 16777255, (char) (ViewConfiguration.getTapTimeout() >> 16), 739 - android.os.Process.getGidForName("")).intern());

        blockedActions.add(decode(26 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), (char) (5980 - View.combineMeasuredStates(0, 0)), -16775248 - Color.rgb(0, 0, 0)).intern());

        blockedActions.add(decode(31 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 677).intern());

        blockedActions.add(decode(42 - ImageFormat.getBitsPerPixel(0), (char) (38612 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), (ViewConfiguration.getTouchSlop() >> 8) + 1993).intern());

        // Adds the three hidden keys.
        hiddenKeys.add(decode(49 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getEdgeSlop() >> 16), 2035 - TextUtils.indexOf("", '0')).intern());

        hiddenKeys.add(decode(TextUtils.indexOf("", "", 0) + 45, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 60181), 2084 - ExpandableListView.getPackedPositionChild(0L)).intern());

        hiddenKeys.add(decode(34 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 2130).intern());

        // Adds six original-to-replacement pairs. A repeated key would keep only the value put
        // later, and the decode path would then never map back to the earlier value.
        nameMap.put(decode(ImageFormat.getBitsPerPixel(0) + 36, (char) (-16752555 - Color.rgb(0, 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 2164).intern(), decode(41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (60250 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 2199 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());

        nameMap.put(decode(36 - TextUtils.indexOf("", '0', 0), (char) (28678 - View.resolveSizeAndState(0, 0, 0)), (android.os.Process.myPid() >> 22) + 2240).intern(), decode(43 - (ViewConfiguration.getTouchSlop() >> 8), (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 2277 - Color.red(0)).intern());

        nameMap.put(decode(37 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 2320 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), decode(TextUtils.indexOf("", "", 0) + 43, (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), Long.signum(SystemClock.elapsedRealtime()) + 2356).intern());

        nameMap.put(decode(32 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) Color.red(0), Color.blue(0) + 2400).intern(), decode(38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (android.os.Process.myPid() >> 22) + 2432).intern());

        nameMap.put(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 34, (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 2470).intern(), decode(41 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) (android.os.Process.myTid() >> 22), 2503 - MotionEvent.axisFromString("")).intern());

        nameMap.put(decode(View.MeasureSpec.getSize(0) + 45, (char) (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 2544).intern(), decode(45 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.indexOf("", "", 0, 0), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 2543).intern());

        // Adds the three protected keys. The set grows past its initial capacity of 2 as needed.
        protectedKeys.add(decode(15 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 2589).intern());

        protectedKeys.add(decode(23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (-1 - android.os.Process.getGidForName("")), 2605 - Long.signum(android.os.Process.getElapsedCpuTime())).intern());

        protectedKeys.add(decode(19 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0, 0) + 2628).intern());

        // Adds the three voice actions.
        voiceActions.add(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 7, (char) (29544 - View.getDefaultSize(0, 0)), 2646 - View.combineMeasuredStates(0, 0)).intern());

        voiceActions.add(decode(Gravity.getAbsoluteGravity(0, 0) + 26, (char) (MotionEvent.axisFromString("") + 17581), 2654 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)).intern());

        voiceActions.add(decode(31 - Color.green(0), (char) TextUtils.indexOf("", "", 0), 2679 - TextUtils.indexOf("", "")).intern());

        // Adds the six assist actions that TaskDescription(String, int) consults.
        assistActions.add(decode(21 - (KeyEvent.getMaxKeyCode() >> 16), (char) (2290 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2710).intern());

        assistActions.add(decode(AndroidCharacter.getMirror('0') - 15, (char) TextUtils.getCapsMode("", 0, 0), 585 - TextUtils.indexOf("", '0')).intern());

        assistActions.add(decode(22 - Long.signum(SystemClock.elapsedRealtimeNanos()), (char) (Color.green(0) + 46293), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2731).intern());

        assistActions.add(decode(19 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1), (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 62117), 2752 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());

        assistActions.add(decode(View.getDefaultSize(0, 0) + 20, (char) (KeyEvent.normalizeMetaState(0) + 60314), 2771 - View.getDefaultSize(0, 0)).intern());

        assistActions.add(decode(Color.argb(0, 0, 0, 0) + 21, (char) (View.getDefaultSize(0, 0) + 34452), 2790 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
    }

    /**
     * Returns the live extraActions set on its returning path, so callers' additions and removals
     * change the shared table.
     */
    public static Set<String> ActionBar() {
        int counter = counterB + 59;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            return extraActions;
        }
        throw null;
    }

    /**
     * Tests key against protectedKeys. A null key gives false unless null was stored, because
     * HashSet accepts null lookups.
     */
    public static boolean Activity(String key) {
        int counter = counterB + 43;
        counterA = counter % 128;
        boolean contains;
        if (counter % 2 != 0) {
            contains = protectedKeys.contains(key);
            int unused = 85 / 0;
        } else {
            contains = protectedKeys.contains(key);
        }
        counter = counterA + 41;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            return contains;
        }
        throw null;
    }

    /**
     * Adds key to allowedKeys, and TaskStackBuilder sees it at once. Adding a key that is already
     * present leaves the set unchanged.
     */
    public static void Application(String key) {
        int counter = counterA + 49;
        counterB = counter % 128;
        int parity = counter % 2;
        allowedKeys.add(key);
        counter = counterA + 11;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 41 / 0;
        }
    }

    /**
     * Appends action to blockedActions even if it is already listed. From then on,
     * Application(IntentFilter) drops it from every filter it rewrites, and ActionBar(String)
     * reports it.
     */
    public static void Dialog(String action) {
        int counter = counterA + 35;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            blockedActions.add(action);
            counter = counterB + 45;
            counterA = counter % 128;
            int parity = counter % 2;
            return;
        }
        blockedActions.add(action);
        throw null;
    }

    /**
     * True when action is in the pass-through set. The encode path uses this test to return such
     * actions without any prefix.
     */
    public static boolean Fragment(String action) {
        int counter = counterA + 47;
        counterB = counter % 128;
        int parity = counter % 2;
        if (ActionBar.contains(action)) {
            counter = counterA + 117;
            counterB = counter % 128;
            parity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Decodes action for the user id that PendingIntent.Application() supplies. Returns null when
     * action is null, or when it carries neither the shared prefix nor a nameMap value.
     */
    public static String FragmentManager(String action) {
        int counter = counterA + 53;
        counterB = counter % 128;
        int parity = counter % 2;
        String decoded = Activity(action, com.calvitia.sdk.proxy.PendingIntent.Application());
        counter = counterB + 51;
        counterA = counter % 128;
        parity = counter % 2;
        return decoded;
    }

    /**
     * Encodes action for the same user id that FragmentManager decodes for, so the two calls
     * round-trip one another. The result is null only when action is null.
     */
    public static String LoaderManager(String action) {
        int counter = counterA + 23;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            return ActionBar(action, com.calvitia.sdk.proxy.PendingIntent.Application());
        }
        ActionBar(action, com.calvitia.sdk.proxy.PendingIntent.Application());
        throw null;
    }

    /**
     * Tests key against hiddenKeys. The counter steps before and after the lookup do not change
     * the answer on the returning path.
     */
    public static boolean PendingIntent(String key) {
        int counter = counterA + 83;
        counterB = counter % 128;
        boolean contains;
        if (counter % 2 == 0) {
            contains = hiddenKeys.contains(key);
            int unused = 23 / 0;
        } else {
            contains = hiddenKeys.contains(key);
        }
        counter = counterA + 105;
        counterB = counter % 128;
        int parity = counter % 2;
        return contains;
    }

    /**
     * True when name equals any of several decoded constants, compared one after another. If none
     * of the earlier comparisons match, the final comparison decides the result. A null name never
     * matches, because String.equals(null) is false.
     */
    public static boolean SharedElementCallback(String name) {
        int counter = counterB + 125;
        counterA = counter % 128;
        int parity = counter % 2;
        boolean result = true;
        if (parity != 0) {
            if (decode(ExpandableListView.getPackedPositionGroup(0L) + 120, (char) Color.alpha(1), View.MeasureSpec.getSize(0) * 45).intern().equals(name)) {
                return result;
            }
        } else {
            if (decode(ExpandableListView.getPackedPositionGroup(0L) + 34, (char) Color.alpha(0), 64 - View.MeasureSpec.getSize(0)).intern().equals(name)) {
                return result;
            }
        }
        counter = counterA + 19;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            if (decode(34 - TextUtils.getOffsetAfter("", 0), (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1), Color.red(0) + 98).intern().equals(name)) {
                return result;
            }
        } else {
            if (decode(25 % TextUtils.getOffsetAfter("", 1), (char) (-1 >>> Long.compare(ViewConfiguration.getZoomControlsTimeout(), 1L)), 21 % Color.red(1)).intern().equals(name)) {
                return result;
            }
        }
        counter = counterB + 35;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            if (decode(16777242 >> Color.rgb(1, 1, 0), (char) (0 % Long.compare(SystemClock.elapsedRealtimeNanos(), 1L)), ViewConfiguration.getScrollDefaultDelay() / 37 * 3186).intern().equals(name)) {
                return result;
            }
        } else {
            if (decode(Color.rgb(0, 0, 0) + 16777242, (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())), 132 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern().equals(name)) {
                return result;
            }
        }
        if (!decode(Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 37, (char) (android.os.Process.myTid() >> 22), 158 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern().equals(name)) {
            result = false;
        }
        return result;
    }

    /**
     * Looks up the alias array stored for action, or null when there is none. The stored array
     * itself is returned, so writing into it changes what later callers receive.
     */
    public static String[] StateListAnimator(String action) {
        int counter = counterA + 7;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            String[] aliases = aliasMap.get(action);
            counter = counterB + 67;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                return aliases;
            }
            throw null;
        }
        String[] aliases = aliasMap.get(action);
        throw null;
    }

    /**
     * A null action gives false. If AndroidVersionCompat.isR() is true, any non-null action is
     * accepted without consulting a table. Otherwise, on API 29 or later with targetSdkVersion at
     * or above the threshold checked here, the answer is membership in assistActions. Every other
     * case gives false.
     */
    public static boolean TaskDescription(String action, int targetSdkVersion) {
        int base = counterB;
        int counter = base + 103;
        counterA = counter % 128;
        int parity = counter % 2;
        if (action == null) {
            base += 85;
            counterA = base % 128;
            parity = base % 2;
            return false;
        }
        if (AndroidVersionCompat.isR()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            counter = counterA + 31;
            counterB = counter % 128;
            if (counter % 2 == 0 ? targetSdkVersion >= 30 : targetSdkVersion >= 28) {
                return assistActions.contains(action);
            }
        }
        return false;
    }

    /**
     * True only for keys added earlier through Application(String), since nothing else fills
     * allowedKeys.
     */
    public static boolean TaskStackBuilder(String key) {
        int counter = counterA + 75;
        counterB = counter % 128;
        int parity = counter % 2;
        boolean contains = allowedKeys.contains(key);
        counter = counterA + 101;
        counterB = counter % 128;
        parity = counter % 2;
        return contains;
    }

    /**
     * Tests action against the blocked list with a linear scan. Application(IntentFilter) uses the
     * same test to decide which actions to drop.
     */
    public static boolean ActionBar(String action) {
        int counter = counterB + 47;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            return blockedActions.contains(action);
        }
        blockedActions.contains(action);
        throw null;
    }

    /**
     * Replaces the intent's action in place with its encoded form. A null action encodes to null
     * and leaves the intent alone. A pass-through or already-prefixed action comes back unchanged,
     * so setAction writes the same value again.
     */
    public static void Activity(Intent intent) {
        int counter = counterA + 57;
        counterB = counter % 128;
        int parity = counter % 2;
        String encoded = LoaderManager(intent.getAction());
        if (encoded != null) {
            counter = counterA + 71;
            counterB = counter % 128;
            boolean failing = counter % 2 == 0;
            intent.setAction(encoded);
            if (failing) {
                int unused = 91 / 0;
            }
        }
    }

    /**
     * Reports intents to leave alone. It returns true when the explicit component is one of
     * excludedComponents, and otherwise when the action is in excludedActions. An intent with no
     * component and no action gives false.
     */
    public static boolean Application(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null && excludedComponents.contains(component)) {
            int counter = counterA + 35;
            counterB = counter % 128;
            if (counter % 2 != 0) {
                return true;
            }
            int unused = 31 / 0;
            return true;
        }
        String action = intent.getAction();
        if (action != null && excludedActions.contains(action)) {
            int counter = counterB + 67;
            counterA = counter % 128;
            int parity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Puts the per-user prefix in front of action when userId is non-zero. For userId 5, the
     * result is buildPrefix(5) + action. A null action or userId 0 returns action unchanged, so
     * user 0 carries only the shared prefix or the mapped name.
     */
    private static String prefixAction(String action, int userId) {
        int base = counterB;
        int counter = base + 103;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            if (action != null) {
                if (userId != 0) {
                    return buildPrefix(userId) + action;
                }
                base += 47;
                counterA = base % 128;
                int parity = base % 2;
            }
            return action;
        }
        throw null;
    }

    /**
     * Rewrites an IntentFilter's action collection, which it reads and writes by reflection under
     * a decoded field name. Blocked actions are removed, and every other action is replaced by its
     * encoded form. On the isAbove14 path, a new collection is built and stored in the field. On
     * other releases, the existing list is edited in place through a ListIterator. Any exception,
     * such as a missing field, is logged with its message, and edits already made stay in place.
     */
    @SuppressWarnings("unchecked")
    public static void ActionBar(IntentFilter filter) {
        // A null filter is skipped silently.
        if (filter != null) {
            try {
                if (SystemVersionUtils.isAbove14()) {
                    Collection<String> actions = (Collection<String>) RefHelper.getObjectField(filter,
                            decode(KeyEvent.normalizeMetaState(0) + 8, (char) TextUtils.getTrimmedLength(""), ImageFormat.getBitsPerPixel(0) + 1).intern());
                    Collection<String> result;
                    int counter;
                    if (SystemVersionUtils.isAbove14()) {
                        result = new ArraySet<>();
                        counter = counterB + 19;
                    } else {
                        result = new ArrayList<>();
                        counter = counterB + 67;
                    }
                    counterA = counter % 128;
                    int parity = counter % 2;
                    // The blocked test runs before encoding, so a blocked action never reaches the
                    // new collection, not even in encoded form.
                    for (String action : actions) {
                        if (ActionBar(action)) {
                            continue;
                        }
                        String encoded = LoaderManager(action);
                        // LoaderManager returns null only for a null action, so this fallback
                        // keeps a null entry as it was.
                        if (encoded != null) {
                            result.add(encoded);
                            continue;
                        }
                        result.add(action);
                    }
                    // Storing the new collection swaps the object behind the filter's field. Any
                    // reference to the old collection held elsewhere keeps the old, unrewritten
                    // contents.
                    RefHelper.setObjectField(filter, decode(View.MeasureSpec.getSize(0) + 8, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0)).intern(), result);
                    return;
                }
                // The field is cast to a List and changed in place. Calling remove and set on the
                // iterator keeps the iteration valid while elements change.
                ListIterator<String> iterator = ((List<String>) RefHelper.getObjectField(filter,
                        decode(7 - android.os.Process.getGidForName(""), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), ExpandableListView.getPackedPositionGroup(0L)).intern())).listIterator();
                while (iterator.hasNext()) {
                    String action = iterator.next();
                    if (ActionBar(action)) {
                        int counter = counterA + 93;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        iterator.remove();
                        continue;
                    }
                    String encoded = LoaderManager(action);
                    if (encoded != null) {
                        int counter = counterA + 115;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        // set replaces the element returned by the last next call, and no remove
                        // has happened since then on this pass, so the call is valid.
                        iterator.set(encoded);
                    }
                }
            } catch (Exception e) {
                Object[] args = {e.getMessage()};
                // Logs the exception message under a decoded tag and then returns. The caller gets
                // no signal that the rewrite stopped early.
                AppLogger.e(decode(28 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), (char) (19537 - ImageFormat.getBitsPerPixel(0)), 8 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern(), args);
            }
        }
    }

    /**
     * Decodes the intent's action in place, then wraps the intent in an ActionBar. If the wrapper
     * exposes a non-null inner intent whose recorded user id is 0 or equals userId, that inner
     * intent becomes the result, with its own action decoded too. Both decodes use the user id
     * from PendingIntent.Application(); userId only decides whether the inner intent is taken.
     */
    public static Intent Activity(int userId, Intent intent) {
        String decodedAction = FragmentManager(intent.getAction());
        if (decodedAction != null) {
            int counter = counterA + 41;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                intent.setAction(decodedAction);
                int unused = 14 / 0;
            } else {
                intent.setAction(decodedAction);
            }
        }
        try {
            ActionBar actionBar = new ActionBar(intent);
            Intent innerIntent = actionBar.Application;
            if (innerIntent != null) {
                int counter = counterB + 93;
                counterA = counter % 128;
                int parity = counter % 2;
                int innerUserId = actionBar.ActionBar;
                // An inner user id of 0 is accepted for any userId. A different non-zero id keeps
                // the outer intent as the result.
                if (innerUserId == 0 || innerUserId == userId) {
                    intent = innerIntent;
                    String innerAction = FragmentManager(innerIntent.getAction());
                    if (innerAction != null) {
                        innerIntent.setAction(innerAction);
                    }
                }
            }
        } catch (Exception e) {
            // The outer action has already been decoded at this point, so the returned intent
            // carries that change even though the wrapper step failed.
            AppLogger.e(e);
            return intent;
        }
        int counter = counterB + 83;
        counterA = counter % 128;
        int parity = counter % 2;
        return intent;
    }

    /**
     * Tests action against voiceActions on the returning path.
     */
    public static boolean TaskDescription(String action) {
        int counter = counterB + 109;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            boolean contains = voiceActions.contains(action);
            counter = counterB + 107;
            counterA = counter % 128;
            int parity = counter % 2;
            return contains;
        }
        voiceActions.contains(action);
        throw null;
    }

    /**
     * Returns the shared marker prefix that the encode path adds and the decode path strips. It is
     * decoded again on every call rather than cached, and the interned result is the same instance
     * each time.
     */
    public static String Application() {
        int counter = counterA + 49;
        counterB = counter % 128;
        String prefix;
        if (counter % 2 == 0) {
            prefix = decode(Long.signum(android.os.Process.getElapsedCpuTime()) * 73, (char) (android.os.Process.getThreadPriority(1) % 88 * 65), 14 / KeyEvent.normalizeMetaState(0));
        } else {
            prefix = decode(16 - Long.signum(android.os.Process.getElapsedCpuTime()), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 37 - KeyEvent.normalizeMetaState(0));
        }
        return prefix.intern();
    }

    /**
     * Removes buildPrefix(userId) from the front of action when it is there. For userId 5,
     * buildPrefix(5) + X becomes X. A null action, userId 0, or an action without that prefix
     * comes back unchanged.
     */
    private static String stripPrefix(String action, int userId) {
        int counter = counterA + 63;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            if (action != null && userId != 0) {
                String prefix = buildPrefix(userId);
                if (!action.startsWith(prefix)) {
                    counter = counterB + 9;
                    counterA = counter % 128;
                    if (counter % 2 == 0) {
                        return action;
                    }
                    throw null;
                }
                counter = counterB + 77;
                counterA = counter % 128;
                int parity = counter % 2;
                action = action.substring(prefix.length());
            }
            return action;
        }
        throw null;
    }

    /**
     * Builds the per-user prefix from a decoded start, the decimal userId and a decoded end. For
     * userId 12, the result is start + "12" + end. A negative id adds its minus sign to the
     * digits.
     */
    private static String buildPrefix(int userId) {
        String start = decode(11 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.getOffsetBefore("", 0), 52 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        String prefix = start + userId + decode(1 - Gravity.getAbsoluteGravity(0, 0), (char) (12954 - View.MeasureSpec.getMode(0)), ImageFormat.getBitsPerPixel(0) + 64).intern();
        int counter = counterB + 33;
        counterA = counter % 128;
        int parity = counter % 2;
        return prefix;
    }

    /**
     * Reverses the encode path. A null action gives null. The per-user prefix is stripped first,
     * then the shared prefix. With shared prefix P and user 5, buildPrefix(5) + P + "A" gives "A".
     * If the remaining text starts with P, whatever follows P is returned without a table lookup.
     */
    public static String Activity(String action, int userId) {
        int counter = counterB + 73;
        int base = counter % 128;
        counterA = base;
        int parity = counter % 2;
        if (action == null) {
            base += 15;
            counterB = base % 128;
            if (base % 2 != 0) {
                return null;
            }
            throw null;
        }
        String stripped = stripPrefix(action, userId);
        if (stripped.startsWith(Application())) {
            counter = counterA + 41;
            counterB = counter % 128;
            parity = counter % 2;
            String decoded = stripped.substring(Application().length());
            counter = counterA + 85;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                int unused = 11 / 0;
            }
            return decoded;
        }
        // The reverse lookup returns the first nameMap key whose replacement equals the stripped
        // text. No match leads to a null result on the returning path.
        Iterator<Map.Entry<String, String>> iterator = nameMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry.getValue().equals(stripped)) {
                counter = counterA + 125;
                counterB = counter % 128;
                parity = counter % 2;
                return entry.getKey();
            }
        }
        counter = counterB + 59;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            return null;
        }
        throw null;
    }

    /**
     * Encodes an outgoing action. A null action gives null. A pass-through action is returned
     * unchanged. An action already carrying this user's prefix or the shared prefix is also
     * returned as is, so encoding twice adds nothing.
     */
    public static String ActionBar(String action, int userId) {
        if (action == null) {
            int counter = counterA + 45;
            counterB = counter % 128;
            int parity = counter % 2;
            return null;
        }
        if (Fragment(action)) {
            return action;
        }
        // This tests the prefix for userId 0 too, even though prefixAction never adds a prefix for
        // user 0.
        if (action.startsWith(buildPrefix(userId))) {
            int counter = counterB + 107;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                return action;
            }
            throw null;
        }
        // An action that already has the shared prefix never gains the per-user prefix here. It
        // stays readable only to a decoder that finds no user prefix to strip.
        if (action.startsWith(Application())) {
            int counter = counterB + 45;
            counterA = counter % 128;
            int parity = counter % 2;
            return action;
        }
        String mapped = nameMap.get(action);
        // A nameMap hit uses the replacement; otherwise the shared prefix is added. For example,
        // an unmapped "A" with userId 0 becomes P + "A", and with userId 5 it becomes
        // buildPrefix(5) + P + "A".
        return prefixAction(mapped == null ? Application() + action : mapped, userId);
    }

    // Decodes length characters of the table starting at offset, using the table key and the given key.
    private static String decode(int length, char key, int offset) {
        // Output character i is the table entry at offset + i, XOR i * Activity, XOR key, and the
        // char cast keeps only the low 16 bits of that long. Character 0 is therefore the table
        // entry at offset XOR key. The loop index lives in the shared field
        // AssistContent.StateListAnimator. Holding the AssistContent.Application lock around the
        // whole loop keeps concurrent decodes from overwriting each other's index.
        String result;
        synchronized (AssistContent.Application) {
            char[] chars = new char[length];
            AssistContent.StateListAnimator = 0;
            while (true) {
                int index = AssistContent.StateListAnimator;
                if (index >= length) {
                    break;
                }
                // The multiplication binds tighter than XOR, so the term is i times the key. It
                // grows with i, so the same table character decodes differently at different
                // positions.
                chars[index] = (char) (int) (StateListAnimator[offset + index] ^ index * Activity ^ key);
                index++;
                AssistContent.StateListAnimator = index;
            }
            result = new String(chars);
        }
        return result;
    }

    // Loads the table key and the encoded character table.
    public static void Activity() {
        try {
            // Key read by decode for the i * Activity term of every character, so it has to be set
            // before the first decode.
            Activity = -5363837657354647593L;
            char[] chars = new char[2812];
            // The ISO-8859-1 bytes are viewed as big-endian 16-bit chars, two bytes per char, so
            // filling 2812 chars takes 5624 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2812);
            StateListAnimator = chars;
        } catch (Throwable thrown) {
            // Rethrows checked failures such as UnsupportedEncodingException without wrapping.
            // When this runs from the static initializer, the JVM reports it as an initialization
            // error for the class.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown as it is,
     * with no throws clause needed at call sites. The RuntimeException return type exists only so
     * callers can write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
