/*
 * Finds android.content.pm.LauncherApps by class name and exposes three of its instance fields:
 * the UserManager, the backing service IInterface and the PackageManager. Callers can read or
 * replace them on a given LauncherApps object.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.PackageManager;
import android.os.IInterface;
import android.os.UserManager;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LauncherApps {
    public static Class<?> TYPE = ClassDef.init(Ref_LauncherApps.class, "android.content.pm.LauncherApps");

    public static FieldDef<UserManager> mUserManager;
    public static FieldDef<IInterface> mService;
    public static FieldDef<PackageManager> mPm;
}
