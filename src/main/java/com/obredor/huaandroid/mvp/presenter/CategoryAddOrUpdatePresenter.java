/*
 * Drives adding, renaming and deleting a goods category and the delete confirmation dialog. Each
 * public request passes the model's Observable and a kind code to request(), which runs it on the
 * IO scheduler, answers on the main thread and routes the result or error to that kind's view
 * callbacks. The dialog is built once and reused; its confirm button only reports to the view.
 * Event_Add_Update_Delete_Category hands the change notice to the model.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds, renames and deletes a goods category; a delete is confirmed in a dialog first.
 */
public class CategoryAddOrUpdatePresenter extends BasePresenter<ICategoryAddOrUpdateView, ICategoryAddOrUpdateModel> {

    /**
     * Null until the first showHintDialogDelete call; kept afterwards.
     */
    private MyHintDialog hintDialogDelete;

    public CategoryAddOrUpdatePresenter(ICategoryAddOrUpdateView iView, ICategoryAddOrUpdateModel iModel) {
        super(iView, iModel);
    }

    public void categoryAddNew(String name, String parentId) {
        // Kind 0 routes the reply to the add callbacks.
        request(mIModel.categoryAddNew(name, parentId), 0);
    }

    public void categoryUpdate(String name, String id, String parentId) {
        // Kind 1 routes the reply to the rename callbacks.
        request(mIModel.categoryUpdate(name, id, parentId), 1);
    }

    public void categoryDelete(String id) {
        // Kind 2 falls to the last branch, the delete callbacks.
        request(mIModel.categoryDelete(id), 2);
    }

    /** kind: 0 add, 1 rename, 2 delete; each has its own view callbacks. */
    private void request(Observable<HttpResult<AddCategoryBean>> observable, final int kind) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AddCategoryBean>>() {
                    @Override
                    public void onResult(HttpResult<AddCategoryBean> result) {
                        // A reply after the view has been detached is dropped.
                        if (mIView == null) {
                            return;
                        }
                        if (kind == 0) {
                            // Passes the server's message text; the returned AddCategoryBean
                            // itself is not used.
                            mIView.AddMycategorySuccess(result.getMsg());
                        } else if (kind == 1) {
                            mIView.updateMycategorySuccess(result.getMsg());
                        } else {
                            // Any kind other than 0 or 1 lands here, so delete is the default
                            // branch.
                            mIView.deleteMycategorySuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView == null) {
                            return;
                        }
                        // Errors use the same kind routing as results.
                        if (kind == 0) {
                            mIView.AddMycategoryFail(throwable.errorType, throwable.httpMessage);
                        } else if (kind == 1) {
                            mIView.updateMycategoryFail(throwable.errorType, throwable.httpMessage);
                        } else {
                            mIView.deleteMycategoryFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /** Asks before deleting; the confirm button reports onSelecetedOkToDelete. */
    public void showHintDialogDelete(Activity activity) {
        // Built only once, so later calls show the same dialog, still tied to the activity passed
        // the first time.
        if (hintDialogDelete == null) {
            hintDialogDelete = new MyHintDialog(activity, "删除分类", "确认删除该分类？", "取消", "删除");
            hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                // Only the right-button callback is overridden here.
                @Override
                public void onItemViewRightListener() {
                    if (mIView != null) {
                        mIView.onSelecetedOkToDelete();
                    }
                }
            });
        }
        // Shown on every call, whether the dialog is new or reused.
        hintDialogDelete.show();
    }

    public void Event_Add_Update_Delete_Category() {
        // The presenter only forwards; the model posts the notice.
        mIModel.Event_Add_Update_Delete_Category();
    }
}
