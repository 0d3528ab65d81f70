package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

/**
 * The goods filter of a shop page. Opened with "brandId" and the chosen category
 * ("selecttcate"); confirm answers RESULT_OK with "resultaddr", "resultcate" and "resultsample".
 */
public class GoodListFilterActivity extends BaseSimpleActivity {
    private String mSelectedCate;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSelectedCate = getIntent().getStringExtra("selecttcate");
        ((TextView) findViewById(R.id.tv_title)).setText("筛选");
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        TextView confirm = findViewById(R.id.btn_confirm);
        confirm.setText("确定");
        confirm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("resultaddr", "");
            data.putExtra("resultcate", mSelectedCate == null ? "" : mSelectedCate);
            data.putExtra("resultsample", "");
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
