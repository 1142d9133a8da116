/*
 * Mirrors a platform binder interface by its string name through ClassDef.init. A nested Stub
 * mirror declares an asInterface handle for a single IBinder argument, and that handle returns an
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.os.mount;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IMountService {
    public static Class<?> TYPE = ClassDef.init(Ref_IMountService.class, "android.os.storage.IMountService");

    public static class Stub {
        /**
         * The '$' in the name is the binary-name form for a nested class. Naming it as a string
         * means nothing here refers to the class at compile time.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.os.storage.IMountService$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
