package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The view of ApplyIndustryPresenter; it adds nothing to IBaseView.
 */
public interface IApplyIndustryView extends IBaseView {
}
