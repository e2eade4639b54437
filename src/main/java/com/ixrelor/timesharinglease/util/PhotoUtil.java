/*
 * Starts the camera or the gallery for a result, and turns a returned image Uri into a file path.
 */
package com.ixrelor.timesharinglease.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ixrelor.timesharinglease.constant.ConstantUtil;

import java.io.File;

/**
 * 拍照、相册选图及图片路径
 */
public class PhotoUtil {

    public static void takePhoto(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //Android 7.0 起不能把 file:// 交给相机，经 FileProvider 共享
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // ConstantUtil.AUTHORITIES must match the FileProvider authority declared in the manifest,
        // or getUriForFile throws. The photo is written into the given file, and the result intent
        // carries no image data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, ConstantUtil.AUTHORITIES, file));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void choosePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Sets data and type together, because setting only the type would clear the data Uri.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * file:// 直接取路径，content:// 查询媒体库的 DATA 列
     */
    public static String getImagePath(Activity activity, Uri uri, String selection) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // selection is passed through unchanged with no arguments, so it must be a complete clause
        // or null.
        Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Returns null when the DATA column is absent or the query has no rows.
            if (column >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(column);
            }
            // Closed on both branches, after the value has been read.
            cursor.close();
        }
        return path;
    }
}
