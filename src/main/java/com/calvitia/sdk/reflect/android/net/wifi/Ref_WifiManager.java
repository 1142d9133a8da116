/*
 * Binds handles to android.net.wifi.WifiManager's binder service: sService as a static IInterface
 * field and mService as a per-instance one, so both variants can be reached.
 */
package com.calvitia.sdk.reflect.android.net.wifi;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_WifiManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_WifiManager.class, android.net.wifi.WifiManager.class);

    public static StaticFieldDef<IInterface> sService;
    public static FieldDef<IInterface> mService;
}
