/*
 * Inputs and callbacks that PermissionHelper reads to request and report permissions.
 */
package com.ixrelor.timesharinglease.permission;

public interface PermissionInterface {
    int getPermissionsRequestCode();
    String[] getPermissions();
    void requestPermissionsSuccess();
    void requestPermissionsFail();
}
