/*
 * Mutable Serializable holder for a shop message: ids and int type codes, shop names, two head
 * strings, text fields and a list of adUrl strings. Every value is written by a setter that
 * performs no checks. Callers fill the bean field by field, and any field they skip stays at its
 * default, null or 0.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ChatShopMsgBean implements Serializable {
    private String newTypeId;
    private int shopType;
    private int type;
    private String shop_member_id;
    private String shop_name;
    /**
     * A separate field from shop_name; each setter changes only its own field.
     */
    private String shopName;
    private String member_head;
    private String member_door_head;
    private String dec;
    private String content;
    /**
     * Java serialization of this bean also serializes the list object itself. Whatever List is
     * assigned must therefore be serializable, or writing the bean fails with
     * NotSerializableException.
     */
    private List<String> adUrl;

    public String getNewTypeId() {
        return newTypeId;
    }

    public void setNewTypeId(String newTypeId) {
        this.newTypeId = newTypeId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_member_id() {
        return shop_member_id;
    }

    public void setShop_member_id(String shop_member_id) {
        this.shop_member_id = shop_member_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMember_head() {
        return member_head;
    }

    public void setMember_head(String member_head) {
        this.member_head = member_head;
    }

    public String getMember_door_head() {
        return member_door_head;
    }

    public void setMember_door_head(String member_door_head) {
        this.member_door_head = member_door_head;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(List<String> adUrl) {
        this.adUrl = adUrl;
    }
}
