/*
 * A file upload, a save and a fetch keyed by a String goods id, plus a void method with no
 * arguments. The save passes price and stock as Strings, and only type is an int.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.io.File;

public interface IGoodsAddNewOneModel extends IBaseModel {
    Observable uploadFile(File file);
    Observable saveForsale(String goodsId, String categoryId, String title, String description,
                           String price, String stock, String imgPath,
                           int type);
    Observable getSaveForsale(String goodsId);

    void Event_Add_Update_Goods();
}
