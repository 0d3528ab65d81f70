/*
 * Marker view for the message-operation dialog; it adds nothing to the base view.
 */
package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISelectMsgOperatingDialogView extends IBaseView {
}
