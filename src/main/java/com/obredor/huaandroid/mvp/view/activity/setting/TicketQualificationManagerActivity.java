/*
 * Lists the member's invoice qualifications with paging and pull-to-refresh, in one of two modes
 * set by the extra isSelect. In select mode a tap opens the confirmation screen for a result; a
 * confirmed result is passed on as this screen's own result and the screen closes. Otherwise rows
 * can be edited or made the default through the presenter. Every load ends in setInvoiceList,
 * which fills the list shared with the adapter. The list is reloaded from page 1 on start, on
 * refresh and on a Send_Refresh_TicketQualification event.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerTicketQualificationMangerActivityComponent;
import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.setting.AddTicketQualificationPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.adapter.TicketInvoiceListAdapter;
import com.obredor.huaandroid.mvp.view.adapter.TicketInvoiceNewAdapter;
import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票资质: the member's invoice qualifications. With extra isSelect one is chosen (after its confirmation)
 * and handed back as extra invoiceBean; otherwise they are edited and the default one is set.
 */
public class TicketQualificationManagerActivity extends AccountBaseActivity<AddTicketQualificationPresenter>
        implements IAddTicketQualificationView {
    /**
     * Request code for the confirmation screen. Only a result with this code and RESULT_OK is
     * forwarded.
     */
    private static final int REQUEST_CONFIRM = 1;
    /**
     * Both adapters are built on this list. setInvoiceList changes it in place and then notifies,
     * so the adapter must keep this same instance.
     */
    private final List<ZengPiaoZiZhiBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<?> mAdapter;
    private SmartRefreshLayout mRefresh;
    /**
     * The page last requested. Refresh and events reset it to 1, and load-more raises it before
     * asking. After the first load a pull up asks for page 2, then 3, and a refresh asks for 1
     * again.
     */
    private int mPage = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ticket_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerTicketQualificationMangerActivityComponent.builder()
                .ticketQualificationManagerActivityModule(new TicketQualificationManagerActivityModule(this)).build().inject(this);
        boolean select = getIntent().getBooleanExtra("isSelect", false);
        AccountScreens.title(this, select ? "选择发票资质" : "发票资质");
        if (select) {
            TicketInvoiceListAdapter adapter = new TicketInvoiceListAdapter(mList);
            adapter.setAdapterItemListener((position, bean, v) -> startActivityForResult(
                    new Intent(this, TicketQualificationConfirmationActivity.class).putExtra("invoiceBean", bean), REQUEST_CONFIRM));
            adapter.setEditItemListener((position, bean, v) -> edit(bean));
            mAdapter = adapter;
        } else {
            TicketInvoiceNewAdapter adapter = new TicketInvoiceNewAdapter(mList);
            adapter.setOnClickMoreListener((position, bean, v) -> edit(bean));
            adapter.setOnClickDefaultListener((position, bean, v) -> mPresenter.setDefault(bean));
            mAdapter = adapter;
        }
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
        mRefresh = findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(layout -> mPresenter.getInvoiceList(mPage = 1));
        mRefresh.setOnLoadMoreListener(layout -> mPresenter.getInvoiceList(++mPage));
        findViewById(R.id.btn_submit).setOnClickListener(v -> edit(null));
    }

    private void edit(ZengPiaoZiZhiBean bean) {
        // A null bean puts a null extra, which the add screen reads as add mode.
        startActivity(new Intent(this, TicketQualificationAddNewActivity.class).putExtra("invoiceBean", bean));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getInvoiceList(mPage = 1);
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        if ("Send_Refresh_TicketQualification".equals(event.getType())) mPresenter.getInvoiceList(mPage = 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
            // The confirmation's intent, holding extra invoiceBean, goes on unchanged as this
            // screen's result.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setInvoiceList(List<ZengPiaoZiZhiBean> list, int page, boolean noMore) {
        // Page 1 replaces the list and ends the refresh; any other page appends and ends
        // load-more. A null list adds nothing but still updates the no-more flag and the empty
        // label.
        if (page == 1) {
            mList.clear();
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
        if (list != null) mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        mRefresh.setNoMoreData(noMore);
        findViewById(R.id.tv_empty).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
