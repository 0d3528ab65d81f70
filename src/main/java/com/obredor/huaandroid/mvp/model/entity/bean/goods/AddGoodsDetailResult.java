package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The goods detail entries handed between the goods screens in an Intent, hence Serializable:
 * listData holds the entries and listJson the same entries as the JSON text sent to the server.
 * Both stay null in a new instance.
 */
public class AddGoodsDetailResult implements Serializable {
    private List<AddGoodsDetailBean> listData;
    private String listJson;

    public AddGoodsDetailResult() {
    }

    public AddGoodsDetailResult(List<AddGoodsDetailBean> listData, String listJson) {
        this.listData = listData;
        this.listJson = listJson;
    }

    public List<AddGoodsDetailBean> getListData() {
        return listData;
    }

    public String getListJson() {
        return listJson;
    }
}
