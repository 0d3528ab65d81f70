/*
 * Event object carrying one MoreOperateBean, set by the constructor and replaceable later through
 * setBean, with null accepted.
 */
package com.obredor.huaandroid.mvp.model.entity.event;

import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;

public class LikeRefreshEvent {

    private MoreOperateBean bean;

    public LikeRefreshEvent(MoreOperateBean bean) {
        this.bean = bean;
    }

    public MoreOperateBean getBean() {
        return bean;
    }

    public void setBean(MoreOperateBean bean) {
        this.bean = bean;
    }
}
