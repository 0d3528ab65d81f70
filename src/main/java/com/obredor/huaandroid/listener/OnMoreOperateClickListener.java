package com.obredor.huaandroid.listener;

import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;

/**
 * A feed card's "more" button and like button, each with the card's MoreOperateBean.
 */
public interface OnMoreOperateClickListener {

    void onMoreOperateClick(MoreOperateBean bean);

    void onLikeClick(MoreOperateBean bean);
}
