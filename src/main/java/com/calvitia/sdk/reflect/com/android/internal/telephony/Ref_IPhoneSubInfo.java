/*
 * Names the IPhoneSubInfo interface and its Stub, so a binder for that service can be converted
 * with asInterface through reflection.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IPhoneSubInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_IPhoneSubInfo.class, "com.android.internal.telephony.IPhoneSubInfo");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.IPhoneSubInfo$Stub");
        /**
         * Takes one IBinder argument; standard AIDL asInterface returns null when given a null
         * binder.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
