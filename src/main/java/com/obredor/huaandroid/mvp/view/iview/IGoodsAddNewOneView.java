/*
 * Callbacks for a goods-adding screen. The presenter reports loading and saving the for-sale
 * record, file upload progress and outcome, and permission results, while the view exposes its
 * Activity and submit and cancel hooks. Failure methods receive an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsAddNewOneBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

public interface IGoodsAddNewOneView extends IBaseView {


    void getSaveForsaleSuccess(GoodsAddNewOneBean goodsAddNewOneBean);


    void getSaveForsaleFail(int errorCode, String msg);

    /**
     * The save result arrives as a DeportProDataUseBean, not the GoodsAddNewOneBean type that the
     * load callback receives.
     */
    void saveForsaleSuccess(DeportProDataUseBean goodsAddNewOneBean);

    void saveForsaleFail(int errorCode, String msg);

    void onUploadFail(long fileSize, String path);

    void onUploadSuccess(UploadResult.UploadDataBean uploadDataBean);

    void onUploading(ProgressInfo progressInfo);

    void onGranted(String permission);

    void onDeniedWithNeverAsk(String permission);

    void onDenied(String permission);

    void onSubmitViewListener();//提交数据监听

    void onCancelViewListener();

    Activity getActivity();

}
