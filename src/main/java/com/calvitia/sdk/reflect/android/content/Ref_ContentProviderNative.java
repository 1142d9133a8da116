/*
 * Resolves ContentProviderNative by name and exposes its static asInterface, declared with one
 * IBinder parameter, which returns the content provider as an IInterface.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ContentProviderNative {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentProviderNative.class, "android.content.ContentProviderNative");
    public static @MethodInfo({IBinder.class})
    StaticMethodDef<IInterface> asInterface;
}
