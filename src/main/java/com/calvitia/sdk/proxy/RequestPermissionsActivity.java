package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IRequestPermissionsResult;

import java.util.Arrays;

/**
 * A window-less host activity that asks the user for permissions on the server's behalf and hands
 * the result to the caller's IRequestPermissionsResult. The callback is answered exactly once: if
 * the activity goes away without a result, every permission counts as denied.
 */
public class RequestPermissionsActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_CALLBACK = "callback";
    private static final int REQUEST_CODE = 996;

    private String[] permissions;
    private IRequestPermissionsResult callback;

    public static void requestPermissions(Context context, String[] permissions, IRequestPermissionsResult callback) {
        Bundle extras = new Bundle();
        extras.putStringArray(EXTRA_PERMISSIONS, permissions);
        extras.putBinder(EXTRA_CALLBACK, callback.asBinder());
        Intent intent = new Intent(context, RequestPermissionsActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            permissions = extras.getStringArray(EXTRA_PERMISSIONS);
            callback = IRequestPermissionsResult.Stub.asInterface(extras.getBinder(EXTRA_CALLBACK));
        }
        if (permissions == null || callback == null) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        answer(requestCode, permissions, grantResults);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (permissions != null) {
            int[] denied = new int[permissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            answer(REQUEST_CODE, permissions, denied);
        }
        super.onDestroy();
    }

    private void answer(int requestCode, String[] permissions, int[] grantResults) {
        IRequestPermissionsResult target = callback;
        callback = null;
        if (target == null) {
            return;
        }
        try {
            target.onResult(requestCode, permissions, grantResults);
        } catch (RemoteException e) {
            AppLogger.w("permission result not delivered: " + e.getMessage());
        }
    }
}
