/*
 * Headless fragment that is added to a FragmentActivity to run either a runtime permission request
 * or a startActivityForResult, reports the outcome through callbacks, and then removes itself.
 * permission() stores a random request code and the permission list in the arguments and attaches;
 * requestPermissions() either reports success at once or asks the system.
 * onRequestPermissionsResult splits the results, and when denied permissions can no longer be
 * asked, a dialog leads to the app details settings page. The return from that page is handled in
 * onActivityResult by checking the permissions again. forResult() attaches without arguments, for
 * plain activity results.
 */
package com.lansarix.utils.permissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PermissionsAndActivityResultFragment extends Fragment {
    private static final String REQUEST_PERMISSIONS = "request_permissions";
    private static final String REQUEST_CODE = "request_code";
    /**
     * Static, so it is shared by every instance: makeRequestCode avoids values in it, and result
     * handlers remove their code from it.
     */
    private static final List<Integer> REQUEST_CODE_ARRAY = new ArrayList<>();
    /**
     * True from opening the settings page until its result, so onActivityResult checks the
     * permissions again instead of only detaching.
     */
    private boolean isPermissionsRequestSetting;
    /**
     * Both factories set this to true, so onResume does not detach them; an instance left false
     * removes itself on resume.
     */
    private boolean mRequestFlag;

    OnPermissionPageCallback _onPermissionPageCallback;
    OnActivityResultCallback _onActivityResultCallback;

    /**
     * A value of -1 means no fixed code, so startActivityForResult(Intent, callback) picks a
     * random one.
     */
    int _requestCode = -1;

    private static int makeRequestCode() {
        int requestCode;
        do {
            // The bound is 2^8 = 256, so codes fall in 0..255, and a value is drawn again while it
            // is in REQUEST_CODE_ARRAY.
            requestCode = new Random().nextInt((int) Math.pow(2, 8));
        } while (REQUEST_CODE_ARRAY.contains(requestCode));
        return requestCode;
    }

    public static PermissionsAndActivityResultFragment permission(@NonNull FragmentActivity activity, @NonNull ArrayList<String> permissions) {
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_CODE, makeRequestCode());
        bundle.putStringArrayList(REQUEST_PERMISSIONS, permissions);
        fragment.setArguments(bundle);
        // A retained instance survives configuration changes, so callbacks kept in fields are
        // still there when the result arrives.
        fragment.setRetainInstance(true);
        fragment.setRequestFlag(true);
        // Attaching happens before the factory returns, so getActivity() and getArguments() are
        // ready for the chained call.
        fragment.attachActivity(activity);
        return fragment;
    }


    /**
     * No arguments are set, so requestPermissions on this instance returns at once; it is meant
     * for startActivityForResult(Intent, callback).
     */
    public static PermissionsAndActivityResultFragment forResult(@NonNull FragmentActivity activity) {
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();

        fragment.setRetainInstance(true);
        fragment.setRequestFlag(true);
        fragment.attachActivity(activity);
        return fragment;
    }

    public PermissionsAndActivityResultFragment setRequestCode(int requestCode) {
        this._requestCode = requestCode;
        return this;
    }

    /**
     * commitNow adds the fragment synchronously, using the instance's toString() as its tag.
     */
    public void attachActivity(@NonNull FragmentActivity activity) {
        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(this, toString())
                .commitNow();
    }


    public void detachActivity(@NonNull FragmentActivity activity) {
        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitNow();
    }

    public void setRequestFlag(boolean requestFlag) {
        mRequestFlag = requestFlag;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mRequestFlag
                && getActivity() != null) {
            detachActivity(getActivity());
        }
    }


    public void requestPermissions(OnPermissionPageCallback onPermissionPageCallback) {
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        // Does nothing, and calls no callback, for forResult instances or after detaching.
        if (arguments == null || activity == null) return;

        int requestCode = arguments.getInt(REQUEST_CODE);
        ArrayList<String> requestPermissions = arguments.getStringArrayList(REQUEST_PERMISSIONS);

        this._onPermissionPageCallback = onPermissionPageCallback;

        // If everything is already granted, onGranted runs synchronously. No dialog is shown and
        // the fragment is detached.
        if (PermissionsUtils.INSTANCE.checkPermissions(activity, requestPermissions.toArray(new String[]{}))) {
            _onPermissionPageCallback.onGranted(requestPermissions);
            detachActivity(activity);
            return;
        }
        // Fragment's own request method; the answer arrives in onRequestPermissionsResult with
        // this code.
        requestPermissions(requestPermissions.toArray(new String[]{}), requestCode);

    }

    /**
     * The negative button calls cancel(), which runs the cancel listener. Back or an outside touch
     * does the same, so every dismissal except "go" reports the permissions that are still denied
     * and detaches.
     */
    private void toSettingsPage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限设置")
                .setMessage("应用缺乏必要的权限，是否前往手动授予该权限？")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toSettingsPageAction(activity);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Bundle arguments = getArguments();
                        if (arguments != null && _onPermissionPageCallback != null) {
                            // The denied list is queried from the system again, not taken from the
                            // earlier result.
                            _onPermissionPageCallback.onDenied(PermissionsUtils.INSTANCE.getDeniedPermissions(activity, arguments.getStringArrayList(REQUEST_PERMISSIONS)));
                        }
                        detachActivity((FragmentActivity) activity);
                    }
                })
                .create()
                .show();
    }

    public void toSettingsPageAction(Activity activity) {
        // Set before launching, so onActivityResult sends the return through the settings branch.
        isPermissionsRequestSetting = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // The fixed code 3333 is what onActivityResult checks for.
        startActivityForResult(intent, 3333);
    }

    /**
     * The callback is stored first, and a code from setRequestCode is used if one was set;
     * otherwise a random one is drawn.
     */
    public void startActivityForResult(Intent intent, OnActivityResultCallback onActivityResultCallback) {
        this._onActivityResultCallback = onActivityResultCallback;
        if (this._requestCode == -1) {
            startActivityForResult(intent, makeRequestCode());
        } else {
            startActivityForResult(intent, this._requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity == null || arguments == null || _onPermissionPageCallback == null) return;

        // Results for other codes are ignored, and the fragment stays attached.
        if (requestCode == arguments.getInt(REQUEST_CODE)) {
            // The Integer cast selects remove(Object), not remove(int index).
            REQUEST_CODE_ARRAY.remove((Integer) requestCode);
            ArrayList<String> requestPermissions = arguments.getStringArrayList(REQUEST_PERMISSIONS);

            // grantResults lines up by index with requestPermissions. An empty array gives two
            // empty lists, so neither callback fires and the fragment just detaches.
            List<String> permissionsGranted = getGrantedPermissions(requestPermissions, grantResults);
            List<String> permissionsDenied = getDeniedPermissions(requestPermissions, grantResults);

            // onGranted fires only if every permission was granted. Requesting A and B with only A
            // granted gives no onGranted, and onDenied receives [B].
            if (permissionsGranted.size() == requestPermissions.size()) {
                Log.e("====","size " + permissionsGranted.size());
                _onPermissionPageCallback.onGranted(permissionsGranted);
            }

            if (permissionsDenied.size() > 0) {
                // Returning skips the detach below; the dialog's cancel or the settings result
                // detaches instead.
                if (PermissionsUtils.INSTANCE.isDeclinedAndNotAsked(activity, permissionsDenied)) {
                    toSettingsPage(activity);
                    return;
                }

                _onPermissionPageCallback.onDenied(permissionsDenied);
            }

            detachActivity(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(_onActivityResultCallback!=null){
            _onActivityResultCallback.onActivityResult(requestCode, resultCode, data);
        }
        // A plain activity result detaches right after the callback; the settings branch detaches
        // inside its own block.
        if (!isPermissionsRequestSetting && getActivity() != null) {
            detachActivity(getActivity());
        }
        //权限设置回传
        if (isPermissionsRequestSetting) {
            FragmentActivity activity = getActivity();
            Bundle arguments = getArguments();
            // Returning early here leaves isPermissionsRequestSetting set.
            if (activity == null || arguments == null || _onPermissionPageCallback == null) return;
            if (requestCode != 3333) return;

            REQUEST_CODE_ARRAY.remove((Integer) requestCode);
            detachActivity(activity);

            ArrayList<String> requestPermissions = arguments.getStringArrayList(REQUEST_PERMISSIONS);

            // After the settings page, partial outcomes are reported both ways, so onGranted and
            // onDenied can both fire for one request.
            List<String> permissionsGranted = PermissionsUtils.INSTANCE.getGrantedPermissions(activity, requestPermissions);
            List<String> permissionsDenied = PermissionsUtils.INSTANCE.getDeniedPermissions(activity, requestPermissions);

            if (permissionsGranted.size() > 0) {
                _onPermissionPageCallback.onGranted(permissionsGranted);
            }

            if (permissionsDenied.size() > 0) {
                _onPermissionPageCallback.onDenied(permissionsDenied);
            }

            isPermissionsRequestSetting = false;
        }
    }

    /**
     * Walks grantResults, not the request list, so an empty result array gives an empty list.
     */
    static List<String> getDeniedPermissions(List<String> requestPermissions, int[] grantResults) {
        List<String> permissionsList = new ArrayList<>();

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                permissionsList.add(requestPermissions.get(i));
            }
        }
        return permissionsList;
    }

    static List<String> getGrantedPermissions(List<String> requestPermissions, int[] grantResults) {
        List<String> permissionsList = new ArrayList<>();

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(requestPermissions.get(i));
            }
        }
        return permissionsList;
    }
}
