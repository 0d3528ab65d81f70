/*
 * Receives the images of a brand's introduction, or an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IBrandIntroductionView extends IBaseView {
    void getIntroduceImgsSuccess(List<IntroduceBean> result);

    void getIntroduceImgsFail(int code, String msg);
}
