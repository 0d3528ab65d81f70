/*
 * Lets the user replace the two images of a payment, a pay voucher and a bill, and sends them with
 * the payment id from the extra "id". Tapping a row records which of the two slots is being filled
 * and asks the presenter to check the camera and storage permissions; the picked image arrives in
 * onActivityResult and goes into that slot. Submit hands the id and both slots to the presenter,
 * and on success the screen returns RESULT_OK to its caller.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ModifyVoucherModel;
import com.obredor.huaandroid.mvp.presenter.ModifyVoucherPresenter;
import com.obredor.huaandroid.mvp.view.iview.IModifyVoucherView;

import java.io.File;
import java.util.List;

/** 修改支付凭证 of the payment given as extra id: a new pay voucher and / or bill image. */
public class ModifyVoucherActivity extends AccountBaseActivity<ModifyVoucherPresenter> implements IModifyVoucherView {
    /**
     * Slot 0 holds the pay voucher and slot 1 the bill; a slot stays null until an image is picked
     * for it, and null is passed to the presenter as is.
     */
    private final File[] mImages = new File[2];
    /**
     * Set before the permission check, so the image that comes back later lands in the slot of the
     * row that was tapped.
     */
    private int mPicking;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_modify_voucher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ModifyVoucherPresenter(this, new ModifyVoucherModel());
        AccountScreens.title(this, "修改支付凭证");
        findViewById(R.id.tv_pay_img).setOnClickListener(v -> pick(0));
        findViewById(R.id.tv_bill_img).setOnClickListener(v -> pick(1));
        // Without the extra, null is passed as the id rather than 0; both images are read at the
        // moment of the tap.
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.modifyVoucher(
                getIntent().hasExtra("id") ? getIntent().getIntExtra("id", 0) : null, mImages[0], mImages[1]));
    }

    private void pick(int which) {
        mPicking = which;
        mPresenter.ckeckPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read before the request code is checked, so it is ignored unless it comes
        // from the picker, succeeded and holds at least one image.
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && !picked.isEmpty()) {
            LocalMedia media = picked.get(0);
            // Only the first image is used, and the compressed copy is preferred over the original
            // when there is one. For example, a pick for slot 1 whose compressed file is a.jpg
            // makes tv_bill_img read "票据：a.jpg".
            mImages[mPicking] = new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
            AccountScreens.show(this, mPicking == 0 ? R.id.tv_pay_img : R.id.tv_bill_img,
                    (mPicking == 0 ? "付款凭证：" : "票据：") + mImages[mPicking].getName());
        }
    }

    @Override
    public void modifyVoucherSuccess() {
        // RESULT_OK tells the screen that opened this one that the voucher changed.
        setResult(RESULT_OK);
        finish();
    }
}
