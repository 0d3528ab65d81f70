package com.obredor.huaandroid.mvp.view.iview.base;

/**
 * What every screen offers its presenter: a message to the user and the end of the loading
 * state. BaseActivity, BaseFragment and the mvp dialogs implement both.
 */
public interface IBaseView {

    void showMessage(String message);

    void dismissProgressDialog();

    /**
     * Sends the user to where the given permissions can be granted. The mvp dialogs override it;
     * the activities and fragments keep this empty default.
     */
    default void startPermissionsActivity(String... permissions) {
    }
}
