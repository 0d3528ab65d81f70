/*
 * Declares what an account list screen offers its presenter. The presenter pushes in a page of
 * account records with the total page count, ends refresh or load-more, and flags the no-more and
 * no-data states, while reading the list and a Context back.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.entity.bean.AccountInfoResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IFinanceManageUpperAccountView extends IBaseView {

    void setAccountList(List<AccountInfoResult.ResDataBean> data, int totalPage);

    void finishRefreshOrLoadMore(boolean refresh, int showNomoreView);

    void setNoMoreData(boolean isNoMore);

    void setNoHavaData(boolean isNoHave);

    List<AccountInfoResult.ResDataBean> getAccountList();

    /**
     * 为了使用上下文
     */
    Context getActivity();
}
