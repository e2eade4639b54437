/*
 * Shrinks an image file by decoding it at a power-of-two sample size and re-encoding it as JPEG in
 * the app cache directory.
 */
package com.ixrelor.timesharinglease.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：长边不超过 1280，JPEG 质量 80，写入缓存目录，返回新文件路径；读不出图片时返回原路径
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the long side fits. For 4000x3000, 4000/1 and 4000/2 are
        // still above 1280, and 4000/4 = 1000 is not, so the sample is 4 and the result is about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that does not decode gives a null bitmap, and the original path is returned
        // unchanged.
        if (bitmap == null) {
            return path;
        }
        // The name comes from the source file, so compressing two files with the same name
        // overwrites the earlier output.
        File out = new File(ResourceUtil.getContext().getCacheDir(), "compress_" + new File(path).getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // The output is always JPEG at quality 80, whatever extension the source name had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            // On a write error the original path is returned, and the partial output file is left
            // in the cache.
            return path;
        }
        return out.getPath();
    }
}
