package com.obredor.huaandroid.mvp.model.entity.bean.mall;

/**
 * One home notice. No member is read from it in this code.
 */
public class NoticeBean {
}
