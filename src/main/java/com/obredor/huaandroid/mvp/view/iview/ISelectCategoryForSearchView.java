/*
 * Callbacks that deliver a list of shop categories, plus message display and progress dialog
 * dismissal for the implementer.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * 查询页面  查询栏下拉框的选择分类后  进行的查询调用
 */
public interface ISelectCategoryForSearchView extends IBaseView {

    void setCateforyData(List<PersonalShopCategoryBean> list);

    void showMessage(String message);

    void dismissProgressDialog();

}
