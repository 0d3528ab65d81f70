/*
 * Holds one page of ChatMsgHistoryBean entries plus total_pages, both read-only; the list is
 * returned as stored.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class ChatMsgHistoryResult {
    private List<ChatMsgHistoryBean> data_list;
    private int total_pages;

    public List<ChatMsgHistoryBean> getData_list() {
        return data_list;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
