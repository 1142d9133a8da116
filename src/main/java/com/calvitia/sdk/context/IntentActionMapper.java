/*
 * Converts intent actions between their plain form and a prefixed form that can also carry a
 * per-user prefix, and applies that conversion to intents and intent filters. The static
 * initializer builds all the constant strings through decode, which reads encodedChars and
 * decodeKey, so initEncodedChars has to run before any decode call. wrapAction and unwrapAction
 * are the core pair: wrapAction leaves system actions and already prefixed actions alone, uses
 * actionReplacements when it has an entry, and otherwise prepends the action prefix before adding
 * the user prefix; unwrapAction reverses those steps. wrapIntentAction, wrapIntentFilter and
 * unwrapIntent apply the pair to real objects, and the remaining methods are lookups in the shared
 * static collections.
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
import com.calvitia.sdk.decoder.DecoderState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserEnvironment;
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

/**
 * Maps intent actions and intent filter actions between their original and prefixed forms.
 */
public final class IntentActionMapper {
    // Table the encoded strings are decoded from.
    public static char[] encodedChars;
    // Counters driving the opaque branch checks.
    private static int flowCounterA;
    /**
     * Set by initEncodedChars; decode multiplies it by each character's position and XORs the
     * product into the table character, so every decoded string depends on it.
     */
    public static long decodeKey;
    /**
     * Decoded once when the class loads and interned.
     */
    private static final String actionPrefix;
    /**
     * Fixed-size list of two components, because Arrays.asList wraps the array;
     * isInterceptedIntent tests an intent's explicit component against it with equals.
     */
    private static final List<ComponentName> interceptedComponents;
    /**
     * One-element fixed-size list; isInterceptedIntent consults it for the intent's action when
     * the component test does not match.
     */
    private static final List<String> interceptedActions;
    /**
     * An ArrayList, so duplicates are kept and lookups are linear; the initializer seeds it and
     * addIgnoredFilterAction appends. wrapIntentFilter drops any filter action found here.
     */
    private static final List<String> ignoredFilterActions;
    /**
     * Maps an original action to the replacement that wrapAction emits instead of prefix plus
     * action; unwrapAction searches the values to map a replacement back to its key, so two keys
     * sharing one value would unwrap to whichever the iteration reaches first.
     */
    private static final Map<String, String> actionReplacements;
    /**
     * Seeded by the initializer and read only through isPresetName.
     */
    private static final HashSet<String> presetNames;
    /**
     * Starts empty; registerName adds entries at runtime and isRegisteredName reads them.
     */
    private static final HashSet<String> registeredNames;
    /**
     * Seeded by the initializer and read through isListedName.
     */
    private static final HashSet<String> listedNames;
    /**
     * Seeded by the initializer and read through isKnownName.
     */
    private static final HashSet<String> knownNames;
    /**
     * Public and mutable; wrapAction returns any action in this set unchanged, so a caller that
     * adds to it also changes wrapping.
     */
    public static final Set<String> systemActions;
    /**
     * Receives no entries from the initializer; getExtraNames returns this set itself, so anything
     * callers add is stored here.
     */
    private static final Set<String> extraNames;
    /**
     * Consulted by isCompatName only on the API-level path where membership matters.
     */
    private static final Set<String> compatNames;
    /**
     * Maps a name to a one-element array; getAliases returns the stored array, so writes into it
     * change the mapping.
     */
    private static Map<String, String[]> aliases;
    private static int flowCounterB;

