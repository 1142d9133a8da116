/*
 * Plain int constants named like package install result codes, with no reflection involved: 1 for
 * success, 0 for unknown, and negative values for failures.
 */
package com.calvitia.sdk.reflect.android.content.pm;

public class Ref_PackageManager {
    public static final int INSTALL_SUCCEEDED = 1;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int NO_NATIVE_LIBRARIES = -114;
    public static final int INSTALL_FAILED_NO_MATCHING_ABIS = -113;
    public static final int INSTALL_UNKNOWN = 0;
}
