/*
 * Finds the hidden android.content.IContentService interface and its Stub by class name.
 * Stub.asInterface is the entry point for turning a raw content service IBinder into an
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IContentService {
    public static Class<?> TYPE = ClassDef.init(Ref_IContentService.class, "android.content.IContentService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.IContentService$Stub");

        /**
         * The IBinder parameter type picks the one-argument asInterface signature.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
