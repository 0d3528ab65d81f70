/*
 * Fetches a paged list and banner ads, and sends follow, like, delete, help-value and
 * not-interested actions, handing each outcome to IBusinessNewView. Every request is an Observable
 * from IBusinessNewModel. Most subscribe directly, doing the network work on an IO thread with
 * callbacks on the main thread, while uninterestedMember uses DevRing's commonRequest bound to the
 * fragment's DESTROY event. The two fetches receive untyped data and turn it into typed lists with
 * a Gson round trip. The action methods give the same MoreOperateBean they received back to the
 * view, so the view can update the matching item.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class BusinessNewPresenter extends BasePresenter<IBusinessNewView, IBusinessNewModel> {

    public BusinessNewPresenter(IBusinessNewView iView, IBusinessNewModel iModel) {
        super(iView, iModel);
    }

    /**
     * Requests the given page, with cout as the second argument, and turns the untyped response
     * data into a List<BusinessNewResult> before reporting it.
     */
    public void getBusinessChanceHall(int page, int cout) {
        mIModel.getBusinessChanceHall(page, cout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public void onResult(HttpResult<Object> businessNewResultHttpResult) {

                        // The data arrives as a plain Object, so it is written back to JSON text
                        // and re-read against a TypeToken to get typed items; for example, data
                        // holding two JSON objects yields a list of size 2.
                        Gson gson = new Gson();
                        String data = gson.toJson(businessNewResultHttpResult.getData());
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(data);
                        // Null data is read as an empty array. getAsJsonArray throws
                        // IllegalStateException for an object or a primitive.
                        JsonArray jsonArray = element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
                        String json = jsonArray.toString();
                        Type type = new TypeToken<List<BusinessNewResult>>() {
                        }.getType();
                        // Passing the TypeToken's Type keeps the element type BusinessNewResult,
                        // which deserializing against a raw List class would not.
                        List<BusinessNewResult> businessNewResults = gson.fromJson(json, type);
                        RingLog.i("getBusinessChanceHallsssssss businessNewResults = " + businessNewResults);
                        // The branch tests the serialized text, not the parsed list: an empty
                        // array serializes to "[]", which is non-empty, so an empty list still
                        // reaches getBusinessChanceHallSuccess.
                        if (!ObjectUtils.isEmpty(data) && null != mIView) {
                            mIView.getBusinessChanceHallSuccess(businessNewResults);
                        } else if (null != mIView) {
                            // The failure callback receives errcode first and msg second, the same
                            // order onError uses with errorType and httpMessage.
                            mIView.getBusinessChanceHallFaile(businessNewResultHttpResult.getErrcode(), businessNewResultHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Transport or server errors go to the same failure callback that the else
                        // branch above uses.
                        mIView.getBusinessChanceHallFaile(throwable.errorType, throwable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }

    /**
     * Loads banner ads for the given type string using the same Gson round trip as
     * getBusinessChanceHall, but success is decided on the parsed list. A null or empty array
     * therefore leads to getBannerFaile with the response's errcode and msg.
     */
    public void getHomeBannerAd(String type) {
        mIModel.getHomeBannerAd(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public void onResult(HttpResult<Object> businessBannerBeanHttpResult) {

                        Gson gson = new Gson();
                        String data = gson.toJson(businessBannerBeanHttpResult.getData());
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(data);
                        JsonArray jsonArray = element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
                        String json = jsonArray.toString();

                        Type type = new TypeToken<List<BusinessBannerBean>>() {
                        }.getType();
                        List<BusinessBannerBean> businessBannerBeans = gson.fromJson(json, type);
                        if (!ObjectUtils.isEmpty(businessBannerBeans)) {
                            RingLog.i(" businessBannerBeans = " + businessBannerBeans.toString());
                            if (null != mIView) {
                                mIView.getBnnerSuccess(businessBannerBeans);
                            }
                        } else if (null != mIView) {
                            mIView.getBannerFaile(businessBannerBeanHttpResult.getErrcode(), businessBannerBeanHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.i("getHomeBannerAd result = " + throwable.httpMessage);
                        mIView.getBannerFaile(throwable.errorType, throwable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * 用户关注
     */
    public void toggleFollow(final MoreOperateBean params) {

        // The follow flag is sent as text next to the creator id: isFollow() true becomes "1" and
        // false becomes "0". On success the same params object goes back to toggleFollowSuccess,
        // and the reply itself is only logged.
        mIModel.toggleFollow(params.getCreatorId(), params.isFollow() ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        RingLog.i("toggleFollow result = " + result);
                        if (null != mIView) {
                            mIView.toggleFollowSuccess(params);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.i("toggleFollow error = " + throwable.httpMessage);
                        if (null != mIView) {
                            mIView.toggleFollowFaile();
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * msgid is turned into its decimal string by concatenation, for example 42 becomes "42", and
     * the request carries the constant 1 as its second argument and value as its third.
     */
    public void helpValue(int msgid, int value) {
        mIModel.addHelpValue("" + msgid, 1, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                    }
                });
    }

    /**
     * 点赞和取消点赞
     */
    public void likeOperate(final MoreOperateBean message) {
        // Sends the message id with isLike() mapped to "1" for true or "0" for false. The reply
        // content is only logged, and the original bean goes to toggleLikeSuccess.
        mIModel.trendLikeToggle(message.getId(), message.isLike() ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public void onResult(HttpResult<Object> result) {
                        RingLog.i("likeOperate result = " + result);
                        if (null != mIView) {
                            mIView.toggleLikeSuccess(message);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.i("likeOperate error = " + throwable.httpMessage);
                        if (null != mIView) {
                            mIView.toggleLikeFaile();
                        }
                    }
                });
    }

    /**
     * 删除消息
     */
    public void trendDelete(final MoreOperateBean moreOperate) {
        // Deletes by the bean's id. Success returns the same bean to trendDeleteSuccess, and
        // failure passes errorType, then httpMessage, to trendDeleteFaile.
        mIModel.trendDelete(moreOperate.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public void onResult(HttpResult<Object> result) {
                        RingLog.i("trendDelete success= " + result);
                        if (null != mIView) {
                            mIView.trendDeleteSuccess(moreOperate);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.i("trendDelete err = " + throwable.httpMessage);
                        if (null != mIView) {
                            mIView.trendDeleteFaile(throwable.errorType, throwable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * getCreatorId() is a string parsed with Integer.parseInt before the request is built, so a
     * non-numeric id such as "abc" throws NumberFormatException in the caller and no request is
     * sent.
     */
    public void uninterestedMember(final MoreOperateBean moreOperate) {



        // bindUntilEvent ties this subscription to the view's lifecycle and ends it at the
        // fragment's DESTROY event. An error reaches the view only as showMessage text.
        DevRing.httpManager().commonRequest(
                mIModel.uninterestedMember(Integer.parseInt(moreOperate.getCreatorId())),
                new MyCommonObserver<HttpResult<List<TrendReplyListBean>>>() {

                    @Override
                    public void onResult(HttpResult<List<TrendReplyListBean>> listHttpResult) {
                        if (null != mIView) {
                            mIView.onUninterestedMemberSuccess(moreOperate);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if(null != mIView){
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                }
                , RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY)

        );


    }
}
