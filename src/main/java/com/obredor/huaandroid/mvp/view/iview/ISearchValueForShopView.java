/*
 * Callbacks for a shop search screen: hot search data, paged shop lists, tag clicks from the hot
 * and history lists, and like and follow outcomes.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SearchValueShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopDataListBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * 查询搜索热门数据  以及 查询后的店铺列表数据
 */
public interface ISearchValueForShopView extends IBaseView {

    void getSearchHotShopValueSuccess(SearchValueShopResult result);

    void getSearchHotShopValueFail(int code, String msg);

    /**
     * page and replyCount arrive as plain ints with the list; the interface sets no range on
     * either.
     */
    void getSearchHotShopListSuccess(List<ShopDataListBean> list, int page, int replyCount);

    void onTagHotClick(String searchKey);

    void onTagHistorClick(String searchKey);

    //点赞
    void postShopZanClick(int position);

    //点赞
    void postShopFavorSuccess(String userId);

    //点赞
    void postShopFavorFail(int code, String userId);

    //加关注
    void getFocusOnShopListListFail(int code, String userId, int position);
}
