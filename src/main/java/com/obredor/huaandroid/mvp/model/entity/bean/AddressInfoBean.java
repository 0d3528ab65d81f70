/*
 * Holds one address entry of nine fields, exposed only through getters; all are text except the
 * isdefault flag. AddressResult keeps these entries in its data_list. Nothing here sets a field,
 * so unfilled text fields stay null and isdefault stays false.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class AddressInfoBean {
    private String id;
    private String name;
    private String phone;
    private String shenFen;
    private String quxian;
    private String diZhi;
    private String mapImage;
    private String tag;
    private boolean isdefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getShenFen() {
        return shenFen;
    }

    public String getQuxian() {
        return quxian;
    }

    public String getDiZhi() {
        return diZhi;
    }

    public String getMapImage() {
        return mapImage;
    }

    public String getTag() {
        return tag;
    }

    public boolean isIsdefault() {
        return isdefault;
    }
}
