/*
 * Handles the contacts screen: following toggles, runtime permission requests, uploading the phone
 * book and inviting numbers that are not registered. Network calls run on an I/O thread and report
 * to the view on the main thread. Permission outcomes are relayed one for one through DevRing's
 * permission manager. batchInvitation has the most logic: it joins the members' phones into one
 * comma-separated string before sending.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddContanctsModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddContanctsView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.permission.PermissionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class AddContanctsPresenter extends BasePresenter<IAddContanctsView, IAddContanctsModel> {

    public AddContanctsPresenter(IAddContanctsView iView, IAddContanctsModel iModel) {
        super(iView, iModel);
    }

    /**
     * 关注
     *
     * @param map
     */
    public void toggleFollow(Map<String, String> map, final int position) {
        mIModel.toggleFollow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // position is passed back on success so the view can update that row;
                            // failures carry no position.
                            mIView.toggleFollowSuccess(result.getMsg(), position);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.toggleFollowFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }


    /**
     * 检查权限
     *
     * @param resource
     */
    public void ckeckPermission(Activity activity, String... resource) {
        // Asks DevRing to request the given permissions for activity. Each of the three listener
        // outcomes is forwarded unchanged to the view, together with the permission name it
        // receives.
        DevRing.permissionManager().requestEachCombined(activity, new PermissionListener() {
            @Override
            public void onGranted(String s) {
                if (mIView != null) {
                    mIView.onGranted(s);
                }
            }

            @Override
            public void onDenied(String s) {
                if (mIView != null) {
                    mIView.onDenied(s);
                }
            }

            @Override
            public void onDeniedWithNeverAsk(String s) {
                if (mIView != null) {
                    mIView.onDeniedWithNeverAsk(s);
                }
            }
        }, resource);
    }

    /**
     * 获取通讯录
     *
     * @param map
     */
    public void getBookMail(List<ContanctsBean> map) {
        // The whole contact list is sent in one request, and the result is passed to the view
        // without changes.
        mIModel.getBookMail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<RegisterAndNoRegisterMemberResult>>() {
                    @Override
                    public void onResult(HttpResult<RegisterAndNoRegisterMemberResult> result) {
                        if (mIView != null) {
                            mIView.getBookMailSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getBookMailFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 邀请加入App
     *
     * @param memberList
     */
    public void batchInvitation(final List<RegisterAndNoRegisterMemberResult.NoRegisterBean> memberList) {
        // An empty list sends nothing and fires no view callback.
        if (memberList.size() == 0) return;
        StringBuffer strPhone = new StringBuffer();
        //遍历装成手机号字符串
        for (RegisterAndNoRegisterMemberResult.NoRegisterBean mNoRegisterBean : memberList) {
            // Every phone is followed by a comma, so "111" and "222" give "111,222,".
            strPhone.append(mNoRegisterBean.getPhone()).append(",");
        }
        StringBuffer newStrPhone;
        // For example, "111,222," (8 characters) loses its last comma and becomes "111,222", while
        // a single empty phone leaves just ",", length 1, which is sent as is.
        if (strPhone.length() > 2) {//去掉末尾的逗号，长度不大于2时原样保留
            newStrPhone = new StringBuffer(strPhone.substring(0, strPhone.length() - 1));
        } else {
            newStrPhone = strPhone;
        }
        //请求服务器
        mIModel.batchInvitation(newStrPhone.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> data) {
                        if (mIView != null) {
                            // On success the view gets the same list that was submitted, not data
                            // from the server.
                            mIView.invitationJoinappSuccess(memberList);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            // Failures reach the view as a plain message, with no error type.
                            mIView.showMessage(httpThrowable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }
}
