/*
 * Presenter for the template management screen that only binds its view and model through
 * BasePresenter; it adds no requests or callbacks of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.ITemplateManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITemplateManagerView;

/**
 * 模板管理 Presenter 实现
 *
 */
public class TemplateManagerPresenter extends BasePresenter<ITemplateManagerView, ITemplateManagerModel> {

    public TemplateManagerPresenter(ITemplateManagerView iView, ITemplateManagerModel iModel) {
        super(iView, iModel);
    }

}
