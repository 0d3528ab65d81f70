package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.fragment.DaggerAreaFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.AreaFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.fragment.AreaFragment;

import java.util.ArrayList;

/**
 * Filters the members of a circle (extra "circleFriendBean", a CircleFriendBean) by area (extra
 * "type" 1: provinces, then the cities of the tapped province) or by industry (any other type),
 * in an AreaFragment. 搜索 keeps the names that contain the text, 重置 shows everything again, 确定
 * finishes with RESULT_OK and the chosen names as the string list "selectData".
 */
public class AreaActivity extends BaseSimpleActivity {

    private AreaFragment mAreaFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_area;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 1);
        CircleFriendBean bean = (CircleFriendBean) getIntent().getSerializableExtra("circleFriendBean");
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? R.string.trade_area_by_area : R.string.trade_area_by_industry);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        mAreaFragment = new AreaFragment(type, bean);
        DaggerAreaFragmentComponent.builder().areaFragmentModule(new AreaFragmentModule(mAreaFragment)).build()
                .inject(mAreaFragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_area, mAreaFragment).commitNow();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        EditText etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> mAreaFragment.searchData(etSearch.getText().toString().trim()));
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            etSearch.setText("");
            mAreaFragment.resetData();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra("selectData", new ArrayList<>(mAreaFragment.getSelectData()));
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
