/*
 * Mirrors the print-manager binder interface and its Stub by string name. The Stub has an
 * asInterface handle taking one IBinder.
 */
package com.calvitia.sdk.reflect.android.print;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

@SuppressWarnings("ALL")
public class Ref_IPrintManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IPrintManager.class, "android.print.IPrintManager");

    public static class Stub {
        /**
         * Reading any static member of Stub first initializes Stub. That runs this ClassDef.init
         * call once, separately from the outer class.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.print.IPrintManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
