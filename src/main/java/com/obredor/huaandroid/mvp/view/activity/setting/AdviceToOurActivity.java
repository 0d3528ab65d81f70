/*
 * Feedback form. Pictures are picked after a camera and storage permission check and uploaded one
 * by one, and the ids returned by each upload are collected in mImageIds. Submit sends the advice,
 * name, phone and those ids joined by commas. The presenter is built here directly rather than
 * injected, and it reports back through uploadFileSuccess and postAdviceSuccess.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.setting.AdviceToOurModel;
import com.obredor.huaandroid.mvp.presenter.setting.AdviceToOurPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.setting.IAdviceToOurView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 意见反馈: the advice, a name and phone to reply to, and pictures. */
public class AdviceToOurActivity extends AccountBaseActivity<AdviceToOurPresenter> implements IAdviceToOurView {
    /**
     * Ids of uploaded pictures in upload order; for example ids 3 and 7 are sent as 3,7.
     */
    private final List<String> mImageIds = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_advice_to_our;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built before the listeners below, which call it.
        mPresenter = new AdviceToOurPresenter(this, new AdviceToOurModel(this));
        AccountScreens.title(this, "意见反馈");
        findViewById(R.id.tv_add_image).setOnClickListener(v ->
                mPresenter.ckeckPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE));
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.postAdvice(AccountScreens.text(this, R.id.et_advice),
                AccountScreens.text(this, R.id.et_name), AccountScreens.text(this, R.id.et_phone), TextUtils.join(",", mImageIds)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked list is read before the request code and result are checked.
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && !picked.isEmpty()) {
            // Only the first picked item is uploaded; the compressed file is preferred when it has
            // a path, otherwise the original path is used.
            LocalMedia media = picked.get(0);
            mPresenter.uploadFile(new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()));
        }
    }

    @Override
    public void uploadFileSuccess(UploadResult.UploadDataBean image) {
        // Only successful uploads are added, so the count shown matches the ids that will be
        // submitted.
        mImageIds.add(String.valueOf(image.getId()));
        AccountScreens.show(this, R.id.tv_add_image, "添加图片（已添加" + mImageIds.size() + "张）");
    }

    @Override
    public void postAdviceSuccess() {
        showMessage("提交成功，感谢您的反馈");
        finish();
    }
}
