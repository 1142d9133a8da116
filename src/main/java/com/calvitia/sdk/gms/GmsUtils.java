package com.calvitia.sdk.gms;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The Google Mobile Services packages: the core (Play services and the services framework) and
 * the Google apps that ship with it (Play Store, the account login).
 */
public final class GmsUtils {

    private static final Set<String> GMS_CORE = new HashSet<>(Arrays.asList(
            "com.google.android.gms", "com.google.android.gsf"));

    private static final Set<String> GOOGLE_APPS_AND_SERVICES = new HashSet<>(Arrays.asList(
            "com.google.android.gms", "com.google.android.gsf", "com.google.android.gsf.login",
            "com.android.vending"));

    private GmsUtils() {
    }

    public static boolean isGmsCoreApp(String packageName) {
        return packageName != null && GMS_CORE.contains(packageName);
    }

    public static boolean isGoogleAppOrService(String packageName) {
        return packageName != null && GOOGLE_APPS_AND_SERVICES.contains(packageName);
    }
}
