/*
 * Shows an alert that names the refused permissions and offers to open this app's system settings
 * page.
 */
package com.ixrelor.timesharinglease.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * 权限被拒绝后的提示框：可去系统设置中打开
 */
public class DialogUtil {

    /**
     * Builds and shows the dialog immediately, so it must be called on the UI thread while the
     * activity is alive.
     */
    public static void showPermissionDialog(final Activity activity, String permissionNames) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("请在设置中打开" + permissionNames + "权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI makes the settings screen open on this app's details
                        // page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
