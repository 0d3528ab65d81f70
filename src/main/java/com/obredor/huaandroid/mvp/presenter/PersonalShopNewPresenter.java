/*
 * Backs the newer personal shop screen: it keeps the shop's ids, the loaded shop info and the
 * paging and sort settings, and turns them into model requests for following, circle prices, chat,
 * cart, categories, the user's verify flag and click counting. initData must run first, since most
 * shop requests return without a call while mMemberId is empty. setShopInfoBean must follow before
 * toggleFollow does anything or before loadType 1 chats can reach the circle receiver. Every
 * request subscribes on the io scheduler and delivers on the Android main thread, and callbacks
 * that touch the view check mIView for null first.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceRequest;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;
import com.google.gson.Gson;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalShopNewPresenter extends BasePresenter<IPersonalShopNewView, IPersonalShopNewModel> {

    /**
     * Page numbers start at 1, and getGoodsCirclePrice uses page to offset the index of each
     * goods. The field is public so the view can change it between loads.
     */
    public int page = 1;
    public int pagesize = 10;
    private int totalPages = 1;

    public String categoryid = ""; // 类别ID
    private String ascendingorder = ""; // 升序 or 降序
    private String saleid = ""; // sale_id
    /**
     * Starts as SORTCOMPER, the first of the three sort keys declared below.
     */
    private String sortType = SORTCOMPER; // 排序字段

    public static final String SORTCOMPER = "sortcomper";
    public static final String SORTDISCOUNT = "sortdiscount";
    public static final String SORTLATEST = "sortlatest";

    /**
     * These four ids are set only by initData. mMemberId is the shop's member id, used as the
     * follow target, the circle-price owner, the default chat partner and the category owner.
     */
    private String mMemberId;
    private String mBrandId;
    private String mGroupId;
    private String mCircle_id;
    private ShopInfoNewBean.Session mSession;
    private String selectedAddr = "";
    private String selectedCate = "";
    private String filterSample = "";

    /**
     * Filled by setShopInfoBean. toggleFollow reads and updates its follow flag, and
     * createSingleChat reads its circle_receiver.
     */
    private PersonalShopInfoBean shopInfoBean;

    public PersonalShopNewPresenter(IPersonalShopNewView iView, IPersonalShopNewModel iModel) {
        super(iView, iModel);
    }

    /**
     * 关注（取消关注）
     */
    public void toggleFollow() {
        // Without loaded info there is no current state to invert, and without a member id there
        // is no target, so it returns without telling the view.
        if (shopInfoBean == null || ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        // The request asks for the opposite of the cached state. If isIsFollow() is true, isFollow
        // becomes false and opType is "0". The value is final so the callback can show the
        // matching message.
        final boolean isFollow = !shopInfoBean.isIsFollow();
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("follow_id", mMemberId);
        parameters.put("opType", isFollow ? "1" : "0");
        mIModel.toggleFollow(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.setIsFollow(isFollow);
                            mIView.showMessage(isFollow ? "关注成功" : "取消关注成功");
                            // The cached flag changes only after the server succeeds, so the next
                            // tap inverts the confirmed state. After an error the flag stays as it
                            // was, and a retry sends the same change again.
                            shopInfoBean.setIsFollow(isFollow);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });

    }

    /**
     * 获取商品的用户圈子价
     */
    public void getGoodsCirclePrice(List<PersonalShopForsalesBean> forsales) {
        if (ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("member_id", mMemberId);
        List<OfficialShopGoodsCirclePriceRequest> request = new ArrayList<OfficialShopGoodsCirclePriceRequest>();
        if (!ObjectUtils.isEmpty(forsales)) {
            for (int i = 0; i < forsales.size(); i++) {
                PersonalShopForsalesBean personalShopForsalesBean = forsales.get(i);
                // Each goods gets its position across pages, using a fixed step of 10 per page. On
                // page 3 the third item (i = 2) gets index (3 - 1) * 10 + 2 = 22.
                request.add(new OfficialShopGoodsCirclePriceRequest((page - 1) * 10 + i, personalShopForsalesBean.getId()));
            }
        }
        // The whole request list goes as one JSON string under sale_ids, which is why the map
        // holds Object values.
        parameters.put("sale_ids", new Gson().toJson(request));
        // A null or empty forsales list leaves request empty, so no call is made.
        if (request.size() == 0) {
            return;
        }
        mIModel.getGoodsCirclePrice(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<OfficialShopGoodsCirclePriceResult>>>() {
                    @Override
                    public void onResult(HttpResult<List<OfficialShopGoodsCirclePriceResult>> result) {
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                    }
                });
    }

    /**
     * 创建一个聊天
     *
     * @param loadType 聊天类型，为 1 时优先使用店铺的圈子接待人
     */
    public void createSingleChat(final int loadType) {
        if (ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        // By default the chat partner is the shop's own member id.
        String mic_id = mMemberId;
        // 特定店铺的客服固定为 member_id 64031
        if (mMemberId.equals("3") || mMemberId.equals("4")) {
            mic_id = "64031";
        }
        // Only loadType 1 with a positive circle_receiver routes the chat to the receiver. Any
        // other case talks to the shop, or to its fixed service account.
        if (loadType == 1 && shopInfoBean != null && shopInfoBean.getCircle_receiver() > 0) {
            // String concatenation turns the int into an id string, so a receiver of 812 becomes
            // "812".
            mic_id = "" + shopInfoBean.getCircle_receiver();
        }
        mIModel.createSingleChat(mic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public void onResult(HttpResult<SessionBean> result) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            SessionBean sessionBean = result.getData();
                            // With no session in the result, the view is still asked to open the
                            // chat, with null.
                            if (sessionBean == null) {
                                mIView.intentToChatActivity(null, loadType);
                                return;
                            }
                            sessionBean.setSessionType(0);
                            // The session id is always the shop's mMemberId, even when mic_id
                            // pointed the chat at the receiver or the fixed service account. For
                            // member "3" the chat is created with 64031, yet the session id is 3.
                            // mMemberId must be numeric, or parseInt throws inside the callback.
                            sessionBean.setId(Integer.parseInt(mMemberId));
                            mIView.intentToChatActivity(sessionBean, loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage(throwable.httpMessage);
                            // The failure goes to the view twice: once as a message and once with
                            // the error type, so the view can react on top of the toast.
                            mIView.intentToChatActivityFaile(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    public String getMemberId() {
        return mMemberId;
    }

    /**
     * There are no guards here: the ids go to the model unchanged. On success the result body is
     * not read; only a fixed message is shown.
     */
    public void addGoodsToCart(String goodsId, String goodsSpecId) {
        mIModel.addGoodsToCart(goodsId, goodsSpecId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AddGoodsToCartResult>>() {
                    @Override
                    public void onResult(HttpResult<AddGoodsToCartResult> result) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage("添加到购物车成功");
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }

    public void getPersonalShopCategoryList() {
        if (ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        // Loads the category list for the shop's member id.
        mIModel.getPersonal_Shop_Category_List(mMemberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopCategoryResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopCategoryResult> result) {
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }

    public void getOfficialShopCatLog(int cat_code) {
        // This request uses mBrandId, not the member id, and does not check it first, so before
        // initData it is null.
        mIModel.getOfficialShopCatLog(cat_code, mBrandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<PersonalShopCategoryBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<PersonalShopCategoryBean>> result) {
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }

    public PersonalShopInfoBean getShopInfoBean() {
        return shopInfoBean;
    }

    /**
     * The caller sets this once the shop info has loaded. Replacing it also replaces the follow
     * state that toggleFollow inverts.
     */
    public void setShopInfoBean(PersonalShopInfoBean shopInfoBean) {
        this.shopInfoBean = shopInfoBean;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getAscendingorder() {
        return ascendingorder;
    }

    public void setAscendingorder(String ascendingorder) {
        this.ascendingorder = ascendingorder;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    /**
     * Stores the ids without checking them. A later call overwrites all four, including with null.
     */
    public void initData(String memberid, String brandid, String groupid, String circle_id) {
        this.mMemberId = memberid;
        this.mBrandId = brandid;
        this.mGroupId = groupid;
        this.mCircle_id = circle_id;
    }

    public ShopInfoNewBean.Session getSession() {
        return mSession;
    }

    /**
     * 获得用户数据
     */
    public void getMineMainInfo() {
        // Only a global flag is written: EpoApplication.isVerifyStatus takes verify_status from
        // the response. When the data is null or the call fails, the flag keeps its earlier value,
        // and the view is never called.
        mIModel.getMineMainInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<UserInfo>>() {
                    @Override
                    public void onResult(HttpResult<UserInfo> result) {
                        if (result.getData() != null) {
                            EpoApplication.isVerifyStatus = result.getData().isVerify_status();
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                    }
                });
    }

    /**
     * 推荐置顶以及关注查看、关注电话、关注微信   点击量统计
     *
     * @param optionId
     * @param optionType
     * @param amount
     * @param clickType
     */
    public void topRanking(String optionId, int optionType, int amount, int clickType) {
        // click_type is sent as a string, while option_type and amount stay numbers in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", optionId);
        map.put("option_type", optionType);
        map.put("amount", amount);
        map.put("click_type", clickType + "");

        // This call goes straight to UserService through DevRing's http manager instead of through
        // mIModel.
        DevRing.httpManager().getService(UserService.class)
                .topRanking(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // An errcode of 0 counts as success. Other codes still arrive in
                            // onResult rather than onError, so the server's msg is shown instead.
                            if (result.getErrcode() == 0) {
                                mIView.topRankingSuccess(true);
                            } else {
                                mIView.showMessage(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }
}
