/*
 * Wraps a single list of PersonalShopCategoryBean entries under catelogTags; the getter returns
 * the stored list itself, which is null until set.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.util.List;

public class PersonalShopCategoryResult {
    private List<PersonalShopCategoryBean> catelogTags;

    public List<PersonalShopCategoryBean> getCatelogTags() {
        return catelogTags;
    }

    public void setCatelogTags(List<PersonalShopCategoryBean> catelogTags) {
        this.catelogTags = catelogTags;
    }
}
