package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * One banner of the business feed's header (channel/getHomeBannerAd/): its image.
 */
public class BusinessBannerBean {
    private int id;
    private String image;

    public String getImage() {
        return image;
    }
}
