/*
 * Checks one profile text locally, then picks one of three model requests by type, runs it on the
 * IO scheduler and answers on the main thread. On success it first lets the model announce the
 * user-info change, then hands the saved value to the view. A failure shows the server's message.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IEditUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IEditUserInfoView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Saves one profile text: type 1 the nickname, 2 the nickname in the circle groupId, else the user name. */
public class EditUserInfoPresenter extends BasePresenter<IEditUserInfoView, IEditUserInfoModel> {
    public static final int TYPE_NICKNAME = 1;
    public static final int TYPE_GROUP_NICKNAME = 2;

    public EditUserInfoPresenter(IEditUserInfoView iView, IEditUserInfoModel iModel) {
        super(iView, iModel);
    }

    public void save(int type, String groupId, final String value) {
        // An empty value is refused here with a message, and no request is sent.
        if (value.isEmpty()) {
            mIView.showMessage("内容不能为空");
            return;
        }
        Observable<HttpResult> request;
        // Any type other than 1 or 2, for example 0, falls through to the user name request.
        if (type == TYPE_GROUP_NICKNAME) {
            Map<String, String> params = new HashMap<>();
            // The circle request takes the circle id and the new in-circle name as its two
            // parameters.
            params.put("id", groupId);
            params.put("mygroupname", value);
            request = mIModel.setCircledetails(params);
        } else if (type == TYPE_NICKNAME) {
            request = mIModel.modifyNickname(value);
        } else {
            request = mIModel.modifyUserName(value);
        }
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        // The model's update event goes out before the view is told. Each call is
                        // skipped when its field is null.
                        if (mIModel != null) mIModel.Event_Update_Userinfo();
                        if (mIView != null) mIView.editSuccess(value);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }
}
