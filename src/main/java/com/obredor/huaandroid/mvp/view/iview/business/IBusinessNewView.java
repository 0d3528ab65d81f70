package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * The business feed screen as BusinessNewPresenter sees it: the feed pages, the banner, and the
 * results of the card actions, each handed back with the MoreOperateBean it was started with.
 */
public interface IBusinessNewView extends IBaseView {

    void getBusinessChanceHallSuccess(List<BusinessNewResult> data);

    void getBusinessChanceHallFaile(int code, String msg);

    void getBnnerSuccess(List<BusinessBannerBean> adList);

    void getBannerFaile(int code, String message);

    void toggleFollowSuccess(MoreOperateBean dynamicOperateBean);

    void toggleFollowFaile();

    void toggleLikeSuccess(MoreOperateBean operateBean);

    void toggleLikeFaile();

    void onUninterestedMemberSuccess(MoreOperateBean data);

    void trendDeleteSuccess(MoreOperateBean data);

    void trendDeleteFaile(int code, String msg);
}
