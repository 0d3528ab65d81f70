/*
 * Backs applying to join a group or circle. getCircledetails fetches a group's details and
 * applyJoinGroup submits the application. Each runs as an RxJava call on the IO scheduler, with
 * results observed on the main thread, and both set isShowLogind to true. Both report failure
 * through mIView.showMessage with only the HTTP message, so the view cannot tell error kinds
 * apart. The two calls share no state; any order between them is left to the view.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IApplyJoinGroupModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IApplyJoinGroupView;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 *         描述：申请入群或者入环
 */

public class ApplyJoinGroupPresenter extends BasePresenter<IApplyJoinGroupView, IApplyJoinGroupModel> {
    public ApplyJoinGroupPresenter(IApplyJoinGroupView iView, IApplyJoinGroupModel iModel) {
        super(iView, iModel);
    }

    /**
     * 群组详情
     *
     * @param group_id 群组id
     */
    public void getCircledetails(String group_id) {
        // group_id is a String here and goes to the model unchanged.
        mIModel.getCircledetails(group_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupInfoBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<GroupInfoBean> result) {
                        if (mIView != null) {
                            // Writes a debug log line before the view callback.
                            RingLog.d("请求成功");

                            mIView.onCircledetailsSuccess(result.getData());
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

    /**
     * 入群或入环申请
     */
    public void applyJoinGroup(Map<String, String> param) {
        // The parameter map is sent exactly as the caller built it; no keys are added or checked
        // here.
        mIModel.applyJoinGroup(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // The view receives result.getMsg(), the server's message text, rather
                            // than a data object.
                            mIView.applyJoinGroupSuccess(result.getMsg());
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
