/*
 * Static wrappers over Android's runtime-permission calls, gated on API 23 (M); on older versions
 * every permission counts as granted and requests are skipped.
 */
package com.ixrelor.timesharinglease.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    public static boolean hasPermission(Context context,String permission){
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            return context.checkSelfPermission(permission)==PackageManager.PERMISSION_GRANTED;
        }else{
            return true;
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode){
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            // Below M nothing is requested, so the activity's result callback is never triggered
            // by this call.
            activity.requestPermissions(permissions,requestCode);
        }
    }

    /**
     * Returns null, never an empty array, when nothing is denied or the API is below M; e.g.
     * CAMERA granted and LOCATION denied yields [LOCATION].
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions){
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
            List<String> deniedPermissionList=new ArrayList<>();
            for(String permission:permissions){
                if(context.checkSelfPermission(permission)!=PackageManager.PERMISSION_GRANTED){
                    deniedPermissionList.add(permission);
                }
            }
            // Only a non-empty list is copied into an array; an empty one falls through to the
            // null return.
            if(deniedPermissionList.size()>0){
                String[] deniedPermissions=new String[deniedPermissionList.size()];
                deniedPermissionList.toArray(deniedPermissions);
                return deniedPermissions;
            }
        }
        return null;
    }
}
