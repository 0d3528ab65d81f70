/*
 * Asks ApiService for introduction images by member, brand and group id, any of which a caller may
 * leave null.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The introduction images of a shop (or of its brand or group). */
public class BrandIntroductionModel implements IBrandIntroductionModel {
    @Override
    public Observable<HttpResult<List<IntroduceBean>>> getIntroduceImgs(String memberid, String brandId, String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", memberid);
        map.put("brand_id", brandId);
        map.put("group_id", groupId);
        // The map goes through GoodsListModel.withoutNulls before it is sent, the same step the
        // category save and goods detail calls use.
        return DevRing.httpManager().getService(ApiService.class).getIntroduceImgs(GoodsListModel.withoutNulls(map));
    }
}
