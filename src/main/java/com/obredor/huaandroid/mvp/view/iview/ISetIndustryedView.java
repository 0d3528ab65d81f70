/*
 * An empty extension of IBaseView used as a screen type marker.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISetIndustryedView extends IBaseView {
}
