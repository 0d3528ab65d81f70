/*
 * Retrofit GET to a URL passed at call time; @Streaming leaves the response body unbuffered so it
 * can be read as a stream.
 */
package com.obredor.huaandroid.mvp.model.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiService {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
