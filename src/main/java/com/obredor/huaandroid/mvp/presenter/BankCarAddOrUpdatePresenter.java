/*
 * Handles creating, editing and deleting a bank card entry. checkSubmitValue is the entry point
 * for saving. It checks user name, card number and bank name in that order and shows a toast for
 * the first empty one. It then picks add or update by whether id is empty. Each network call runs
 * on the IO scheduler and reports the server message, or errorType and httpMessage, to the view on
 * the main thread. Deletion happens in two steps: showDeleteHintDialog asks for confirmation and
 * hands mSign back through onSelecetedOkToDelete, and deleteBankCar is a separate call.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IBankCarAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBankCarAddOrUpdateView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *         描述：银行卡编辑与添加
 */

public class BankCarAddOrUpdatePresenter extends BasePresenter<IBankCarAddOrUpdateView, IBankCarAddOrUpdateModel>
{
    /**
     * Holds the latest confirmation dialog. Each showDeleteHintDialog call replaces it with a new
     * instance.
     */
    private MyHintDialog hintDialogDelete;

    public BankCarAddOrUpdatePresenter(IBankCarAddOrUpdateView iView, IBankCarAddOrUpdateModel iModel)
    {
        super(iView, iModel);
    }

    /**
     * 添加银行
     */
    private void addNewBankCar(String userName,String bankCarNumber,String bankName,boolean is_default,boolean isSeal)
    {
        // Reached only from checkSubmitValue once validation passed and id is empty. The flags
        // is_default and isSeal go to the model unchanged.
        mIModel.addNewBankCat(userName,bankCarNumber,bankName,is_default,isSeal).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>()
                {
                    @Override
                    public void onResult(HttpResult result)
                    {
                        if (mIView != null)
                        {
                            mIView.addNewBankCarSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable)
                    {
                        if (mIView != null)
                        {
                            mIView.ddNewBankCarFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 银行卡更新
     */
    private void updateBankCar(String bankId,String userName,String bankCarNumber,String bankName,boolean is_default,boolean isSeal)
    {
        // Reached only from checkSubmitValue when id is non-empty. id is sent as bankId, with the
        // other fields unchanged.
        mIModel.updateBankCat(bankId,userName,bankCarNumber,bankName,is_default,isSeal).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>()
                {
                    @Override
                    public void onResult(HttpResult result)
                    {
                        if (mIView != null)
                        {
                            mIView.updateBankCarSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable)
                    {
                        if (mIView != null)
                        {
                            mIView.updateBankCarFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 银行卡删除
     */
    public void deleteBankCar(String id)
    {
        // Sends the delete at once with no confirmation of its own; the confirmation lives in
        // showDeleteHintDialog.
        mIModel.deleteBankCat(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>()
                {
                    @Override
                    public void onResult(HttpResult result)
                    {
                        if (mIView != null)
                        {
                            mIView.deleteBankCarSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable)
                    {
                        if (mIView != null)
                        {
                            mIView.deleteBankCarFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * A direct call into the model with no RxJava scheduling, so it runs synchronously on the
     * caller's thread.
     */
    public void Event_Add_Update_Delete_BankCar()
    {
        mIModel.Event_Add_Update_Delete_BankCar();
    }

    /**
     * 校验参数
     */
    public boolean checkSubmitValue(String id,String userName,String bankCarNumber,String bankName,boolean is_default,boolean isSeal)
    {
        // The checks run in a fixed order and stop at the first failure. For example, with both
        // user name and card number empty, only the user-name toast shows and false is returned.
        if (ObjectUtils.isEmpty(userName))
        {
            RingToast.show(R.string.bank_car_hint_input_user_name);
            return false;
        }

        if (ObjectUtils.isEmpty(bankCarNumber))
        {
            RingToast.show(R.string.bank_car_hint_input_bank_car_number);
            return false;
        }

        if (ObjectUtils.isEmpty(bankName))
        {
            RingToast.show(R.string.bank_car_hint_input_bank_name);
            return false;
        }

        // The save path depends only on id. An id of "12" takes updateBankCar with bankId "12"; an
        // id that ObjectUtils.isEmpty reports as empty takes addNewBankCar.
        if (ObjectUtils.isEmpty(id))
        {
            addNewBankCar(userName,bankCarNumber,bankName,is_default,isSeal);
        } else
        {
            updateBankCar(id,userName,bankCarNumber,bankName,is_default,isSeal);
        }

        // true means validation passed and a request was started, not that it succeeded. The
        // outcome arrives later through the view callbacks.
        return true;
    }

    /**
     * 删除选择框
     */
    public void showDeleteHintDialog(Activity mActivity, String mSign)
    {
        // Builds a fresh dialog on every call with fixed title, message, cancel and confirm texts.
        hintDialogDelete = new MyHintDialog(mActivity, "提示"
                , "删除之后将不能恢复\n是否确认删除"
                , "取消"
                , "确定");
        hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener()
        {
            // Only the right-hand (confirm) button is handled here. mSign is handed back
            // unchanged, and this class never reads it.
            @Override
            public void onItemViewRightListener()
            {
                if (mIView != null)
                {
                    mIView.onSelecetedOkToDelete(mSign);
                }
            }
        });
        hintDialogDelete.show();
    }
}
