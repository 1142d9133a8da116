/*
 * Locates the holder class that keeps the window manager proxy in a static field, so that proxy
 * can be reached through sWindowManager.
 */
package com.calvitia.sdk.reflect.com.android.internal.policy;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_PhoneWindow {
    public static Class<?> TYPE;
    public static StaticFieldDef<IInterface> sWindowManager;

    static {
        // The holder is looked up under the policy.impl package first. If that name does not
        // resolve, TYPE is null and the name without impl is tried next.
        TYPE = ClassDef.init(Ref_PhoneWindow.class, "com.android.internal.policy.impl.PhoneWindow$WindowManagerHolder");
        if (TYPE == null) {
            TYPE = ClassDef.init(Ref_PhoneWindow.class, "com.android.internal.policy.PhoneWindow$WindowManagerHolder");
        }
    }
}
