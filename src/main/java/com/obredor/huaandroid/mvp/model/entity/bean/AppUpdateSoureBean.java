package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * The latest version of the app: its name, where to download it, what it brings, and whether it
 * is newer than the version the app asked with (is_update 1).
 */
public class AppUpdateSoureBean {
    private String version;
    private String url;
    private String content;
    private int is_update;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getIs_update() {
        return is_update;
    }
}
