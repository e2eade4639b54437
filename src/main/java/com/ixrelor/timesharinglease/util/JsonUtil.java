/*
 * Serializes an object to JSON with one shared Gson instance.
 */
package com.ixrelor.timesharinglease.util;

import com.google.gson.Gson;

/**
 * 对象转 JSON。模式 1 与模式 2 相同：空字段不输出。
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object, int mode) {
        // mode is not read. Gson's defaults leave null fields out.
        return GSON.toJson(object);
    }
}
