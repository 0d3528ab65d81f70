/*
 * Loads the members of a group and transfers group ownership to another user, passing the results
 * to the view. Both requests run on the io scheduler and reply on the main thread. Each carries a
 * loadType that is never sent to the server and is echoed back unchanged in success and failure
 * callbacks.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGroupTransferModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGroupTransferView;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter
 */
public class GroupTransferPresenter extends BasePresenter<IGroupTransferView, IGroupTransferModel> {
    public GroupTransferPresenter(IGroupTransferView iView, IGroupTransferModel iModel) {
        super(iView, iModel);
    }

    /**
     * 群成员
     *
     * @param groupId  id
     * @param loadType 加载类型
     */
    public void getGroupmembers(int groupId, final int loadType) {
        // Only the group id is sent; loadType stays in the observer and is returned to the view.
        mIModel.getGroupmembers(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<GroupTransferMemberResult>>>() {
                    @Override
                    public void onResult(HttpResult<List<GroupTransferMemberResult>> result) {
                        if (mIView != null) {
                            // Only the first element of the returned list reaches the view. If the
                            // list is null or empty, the view receives null instead. For example,
                            // a reply of three entries delivers entry 0; an empty list delivers
                            // null.
                            mIView.getGroupmembersSuccess(ObjectUtils.isEmpty(result.getData()) ? null :
                                    result.getData().get(0), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getGroupmembersFail(throwable.errorType, throwable.httpMessage, loadType);
                        }
                    }
                });
    }

    /**
     * 群主转让
     *
     * @param id       id
     * @param touid    接收人id
     * @param loadType 加载类型
     */
    public void transferGroup(int id, int touid, final int loadType) {
        // The group id and receiver id touid go to the model. Success delivers the server message
        // and the echoed loadType; failure delivers the error type, message and loadType.
        mIModel.transferGroup(id, touid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.transferGroupSuccess(result.getMsg(), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.transferGroupFail(throwable.errorType, throwable.httpMessage, loadType);
                        }
                    }
                });

    }
}
