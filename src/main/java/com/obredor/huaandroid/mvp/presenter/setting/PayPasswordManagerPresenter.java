/*
 * Checks the new pay password locally, then sends the old and new passwords to the model and
 * reports the outcome to the view on the main thread. The network call is made only when both
 * local checks pass.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.IPayPasswordManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IPayPasswordManagerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 支付密码: sets or changes the pay password; the new one is typed twice and both must agree. */
public class PayPasswordManagerPresenter extends BasePresenter<IPayPasswordManagerView, IPayPasswordManagerModel> {
    public PayPasswordManagerPresenter(IPayPasswordManagerView iView, IPayPasswordManagerModel iModel) {
        super(iView, iModel);
    }

    /**
     * The model's observable is cast to Observable<HttpResult>, and the annotation silences the
     * warning that this cast raises.
     */
    @SuppressWarnings("unchecked")
    public void updatePayPwd(String oldPassword, String newPassword, String again) {
        // Only the new password is checked for emptiness. The old password is passed on as given,
        // so an empty old password still reaches the model.
        if (newPassword.isEmpty()) {
            mIView.showMessage("请输入新支付密码");
            return;
        }
        // The comparison is exact and case-sensitive. For example, "123456" and "123456 " differ
        // and stop the request.
        if (!newPassword.equals(again)) {
            mIView.showMessage("两次输入的密码不一致");
            return;
        }
        ((Observable<HttpResult>) mIModel.updatePayPwd(oldPassword, newPassword)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        // The result body is not read. Reaching onResult is enough to report
                        // success.
                        if (mIView != null) mIView.updatePayPwdSuccess();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }
}
