/*
 * Mirrors the storage binder interface and its Stub by string name, with the same layout as the
 * other binder mirrors but with a different field name.
 */
package com.calvitia.sdk.reflect.android.os.storage;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IStorageManager {
    /**
     * The field is named Class instead of TYPE, so callers read Ref_IStorageManager.Class. In the
     * type position, Class still resolves to java.lang.Class.
     */
    public static Class<?> Class = ClassDef.init(Ref_IStorageManager.class, "android.os.storage.IStorageManager");

    public static class Stub {
        public static Class<?> Class = ClassDef.init(Stub.class, "android.os.storage.IStorageManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
