/*
 * Empty marker contract whose implementers need only the members of IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IRealtyManagerView extends IBaseView {
}
