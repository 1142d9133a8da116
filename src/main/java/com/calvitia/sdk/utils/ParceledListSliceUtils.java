/*
 * Builds and unwraps ParceledListSlice objects through reflection, so the same calls work whether
 * the platform class takes a List in its constructor or has to be filled element by element. The
 * class is looked up once when this class loads, and the lookup is retried lazily if that first
 * attempt failed. create does the building, emptyList and getList wrap it, and
 * isReturnParceledListSlice lets callers spot methods that return the type.
 */
package com.calvitia.sdk.utils;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ParceledListSliceUtils {

    /**
     * Null when the class could not be loaded; getParceledListSliceClass retries the lookup on
     * each call until it succeeds.
     */
    private static Class<?> parceledListSliceClass = loadParceledListSliceClass();

    private static Class<?> getParceledListSliceClass() {
        if (parceledListSliceClass == null) {
            parceledListSliceClass = loadParceledListSliceClass();
        }
        return parceledListSliceClass;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ParceledListSlice<T> create(List<T> list) {
        try {
            Class<?> MParceledListSliceClass = getParceledListSliceClass();
            if (MParceledListSliceClass == null) return null;
            Constructor<?> constructorWithList = null;
            // A missing constructor is swallowed here so that the append path below runs instead.
            try {
                constructorWithList = MParceledListSliceClass.getConstructor(List.class);
            } catch (Throwable throwable) {
            }
            if (constructorWithList == null) {
                // older ParceledListSlice has no List constructor: fill it slice by slice
                ParceledListSlice<T> mParceledListSlice = (ParceledListSlice<T>) RefHelper.newInstance(MParceledListSliceClass);
                for (T elem : list) {
                    RefHelper.callMethod(mParceledListSlice, "append", elem);
                }
                // Marks the slice complete after the last element has been appended.
                RefHelper.callMethod(mParceledListSlice, "setLastSlice", true);
                return mParceledListSlice;
            }
            constructorWithList.setAccessible(true);
            return (ParceledListSlice<T>) RefHelper.newInstance(MParceledListSliceClass, list);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
        return null;
    }

    private static Class<?> loadParceledListSliceClass() {
        try {
            return Class.forName("android.content.pm.ParceledListSlice");
        } catch (Throwable throwable) {
        }
        return null;
    }

    public static <T extends Parcelable> ParceledListSlice<T> emptyList() {
        return create(Collections.<T>emptyList());
    }

    public static <T extends Parcelable> List<T> getList(ParceledListSlice<T> parceledListSlice) {
        return parceledListSlice == null ? null : parceledListSlice.getList();
    }

    public static boolean isReturnParceledListSlice(Method method) {
        return method != null
                && method.getReturnType() == getParceledListSliceClass();
    }

}
