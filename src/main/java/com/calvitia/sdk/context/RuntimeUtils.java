/*
 * Small helpers about the running process: ABI and bitness, instruction set, VM version and
 * process renaming, several of them reached through reflection wrappers.
 */
package com.calvitia.sdk.context;

import android.os.Build;
import android.os.Process;

import com.calvitia.sdk.reflect.android.ddm.Ref_DdmHandleAppNameJBMR1;
import com.calvitia.sdk.reflect.android.os.Ref_Process;
import com.calvitia.sdk.reflect.dalvik.system.Ref_VMRuntime;

import java.util.regex.Pattern;

public class RuntimeUtils {
    public static String abiToArch(String abi) {
        if ("arm64-v8a".equals(abi)) {
            return "arm64";
        }
        // Pattern.matches needs the whole string to match, so "armeabi-v7a" gives "arm" while
        // "x86_64" reaches the throw.
        if (Pattern.matches("armeabi|armeabi-v7a", abi)) {
            return "arm";
        }
        throw new UnsupportedOperationException("Unsupported abi: " + abi);
    }

    public static String appendBitness(String name) {
        // Example: "libfoo" becomes "libfoo64" in a 64-bit process and "libfoo32" otherwise.
        return is64Bit() ? name + "64" : name + "32";
    }

    public static String getPrimaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0) {
            return abis[0];
        }
        return null;
    }

    public static String getCurrentInstructionSet() {
        return Ref_VMRuntime.getCurrentInstructionSet.invoke();
    }

    public static void setProcessName(String name) {
        // Sets argv0 and the DDM app name to the same string.
        Ref_Process.setArgV0.invoke(name);
        Ref_DdmHandleAppNameJBMR1.setAppName.invoke(name, 0);
    }

    public static boolean is64Bit() {
        if (Build.VERSION.SDK_INT >= 23) {
            return Process.is64Bit();
        }
        // Below API 23 there is no Process.is64Bit, so the VMRuntime instance is asked by
        // reflection.
        return Ref_VMRuntime.is64Bit.invoke(Ref_VMRuntime.getRuntime.invoke()).booleanValue();
    }

    public static boolean isVmVersion2() {
        String property = System.getProperty("java.vm.version");
        // True for versions such as "2.1.0"; a missing property gives false.
        return property != null && property.startsWith("2");
    }
}
