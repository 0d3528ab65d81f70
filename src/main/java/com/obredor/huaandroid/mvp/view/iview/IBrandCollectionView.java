package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/** The collected brands (shops); key comes back as the request gave it. */
public interface IBrandCollectionView extends IBaseView {
    void getBrandsCollectListSuccess(List<BrandsCollectResult.DataListBean> list, int totalPages, int key);

    void getBrandsCollectListFail(int errorCode, String errorMsg, int key);
}
