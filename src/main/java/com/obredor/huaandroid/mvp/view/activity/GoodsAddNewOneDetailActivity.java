/*
 * Reuses the shop text layout as an editor: tv_content is hidden, et_content is shown, and a 确定
 * button appears. initData fills the editor from the first entry of the incoming detail_list.
 * Confirm wraps the trimmed text in a list of at most one AddGoodsDetailBean, adds that list's
 * Gson JSON, and returns both as detail_list with RESULT_DETAIL.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddGoodsDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddGoodsDetailResult;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.google.gson.Gson;
import com.ljy.devring.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of a goods item being added: opened with the details so far ("detail_list"), it
 * answers result code 201 with the text written, as one detail entry (none when left empty).
 */
public class GoodsAddNewOneDetailActivity extends BaseSimpleActivity {
    /**
     * Callers must check for this code, not RESULT_OK, to get the details.
     */
    public static final int RESULT_DETAIL = 201;

    private EditText etContent;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        etContent = findViewById(R.id.et_content);
        etContent.setVisibility(View.VISIBLE);
        etContent.setHint("请输入商品详情");
        TextView confirm = findViewById(R.id.btn_confirm);
        confirm.setText("确定");
        confirm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the first entry is edited; later entries are not shown and are not part of the
        // result.
        AddGoodsDetailResult details = (AddGoodsDetailResult) getIntent().getSerializableExtra("detail_list");
        if (details != null && !ObjectUtils.isEmpty(details.getListData())) {
            etContent.setText(details.getListData().get(0).getContent());
        }
    }

    @Override
    protected void initEvent() {
        // Back closes without setResult, so the caller gets no detail_list.
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            List<AddGoodsDetailBean> list = new ArrayList<>();
            String text = etContent.getText().toString().trim();
            // Text that is empty or only whitespace yields an empty list, whose JSON is "[]".
            if (!text.isEmpty()) {
                list.add(new AddGoodsDetailBean(text));
            }
            setResult(RESULT_DETAIL, new Intent().putExtra("detail_list",
                    new AddGoodsDetailResult(list, new Gson().toJson(list))));
            finish();
        });
    }
}
