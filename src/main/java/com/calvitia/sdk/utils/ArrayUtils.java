package com.calvitia.sdk.utils;

/**
 * Index lookups over hooked-method argument arrays: the first or last element that is an instance
 * of a type. A null array or no match gives -1.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static int indexOf(Object[] array, Class<?> type, int start) {
        if (array == null) {
            return -1;
        }
        for (int i = Math.max(start, 0); i < array.length; i++) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfLast(Object[] array, Class<?> type) {
        if (array == null) {
            return -1;
        }
        for (int i = array.length - 1; i >= 0; i--) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }
}
