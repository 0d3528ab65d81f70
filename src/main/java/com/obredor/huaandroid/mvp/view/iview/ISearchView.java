/*
 * Callbacks for a search landing screen. Recommended friends, circles and goods arrive paged,
 * while follow, group join and cart actions report plain outcomes.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.HotSaleResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * 查询页面的一些 推荐人脉 推荐圈子  推荐商品 需要用到的方法
 */
public interface ISearchView extends IBaseView {

    void getRecommendedFriendsListSuccess(RecommendedFriendsBean result, int page);
    /**
     * The failure callbacks for paged lists also carry the page, so a failed first page can be
     * told apart from a failed later one.
     */
    void getRecommendedFriendsListFail(int code, String msg, int page);

    void getRecommendedCircleListSuccess(RecommendedCircleBean result, int page);
    void getRecommendedCircleListFail(int code, String msg, int page);

    void getGoodsListTuiJianSuccess(HotSaleResult result, int page);
    void getGoodsListTuiJianFail(int code, String msg, int page);

    /**
     * The follow result echoes the user id together with a tag string.
     */
    void toggleFollowSuccess(String userId, String tag);
    void toggleFollowFail(int code, String msg);

    void applyJoinGroupSuccess(String groupId, String data);
    void applyJoinGroupFail(int code, String msg);

    void addGoodsToCartSuccess(String data);
    void addGoodsToCartFail(int code, String msg);
}
