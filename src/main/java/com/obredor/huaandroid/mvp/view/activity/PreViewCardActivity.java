package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/** 名片预览 (a 名片 message of the chat, extra card_Path): the card's picture that the chat saved there. */
public class PreViewCardActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CirclePages.title(this, "名片预览", null, null);
        CirclePages.image(this, getIntent().getStringExtra("card_Path"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
