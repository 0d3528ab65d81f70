package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Describes one like notification: its id and type, the topic, trend and comment ids it refers to,
 * a count, an image, text and a date, all read-only.
 */
public class NewLikeBean {
    private int id;
    /**
     * type is a plain int code. The three target ids sit side by side, and nothing here ties a
     * type value to which of them is filled.
     */
    private int type;
    private int topic_id;
    private int trend_id;
    private int comment_id;
    private int count;
    private String img;
    private String content;
    /**
     * date is a long, returned exactly as stored with no conversion.
     */
    private long date;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTrend_id() {
        return trend_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getCount() {
        return count;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }
}
