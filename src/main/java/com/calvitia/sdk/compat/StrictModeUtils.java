/*
 * Turns off StrictMode's death penalty for file URI exposure. It first tries a reflected method,
 * and if that throws it clears bits in the VM policy mask field. The two masks are resolved once,
 * when the class loads.
 */
package com.calvitia.sdk.compat;

import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.android.os.Ref_StrictMode;

public class StrictModeUtils {
    public static int detectVmFileUriExposureMask;
    public static int penaltyDeathOnFileUriExposureMask;

    static {
        StaticIntFieldDef detectDef = Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE;
        // The reflected constant is used when it resolves. Otherwise the hard-coded value is the
        // fallback, and the penalty mask follows the same rule.
        detectVmFileUriExposureMask = detectDef == null ? 0x00002000 : detectDef.get();
        StaticIntFieldDef penaltyDef = Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
        penaltyDeathOnFileUriExposureMask = penaltyDef == null ? 0x04000000 : penaltyDef.get();
    }

    public static boolean disableFileUriExposureDeath() {
        // Any Throwable from the direct call falls through to the field path below.
        try {
            Ref_StrictMode.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (Throwable ignored) {
        }
        try {
            int vmPolicy = Ref_StrictMode.sVmPolicyMask.get();
            // Clears only the detect and penalty bits and keeps all other policy bits.
            vmPolicy &= ~(detectVmFileUriExposureMask | penaltyDeathOnFileUriExposureMask);
            Ref_StrictMode.sVmPolicyMask.set(vmPolicy);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when both approaches threw, and in that case the policy is left as it was.
        return false;
    }

}
