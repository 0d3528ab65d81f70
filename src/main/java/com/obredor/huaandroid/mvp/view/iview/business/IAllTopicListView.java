package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * View of the all-topics screen; it only hosts the pages.
 */
public interface IAllTopicListView extends IBaseView {
}
