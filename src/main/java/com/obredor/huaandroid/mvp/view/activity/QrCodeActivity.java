package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.QrCodeModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.presenter.QrCodePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeView;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

/**
 * 我的二维码: with the extra "memberInfo" (the user as a PersonalShopInfoBean) it shows the user's
 * head, name and own QR code, which others scan to add the user as a friend. The shop, goods and
 * circle cards that other screens open it with are theirs.
 */
public class QrCodeActivity extends BaseActivity<QrCodePresenter> implements IQrCodeView {

    private ImageView ivQrcode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new QrCodePresenter(this, new QrCodeModel());
        ivQrcode = findViewById(R.id.iv_qrcode);
        findViewById(R.id.iv_qrcode_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        PersonalShopInfoBean memberInfo = (PersonalShopInfoBean) getIntent().getSerializableExtra("memberInfo");
        if (memberInfo != null) {
            ((TextView) findViewById(R.id.tv_qrcode_name)).setText(memberInfo.getName());
            GlideUtils.loadCircleImageView(this, memberInfo.getImg(), findViewById(R.id.iv_qrcode_head), memberInfo.getId());
            mPresenter.getMyQrcode();
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onPersonQrcodeSuccess(PersonQrcodeBean info) {
        if (info != null && !ObjectUtils.isEmpty(info.getQrcode_url())) {
            DevRing.imageManager().loadNet(info.getQrcode_url(), ivQrcode);
        }
    }

    @Override
    public void onPersonQrcodeFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getPersonalshopQrcodeSuccess(MemberQrCodeResult info) {
    }

    @Override
    public void getPersonalshopQrcodeFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getGroupChatQrcodeCardSuccess(GroupQrCodeResult info) {
    }

    @Override
    public void getGroupChatQrcodeCardFail(int code, String msg) {
        showMessage(msg);
    }
}
