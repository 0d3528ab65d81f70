/*
 * Fetches, deletes and uploads group-chat album pictures through the model and passes each outcome
 * to the view. Every request runs on the io scheduler and delivers its reply on the Android main
 * thread, so view callbacks always run on the UI thread. The upload path does not report success
 * directly: it re-runs the album fetch, so the view learns of a finished upload through the
 * ordinary album-success callback.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGroupPhotoModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGroupPhotoView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Presenter
 */
public class GroupPhotoPresenter extends BasePresenter<IGroupPhotoView, IGroupPhotoModel> {
    public GroupPhotoPresenter(IGroupPhotoView iView, IGroupPhotoModel iModel) {
        super(iView, iModel);
    }

    /**
     * 群相册
     *
     * @param circleId 圈子id
     * @param type     类型
     * @param loadType 加载类型
     */
    public void getGroupChatAlbum(int circleId, int type, final int loadType) {
        // The circle id and type go to the model unchanged. loadType is never sent to the server;
        // it is captured in the observer and echoed back in both the success and failure
        // callbacks, so the view can match a reply to the call that caused it.
        mIModel.getGroupChatAlbum(circleId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupPhotoResult>>() {
                    @Override
                    public void onResult(HttpResult<GroupPhotoResult> result) {
                        // The view reference is checked when the reply arrives rather than when
                        // the request starts, because the reply comes later. If the view is null
                        // by then, the result is silently dropped.
                        if (mIView != null) {
                            mIView.getGroupChatAlbumSuccess(result.getData(), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getGroupChatAlbumFail(throwable.errorType, throwable.httpMessage, loadType);
                        }
                    }
                });

    }

    /**
     * 删除圈子聊天图片
     */
    public void deleteGroupchatImage(Map<String, String> fields) {
        // The field map is handed to the model as built by the caller. On success only the
        // server's message text reaches the view, not any data.
        mIModel.deleteGroupchatImage(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.deleteGroupchatImageSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.deleteGroupchatImageFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 圈子群聊上传照片: the album is loaded again once the picture is in.
     */
    public void uploadGroupChatImages(final int circleId, java.io.File image) {
        mIModel.uploadGroupChatImages(circleId, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) {
                            // A successful upload triggers a fresh album load with type 0 and
                            // loadType 0 for the same circleId. The view therefore receives the
                            // updated list through getGroupChatAlbumSuccess with loadType 0. The
                            // reload only starts while a view is attached.
                            getGroupChatAlbum(circleId, 0, 0);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            // On upload failure the view only gets the message text as a plain
                            // message, with no error type and no dedicated fail callback.
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }
}
