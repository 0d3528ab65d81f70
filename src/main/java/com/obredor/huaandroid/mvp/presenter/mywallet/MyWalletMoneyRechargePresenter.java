/*
 * Checks the typed amount, sends a recharge, then posts the wallet refresh event and tells the
 * view. The same amount check is also used by the withdrawal presenter.
 */
package com.obredor.huaandroid.mvp.presenter.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

/** 充值: an amount above 0; the wallet screens are told to refresh (Event_Refresh_Wallet). */
public class MyWalletMoneyRechargePresenter extends BasePresenter<IMyWalletMoneyRechargeView, IMyWalletMoneyRechargeModel> {
    /**
     * Shared with the withdrawal presenter, which posts the same event after a successful submit.
     */
    public static final String EVENT_REFRESH_WALLET = "Event_Refresh_Wallet";

    public MyWalletMoneyRechargePresenter(IMyWalletMoneyRechargeView iView, IMyWalletMoneyRechargeModel iModel) {
        super(iView, iModel);
    }

    /** The amount as typed, when it is a number above 0; else null. */
    public static String amount(String text) {
        // The text is returned unchanged, not reformatted. For example, "12.5" gives "12.5"; "0"
        // and "-3" give null; and "abc" throws NumberFormatException, which also gives null.
        try {
            return Double.parseDouble(text) > 0 ? text : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void recharge(String amountText, String payType, int rechargeType) {
        String amount = amount(amountText);
        if (amount == null) {
            mIView.showMessage("请输入正确的金额");
            return;
        }
        runRequest(mIModel.recharge(amount, payType, rechargeType), result -> {
            // Only on success is the refresh event posted, and it is posted before rechargeSuccess
            // reaches the view.
            DevRing.busManager().postEvent(new MessageEvent<>(EVENT_REFRESH_WALLET));
            mIView.rechargeSuccess();
        });
    }
}
