/*
 * Callback contract with a single success and failure pair for loading a list of FriendTagBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FriendTagBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IPowerSettingView extends IBaseView {
    void getFriendTagList1Success(List<FriendTagBean> data);

    void getFriendTagList1Fail(int errorCode, String errorMsg);
}
