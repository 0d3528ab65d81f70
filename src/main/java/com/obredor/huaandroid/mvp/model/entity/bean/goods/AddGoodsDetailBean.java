package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import java.io.Serializable;

/**
 * One goods detail entry. Serializable because AddGoodsDetailResult, which holds it, travels in
 * an Intent. content is the text of the entry.
 */
public class AddGoodsDetailBean implements Serializable {
    private String content;

    public AddGoodsDetailBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
