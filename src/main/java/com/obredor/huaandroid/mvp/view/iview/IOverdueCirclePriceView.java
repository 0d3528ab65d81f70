/*
 * Empty view contract with no members beyond IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOverdueCirclePriceView  extends IBaseView{
}
