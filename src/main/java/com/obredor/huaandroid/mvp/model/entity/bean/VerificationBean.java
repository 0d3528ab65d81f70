/*
 * One verification event: an int event_type, plus event_id, title, content and date as strings.
 * The date is kept as raw text with no parsing.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class VerificationBean {
    private int event_type;
    private String event_id;
    private String title;
    private String date;
    private String content;

    public int getEvent_type() {
        return event_type;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
