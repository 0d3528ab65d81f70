/*
 * Uploads image files as a multipart form POST, each file as an "image" part typed
 * application/octet-stream, and reports through an UploadCallBack. Both methods check that at
 * least one file exists before building the body, build a new OkHttpClient per call, and queue the
 * request, so the callback runs on an OkHttp worker thread. Any response body that can be read
 * goes to onSuccess whatever its HTTP status; transport errors and body read errors go to onFail.
 */
package com.obredor.huaandroid.util.okhttp;

import com.ljy.devring.other.RingLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadNetHelp {


    /**
     * 多张图片和文件上传
     **/
    public static void uploadMuiltyImgs(File files, final UploadCallBack callFunBack) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The body only refers to the file; OkHttp reads its bytes when the request is written, so
        // creating it before the existence check reads nothing.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files);
        if (files.exists()) {
            // The part's filename is the file's own name, without its directory.
            builder.addFormDataPart("image", files.getName(), photoRequestBody);
        } else {
            callFunBack.onFail(new IOException("File not found: " + files.getPath()));
            return;
        }

        // If the file does not exist the failure callback is told and no request is sent, since
        // OkHttp refuses to build an empty multipart body.
        MultipartBody requestBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder().url("https://upload.example/channel/uploadImage/").
                post(requestBody);

        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach onFail with OkHttp's IOException unchanged.
                callFunBack.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // string() reads and closes the body; if that throws, onFail gets the
                    // exception and onSuccess is not called.
                    result = response.body().string();
                } catch (IOException e) {
                    callFunBack.onFail(e);
                    return;
                }
                RingLog.e("uploadMuiltyImgsList上传完成：" + result);
                callFunBack.onSuccess(result);
            }
        });
    }


    /**
     * 多张图片和文件上传
     **/
    public static void uploadMuiltyImgsList(List<String> params, final UploadCallBack callFunBack) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        boolean hasPart = false;
        // Paths that don't exist are skipped without notice, so a list with "a.jpg" present and
        // "b.jpg" missing sends one part; all parts share the field name "image".
        for (int i = 0; i < params.size(); i++) {
            File files = new File(params.get(i));
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files);
            if (files.exists()) {
                builder.addFormDataPart("image", files.getName(), photoRequestBody);
                hasPart = true;
            }
        }
        // An empty list, or one holding only missing paths, ends in onFail and nothing is sent.
        if (!hasPart) {
            callFunBack.onFail(new IOException("No existing file to upload"));
            return;
        }
        // 添加完参数后，调用Builder对象的build方法来创建 RequestBody。
        MultipartBody requestBody = builder.build();
        //POST请求需要一个RequestBody参数
        Request.Builder requestBuilder = new Request.Builder().url("https://upload.example/channel/uploadImage/").
                post(requestBody);

        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callFunBack.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    callFunBack.onFail(e);
                    return;
                }
                RingLog.e("uploadMuiltyImgsList上传完成：" + result);
                callFunBack.onSuccess(result);
            }
        });
    }

}
