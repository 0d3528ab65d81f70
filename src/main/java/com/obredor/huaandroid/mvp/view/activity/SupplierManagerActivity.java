/*
 * Lists the user's suppliers in a RecyclerView fed by the injected presenter. mList is the
 * adapter's data: getSupplierListSuccess replaces its contents, and getSupplierListFail reports in
 * the empty label instead. A tap either hands the supplier over through the presenter's
 * Event_Choise_Supplier and closes, or opens the editor on it. handleEvent reloads the first page
 * when a MessageEvent of type "Event_Add_Update_Delete_Supplier" arrives.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerSupplierManagerActivityComponent;
import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.SupplierManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商: the user's suppliers. 新增 opens SupplierAddOrUpdateActivity; a tap opens it on that
 * supplier, or, with the extra "isChoise" true, hands the supplier to the screen that asked for
 * one and closes. The list reloads when a supplier was added, changed or deleted.
 */
public class SupplierManagerActivity extends BaseActivity<SupplierManagerPresenter> implements ISupplierManagerView {

    private final List<SupplierInfoBean> mList = new ArrayList<>();
    private BaseQuickAdapter<SupplierInfoBean, BaseViewHolder> mAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_trade_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come before any presenter call, including the load in initData.
        DaggerSupplierManagerActivityComponent.builder()
                .supplierManagerActivityModule(new SupplierManagerActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_supplier);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(R.string.trade_add);
        tvRight.setOnClickListener(v -> startActivity(new Intent(this, SupplierAddOrUpdateActivity.class)));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        // Each row shows the company on line one, and the contact, phone, city and address through
        // one format string on line two.
        mAdapter = new BaseQuickAdapter<SupplierInfoBean, BaseViewHolder>(R.layout.item_trade_two_lines, mList) {
            @Override
            protected void convert(BaseViewHolder holder, SupplierInfoBean item) {
                holder.setText(R.id.tv_line_one, item.getCompany());
                holder.setText(R.id.tv_line_two, getString(R.string.trade_partner_line, item.getContact(), item.getPhone(),
                        item.getCity(), item.getAddress()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SupplierInfoBean bean = mList.get(position);
            // The extra is read on every tap, so choose mode follows the Intent that opened the
            // screen.
            if (getIntent().getBooleanExtra("isChoise", false)) {
                mPresenter.Event_Choise_Supplier(bean);
                // Closing right after handing the supplier over returns the user to the screen
                // that asked for one.
                finish();
            } else {
                startActivity(new Intent(this, SupplierAddOrUpdateActivity.class).putExtra("supplierInfo", bean));
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Asks for page 1 with 20 rows; this screen never requests any other page.
        mPresenter.getSupplierList(1, 20, 0);
    }

    @Override
    protected void initEvent() {
    }

    /** A supplier was added, changed or deleted: reload. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Other event types are ignored; a reload again fetches page 1 and replaces the whole
        // list.
        if ("Event_Add_Update_Delete_Supplier".equals(event.getType())) {
            mPresenter.getSupplierList(1, 20, 0);
        }
    }

    @Override
    public void getSupplierListSuccess(List<SupplierInfoBean> list, int page, int loadType) {
        // Clearing first makes each load a replacement rather than an append; a null list leaves
        // the list empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is set again because an earlier failure may have left an error message in the
        // label.
        tvEmpty.setText(R.string.trade_no_data);
    }

    @Override
    public void getSupplierListFail(int errorCode, String errorMsg, int loadType) {
        // Rows already shown stay in place under the error.
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(errorMsg);
    }
}
