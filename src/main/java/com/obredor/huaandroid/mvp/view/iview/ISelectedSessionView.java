/*
 * No methods are declared here; only IBaseView members apply.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISelectedSessionView extends IBaseView {
}
