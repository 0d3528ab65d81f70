/*
 * Callback contract for registration. SMS code and register results come as success and failure
 * pairs, and a getter gives access to the view's countdown timer callback.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.util.CountDownTimerUtils;

public interface IRegisterView extends IBaseView {

    void getSMSCodeSuccess(String data);

    void getSMSCodeFail(int errCode, String errMessage);

    void getRegisterUserSuccess(AccessTokenBean bean);

    /**
     * The implementer supplies the CountDownTimerRun, so the countdown callbacks live in the view.
     */
    CountDownTimerUtils.CountDownTimerRun getTimerRun();

    void getRegisterUserFail(int responseCode, String responseMessage);
}
