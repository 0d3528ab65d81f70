/*
 * Drives the circle settings screen: each network action sends one model request through the
 * shared request helper and reports the outcome to ICircleSettingView. The local session lookup
 * runs synchronously instead. Renaming, clearing history, quitting and disbanding first show a
 * dialog on the given activity, and they send their request only from that dialog's confirm path.
 * Pin and do-not-disturb report on both success and failure, handing back the flag the view should
 * now show. Quit and disband share one request that differs only in its dissolve value.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICircleSettingModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.CircleSettingActivity;
import com.obredor.huaandroid.mvp.view.iview.ICircleSettingView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The circle settings: detail, pin, do-not-disturb, rename, clear history, quit and disband. */
public class CircleSettingPresenter extends BasePresenter<ICircleSettingView, ICircleSettingModel> {

    public CircleSettingPresenter(ICircleSettingView iView, ICircleSettingModel iModel) {
        super(iView, iModel);
    }

    /**
     * Subscribes on the io scheduler and observes on the Android main thread, so every observer in
     * this class makes its view calls on the UI thread.
     */
    private <T> void request(Observable<T> observable, MyCommonObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** A failed request still reaches the view, with null, so it closes its progress dialog. */
    public void requestCircleDetail(int groupId) {
        // The group id is sent as its decimal string; for example, 42 becomes "42".
        request(mIModel.getCircledetails(String.valueOf(groupId)), new MyCommonObserver<HttpResult<GroupInfoBean>>() {
            @Override
            public void onResult(HttpResult<GroupInfoBean> result) {
                if (mIView != null) mIView.requestDetailResult(result.getData());
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.requestDetailResult(null);
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        });
    }

    /** On failure the view hears the flag it had before. */
    public void setOrCancelTop(String sessionId, final int isTop) {
        request(mIModel.messageSetTop(sessionId, isTop), new MyCommonObserver<HttpResult<String>>() {
            @Override
            public void onResult(HttpResult<String> result) {
                // Success echoes the requested flag; for example, isTop 1 reports (true, 1).
                if (mIView != null) mIView.messageSetTopResult(true, isTop);
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                    // For a 0/1 flag, 1 - isTop flips it back. A failed pin request with isTop 1
                    // reports (false, 0).
                    mIView.messageSetTopResult(false, 1 - isTop);
                }
            }
        });
    }

    /**
     * Follows the pin toggle's pattern but takes an int session id. On failure, 1 - isDisturb
     * reports the opposite of the requested 0/1 value.
     */
    public void setOrCancelDisturb(int sessionId, final int isDisturb) {
        request(mIModel.sessionNotDisturb(sessionId, isDisturb), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) mIView.messageDisturbResult(true, isDisturb);
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                    mIView.messageDisturbResult(false, 1 - isDisturb);
                }
            }
        });
    }

    /** The session as stored for the signed-in user. */
    public void getGroupInfoToDb(int sessionId) {
        // Read synchronously from the model on the calling thread, with no scheduler switch. The
        // lookup runs even when mIView is already null.
        GroupChatDataBean bean = mIModel.getGroupInfoToDb(sessionId);
        if (mIView == null) return;
        if (bean != null) {
            mIView.getGroupInfoSuccess(bean);
        } else {
            // A missing session is reported as a locally built HttpThrowable with UNKNOWN_ERROR
            // and no cause, so the view handles it like a failed request.
            mIView.getGroupInfoFailed(new HttpThrowable(HttpThrowable.UNKNOWN_ERROR, "会话不存在", null));
        }
    }

    /** Asks for the new name; an empty one is refused. */
    public void editCircleName(CircleSettingActivity activity, String name, final String groupId) {
        // The input starts with the current name. The cancel button has no listener, so it only
        // closes the dialog.
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setText(name);
        new AlertDialog.Builder(activity)
                .setTitle("修改圈名称")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The text is trimmed before the check, so a name made only of spaces counts
                    // as empty and sends no request.
                    final String newName = input.getText().toString().trim();
                    if (newName.isEmpty()) {
                        mIView.showMessage("请输入圈名称");
                        return;
                    }
                    request(mIModel.updateGroupchatName(groupId, newName), new MyCommonObserver<HttpResult<String>>() {
                        @Override
                        public void onResult(HttpResult<String> result) {
                            if (mIView != null) mIView.editCircleNameResult(true, newName);
                        }

                        @Override
                        public void onError(HttpThrowable throwable) {
                            if (mIView != null) {
                                mIView.showMessage(throwable.httpMessage);
                                // A failed rename still hands back the attempted name, paired with
                                // false, and leaves it to the view what to display.
                                mIView.editCircleNameResult(false, newName);
                            }
                        }
                    });
                })
                .show();
    }

    public void confirmClearHistory(CircleSettingActivity activity) {
        // The session id is read from the view only when the user confirms, not when the dialog is
        // built. A failed clear only shows a message and never calls clearMsgResult.
        confirm(activity, "确定清空聊天记录吗？", () -> request(mIModel.sessionClearMsg(mIView.getSessionId()),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) mIView.clearMsgResult(true);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                }));
    }

    public void confirmQuitTips(CircleSettingActivity activity) {
        // Quitting reads the group id from the view at confirm time and sends dissolve 0.
        // Disbanding below uses the id passed in and sends dissolve 1.
        confirm(activity, "确定退出该圈子吗？", () -> quit(mIView.getGroupId(), 0));
    }

    public void confirmDisbandCircle(CircleSettingActivity activity, int groupId) {
        confirm(activity, "解散后圈成员将被移出，确定解散该圈子吗？", () -> quit(groupId, 1));
    }

    private void quit(int groupId, int dissolve) {
        // A raw HttpResult is used because only the server message is read. Success shows that
        // message and then reports true; failure shows the error text and reports false.
        request(mIModel.quitGroupchat(groupId, dissolve), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                if (mIView != null) {
                    mIView.showMessage(result.getMsg());
                    mIView.quitCircleResult(true);
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                    mIView.quitCircleResult(false);
                }
            }
        });
    }

    /**
     * Builds a new dialog on every call. The method reference adapts the Runnable to the dialog's
     * listener, so action runs only when the dialog calls that listener.
     */
    private static void confirm(CircleSettingActivity activity, String content, Runnable action) {
        MyHintDialog dialog = new MyHintDialog(activity, "提示", content, "取消", "确定");
        dialog.setOnDialogListener(action::run);
        dialog.show();
    }
}
