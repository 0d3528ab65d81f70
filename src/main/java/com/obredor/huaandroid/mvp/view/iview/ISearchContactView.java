/*
 * Callbacks for a contact search screen: a result list, a forward success reported by list
 * position, and a loading toggle.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISearchContactView extends IBaseView {

    void searchResult(List<CreateCircleItem> beanList);

    void forwardSuccess(int position);

    void isLoading(boolean loading);
}
