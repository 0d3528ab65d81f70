/*
 * Shows one QR card chosen from the intent extras in a fixed order, memberInfo, SHOP_INFO,
 * circleInfo, goodInfo, then groupinfo, where the first one present wins. The name, head and
 * caption already known are shown at once, then the presenter is asked for the code image. Each
 * success callback loads the returned image URL into ivQrcode; the shop and circle callbacks also
 * refill the name and head from the response. The presenter is built directly rather than
 * injected. groupinfo shows only a caption and requests nothing.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.QrCodeModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoParams;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.presenter.QrCodePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeView;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

import java.util.Map;

/**
 * 我的二维码: with the extra "memberInfo" (the user as a PersonalShopInfoBean) it shows the user's
 * head, name and own QR code, which others scan to add the user as a friend. With "SHOP_INFO" (the
 * shop's member_id and the mGroupId/mBrandId/mCircleId/mVipId it was shared from) a shop's code,
 * with "circleInfo" (GroupInfoParams) a circle's card, with "goodInfo" (GoodsDetailNewBean) a goods
 * item's code, with "groupinfo" a circle caption; each with its own caption.
 */
public class QrCodeActivity extends BaseActivity<QrCodePresenter> implements IQrCodeView {

    /**
     * Target of every loaded code image.
     */
    private ImageView ivQrcode;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built here so mPresenter exists before initData uses it.
        mPresenter = new QrCodePresenter(this, new QrCodeModel());
        ivQrcode = findViewById(R.id.iv_qrcode);
        findViewById(R.id.iv_qrcode_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each extra is cast to its expected type; an extra of another type under the same key
        // throws ClassCastException.
        PersonalShopInfoBean memberInfo = (PersonalShopInfoBean) getIntent().getSerializableExtra("memberInfo");
        GroupInfoParams circleInfo = (GroupInfoParams) getIntent().getSerializableExtra("circleInfo");
        GoodsDetailNewBean goodInfo = (GoodsDetailNewBean) getIntent().getSerializableExtra("goodInfo");
        // Only the first matching branch runs, in this order.
        if (memberInfo != null) {
            showCard(memberInfo.getName(), memberInfo.getImg(), "扫一扫上面的二维码，加我为好友");
            mPresenter.getMyQrcode();
        } else if (getIntent().hasExtra("SHOP_INFO")) {
            showCard(null, null, "扫一扫上面的二维码，进入店铺");
            // An unchecked cast: the SHOP_INFO map is handed to the presenter whole.
            mPresenter.getPersonalshopQrcode((Map<String, Object>) getIntent().getSerializableExtra("SHOP_INFO"));
        } else if (circleInfo != null) {
            showCard(circleInfo.getName(), null, "扫一扫上面的二维码，加入圈子");
            mPresenter.getGroupChatQrcodeCard(circleInfo.getId());
        } else if (goodInfo != null) {
            // The first image is the head when the list is non-empty; otherwise the head is null.
            showCard(goodInfo.getSale_title(), ObjectUtils.isEmpty(goodInfo.getImage_list()) ? null : goodInfo.getImage_list().get(0), "扫一扫上面的二维码，查看商品");
            mPresenter.getGoodsQrcode(goodInfo.getSale_id());
        } else if (getIntent().hasExtra("groupinfo")) {
            // No request is made, so no code image appears.
            showCard(null, null, "扫一扫上面的二维码，加入圈子");
        }
    }

    /** The card's name and head (where known) and what its code is for. */
    private void showCard(String name, String head, String tip) {
        // Without a name, neither the name nor the head is set and only the caption changes; with
        // a name, the head may still be null.
        if (name != null) {
            ((TextView) findViewById(R.id.tv_qrcode_name)).setText(name);
            GlideUtils.loadCircleImageView(this, head, findViewById(R.id.iv_qrcode_head), name.hashCode());
        }
        ((TextView) findViewById(R.id.tv_qrcode_tip)).setText(tip);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onPersonQrcodeSuccess(PersonQrcodeBean info) {
        // A null info or an empty URL leaves the image as it was.
        if (info != null && !ObjectUtils.isEmpty(info.getQrcode_url())) {
            DevRing.imageManager().loadNet(info.getQrcode_url(), ivQrcode);
        }
    }

    @Override
    public void onPersonQrcodeFail(int code, String msg) {
        // Each failure only shows the message; the card keeps whatever was shown before.
        showMessage(msg);
    }

    @Override
    public void getPersonalshopQrcodeSuccess(MemberQrCodeResult info) {
        // Fills in the name and head that initData left blank for shops; this URL is loaded
        // without the empty check used for the member code.
        showCard(info.getName(), info.getHead(), "扫一扫上面的二维码，进入店铺");
        DevRing.imageManager().loadNet(info.getQrcode_url(), ivQrcode);
    }

    @Override
    public void getPersonalshopQrcodeFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getGroupChatQrcodeCardSuccess(GroupQrCodeResult info) {
        // Replaces the name taken from circleInfo with the server's and adds the head.
        showCard(info.getName(), info.getHead(), "扫一扫上面的二维码，加入圈子");
        DevRing.imageManager().loadNet(info.getQrcode_url(), ivQrcode);
    }

    @Override
    public void getGroupChatQrcodeCardFail(int code, String msg) {
        showMessage(msg);
    }
}
