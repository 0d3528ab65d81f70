/*
 * Loads the member-validation list for topics and submits a single verification by verify_id. Both
 * requests run on the IO scheduler and return on the main thread. The list goes to its own success
 * and fail callbacks together with the response's page info, while a verify failure only shows the
 * HTTP message through showMessage.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewMemberValidationPresenter extends BasePresenter<INewMemberValidationView, INewMemberValidationModel> {


    public NewMemberValidationPresenter(INewMemberValidationView iView, INewMemberValidationModel iModel) {
        super(iView, iModel);
    }


    /**
     * isLoading sets the isShowLogind result to its negation: passing true makes the observer
     * return false, and passing false makes it return true.
     */
    public void topicverifyList(final boolean isLoading){
        mIModel.getTopicverifyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<TopicNewMemberValidationBean>>>() {

                    @Override
                    public boolean isShowLogind() {
                        if (isLoading){
                            return false;
                        }else{
                            return true;
                        }
                    }

                    @Override
                    public void onResult(HttpResult<List<TopicNewMemberValidationBean>> t) {

                        if (mIView!=null){
                            // The page info from the response travels with the data, so the view
                            // pages from what the server reports.
                            mIView.onTopicverifyListSuccess(t.getData(),t.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if(mIView!=null){
                            mIView.onTopicverifyListFail(httpThrowable.errorType,httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Here isShowLogind is fixed at true, unlike the list request, where the value depends on
     * isLoading. On success only the server message reaches the view.
     */
    public void topicVerify(int verify_id){

        mIModel.topicVerify(verify_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> t) {
                        if (mIView!=null){
                            mIView.onTopicVerifySuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView!=null){
                            mIView.showMessage(httpThrowable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }
}
