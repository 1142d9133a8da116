/*
 * Keeps a per-permission count of denials, picks dangerous permissions out of a list, and checks
 * grant state for the host package. recordResults updates the static denialCounts map, and
 * shouldRequestPermissions reads that map. A request decision therefore only reflects results that
 * were recorded before it. isLegacyPermissionApp compares the host's target SDK with the target
 * application's target SDK.
 */
package com.calvitia.sdk.compat;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionUtils {
    /**
     * Compared with a strict less-than against the stored count. Because the first denial stores
     * 0, a permission stops being asked for only after three denials in a row (stored values 0, 1,
     * 2).
     */
    private static final int DENIAL_THRESHOLD = 2;
    /**
     * Filled once when the class loads. The SDK checks decide whether the call-log,
     * external-storage-read and body-sensor entries are present.
     */
    public static Set<String> DANGEROUS_PERMISSIONS = new HashSet<String>() {
        {
            add(Manifest.permission.READ_CONTACTS);
            add(Manifest.permission.WRITE_CONTACTS);
            add(Manifest.permission.GET_ACCOUNTS);
            add(Manifest.permission.SEND_SMS);
            add(Manifest.permission.RECEIVE_SMS);
            add(Manifest.permission.READ_SMS);
            add(Manifest.permission.RECEIVE_WAP_PUSH);
            add(Manifest.permission.RECEIVE_MMS);
            add(Manifest.permission.READ_PHONE_STATE);
            add(Manifest.permission.CALL_PHONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                add(Manifest.permission.READ_CALL_LOG);
                add(Manifest.permission.WRITE_CALL_LOG);
            }
            // Added as a literal string rather than a Manifest constant.
            add("com.android.voicemail.permission.ADD_VOICEMAIL");
            add(Manifest.permission.USE_SIP);
            add(Manifest.permission.PROCESS_OUTGOING_CALLS);
            add(Manifest.permission.RECORD_AUDIO);
            add(Manifest.permission.ACCESS_FINE_LOCATION);
            add(Manifest.permission.ACCESS_COARSE_LOCATION);
            add(Manifest.permission.CAMERA);
            add(Manifest.permission.READ_CALENDAR);
            add(Manifest.permission.WRITE_CALENDAR);
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                add(Manifest.permission.BODY_SENSORS);
            }
        }
    };

    /**
     * Maps a permission name to its denial count. A permission that has never been denied has no
     * entry.
     */
    private static Map<String, Integer> denialCounts = new HashMap<>();

    public static void recordResults(String[] permissions, int[] grantResults) {
        try {
            // Null arrays or arrays of different lengths are skipped entirely, with no update to
            // any count.
            if (permissions != null && grantResults != null && permissions.length == grantResults.length) {
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];
                    if (PackageManager.PERMISSION_DENIED == grantResults[i]) {
                        Integer count = denialCounts.get(permission);
                        // The first denial stores 0, and each later denial stores one more than
                        // before, so counts go 0, 1, 2 and so on.
                        denialCounts.put(permission, count == null ? 0 : ++count);
                    } else {
                        // Any result other than PERMISSION_DENIED clears the count, so the next
                        // denial starts again from 0.
                        denialCounts.remove(permission);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * A null list gives null. Otherwise the order and any duplicates of the dangerous permissions
     * are kept, and an empty array is returned when none match.
     */
    public static String[] filterDangerous(List<String> permissions) {
        if (permissions == null) {
            return null;
        }
        List<String> filters = new ArrayList<>();
        for (String permission : permissions) {
            if (DANGEROUS_PERMISSIONS.contains(permission)) {
                filters.add(permission);
            }
        }
        return filters.toArray(new String[0]);
    }

    /**
     * Returns true as soon as any permission has no count or a count under the threshold. For
     * example, with A at 2 and B unseen, B makes the result true. A null or empty array gives
     * false.
     */
    public static boolean shouldRequestPermissions(String[] permissions) {
        try {
            if (permissions != null && permissions.length != 0) {
                for (int i = 0; i < permissions.length; i++) {
                    Integer count = denialCounts.get(permissions[i]);
                    if ((count == null) || (count < DENIAL_THRESHOLD)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

    /**
     * On M and later, this returns true only when the host targets M or higher and the target
     * application targets below M. When the host targets below M, targetApplication is never read.
     * Below M, the result is always false.
     */
    public static boolean isLegacyPermissionApp(ApplicationInfo targetApplication) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HostContext.getTargetSdkVersion() < Build.VERSION_CODES.M) {
                return false;
            } else if (targetApplication.targetSdkVersion < Build.VERSION_CODES.M) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkAllGranted(String[] permissions) {
        if (permissions == null) {
            // A null array counts as all granted.
            return true;
        }
        for (String permission : permissions) {
            // Each permission is checked against the host's package name through the host package
            // manager, and the first one not granted ends the loop.
            if (HostPackageManager.get().checkPermission(permission, HostContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only PERMISSION_DENIED counts as a failure, and an empty array gives true.
     */
    public static boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
