/*
 * Holds a shop's member id and name, two head images, a title, a description and an image address,
 * plus a nested ForsaleImgsBean with two more image strings. Every field has a getter and no
 * setter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class SaveToCircleQrcodeBean {
    private String shop_member_id;
    private String shop_name;
    private String member_head;
    private String member_door_head;
    private String title;
    private String desc;
    private String img_url;
    /**
     * A single object, not a list, with exactly two image fields; null unless assigned, so read
     * img_1 and img_2 only after a null check.
     */
    private ForsaleImgsBean forsale_imgs;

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

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public ForsaleImgsBean getForsale_imgs() {
        return forsale_imgs;
    }

    public static class ForsaleImgsBean {
        private String img_1;
        private String img_2;

        public String getImg_1() {
            return img_1;
        }

        public String getImg_2() {
            return img_2;
        }
    }
}
