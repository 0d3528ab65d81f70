/*
 * Callback contract with success and failure pairs for loading a PerfectcardInfoResult and for a
 * save step whose success result is typed only as Object.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.PerfectcardInfoResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPerfectcardInfoView extends IBaseView {

    void getTingpersonalcardsSuccess(PerfectcardInfoResult perfectcardInfoResult);

    void getTingpersonalcardsFail(int errorCode, String errorMsg);


    void setPerfectingGroupBusinessCardsSuccess(Object data);

    void setPerfectingGroupBusinessCardsFail(int errorCode, String errorMsg);

}
