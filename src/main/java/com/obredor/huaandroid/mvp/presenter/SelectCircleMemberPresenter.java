/*
 * Talks to ApiService directly through DevRing instead of the injected model, which is typed only
 * as IBaseModel. getMembers turns the first group in the response into CreateCircleItem rows for
 * the view, skipping the master. deleteMembers sends the chosen rows' member ids back as one
 * comma-joined field. It reports the outcome to the view as a boolean, with the message shown
 * first on failure.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISelectCircleMemberView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The circle members to pick from (the master left out), and the removal of the picked ones. */
public class SelectCircleMemberPresenter extends BasePresenter<ISelectCircleMemberView, IBaseModel> {

    public SelectCircleMemberPresenter(ISelectCircleMemberView iView, IBaseModel iModel) {
        super(iView, iModel);
    }

    /**
     * Looks the service up through DevRing on each call and does not cache it.
     */
    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    public void getMembers(int groupId) {
        api().getGroupmembers(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<GroupTransferMemberResult>>>() {
                    @Override
                    public void onResult(HttpResult<List<GroupTransferMemberResult>> result) {
                        List<CreateCircleItem> list = new ArrayList<>();
                        // Only index 0 of the data list is read, so the response must contain at
                        // least one group.
                        GroupTransferMemberResult circle = result.getData().get(0);
                        for (GroupInfoBean.MembersBean member : circle.getMembers()) {
                            // The master is dropped by comparing id strings, so each member needs
                            // a non-null memberid.
                            if (!member.getMemberid().equals(circle.getMaster_id())) {
                                // The string member id is parsed to int for the row, which
                                // requires every id other than the master's to be numeric.
                                list.add(new CreateCircleItem(Integer.parseInt(member.getMemberid()), member.getNickname(), member.getHead_url(), null, false, 0));
                            }
                        }
                        if (mIView != null) mIView.updateList(list);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }

    public void deleteMembers(int groupId, List<CreateCircleItem> selected) {
        StringBuilder ids = new StringBuilder();
        // Joins ids with commas and no leading comma. Selecting members 3, 7 and 9 gives "3,7,9",
        // and an empty selection gives "".
        for (CreateCircleItem item : selected) ids.append(ids.length() == 0 ? "" : ",").append(item.getMemberId());
        Map<String, String> fields = new HashMap<>();
        // Both fields are sent as strings, so the int group id is converted here.
        fields.put("groupchat_id", String.valueOf(groupId));
        fields.put("member_ids", ids.toString());
        api().managementGroupMembers(fields).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) mIView.deleteResult(true);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                            // The message is shown before deleteResult(false), so the view learns
                            // the outcome in one callback whether the request succeeded or failed.
                            mIView.deleteResult(false);
                        }
                    }
                });
    }
}
