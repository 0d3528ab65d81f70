/*
 * Mutable Serializable holder of seven strings for an event entry: content, head_name, head_icon,
 * fun_name, fun_icon, image and url. Each setter stores its argument as given, null included, and
 * each getter returns it unchanged.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/**
 * Every field is a String, which is Serializable, so default Java serialization covers the whole
 * bean with no custom code.
 */
public class EventsBean implements Serializable {
    private String content;
    private String head_name;
    private String head_icon;
    private String fun_name;
    private String fun_icon;
    private String image;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead_name() {
        return head_name;
    }

    public void setHead_name(String head_name) {
        this.head_name = head_name;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public String getFun_name() {
        return fun_name;
    }

    public void setFun_name(String fun_name) {
        this.fun_name = fun_name;
    }

    public String getFun_icon() {
        return fun_icon;
    }

    public void setFun_icon(String fun_icon) {
        this.fun_icon = fun_icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
