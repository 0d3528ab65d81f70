/*
 * Checks a withdrawal's bank card and amount, sends it through runRequest, then posts the same
 * wallet refresh event as a recharge and tells the view.
 */
package com.obredor.huaandroid.mvp.presenter.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;

/** 提现: a bank card and an amount above 0 are needed; the server holds it to the balance. */
public class MyWalletMoneyReflectPresenter extends BasePresenter<IMyWalletMoneyReflectView, IMyWalletMoneyReflectModel> {
    public MyWalletMoneyReflectPresenter(IMyWalletMoneyReflectView iView, IMyWalletMoneyReflectModel iModel) {
        super(iView, iModel);
    }

    public void submit(String amountText, BankCarBean bankCar) {
        String amount = MyWalletMoneyRechargePresenter.amount(amountText);
        // The card is checked first, so with no card and a bad amount only 请选择银行卡 is shown. The
        // amount follows the recharge presenter's rule: a number above 0.
        if (bankCar == null) {
            mIView.showMessage("请选择银行卡");
        } else if (amount == null) {
            mIView.showMessage("请输入正确的金额");
        } else {
            runRequest(mIModel.submitTiXianMoney(amount, bankCar.getId()), result -> {
                DevRing.busManager().postEvent(new MessageEvent<>(MyWalletMoneyRechargePresenter.EVENT_REFRESH_WALLET));
                mIView.submitSuccess();
            });
        }
    }
}
