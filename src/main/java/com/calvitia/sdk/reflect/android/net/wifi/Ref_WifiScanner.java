package com.calvitia.sdk.reflect.android.net.wifi;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

final public class Ref_WifiScanner {
    /**
     * Shares its name with java.lang.Class. The declared type still resolves to the type, because
     * field and type names live in separate scopes.
     */
    public static Class<?> Class;

    public static StaticFieldDef<String> GET_AVAILABLE_CHANNELS_EXTRA;

    static {
        // The result of init is stored in Class. The call runs once, when this class initializes.
        Class = ClassDef.init(Ref_WifiScanner.class, "android.net.wifi.WifiScanner");
    }
}
