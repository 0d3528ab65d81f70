/*
 * One call: the introduction images for a brand, keyed by member id, brand id and group id,
 * answered as a list of IntroduceBean.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface IBrandIntroductionModel extends IBaseModel {
    Observable<HttpResult<List<IntroduceBean>>> getIntroduceImgs(String memberid, String brandId, String groupId);
}
