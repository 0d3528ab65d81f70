/*
 * Shows one toggle for a group's file mode and sends each change to the server. startIntent passes
 * the groupId and fileMode extras, and initView reads them back. initData shows the toggle on only
 * when the mode is "0", and initEvent makes each toggle call modeSetting. fileMode is switched to
 * the new value before the request is made and restored if the request fails. A success sets
 * RESULT_CODE for the caller.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zcw.togglebutton.ToggleButton;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class GroupFileSettingActivity extends BaseActivity {
    /**
     * The result code set on a successful change. If no change succeeds, the caller receives the
     * platform default result instead.
     */
    public static int RESULT_CODE = 900;
    private String groupId;
    private String fileMode;

    @BindView(R.id.toggle_button)
    ToggleButton mToggleButton;
    @BindView(me.yokeyword.indexablerecyclerview.R.id.tvTitle)
    TextView tvTitle;

    /**
     * The caller's onActivityResult sees request code 22 together with either RESULT_CODE or the
     * default result.
     */
    public static void startIntent(Activity context, String groupId, String fileMode) {
        Intent intent = new Intent(context, GroupFileSettingActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("fileMode", fileMode);
        context.startActivityForResult(intent, 22);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_file_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
        fileMode = getIntent().getStringExtra("fileMode");
        tvTitle.setText("文件设置");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // "0" shows the toggle on; null or any other value shows it off.
        if ("0".equals(fileMode)) {
            mToggleButton.setToggleOn();
        } else {
            mToggleButton.setToggleOff();
        }
    }

    @Override
    protected void initEvent() {
        // Every toggle, in either direction, sends a request. The value of on is ignored, and the
        // new mode is derived from fileMode instead.
        mToggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                modeSetting();
            }
        });
    }

    // Back button
    @OnClick({2131297102})
    public void onClickView(View view) {
        switch (view.getId()) {
            case 2131297102:
                onBackPressed();
                break;
        }
    }


    // 文件模式设置
    private void modeSetting() {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The string concatenation turns groupId into text, so a missing extra would be sent as
        // "null".
        builder.addFormDataPart("id", "" + groupId);
        // Sends the opposite of the current mode: "0" gives "1", and anything else,
        // including null, gives "0".
        final String previousMode = fileMode;
        String mode = TextUtils.equals("0", fileMode) ? "1" : "0";
        // The mode is updated before the request so that a second toggle flips from the new value.
        // For example, "0" sends "1" and fileMode becomes "1"; if the request fails, previousMode
        // puts "0" back and the toggle is turned on again.
        fileMode = mode;
        builder.addFormDataPart("filemode", mode);

        MultipartBody body = builder.build();
        Observable<HttpResult<Object>> observable = DevRing
                .httpManager()
                .getService(ApiService.class)
                .groupFileMode(body);
        // The request is bound to the activity's DESTROY event, so its callbacks do not run after
        // the activity is destroyed.
        DevRing.httpManager().commonRequest(observable, new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // Only errcode 0 reaches onResult; any other code goes to onError.
                        if (result.errcode == 0) {
                            // Sets the result without finishing, so the caller receives it when
                            // the user leaves the screen.
                            setResult(RESULT_CODE);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // The server kept the previous mode, so the toggle shows it again.
                        fileMode = previousMode;
                        if ("0".equals(fileMode)) {
                            mToggleButton.setToggleOn();
                        } else {
                            mToggleButton.setToggleOff();
                        }
                        RingToast.show(httpThrowable.httpMessage);
                    }
                }
                , RxLifecycleUtil.bindUntilEvent(this, ActivityEvent.DESTROY));
    }
}
