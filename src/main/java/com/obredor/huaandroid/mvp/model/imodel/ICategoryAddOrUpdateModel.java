/*
 * Add, rename and delete calls for a category, each answering an AddCategoryBean in an HttpResult,
 * plus a notice that the categories changed.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AddCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICategoryAddOrUpdateModel extends IBaseModel {
    Observable<HttpResult<AddCategoryBean>> categoryAddNew(String name, String parentId);

    Observable<HttpResult<AddCategoryBean>> categoryUpdate(String name, String id, String parentId);

    /**
     * Deleting needs only the id; renaming needs the name, id and parentId.
     */
    Observable<HttpResult<AddCategoryBean>> categoryDelete(String id);

    /** Tells the other screens that a category was added, renamed or deleted. */
    void Event_Add_Update_Delete_Category();
}
