package com.obredor.huaandroid.util;

import android.net.Uri;

import com.ljy.devring.other.RingLog;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.constant.UrlConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The offline web pages: downloads the page package (url_OffLineHtmlZip, its path on the app's host) and unpacks it
 * into PathConstants.offLineHtmlAssetsPath, where pages.json maps each page key to its file.
 */
public class OffLineHtmlUtil {

    /** Downloads and unpacks the package in the background. */
    public static void update() {
        new Thread(OffLineHtmlUtil::download, "offline-html").start();
    }

    /**
     * Downloads and unpacks the package; false when it could not be had. Each file is written beside its place and
     * then moved there, so a page or pages.json read meanwhile is whole, the old one or the new one.
     */
    public static synchronized boolean download() {
        String url = Constants.BASE_URL + Uri.parse(UrlConstants.url_OffLineHtmlZip).getPath().substring(1);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                RingLog.w("离线页面下载失败: " + response.code());
                return false;
            }
            unzip(response.body().byteStream(), new File(PathConstants.offLineHtmlAssetsPath));
            return true;
        } catch (IOException e) {
            RingLog.w("离线页面下载失败: " + e.getMessage());
            return false;
        }
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                File part = new File(file.getPath() + ".part");
                try (OutputStream out = new FileOutputStream(part)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
            }
        }
    }
}
