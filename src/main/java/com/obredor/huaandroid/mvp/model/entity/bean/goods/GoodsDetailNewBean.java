package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * A goods detail reply. Implements Serializable, since it is handed to the QR code screen in an
 * Intent; image_list must then be a serializable list such as ArrayList.
 */
public class GoodsDetailNewBean implements Serializable {
    private String sale_id;
    private String sale_title;
    private List<String> image_list;
    private String market_price;
    private String guige;
    private String shop_name;
    private String shop_avatar;

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSale_title() {
        return sale_title;
    }

    public void setSale_title(String sale_title) {
        this.sale_title = sale_title;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getGuige() {
        return guige;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_avatar() {
        return shop_avatar;
    }
}
