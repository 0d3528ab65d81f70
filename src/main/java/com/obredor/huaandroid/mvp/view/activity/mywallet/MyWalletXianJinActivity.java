/*
 * Cash vault screen. It shows a paged list of records in a refresh layout; the presenter fetches
 * one page at a time and answers through setXianJin, which replaces the list for page 1 and
 * appends any other page. Rows for pending withdrawals show confirm and cancel buttons that call
 * confirmWithdraw, and a success reloads page 1. mPage is the last page requested: the first load,
 * pull-to-refresh, recharge refresh events and confirmations reset it to 1, and load-more advances
 * it. The static describe builds the record summary used both by the rows and by the detail
 * screen.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.PayType;
import com.obredor.huaandroid.di.component.activity.DaggerMyWalletXianJinActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyRechargePresenter;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletXianJinPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Locale;

/** 我的小金库: the balance and its records, newest first; a pending withdrawal is confirmed or cancelled here. */
public class MyWalletXianJinActivity extends AccountBaseActivity<MyWalletXianJinPresenter> implements IMyWalletXianJinView {
    /**
     * Adapter over record beans, starting from an empty list; setXianJin fills it.
     */
    private BaseQuickAdapter<MyWalletXinJinBean.RecordBean, BaseViewHolder> mAdapter;
    private SmartRefreshLayout mRefresh;
    /**
     * Last page asked of the presenter; starts at 1.
     */
    private int mPage = 1;

    /** What a record is: recharge or withdrawal, and where it stands. */
    public static String describe(MyWalletXinJinBean.RecordBean record) {
        // Any type other than the exact string withdraw is shown as a recharge.
        boolean withdraw = "withdraw".equals(record.getType());
        // Status apply maps to 处理中; sure maps to 已到账 for a withdrawal or 成功 for a recharge; any
        // other status value maps to 已取消.
        String status = record.getStatus() == PayType.MoneyReflect_apply ? "处理中"
                : record.getStatus() == PayType.MoneyReflect_sure ? (withdraw ? "已到账" : "成功") : "已取消";
        // For example, a withdrawal of 50 with status apply gives 提现 -50.00  处理中, and a confirmed
        // recharge of 20 gives 充值 +20.00  成功.
        return (withdraw ? "提现 -" : "充值 +") + String.format(Locale.CHINA, "%.2f", record.getAmount()) + "  " + status;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet_xianjin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerMyWalletXianJinActivityComponent.builder().myWalletXianJinActivityModule(new MyWalletXianJinActivityModule(this))
                .build().inject(this);
        AccountScreens.title(this, "我的小金库");
        mAdapter = new BaseQuickAdapter<MyWalletXinJinBean.RecordBean, BaseViewHolder>(R.layout.item_wallet_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MyWalletXinJinBean.RecordBean item) {
                // The buttons appear only on withdrawals still in the apply state; setGone hides
                // them on every other row, which matters because recycled views keep their old
                // visibility.
                boolean pending = "withdraw".equals(item.getType()) && item.getStatus() == PayType.MoneyReflect_apply;
                holder.setText(R.id.tv_name, describe(item)).setText(R.id.tv_msg, item.getCreate_time())
                        .setGone(R.id.btn_sure, !pending).setGone(R.id.btn_cancel, !pending);
            }
        };
        // The child click listener below only fires for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.btn_sure, R.id.btn_cancel);
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                mPresenter.confirmWithdraw(mAdapter.getItem(position).getId(), view.getId() == R.id.btn_sure));
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(
                new Intent(this, MyWalletMoneyDetailActivity.class).putExtra("record", mAdapter.getItem(position))));
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
        mRefresh = findViewById(R.id.refresh);
        // Assigns 1 to mPage and passes that same value in one expression.
        mRefresh.setOnRefreshListener(layout -> mPresenter.getList(mPage = 1));
        // Pre-increment, so after page 1 the next request asks for page 2.
        mRefresh.setOnLoadMoreListener(layout -> mPresenter.getList(++mPage));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getList(mPage = 1);
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Reloads from page 1 when the recharge presenter posts its wallet refresh event.
        if (MyWalletMoneyRechargePresenter.EVENT_REFRESH_WALLET.equals(event.getType())) mPresenter.getList(mPage = 1);
    }

    @Override
    public void setXianJin(MyWalletXinJinBean data, int page, boolean noMore) {
        // The balance is rewritten on every page, including appended pages.
        AccountScreens.show(this, R.id.tv_balance, String.format(Locale.CHINA, "余额 ¥%.2f", data.getBalance()));
        // Branches on the page number the presenter reports, not on mPage; page 1 also ends the
        // refresh animation, any other page ends load-more.
        if (page == 1) {
            mAdapter.setList(data.getData_list());
            mRefresh.finishRefresh();
        } else {
            mAdapter.addData(data.getData_list());
            mRefresh.finishLoadMore();
        }
        // When noMore is true, further load-more is turned off until the next refresh.
        mRefresh.setNoMoreData(noMore);
    }

    @Override
    public void withdrawConfirmSuccess(String msg) {
        showMessage(msg);
        // Reloads from page 1 so the confirmed or cancelled record shows its new status and
        // buttons.
        mPresenter.getList(mPage = 1);
    }
}
