package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

/**
 * One goods item's circle price: id is the goods id and sale_price the price for the member, as
 * decimal text.
 */
public class OfficialShopGoodsCirclePriceResult {
    private String id;
    private String sale_price;

    public String getId() {
        return id;
    }

    public String getSale_price() {
        return sale_price;
    }
}
