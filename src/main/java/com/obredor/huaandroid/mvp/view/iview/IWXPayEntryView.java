package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * Empty beyond IBaseView; it declares no further methods.
 */
public interface IWXPayEntryView extends IBaseView {
}
