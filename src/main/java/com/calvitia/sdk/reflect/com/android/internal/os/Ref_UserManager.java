/*
 * Binds the public UserManager class and the Stub of the user manager service interface, whose
 * asInterface wraps an IBinder.
 */
package com.calvitia.sdk.reflect.com.android.internal.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_UserManager {
    public static Class<?> TYPE = ClassDef.init(Ref_UserManager.class, "android.os.UserManager");

    public static class Stub {
        /**
         * This points at IUserManager$Stub, a different class from the UserManager named by the
         * outer TYPE.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.os.IUserManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
