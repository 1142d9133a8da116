/*
 * Loads android.net.ITetheringConnector and its Stub through ClassDef.init by string name,
 * exposing Stub.asInterface to wrap a tethering IBinder as an IInterface.
 */
package com.calvitia.sdk.reflect.android.net;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITetheringConnector {

    public static Class<?> TYPE =
            ClassDef.init(Ref_ITetheringConnector.class, "android.net.ITetheringConnector");

    /**
     * Stub's own TYPE must be resolved separately because the handle below belongs to the nested
     * class, not the interface.
     */
    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.net.ITetheringConnector$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
