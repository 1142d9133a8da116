/*
 * Loads the hidden android.media.IMediaRouterService interface and its Stub by name, so that
 * Stub.asInterface can wrap an IBinder for the media router service as an IInterface.
 */
package com.calvitia.sdk.reflect.android.media;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IMediaRouterService {

    public static Class<?> TYPE =
            ClassDef.init(Ref_IMediaRouterService.class, "android.media.IMediaRouterService");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.media.IMediaRouterService$Stub");

        /**
         * Records {IBinder} as the parameter list, matching the framework signature
         * asInterface(IBinder).
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
