package com.obredor.huaandroid.mvp.model.entity.bean.cart;

/**
 * One goods line of a company's cart. Stored inside CartShopBean.strGoods as JSON, so every field
 * here, checked included, goes into that text. num is a count as text, for example "2".
 * get_meta is the goods' attribute object as the server sends it; Gson reads a JSON object into a
 * map, whose text form is like "{a=1, b=2}".
 */
public class CartShopGoodsBean {
    private String id;
    private String sale_id;
    private String title;
    private String danwei;
    private String price;
    private String img;
    private String num;
    private Object get_meta;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getSale_id() {
        return sale_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDanwei() {
        return danwei;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Object getGet_meta() {
        return get_meta;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
