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
    private String price;
    private String danwei;
    private List<AddGoodsDetailBean> detail_list;
    /** The spec rows as the goods hold them: model, attribute and price of each. */
    private List<AddNewGoodsForsaleBean> forsale_list;
    /** The shop's (its owner's) member id. */
    private String member_id;
    private boolean is_me;
    private boolean is_favor;
    private boolean is_shelf;
    private boolean is_praise;
    private int praise_num;
    /** Minimum order quantity and the step an order grows by (0: none). */
    private int moq;
    private int sku;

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

    public String getPrice() {
        return price;
    }

    public String getDanwei() {
        return danwei;
    }

    public List<AddGoodsDetailBean> getDetail_list() {
        return detail_list;
    }

    public List<AddNewGoodsForsaleBean> getForsale_list() {
        return forsale_list;
    }

    public String getMember_id() {
        return member_id;
    }

    public boolean isIs_me() {
        return is_me;
    }

    public boolean isIs_favor() {
        return is_favor;
    }

    public void setIs_favor(boolean is_favor) {
        this.is_favor = is_favor;
    }

    public boolean isIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(boolean is_shelf) {
        this.is_shelf = is_shelf;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getMoq() {
        return moq;
    }

    public int getSku() {
        return sku;
    }
}
