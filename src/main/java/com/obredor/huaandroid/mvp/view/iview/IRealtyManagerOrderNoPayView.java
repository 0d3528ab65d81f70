/*
 * Marker contract that adds no methods; implementers get only what IBaseView declares.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IRealtyManagerOrderNoPayView extends IBaseView {
}
