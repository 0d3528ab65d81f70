/*
 * Holds share data as strings: a web page address, thumbnail data, a user name, a path, and a
 * message title and description, each with a getter only. msg_thumbData is a String, so thumbnail
 * data is held as text, not bytes.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ShareActivityBean {
    private String webpageUrl;
    private String msg_thumbData;
    private String userName;
    private String path_new;
    private String msg_Title;
    private String msg_Description;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getMsg_thumbData() {
        return msg_thumbData;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath_new() {
        return path_new;
    }

    public String getMsg_Title() {
        return msg_Title;
    }

    public String getMsg_Description() {
        return msg_Description;
    }
}
