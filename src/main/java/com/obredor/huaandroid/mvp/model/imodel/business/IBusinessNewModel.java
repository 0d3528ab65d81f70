package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Requests of the business feed: the chance hall pages, the banner, follow, not-interested, like,
 * delete and the help value.
 */
public interface IBusinessNewModel extends IBaseModel {

    Observable<HttpResult<Object>> getBusinessChanceHall(int chanceType, int page);

    Observable<HttpResult<Object>> getHomeBannerAd(String bannerType);

    Observable<HttpResult> toggleFollow(String followId, String opType);

    /**
     * Raw: BusinessNewPresenter observes the answer with its own result type.
     */
    Observable uninterestedMember(int memberId);

    Observable<HttpResult<Object>> trendLikeToggle(String trendId, String operate);

    Observable<HttpResult<Object>> trendDelete(String trendId);

    Observable<HttpResult> addHelpValue(String eventId, int eventType, int count);
}
