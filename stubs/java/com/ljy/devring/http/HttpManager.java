/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http;

import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.DownloadObserver;
import com.ljy.devring.http.support.observer.UploadObserver;
import com.ljy.devring.util.gsonUtil.GsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit (OkHttp, Gson, RxJava2) from {@link HttpConfig} on first use, and again when the
 * base url changed. Runs requests on the io scheduler and delivers results on the main thread.
 */
public class HttpManager {

    private static final int CONNECT_TIMEOUT_SECONDS = 10;
    private static final int BUFFER_SIZE = 8192;
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final HttpConfig mConfig;
    private Retrofit mRetrofit;
    private String mBuiltBaseUrl;

    public HttpManager(HttpConfig config) {
        mConfig = config;
    }

    public <T> T getService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /** Runs the request, ended early by {@code transformer} (a lifecycle binding) unless it is null. */
    public <T> void commonRequest(Observable<T> observable, Observer<? super T> observer,
                                  ObservableTransformer<T, T> transformer) {
        request(observable, observer, transformer);
    }

    /**
     * Runs the request without a lifecycle binding, for callers that are no lifecycle provider;
     * {@code requestTag} only names the request.
     */
    public <T> void commonRequest(Observable<T> observable, Observer<? super T> observer, String requestTag) {
        request(observable, observer, null);
    }

    public <T> void uploadRequest(Observable<T> observable, UploadObserver<T> observer,
                                  ObservableTransformer<T, T> transformer) {
        // This stub never calls the observer's onProgress, so an upload reports no progress,
        // whereas the library passes upload progress to that method.
        request(observable, observer, transformer);
    }

    /**
     * Writes the response body to {@code file} on the io scheduler, reporting progress on the main
     * thread; then {@code onResult(true, path)}. If the file cannot be written the result is
     * {@code onResult(false, path)}; request and transfer failures go to {@code onError}.
     */
    public void downloadRequest(final File file, Observable<ResponseBody> observable, final DownloadObserver observer,
                                ObservableTransformer<ProgressInfo, ProgressInfo> transformer) {
        final long id = System.currentTimeMillis();
        Observable<ProgressInfo> download = observable
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<ProgressInfo>>() {
                    @Override
                    public ObservableSource<ProgressInfo> apply(ResponseBody body) {
                        return saveBody(body, file, id);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            download = download.compose(transformer);
        }
        download.subscribe(new Observer<ProgressInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(ProgressInfo progressInfo) {
                observer.onNext(progressInfo);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SaveFileException) {
                    observer.onResult(false, file.getAbsolutePath());
                } else {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                observer.onResult(true, file.getAbsolutePath());
                observer.onComplete();
            }
        });
    }

    private static <T> void request(Observable<T> observable, Observer<? super T> observer,
                                    ObservableTransformer<T, T> transformer) {
        Observable<T> request = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            request = request.compose(transformer);
        }
        request.subscribe(observer);
    }

    private synchronized Retrofit getRetrofit() {
        String baseUrl = mConfig.getBaseUrl();
        if (baseUrl == null) {
            throw new IllegalStateException("DevRing.configureHttp().setBaseUrl(...) has not been called");
        }
        if (mRetrofit == null || !baseUrl.equals(mBuiltBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mBuiltBaseUrl = baseUrl;
        }
        return mRetrofit;
    }

    /** Adds the configured headers, read at request time; a header the request already has is kept. */
    private final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : mConfig.copyHeaders().entrySet()) {
                String name = header.getKey();
                String value = header.getValue();
                if (name != null && value != null && request.header(name) == null) {
                    builder.addHeader(name, value);
                }
            }
            return chain.proceed(builder.build());
        }
    }

    private static Observable<ProgressInfo> saveBody(final ResponseBody body, final File file, final long id) {
        return Observable.create(new ObservableOnSubscribe<ProgressInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ProgressInfo> emitter) {
                long total = body.contentLength();
                long current = 0;
                OutputStream out = null;
                boolean done = false;
                try {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new SaveFileException("cannot create " + parent);
                    }
                    try {
                        out = new FileOutputStream(file);
                    } catch (IOException e) {
                        throw new SaveFileException(e);
                    }
                    emitter.onNext(new ProgressInfo(id, 0, total, false));
                    InputStream in = body.byteStream();
                    byte[] buffer = new byte[BUFFER_SIZE];
                    long lastReport = System.currentTimeMillis();
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        try {
                            out.write(buffer, 0, read);
                        } catch (IOException e) {
                            throw new SaveFileException(e);
                        }
                        current += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            emitter.onNext(new ProgressInfo(id, current, total, false));
                        }
                    }
                    try {
                        out.flush();
                        out.close();
                        out = null;
                    } catch (IOException e) {
                        throw new SaveFileException(e);
                    }
                    done = true;
                    emitter.onNext(new ProgressInfo(id, current, total, true));
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.tryOnError(e);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                            // the partial file is deleted below
                        }
                    }
                    if (!done) {
                        file.delete();
                    }
                    body.close();
                }
            }
        });
    }

    /** The body arrived but could not be written to the file. */
    private static final class SaveFileException extends IOException {
        private static final long serialVersionUID = 1L;

        SaveFileException(String message) {
            super(message);
        }

        SaveFileException(Throwable cause) {
            super(cause);
        }
    }
}
