/*
 * Loads one page of join requests for review. groupRequestList asks the model for the page and
 * runs the call on the IO scheduler. On the main thread it hands the list and the paging value
 * back to the view, or the error type and message on failure. No page position is stored, so each
 * call stands alone.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IApplyJoinCicleListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IApplyJoinCicleListView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *         描述：申请加入圈子列表PRESENTER
 */

public class ApplyJoinCicleListPresenter extends BasePresenter<IApplyJoinCicleListView, IApplyJoinCicleListModel> {
    public ApplyJoinCicleListPresenter(IApplyJoinCicleListView iView, IApplyJoinCicleListModel iModel) {
        super(iView, iModel);
    }

    /**
     * 入群(审核)申请列表
     */
    public void groupRequestList(int pageNo, int pageSize,boolean isShowLoading) {
        // pageNo and pageSize pass through unchanged. The caller tracks which page to ask for
        // next, since this class keeps no counter.
        mIModel.groupRequestList(pageNo, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<GroupRequestListBean>>>() {
                    @Override
                    public boolean isShowLogind() {
                        // isShowLogind returns the caller's flag, so each page request chooses it
                        // independently.
                        return isShowLoading;
                    }
                    @Override
                    public void onResult(HttpResult<List<GroupRequestListBean>> result) {
                        if (mIView != null) {
                            // Both the list and result.getPage() are passed, giving the view the
                            // paging value alongside the items.
                            mIView.onGroupRequestListSuccess(result.getData(), result.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.onGroupRequestListFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }
}
