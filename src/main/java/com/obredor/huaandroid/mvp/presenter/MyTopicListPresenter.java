/*
 * Loads a paged list of TrendDetailBean items, toggles a like on one item, and deletes an item.
 * Each action is a model request run on the IO scheduler, with results delivered on the main
 * thread. Every observer here overrides isShowLogind to return false. List and like results go to
 * dedicated success and fail view callbacks, while a delete failure only shows the error message.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyTopicListPresenter extends BasePresenter<IMyTopicListView, IMyTopicListModel> {


    public MyTopicListPresenter(IMyTopicListView iView, IMyTopicListModel iModel) {
        super(iView, iModel);
    }


    /**
     * tag, page and followStatus are passed to the model. The view receives the list together with
     * t.getPage() from the response, not the page number that was requested.
     */
    public void getTrendList(final int tag, final int page, final boolean isRefresh, int followStatus){
        mIModel.getTrendList(tag,page,followStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<TrendDetailBean>>>() {
                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onResult(HttpResult<List<TrendDetailBean>> t) {
                        if (mIView !=null){
                            mIView.onTopicListSuccess(t.getData(),t.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if(mIView !=null){
                            mIView.onTopicListFail(httpThrowable.errorType,httpThrowable.httpMessage);
                        }
                    }
                });
    }


    /**
     * is_like is sent exactly as given. The view gets the response's data object, whose shape the
     * Object type does not fix.
     */
    public void trendLikeToggle(int trend_id, final int is_like) {
        mIModel.trendLikeToggle(trend_id, is_like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> t) {
                        if (mIView!=null){
                            mIView.onTrendLikeToggleSuccess(t.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView!=null){
                            mIView.onTrendLikeToggleFail(httpThrowable.errorType,httpThrowable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }


    /**
     * Success passes the server message to onTrendDeleteSuccess. Failure has no dedicated
     * callback: it goes through the generic showMessage with only the HTTP message, so the error
     * type is not passed on.
     */
    public void deleteTrend(int id) {
        mIModel.deleteTrend(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onResult(HttpResult<Object> t) {

                        if (mIView!=null){
                            mIView.onTrendDeleteSuccess(t.getMsg());
                        }

                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView!=null){
                            mIView.showMessage(httpThrowable.httpMessage);
                        }

                    }
                });
    }
}
