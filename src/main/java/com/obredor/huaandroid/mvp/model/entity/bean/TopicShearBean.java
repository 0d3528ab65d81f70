/*
 * Holds eleven strings for sharing a topic: title, desc, head, thumbData, overdue_url, original_1,
 * widget_page_url, the poster's title, subtitle and image, and qr_code. Each has a getter and none
 * a setter, so all are null unless assigned from outside the class. thumbData is a String, so
 * thumbnail data is held as text.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class TopicShearBean {
    private String title;
    private String desc;
    private String head;
    private String thumbData;
    private String overdue_url;
    private String original_1;
    private String widget_page_url;
    private String postertitle;
    private String posterSubtitle;
    private String posterimage;
    private String qr_code;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getHead() {
        return head;
    }

    public String getThumbData() {
        return thumbData;
    }

    public String getOverdue_url() {
        return overdue_url;
    }

    public String getOriginal_1() {
        return original_1;
    }

    public String getWidget_page_url() {
        return widget_page_url;
    }

    public String getPostertitle() {
        return postertitle;
    }

    public String getPosterSubtitle() {
        return posterSubtitle;
    }

    public String getPosterimage() {
        return posterimage;
    }

    public String getQr_code() {
        return qr_code;
    }
}
