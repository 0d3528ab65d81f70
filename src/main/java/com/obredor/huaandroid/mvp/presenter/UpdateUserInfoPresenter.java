/*
 * Drives the profile-editing screen: it loads the member's info, sends nickname, sex and birthday
 * changes, uploads a new head image and opens the sex and birthday pickers. The pickers send
 * nothing themselves; they only hand the chosen value to the view, and sending is left to the
 * separate update methods. Requests pass through request(), which binds them to the activity's
 * lifecycle until DESTROY, and every callback checks that the view is still set. The permission
 * overrides pass all three results to the view instead of the base log or toast.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.UploadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.Observable;

/** 编辑资料: the profile, its nickname, sex and birthday pickers and the head image upload. */
public class UpdateUserInfoPresenter extends BasePresenter<IUpdateUserInfoView, IUpdateUserInfoModel> {
    /**
     * Order matters. An entry's index is the checked item of the sex picker and the 'which' in its
     * listener, and the entry itself is the value handed to the view.
     */
    private static final String[] SEXES = {"男", "女"};

    public UpdateUserInfoPresenter(IUpdateUserInfoView iView, IUpdateUserInfoModel iModel) {
        super(iView, iModel);
    }

    /**
     * Shared by every request except the head upload. The lifecycle binding ends the request when
     * the activity reaches DESTROY.
     */
    private <T> void request(Observable<T> observable, MyCommonObserver<T> observer) {
        DevRing.httpManager().commonRequest(observable, observer, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }

    public void getMineMainInfo() {
        request(mIModel.getMineMainInfo(), new MyCommonObserver<HttpResult<UserInfo>>() {
            @Override
            public void onResult(HttpResult<UserInfo> result) {
                if (mIView != null) mIView.onGetMineMainInfoSuccess(result.getData());
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.showMessage(throwable.httpMessage);
            }
        });
    }

    public void updateNickname(final String nickname) {
        // An empty name is refused locally with a message and no request is made. A name made only
        // of spaces passes this check.
        if (nickname.isEmpty()) {
            mIView.showMessage("昵称不能为空");
            return;
        }
        request(mIModel.modifyNickname(nickname), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                // The view gets the name that was sent and the data as text; String.valueOf turns
                // a null data part into "null".
                if (mIView != null) mIView.updateNewNiceSuccess(nickname, String.valueOf(result.getData()));
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.updateNewNiceFail(throwable.errorType, throwable.httpMessage);
            }
        });
    }

    /**
     * Common tail of updateSex and updateBirthday. On success the view gets the value that was
     * sent, not anything from the server's answer.
     */
    private void update(Observable<HttpResult> observable, final String value) {
        request(observable, new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                if (mIView != null) mIView.updateUserInfoSuccess(value);
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.updateUserInfoFail(throwable.errorType, throwable.httpMessage);
            }
        });
    }

    public void updateSex(String sex) {
        update(mIModel.updateSex(sex), sex);
    }

    public void updateBirthday(String birthday) {
        update(mIModel.modifyBirthday(birthday), birthday);
    }

    /** The sex picker; the current sex is ticked. */
    public void showSexPicker(Activity activity) {
        // Only a current sex equal to 女 ticks the second entry, and anything else ticks 男. For
        // example, 女 gives 1, while 男, null or an unknown value gives 0.
        int current = SEXES[1].equals(mIView.getCurSex()) ? 1 : 0;
        new AlertDialog.Builder(activity).setTitle("性别").setSingleChoiceItems(SEXES, current, (dialog, which) -> {
            dialog.dismiss();
            mIView.onOptionsSelectSex(SEXES[which]);
        }).show();
    }

    public void showBirthdayPicker(Activity activity) {
        // The picked date becomes yyyy-MM-dd text and goes to the view; for example, the fifth of
        // March 1990 becomes 1990-03-05. Nothing is sent from here.
        new TimePickerView.Builder(activity, (date, v) ->
                mIView.setBirthdayData(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).setSubmitText("确定").setCancelText("取消").build().show();
    }

    public void uploadHead(File head) {
        DevRing.httpManager().uploadRequest(mIModel.uploadHead(head), new UploadObserver<UploadResult>("channel/modifyPersonalHead/") {
            @Override
            public void onResult(UploadResult result) {
                if (mIView == null) return;
                // An errcode of 0 means success. Any other code counts as failure and is reported
                // with -1 where onError passes the progress id.
                if (result.getErrcode() == 0) {
                    mIView.onUploadSuccess(result.getData());
                } else {
                    mIView.onUploadFail(-1, result.getMsg());
                }
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (mIView != null) mIView.onUploading(progressInfo);
            }

            @Override
            public void onError(long progressInfoId, HttpThrowable throwable) {
                if (mIView != null) mIView.onUploadFail(progressInfoId, throwable.httpMessage);
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }

    @Override
    public void onGranted(String permissionName) {
        if (mIView != null) mIView.onGranted(permissionName);
    }

    @Override
    public void onDenied(String permissionName) {
        if (mIView != null) mIView.onDenied(permissionName);
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        if (mIView != null) mIView.onDeniedWithNeverAsk(permissionName);
    }
}
