package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;

/**
 * The shop page's requests, the same calls as its goods list makes.
 */
public class PersonalShopNewModel extends GoodsListModel implements IPersonalShopNewModel {
}
