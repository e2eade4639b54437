/*
 * Runs the runtime-permission flow for one activity. requestPermissions asks the system only for
 * those of the interface's permissions not yet granted, or reports success at once.
 * requestPermissionsResult must be fed from the activity's result callback and turns the grant
 * results into a success or failure call.
 */
package com.ixrelor.timesharinglease.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class PermissionHelper {
    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface){
        this.mActivity=activity;
        this.mPermissionInterface=permissionInterface;
    }

    public void requestPermissions(){
        String[] deniedPermissions=PermissionUtil.getDeniedPermissions(mActivity,mPermissionInterface.getPermissions());
        // getDeniedPermissions returns null below API 23 or when everything is granted, so both
        // cases go straight to success.
        if(deniedPermissions!=null&&deniedPermissions.length>0){
            PermissionUtil.requestPermissions(mActivity,deniedPermissions,mPermissionInterface.getPermissionsRequestCode());
        }else{
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        if(requestCode==mPermissionInterface.getPermissionsRequestCode()){
            // An empty grantResults array counts as denied; otherwise one denial, e.g. [GRANTED,
            // DENIED], is enough to fail.
            boolean hasPermissionDenied=grantResults.length==0;
            for(int result:grantResults){
                if(result== PackageManager.PERMISSION_DENIED){
                    hasPermissionDenied=true;
                    break;
                }
            }
            if(hasPermissionDenied){
                mPermissionInterface.requestPermissionsFail();
            }else{
                mPermissionInterface.requestPermissionsSuccess();
            }
            // True only for this helper's request code, so the caller can tell whether the result
            // was handled here.
            return true;
        }else{
            return false;
        }
    }
}
