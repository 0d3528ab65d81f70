/*
 * Drives the group settings screen. It handles four model requests: the invite-confirm toggle,
 * quitting, loading details and pinning the chat. It also posts edited details through
 * OkHttpEngine and shows a popup for picking how members may join. Model requests reply on the
 * main thread and report back through paired success and fail view methods. The join-mode popup is
 * built lazily and reused. Its labels live in listType, which the constructor fills. A picked
 * label is turned back into a number 0 to 2 by matching its text.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.callback.OnItemClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGroupSettingModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGroupSettingView;
import com.obredor.huaandroid.mvp.view.widget.ListContentPopupWindow;
import com.obredor.huaandroid.util.okhttp.OkHttpEngine;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter
 */
public class GroupSettingPresenter extends BasePresenter<IGroupSettingView, IGroupSettingModel> {
    /**
     * Field initializers run before this body, so listType already exists here. The clear() leaves
     * it holding exactly these three labels. Their order fixes the popup rows, and their text must
     * match the switch cases in showJoinTypePopupWindow.
     */
    public GroupSettingPresenter(IGroupSettingView iView, IGroupSettingModel iModel) {
        super(iView, iModel);
        listType.clear();
        listType.add("允许所有人入圈");
        listType.add("仅允许圈成员邀请入圈");
        listType.add("需圈主确认");

    }

    /**
     * 需圈主确认 开关
     */
    public void toggleInviteConfirm(Map<String, String> fields) {
        // The fields map goes to the model as given. Success forwards the server message; failure
        // forwards the error type and HTTP message.
        mIModel.toggleInviteConfirm(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.toggleInviteConfirmSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.toggleInviteConfirmFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });

    }

    /**
     * 退出圈子
     *
     * @param id 圈子id
     */
    public void quitGroupchat(int id) {
        // Only the circle id is sent. The view gets the server message on success, or the error
        // type and message on failure.
        mIModel.quitGroupchat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.quitGroupchatSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.quitGroupchatFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 获取圈子详情
     *
     * @param uuid 圈子uuid
     */
    public void getCircledetails(String uuid) {
        // The circle is looked up by its uuid, and the data object inside the reply is passed to
        // the view as is.
        mIModel.getCircledetails(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupInfoBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupInfoBean> result) {
                        if (mIView != null) {
                            mIView.getCircledetailsSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getCircledetailsFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 编辑圈子详情
     *
     * @param context 上下文
     * @param map     参数
     */
    public void setCircledetails(Context context, final IdentityHashMap<String, String> map) {
        // Unlike the other requests here, this one skips the model and Rx. It posts the map
        // directly through the OkHttpEngine singleton for the given context. On success the view
        // receives the raw JSON together with the same map that was sent, so it can apply the
        // edited fields. Failures are reported with error type -1, because the engine supplies
        // only a message.
        OkHttpEngine.getInstance(context).postAsynHttp("channel/im/Circledetails/", map, new OkHttpEngine.OkhttpCallBack() {
            @Override
            public void onSuccess(String resultJson, String msg) {
                mIView.setCircledetailsSuccess(resultJson, map);
            }

            @Override
            public void onFailure(String msg) {
                mIView.setCircledetailsFail(-1, msg);
            }
        });
    }

    /**
     * Created on the first call to showJoinTypePopupWindow and reused afterwards.
     */
    private ListContentPopupWindow typePopupWindow;//入圈方式弹窗
    /**
     * Holds the join-mode labels in row order. Both the popup rows and the label-to-number mapping
     * read from it.
     */
    private List<String> listType = new ArrayList<>();//入圈方式数据

    /**
     * 展示入圈方式
     *
     * @param mContext       上下文
     * @param viewAttachFrom 目标控件
     */
    public void showJoinTypePopupWindow(final Activity mContext, View viewAttachFrom) {
        // The popup and its listener are built once. Later calls skip this block and only re-show
        // the existing window.
        if (typePopupWindow == null) {
            typePopupWindow = new ListContentPopupWindow(listType);
            typePopupWindow.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    typePopupWindow.dismiss();
                    if (mIView != null) {
                        // The chosen row is mapped back to a number by its label text. For
                        // example, position 1 gives "仅允许圈成员邀请入圈", which becomes type 1. A label
                        // matching no case would leave type at 0.
                        String strType = listType.get(position);
                        int type = 0;
                        switch (strType) {
                            case "允许所有人入圈":
                                type = 0;
                                break;
                            case "仅允许圈成员邀请入圈":
                                type = 1;
                                break;
                            case "需圈主确认":
                                type = 2;
                                break;
                        }
                        mIView.selectedTypeValue(type);
                    }
                }
            });
        }
        // Shown at the bottom, relative to the given view, with zero offsets on every call.
        typePopupWindow.showAtLocationBase(viewAttachFrom, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 聊天置顶
     */
    public void messageSetTop(String uuid, final int is_top) {
        // Runs through DevRing's commonRequest and is bound to the view's lifecycle until the
        // fragment DESTROY event. On success the view gets back the is_top value that was
        // requested, not any data from the reply.
        DevRing.httpManager().commonRequest(mIModel.messageSetTop(uuid, is_top),
                new MyCommonObserver<HttpResult<String>>() {
                    @Override
                    public void onResult(HttpResult<String> result) {
                        if (mIView != null) {
                            mIView.messageSetTopResult(is_top);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        // Returns true here. The other requests in this class use the observer's
                        // default behaviour instead.
                        return true;
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

}
