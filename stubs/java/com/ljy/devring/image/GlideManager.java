/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.image.support.LoadOption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Image loading through Glide.
 */
public class GlideManager {

    public void loadNet(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadRes(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public void loadFile(File file, ImageView imageView) {
        Glide.with(imageView).load(file).into(imageView);
    }

    /** Loads the url keeping both the source and the decoded image in the disk cache. */
    public void loadCacheRes(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public void loadCacheRes(String url, ImageView imageView, LoadOption loadOption, Context context) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url)
                .diskCacheStrategy(loadOption.isUseDiskCache() ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
        if (loadOption.getLoadingResId() != 0) {
            request = request.placeholder(loadOption.getLoadingResId());
        }
        if (loadOption.isShowTransition()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(imageView);
    }

    /** Fetches the url as a bitmap off the main thread; the listener is called on the main thread. */
    public void getBitmap(Context context, final String url, final ImageListener<Bitmap> listener) {
        final Context appContext = context.getApplicationContext();
        deliver(Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return Glide.with(appContext).asBitmap().load(url).submit().get();
            }
        }), listener);
    }

    /** Downloads the url into {@code file} off the main thread; the listener gets the file on the main thread. */
    public void downLoadImage(Context context, final String url, final File file, final ImageListener<File> listener) {
        final Context appContext = context.getApplicationContext();
        deliver(Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                File cached = Glide.with(appContext).asFile().load(url).submit().get();
                copyFile(cached, file);
                return file;
            }
        }), listener);
    }

    public static void loadCircleImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    private static <T> void deliver(Observable<T> source, final ImageListener<T> listener) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) {
                        listener.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onFail(throwable);
                    }
                });
    }

    private static void copyFile(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
