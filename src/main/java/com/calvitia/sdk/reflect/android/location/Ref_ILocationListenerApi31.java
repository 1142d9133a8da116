/*
 * Maps ILocationListener as it is from API 31. Its onLocationChanged takes a List and an
 * IRemoteCallback instead of one Location. The Stub is resolved the same way as in
 * Ref_ILocationListener.
 */
package com.calvitia.sdk.reflect.android.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.IRemoteCallback;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.util.List;

public class Ref_ILocationListenerApi31 {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationListenerApi31.class, "android.location.ILocationListener");
    /**
     * The parameters are a List, presumably of Location objects, and an IRemoteCallback.
     */
    @MethodInfo(value = {List.class, IRemoteCallback.class})
    public static MethodDef<Void> onLocationChanged;

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.location.ILocationListener$Stub");
        @MethodInfo(value = {IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
