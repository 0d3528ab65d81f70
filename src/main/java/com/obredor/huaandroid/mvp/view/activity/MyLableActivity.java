/*
 * Shows the user's contact labels in a list filled by the injected presenter. Dagger injection
 * runs in initView, so mPresenter is set before initData asks it for the labels. The presenter
 * then calls back into getMyLableListSuccess or getMyLableListFail, which refill the shared list
 * or show the error in the empty text.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerMyLableActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyLableActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.presenter.MyLablePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.MyLableAdapter;
import com.obredor.huaandroid.mvp.view.iview.IMyLableView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的标签: the user's contact labels, each with the number of contacts it holds.
 */
public class MyLableActivity extends BaseActivity<MyLablePresenter> implements IMyLableView {

    /**
     * The adapter is built on this same list, so results are copied into it in place and then
     * announced with notifyDataSetChanged.
     */
    private final List<MyLableBean> mList = new ArrayList<>();
    private MyLableAdapter mAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_trade_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection sets mPresenter, which initData uses, so it must run before initData.
        DaggerMyLableActivityComponent.builder().myLableActivityModule(new MyLableActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_my_lable);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        mAdapter = new MyLableAdapter(mList);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getMyLableList();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void getMyLableListSuccess(List<MyLableBean> list) {
        // A null list gives an empty list, which shows the no-data text.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is reset on every success, so an error message left by an earlier failure does
        // not stay behind the empty list.
        tvEmpty.setText(R.string.trade_no_data);
    }

    @Override
    public void getMyLableListFail(int errorCode, String errorMsg) {
        // The list keeps its previous rows; the error message is shown in the empty text and
        // errorCode is not used.
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(errorMsg);
    }
}
