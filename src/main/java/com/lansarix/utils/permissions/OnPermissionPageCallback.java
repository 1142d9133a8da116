/*
 * Callback receiving granted and denied permission lists.
 */
package com.lansarix.utils.permissions;

import java.util.List;

public interface OnPermissionPageCallback  {

    //权限申请成功
    void onGranted(List<String> permissionsGranted);

    //权限申请失败
    void onDenied(List<String> permissionsDenied);

}
