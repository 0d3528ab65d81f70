/*
 * Holds the same four text fields and double randomavatarId as BiddingBean, plus announcementTime
 * as text. All of them are exposed only through getters, so unlike BiddingBean an instance cannot
 * be changed here.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class BusinessNewBinddingBean {
    private String id;
    private String url;
    private double randomavatarId;
    private String purchasingUnit;
    private String procurementItemName;
    private String announcementTime;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public double getRandomavatarId() {
        return randomavatarId;
    }

    public String getPurchasingUnit() {
        return purchasingUnit;
    }

    public String getProcurementItemName() {
        return procurementItemName;
    }

    public String getAnnouncementTime() {
        return announcementTime;
    }
}
