/*
 * Callback a screen implements to learn that publishing a dynamic post succeeded.
 */
package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPublishDynamicView extends IBaseView {
    void publishDynamicSuccess();
}
