/*
 * Runs one runtime permission request for an Activity. The PermissionInterface says which
 * permissions and which request code to use, and receives the outcome. requestPermissions either
 * reports success at once or asks the system. The Activity must then pass its
 * onRequestPermissionsResult arguments to requestPermissionsResult.
 */
package com.ixrelor.timesharinglease.evfreightforuser.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

/**
 *@Description 运行时权限申请,权限检查和处理
 */

public class PermissionHelper {
    /**
     * Activity that permission checks and system requests go through.
     */
    private Activity mActivity;
    /**
     * Supplies the permission list and request code, and gets the success or fail callbacks.
     */
    private PermissionInterface mPermissionInterface;
    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionInterface;
    }
    public void requestPermissions() {
        // Null means nothing is denied, or the device is below API 23.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
            /*检查是否拥有了权限*/
        if (deniedPermissions != null && deniedPermissions.length > 0) {
                    /*去请求权限*/
            PermissionUtil.requestPermissions(mActivity, deniedPermissions,mPermissionInterface.getPermissionsRequestCode());
        } else {
            // Everything is already granted, so success is reported without showing a system
            // dialog.
            mPermissionInterface.requestPermissionsSuccess();
        }
    }
    /**
     * Returns true only when the request code is this helper's own, so the caller can tell whether
     * the result was handled here.
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            // An empty grantResults array, as with an interrupted request, starts as false and is
            // reported as a failure.
            boolean flag = grantResults.length > 0;
            for (int grantResult : grantResults) {
                // One denied permission is enough to fail the whole request.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        } else {
            return false;
        }

    }
}
