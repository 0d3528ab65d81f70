/*
 * Callbacks for a session picker: a forward success reported by position, and a loading toggle.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISelectSessionView extends IBaseView {

    void forwardSuccess(int position);

    void isLoading(boolean loading);
}
