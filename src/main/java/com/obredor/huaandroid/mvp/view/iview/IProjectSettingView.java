/*
 * Callback contract for project settings: boolean-plus-message results for renaming and quitting,
 * a member list update and a ProjectItemBean detail update.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.ProjectItemBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectSettingView extends IBaseView {

    void updateProjectNameResult(boolean b, String errorMsg);

    void updateProjectMember(List<CreateCircleItem> data);

    void quitResult(boolean b, String errorMsg);

    void updateProjectDetail(ProjectItemBean data);
}
