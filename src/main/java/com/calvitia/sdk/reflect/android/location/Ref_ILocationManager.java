/*
 * Resolves the ILocationManager binder interface and its nested Stub by binary name.
 * Stub.asInterface turns the location service's IBinder into the interface object, typed only as
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.location;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ILocationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationManager.class, "android.location.ILocationManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.location.ILocationManager$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
