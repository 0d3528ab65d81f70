/*
 * Loads one page of the brand collection. getBrandsCollectList asks the model for a page and runs
 * the call on the IO scheduler. On the main thread it gives the view the page's item list and
 * total page count. The extra key argument is never sent to the server. It is only echoed back to
 * the success or failure callback, so the view can tell replies apart when more than one load is
 * made.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *         描述：品牌收藏
 */

public class BrandCollectionPresenter extends BasePresenter<IBrandCollectionView, IBrandCollectionModel>
{
    public BrandCollectionPresenter(IBrandCollectionView iView, IBrandCollectionModel iModel)
    {
        super(iView, iModel);
    }

    /**
     * pageNo, pageSize and future_order_id go to the model; key stays local. There is no
     * isShowLogind override, so MyCommonObserver's default applies.
     */
    public void getBrandsCollectList( int pageNo, int pageSize, int future_order_id,int key)
    {
        mIModel.getBrandsCollectList(pageNo, pageSize,future_order_id).subscribeOn(Schedulers.io())
                                                                  .observeOn(AndroidSchedulers.mainThread())
                                                                  .subscribe(new MyCommonObserver<HttpResult<BrandsCollectResult>>()
                                                                  {
                                                                      @Override
                                                                      public void onResult(HttpResult<BrandsCollectResult> result)
                                                                      {
                                                                          if (mIView != null)
                                                                          {
                                                                              // Unwraps two levels: result.getData() is the
                                                                              // BrandsCollectResult, whose getData_list() gives
                                                                              // the items and getTotal_pages() the page count. For
                                                                              // example, a call made with key 2 reaches the view
                                                                              // as (items, total_pages, 2).
                                                                              mIView.getBrandsCollectListSuccess(
                                                                                      result.getData().getData_list()
                                                                                      , result.getData().getTotal_pages(),key
                                                                              );
                                                                          }
                                                                      }

                                                                      @Override
                                                                      public void onError(HttpThrowable throwable)
                                                                      {
                                                                          if (mIView != null)
                                                                          {
                                                                              // Failure carries the same key as success, so the
                                                                              // view can match an error to the load that raised
                                                                              // it.
                                                                              mIView.getBrandsCollectListFail(throwable.errorType, throwable.httpMessage,key);
                                                                          }
                                                                      }
                                                                  });
    }
}
