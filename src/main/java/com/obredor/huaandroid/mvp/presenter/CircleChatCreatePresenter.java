/*
 * Relays the circle-chat creation flow between its steps, the view and the model. Steps push a
 * title and step text, which go straight to the view. A member search returns its hits to a
 * consumer the caller supplies, and creating the chat hands the new chat's data to the view. Both
 * network calls run on the io scheduler and deliver on the Android main thread, and a failure of
 * either only shows the error's httpMessage.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICircleChatCreateModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICircleChatCreateView;

import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The host of the create / invite steps: the steps push their title and step text here. */
public class CircleChatCreatePresenter extends BasePresenter<ICircleChatCreateView, ICircleChatCreateModel> {

    public CircleChatCreatePresenter(ICircleChatCreateView iView, ICircleChatCreateModel iModel) {
        super(iView, iModel);
    }

    /**
     * The title and step text are forwarded unchanged and nothing is kept here, so the view holds
     * the only copy.
     */
    public void setTitle(String title) {
        if (mIView != null) mIView.showTitle(title);
    }

    public void setStepText(String[] steps) {
        if (mIView != null) mIView.showStepText(steps);
    }

    /**
     * Hits go to onFound rather than to a view method, so each caller picks its own handling. A
     * failed search never reaches onFound and only shows the view's message.
     */
    public void searchMembers(String search, final Consumer<List<GroupInfoBean.MembersBean>> onFound) {
        mIModel.getStrangerMembers(search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<GroupInfoBean.MembersBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<GroupInfoBean.MembersBean>> result) {
                        // RxJava's Consumer.accept declares a checked Exception, which onResult
                        // cannot throw. Any exception from onFound is therefore rethrown wrapped
                        // in an unchecked IllegalStateException.
                        try {
                            onFound.accept(result.getData());
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }

    public void createGroupChat(Map<String, String> fields) {
        mIModel.createGroupChat(fields).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupChatDataBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupChatDataBean> result) {
                        // The created chat's data goes to the view unchanged. A failure only shows
                        // a message, so on error the view gets no other callback.
                        if (mIView != null) mIView.createGroupChatSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }
}
