/*
 * Callbacks for a group info screen. Group details and circle details each come back as success or
 * failure, and banners arrive as a list. Joining the group and favoriting goods report their own
 * outcomes.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupDetailsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGroupInfoActivityView extends IBaseView {


    /**
     * Both success and failure echo the id that the details request was made with.
     */
    void getGroupDetailsSuccess(GroupDetailsResult result, int id);

    void getGroupDetailsFail(int errorCode, String errorMsg, int id);

    void setBannerData(List<BannerDataBean> keybillBoardList);


    //关注圈子
    void applyJoinGroupSuccess(String result, String mposition);

    void applyJoinGroupFail(int errorCode, String errorMsg);

    void getCircledetailsSuccess(GroupInfoBean resDataBean);

    void getCircledetailsFail(int errorCode, String msg);

    void addGoodsFavorSuccess(String result);
    void addGoodsFavorFail(int errorCode, String errorMsg);

}
