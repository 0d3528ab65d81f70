package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * One spec row of a goods source: model (xinghao), attribute, price (money) and its images.
 * goodsImgs holds the image addresses and imgs the uploaded images' ids, appended in pairs so the
 * two lists stay index-aligned. Both stay null until set.
 */
public class AddNewGoodsForsaleBean implements Serializable {
    private String xinghao;
    private String attribute;
    private String money;
    private List<String> goodsImgs;
    private List<Integer> imgs;

    public String getXinghao() {
        return xinghao;
    }

    public void setXinghao(String xinghao) {
        this.xinghao = xinghao;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<String> getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(List<String> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public List<Integer> getImgs() {
        return imgs;
    }

    public void setImgs(List<Integer> imgs) {
        this.imgs = imgs;
    }

    /**
     * Prints every field in declaration order; null values print as the text null.
     */
    @Override
    public String toString() {
        return "AddNewGoodsForsaleBean{" +
                "xinghao='" + xinghao + '\'' +
                ", attribute='" + attribute + '\'' +
                ", money='" + money + '\'' +
                ", goodsImgs=" + goodsImgs +
                ", imgs=" + imgs +
                '}';
    }
}
