package com.lansarix.utils.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
 * PermissionsUtils (the helper the app's AppUtils uses) reports through OnPermissionPageCallback and
 * hands activity results to OnActivityResultCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilsTest {

    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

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

    private void answer(FragmentActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(LOCATION, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{LOCATION}, new int[]{result});
    }

    @Test
    public void denialReachesTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);

        PermissionsUtils.INSTANCE.simpleRequestPermissions(activity, new String[]{LOCATION}, callback);
        answer(activity, PackageManager.PERMISSION_DENIED);

        assertEquals(Collections.singletonList(LOCATION), denied);
        assertTrue(granted.isEmpty());
    }

    @Test
    public void grantReachesTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PermissionsUtils.INSTANCE.simpleRequestPermissions(activity, new String[]{LOCATION}, callback);
        shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        answer(activity, PackageManager.PERMISSION_GRANTED);

        assertEquals(Collections.singletonList(LOCATION), granted);
        assertTrue(denied.isEmpty());
    }

    @Test
    public void activityResultComesBackWithTheChosenRequestCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] seen = new int[2];
        Intent[] data = new Intent[1];

        PermissionsUtils.INSTANCE.startActivityForResult(activity, new Intent("test.PICK"),
                (requestCode, resultCode, intent) -> {
                    seen[0] = requestCode;
                    seen[1] = resultCode;
                    data[0] = intent;
                }, 300);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("test.PICK", started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("k", "v"));

        assertEquals(300, seen[0]);
        assertEquals(Activity.RESULT_OK, seen[1]);
        assertTrue("v".equals(data[0].getStringExtra("k")));
    }
}
