/*
 * Saving takes two steps. showUpdateHintDialog asks for confirmation, and its confirm button only
 * calls back into the view. Saving then happens only when the view calls setPersonalCard with the
 * collected fields. getUserInfoCard is a separate read that fills the view. Each request runs on
 * the io scheduler and reports back on the main thread. A callback does nothing when no view is
 * attached.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalCardModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoCardView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 我的名片: reads the card; saves it after the member confirms. The name is required. */
public class PersonalCardPresenter extends BasePresenter<IUpdateUserInfoCardView, IPersonalCardModel> {
    public PersonalCardPresenter(IUpdateUserInfoCardView iView, IPersonalCardModel iModel) {
        super(iView, iModel);
    }

    public void getUserInfoCard() {
        mIModel.getUserInfoCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<UserBusinessCardBean>>() {
                    @Override
                    public void onResult(HttpResult<UserBusinessCardBean> result) {
                        if (mIView != null) mIView.getUserInfoCardSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.getUserInfoCardFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }

    public void showUpdateHintDialog(Activity activity) {
        // The dialog reads "提示" / "确认保存名片信息？" (confirm saving the card) with cancel on the left
        // and confirm on the right.
        MyHintDialog dialog = new MyHintDialog(activity, "提示", "确认保存名片信息？", "取消", "确定");
        dialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {
            // Only the right-hand confirm button gets a handler. The dialog itself saves nothing:
            // it tells the view to go on with the update.
            @Override
            public void onItemViewRightListener() {
                if (mIView != null) mIView.onSelecetedOkToUpdate();
            }
        });
        dialog.show();
    }

    public void setPersonalCard(Map<String, Object> card) {
        // Both a missing or null "name" and a value whose String.valueOf is empty stop the save
        // before any request. For example, {"name": ""} shows the prompt and returns. Only
        // emptiness is checked, so {"name": " "} passes, and no other field is checked.
        if (card.get("name") == null || String.valueOf(card.get("name")).isEmpty()) {
            mIView.showMessage("请输入姓名");
            return;
        }
        mIModel.setPersonalCard(card).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    // Returns true for the save request only; the fetch in getUserInfoCard keeps
                    // the observer's default.
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        // On success the view gets the server's message from getMsg, not a data
                        // object.
                        if (mIView != null) mIView.createPersonalCardSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.createPersonalCardFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }
}
