/*
 * Callbacks for a circle member picker: a member list, and a boolean outcome for deletion.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectCircleMemberView extends IBaseView {

    void updateList(List<CreateCircleItem> list);

    void deleteResult(boolean isSuccess);
}
