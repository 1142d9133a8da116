/*
 * Finds the hidden android.content.IClipboard interface and its nested Stub by class name, so code
 * can use them without compile-time access. Stub.asInterface turns a clipboard service IBinder
 * into an IInterface proxy.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IClipboard {
    public static Class<?> TYPE = ClassDef.init(Ref_IClipboard.class, "android.content.IClipboard");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.IClipboard$Stub");
        /**
         * The single IBinder entry matches the asInterface(IBinder) signature.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
