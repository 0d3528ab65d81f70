/*
 * Presenter that loads one page of entries for a list screen and hands them to the view. It
 * subscribes to the model's stream directly rather than going through DevRing's HTTP manager as
 * the publish presenters do.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicListPresenter extends BasePresenter<ITopicListView, ITopicListModel> {
    public TopicListPresenter(ITopicListView iTopicListView, ITopicListModel iTopicListModel) {
        super(iTopicListView, iTopicListModel);
    }



    /**
     * Fetches one page through getTrendList with page, pageSize, type and channel_id. The work
     * runs on the IO scheduler and results arrive on the main thread, so the view callbacks may
     * touch the UI. No lifecycle binding is applied to this subscription.
     */
    public void getFriendRequestList(int page, int pageSize, boolean isShow, int type, int channel_id) {
        mIModel.getTrendList(page, pageSize, type, channel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<TrendDetailBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<TrendDetailBean>> response) {

                        if (mIView != null) {
                            // The data list goes to the view as delivered, without checking
                            // errcode or whether it is empty.
                            mIView.onTopicListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        if (mIView != null) {
                            // Failures pass the error type and HTTP message straight to the view.
                            mIView.onTopicListFailed(error.errorType, error.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        // Returns false here, while the publish presenters return true.
                        return false;
                    }
                });

    }

}
