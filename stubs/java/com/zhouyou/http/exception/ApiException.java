/*
 * Stand-in for RxEasyHttp's ApiException (com.zhouyou.http, not served by the registry):
 * a failed request turned into a message the app shows. Written from the app's callers.
 */
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(e, code, "服务器错误（" + code + "）");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, 1001, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(e, 1002, "网络连接失败，请检查网络");
        }
        return new ApiException(e, 1000, e.getMessage());
    }
}
