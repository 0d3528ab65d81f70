/*
 * Receives the user's labels, or an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IMyLableView extends IBaseView {

    void getMyLableListSuccess(List<MyLableBean> list);

    void getMyLableListFail(int errorCode, String errorMsg);
}
