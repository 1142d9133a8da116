/*
 * Mirrors a clipboard-service binder interface and its Stub, both named by string. The Stub
 * exposes an asInterface handle declared for one IBinder argument.
 */
package com.calvitia.sdk.reflect.android.sec.clipboard;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

@SuppressWarnings("ALL")
public class Ref_IClipboardService {
    /**
     * A string name keeps this class free of any compile-time dependency on the target.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_IClipboardService.class, "android.sec.clipboard.IClipboardService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.sec.clipboard.IClipboardService$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
