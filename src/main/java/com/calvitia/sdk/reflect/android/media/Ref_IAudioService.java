/*
 * Reaches the hidden android.media.IAudioService AIDL interface and its nested Stub by class name,
 * since neither is public SDK API; Stub.asInterface is the step that turns a raw IBinder into a
 * service proxy.
 */
package com.calvitia.sdk.reflect.android.media;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAudioService {

    public static Class<?> TYPE =
            ClassDef.init(Ref_IAudioService.class, "android.media.IAudioService");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.media.IAudioService$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
