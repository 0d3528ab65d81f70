package com.obredor.huaandroid.mvp.view.widget;

import com.obredor.huaandroid.mvp.model.entity.bean.ShareActivityBean;

/**
 * The poster of an activity share to WeChat moments.
 */
public class ShearActivityToWXCirclePopupWindow extends SharePosterPopupWindow {

    public ShearActivityToWXCirclePopupWindow(ShareActivityBean bean) {
        super(bean.getMsg_Title(), bean.getMsg_Description(), bean.getMsg_thumbData(), null);
    }
}
