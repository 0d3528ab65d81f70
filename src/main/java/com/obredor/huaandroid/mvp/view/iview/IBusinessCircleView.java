package com.obredor.huaandroid.mvp.view.iview;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * The 商圈 home (BusinessCircleFragment) as BusinessCirclePresenter sees it: the session list, the
 * shop list pages, the pin and delete results and the activity status.
 */
public interface IBusinessCircleView extends IBaseView {

    Context getContext();

    void cancelProgressDialog();

    void setAdapterData(List<GroupChatDataBean> chatSessionList, int add);

    List<GroupChatDataBean> getMessageList();

    void messageSetTopResult(int i, int type);

    void deleteChatsessionSuccess(Object data, GroupChatDataBean item);

    void updateChatShop(List<GroupChatDataBean> list, boolean more, int allSize);

    void activityStatus(ActivityStatusBean bean);
}
