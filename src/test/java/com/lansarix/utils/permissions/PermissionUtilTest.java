package com.lansarix.utils.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A permission request goes out through the library's headless fragment and the system's answer
 * comes back to the caller's OnPermissionPageCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();

    private final OnPermissionPageCallback callback = new OnPermissionPageCallback() {
        @Override
        public void onGranted(List<String> permissions) {
            granted.addAll(permissions);
        }

        @Override
        public void onDenied(List<String> permissions) {
            denied.addAll(permissions);
        }
    };

    /** Requests CAMERA and answers the system dialog with result. */
    private FragmentActivity requestAndAnswer(int result) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionUtil.INSTANCE.requestPermissionsSimple(activity, new String[]{CAMERA}, callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Collections.singletonList(CAMERA), java.util.Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, new String[]{CAMERA}, new int[]{result});
        return activity;
    }

    @Test
    public void grantedRequestReportsOnGranted() {
        requestAndAnswer(PackageManager.PERMISSION_GRANTED);

        assertEquals(Collections.singletonList(CAMERA), granted);
        assertTrue(denied.isEmpty());
    }

    @Test
    public void deniedRequestReportsOnDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The user said no without "don't ask again", so the app may ask again later.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        PermissionUtil.INSTANCE.requestPermissionsSimple(activity, new String[]{CAMERA}, callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        activity.onRequestPermissionsResult(request.requestCode, new String[]{CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(Collections.singletonList(CAMERA), denied);
        assertTrue(granted.isEmpty());
    }

    @Test
    public void alreadyGrantedPermissionIsReportedWithoutAsking() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        PermissionUtil.INSTANCE.requestPermissionsSimple(activity, new String[]{CAMERA}, callback);

        assertEquals(Collections.singletonList(CAMERA), granted);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }
}
