/*
 * The result of an upload: an error code and message, and in data the new item's id and url. data
 * is null when it was never set, so check it before calling its getters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class UploadResult {
    private int errcode;
    private String msg;
    private UploadDataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public UploadDataBean getData() {
        return data;
    }

    public static class UploadDataBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
