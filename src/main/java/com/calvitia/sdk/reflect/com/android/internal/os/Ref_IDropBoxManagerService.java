/*
 * Looks up the drop box service interface and its AIDL Stub by name; the Stub's asInterface handle
 * converts a service IBinder into an IInterface proxy.
 */
package com.calvitia.sdk.reflect.com.android.internal.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDropBoxManagerService {
    public static Class<?> TYPE = ClassDef.init(Ref_IDropBoxManagerService.class, "com.android.internal.os.IDropBoxManagerService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.os.IDropBoxManagerService$Stub");
        /**
         * The reflected call takes one IBinder argument.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
