/*
 * Holds one shop in a list: its member id, name, two head images, and the is_like flag and zan
 * count. Those two are the only fields with setters, so they can be changed in place; nothing ties
 * one to the other, so each must be set when either changes.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ShopDataListBean {
    private String shop_member_id;
    private String shop_name;
    private String member_head;
    private String member_door_head;
    /** Whether the user favours the shop, and its likes. */
    private boolean is_like;
    private int zan;

    public String getShop_member_id() {
        return shop_member_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getMember_head() {
        return member_head;
    }

    public String getMember_door_head() {
        return member_door_head;
    }

    public boolean isIs_like() {
        return is_like;
    }

    /**
     * Stores only the flag; zan is left as it was until setZan is called.
     */
    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
