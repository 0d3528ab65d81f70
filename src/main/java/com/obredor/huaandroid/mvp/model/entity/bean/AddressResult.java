/*
 * Wraps a list of AddressInfoBean; getData_list returns the stored list itself, not a copy.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class AddressResult {
    private List<AddressInfoBean> data_list;

    public List<AddressInfoBean> getData_list() {
        return data_list;
    }
}
