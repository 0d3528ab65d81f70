/*
 * Loads either the like list or the forward list of a topic into the same view, and fetches a
 * topic's detail from a NewLikeBean. getLikeList asks the view which list it shows through gettype
 * and picks the model call from that. Both branches share identical callbacks that return the list
 * with the caller's loadType. getTopicDetail looks up the topic by the bean's topic id, gives the
 * view the detail on success and logs both outcomes with RingLog, but does not tell the view about
 * failures.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicNewLikePresenter extends BasePresenter<ITopicNewLikeView, ITopicNewLikeModel> {
    public TopicNewLikePresenter(ITopicNewLikeView iView, ITopicNewLikeModel iModel) {
        super(iView, iModel);
    }

    /**
     * 点赞列表
     *
     * @param loadType
     */
    public void getLikeList(final int loadType, String trend_id) {

        // A gettype() value of 0 selects getLikeList, and any other value, for example 1, selects
        // getForwardList. The view is read here directly, before any request starts.
        if (mIView.gettype()==0){
            mIModel.getLikeList(loadType, trend_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyCommonObserver<HttpResult<List<NewLikeBean>>>() {
                        @Override
                        public void onResult(HttpResult<List<NewLikeBean>> result) {
                            // The callbacks in both branches are identical, so this call itself
                            // does not say which list arrived.
                            if (null == mIView) return;
                            mIView.getListSuccess(result.getData(), loadType);
                        }

                        @Override
                        public void onError(HttpThrowable throwable) {
                            if (null == mIView) return;
                            mIView.getListFailed(throwable.httpMessage, loadType);
                        }
                    });
        }else {
            // Forward-list request, with the same arguments and the same view methods as the like
            // branch.
            mIModel.getForwardList(loadType, trend_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyCommonObserver<HttpResult<List<NewLikeBean>>>() {
                        @Override
                        public void onResult(HttpResult<List<NewLikeBean>> result) {
                            if (null == mIView) return;
                            mIView.getListSuccess(result.getData(), loadType);
                        }

                        @Override
                        public void onError(HttpThrowable throwable) {
                            if (null == mIView) return;
                            mIView.getListFailed(throwable.httpMessage, loadType);
                        }
                    });
        }

    }
   public void getTopicDetail(NewLikeBean bean){
        // The bean's topic id becomes the trend_id sent to the model; nothing else from the bean
        // is used.
        int trend_id = bean.getTopic_id();
      mIModel.getTopicDetail(trend_id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new MyCommonObserver<HttpResult<TopicDetailBean>>() {
                  @Override
                  public void onResult(HttpResult<TopicDetailBean> result) {

                      if (null != mIView) {
                          mIView.getTopicSuccess(result.getData());
                      }
                      // Logging sits outside the null check, so it runs even when no view is held.
                      RingLog.i("getTopicDetailaaaa  onResult = " + result.getErrcode() + "\n" +result.getData());

                  }

                  @Override
                  public void onError(HttpThrowable throwable) {
                      // Failures are only logged; the view receives no callback for a failed
                      // detail request.
                      RingLog.i("getTopicDetailaaaa  onError = " + throwable.errorType + "\n" +throwable.httpMessage);
                  }

                  @Override
                  public boolean isShowLogind() {
                      // Fixed at false for the topic detail request.
                      return false;
                  }
              });
   }
}
