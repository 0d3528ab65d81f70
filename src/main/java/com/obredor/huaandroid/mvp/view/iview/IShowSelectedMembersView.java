/*
 * Only adds a way for other code to reach the implementing view's Activity.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IShowSelectedMembersView extends IBaseView {
    Activity getActivity();
}
