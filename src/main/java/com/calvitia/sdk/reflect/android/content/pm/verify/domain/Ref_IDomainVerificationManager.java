/*
 * Resolves the IDomainVerificationManager interface and its nested Stub by their binary names,
 * with '$' marking the nested class. Callers pass an IBinder to Stub.asInterface to get the
 * interface object.
 */
package com.calvitia.sdk.reflect.android.content.pm.verify.domain;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDomainVerificationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IDomainVerificationManager.class, "android.content.pm.verify.domain.IDomainVerificationManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.pm.verify.domain.IDomainVerificationManager$Stub");
        /**
         * The single IBinder entry matches the static asInterface(IBinder) that AIDL stubs
         * declare. The result is typed only as IInterface, so callers cast or invoke it
         * reflectively.
         */
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
