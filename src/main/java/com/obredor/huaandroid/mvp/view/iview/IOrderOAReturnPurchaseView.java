/*
 * Empty view contract; implementers need only satisfy IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderOAReturnPurchaseView extends IBaseView {
}
