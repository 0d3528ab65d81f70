package com.obredor.huaandroid.mvp.model.entity.bean.mall;

/**
 * One home notice: its text.
 */
public class NoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
