/*
 * Groups one shop result: a page count, a PersonalShopInfoBean base, and three lists holding
 * for-sale, card and category entries. Every accessor reads or writes its field directly with no
 * checks or copying. List fields stay null until set, and callers share the same list instance
 * that was stored.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.util.List;

public class PersonalShopResult {

    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int total_pages;
    private PersonalShopInfoBean base;
    private List<PersonalShopForsalesBean> forsales;
    private List<PersonalShopCardBean> card;
    private List<PersonalShopCategoryBean> catelogTags;

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public PersonalShopInfoBean getBase() {
        return base;
    }

    public void setBase(PersonalShopInfoBean base) {
        this.base = base;
    }

    public List<PersonalShopForsalesBean> getForsales() {
        return forsales;
    }

    public void setForsales(List<PersonalShopForsalesBean> forsales) {
        this.forsales = forsales;
    }

    public List<PersonalShopCardBean> getCard() {
        return card;
    }

    public void setCard(List<PersonalShopCardBean> card) {
        this.card = card;
    }

    public List<PersonalShopCategoryBean> getCatelogTags() {
        return catelogTags;
    }

    public void setCatelogTags(List<PersonalShopCategoryBean> catelogTags) {
        this.catelogTags = catelogTags;
    }
}
