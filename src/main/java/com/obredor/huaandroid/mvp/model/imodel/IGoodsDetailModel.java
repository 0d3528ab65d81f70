/*
 * Most requests return raw Observables. Only the detail fetch and the company-auth lookup are
 * typed by their HttpResult payloads. Three void methods take no arguments and return nothing, and
 * many calls are keyed by a String goods id.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IGoodsDetailModel extends IBaseModel {
    Observable getMineMainInfo();

    Observable<HttpResult<GoodsDetailNewBean>> getGoodsDetail(String goodsId, String shopId, String shareUserId, String userSession);
    Observable getAddresslist(int pagenum, int pagesize);//地址列表
    Observable getFissioncreatorinfo(String fissionsId);// 创建裂变人信息
    /**
     * A boolean picks which of the two actions is requested, so callers pass the target state
     * rather than calling separate methods.
     */
    Observable getSaleToCollection(String goodsId, boolean isCollecte);//商品取消或者收藏

    /**
     * goodsNum is a String, so the signature enforces no numeric quantity.
     */
    Observable addGoodsToCart(String goodsId, String goodsNum);

    /**
     * 查询商品购物车数据
     * @param goodsId
     * @return
     */
    Observable getGoodsInfoToCart(String goodsId);

    Observable createSingleChat(String toUserId);
    void Send_ShopCartRefresh();
    Observable addGoodsFavor(String goodsId);
    void Send_Refresh_MyStorageRackGoodsListData();

    void Event_Shoucang_goods();

    //商品列表上下架
    Observable postSaleShangJia(String goodsId);//上架
    //商品列表->下架
    Observable postSaleXiaJiaGoods(String goodsId);//下架
    //点赞
    Observable postCollectionpraiselist(String id, boolean isPraise);

    /**
     * 商城公司认证信息接口
     * @param params
     * @return
     */
    Observable<HttpResult<AuthCompayResult>> getAuthCompanyInfo(Map<String, Object> params);
}
