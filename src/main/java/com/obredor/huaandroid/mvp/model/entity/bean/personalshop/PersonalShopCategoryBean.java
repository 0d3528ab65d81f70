package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

/**
 * One category tag of a shop. No member is read from it in this code.
 */
public class PersonalShopCategoryBean {
}
