/*
 * Resolves android.media.session.ISessionManager and its Stub by string name, and declares the
 * static asInterface handle that converts a session manager IBinder into an IInterface proxy.
 */
package com.calvitia.sdk.reflect.android.media.session;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ISessionManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_ISessionManager.class, "android.media.session.ISessionManager");

    /**
     * Stub is named in binary form with $, which is how Class.forName expects nested classes to be
     * named.
     */
    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.media.session.ISessionManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
