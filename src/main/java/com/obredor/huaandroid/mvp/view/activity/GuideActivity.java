package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.GuidePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IGuideView;
import com.obredor.huaandroid.util.RingSPUtils;

/**
 * The guide over the circle home (extra guideType, 1 from the home). A tap on it stores that the
 * home was seen ("isCircleFirst" false, the flag the home opens it by) and closes it.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements IGuideView {
    private int guideType;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        guideType = getIntent().getIntExtra("guideType", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_guide).setOnClickListener(v -> {
            RingSPUtils.putBoolean("isCircleFirst", false);
            finish();
        });
    }
}
