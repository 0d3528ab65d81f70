/*
 * Lets the member edit head image, nickname, sex and birthday. The presenter makes the requests
 * and answers through the IUpdateUserInfoView callbacks. initView injects the presenter and the
 * permission dialog before wiring the clicks, and initData then loads the current info into the
 * fields. The head goes through a permission check, then the picture selector, whose result is
 * uploaded. Sex and birthday changes reload the info after success. A nickname change is posted as
 * EVENT_UPDATE_USERINFO, which this screen's own handleEvent receives, so it reloads as well.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.di.component.activity.DaggerUpdateUserInfoActivityComponent;
import com.obredor.huaandroid.di.module.activity.UpdateUserInfoActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.UpdateUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.util.GlideUtils;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/** 编辑资料: head image, nickname, sex and birthday of the member. */
public class UpdateUserInfoActivity extends AccountBaseActivity<UpdateUserInfoPresenter> implements IUpdateUserInfoView {
    /**
     * The event type posted after a nickname change and matched in handleEvent.
     */
    public static final String EVENT_UPDATE_USERINFO = "Event_Update_Userinfo";
    /**
     * Package-visible because UpdateUserInfoActivity_MembersInjector assigns it directly; shown
     * when a permission was denied with never-ask.
     */
    @Inject
    MaterialDialog mPermissionDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_update_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first in initView, because mPresenter is null until this inject and the click
        // handlers and initData all use it.
        DaggerUpdateUserInfoActivityComponent.builder().updateUserInfoActivityModule(new UpdateUserInfoActivityModule(this, this))
                .build().inject(this);
        AccountScreens.title(this, "编辑资料");
        findViewById(R.id.ll_head).setOnClickListener(v ->
                mPresenter.ckeckPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE));
        findViewById(R.id.tv_nickname).setOnClickListener(v -> editNickname());
        findViewById(R.id.tv_sex).setOnClickListener(v -> mPresenter.showSexPicker(this));
        findViewById(R.id.tv_birthday).setOnClickListener(v -> mPresenter.showBirthdayPicker(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getMineMainInfo();
    }

    private void editNickname() {
        EditText input = new EditText(this);
        input.setId(R.id.et_content);
        // Prefills the dialog with the nickname currently shown.
        input.setText(((android.widget.TextView) findViewById(R.id.tv_nickname)).getText());
        // Save sends the trimmed text to the presenter, and cancel sends nothing.
        new AlertDialog.Builder(this).setTitle("修改昵称").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("保存", (d, w) -> mPresenter.updateNickname(input.getText().toString().trim())).show();
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        if (EVENT_UPDATE_USERINFO.equals(event.getType())) {
            mPresenter.getMineMainInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Uploads only for a selector result that holds at least one picture, and only the first
        // picture is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && !picked.isEmpty()) {
            LocalMedia media = picked.get(0);
            // Prefers the cropped file when the selector made one, otherwise the original path.
            mPresenter.uploadHead(new File(media.getCutPath() != null ? media.getCutPath() : media.getPath()));
        }
    }

    @Override
    public void onGetMineMainInfoSuccess(UserInfo userInfo) {
        AccountScreens.show(this, R.id.tv_nickname, userInfo.getNickname());
        AccountScreens.show(this, R.id.tv_sex, userInfo.getSex());
        AccountScreens.show(this, R.id.tv_birthday, userInfo.getBirthday());
        // Draws the head as a circle and passes the member id along to the loader.
        GlideUtils.loadCircleImageView(this, userInfo.getHead(), (ImageView) findViewById(R.id.iv_head), userInfo.getMemberid());
    }

    @Override
    public void updateUserInfoSuccess(String s) {
        showMessage("修改成功");
        mPresenter.getMineMainInfo();
    }

    @Override
    public void updateUserInfoFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void updateNewNiceSuccess(String nice, String userName) {
        AccountScreens.show(this, R.id.tv_nickname, nice);
        EpoApplication.setUserName(nice);
        showMessage("修改成功");
        // This post also reaches handleEvent in this activity, which reloads the info from the
        // server.
        DevRing.busManager().postEvent(new MessageEvent<>(EVENT_UPDATE_USERINFO, nice));
    }

    @Override
    public void updateNewNiceFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onGranted(String permissionName) {
        UpdateUserInfoPresenter.goToPictureSelector(true, true, 1, 1);
    }

    @Override
    public void onDenied(String permissionName) {
        showMessage(getString(R.string.core_permission_request));
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        mPermissionDialog.setMessage(getString(R.string.core_permission_request));
        // The injected dialog gets its message set again each time before it is shown.
        mPermissionDialog.show();
    }

    @Override
    public void onUploading(ProgressInfo progressInfo) {
        // Shows the upload progress in the hint, for example "上传中 40%".
        AccountScreens.show(this, R.id.tv_head_hint, "上传中 " + progressInfo.getPercent() + "%");
    }

    @Override
    public void onUploadSuccess(UploadResult.UploadDataBean data) {
        AccountScreens.show(this, R.id.tv_head_hint, "更换头像");
        showMessage("头像已更新");
        // The upload result's url is joined to BASE_URL before loading, and the hint text is put
        // back.
        GlideUtils.loadCircleImageView(this, Constants.BASE_URL + data.getUrl(), (ImageView) findViewById(R.id.iv_head), data.getId());
    }

    @Override
    public void onUploadFail(long id, String errorInfo) {
        AccountScreens.show(this, R.id.tv_head_hint, "更换头像");
        showMessage(errorInfo);
    }

    @Override
    public String getCurSex() {
        // Gives the presenter the sex as the field shows it, not the value from the loaded
        // UserInfo.
        return ((android.widget.TextView) findViewById(R.id.tv_sex)).getText().toString();
    }

    /**
     * Empty: no age field is edited on this screen.
     */
    @Override
    public void onOptionsSelectAge(String age) {
    }

    /**
     * Empty: no work field is edited on this screen.
     */
    @Override
    public void onOptionsSelectWorkName(String string) {
    }

    @Override
    public void onOptionsSelectSex(String sex) {
        // The picked value is sent straight to the server, and updateUserInfoSuccess then reloads
        // the info.
        mPresenter.updateSex(sex);
    }

    @Override
    public void setBirthdayData(String s) {
        // The picked birthday is sent straight to the server, and success reloads the info the
        // same way as for sex.
        mPresenter.updateBirthday(s);
    }
}
