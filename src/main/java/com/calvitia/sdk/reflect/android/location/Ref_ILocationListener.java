/*
 * Describes the pre-API-31 shape of ILocationListener. It has typed handles for its callback
 * methods and the nested Stub that turns an IBinder into the interface. Ref_ILocationListenerApi31
 * names the same interface with the later onLocationChanged signature, so callers pick the class
 * that matches the running platform.
 */
package com.calvitia.sdk.reflect.android.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ILocationListener {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationListener.class, "android.location.ILocationListener");
    /**
     * Takes a single Location, which differs from the API 31 form that takes a List and an
     * IRemoteCallback.
     */
    @MethodInfo(value = {
            Location.class
    })
    public static MethodDef<Void> onLocationChanged;
    /** Callbacks of the interface before API 31; unset where the interface lacks them. */
    @MethodInfo(value = {
            String.class
    })
    public static MethodDef<Void> onProviderDisabled;
    @MethodInfo(value = {
            String.class
    })
    public static MethodDef<Void> onProviderEnabled;
    /**
     * The empty parameter list selects the no-argument onRemoved.
     */
    @MethodInfo(value = {})
    public static MethodDef<Void> onRemoved;
    /**
     * The parameter list is a provider String, an int status and a Bundle of extras, in that
     * order.
     */
    @MethodInfo(value = {
            String.class, int.class, android.os.Bundle.class
    })
    public static MethodDef<Void> onStatusChanged;

    /**
     * The Stub converts a binder received for the listener into the interface, so the callback
     * handles above can be invoked on it.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.location.ILocationListener$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
