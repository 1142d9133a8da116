/*
 * Copies an APK's native libraries through a reflected internal NativeLibraryHelper handle. It
 * also has static helpers that inspect which ABIs an APK carries. The constructor creates the
 * handle from the APK and sets its extract flag. copyNativeLibs then copies for the device's
 * 32-bit ABIs and then its 64-bit ABIs through that handle. The helpers collect ABI folder names
 * from lib/ entries and classify them or match them against a preference list.
 */
package com.calvitia.sdk.compat;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_NativeLibraryHelper;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_NativeLibraryHelperR;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryInstaller {
    /**
     * Created once per instance and shared by every copy call made on that instance.
     */
    private final Object handle;

    public NativeLibraryInstaller(File apkFile) {
        handle = Ref_NativeLibraryHelper.Handle.create.invoke(apkFile);
        // A null handle is only logged with a new NullPointerException, and construction carries
        // on.
        if (handle == null) {
            AppLogger.e("create handle error " + apkFile, new NullPointerException());
        }
        Ref_NativeLibraryHelper.Handle.extractNativeLibs.set(handle, true);
    }

    /**
     * Any name not listed here, including null, counts as not 32-bit.
     */
    public static boolean is32BitAbi(String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "x86".equals(abi);
    }

    /**
     * Copies the native libraries for the given ABIs through the NativeLibraryHelper handle.
     *
     * @return the status code reported by NativeLibraryHelper
     */
    private int copyNativeBinariesForAbi(File apkFile, String[] supportedABIs,
                                         boolean generatedABI32,
                                         boolean extractLibs) throws Exception {
        int returnVal;
        // The R signature takes the extra extractLibs argument. Older versions use the
        // four-argument form and ignore extractLibs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            returnVal = Ref_NativeLibraryHelperR.copyNativeBinariesForSupportedAbi.invokeWithException(handle, apkFile, supportedABIs,
                    generatedABI32, extractLibs);
        } else {
            returnVal = Ref_NativeLibraryHelper.copyNativeBinariesForSupportedAbi.invokeWithException(handle, apkFile, supportedABIs,
                    generatedABI32);
        }
        return returnVal;
    }

    private static Set<String> listAbisInApk(String apkPath) {
        try (ZipFile zipFile = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Set<String> supportedAbis = new HashSet<String>();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // Entries whose names contain "../" are skipped.
                if (entryName.contains("../")) {
                    continue;
                }
                if (!entryName.startsWith("lib/") || entry.isDirectory() || !entryName.endsWith(".so")) {
                    continue;
                }
                // For example, "lib/arm64-v8a/libfoo.so" has its first '/' at 3 and its last at
                // 13, giving "arm64-v8a". A deeper path such as "lib/x86/sub/a.so" gives
                // "x86/sub".
                int libNameStartIndex = entryName.indexOf("/");
                int libNameEndIndex = entryName.lastIndexOf("/");
                supportedAbis.add(entryName.substring(libNameStartIndex + 1, libNameEndIndex));
            }
            return supportedAbis;
        } catch (Exception e) {
            // An unreadable or missing APK gives an empty set after a warning.
            AppLogger.w(e);
            return Collections.emptySet();
        }
    }

    public int copyNativeLibs(File apkFile) {
        try {
            // The 32-bit ABIs are copied first, then the 64-bit ABIs. Both calls pass
            // generatedABI32 true and extractLibs false.
            final String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
            if (abis32.length > 0) {
                int copyRet = copyNativeBinariesForAbi(apkFile, abis32, true, false);
                // Negative codes -114 and -113 do not stop the copy. Any other negative code ends
                // the copy and is returned to the caller.
                if (copyRet < 0 && copyRet != -114 && copyRet != -113) {
                    AppLogger.w("Failure copying 32 bit native libraries; copyRet="
                            + copyRet);
                    return copyRet;
                }
            }
            final String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
            if (abis64.length > 0) {
                int copyRet = copyNativeBinariesForAbi(apkFile, abis64, true, false);
                if (copyRet < 0 && copyRet != -114 && copyRet != -113) {
                    AppLogger.w("Failure copying 64 bit native libraries; copyRet="
                            + copyRet);
                    return copyRet;
                }
            }
        } catch (Exception e) {
            AppLogger.e("Copying native libraries failed", e);
            // Any exception maps to -110, and full success returns 1. The 64-bit copy is skipped
            // when the 32-bit copy fails.
            return -110;
        }

        return 1;
    }

    /**
     * Copies through the same handle into the given directory. Exceptions are passed on to the
     * caller, not caught.
     */
    public int copyNativeBinaries(File file, String sourceDir) throws Exception {
        return Ref_NativeLibraryHelper.copyNativeBinaries.invokeWithException(handle, file, sourceDir);
    }

    public static boolean is64BitAbi(String abi) {
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    /**
     * The first match in preference order wins, and null means no match. For example, preferred
     * ["arm64-v8a", "armeabi-v7a"] against {"armeabi-v7a"} gives "armeabi-v7a".
     */
    public static String findSupportedAbi(
            String[] supportedAbisFromPreferredList,
            Set<String> supportedAbisFromApk) {
        for (String abi : supportedAbisFromPreferredList) {
            if (supportedAbisFromApk.contains(abi)) {
                return abi;
            }
        }
        return null;
    }

    public static boolean has64BitAbi(Set<String> supportedAbis) {
        for (String abi : supportedAbis) {
            if (is64BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean has32BitAbi(Set<String> supportedAbis) {
        for (String abi : supportedAbis) {
            if (is32BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportedAbi(String abi) {
        return is32BitAbi(abi)
                || is64BitAbi(abi);
    }

    /**
     * For a directory, the ABIs of every top-level .apk file are merged, and subdirectories are
     * not searched. An unlistable directory gives an empty set. Any other path is read as a single
     * APK.
     */
    public static Set<String> listAbis(String sourceDir) {
        final File dir = new File(sourceDir);
        if (dir.isDirectory()) {
            final Set<String> result = new HashSet<String>();
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith(".apk")) {
                        result.addAll(listAbisInApk(file.getAbsolutePath()));
                    }
                }
            }
            return result;
        } else {
            return listAbisInApk(sourceDir);
        }
    }
}
