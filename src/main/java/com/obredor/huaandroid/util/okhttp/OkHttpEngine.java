/*
 * Wraps OkHttp for form-style GET and POST requests, each in a blocking and a queued form. GET
 * methods put the parameters in the URL through urlJoint and encodeParam; POST methods send them
 * as a URL-encoded form. Blocking methods return the body text, or an empty string on failure;
 * queued methods hand the response to an OkhttpCallBack, which parses the JSON envelope into
 * MyHttpResult and chooses onSuccess or onFailure by its error code.
 */
package com.obredor.huaandroid.util.okhttp;

import android.content.Context;

import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.util.RingSPUtils;
import com.google.gson.Gson;
import com.ljy.devring.other.RingLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Engine类封装了底层的网络访问
 */
public class OkHttpEngine {

    private static OkHttpEngine mInstance;
    private OkHttpClient       mOkHttpClient;
    private static final String TAG = "OkHttpEngine";
    private Context context;

    /**
     * Creates the shared instance on the first call and returns it afterwards; the context given
     * on later calls is ignored.
     */
    public static OkHttpEngine getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new OkHttpEngine(context);
        }
        return mInstance;
    }

    /**
     * Only getSyncHttp and getAsynHttp use this client; both POST methods build their own.
     */
    public OkHttpEngine(Context context) {
        mOkHttpClient = new OkHttpClient();
        if (context != null) {
            this.context = context;
        }
    }

    /**
     * 同步get请求，返回一个String
     *
     * @param url
     * @param params
     * @param isBaseUrl
     * @return
     */
    public String getSyncHttp(String url,
            Map<String, String> params,
            boolean isBaseUrl) {
        // Stays empty when the body is missing or an IOException is thrown, so an empty result
        // also stands for failure.
        String result = "";
        // 创建Request
        url = urlJoint(url, params);
        Request request = new Request.Builder().url(url)
                                               .build();
        // 拿到call
        Call call = mOkHttpClient.newCall(request);
        try {
            // execute blocks the calling thread until the response arrives, so this must not run
            // on the Android main thread.
            Response response = call.execute();
            if (response.body() != null) {
                result += response.body()
                                  .string();
            } else {
                return result;
            }
        } catch (IOException e) {
            RingLog.e(TAG, "getSyncHttp IOException");
        }
        RingLog.v("网络请求返回值：" + result);
        return result;
    }

    /**
     * Get异步请求，不会阻塞主线程
     */
    public void getAsynHttp(String url,
            final Map<String, String> params,
            boolean isBaseUrl,
            final OkhttpCallBack callback) {
        url = urlJoint(url, params);
        RingLog.v("URL:" + url);
        Request request = new Request.Builder().url(url)
                                               .build();

        // OkHttp runs the callback on one of its worker threads, not the main thread.
        mOkHttpClient.newCall(request)
                     .enqueue(callback);

    }

    /**
     * http的Post方法的同步请求
     */
    public String postSyncHttp(String url,
            final Map<String, String> params) {
        final Map<String, String> finalParams = params == null ? new HashMap<>() : params;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder buildParams = new FormBody.Builder();
        RingLog.v("URL:" + url);
        String result = "";
        for (Map.Entry<String, String> stringStringEntry : finalParams.entrySet()) {
            String key = stringStringEntry.getKey();
            // Null values go out as empty strings, whereas urlJoint would send the text "null".
            String value =
                    stringStringEntry.getValue() == null ? "" : stringStringEntry.getValue();
            RingLog.v(key + "=" + value);
            buildParams.add(key, value);
        }
        FormBody formBody = buildParams.build();
        Request request = new Request.Builder().url(url)
                                               .post(formBody)
                                               .build();
        Call call = mOkHttpClient.newCall(request);
        try {
            // Any exception, not only IOException, is logged and leaves result empty.
            Response response = call.execute();
            if (request.body() != null) {
                result += response.body()
                                  .string();
            } else {
                return result;
            }
        } catch (Exception e) {
            RingLog.e(TAG, "返回网络请求Body发送异常");
            e.printStackTrace();
        }
        RingLog.v("网络请求返回值：" + result);
        return result;
    }

    /**
     * Post异步请求
     */
    public void postAsynHttp(String url,
            IdentityHashMap<String, String> params,
            final OkhttpCallBack callback) {
        // IdentityHashMap compares keys by reference, so two distinct String objects both holding
        // "id" become two form fields.
        params = params == null ? new IdentityHashMap<>() : params;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder buildParams = new FormBody.Builder();
        // url is a path relative to Constants.BASE_URL, unlike getAsynHttp, which uses its url as
        // given.
        url = Constants.BASE_URL + url;
        RingLog.v("URL:" + url);
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            String key = stringStringEntry.getKey();
            String value =
                    stringStringEntry.getValue() == null ? "" : stringStringEntry.getValue();
            RingLog.v(key + "=" + value);
            buildParams.add(key, value);
        }
        FormBody formBody = buildParams.build();
        Request request = new Request.Builder().url(url)
                                               .post(formBody)
                                               .addHeader("access-token",
                                                       RingSPUtils.getString("access-token"))
                                               .build();

        // 拿到call
        Call call = mOkHttpClient.newCall(request);
        // 添加到请求队列
        call.enqueue(callback);
    }

    /**
     * OkHttp的回调接口
     */
    public abstract static class OkhttpCallBack implements Callback {
        /**
         * Gets the raw JSON text and the code as a string, which is always "0" since only errcode
         * 0 reaches here.
         */
        public abstract void onSuccess(String data, String code);

        /**
         * Gets the text to show: the fixed network-error text, the server's msg, or the fixed
         * parse-error text.
         */
        public abstract void onFailure(String info);

        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failures such as timeouts get a fixed message; the IOException itself is
            // not passed on.
            onFailure("网络错误");
            RingLog.e("netLog", "网络错误");
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The HTTP status is not checked; a response is judged only by the errcode in its
            // JSON.
            try {
                String s = response.body()
                                   .string();
                RingLog.v("网络请求返回数据：" + s);
                MyHttpResult
                        myHttpResultEntity =
                        new Gson().fromJson(s, MyHttpResult.class);
                if (myHttpResultEntity.getErrcode() == 0) {
                    onSuccess(s, myHttpResultEntity.getErrcode() + "");
                } else {
                    onFailure(myHttpResultEntity.getMsg());
                }
            } catch (Exception e) {
                // Reached by a missing body, JSON that doesn't parse, a null result from an empty
                // body, or an exception thrown inside the subclass's onSuccess, all reported as a
                // parse error.
                RingLog.v("解析异常" + e.getLocalizedMessage());
                onFailure("解析异常");

            }
        }
    }

    /**
     * The first pair gets "?" unless url already contains one, in which case every pair gets "&":
     * "a" with {k: "1"} gives "a?k=1", and "a?x=0" gives "a?x=0&k=1". Pairs follow the map's
     * iteration order; a null map returns url unchanged and a null value becomes "null".
     */
    private static String urlJoint(String url, Map<String, String> params) {
        StringBuilder
                newUrl =
                new StringBuilder(url);
        boolean isFirst = true;
        final Map<String, String> finalParams = params == null ? new HashMap<>() : params;
        for (Map.Entry<String, String> stringStringEntry : finalParams.entrySet()) {
            if (isFirst && !url.contains("?")) {
                isFirst = false;
                newUrl.append("?");
            } else {
                newUrl.append("&");
            }
            newUrl.append(encodeParam(stringStringEntry.getKey()));
            newUrl.append("=");
            newUrl.append(encodeParam(String.valueOf(stringStringEntry.getValue())));
        }
        return newUrl.toString();
    }

    /**
     * Escapes only what ends or splits a pair ("%", "&", "#", "+"); OkHttp encodes the rest as before.
     */
    private static String encodeParam(String s) {
        // Replacing "%" first keeps the "%" added by the later replacements from being escaped
        // again: "50%+1&x" becomes "50%25%2B1%26x".
        return s.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }

}
