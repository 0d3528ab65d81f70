/*
 * Builds a radio group of categories. A 全部分类 choice with an empty id comes first, then one choice
 * per category the shop's category request returns, each tagged with its id. The category passed
 * in comes checked, matched by id. Confirm reads the checked button's tag back as resultcate,
 * returns resultaddr and resultsample as empty strings, and closes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.GoodsListModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The goods filter of a shop page. Opened with the shop ("memberid"), "brandId" and the chosen
 * category ("selecttcate"), it offers the shop's categories; confirm answers RESULT_OK with the
 * category picked ("resultcate", "" for all) and "resultaddr" and "resultsample", which it does
 * not offer (empty).
 */
public class GoodListFilterActivity extends BaseSimpleActivity {
    /**
     * The incoming category id; null counts as "", so 全部分类 is checked.
     */
    private String mSelectedCate;
    private RadioGroup rgCategory;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_good_list_filter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSelectedCate = getIntent().getStringExtra("selecttcate");
        ((TextView) findViewById(R.id.tv_title)).setText("筛选");
        rgCategory = findViewById(R.id.rg_category);
        // Added before the request, so 全部分类 is first and is still there if the request fails.
        addCategory("", "全部分类");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        new GoodsListModel().getPersonal_Shop_Category_List(getIntent().getStringExtra("memberid"), getIntent().getStringExtra("brandId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopCategoryResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopCategoryResult> result) {
                        // Drops the result if the screen is closing or the data or its category
                        // list is absent, leaving only 全部分类.
                        if (isFinishing() || result.getData() == null || result.getData().getCatelogTags() == null) return;
                        for (PersonalShopCategoryBean category : result.getData().getCatelogTags()) {
                            addCategory(category.getId(), category.getName());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // On error only a toast shows; the list keeps 全部分类.
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    /** A choice of the list; the one chosen before comes checked. */
    private void addCategory(String id, String name) {
        RadioButton button = new RadioButton(this);
        // RadioGroup tracks its checked button by view id, so each button added at runtime needs
        // its own id.
        button.setId(View.generateViewId());
        button.setTag(id);
        button.setText(name);
        rgCategory.addView(button);
        // Checked after addView, so the group registers the button and unchecks the others. The
        // choice whose id equals mSelectedCate takes the check.
        button.setChecked(id.equals(mSelectedCate == null ? "" : mSelectedCate));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // With nothing checked the id is -1 and findViewById gives null, so resultcate goes
            // back as "".
            View checked = rgCategory.findViewById(rgCategory.getCheckedRadioButtonId());
            Intent data = new Intent();
            data.putExtra("resultaddr", "");
            data.putExtra("resultcate", checked == null ? "" : (String) checked.getTag());
            data.putExtra("resultsample", "");
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
