/*
 * Callback contract for a project screen that receives one project's details, its tasks as tree
 * nodes, and a list of member entries.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.ProjectItemBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectTaskView extends IBaseView {
    void getProjectDetail(ProjectItemBean bean);


    /**
     * Elements are typed as the adapter library's BaseNode, so the list may mix node subtypes.
     */
    void getTaskList(List<BaseNode> taskList);

    void updateProjectMember(List<CreateCircleItem> list);
}
