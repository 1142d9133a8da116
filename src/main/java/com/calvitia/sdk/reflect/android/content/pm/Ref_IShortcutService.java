package com.calvitia.sdk.reflect.android.content.pm;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IShortcutService {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutService.class, "android.content.pm.IShortcutService");

    /**
     * This method takes only the package String and a trailing int, with no list.
     */
    @MethodInfo({String.class, int.class})
    public static MethodDef<Object> getDynamicShortcuts;
    /**
     * The add, update and set methods share the same parameter list: a package String, a
     * ParceledListSlice of shortcuts and an int.
     */
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> addDynamicShortcuts;
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> updateShortcuts;
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> setDynamicShortcuts;
    /**
     * This method takes two int arguments after the package String, unlike the other methods.
     */
    @MethodInfo({String.class, int.class, int.class})
    public static MethodDef<Object> getShortcuts;
    /**
     * This four-argument form of requestPinShortcut has no AndroidFuture;
     * Ref_IShortcutServiceApi33 covers the form that does.
     */
    @MethodInfo({String.class, ShortcutInfo.class, IntentSender.class, int.class})
    public static MethodDef<Object> requestPinShortcut;

    public final static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.pm.IShortcutService$Stub");

        public static StaticMethodDef<IInterface> asInterface;
    }
}
