package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Describes one reply notification: ids for the reply, its topic and trend, the replying user's
 * id, name and head, an image, the name of the member replied to, the text and a date, all
 * read-only.
 */
public class NewReplyBean {
    private int id;
    private int type;
    private int topic_id;
    private int trend_id;
    /**
     * user_id is an int, unlike the String ids in some other beans here, so passing it where a
     * String id is expected needs a conversion.
     */
    private int user_id;
    private String name;
    private String head;
    private String img;
    /**
     * reply_member_name is separate from name. One object carries both the replier's name and the
     * name of the member being replied to.
     */
    private String reply_member_name;
    private String content;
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

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getImg() {
        return img;
    }

    public String getReply_member_name() {
        return reply_member_name;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }
}
