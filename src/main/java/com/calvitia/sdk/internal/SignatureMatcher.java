package com.calvitia.sdk.internal;

/**
 * Matches a virtual package's signing certificates against a host package's, with the
 * PackageManager SIGNATURE_* answers (the server reads the host package from the host).
 */
public final class SignatureMatcher {

    private static final SignatureMatcher INSTANCE = new SignatureMatcher();

    private SignatureMatcher() {
    }

    public static SignatureMatcher getInstance() {
        return INSTANCE;
    }

    public int match(String hostPackageName, String packageName) {
        return VirtualPackageManager.getInstance().checkSignatures(packageName, hostPackageName);
    }
}
