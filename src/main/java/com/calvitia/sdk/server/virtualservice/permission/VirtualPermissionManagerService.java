package com.calvitia.sdk.server.virtualservice.permission;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Permission results the host sets for guest packages ("*" for every package). A permission with
 * no result set is reported denied.
 */
public final class VirtualPermissionManagerService {

    public static final String ALL_PACKAGES = "*";
    public static final String EXTRA_PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    public static final String EXTRA_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private static final VirtualPermissionManagerService INSTANCE = new VirtualPermissionManagerService();

    private final Map<String, Map<String, Integer>> results = new HashMap<>();

    private VirtualPermissionManagerService() {
    }

    public static VirtualPermissionManagerService getDefault() {
        return INSTANCE;
    }

    public synchronized void setPermissionResults(String packageName, String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null || permissions.length != grantResults.length) {
            throw new IllegalArgumentException("permissions and results differ in length");
        }
        Map<String, Integer> map = results.get(packageName);
        if (map == null) {
            map = new HashMap<>();
            results.put(packageName, map);
        }
        for (int i = 0; i < permissions.length; i++) {
            map.put(permissions[i], grantResults[i]);
        }
    }

    public synchronized int checkPermission(String packageName, String permission) {
        for (String key : new String[]{packageName, ALL_PACKAGES}) {
            Map<String, Integer> map = results.get(key);
            if (map != null && map.containsKey(permission)) {
                return map.get(permission);
            }
        }
        return PackageManager.PERMISSION_DENIED;
    }

    public int[] checkPermissions(String packageName, String[] permissions) {
        int[] out = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            out[i] = checkPermission(packageName, permissions[i]);
        }
        return out;
    }

    /**
     * The result intent a permission request activity returns, with the framework's extras.
     */
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        Intent intent = new Intent("android.content.pm.action.REQUEST_PERMISSIONS");
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_RESULTS, grantResults);
        return intent;
    }
}
