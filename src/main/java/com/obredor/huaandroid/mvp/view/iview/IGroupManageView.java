/*
 * Callbacks for a group management screen covering group details with the request id, banner data,
 * one-key follow and goods favoriting. The details, follow and favoriting results each have a
 * failure path carrying an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupDetailsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGroupManageView extends IBaseView {

    void getGroupDetailsSuccess(GroupDetailsResult result, int id);

    void getGroupDetailsFail(int errorCode, String errorMsg, int id);

    void setBannerData(List<BannerDataBean> keybillBoardList);

    void onekeyFollowSuccess(String result);

    void onekeyFollowFail(int errorCode, String errorMsg);

    void addGoodsFavorSuccess(String result);

    void addGoodsFavorFail(int errorCode, String errorMsg);
}
