/*
 * Almost every call goes to UserService through the static service() helper at the bottom, which
 * is fetched anew from DevRing each time; createSingleChat alone uses ApiService. Requests that
 * set fields build a fresh map per call and turn boolean choices into 1 or 0. Three methods only
 * post a named MessageEvent on DevRing's bus and make no request.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsDetailModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The goods detail: the goods (with the shop it came from and who shared it), the buyer's addresses, the
 * creator of a fission, collecting, praising, the cart, a chat with the seller and the owner's shelf.
 */
public class GoodsDetailModel implements IGoodsDetailModel {
    @Override
    public Observable getMineMainInfo() {
        // A raw Observable: callers get no result type and must cast whatever arrives.
        return service().getMineMainInfo();
    }

    @Override
    public Observable<HttpResult<GoodsDetailNewBean>> getGoodsDetail(String goodsId, String shopId, String shareUserId, String userSession) {
        // goodsId goes apart from the map. The other three values may be null, and the map passes
        // through GoodsListModel.withoutNulls before it is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("share_user_id", shareUserId);
        map.put("user_session", userSession);
        return service().getNewGoodsDetail(goodsId, GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable getAddresslist(int pagenum, int pagesize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pagenum);
        map.put("pagesize", pagesize);
        return service().getAddresslist(map);
    }

    @Override
    public Observable getFissioncreatorinfo(String fissionsId) {
        return service().getFissioncreatorinfo(fissionsId);
    }

    @Override
    public Observable getSaleToCollection(String goodsId, boolean isCollecte) {
        Map<String, Object> map = new HashMap<>();
        map.put("sale_id", goodsId);
        // true sends type 1 and false sends type 0. For example, collecting goods 5 sends sale_id
        // 5 and type 1.
        map.put("type", isCollecte ? 1 : 0);
        return service().getSaleToCollection(map);
    }

    @Override
    public Observable addGoodsToCart(String goodsId, String goodsNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("sale_id", goodsId);
        // The count is a String, sent as given with no numeric check.
        map.put("num", goodsNum);
        return service().addGoodsToCart(map);
    }

    @Override
    public Observable getGoodsInfoToCart(String goodsId) {
        return service().getGoodsInfoToCart(goodsId);
    }

    @Override
    public Observable createSingleChat(String toUserId) {
        Map<String, Object> map = new HashMap<>();
        // toUserId goes as member_id; this is the class's only ApiService call.
        map.put("member_id", toUserId);
        return DevRing.httpManager().getService(ApiService.class).createSingleChat(map);
    }

    @Override
    public void Send_ShopCartRefresh() {
        // The event carries only its name; listeners compare against this exact string.
        DevRing.busManager().postEvent(new MessageEvent<>("Send_ShopCartRefresh"));
    }

    @Override
    public Observable addGoodsFavor(String goodsId) {
        // An empty map: the goods id, passed apart, is the only value sent.
        return service().addShopOrGoodsFavor(goodsId, new HashMap<>());
    }

    @Override
    public void Send_Refresh_MyStorageRackGoodsListData() {
        DevRing.busManager().postEvent(new MessageEvent<>("Send_Refresh_MyStorageRackGoodsListData"));
    }

    @Override
    public void Event_Shoucang_goods() {
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Shoucang_goods"));
    }

    @Override
    public Observable postSaleShangJia(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        // The key is the plural ids, though a single goods id is sent; postSaleXiaJiaGoods below
        // sends the same map.
        map.put("ids", goodsId);
        return service().postSaleShangJia(map);
    }

    @Override
    public Observable postSaleXiaJiaGoods(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", goodsId);
        return service().getSaleXiaJiaGoods(map);
    }

    @Override
    public Observable postCollectionpraiselist(String id, boolean isPraise) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Same mapping as getSaleToCollection: isPraise true gives type 1, false gives type 0.
        map.put("type", isPraise ? 1 : 0);
        return service().postCollectionpraiselist(map);
    }

    @Override
    public Observable<HttpResult<AuthCompayResult>> getAuthCompanyInfo(Map<String, Object> params) {
        // Unlike CompanyAuthModel.getAuthCompanyInfo, here the caller supplies the fields map.
        return service().getAuthCompanyInfo(params);
    }

    /**
     * Holds nothing, so each method fetches the service afresh rather than keeping one.
     */
    private static UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }
}
