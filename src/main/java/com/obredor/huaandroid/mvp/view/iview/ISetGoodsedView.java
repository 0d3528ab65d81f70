/*
 * Adds no members; implementers provide only IBaseView's methods.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISetGoodsedView extends IBaseView {
}
