/*
 * Loads a shop's brand introduction images for its view. getIntroduceImgs subscribes to the
 * model's request on the IO scheduler and delivers on the Android main thread; success passes the
 * image list, failure the error type and message. Both callbacks check mIView first, so a reply
 * arriving after the view is gone is dropped.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** Loads the brand introduction images of a shop; a reply without data counts as no images. */
public class BrandIntroductionPresenter extends BasePresenter<IBrandIntroductionView, IBrandIntroductionModel> {

    public BrandIntroductionPresenter(IBrandIntroductionView iView, IBrandIntroductionModel iModel) {
        super(iView, iModel);
    }

    /**
     * The three ids are passed to the model unchanged.
     */
    public void getIntroduceImgs(String memberid, String brandId, String groupId) {
        mIModel.getIntroduceImgs(memberid, brandId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<IntroduceBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<IntroduceBean>> result) {
                        if (mIView != null) {
                            // A null data field becomes an empty list, so the view gets zero
                            // images instead of null.
                            mIView.getIntroduceImgsSuccess(result.getData() == null
                                    ? new ArrayList<IntroduceBean>() : result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            // errorType and httpMessage come from the HttpThrowable that
                            // MyCommonObserver hands over.
                            mIView.getIntroduceImgsFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }
}
