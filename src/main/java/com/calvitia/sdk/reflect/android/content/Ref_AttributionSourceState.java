/*
 * Gives reflective read and write access to the fields of the platform AttributionSourceState
 * class, which is resolved by name. Each helper checks its field or method handle for null first:
 * getters then return null, setters do nothing, and the int uid getter falls back to the calling
 * process's uid. Callers pass the target instance as a plain Object.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.IBinder;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_AttributionSourceState {
    public static Class<?> TYPE = ClassDef.init(Ref_AttributionSourceState.class, "android.content.AttributionSourceState");

    public static FieldDef<Integer> uid;
    public static FieldDef<Integer> pid;
    public static FieldDef<String> packageName;
    public static FieldDef<String> attributionTag;
    public static FieldDef<IBinder> token;
    public static FieldDef<Integer> uidPidOrigin;
    public static FieldDef<Parcelable[]> next;
    public static MethodDef<String> getAttributionTag;

    /**
     * Reads the tag through the accessor method handle rather than through the attributionTag
     * field handle, and returns null when that method handle is absent.
     */
    public static String getAttributionTag(Object o) {
        if (getAttributionTag != null) {
            return getAttributionTag.invoke(o);
        }
        return null;
    }

    public static String getPackageName(Object o) {
        if (packageName != null) {
            return packageName.get(o);
        }
        return null;
    }

    public static IBinder getToken(Object o) {
        if (token != null) {
            return token.get(o);
        }
        return null;
    }

    // Despite its name, this writes the uid field.
    public static void getUid(Object o, int i) {
        if (uid != null) {
            uid.set(o, i);
        }
    }

    /**
     * next holds a Parcelable array; this two-argument overload writes it, and the one-argument
     * overload below reads it.
     */
    public static void next(Object o, Parcelable[] parcelables) {
        if (next != null) {
            next.set(o, parcelables);
        }
    }

    public static void setPackageName(Object o, String s) {
        if (packageName != null) {
            packageName.set(o, s);
        }
    }

    public static void setPid(Object o, int i) {
        if (pid != null) {
            pid.set(o, i);
        }
    }

    public static void setToken(Object o, IBinder binder) {
        if (token != null) {
            token.set(o, binder);
        }
    }

    public static void setUid(Object o, int i) {
        if (uid != null) {
            uid.set(o, i);
        }
    }

    public static void setUidPidOrigin(Object o, int i) {
        if (uidPidOrigin != null) {
            uidPidOrigin.set(o, i);
        }
    }

    /**
     * Unboxes the stored Integer, so a null uid value throws NullPointerException; only a missing
     * field handle leads to the Process.myUid() fallback.
     */
    public static int getUid(Object o) {
        if (uid != null) {
            return uid.get(o).intValue();
        }
        return android.os.Process.myUid();
    }

    public static Parcelable[] next(Object o) {
        if (next != null) {
            return next.get(o);
        }
        return null;
    }
}
