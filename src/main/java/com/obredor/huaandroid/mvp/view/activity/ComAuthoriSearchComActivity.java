/*
 * Takes a typed company name, asks the presenter to search for it, and lists the names the
 * presenter returns. Tapping a name ends the screen with RESULT_OK and that name under the name
 * extra. mNames is the one list shared by the adapter, getComList and setComList. setComList
 * therefore refills that list in place rather than swapping in a new one.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.CompanyAuthModel;
import com.obredor.huaandroid.mvp.presenter.ComAuthoriSearchComPresenter;
import com.obredor.huaandroid.mvp.view.adapter.ComSearchResultsAdapter;
import com.obredor.huaandroid.mvp.view.iview.IComAuthoriSearchComView;

import java.util.ArrayList;
import java.util.List;

/** Searches the company register by name; the name tapped goes back as the result (extra name). */
public class ComAuthoriSearchComActivity extends AccountBaseActivity<ComAuthoriSearchComPresenter> implements IComAuthoriSearchComView {
    /**
     * This list is handed to the adapter once, so it must only ever be changed in place; a
     * replaced list would no longer be what the adapter draws.
     */
    private final List<String> mNames = new ArrayList<>();
    private ComSearchResultsAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_com_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ComAuthoriSearchComPresenter(this, new CompanyAuthModel());
        AccountScreens.title(this, "搜索企业");
        mAdapter = new ComSearchResultsAdapter(mNames);
        mAdapter.setClickListener((position, name, view) -> {
            setResult(RESULT_OK, new Intent().putExtra("name", name));
            finish();
        });
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            String name = AccountScreens.text(this, R.id.et_search);
            // An empty query is never sent to the presenter; the user only sees a prompt asking
            // for the company name.
            if (name.isEmpty()) {
                showMessage("请输入企业名称");
            } else {
                mPresenter.searchCom(name);
            }
        });
    }

    @Override
    public List<String> getComList() {
        return mNames;
    }

    /**
     * Clears the shared list, then refills it, and treats null as no results. For example, a null
     * reply and an empty reply both leave zero rows and show the not-found message.
     */
    @Override
    public void setComList(List<String> comList) {
        mNames.clear();
        if (comList != null) mNames.addAll(comList);
        mAdapter.notifyDataSetChanged();
        if (mNames.isEmpty()) showMessage("未找到相关企业");
    }
}
