package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * Declares nothing beyond IBaseView. Only the base contract applies.
 */
public interface IRechargeAgreementView extends IBaseView {
}
