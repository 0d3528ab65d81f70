/*
 * total_pages reads 0 when unset, and data_list, the SelectGoodsBean entries of the page, reads
 * null; both are read-only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.goods;

import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;

import java.util.List;

/** A page of the member's favourite goods. */
public class GoodsCollectResult {
    private int total_pages;
    private List<SelectGoodsBean> data_list;

    public int getTotal_pages() {
        return total_pages;
    }

    public List<SelectGoodsBean> getData_list() {
        return data_list;
    }
}
