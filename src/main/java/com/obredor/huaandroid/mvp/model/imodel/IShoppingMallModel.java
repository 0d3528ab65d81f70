/*
 * Declares the tab's five requests, each returning an RxJava Observable; banners and notices come
 * back as lists, hot shops as a paged block.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests of the 商城 tab: banners, notices, the hot shops in pages, a shop's favour and like.
 */
public interface IShoppingMallModel extends IBaseModel {

    /**
     * type picks which set of banners is fetched.
     */
    Observable<HttpResult<List<BannerDataBean>>> getBanner(int type);

    Observable<HttpResult<List<NoticeBean>>> getHomeNotice(int page);

    /**
     * The page arrives as a HotshopBean.DataBean, not as a bare list.
     */
    Observable<HttpResult<HotshopBean.DataBean>> getHotShopList(int page, int pageSize);

    Observable<HttpResult> addShopFavor(String shopMemberId);

    Observable<HttpResult> postShopZan(String shopMemberId);
}
