/*
 * Backs the personal shop page. It fetches the banner, the combined shop page (base info, one page
 * of goods and the category tags), categories, follow changes, chat sessions, goods favourites and
 * the official catalog, then hands each result or failure to the view with the caller's loadtype
 * or cat_code echoed back. setBannerData fills two matching lists from the banner data and starts
 * the banner widget with this presenter as its click listener. onNetWorkItemClick then uses the
 * clicked position to find the banner entry and open a shop or goods screen. All requests
 * subscribe on io and deliver on the main thread, and each callback checks mIView for null.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;
import com.obredor.huaandroid.mvp.view.widget.ConvenientBannerNetWork;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The listener interface lets banner clicks come back here, because setBannerData passes this to
 * the widget.
 */
public class PersonalShopPresenter extends BasePresenter<IPersonalShopView, IPersonalShopModel> implements ConvenientBannerNetWork.NetWorkItemClickListener {

    /**
     * Both lists are rebuilt by setBannerData. The widget's click position indexes mBannerDatas,
     * and the widget itself is given mBannerUrls.
     */
    private List<BannerDataBean> mBannerDatas = new ArrayList<>();
    private List<String> mBannerUrls = new ArrayList<>();

    /**
     * Replaced with the base info from each non-empty getPersonalShopInfoAll result.
     */
    private PersonalShopInfoBean shopInfoBean;

    public PersonalShopPresenter(IPersonalShopView iView, IPersonalShopModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获得个人店铺Banner
     *
     * @param loadtype 加载类型
     */
    public void getBanner(final int loadtype) {
        // loadtype is not sent to the model. It is returned unchanged to whichever view callback
        // fires.
        mIModel.getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<BannerDataBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<BannerDataBean>> result) {
                        if (mIView != null) {
                            mIView.getBannerSuccess(result.getData(), loadtype);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getBannerFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 获得个人店铺信息、商品列表、分类列表
     *
     * @param page           加载页数
     * @param pagesize       每页数量
     * @param categoryid     分类ID
     * @param ascendingorder 升序 or 降序
     * @param saleid         sale_id
     * @param sortType       排序方式
     * @param filterSample   筛选条件
     * @param loadtype       加载类型
     */
    public void getPersonalShopInfoAll(int page, int pagesize, String categoryid, String ascendingorder, String saleid, String sortType, String filterSample, final int loadtype) {
        // All filter and paging values go to the model unchanged. loadtype only travels back to
        // the view.
        mIModel.getPersonal_shop(page, pagesize, categoryid, ascendingorder, saleid, sortType, filterSample)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopResult> result) {
                        if (mIView != null) {
                            if (ObjectUtils.isEmpty(result.getData())) {
                                // Empty data goes through the same fail callback as network
                                // errors, with code -1 and a fixed message, so the view handles
                                // both in one place.
                                mIView.getPersonalShopInfoAllFail(-1, "没有店铺数据", loadtype);
                            } else {
                                // The view is told in order: base info first, then the goods page
                                // with its total page count, then the category tags, all from one
                                // response.
                                shopInfoBean = result.getData().getBase();
                                mIView.getPersonalShopInfoSuccess(shopInfoBean, loadtype);
                                //板块
                                if (!ObjectUtils.isEmpty(result.getData().getCard())) {

                                }
                                //商品信息
                                mIView.getPersonalShopGoodsListSuccess(result.getData().getTotal_pages(), result.getData().getForsales(), loadtype);

                                //个人店铺分类栏
                                mIView.getPersonalShopCategoryListSuccess(result.getData().getCatelogTags());
                            }
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getPersonalShopInfoAllFail(throwable.errorType, throwable.httpMessage, loadtype);
                        }
                    }
                });
    }

