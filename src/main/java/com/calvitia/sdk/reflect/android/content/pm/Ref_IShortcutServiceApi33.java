/*
 * Second reflective handle on android.content.pm.IShortcutService for the requestPinShortcut
 * signature that ends with an AndroidFuture. It needs its own class because a Java class cannot
 * hold two static fields both named requestPinShortcut.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_IShortcutServiceApi33 {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutServiceApi33.class, "android.content.pm.IShortcutService");

    /**
     * Same leading parameters as the four-argument form, plus an AndroidFuture.
     */
    @MethodInfo({String.class, ShortcutInfo.class, IntentSender.class, int.class, AndroidFuture.class})
    public static MethodDef<Object> requestPinShortcut;
}
