/*
 * Callbacks for transferring a group: loading the member list and performing the transfer. Every
 * success and failure echoes the int id of its request.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IGroupTransferView extends IBaseView {
    void getGroupmembersSuccess(GroupTransferMemberResult result, int id);
    void getGroupmembersFail(int errorCode, String errorMsg, int id);

    void transferGroupSuccess(Object result, int id);
    void transferGroupFail(int errorCode, String errorMsg, int id);
}
