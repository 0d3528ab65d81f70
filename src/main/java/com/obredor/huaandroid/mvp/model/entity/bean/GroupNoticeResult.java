/*
 * An empty outer class whose only member is an empty static NoticeBean.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class GroupNoticeResult {
    public static class NoticeBean {
    }
}
