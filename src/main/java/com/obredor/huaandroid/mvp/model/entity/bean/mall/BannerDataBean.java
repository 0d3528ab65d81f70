package com.obredor.huaandroid.mvp.model.entity.bean.mall;

/**
 * One banner slide. ad_image is the image address, null for a slide without image. type says
 * what a tap opens: 1 a shop and 2 a goods item, each by data_info's page_id.
 */
public class BannerDataBean {
    private String ad_image;
    private int type;
    private DataInfoBean data_info;

    public String getAd_image() {
        return ad_image;
    }

    public int getType() {
        return type;
    }

    public DataInfoBean getData_info() {
        return data_info;
    }

    /**
     * The tap target: page_id is the shop owner's member id or the goods id.
     */
    public static class DataInfoBean {
        private int page_id;

        public int getPage_id() {
            return page_id;
        }
    }
}
