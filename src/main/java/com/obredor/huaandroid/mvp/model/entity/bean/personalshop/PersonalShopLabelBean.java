package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.io.Serializable;

/**
 * The label of a shop card. Serializable because PersonalShopCardBean, which holds it, is. No
 * member is read from it in this code.
 */
public class PersonalShopLabelBean implements Serializable {
}
