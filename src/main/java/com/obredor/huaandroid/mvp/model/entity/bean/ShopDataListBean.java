package com.obredor.huaandroid.mvp.model.entity.bean;

public class ShopDataListBean {
    private String shop_member_id;
    private String shop_name;
    private String member_head;
    private String member_door_head;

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
}
