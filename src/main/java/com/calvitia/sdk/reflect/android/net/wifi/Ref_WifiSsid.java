/*
 * Loads android.net.wifi.WifiSsid by name and declares a static handle for createFromAsciiEncoded,
 * typed to return Object.
 */
package com.calvitia.sdk.reflect.android.net.wifi;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_WifiSsid {

    public static final Class<?> TYPE =
            ClassDef.init(Ref_WifiSsid.class, "android.net.wifi.WifiSsid");

    public static StaticMethodDef<Object> createFromAsciiEncoded;
}
