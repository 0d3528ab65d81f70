package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's profile. Implements Serializable, since it is handed to the QR code screen in an
 * Intent; adUrl must then be a serializable list such as ArrayList. id is the owner's member id
 * as text. circle_receiver is the member who answers chats for the shop, 0 when there is none.
 * isFollow and click_state are the follow and like states of the signed-in user.
 */
public class PersonalShopInfoBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String gongsi;
    private String main_medal;
    private String doorheader;
    private List<String> adUrl;
    private boolean isFollow;
    private int circle_receiver;
    private boolean click_state;

    public PersonalShopInfoBean(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getGongsi() {
        return gongsi;
    }

    public String getMain_medal() {
        return main_medal;
    }

    public String getDoorheader() {
        return doorheader;
    }

    public List<String> getAdUrl() {
        return adUrl;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public int getCircle_receiver() {
        return circle_receiver;
    }

    public boolean isClick_state() {
        return click_state;
    }
}