    static {
        flowCounterB = 1;
        // Must come before the first decode, which indexes encodedChars and multiplies by
        // decodeKey; both are zero or null until this runs.
        initEncodedChars();
        int length;
        int offset;
        char key;
        long sampleLong;
        float sampleFloat;
        double sampleDouble;
        // Single-slot out array reused by every decode call below; each result is read and
        // interned right after its call, before the next call overwrites slot 0.
        Object[] result = new Object[1];

        // Every constant follows one pattern: a length, a table offset and a key are computed from
        // platform calls, then decode writes the string into result[0]. The expression x < 0 ? -1
        // : x == 0 ? 0 : 1 is the sign of x and adds -1, 0 or 1 to a base number.
        sampleLong = ViewConfiguration.getGlobalActionKeyTimeout();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 14;
        offset = AndroidCharacter.getMirror('0') - 11;
        sampleLong = ExpandableListView.getPackedPositionForGroup(0);
        key = (char) ((sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 27205);
        decode(length, offset, key, result);
        // Interning makes identical decoded strings share one instance; the lookups in this class
        // still compare with equals and hash lookups, so they work either way.
        actionPrefix = ((String) result[0]).intern();

        // Each component needs two decodes, package first and class second; both are kept in
        // locals only until the ComponentName is built.
        ComponentName[] components = new ComponentName[2];
        length = View.combineMeasuredStates(0, 0) + 22;
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 195;
        sampleFloat = ViewConfiguration.getScrollFriction();
        key = (char) ((sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) - 1);
        decode(length, offset, key, result);
        String packageName = ((String) result[0]).intern();
        sampleLong = SystemClock.uptimeMillis();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 48;
        offset = ImageFormat.getBitsPerPixel(0) + 218;
        key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        decode(length, offset, key, result);
        String className = ((String) result[0]).intern();
        // First component built from the package and class decoded just above.
        components[0] = new ComponentName(packageName, className);
        length = (ViewConfiguration.getTouchSlop() >> 8) + 22;
        sampleLong = SystemClock.uptimeMillis();
        offset = 267 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        key = (char) (KeyEvent.normalizeMetaState(0) + 48981);
        decode(length, offset, key, result);
        packageName = ((String) result[0]).intern();
        sampleLong = SystemClock.uptimeMillis();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 48;
        offset = 288 - KeyEvent.keyCodeFromString("");
        sampleLong = SystemClock.currentThreadTimeMillis();
        key = (char) ((sampleLong < -1L ? -1 : sampleLong == -1L ? 0 : 1) + 61345);
        decode(length, offset, key, result);
        className = ((String) result[0]).intern();
        // Second component, built the same way from the next two decoded strings.
        components[1] = new ComponentName(packageName, className);
        // The resulting list cannot grow or shrink; add or remove on it would throw
        // UnsupportedOperationException.
        interceptedComponents = Arrays.asList(components);

        // Built like interceptedComponents: an array wrapped by Arrays.asList, so it is also fixed
        // size.
        String[] actions = new String[1];
        length = 43 - (ViewConfiguration.getTouchSlop() >> 8);
        offset = 337 - Color.blue(0);
        key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53622);
        decode(length, offset, key, result);
        actions[0] = ((String) result[0]).intern();
        interceptedActions = Arrays.asList(actions);

        // The numbers are initial capacities only; the sets and lists grow as entries are added
        // below or at runtime.
        ignoredFilterActions = new ArrayList<>(2);
        actionReplacements = new HashMap<>(5);
        presetNames = new HashSet<>(3);
        registeredNames = new HashSet<>();
        listedNames = new HashSet<>(2);
        knownNames = new HashSet<>(3);
        systemActions = new HashSet<>(7);
        extraNames = new HashSet<>(7);
        compatNames = new HashSet<>();
        aliases = new HashMap<>();

        // Each alias entry decodes its value first into a new one-element array, then decodes the
        // key and stores the pair, so every alias array holds exactly one string.
        String[] aliasValues = new String[1];
        length = 25 - TextUtils.indexOf("", "", 0);
        offset = View.MeasureSpec.getMode(0) + 380;
        key = (char) (TextUtils.indexOf("", "", 0) + 60495);
        decode(length, offset, key, result);
        aliasValues[0] = ((String) result[0]).intern();
        length = ImageFormat.getBitsPerPixel(0) + 42;
        offset = 404 - ImageFormat.getBitsPerPixel(0);
        key = (char) (59987 - TextUtils.getTrimmedLength(""));
        decode(length, offset, key, result);
        // First alias pair stored; later pairs reuse the aliasValues variable but each gets a new
        // array, so no two keys share one.
        aliases.put(((String) result[0]).intern(), aliasValues);

        aliasValues = new String[1];
        length = TextUtils.getOffsetBefore("", 0) + 25;
        offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 380;
        key = (char) (60495 - TextUtils.indexOf("", ""));
        decode(length, offset, key, result);
        aliasValues[0] = ((String) result[0]).intern();
        length = 42 - ExpandableListView.getPackedPositionChild(0L);
        sampleLong = SystemClock.currentThreadTimeMillis();
        offset = 447 - (sampleLong < -1L ? -1 : sampleLong == -1L ? 0 : 1);
        key = (char) (47477 - ImageFormat.getBitsPerPixel(0));
        decode(length, offset, key, result);
        aliases.put(((String) result[0]).intern(), aliasValues);

        aliasValues = new String[1];
        length = 25 - (ViewConfiguration.getPressedStateDuration() >> 16);
        offset = 380 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        sampleLong = android.os.Process.getElapsedCpuTime();
        key = (char) ((sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 60494);
        decode(length, offset, key, result);
        aliasValues[0] = ((String) result[0]).intern();
        length = 28 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        sampleLong = ViewConfiguration.getZoomControlsTimeout();
        offset = 490 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        sampleLong = android.os.Process.getElapsedCpuTime();
        key = (char) ((sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 49311);
        decode(length, offset, key, result);
        aliases.put(((String) result[0]).intern(), aliasValues);

        aliasValues = new String[1];
        sampleFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = 25 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 380;
        sampleLong = ExpandableListView.getPackedPositionForGroup(0);
        key = (char) (60495 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1));
        decode(length, offset, key, result);
        aliasValues[0] = ((String) result[0]).intern();
        length = 33 - Color.blue(0);
        offset = 565 - AndroidCharacter.getMirror('0');
        key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54846);
        decode(length, offset, key, result);
        aliases.put(((String) result[0]).intern(), aliasValues);

        aliasValues = new String[1];
        length = 29 - (ViewConfiguration.getEdgeSlop() >> 16);
        offset = 550 - Color.blue(0);
        sampleLong = SystemClock.elapsedRealtime();
        key = (char) ((sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 29992);
        decode(length, offset, key, result);
        aliasValues[0] = ((String) result[0]).intern();
        length = 19 - Color.blue(0);
        offset = TextUtils.lastIndexOf("", '0', 0, 0) + 580;
        key = (char) (TextUtils.getOffsetAfter("", 0) + 11732);
        decode(length, offset, key, result);
        aliases.put(((String) result[0]).intern(), aliasValues);

        // Two more alias pairs exist only on API 31 and above; on older devices getAliases returns
        // null for those keys.
        if (Build.VERSION.SDK_INT >= 31) {
            int step = flowCounterA + 109;
            flowCounterB = step % 128;
            aliasValues = new String[1];
            sampleLong = SystemClock.elapsedRealtime();
            length = 37 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
            sampleLong = SystemClock.currentThreadTimeMillis();
            offset = (sampleLong < -1L ? -1 : sampleLong == -1L ? 0 : 1) + 597;
            key = (char) (AndroidCharacter.getMirror('0') + 54487);
            decode(length, offset, key, result);
            aliasValues[0] = ((String) result[0]).intern();
            length = 33 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            offset = 634 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            decode(length, offset, key, result);
            aliases.put(((String) result[0]).intern(), aliasValues);

            aliasValues = new String[1];
            length = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
            offset = 667 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            key = (char) TextUtils.indexOf("", "", 0, 0);
            decode(length, offset, key, result);
            aliasValues[0] = ((String) result[0]).intern();
            length = (ViewConfiguration.getEdgeSlop() >> 16) + 25;
            offset = (android.os.Process.myTid() >> 22) + 700;
            key = (char) (Color.blue(0) + 2830);
            decode(length, offset, key, result);
            aliases.put(((String) result[0]).intern(), aliasValues);
            step = flowCounterA + 9;
            flowCounterB = step % 128;
        }

        // Long run of decodes that fill systemActions one string at a time; as a HashSet it keeps
        // a single copy of any string decoded twice.
        length = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        offset = 725 - KeyEvent.keyCodeFromString("");
        key = (char) TextUtils.getTrimmedLength("");
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = View.resolveSize(0, 0) + 32;
        offset = 756 - View.MeasureSpec.makeMeasureSpec(0, 0);
        sampleLong = SystemClock.elapsedRealtimeNanos();
        key = (char) (21918 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = (android.os.Process.myPid() >> 22) + 39;
        offset = TextUtils.indexOf("", "", 0) + 788;
        sampleFloat = TypedValue.complexToFloat(0);
        key = (char) (53724 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 30 - TextUtils.lastIndexOf("", '0');
        offset = 827 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        key = (char) (-1 - MotionEvent.axisFromString(""));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = AndroidCharacter.getMirror('0') - 18;
        offset = Drawable.resolveOpacity(0, 0) + 858;
        key = (char) (36136 - (android.os.Process.myPid() >> 22));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        sampleLong = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 37 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        offset = 888 - View.getDefaultSize(0, 0);
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 37 - TextUtils.indexOf("", "", 0, 0);
        sampleFloat = AudioTrack.getMaxVolume();
        offset = 927 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        key = (char) (56159 - Color.red(0));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        sampleFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = 33 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        offset = 963 - ExpandableListView.getPackedPositionGroup(0L);
        key = (char) ExpandableListView.getPackedPositionType(0L);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = TextUtils.indexOf("", "") + 34;
        offset = KeyEvent.normalizeMetaState(0) + 996;
        sampleLong = SystemClock.elapsedRealtime();
        key = (char) ((sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 19502);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = TextUtils.getCapsMode("", 0, 0) + 44;
        offset = 1030 - Color.green(0);
        key = (char) (View.MeasureSpec.getMode(0) + 23830);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 95 - AndroidCharacter.getMirror('0');
        offset = Color.rgb(0, 0, 0) + 16778290;
        key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34;
        offset = ExpandableListView.getPackedPositionType(0L) + 1121;
        key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 9911);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = View.MeasureSpec.makeMeasureSpec(0, 0) + 39;
        offset = 1155 - (ViewConfiguration.getLongPressTimeout() >> 16);
        key = (char) KeyEvent.getDeadChar(0, 0);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = TextUtils.getOffsetBefore("", 0) + 38;
        offset = 1194 - TextUtils.getTrimmedLength("");
        key = (char) (49070 - View.MeasureSpec.getMode(0));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = Color.rgb(0, 0, 0) + 16777245;
        offset = 1232 - TextUtils.getCapsMode("", 0, 0);
        key = (char) (View.MeasureSpec.getSize(0) + 30567);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = Color.green(0) + 29;
        offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1261;
        key = (char) Color.argb(0, 0, 0, 0);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 35;
        offset = 1290 - Color.alpha(0);
        sampleFloat = PointF.length(0.0F, 0.0F);
        key = (char) (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = ExpandableListView.getPackedPositionGroup(0L) + 36;
        offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1325;
        key = (char) KeyEvent.normalizeMetaState(0);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = Color.red(0) + 36;
        sampleFloat = PointF.length(0.0F, 0.0F);
        offset = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 1361;
        key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = ExpandableListView.getPackedPositionType(0L) + 39;
        offset = KeyEvent.getDeadChar(0, 0) + 1397;
        key = (char) (-1 - android.os.Process.getGidForName(""));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        sampleLong = android.os.Process.getElapsedCpuTime();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 33;
        offset = TextUtils.indexOf("", '0', 0) + 1437;
        key = (char) (52850 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 77 - AndroidCharacter.getMirror('0');
        offset = 1469 - TextUtils.indexOf("", '0', 0, 0);
        key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43538);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = TextUtils.lastIndexOf("", '0', 0) + 35;
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1499;
        key = (char) (27696 - KeyEvent.normalizeMetaState(0));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
        offset = View.combineMeasuredStates(0, 0) + 1533;
        key = (char) ((android.os.Process.myTid() >> 22) + 49524);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 42 - TextUtils.lastIndexOf("", '0', 0, 0);
        offset = TextUtils.indexOf("", "", 0, 0) + 1568;
        key = (char) (59391 - MotionEvent.axisFromString(""));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = TextUtils.getTrimmedLength("") + 44;
        sampleFloat = AudioTrack.getMinVolume();
        offset = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 1611;
        key = (char) (12700 - View.getDefaultSize(0, 0));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 21 - (ViewConfiguration.getTouchSlop() >> 8);
        offset = ExpandableListView.getPackedPositionGroup(0L) + 1655;
        key = (char) (56672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = 41 - TextUtils.indexOf("", '0');
        offset = 1676 - TextUtils.getOffsetBefore("", 0);
        key = (char) (AndroidCharacter.getMirror('0') - 48);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        sampleFloat = AudioTrack.getMaxVolume();
        length = 34 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        sampleFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        offset = 1718 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        sampleDouble = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        key = (char) ((sampleDouble > 0.0 ? 1 : sampleDouble == 0.0 ? 0 : -1) + 60120);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52;
        offset = 1751 - (ViewConfiguration.getLongPressTimeout() >> 16);
        key = (char) (TextUtils.lastIndexOf("", '0') + 25379);
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        sampleLong = android.os.Process.getElapsedCpuTime();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 48;
        sampleLong = SystemClock.currentThreadTimeMillis();
        offset = (sampleLong < -1L ? -1 : sampleLong == -1L ? 0 : 1) + 1802;
        key = (char) (56376 - (byte) KeyEvent.getModifierMetaStateMask());
        decode(length, offset, key, result);
        systemActions.add(((String) result[0]).intern());

        // From here the decoded strings go into ignoredFilterActions, an ArrayList that keeps
        // duplicates in insertion order.
        length = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        offset = 1900 - AndroidCharacter.getMirror('0');
        sampleLong = android.os.Process.getElapsedCpuTime();
        key = (char) (1 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1));
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = TextUtils.lastIndexOf("", '0', 0) + 45;
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1893;
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        sampleLong = ExpandableListView.getPackedPositionForGroup(0);
        length = 39 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        offset = View.getDefaultSize(0, 0) + 1937;
        key = (char) (47777 - (ViewConfiguration.getTapTimeout() >> 16));
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = 39 - android.os.Process.getGidForName("");
        offset = View.resolveSize(0, 0) + 1976;
        key = (char) (48952 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = TextUtils.indexOf("", "", 0) + 39;
        offset = 788 - Color.alpha(0);
        key = (char) (53724 - Drawable.resolveOpacity(0, 0));
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = 25 - TextUtils.getOffsetAfter("", 0);
        offset = 2016 - (android.os.Process.myTid() >> 22);
        key = (char) (39028 - View.resolveSizeAndState(0, 0, 0));
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = TextUtils.lastIndexOf("", '0', 0, 0) + 32;
        offset = Color.argb(0, 0, 0, 0) + 725;
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        length = 43 - TextUtils.getOffsetBefore("", 0);
        sampleFloat = AudioTrack.getMinVolume();
        offset = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 2041;
        sampleFloat = AudioTrack.getMaxVolume();
        key = (char) ((sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) - 1);
        decode(length, offset, key, result);
        ignoredFilterActions.add(((String) result[0]).intern());

        // Three decoded names seed presetNames.
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49;
        offset = TextUtils.getTrimmedLength("") + 2084;
        key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        decode(length, offset, key, result);
        presetNames.add(((String) result[0]).intern());

        sampleLong = SystemClock.currentThreadTimeMillis();
        length = (sampleLong < -1L ? -1 : sampleLong == -1L ? 0 : 1) + 44;
        offset = 2133 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        key = (char) (58031 - TextUtils.indexOf("", '0'));
        decode(length, offset, key, result);
        presetNames.add(((String) result[0]).intern());

        length = 34 - Drawable.resolveOpacity(0, 0);
        offset = 2178 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        key = (char) (59472 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        decode(length, offset, key, result);
        presetNames.add(((String) result[0]).intern());

        // Each replacement pair decodes the original action into originalAction first, then
        // decodes the replacement and stores the pair; a later pair with the same key would
        // overwrite the earlier value.
        sampleFloat = AudioTrack.getMinVolume();
        length = 35 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        offset = 2212 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        sampleLong = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) (25992 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1));
        decode(length, offset, key, result);
        String originalAction = ((String) result[0]).intern();
        length = 41 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        offset = 2246 - android.os.Process.getGidForName("");
        key = (char) (37082 - TextUtils.indexOf("", '0', 0));
        decode(length, offset, key, result);
        // First original-to-replacement pair; the five pairs below follow the same two-decode
        // order.
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        sampleLong = SystemClock.elapsedRealtimeNanos();
        length = 38 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        offset = (KeyEvent.getMaxKeyCode() >> 16) + 2288;
        sampleLong = ViewConfiguration.getZoomControlsTimeout();
        key = (char) (1 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1));
        decode(length, offset, key, result);
        originalAction = ((String) result[0]).intern();
        sampleFloat = PointF.length(0.0F, 0.0F);
        length = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 43;
        offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2325;
        sampleDouble = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        key = (char) (15331 - (sampleDouble > 0.0 ? 1 : sampleDouble == 0.0 ? 0 : -1));
        decode(length, offset, key, result);
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        length = View.combineMeasuredStates(0, 0) + 37;
        offset = 2368 - TextUtils.getCapsMode("", 0, 0);
        key = (char) (10008 - Color.blue(0));
        decode(length, offset, key, result);
        originalAction = ((String) result[0]).intern();
        length = 42 - TextUtils.lastIndexOf("", '0', 0, 0);
        sampleLong = ViewConfiguration.getZoomControlsTimeout();
        offset = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 2404;
        sampleFloat = AudioTrack.getMinVolume();
        key = (char) ((sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 62673);
        decode(length, offset, key, result);
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 32;
        sampleLong = SystemClock.elapsedRealtime();
        offset = 2449 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        key = (char) (43531 - TextUtils.getCapsMode("", 0, 0));
        decode(length, offset, key, result);
        originalAction = ((String) result[0]).intern();
        length = 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        offset = KeyEvent.keyCodeFromString("") + 2480;
        key = (char) (10048 - View.combineMeasuredStates(0, 0));
        decode(length, offset, key, result);
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        sampleDouble = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        length = 34 - (sampleDouble > 0.0 ? 1 : sampleDouble == 0.0 ? 0 : -1);
        sampleLong = SystemClock.uptimeMillis();
        offset = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 2517;
        key = (char) View.getDefaultSize(0, 0);
        decode(length, offset, key, result);
        originalAction = ((String) result[0]).intern();
        sampleFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 40;
        sampleLong = android.os.Process.getElapsedCpuTime();
        offset = 2553 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        key = (char) KeyEvent.normalizeMetaState(0);
        decode(length, offset, key, result);
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        length = 45 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        offset = 2592 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        key = (char) (-16729010 - Color.rgb(0, 0, 0));
        decode(length, offset, key, result);
        originalAction = ((String) result[0]).intern();
        length = ExpandableListView.getPackedPositionGroup(0L) + 45;
        sampleLong = ViewConfiguration.getZoomControlsTimeout();
        offset = 2593 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        sampleFloat = PointF.length(0.0F, 0.0F);
        key = (char) (48206 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1));
        decode(length, offset, key, result);
        actionReplacements.put(originalAction, ((String) result[0]).intern());

        // Three decoded names seed listedNames.
        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2637;
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        decode(length, offset, key, result);
        listedNames.add(((String) result[0]).intern());

        length = 23 - View.combineMeasuredStates(0, 0);
        sampleLong = android.os.Process.getElapsedCpuTime();
        offset = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 2651;
        key = (char) (50815 - Color.red(0));
        decode(length, offset, key, result);
        listedNames.add(((String) result[0]).intern());

        length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
        offset = 2675 - (ViewConfiguration.getTouchSlop() >> 8);
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        decode(length, offset, key, result);
        listedNames.add(((String) result[0]).intern());

        // Three decoded names seed knownNames.
        sampleLong = ViewConfiguration.getGlobalActionKeyTimeout();
        length = (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1) + 6;
        offset = Gravity.getAbsoluteGravity(0, 0) + 2694;
        sampleFloat = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = (char) (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        decode(length, offset, key, result);
        knownNames.add(((String) result[0]).intern());

        length = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        offset = View.resolveSize(0, 0) + 2701;
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        decode(length, offset, key, result);
        knownNames.add(((String) result[0]).intern());

        sampleFloat = ViewConfiguration.getScrollFriction();
        length = (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1) + 30;
        offset = AndroidCharacter.getMirror('0') + 2679;
        key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33467);
        decode(length, offset, key, result);
        knownNames.add(((String) result[0]).intern());

        // Six decodes seed compatNames, the set isCompatName tests on API 29 and above.
        length = 20 - TextUtils.lastIndexOf("", '0', 0);
        offset = 2758 - (ViewConfiguration.getPressedStateDuration() >> 16);
        key = (char) TextUtils.indexOf("", "", 0, 0);
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());

        sampleFloat = ViewConfiguration.getScrollFriction();
        length = 34 - (sampleFloat > 0.0F ? 1 : sampleFloat == 0.0F ? 0 : -1);
        offset = 634 - TextUtils.getOffsetBefore("", 0);
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());

        length = 20 - android.os.Process.getGidForName("");
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2779;
        key = (char) (MotionEvent.axisFromString("") + 22345);
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());

        length = TextUtils.getCapsMode("", 0, 0) + 19;
        offset = KeyEvent.normalizeMetaState(0) + 2800;
        key = (char) (2116 - TextUtils.indexOf("", '0'));
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());

