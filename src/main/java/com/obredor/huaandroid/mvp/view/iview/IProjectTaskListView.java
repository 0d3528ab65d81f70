/*
 * Callback contract for a project task list screen, covering loaded task pages, status change
 * results and deletion results.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.ProjectTaskBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectTaskListView extends IBaseView {
    void updateStatus(boolean b, ProjectTaskBean bean, String msg);


    /**
     * isRefresh and isLoadMore arrive as separate flags, and nothing here stops both being true or
     * both false.
     */
    void requestTaskList(List<ProjectTaskBean> beanList, boolean isRefresh, boolean isLoadMore);

    void deleteTaskResult(boolean b, String taskId, ProjectTaskBean bean);

}
