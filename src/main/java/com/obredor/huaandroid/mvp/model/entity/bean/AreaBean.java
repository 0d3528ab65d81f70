/*
 * Holds three text values plus two booleans, each with a plain getter and setter, so callers can
 * build and update instances themselves. Both booleans start false. selected and select_city are
 * independent, and nothing here keeps them consistent with each other or with the text fields.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class AreaBean {
    private String province;
    private String city;
    private String industry;
    private boolean selected;
    private boolean select_city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** True for a city row (type 1 after a province was tapped). */
    public boolean isSelect_city() {
        return select_city;
    }

    public void setSelect_city(boolean select_city) {
        this.select_city = select_city;
    }
}
