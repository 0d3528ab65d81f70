/*
 * Callback contract for a project list: results for a company list, a page of projects, disbanding
 * a project and updating one.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.ProjectItemBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ConpanyBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectListView extends IBaseView {
    void requestCompanyList(List<ConpanyBean> data);

    void getProjects(List<ProjectItemBean> projectItemBeans, boolean isRefresh, boolean isLoadAll);

    /**
     * These result callbacks report the outcome as a boolean plus a message or position, rather
     * than as separate success and failure methods.
     */
    void disbandProjectResult(boolean success, String errorMsg, ProjectItemBean data);

    void updateProjectResult(boolean success, int position, ProjectItemBean projectItemBean);
}
