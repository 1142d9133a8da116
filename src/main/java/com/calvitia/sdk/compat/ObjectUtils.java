/*
 * Null-tolerant helpers for string conversion, equality, null checks and hashing. Below KitKat,
 * where java.util.Objects is not available, they fall back to hand-written code.
 */
package com.calvitia.sdk.compat;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

/**
 * Objects 兼容性
 */
public class ObjectUtils {
    private ObjectUtils(){}

    public static String toStringOrDefault(Object o, String defaultValue) {
        return o != null ? o.toString() : defaultValue;
    }

    public static boolean safeEquals(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(a, b);
        } else {
            // Same result as Objects.equals: true for identical references, or when a is non-null
            // and a.equals(b).
            return (a == b) || (a != null && a.equals(b));
        }
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    /**
     * better use {@link #requireNonNull(Object, String)}, because the null point exception will have a
     * very clear message
     */
	@SuppressWarnings(value = "all")
	public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
	}

    public static int safeHashCode(Object o) {
        // A null object hashes to 0.
        return o != null ? o.hashCode() : 0;
    }

    /**
     * Both branches give the same value, because Objects.hash delegates to Arrays.hashCode on the
     * same array.
     */
    public static int safeHashCode(Object...values) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(values);
        } else {
            return Arrays.hashCode(values);
        }
    }
}
