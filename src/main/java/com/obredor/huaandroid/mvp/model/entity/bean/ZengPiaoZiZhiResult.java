/*
 * Wraps a list of ZengPiaoZiZhiBean entries in data_list, null when unset.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class ZengPiaoZiZhiResult {
    private List<ZengPiaoZiZhiBean> data_list;

    public List<ZengPiaoZiZhiBean> getData_list() {
        return data_list;
    }
}
