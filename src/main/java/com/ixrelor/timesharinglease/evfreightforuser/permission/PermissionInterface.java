package com.ixrelor.timesharinglease.evfreightforuser.permission;

/**
 *@Description 权限的接口
 */

public interface PermissionInterface {


    /**
     * 返回正在申请的权限
     */
    String[] getPermissions();

    /**
     * 请求权限成功
     */
    void requestPermissionsSuccess();

    /**
     * 请求权限失败
     */
    void requestPermissionsFail();

    /**
     * 请求码
     */
    int getPermissionsRequestCode();
}