        sampleDouble = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        length = 20 - (sampleDouble > 0.0 ? 1 : sampleDouble == 0.0 ? 0 : -1);
        sampleLong = SystemClock.elapsedRealtimeNanos();
        offset = 2820 - (sampleLong < 0L ? -1 : sampleLong == 0L ? 0 : 1);
        key = (char) View.MeasureSpec.getMode(0);
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());

        length = View.MeasureSpec.getMode(0) + 21;
        offset = 2839 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        key = (char) ((android.os.Process.myPid() >> 22) + 39420);
        decode(length, offset, key, result);
        compatNames.add(((String) result[0]).intern());
    }

    /**
     * Adds the name to registeredNames; as a HashSet it ignores a name already present and accepts
     * null.
     */
    public static void registerName(String name) {
        int step = flowCounterA + 3;
        flowCounterB = step % 128;
        if (step % 2 != 0) {
            registeredNames.add(name);
            int next = flowCounterB + 113;
            flowCounterA = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw null;
        }
        registeredNames.add(name);
        throw null;
    }

    /**
     * Hands out the live extraNames set rather than a copy, so callers and this class share its
     * contents.
     */
    public static Set<String> getExtraNames() {
        int step = flowCounterB + 125;
        int counter = flowCounterA = step % 128;
        Set<String> set = extraNames;
        int next = counter + 85;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return set;
        }
        throw null;
    }

    /**
     * Plain HashSet membership test on listedNames; a null name yields false unless null was
     * added.
     */
    public static boolean isListedName(String name) {
        int step = flowCounterA + 49;
        flowCounterB = step % 128;
        boolean contains;
        if (step % 2 == 0) {
            contains = listedNames.contains(name);
            int trap = 72 / 0;
        } else {
            contains = listedNames.contains(name);
        }
        int next = flowCounterB + 87;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            return contains;
        }
        throw null;
    }

    /**
     * Compares the name with up to four decoded strings in turn and returns true at the first
     * equal one; matched becomes false only after the last comparison fails. The first candidate
     * comes from one of two decode parameter sets, chosen by counter parity. Each test is
     * decoded.equals(name), so a null name never matches and the method returns false for it.
     */
    public static boolean matchesBuiltinName(String name) {
        int step = flowCounterA + 49;
        flowCounterB = step % 128;
        boolean matched = true;
        Object[] result = new Object[1];
        int length;
        int offset;
        char key;
        if (step % 2 == 0) {
            length = 75 << TextUtils.indexOf("", "", 1);
            offset = Color.blue(0) * 65;
            key = (char) (1 - android.os.Process.getGidForName(""));
            decode(length, offset, key, result);
            if (((String) result[0]).intern().equals(name)) {
                return matched;
            }
        } else {
            length = 34 - TextUtils.indexOf("", "", 0);
            offset = 64 - Color.blue(0);
            key = (char) (android.os.Process.getGidForName("") + 1);
            decode(length, offset, key, result);
            if (((String) result[0]).intern().equals(name)) {
                return matched;
            }
        }
        // Second candidate, decoded only when the first did not match.
        length = 34 - TextUtils.getOffsetAfter("", 0);
        offset = 97 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        decode(length, offset, key, result);
        if (!((String) result[0]).intern().equals(name)) {
            // Third candidate, decoded only when the first two did not match.
            length = 26 - Color.green(0);
            offset = 132 - KeyEvent.getDeadChar(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 62483);
            decode(length, offset, key, result);
            if (!((String) result[0]).intern().equals(name)) {
                int next = flowCounterB + 5;
                flowCounterA = next % 128;
                // Fourth and last candidate; matched is cleared only when this one also differs.
                length = 37 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 158;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8285);
                decode(length, offset, key, result);
                if (!((String) result[0]).intern().equals(name)) {
                    matched = false;
                }
            }
        }
        return matched;
    }

    /**
     * Returns false for a null name. For a non-null name it returns true whenever
     * AndroidVersionCompat.isR() holds, without looking at compatNames; otherwise it checks
     * compatNames only when the device is at API 29 or above and targetSdk is at least 28.
     * Example: a device at API 29 with targetSdk 27 takes neither branch and returns false.
     */
    public static boolean isCompatName(String name, int targetSdk) {
        if (name != null) {
            if (AndroidVersionCompat.isR()) {
                int step = flowCounterB + 27;
                flowCounterA = step % 128;
                return true;
            }
            if (Build.VERSION.SDK_INT >= 29 && targetSdk >= 28) {
                int step = flowCounterA + 27;
                flowCounterB = step % 128;
                if (step % 2 != 0) {
                    boolean contains = compatNames.contains(name);
                    int next = flowCounterB + 23;
                    flowCounterA = next % 128;
                    return contains;
                }
                compatNames.contains(name);
                throw null;
            }
        }
        return false;
    }

    /**
     * Looks the name up in aliases and returns the stored array itself, or null when no entry
     * exists.
     */
    public static String[] getAliases(String name) {
        int step = flowCounterB + 41;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            String[] values = aliases.get(name);
            int next = flowCounterA + 97;
            flowCounterB = next % 128;
            if (next % 2 != 0) {
                return values;
            }
            throw null;
        }
        String[] values = aliases.get(name);
        throw null;
    }

    /**
     * Wraps the intent's action for the current user, through the one-argument wrapAction, and
     * writes it back only when the result is non-null, so an intent with a null action keeps it.
     */
    public static void wrapIntentAction(Intent intent) {
        String action = wrapAction(intent.getAction());
        if (action != null) {
            int step = flowCounterB + 87;
            flowCounterA = step % 128;
            intent.setAction(action);
        }
        int next = flowCounterB + 83;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 47 / 0;
    }

    /**
     * HashSet membership test on knownNames.
     */
    public static boolean isKnownName(String name) {
        int step = flowCounterB + 17;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            boolean contains = knownNames.contains(name);
            int next = flowCounterB + 125;
            flowCounterA = next % 128;
            if (next % 2 == 0) {
                return contains;
            }
            throw null;
        }
        knownNames.contains(name);
        throw null;
    }

    /**
     * Rewrites a filter's actions in place by reflection: ignored actions are removed, each
     * remaining action is replaced by wrapAction's result, and an action whose wrap returns null
     * is kept as it is. A null filter is skipped. Example: actions A, B, C where A is in
     * ignoredFilterActions and B is a system action give B, then C wrapped for the current user.
     */
    public static void wrapIntentFilter(IntentFilter filter) {
        if (filter != null) {
            int step = flowCounterA + 43;
            flowCounterB = step % 128;
            try {
                // Two strategies, chosen by SystemVersionUtils.isAbove14(): edit the filter's
                // stored list in place, or build a replacement collection and write it back
                // through reflection.
                if (!SystemVersionUtils.isAbove14()) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int offset = ExpandableListView.getPackedPositionType(0L);
                    char key = (char) (TextUtils.getOffsetBefore("", 0) + 163);
                    Object[] result = new Object[1];
                    decode(length, offset, key, result);
                    // The field name comes from decode and the value is cast to List; a
                    // ListIterator allows remove and set during the walk without a
                    // ConcurrentModificationException.
                    ListIterator iterator = ((List) RefHelper.getObjectField(filter, ((String) result[0]).intern()))
                            .listIterator();
                    while (iterator.hasNext()) {
                        String action = (String) iterator.next();
                        if (isIgnoredFilterAction(action)) {
                            // Removing through the iterator keeps the walk aligned with the
                            // shrinking list.
                            iterator.remove();
                            continue;
                        }
                        String wrapped = wrapAction(action);
                        if (wrapped == null) {
                            continue;
                        }
                        int next = flowCounterB + 1;
                        flowCounterA = next % 128;
                        // Replaces the element just returned by next, so list order is preserved.
                        iterator.set(wrapped);
                        if (next % 2 != 0) {
                            int trap = 73 / 0;
                        }
                    }
                } else {
                    int next = flowCounterB + 21;
                    flowCounterA = next % 128;
                    // Here the field is read as a plain Collection and is not edited; the loop
                    // below fills a new collection that replaces it.
                    Collection fieldValue;
                    Object[] result = new Object[1];
                    if (next % 2 != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 81 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = TextUtils.getOffsetBefore("", 1);
                        char key = (char) (30982 / KeyEvent.keyCodeFromString(""));
                        decode(length, offset, key, result);
                        fieldValue = (Collection) RefHelper.getObjectField(filter, ((String) result[0]).intern());
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7;
                        int offset = TextUtils.getOffsetBefore("", 0);
                        char key = (char) (163 - KeyEvent.keyCodeFromString(""));
                        decode(length, offset, key, result);
                        fieldValue = (Collection) RefHelper.getObjectField(filter, ((String) result[0]).intern());
                    }
                    Collection collection;
                    // An ArraySet drops duplicates, so two actions that wrap to the same string
                    // end up once; an ArrayList keeps both. Inside this branch isAbove14 already
                    // returned true once.
                    if (SystemVersionUtils.isAbove14()) {
                        collection = new ArraySet<>();
                    } else {
                        collection = new ArrayList<>();
                    }
                    Iterator iterator = fieldValue.iterator();
                    int after = flowCounterA + 67;
                    flowCounterB = after % 128;
                    while (iterator.hasNext()) {
                        String action = (String) iterator.next();
                        if (isIgnoredFilterAction(action)) {
                            continue;
                        }
                        String wrapped = wrapAction(action);
                        if (wrapped == null) {
                            // Actions that wrapAction returns as null are copied unchanged, so
                            // only ignored actions are lost.
                            collection.add(action);
                            continue;
                        }
                        collection.add(wrapped);
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int offset = Color.alpha(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 162);
                    decode(length, offset, key, result);
                    // Writes the new collection into the filter through reflection; the old
                    // collection object is not modified.
                    RefHelper.setObjectField(filter, ((String) result[0]).intern(), collection);
                }
            } catch (Exception e) {
                Object[] args = {e.getMessage()};
                int length = KeyEvent.normalizeMetaState(0) + 29;
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 8;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (46812 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                Object[] result = new Object[1];
                decode(length, offset, key, result);
                AppLogger.e(((String) result[0]).intern(), args);
            }
        }
        int tail = flowCounterA + 89;
        flowCounterB = tail % 128;
        if (tail % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Decodes the action prefix on each call rather than caching it; unwrapAction calls it twice
     * when a prefix match is found.
     */
    public static String getActionPrefix() {
        int step = flowCounterA + 99;
        flowCounterB = step % 128;
        int length = MotionEvent.axisFromString("") + 16;
        int offset = 37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] result = new Object[1];
        decode(length, offset,
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27204), result);
        String prefix = ((String) result[0]).intern();
        int next = flowCounterB + 39;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            return prefix;
        }
        int trap = 63 / 0;
        return prefix;
    }

    /**
     * Returns true when the intent names a component in interceptedComponents; otherwise tests a
     * non-null action against interceptedActions. An intent with neither a component nor an action
     * is not intercepted.
     */
    public static boolean isInterceptedIntent(Intent intent) {
        ComponentName component = intent.getComponent();
        boolean intercepted = false;
        if (component != null) {
            int step = flowCounterA + 41;
            flowCounterB = step % 128;
            if (step % 2 == 0) {
                interceptedComponents.contains(component);
                throw null;
            }
            if (interceptedComponents.contains(component)) {
                int next = flowCounterB + 79;
                flowCounterA = next % 128;
                return true;
            }
        }
        String action = intent.getAction();
        if (action != null && interceptedActions.contains(action)) {
            int step = flowCounterB + 33;
            flowCounterA = step % 128;
            return step % 2 == 0 ? true : intercepted;
        }
        int step = flowCounterA + 125;
        flowCounterB = step % 128;
        return false;
    }

    /**
     * Removes the user prefix that addUserPrefix adds. A null action is returned as null, user 0
     * never has a prefix, and an action without userPrefix(userId) at its start comes back
     * unchanged.
     */
    private static String stripUserPrefix(String action, int userId) {
        int step = flowCounterA + 5;
        flowCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 2 / 0;
        }
        if (action == null) {
            return action;
        }
        if (userId != 0) {
            String prefix = userPrefix(userId);
            if (!action.startsWith(prefix)) {
                return action;
            }
            // Example: for user 7 the prefix is the decoded head, then 7, then the decoded tail;
            // an action made of that prefix followed by X becomes X.
            String stripped = action.substring(prefix.length());
            int next = flowCounterA + 7;
            flowCounterB = next % 128;
            if (next % 2 != 0) {
                return stripped;
            }
            throw null;
        }
        return action;
    }

    /**
     * Inverts wrapAction: strip the user prefix, then either cut the action prefix off or look the
     * string up among actionReplacements' values. Returns null for null input and for any action
     * that neither path recognises, such as a system action, so callers keep the original on null.
     */
    public static String unwrapAction(String action, int userId) {
        if (action == null) {
            int step = flowCounterA + 73;
            flowCounterB = step % 128;
            if (step % 2 == 0) {
                int trap = 79 / 0;
            }
            return null;
        }
        String stripped = stripUserPrefix(action, userId);
        // A prefixed action returns the rest of the string, e.g. prefix plus X gives X.
        if (stripped.startsWith(getActionPrefix())) {
            return stripped.substring(getActionPrefix().length());
        }
        // Reverse lookup over the replacement map's values; linear in the map's size and returns
        // the key of the first entry whose value equals the stripped action.
        Iterator<Map.Entry<String, String>> iterator = actionReplacements.entrySet().iterator();
        while (iterator.hasNext()) {
            int step = flowCounterA + 3;
            flowCounterB = step % 128;
            if (step % 2 != 0) {
                Map.Entry<String, String> entry = iterator.next();
                if (!entry.getValue().equals(stripped)) {
                    continue;
                }
                return entry.getKey();
            }
            iterator.next().getValue().equals(stripped);
            throw null;
        }
        return null;
    }

    /**
     * Linear List.contains on ignoredFilterActions; wrapIntentFilter calls it once per filter
     * action.
     */
    public static boolean isIgnoredFilterAction(String action) {
        int step = flowCounterA + 87;
        flowCounterB = step % 128;
        boolean contains;
        if (step % 2 != 0) {
            contains = ignoredFilterActions.contains(action);
        } else {
            contains = ignoredFilterActions.contains(action);
            int trap = 69 / 0;
        }
        int next = flowCounterA + 49;
        flowCounterB = next % 128;
        return contains;
    }

    /**
     * Builds the user prefix as decoded head, userId in decimal, then decoded tail, decoding both
     * parts on every call. A negative userId includes its minus sign.
     */
    private static String userPrefix(int userId) {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
        int offset = 52 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        String head = ((String) result[0]).intern();
        length = 1 - Gravity.getAbsoluteGravity(0, 0);
        offset = 63 - KeyEvent.normalizeMetaState(0);
        key = (char) (27298 - Gravity.getAbsoluteGravity(0, 0));
        decode(length, offset, key, result);
        // Java string concatenation writes the int in decimal, so user 12 gives head, 12, tail.
        String prefix = head + userId + ((String) result[0]).intern();
        int step = flowCounterB + 53;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            return prefix;
        }
        int trap = 86 / 0;
        return prefix;
    }

    // Decodes length chars of the encoded table starting at offset, XORed with the position-based key.
    private static void decode(int length, int offset, char key, Object[] out) {
        String decoded;
        // DecoderState.index is a shared static loop counter, so the whole loop holds
        // DecoderState.lock; two threads decoding at once would otherwise overwrite each other's
        // position.
        synchronized (DecoderState.lock) {
            // A length of zero yields an empty string; offset plus length must not exceed the
            // table size, or reading encodedChars throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (true) {
                int index = DecoderState.index;
                if (index >= length) {
                    break;
                }
                // index * decodeKey is a long, and the table character and key are widened to long
                // for the XOR; the casts keep only the low 16 bits. At position 0 the product is
                // 0, so the first output character is just the table character XOR key.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                DecoderState.index = index;
            }
            decoded = new String(chars);
        }
        // Written after the lock is released; out belongs to the caller, so only the shared index
        // needs the lock.
        out[0] = decoded;
    }

    /**
     * Inverse of stripUserPrefix: null stays null, user 0 gets no prefix, any other user gets
     * userPrefix(userId) in front of the action.
     */
    private static String addUserPrefix(String action, int userId) {
        int step = flowCounterB + 45;
        int counter = step % 128;
        flowCounterA = counter;
        if (action != null) {
            if (userId != 0) {
                return userPrefix(userId) + action;
            }
            counter += 83;
            flowCounterB = counter % 128;
        }
        return action;
    }

    /**
     * Unwraps the outer action, then asks WrappedIntent whether the intent carries an inner
     * intent. With no inner intent, or an inner intent meant for another non-zero user, the outer
     * intent is returned; otherwise the inner intent is returned with its own action unwrapped
     * when that succeeds.
     */
    public static Intent unwrapIntent(int userId, Intent intent) {
        // The one-argument unwrapAction reads UserEnvironment.getUserId(), not the userId
        // parameter; the parameter is used only for the WrappedIntent user test below.
        String action = unwrapAction(intent.getAction());
        // A null result means the action was not a wrapped form, so the original action stays.
        if (action != null) {
            intent.setAction(action);
        }
        Exception error;
        // Each failure inside this labelled block saves the exception and breaks out to the
        // logging code after it, rather than propagating.
        handled: {
            WrappedIntent wrapped;
            Intent inner;
            try {
                wrapped = new WrappedIntent(intent);
                inner = wrapped.innerIntent;
            } catch (Exception e) {
                error = e;
                break handled;
            }
            if (inner == null) {
                return intent;
            }
            int step = flowCounterA + 15;
            flowCounterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            int wrappedUserId = wrapped.userId;
            // A wrapped user id of 0 is accepted for any caller; a non-zero one must equal userId,
            // or the outer intent is returned untouched.
            if (wrappedUserId != 0 && wrappedUserId != userId) {
                return intent;
            }
            // Reassigned before the inner action is processed, so a failure after this point logs
            // and hands back the inner intent with its action unchanged.
            intent = inner;
            String innerAction;
            try {
                innerAction = unwrapAction(inner.getAction());
            } catch (Exception e) {
                error = e;
                break handled;
            }
            if (innerAction == null) {
                return intent;
            }
            int next = flowCounterB + 39;
            flowCounterA = next % 128;
            try {
                inner.setAction(innerAction);
            } catch (Exception e) {
                error = e;
                break handled;
            }
            if (next % 2 != 0) {
                throw null;
            }
            return intent;
        }
        // Logs the saved exception; the intent returned afterwards is whichever one the variable
        // held when the failure happened.
        AppLogger.e(error);
        int tail = flowCounterA + 125;
        flowCounterB = tail % 128;
        if (tail % 2 != 0) {
            return intent;
        }
        throw null;
    }

    /**
     * Produces the wrapped form of an action for a user. Null stays null, system actions and
     * actions that already start with this user's prefix or with the action prefix are returned as
     * they are; otherwise the replacement from actionReplacements or the action prefix plus the
     * action gets the user prefix added.
     */
    public static String wrapAction(String action, int userId) {
        int step = flowCounterB + 49;
        int counter = step % 128;
        flowCounterA = counter;
        if (step % 2 == 0) {
            if (action == null) {
                counter += 57;
                flowCounterB = counter % 128;
                if (counter % 2 != 0) {
                    return null;
                }
                throw null;
            }
            if (isSystemAction(action)) {
                int next = flowCounterA + 119;
                flowCounterB = next % 128;
                if (next % 2 != 0) {
                    return action;
                }
                throw null;
            }
            // userPrefix is built even for user 0; there an action starting with that string is
            // still treated as already wrapped.
            if (!action.startsWith(userPrefix(userId))) {
                // An action that already has the action prefix but no user prefix is returned
                // without one, even for a non-zero user; unwrapAction still accepts it because
                // stripping finds nothing and the prefix test matches.
                if (action.startsWith(getActionPrefix())) {
                    return action;
                }
                String replacement = actionReplacements.get(action);
                // Example: for user 0 an unlisted action X becomes prefix plus X; for user 3 it
                // becomes userPrefix(3), then prefix, then X, and unwrapAction with user 3 strips
                // both back to X.
                return addUserPrefix(replacement == null ? getActionPrefix() + action : replacement, userId);
            }
            int next = flowCounterA + 121;
            flowCounterB = next % 128;
            return action;
        }
        throw null;
    }

    /**
     * Convenience form that unwraps for the user reported by UserEnvironment.getUserId().
     */
    public static String unwrapAction(String action) {
        int step = flowCounterB + 77;
        flowCounterA = step % 128;
        String result = unwrapAction(action, UserEnvironment.getUserId());
        int next = flowCounterB + 59;
        flowCounterA = next % 128;
        return result;
    }

    /**
     * HashSet membership test on systemActions; wrapAction calls it before any prefix work.
     */
    public static boolean isSystemAction(String action) {
        int step = flowCounterB + 99;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            if (systemActions.contains(action)) {
                return true;
            }
            int next = flowCounterB + 5;
            flowCounterA = next % 128;
            return false;
        }
        systemActions.contains(action);
        throw null;
    }

    /**
     * Convenience form that wraps for the user reported by UserEnvironment.getUserId();
     * wrapIntentAction and wrapIntentFilter go through it.
     */
    public static String wrapAction(String action) {
        int step = flowCounterA + 19;
        flowCounterB = step % 128;
        if (step % 2 != 0) {
            String result = wrapAction(action, UserEnvironment.getUserId());
            int next = flowCounterB + 19;
            flowCounterA = next % 128;
            return result;
        }
        wrapAction(action, UserEnvironment.getUserId());
        throw null;
    }

    /**
     * Appends even when the action is already listed; the effect shows up only in later
     * wrapIntentFilter calls, not in filters already rewritten.
     */
    public static void addIgnoredFilterAction(String action) {
        int step = flowCounterA + 103;
        flowCounterB = step % 128;
        ignoredFilterActions.add(action);
        int next = flowCounterA + 71;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int trap = 74 / 0;
    }

    /**
     * HashSet membership test on presetNames.
     */
    public static boolean isPresetName(String name) {
        int step = flowCounterB + 47;
        flowCounterA = step % 128;
        boolean contains = presetNames.contains(name);
        int next = flowCounterB + 125;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            return contains;
        }
        throw null;
    }

    /**
     * Sets decodeKey and fills a 2860-character table from the literal's ISO-8859-1 bytes, read
     * two bytes per character in big-endian order, ByteBuffer's default. The table size limits
     * every decode call's offset plus length.
     */
    public static void initEncodedChars() {
        try {
            decodeKey = -6357082536841877885L;
            char[] chars = new char[2860];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2860);
            encodedChars = chars;
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown unchecked through sneakyThrow; inside the static initializer that surfaces
            // as an ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * HashSet membership test on registeredNames, the set registerName fills.
     */
    public static boolean isRegisteredName(String name) {
        int step = flowCounterA + 121;
        flowCounterB = step % 128;
        if (step % 2 != 0) {
            return registeredNames.contains(name);
        }
        registeredNames.contains(name);
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x), and the method never returns normally.
        throw (T) thrown;
    }
}
