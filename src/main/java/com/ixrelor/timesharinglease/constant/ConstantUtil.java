package com.ixrelor.timesharinglease.constant;

/**
 * @Description: Util类的一些常量
 */


public class ConstantUtil {


    //修改头像
    public static final int MODIFY_HEAD_IMG=101;
    //修改昵称
    public static final int MODIFY_NICK_NAME=102;
    //修改手机号
    public static final int MODIFY_USER_PHONE=103;
    //修改性别
    public static final int MODIFY_USER_SEX=104;
    //头像保存名称
    public static final String HEAD_IMG_NAME="headImg.jpg";
    //地图缩放级别
    public static final int MAP_ZOOM=14;
    //所有分页默认条目
    public static final int PAGE_SIZE=10;
    //FileProvider的authority
    public static final String AUTHORITIES="com.ixrelor.timesharinglease.fileprovider";
}
