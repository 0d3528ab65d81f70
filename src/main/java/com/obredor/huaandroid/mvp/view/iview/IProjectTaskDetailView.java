/*
 * Callback contract for a task detail screen: the task itself, paged task logs, sending a log,
 * member updates, and results of status change, creation and editing.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.ProjectTaskBean;
import com.obredor.huaandroid.mvp.model.entity.ProjectTaskLogBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectTaskDetailView extends IBaseView {

    void requestTaskResult(ProjectTaskBean data);

    void requestTaskLogResult(List<ProjectTaskLogBean> data, boolean isRefresh, boolean b);

    /**
     * Sending a log has no boolean flag; the result is a ProjectTaskLogBean and a message.
     */
    void sendLogResult(ProjectTaskLogBean data, String errorMsg);

    void updateProjectMember(List<CreateCircleItem> data);

    /**
     * Status and edit results pass a list position alongside the boolean and message, while
     * creation passes a taskId instead.
     */
    void updateStatus(boolean b, int position, String msg);

    void createTaskResult(boolean b, String errorMsg, int taskId);

    void editTaskResult(boolean b, int position, String errorMsg);
}
