/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http.support.observer;

import com.google.gson.JsonParseException;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import org.json.JSONException;

import java.io.IOException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns an rx error into an {@link HttpThrowable}.
 */
final class ThrowableHandler {

    private ThrowableHandler() {
    }

    static HttpThrowable handle(Throwable throwable) {
        if (throwable instanceof HttpThrowable) {
            return (HttpThrowable) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return new HttpThrowable(httpException.code(), httpException.message(), throwable);
        }
        // Gson's MalformedJsonException is an IOException, so parse errors are checked first.
        if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException
                || throwable instanceof com.google.gson.stream.MalformedJsonException) {
            return new HttpThrowable(HttpThrowable.PARSE_ERROR, "数据解析异常", throwable);
        }
        if (throwable instanceof IOException) {
            return new HttpThrowable(HttpThrowable.NETWORK_ERROR, "网络连接失败，请检查您的网络", throwable);
        }
        String message = throwable == null ? null : throwable.getMessage();
        return new HttpThrowable(HttpThrowable.UNKNOWN_ERROR, message == null ? "未知错误" : message, throwable);
    }
}
