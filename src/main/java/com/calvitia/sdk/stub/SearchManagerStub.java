/*
 * Registers two method hooks on a wrapped base object, each under a name that decodeC builds at
 * registration time, and supplies the hook that resolves SearchableInfo for an activity.
 * registerHooks calls decodeC with a one-element output array, interns the String it receives and
 * passes it to addHook together with a hook instance. GetSearchableInfo looks up the ComponentName
 * passed in the first argument, parses that activity's searchable XML through a reflective call on
 * SearchableInfo, and caches each result per instance. decodeC keeps its working values in shared
 * static fields of PairDecoderState, guarded by that class's lock.
 */
package com.calvitia.sdk.stub;

import android.app.SearchableInfo;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SearchManagerStub extends HookStub {

    /**
     * Side length of the square lookup table: decodeC splits a char value into row = value / mod
     * and column = value % mod, so table needs at least mod * mod entries.
     */
    public static char mod = 5;
    public static char[] table = {};
    private static int counter;
    private static int offset = 1;


    public SearchManagerStub(Object mBase) {
        super(mBase);
    }

    // Decodes pairs of chars through a square lookup table, then applies an XOR mask.
    private static void decodeC(int length, String encoded, byte delta, Object[] out) {
        String result;
        char[] source;
        // A null encoded leaves source null, so the caller must pass a string of at least length
        // chars whenever length is above zero.
        if (encoded != null) {
            source = encoded.toCharArray();
        } else {
            source = null;
        }
        // All loop variables are static fields of PairDecoderState, so this lock keeps two
        // concurrent decodes from overwriting each other's index and pair values.
        synchronized (PairDecoderState.lock) {
            char[] alphabet = table;
            char size = mod;
            char[] decoded = new char[length];
            int pairedLength = length;
            // An odd length leaves one unpaired last char, which only has delta subtracted; for
            // length 5, pairedLength becomes 4 and decoded[4] = source[4] - delta.
            if (pairedLength % 2 != 0) {
                pairedLength -= 1;
                decoded[pairedLength] = (char) (source[pairedLength] - delta);
            }
            if (pairedLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairedLength) {
                    PairDecoderState.first = source[PairDecoderState.index];
                    PairDecoderState.second = source[PairDecoderState.index + 1];
                    // A pair of identical chars skips the table, and each char only has delta
                    // subtracted.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - delta);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - delta);
                    } else {
                        // With mod 5, a char value of 13 maps to row 2, column 3, and table index
                        // row * size + column gives back 13.
                        PairDecoderState.firstRow = PairDecoderState.first / size;
                        PairDecoderState.firstColumn = PairDecoderState.first % size;
                        PairDecoderState.secondRow = PairDecoderState.second / size;
                        PairDecoderState.secondColumn = PairDecoderState.second % size;
                        // Same column: both rows step up one with wraparound, since (row + size -
                        // 1) % size turns row 0 into size - 1 (4 when size is 5).
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + size - 1) % size;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + size - 1) % size;
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + size - 1) % size;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + size - 1) % size;
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other's column, so (1,2) and (3,4) with size 5 read table indexes 9
                            // and 17.
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.firstColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            // The mask covers every position, including the odd tail and identical pairs, so the
            // table output is itself masked before the String is built.
            for (int position = 0; position < length; position++) {
                decoded[position] = (char) (decoded[position] ^ 13722);
            }
            result = new String(decoded);
        }
        // The result goes into the caller's one-element array once the lock is released; callers
        // cast out[0] to String.
        out[0] = result;
    }

    @Override
    public void registerHooks() {
        MethodHook plainHook = new MethodHook();
        Object[] plainDecoded = new Object[1];
        // Both arguments mix literals with Android framework calls made on zero inputs, so the
        // decoded length and delta depend on what those calls return.
        decodeC(17 - (byte) (-1 + 1 + android.view.KeyEvent.getModifierMetaStateMask()),
                "", (byte) (126 + (1 - 1 + android.view.View.MeasureSpec.makeMeasureSpec(0, 0))),
                plainDecoded);
        // The cast relies on decodeC always storing a String in slot 0; interning returns the
        // canonical instance for that name.
        String plainName = ((String) plainDecoded[0]).intern();
        addHook(plainName, plainHook);
        GetSearchableInfo getSearchableInfo = new GetSearchableInfo();
        Object[] searchableDecoded = new Object[1];
        decodeC(17 - android.view.View.getDefaultSize(0, 0),
                "", (byte) (15 + (ExpandableListView.getPackedPositionChild(0L) - 0)),
                searchableDecoded);
        String searchableName = ((String) searchableDecoded[0]).intern();
        addHook(searchableName, getSearchableInfo);
        // Control-flow counter update.
        int next = counter + 21;
        offset = next % 128;
        int parity = next % 2;
    }

    /**
     * Hook whose call returns a SearchableInfo object for the ComponentName in args[0], or null
     * when none can be found.
     */
    public static class GetSearchableInfo extends MethodHook {

        private static final String SEARCHABLE_META_KEY = "android.app.searchable";
        private static final String DEFAULT_SEARCHABLE_META_KEY = "android.app.default_searchable";
        private static int offset = 1;
        private static int counter;
        /**
         * Keyed by ComponentName and holding whatever getActivityMetaData returned, null included,
         * so containsKey tells a cached null apart from a missing entry. Fallback results are
         * stored under the default activity's name, so a later call for the original component
         * takes the lookup path again.
         */
        private final Map<android.content.ComponentName, Object> cache = new HashMap<>();

        /**
         * Private, so instances are created only inside SearchManagerStub, as registerHooks does.
         */
        private GetSearchableInfo() {
        }

        // Resolves the activity's searchable metadata, falling back to the app's default searchable activity.
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // The first argument must be a ComponentName, or the cast throws ClassCastException
            // before any lookup.
            android.content.ComponentName componentName = (android.content.ComponentName) args[0];
            if (componentName == null) {
                return null;
            } else {
                ActivityInfo activityInfo = PackageManagerHelper.get().getActivityInfo(componentName, 128);
                // Only a null activityInfo produces 62, so an unknown activity returns null here.
                if ((activityInfo != null ? 19 : 62) != 19) {
                    return null;
                } else {
                    Object searchableInfo = null;
                    if (this.cache.containsKey(componentName)) {
                        int next = offset + 33;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            this.cache.get(componentName);
                            throw null;
                        }
                        searchableInfo = this.cache.get(componentName);
                    } else {
                        // Opens the XML resource named by the activity's searchable meta-data
                        // through the host PackageManager; a null parser means the activity
                        // declares none, which sends control to the fallback branch.
                        XmlResourceParser parser = activityInfo.loadXmlMetaData(HostContext.getContext().getPackageManager(), "android.app.searchable");
                        if (parser != null) {
                            // getActivityMetaData is called through RefHelper with the host
                            // context, the parser and the component, and its result is cached even
                            // when it is null.
                            searchableInfo = RefHelper.callStaticMethod(SearchableInfo.class, "getActivityMetaData", new Object[]{HostContext.getContext(), parser, componentName});
                            parser.close();
                            this.cache.put(componentName, searchableInfo);
                        } else {
                            // Fallback to the application's default searchable activity; any
                            // Throwable in this block is logged and the method still returns
                            // searchableInfo.
                            try {
                                android.os.Bundle metaData = activityInfo.applicationInfo.metaData;
                                // Stays empty when the application has no meta-data bundle, which
                                // skips the fallback below.
                                String defaultSearchable = "";
                                if (metaData != null) {
                                    int next = counter + 83;
                                    offset = next % 128;
                                    int parity = next % 2;
                                    defaultSearchable = metaData.getString("android.app.default_searchable");
                                }

                                // Default names are resolved against the virtual client's package,
                                // not against activityInfo's own package.
                                String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                                // Only a non-empty defaultSearchable yields 92 and enters the
                                // block.
                                if ((TextUtils.isEmpty(defaultSearchable) ? 75 : 92) != 75) {
                                    android.content.ComponentName defaultName;
                                    // A leading dot marks a relative class name: package
                                    // "com.example.app" with ".SearchActivity" gives class
                                    // "com.example.app.SearchActivity".
                                    if (defaultSearchable.startsWith(".")) {
                                        defaultName = new android.content.ComponentName(virtualClientPkgName, virtualClientPkgName + defaultSearchable);
                                    } else {
                                        // Without a leading dot the value is used as a fully
                                        // qualified class name.
                                        defaultName = new android.content.ComponentName(virtualClientPkgName, defaultSearchable);
                                        int next = counter + 3;
                                        offset = next % 128;
                                        int parity = next % 2;
                                    }

                                    ActivityInfo defaultInfo = PackageManagerHelper.get().getActivityInfo(defaultName, 128);
                                    // 86 is produced only when defaultInfo is non-null.
                                    if ((defaultInfo != null ? 86 : 0) == 86) {
                                        XmlResourceParser defaultParser = defaultInfo.loadXmlMetaData(HostContext.getContext().getPackageManager(), "android.app.searchable");
                                        // 64 is produced only when defaultParser is non-null.
                                        if ((defaultParser != null ? 64 : 44) != 44) {
                                            searchableInfo = RefHelper.callStaticMethod(SearchableInfo.class, "getActivityMetaData", new Object[]{HostContext.getContext(), defaultParser, defaultName});
                                            defaultParser.close();
                                            this.cache.put(defaultName, searchableInfo);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // Only a fixed message is logged, not the throwable, and
                                // searchableInfo keeps any value assigned before the failure.
                                AppLogger.d("SearchManagerStub GetSearchableInfo error");
                            }
                        }
                    }
                    int next = offset + 31;
                    counter = next % 128;
                    int parity = next % 2;
                    // Null whenever neither the activity nor the application's default names a
                    // searchable resource.
                    return searchableInfo;
                }
            }
        }
    }
}
