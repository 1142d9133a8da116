/*
 * Hosts runtime permission requests and activity-for-result launches in a headless fragment. The
 * fragment adds itself to the given activity's fragment manager when created and removes itself
 * once a result has been handled. A permission flow starts with newInstanceWithPermissions, which
 * stores a request code and the permission list in the arguments, and then calls
 * requestPermissionsWithCallback. onRequestPermissionsResult splits the results into granted and
 * denied lists, and when PermissionUtil reports a permanent denial it offers the app settings page
 * through a dialog. Opening settings sets waitingForSettings, so onActivityResult re-checks the
 * permissions on return, while newInstance plus startIntentForResult forwards any activity result
 * to resultCallback.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


/**
 * 用于申请权限及接收页面返回结果的 Fragment
 */
public class PermissionFragment extends Fragment {

    private static final String KEY_REQUEST_CODE = "request_code";
    private static final String KEY_PERMISSIONS = "request_permissions";
    /**
     * Shared by every instance. generateRequestCode draws again while a candidate is in this list,
     * and both result handlers remove the code they finish with.
     */
    private static final List<Integer> pendingRequestCodes =  new ArrayList<>();
    /**
     * Set only by openAppSettings and cleared after the settings result is handled. While it is
     * true, onActivityResult keeps the fragment attached until the settings result arrives.
     */
    private boolean waitingForSettings;
    /**
     * When false, onResume detaches the fragment as soon as it resumes. Both factory methods set
     * it to true, so the fragment stays until a result arrives.
     */
    private boolean keepAlive;
    public OnPermissionPageCallback permissionCallback;
    public OnActivityResultCallback resultCallback;
    // 请求码，-1 表示自动生成
    public int requestCode = -1;

