/*
 * Callback contract delivering a member list of CreateCircleItem and a boolean-plus-message result
 * for removing a member.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IProjectMemberView extends IBaseView {
    void updateProjectMember(List<CreateCircleItem> data);

    void deleteMemberResult(boolean b, String errorMsg);
}
