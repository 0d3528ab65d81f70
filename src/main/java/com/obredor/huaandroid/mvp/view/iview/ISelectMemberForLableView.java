/*
 * Callback pair for one label's member details, delivered as a MyLableInfoResult or as an error
 * code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.MyLableInfoResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISelectMemberForLableView extends IBaseView {


    void getMyLableInfoSuccess(MyLableInfoResult result);

    void getMyLableInfoFail(int code, String msg);
}