    /**
     * 个人店铺分类栏
     *
     * @param member_id 用户信息ID
     */
    public void getPersonalShopCategoryList(String member_id) {
        mIModel.getPersonal_Shop_Category_List(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopCategoryResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopCategoryResult> result) {
                        if (mIView != null) {
                            // Empty data becomes a null tag list, so the view gets null instead of
                            // the call failing on getCatelogTags.
                            mIView.getPersonalShopCategoryListSuccess(ObjectUtils.isEmpty(result.getData()) ? null : result.getData().getCatelogTags());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getPersonalShopCategoryListFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 添加到关注
     */
    public void toggleFollow(Map<String, String> paramsMap) {
        // The caller builds the follow parameters. On success the server's msg is passed on as it
        // is.
        mIModel.toggleFollow(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.toggleFollowSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.toggleFollowFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 创建一个聊天
     *
     * @param member_id 会员信息ID
     * @param loadType  聊天类型
     */
    public void createSingleChat(final String member_id, final int loadType) {
        mIModel.createSingleChat(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public void onResult(HttpResult<SessionBean> result) {
                        if (mIView != null) {
                            // The session may be null. member_id is parsed here in the callback,
                            // so a non-numeric id throws at this point instead of reaching the
                            // view.
                            mIView.createSingleChatSuccess(result.getData(), Integer.parseInt(member_id), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.createSingleChatFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Calls the model synchronously; nothing is subscribed and nothing is returned.
     */
    public void Event_Guanzhu_Shop() {
        mIModel.Event_Guanzhu_Shop();
    }

    /**
     * 设置Banner轮播
     */
    public void setBannerData(List<BannerDataBean> data, ConvenientBanner banner) {
        // With null or empty data, or no banner, it returns early and the lists and banner keep
        // their previous content.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(banner)) return;
        // Clearing first keeps only the new entries, so click positions cannot point at banners
        // from an earlier call.
        mBannerDatas.clear();
        mBannerUrls.clear();
        for (int i = 0; i < data.size(); i++) {
            BannerDataBean bannerDataBean = data.get(i);
            // Entries without an image are left out of both lists, so the URL list and
            // mBannerDatas share the same indexes.
            if (bannerDataBean.getAd_image() != null) {
                mBannerDatas.add(bannerDataBean);
                mBannerUrls.add(bannerDataBean.getAd_image());
            }
        }
        if (banner != null)
            banner.stopTurning();
        ConvenientBannerNetWork convenientBannerNetWork = new ConvenientBannerNetWork(banner, true, mBannerUrls, this);
        convenientBannerNetWork.startBanner();
    }

    @Override
    public void onNetWorkItemClick(int position) {
        // The position comes from the widget built over mBannerUrls, and the lists share indexes,
        // so it picks the clicked entry. A position outside the list throws
        // IndexOutOfBoundsException.
        BannerDataBean bannerDataBean = mBannerDatas.get(position);

        //1为跳个人店铺
        //2为跳产品详情
        switch (bannerDataBean.getType()) {
            case 1: {//店铺
                // page_id is turned into a string (57 becomes "57") and passed as the memberid
                // extra of the shop screen.
                String id = bannerDataBean.getData_info().getPage_id() + "";
                if (ObjectUtils.isEmpty(id)) {
                    return;
                }
                AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", id);
                break;
            }
            case 2: {//商品
                // For goods the same page_id field holds the goods id, which is passed as the
                // goods_id extra.
                String goods_id = bannerDataBean.getData_info().getPage_id() + "";
                if (ObjectUtils.isEmpty(goods_id)) {
                    return;
                }
                AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", goods_id);
                break;
            }
        }
    }

    /**
     * 关注商品
     */
    public void addGoodsFavor(String goodsId) {
        // The goods id goes to the model as it is, and the server's msg is passed to the view on
        // success.
        mIModel.addGoodsFavor(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.addGoodsFavorSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.addGoodsFavorFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    public void Event_Shoucang_goods() {
        mIModel.Event_Shoucang_goods();
    }

    /**
     * 获取官方店铺目录
     */
    public void getOfficialShopCatLog(int cat_code) {
        // cat_code is returned with both success and failure, so the view can tell which catalog
        // request answered.
        mIModel.getOfficialShopCatLog(cat_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<OfficialShopCateLogBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<OfficialShopCateLogBean>> result) {
                        if (mIView != null) {
                            mIView.getOfficialShopCatLogSuccess(result.getData(), cat_code);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getOfficialShopCatLogFail(throwable.errorType, throwable.httpMessage, cat_code);
                        }
                    }
                });
    }
}
