/*
 * Turns off StrictMode's file-URI-exposure detection and its death penalty for the current
 * process. It first calls the platform's disableDeathOnFileUriExposure through reflection. If that
 * throws, it clears both bits from the VM policy mask directly, and it returns whether either path
 * worked.
 */
package com.calvitia.sdk.compat;

import com.calvitia.sdk.reflect.android.os.Ref_StrictMode;

public class FileUriExposureHelper {
    public static int detectFileUriExposure = 8192;
    public static int penaltyDeathOnFileUriExposure = 67108864;

    static {
        // Each bit value comes from StrictMode when the reflected constant exists. Otherwise the
        // default written in the field declaration is kept.
        detectFileUriExposure = Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE == null ? 8192 : Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE.get();
        penaltyDeathOnFileUriExposure = Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE == null ? 67108864 : Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE.get();
    }

    public static boolean disableFileUriExposureDeath() {
        try {
            Ref_StrictMode.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (Throwable ignore) {
            // fall back to clearing the policy mask bits directly
        }

        try {
            int origin = Ref_StrictMode.sVmPolicyMask.get();
            // The and-not clears only the two bits and keeps every other bit. For example, a mask
            // of 8192 | 67108864 | 1 = 67117057 becomes 1.
            int newValue = origin & (~(detectFileUriExposure | penaltyDeathOnFileUriExposure));
            Ref_StrictMode.sVmPolicyMask.set(newValue);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}
