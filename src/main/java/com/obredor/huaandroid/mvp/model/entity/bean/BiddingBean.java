/*
 * A mutable, Serializable record of four text fields and a double randomavatarId, each with a
 * getter and a setter. It has the same fields as BusinessNewBinddingBean except announcementTime,
 * but the two types are unrelated, so turning one into the other means copying field by field.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class BiddingBean implements Serializable {
    private String id;
    private String url;
    /**
     * Stored as a double; a caller that needs an int must narrow it explicitly.
     */
    private double randomavatarId;
    private String purchasingUnit;
    private String procurementItemName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getRandomavatarId() {
        return randomavatarId;
    }

    public void setRandomavatarId(double randomavatarId) {
        this.randomavatarId = randomavatarId;
    }

    public String getPurchasingUnit() {
        return purchasingUnit;
    }

    public void setPurchasingUnit(String purchasingUnit) {
        this.purchasingUnit = purchasingUnit;
    }

    public String getProcurementItemName() {
        return procurementItemName;
    }

    public void setProcurementItemName(String procurementItemName) {
        this.procurementItemName = procurementItemName;
    }
}
