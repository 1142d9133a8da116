/*
 * Copies the static fields of android.os.Build, Build.VERSION and Build.VERSION_CODES into three
 * separate name-to-value maps by reflection, then answers typed lookups by field name. init() has
 * to run first; until then every map is empty and each getter returns null or the caller's
 * default. A typed getter returns the stored value only when its runtime type matches exactly, so
 * asking getInt for a long field gives the default rather than a converted number. The maps are
 * plain HashMaps that init fills and the getters only read.
 */
package com.calvitia.sdk.context;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Set;

public final class HostBuild {
    public static class BuildVersionCodes {
        /**
         * Kept apart from the Build and VERSION stores so that fields with the same simple name in
         * different classes cannot overwrite each other.
         */
        private static final HostBuild.Store store = new Store();

        /**
         * Looks up a VERSION_CODES constant by name, e.g. getInt("P", 0); an unknown name or a
         * store not yet loaded gives defaultValue.
         */
        public static int getInt(String key, int defaultValue) {
            return store.getInt(key, defaultValue);
        }

        private static void loadFields() {
            store.storeStaticFields(Build.VERSION_CODES.class);
        }

        public static void init() {
            loadFields();
        }
    }

    public static class BuildVersion {
        private static final HostBuild.Store store = new Store();

        public static void init() {
            loadFields();
        }

        private static void loadFields() {
            store.storeStaticFields(Build.VERSION.class);
        }

        public static String[] getStringArray(String key) {
            return store.getStringArray(key);
        }

        public static int getInt(String key, int defaultValue) {
            return store.getInt(key, defaultValue);
        }

        public static Set<String> getSet(String key) {
            return store.getSet(key);
        }

        public static String getString(String key) {
            return store.getString(key);
        }

        public static Object getRaw(String key) {
            return store.getRaw(key);
        }
    }

    public static class Store {
        /**
         * Keyed by simple field name; a static field that holds null is stored as null, so getRaw
         * cannot tell it apart from an absent name.
         */
        private final HashMap<String, Object> values;

        private Store() {
            this.values = new HashMap<>();
        }

        public Set<String> getSet(String key) {
            Object raw = getRaw(key);
            if (raw instanceof Set) {
                return (Set) raw;
            }
            return null;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            Object raw = getRaw(key);
            if (raw instanceof Boolean) {
                return ((Boolean) raw);
            }
            return defaultValue;
        }

        public String getString(String key) {
            Object raw = getRaw(key);
            if (raw instanceof String) {
                return (String) raw;
            }
            return null;
        }

        /**
         * Reads only fields declared on cls itself, skips instance fields and boxes primitives
         * (int to Integer, long to Long), which is what lets the exact-type checks in the getters
         * match. A field that fails to read is logged and skipped while the rest are still stored;
         * calling again overwrites entries with the same name.
         */
        public void storeStaticFields(Class<?> cls) {
            for (Field field : cls.getDeclaredFields()) {
                String name = field.getName();
                try {
                    if (Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        this.values.put(name, field.get(null));
                    }
                } catch (Throwable e) {
                    AppLogger.e(name + " store error", e.getMessage());
                }
            }
        }

        public long getLong(String key, long defaultValue) {
            Object raw = getRaw(key);
            // Example: Build.TIME is a long, so getLong("TIME", 0) returns it while getInt("TIME",
            // 0) returns 0.
            if (raw instanceof Long) {
                return ((Long) raw);
            }
            return defaultValue;
        }

        public int getInt(String key, int defaultValue) {
            Object raw = getRaw(key);
            if (raw instanceof Integer) {
                return ((Integer) raw);
            }
            return defaultValue;
        }

        public Object[] getObjectArray(String key) {
            Object raw = getRaw(key);
            if (raw instanceof Object[]) {
                return (Object[]) raw;
            }
            return null;
        }

        public double getDouble(String key, double defaultValue) {
            Object raw = getRaw(key);
            if (raw instanceof Double) {
                return ((Double) raw);
            }
            return defaultValue;
        }

        public String[] getStringArray(String key) {
            Object raw = getRaw(key);
            // Matches array fields such as Build.SUPPORTED_ABIS; a value of any other type yields
            // null.
            if (raw instanceof String[]) {
                return (String[]) raw;
            }
            return null;
        }

        public Object getRaw(String key) {
            return values.get(key);
        }
    }

    private static final Store store = new Store();

    public static void init() {
        // Build is loaded first, then VERSION and VERSION_CODES; a second call reloads all three
        // in place.
        store.storeStaticFields(Build.class);
        BuildVersion.init();
        BuildVersionCodes.init();
    }

    public static Object get(String key) {
        return store.getRaw(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public static String getString(String key) {
        return store.getString(key);
    }

    public static String[] getStringArray(String key) {
        return store.getStringArray(key);
    }
}
