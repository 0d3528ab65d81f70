/*
 * Sends follow toggles and recommended-friend requests through DevRing's HTTP manager, and runs
 * permission requests through its permission manager, passing each outcome to the view. Each HTTP
 * request is bound to end at the fragment DESTROY event. Each callback checks that the view is
 * still set before calling it.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddPeoPelModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPeoPelView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

/**
 * 功  能：添加人脉
 */

public class AddPeoPelPresenter extends BasePresenter<IAddPeoPelView, IAddPeoPelModel> {
    public AddPeoPelPresenter(IAddPeoPelView view, IAddPeoPelModel model) {
        super(view, model);
    }
    /**
     * On success the view also gets the map's follow_id value, so it can tell which entry's follow
     * state changed. On failure it gets the error type and the server message.
     */
    public void toggleFollow(final Map<String,String> map){
        DevRing.httpManager().commonRequest(mIModel.toggleFollow(map),
                new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                if (mIView != null) {
                    mIView.toggleFollowSuccess(result.getMsg(),map.get("follow_id"));
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                if (mIView != null) {
                    mIView.toggleFollowFail(httpThrowable.errorType,httpThrowable.httpMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }
    public void getRecommendedFriendsList(){
        // Calls the model with null, so this presenter supplies no parameters; the result's data
        // goes to the view as it is.
        DevRing.httpManager().commonRequest(mIModel.getRecommendedFriendsList(null),
                new MyCommonObserver<HttpResult<RecommendedFriendsBean>>() {
                    @Override
                    public void onResult(HttpResult<RecommendedFriendsBean> result) {
                        if (mIView != null) {
                            mIView.getRecommendedFriendsListSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getRecommendedFriendsListFail(httpThrowable.errorType,httpThrowable.httpMessage);
                        }
                    }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }
    /**
     * Requests all given permissions through requestEachCombined and passes each grant, denial or
     * never-ask-again denial, with its permission string, to the matching view method.
     */
    public void ckeckPermission(Activity activity,String...permis){
        DevRing.permissionManager().requestEachCombined(activity, new PermissionListener() {
            @Override
            public void onGranted(String permission) {
                if (mIView != null) {
                    mIView.onGranted(permission);
                }
            }

            @Override
            public void onDenied(String permission) {
                if (mIView != null) {
                    mIView.onDenied(permission);
                }
            }

            @Override
            public void onDeniedWithNeverAsk(String permission) {
                if (mIView != null) {
                    mIView.onDeniedWithNeverAsk(permission);
                }
            }
        }, permis);
    }
}
