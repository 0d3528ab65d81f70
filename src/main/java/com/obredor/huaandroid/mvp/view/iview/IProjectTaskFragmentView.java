/*
 * Callback contract with two boolean-plus-message results, for deleting a task and updating its
 * status, each also passing a ProjectTaskBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.ProjectTaskBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IProjectTaskFragmentView extends IBaseView {
    void deleteTaskResult(boolean b, String msg, ProjectTaskBean temp);

    void updateStatus(boolean b, ProjectTaskBean data, String msg);

}
