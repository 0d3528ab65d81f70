/*
 * Loads the member's wallet through the base runRequest and hands it to the view.
 */
package com.obredor.huaandroid.mvp.presenter.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

public class MyWalletManagerPresenter extends BasePresenter<IMyWalletManagerView, IMyWalletManagerModel> {
    public MyWalletManagerPresenter(IMyWalletManagerView iView, IMyWalletManagerModel iModel) {
        super(iView, iModel);
    }

    public void getWallet() {
        // The data part is cast to MyWalletBean. runRequest calls this only while the view is set.
        runRequest(mIModel.myWallet(), result -> mIView.setWallet((MyWalletBean) result.getData()));
    }
}
