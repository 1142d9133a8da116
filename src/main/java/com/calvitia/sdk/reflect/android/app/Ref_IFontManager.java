/*
 * Binds the internal graphics-fonts IFontManager interface and its $Stub class, whose asInterface
 * handle maps one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IFontManager {

    /**
     * The target lives under com.android.internal rather than android.app, though this holder sits
     * in the app package.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_IFontManager.class, "com.android.internal.graphics.fonts.IFontManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.graphics.fonts.IFontManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
