/*
 * Adds, updates and deletes categories through UserService, with a fresh map per call. A separate
 * method posts a MessageEvent named Event_Add_Update_Delete_Category on DevRing's bus; none of the
 * requests posts it.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.AddCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class CategoryAddOrUpdateModel implements ICategoryAddOrUpdateModel {

    @Override
    public Observable<HttpResult<AddCategoryBean>> categoryAddNew(String name, String parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // parentId may be null. Add and update pass their maps through GoodsListModel.withoutNulls
        // before sending.
        map.put("parent_id", parentId);
        return DevRing.httpManager().getService(UserService.class).categoryAddNew(GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<AddCategoryBean>> categoryUpdate(String name, String id, String parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("id", id);
        map.put("parent_id", parentId);
        return DevRing.httpManager().getService(UserService.class).categoryUpdate(GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<AddCategoryBean>> categoryDelete(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Delete sends its map unfiltered, so a null id stays in as a null value.
        return DevRing.httpManager().getService(UserService.class).categoryDelete(map);
    }

    @Override
    public void Event_Add_Update_Delete_Category() {
        // The name string is all the event holds, so listeners must compare against this exact
        // text.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Category"));
    }
}
