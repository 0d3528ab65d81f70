package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * Adds no methods beyond IBaseView.
 */
public interface IPictureAndVideoView extends IBaseView {
}
