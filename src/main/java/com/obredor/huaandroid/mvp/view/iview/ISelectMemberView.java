/*
 * Callback contract for a member picker that draws candidates from several sources: circle
 * friends, labels, fans, cooperation users, mail members, follows, groups and search. Each source
 * has one success and one failure callback. Only the fans and follows lists are paged, and the
 * circle friend and label info results also carry an extra string, typeStr or label.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CooperationUserBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FansBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FollowBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyGroupResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableInfoResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchMemberBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectMemberView extends IBaseView {

    /**
     * typeStr arrives with the list, and the implementer reads it to tell apart the results handed
     * to this single callback.
     */
    void getAllCircleFriendSuccess(List<CircleFriendBean.InfoBean> beanList, String typeStr);

    void getAllCircleFriendFail(int code, String msg);

    void getMyLableListSuccess(List<MyLableBean> beanList);

    void getMyLableListFail(int code, String msg);

    void getMyLableInfoSuccess(MyLableInfoResult result, String label);

    void getMyLableInfoFail(int code, String msg);

    /**
     * The fans and follows successes carry a page, but their failures do not.
     */
    void getFansListSuccess(List<FansBean> beanList, int page);

    void getFansListFail(int code, String msg);

    void getCooperationUserSuccess(List<CooperationUserBean> beanList);

    void getCooperationUserFail(int code, String msg);

    void getMailMember_listSuccess(List<MailMemberBean> beanList);

    void getMailMember_listFail(int code, String msg);

    void getFollowsListSuccess(List<FollowBean> beanList, int page);

    void getFollowsListFail(int code, String msg);

    void getMygroupListSuccess(MyGroupResult result);

    void getMygroupListFail(int code, String msg);

    void searchMemberSuccess(List<SearchMemberBean> beanList);

    void searchMemberFail(int code, String msg);
}
