/*
 * Receives an activity's water ticket after the user confirms in a hint dialog. showLingShuiDialog
 * shows the dialog and registers getWaterTicket as its listener, so the request is only sent from
 * the dialog. The server's message, or the failure's http message, is then shown by the view.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The activity web page's presenter: the water ticket of the activity (领水).
 */
public class TreatWebViewPresenter extends BasePresenter<ITreatWebViewView, ITreatWebViewModel> {

    public TreatWebViewPresenter(ITreatWebViewView iView, ITreatWebViewModel iModel) {
        super(iView, iModel);
    }

    /** Asks whether to receive the water ticket; on 确定 receives it and shows the server's answer. */
    public void showLingShuiDialog(Activity activity) {
        MyHintDialog dialog = MyHintDialog.getInstance(activity, "领水", "确定领取本次活动的水票吗？");
        // With the method reference, the request starts only when the dialog calls its listener;
        // nothing is sent while the dialog is merely open.
        dialog.setOnDialogListener(this::getWaterTicket);
        dialog.show();
    }

    void getWaterTicket() {
        // After destroy() the model is null, so a confirm that arrives later sends nothing.
        if (mIModel == null) {
            return;
        }
        mIModel.getWaterTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // The answer's message is shown whatever it says; the data part is not
                        // used.
                        if (mIView != null) {
                            mIView.showMessage(result.getMsg());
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
