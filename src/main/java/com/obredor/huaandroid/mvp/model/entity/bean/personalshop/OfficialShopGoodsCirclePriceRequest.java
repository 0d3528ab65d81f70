package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

/**
 * One entry of the circle price request, sent as JSON: index is the goods item's position across
 * the loaded pages and id the goods id.
 */
public class OfficialShopGoodsCirclePriceRequest {
    private int index;
    private String id;

    public OfficialShopGoodsCirclePriceRequest(int index, String id) {
        this.index = index;
        this.id = id;
    }
}