    // 创建携带权限列表和随机请求码的实例
    public static PermissionFragment newInstanceWithPermissions(FragmentActivity activity, @NonNull ArrayList<String> permissions) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        // Each instance gets a code from 0 to 255. onRequestPermissionsResult handles a result
        // only when its code equals this stored value.
        args.putInt(KEY_REQUEST_CODE, generateRequestCode());
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        fragment.setKeepAlive(true);
        // attach commits synchronously, so getActivity() is non-null by the time the caller
        // invokes requestPermissionsWithCallback.
        fragment.attach(activity);
        return fragment;
    }

    public static PermissionFragment newInstance(FragmentActivity activity) {
        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.setRetainInstance(true);
        permissionFragment.setKeepAlive(true);
        permissionFragment.attach(activity);
        return permissionFragment;
    }

    /**
     * Pairs grantResults with permissions by index, so [CAMERA, RECORD_AUDIO] with [GRANTED,
     * DENIED] yields [RECORD_AUDIO]. The loop runs over grantResults, so an empty array gives an
     * empty list, and permissions must be at least as long as grantResults.
     */
    public static List<String> getDeniedPermissions(List<String> permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions.get(i));
            }
        }
        return deniedPermissions;
    }

    /**
     * Mirrors getDeniedPermissions but keeps PERMISSION_GRANTED entries, so the same example
     * yields [CAMERA].
     */
    public static List<String> getGrantedPermissions(List<String> permissions, int[] grantResults) {
        List<String> grantedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions.get(i));
            }
        }
        return grantedPermissions;
    }

    // 动态生成不重复的请求码（8位内请求码）
    private static int generateRequestCode() {
        Random random = new Random();
        // 2^8 = 256, so nextInt returns a code from 0 to 255 inclusive.
        int maxCode = (int) Math.pow(2, 8);
        int code;
        do {
            code = random.nextInt(maxCode);
        } while (pendingRequestCodes.contains(code)); // 避免重复
        return code;
    }


    /**
     * 显示设置页提示框
     */
    private void showSettingsDialog(@NonNull Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限设置")
                .setMessage("应用缺乏必要的权限，是否前往手动授予该权限？")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSettingsDeclined();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onSettingsDeclined();
                    }
                })
                .create()
                .show();
    }

    /**
     * Runs when the settings dialog is refused or cancelled. It recomputes the still-denied
     * permissions through PermissionUtil, removes the fragment, and only then reports onDenied.
     */
    private void onSettingsDeclined() {
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity == null || arguments == null || permissionCallback == null) {
            return;
        }
        ArrayList<String> permissions = arguments.getStringArrayList(KEY_PERMISSIONS);
        List<String> denied = PermissionUtil.INSTANCE.getDeniedPermissions(activity, permissions);
        detach(activity);
        permissionCallback.onDenied(denied);
    }

    /**
     * Uses toString() as the tag and commitNow, so the fragment is added before this method
     * returns.
     */
    public void attach(FragmentActivity activity) {
        activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(this, toString())
                .commitNow();
    }


    public void detach(@NonNull FragmentActivity activity) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitNow();
    }

    /**
     * 动态申请权限
     *
     * @param permissionCallback 权限请求结果的回调，实现了权限授予和拒绝的接口
     */
    public void requestPermissionsWithCallback(OnPermissionPageCallback permissionCallback) {
        // 获取当前的 Activity 和 Fragment 的参数
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();

        // 如果 Fragment 参数为空或者 Activity 为空，则直接返回
        if (arguments == null || activity == null) {
            // A fragment built by newInstance has no arguments, so for it this call does nothing
            // and no callback fires.
            return;
        }

        // 从 Fragment 参数中获取请求码和权限列表
        int requestCode = arguments.getInt(KEY_REQUEST_CODE);
        ArrayList<String> permissions = arguments.getStringArrayList(KEY_PERMISSIONS);

        // 保存权限请求结果的回调
        this.permissionCallback = permissionCallback;

        // 判断权限是否已经全部授予
        if (PermissionUtil.INSTANCE.areAllPermissionsGranted(activity, permissions.toArray(new String[]{}))) {
            // 如果全部权限已经授予，则直接调用权限授予回调并结束
            this.permissionCallback.onGranted(permissions);
            // Nothing was requested on this path, so no result will come back, and detaching here
            // is the only cleanup.
            detach(activity);
        } else {
            // 如果权限未全部授予，则使用父类的方法请求权限
            requestPermissions(permissions.toArray(new String[]{}), requestCode);
        }
    }

    /**
     * 设置启动页面时使用的请求码
     *
     * @param requestCode startIntentForResult 使用的请求码
     * @return 当前 Fragment 实例，用于链式调用
     */
    public PermissionFragment setRequestCode(int requestCode) {
        // Only startIntentForResult reads this field; the permission flow uses the code stored in
        // the arguments instead.
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallback != null) {
            // Forwarded for every request code, including 3333 from the settings page, before any
            // detaching happens.
            resultCallback.onActivityResult(requestCode, resultCode, data);
        }
        // Outside the settings flow, any result ends the fragment. In the settings flow, detaching
        // is deferred to the 3333 branch below.
        if (!waitingForSettings && getActivity() != null) {
            detach(getActivity());
        }
        if (waitingForSettings) {
            FragmentActivity activity = getActivity();
            Bundle arguments = getArguments();
            if (activity == null || arguments == null || permissionCallback == null) {
                return;
            }
            // Must match the code passed by openAppSettings. Any other result that arrives while
            // waiting leaves the fragment attached and the flag set.
            if (requestCode == 3333) {
                pendingRequestCodes.remove(Integer.valueOf(requestCode));
                detach(getActivity());

                ArrayList<String> permissions = arguments.getStringArrayList(KEY_PERMISSIONS);
                PermissionUtil permissionUtil = PermissionUtil.INSTANCE;
                // Both lists are re-read through PermissionUtil for the stored permission list.
                // Unlike the request path, both callbacks can fire: if one of two permissions was
                // enabled, onGranted and onDenied each receive one entry.
                List<String> grantedPermissions = permissionUtil.getGrantedPermissions(activity, permissions);
                List<String> deniedPermissions = permissionUtil.getDeniedPermissions(activity, permissions);

                // 如果有允许的权限，则回调权限请求成功的函数
                if (grantedPermissions.size() > 0) {
                    permissionCallback.onGranted(grantedPermissions);
                }

                // 如果有拒绝的权限，则回调权限请求失败的函数
                if (deniedPermissions.size() > 0) {
                    permissionCallback.onDenied(deniedPermissions);
                }
                waitingForSettings = false;
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        if (activity == null || arguments == null || permissionCallback == null) {
            return;
        }
        // Results with any other code are ignored and leave the fragment attached.
        if (requestCode == arguments.getInt(KEY_REQUEST_CODE)) {
            pendingRequestCodes.remove(Integer.valueOf(requestCode));
            // Uses the stored argument list rather than the permissions parameter, and pairs it
            // with grantResults by index.
            ArrayList<String> permissions1 = arguments.getStringArrayList(KEY_PERMISSIONS);

            // 获取所有拒绝和允许的权限
            List<String> granted = getGrantedPermissions(permissions1, grantResults);
            List<String> denied = getDeniedPermissions(permissions1, grantResults);
            // onGranted fires only when every requested permission was granted. With a partial
            // grant, such as 1 of 2, only onDenied reports the denied subset.
            if (granted.size() == permissions1.size()) {
                Log.e("====", "size " + granted.size());
                permissionCallback.onGranted(granted);
            }
            if (denied.size() > 0) {
                // On a permanent denial the fragment stays attached and onDenied is withheld, so
                // the settings result can reach onActivityResult. If the dialog is cancelled,
                // onDenied fires then.
                if (PermissionUtil.INSTANCE.isPermanentlyDenied(getActivity(), denied)) {
                    showSettingsDialog(getActivity());
                    return;
                } else {
                    permissionCallback.onDenied(denied);
                }
            }

            // 结束此 Fragment
            detach(getActivity());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!keepAlive) {
            if (getActivity() != null) {
                detach(getActivity());
            }
        }
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * Uses the code from setRequestCode when one was set, otherwise a fresh code from 0 to 255.
     * resultCallback receives the result whatever the code, and the fragment then detaches unless
     * the settings flow is active.
     */
    public void startIntentForResult(Intent intent, OnActivityResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        if (this.requestCode == -1) {
            startActivityForResult(intent, generateRequestCode());
        } else {
            startActivityForResult(intent, this.requestCode);
        }
    }

    public void openAppSettings(Activity activity) {
        // Set before launching so that the result for 3333 takes the settings branch in
        // onActivityResult instead of detaching at once.
        waitingForSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details page at this app's own entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        startActivityForResult(intent, 3333);
    }


}
