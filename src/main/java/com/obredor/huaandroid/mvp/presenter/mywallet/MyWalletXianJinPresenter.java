/*
 * Loads the cash records page by page and confirms or cancels a withdrawal, both through
 * runRequest.
 */
package com.obredor.huaandroid.mvp.presenter.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;

public class MyWalletXianJinPresenter extends BasePresenter<IMyWalletXianJinView, IMyWalletXianJinModel> {
    public static final int PAGE_SIZE = 20;

    public MyWalletXianJinPresenter(IMyWalletXianJinView iView, IMyWalletXianJinModel iModel) {
        super(iView, iModel);
    }

    public void getList(final int page) {
        // The last-page flag is true when the answer has no page info or when page is at least
        // num_pages. For example, page 3 of 3 gives true, and page 2 of 3 gives false.
        runRequest(mIModel.merchantRechargeList(page, PAGE_SIZE), result -> mIView.setXianJin(
                (MyWalletXinJinBean) result.getData(), page, result.getPage() == null || page >= result.getPage().getNum_pages()));
    }

    /** Confirms that a withdrawal arrived, or cancels it (its amount goes back to the balance). */
    public void confirmWithdraw(String id, boolean sure) {
        // The view gets a fixed text chosen by sure; the answer's data is not used.
        runRequest(mIModel.tiXianMoneyCancelOrSure(id, sure),
                result -> mIView.withdrawConfirmSuccess(sure ? "已确认到账" : "已取消提现"));
    }
}
