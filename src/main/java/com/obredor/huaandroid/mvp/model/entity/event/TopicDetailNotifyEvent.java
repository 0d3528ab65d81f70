/*
 * Event naming a trend id, one of five type codes and an optional comment. The one-argument
 * constructor leaves trendId at 0, and comment stays null until setComment is called.
 */
package com.obredor.huaandroid.mvp.model.entity.event;

public class TopicDetailNotifyEvent {
    /**
     * The codes 1 to 5 are plain ints, so setType and both constructors accept any value, not only
     * these constants.
     */
    public static final int TYPECOMMENT = 0x01;
    public static final int TYPELIKE=0x02;
    public static final int TYPEMESSAGE=0x03;
    public static final int TYPESEND=0x04;
    public static final int TYPEREFRESH =0x05;

    private int trendId;
    private int type;
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public TopicDetailNotifyEvent(int trendId, int type) {
        this.trendId =trendId;
        this.type =type;
    }
    public TopicDetailNotifyEvent(int type) {
        this.type =type;
    }

    public int getTrendId() {
        return trendId;
    }

    public void setTrendId(int trendId) {
        this.trendId = trendId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
