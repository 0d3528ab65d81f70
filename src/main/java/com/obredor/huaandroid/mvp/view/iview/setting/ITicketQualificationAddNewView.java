/*
 * Callback telling the screen that saving succeeded, with the returned message.
 */
package com.obredor.huaandroid.mvp.view.iview.setting;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ITicketQualificationAddNewView extends IBaseView {
    void saveSuccess(String msg);
}
