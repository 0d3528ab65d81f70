package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import java.io.Serializable;

/**
 * One goods detail entry. Serializable because AddGoodsDetailResult, which holds it, travels in
 * an Intent. No member is read from it in this code.
 */
public class AddGoodsDetailBean implements Serializable {
}
