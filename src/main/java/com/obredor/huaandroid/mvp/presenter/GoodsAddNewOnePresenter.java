/*
 * Presenter for a goods-adding screen. It uploads an image file with progress, saves a for-sale
 * item and loads saved for-sale data, passing each result or failure on to the view. It also
 * relays permission outcomes and shows a confirm dialog after saving. The save and load calls take
 * observables from the model, run them on the io scheduler and deliver on the main thread, while
 * the upload goes through DevRing's upload request. Every callback checks mIView for null before
 * forwarding, and the upload observer and dialog are each created once and then reused.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsAddNewOneBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.UploadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.RxLifecycleUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class GoodsAddNewOnePresenter extends BasePresenter<IGoodsAddNewOneView, IGoodsAddNewOneModel> {

    public GoodsAddNewOnePresenter(IGoodsAddNewOneView view, IGoodsAddNewOneModel iModel) {
        super(view, iModel);
    }

    /**
     * Created on the first uploadFile call and kept, so every later upload reports through the
     * same callback object.
     */
    UploadObserver mUploadObserver;

    public void uploadFile(File file) {
        RingLog.e("uploadFile:"+file.getPath());
        if (mUploadObserver == null) {
            mUploadObserver = new UploadObserver<UploadResult>("channel/uploadImage/") {
                @Override
                public void onResult(UploadResult result) {
                    if (mIView != null) {
                        // An errcode of 0 counts as success; any other code reaches the view as
                        // failure code -1 with the server's message, so the server's own code is
                        // not passed on.
                        if (result.getErrcode() == 0) {
                            mIView.onUploadSuccess(result.getData());

                        } else {
                            mIView.onUploadFail(-1, result.getMsg());
                        }
                    }
                }

                @Override
                public void onError(long errorCode, HttpThrowable throwable) {
                    if (mIView != null) {
                        // Request-level errors pass DevRing's error code and HTTP message through
                        // unchanged.
                        mIView.onUploadFail(errorCode, throwable.httpMessage);
                    }
                }

                @Override
                public void onProgress(ProgressInfo progressInfo) {
                    if (mIView != null) {
                        mIView.onUploading(progressInfo);
                    }
                }
            };
        }
        // The model builds the upload request for the file, and the transformer from
        // RxLifecycleUtil ties the request to the view's lifecycle.
        DevRing.httpManager().uploadRequest(mIModel.uploadFile(file), mUploadObserver, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

     public void saveForsale(String title,String cid,String type,String price,String thumb,String desc,String images,int isPromote){

        // Network work runs on the io thread and callbacks run on the main thread, so the view can
        // update UI directly from them.
        mIModel.saveForsale(title,cid,type,price,thumb,desc,images,isPromote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<DeportProDataUseBean>>() {
                    @Override
                    public void onResult(HttpResult<DeportProDataUseBean> result) {
                        if (mIView != null) {
                            // The data is forwarded without checking any status field in the
                            // HttpResult, unlike the upload path, which checks errcode.
                            mIView.saveForsaleSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable t) {
                        if (mIView != null) {
                            // Failures here report the throwable's errorType, whereas upload
                            // failures report a numeric error code.
                            mIView.saveForsaleFail(t.errorType, t.httpMessage);
                        }
                    }
                });
        }

    public void getSaveForsale(String type){
        mIModel.getSaveForsale(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GoodsAddNewOneBean>>() {
                    @Override
                    public void onResult(HttpResult<GoodsAddNewOneBean> result) {
                        if (mIView != null) {
                            mIView.getSaveForsaleSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable t) {
                        if (mIView != null) {
                            mIView.getSaveForsaleFail(t.errorType, t.httpMessage);
                        }
                    }
                });
    }

    /**
     * Delegates entirely to the model and reports nothing back to the view.
     */
    public void Event_Add_Update_Goods(){
        mIModel.Event_Add_Update_Goods();
    }
    /**
     * Permission results are forwarded to the view along with the description.
     */
    @Override
    public void onGranted(String fullDescription) {
        if (mIView != null) {
            mIView.onGranted(fullDescription);
        }
    }

    @Override
    public void onDenied(String fullDescription) {
        if (mIView != null) {
            mIView.onDenied(fullDescription);
        }
    }

    @Override
    public void onDeniedWithNeverAsk(String fullDescription) {
        if (mIView != null) {
            mIView.onDeniedWithNeverAsk(fullDescription);
        }
    }

    /**
     * Built from the activity given on the first showHintDialog call; later calls reuse it even if
     * they pass a different activity.
     */
    private MyHintDialog hintDialogDelete;//是否上架

    public void showHintDialog(Activity activity){

        if(hintDialogDelete==null){
            hintDialogDelete = new MyHintDialog(activity,"保存成功", "是否上架到我的店铺\n上架到店铺可以让更多人看到你的商品哟","暂不上架" , "立即上架");
        }
        // The listener is replaced on every call. The right button forwards to
        // onSubmitViewListener and the left button to onCancelViewListener.
        hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener() {
            @Override
            public void onItemViewRightListener() {
                //上架
                if(mIView!=null){
                    mIView.onSubmitViewListener();
                }
            }

            @Override
            public void onItemViewLeftListener() {
                //没有上架
                if(mIView!=null){
                    mIView.onCancelViewListener();
                }

            }

        });

        hintDialogDelete.show();
    }


}
