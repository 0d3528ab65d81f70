/*
 * Every field has a getter and a setter, so a goods source can be filled in field by field and
 * read back. Setters store the given objects themselves, so a list that is passed in and later
 * changed also changes here. toString returns the whole state in one string, with each list nested
 * as its own text.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;

import java.util.List;

/**
 * A goods source being added or edited: the server's saved record, and the local draft. cat_id
 * -1 marks "no category". The lists stay null until set.
 */
public class GoodsAddNewOneBean {
    private String title;
    private String danwei;
    private String cat_name;
    /**
     * A new instance holds 0 here, not -1, so set -1 explicitly when there is no category.
     */
    private int cat_id;
    private List<AddNewGoodsForsaleBean> forsale_list;
    private PaymentRatioBean pay_percent_detail;
    private List<AddGoodsDetailBean> detail_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getCat_id() {
        return cat_id;
    }

    public List<AddGoodsDetailBean> getDetail_list() {
        return detail_list;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public List<AddNewGoodsForsaleBean> getForsale_list() {
        return forsale_list;
    }

    public void setForsale_list(List<AddNewGoodsForsaleBean> forsale_list) {
        this.forsale_list = forsale_list;
    }

    public PaymentRatioBean getPay_percent_detail() {
        return pay_percent_detail;
    }

    public void setPay_percent_detail(PaymentRatioBean pay_percent_detail) {
        this.pay_percent_detail = pay_percent_detail;
    }

    public void setDetail_list(List<AddGoodsDetailBean> detail_list) {
        this.detail_list = detail_list;
    }

    /**
     * Prints every field in declaration order; null values print as the text null.
     */
    @Override
    public String toString() {
        // For a fresh instance this gives GoodsAddNewOneBean{title='null', danwei='null',
        // cat_name='null', cat_id=0, forsale_list=null, pay_percent_detail=null,
        // detail_list=null}. forsale_list entries print through AddNewGoodsForsaleBean.toString.
        // AddGoodsDetailBean has no toString, so detail entries print as class name and hash.
        return "GoodsAddNewOneBean{" +
                "title='" + title + '\'' +
                ", danwei='" + danwei + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", cat_id=" + cat_id +
                ", forsale_list=" + forsale_list +
                ", pay_percent_detail=" + pay_percent_detail +
                ", detail_list=" + detail_list +
                '}';
    }
}
