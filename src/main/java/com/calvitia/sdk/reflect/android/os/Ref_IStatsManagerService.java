/*
 * Binds IStatsManagerService and its Stub by name. The static asInterface handle on Stub takes an
 * IBinder and gives back the matching IInterface, following the AIDL stub pattern.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IStatsManagerService {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IStatsManagerService.class, "android.os.IStatsManagerService");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IStatsManagerService$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
