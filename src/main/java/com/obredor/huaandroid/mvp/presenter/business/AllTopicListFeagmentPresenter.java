/*
 * Loads pages of topic list items and leaves a topic group for a fragment view, handing each
 * outcome to IAllTopicListFeagmentView. Each method takes an Observable from the model and
 * subscribes with a MyCommonObserver whose onResult and onError pass data or the error text to the
 * view, checking mIView for null before each call. requestTopicList subscribes by itself, doing
 * the network work on an IO thread and reporting on the main thread. topicExit goes through
 * DevRing's commonRequest and is bound to the view's lifecycle until the fragment's DESTROY event.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListFeagmentModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListFeagmentView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllTopicListFeagmentPresenter extends BasePresenter<IAllTopicListFeagmentView, IAllTopicListFeagmentModel> {


    public AllTopicListFeagmentPresenter(IAllTopicListFeagmentView iView, IAllTopicListFeagmentModel iModel) {
        super(iView, iModel);
    }

    /**
     * On success the view gets the list together with httpResult.getPage(), the page number
     * carried by the response, so paging on the view side follows that value rather than the page
     * argument sent here.
     */
    public void requestTopicList(String keymark,int groupId, int page, final boolean isRefresh) {
        mIModel.requestTopicList(keymark, groupId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<TopicListItemBean>>>() {
                    // The error goes to the view as httpMessage first and errorType second, and
                    // the whole throwable is also logged.
                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.i("requestTopicList = " + throwable.toString());
                        if (null != mIView) {
                            mIView.requestTopicListFaile(throwable.httpMessage,throwable.errorType);
                        }
                    }

                    @Override
                    public void onResult(HttpResult<List<TopicListItemBean>> httpResult) {
                        List<TopicListItemBean> topicListDatas = httpResult.getData();
                        if (null != mIView) {
                            mIView.requestTopicListSuccess(topicListDatas,httpResult.getPage());
                        }
                        ObjectUtils.isEmpty(httpResult.getData());
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                });

    }

    /**
     * Gets the exit request for groupId from the model and runs it through commonRequest with a
     * bindUntilEvent transformer, so the subscription ends at the fragment's DESTROY event; on
     * success the view receives only the reply's msg text, not its data list, and on failure
     * showMessage gets httpMessage.
     */
    public void topicExit(int groupId) {
        DevRing.httpManager().commonRequest(
                mIModel.topicExit(groupId),
                new MyCommonObserver<HttpResult<List<TrendReplyListBean>>>() {

                    @Override
                    public void onResult(HttpResult<List<TrendReplyListBean>> listHttpResult) {
                        if (null != mIView) {
                            mIView.onTopicExitSuccess(listHttpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null != mIView) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                }
                , RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY)

        );
    }
}
