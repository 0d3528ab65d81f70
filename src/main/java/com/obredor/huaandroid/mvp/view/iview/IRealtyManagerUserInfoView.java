/*
 * Adds no methods of its own; everything an implementer provides comes from IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IRealtyManagerUserInfoView extends IBaseView {
}
