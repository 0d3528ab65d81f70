/*
 * Configures Glide for the whole app so its disk cache lives in a "Glide" folder at the root of
 * external storage, capped at 100 MB.
 */
package com.obredor.huaandroid.util.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideMode extends AppGlideModule {

    // 扩展可以配置一些全局的操作，在此处配置 改变生成 图片缓存文件夹名 几兆的缓存
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        String
                path =
                Environment.getExternalStorageDirectory()
                                   .getPath() + "/Glide";
        // 100 * 1024 * 1024 is 104,857,600 bytes; past that size DiskLruCacheFactory's cache
        // evicts the least recently used entries.
        builder.setDiskCache(new DiskLruCacheFactory(path, 100 * 1024 * 1024));
    }
}
