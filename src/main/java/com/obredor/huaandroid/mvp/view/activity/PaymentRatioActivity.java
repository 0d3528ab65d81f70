/*
 * Talks to ApiService directly through DevRing instead of a presenter. load fetches the whole list
 * into mList and picks the list, empty or failed view, and delete sends the removal request. A
 * successful delete does not reload by itself: it posts the event that handleEvent reloads on, so
 * every refresh after a change goes through that one path. The empty and failed states share
 * tvEmpty and differ only in its text.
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
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IPaymentRatioView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 付款比例: the user's payment ratios (the default one marked) with the ratio of each stage.
 * 新增 opens AddPaymentRatioActivity, a tap opens it on that ratio, a long press deletes the ratio
 * after asking. The list reloads when a ratio was added, changed or deleted.
 */
public class PaymentRatioActivity extends BaseActivity<BasePresenter> implements IPaymentRatioView {

    /**
     * The adapter is built on this very list, so load must clear and fill it in place before
     * notifyDataSetChanged.
     */
    private final List<PaymentRatioNewBean> mList = new ArrayList<>();
    private BaseQuickAdapter<PaymentRatioNewBean, BaseViewHolder> mAdapter;
    private RecyclerView rvList;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_trade_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_payment_ratio);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(R.string.trade_add);
        tvRight.setOnClickListener(v -> startActivity(new Intent(this, AddPaymentRatioActivity.class)));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Line one adds the default marker through a format string only when isIsdefault. Line two
        // fills six stage placeholders in the order prepay, delivery, arrival, install, finish,
        // warranty.
        mAdapter = new BaseQuickAdapter<PaymentRatioNewBean, BaseViewHolder>(R.layout.item_trade_two_lines, mList) {
            @Override
            protected void convert(BaseViewHolder holder, PaymentRatioNewBean item) {
                holder.setText(R.id.tv_line_one, item.isIsdefault() ? getString(R.string.trade_default_name, item.getName()) : item.getName());
                holder.setText(R.id.tv_line_two, getString(R.string.trade_ratio_stages,
                        percent(item.getPrepayPercent()), percent(item.getDeliveryPercent()), percent(item.getArrivalPercent()),
                        percent(item.getInstallPercent()), percent(item.getFinishPercent()), percent(item.getWarrantyPercent())));
            }
        };
        // The tapped bean is passed as the paymentRatioBean extra, so the add screen opens on that
        // ratio.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, AddPaymentRatioActivity.class).putExtra("paymentRatioBean", mList.get(position))));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The bean is taken at press time; the dialog deletes that one even if the list
            // reloads while it is open.
            PaymentRatioNewBean bean = mList.get(position);
            MyHintDialog dialog = MyHintDialog.getInstance(this, getString(R.string.core_tips), getString(R.string.trade_delete_hint));
            dialog.setOnDialogListener(() -> delete(bean));
            dialog.show();
            // Returning true marks the long press as handled.
            return true;
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * A missing stage shows "0"; otherwise the stage's name text is shown unchanged.
     */
    private static String percent(PaymentRatioNewBean.PercentBean bean) {
        return bean == null ? "0" : bean.getName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load();
    }

    @Override
    protected void initEvent() {
    }

    private void load() {
        request(api().getPaymentRatioList(), new MyCommonObserver<HttpResult<PaymentRatioResult>>() {
            @Override
            public void onResult(HttpResult<PaymentRatioResult> result) {
                // Cleared first, so a response with null data or null pay_rate ends in the empty
                // view rather than stale rows.
                mList.clear();
                if (result.getData() != null && result.getData().getPay_rate() != null) {
                    mList.addAll(result.getData().getPay_rate());
                }
                mAdapter.notifyDataSetChanged();
                if (mList.isEmpty()) {
                    showViewEmpty();
                } else {
                    showViewSuccess();
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // On failure the rows stay in mList, but the list is hidden behind the failure
                // text.
                showViewFile();
            }
        });
    }

    private void delete(PaymentRatioNewBean bean) {
        request(api().deleteBasePaypercent(bean.getId()), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                // Success only posts the event; the reload happens in handleEvent.
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Payment_Ratio"));
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // On failure the item stays and only the error text is shown.
                showMessage(httpThrowable.httpMessage);
            }
        });
    }

    private static ApiService api() {
        // The service is looked up on each call rather than kept in a field.
        return DevRing.httpManager().getService(ApiService.class);
    }

    private static <T> void request(Observable<T> observable, MyCommonObserver<T> observer) {
        // Network work runs on an io thread and the observer runs on the main thread, which lets
        // onResult and onError touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** A payment ratio was added, changed or deleted: reload. Posted on the main thread. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
        if ("Event_Add_Update_Delete_Payment_Ratio".equals(event.getType())) {
            load();
        }
    }

    @Override
    public View getRootView() {
        // The decor view is the window's top view, returned as this screen's root.
        return getWindow().getDecorView();
    }

    @Override
    public void showViewSuccess() {
        rvList.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showViewEmpty() {
        rvList.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.trade_no_data);
    }

    @Override
    public void showViewFile() {
        rvList.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.trade_load_failed);
    }

    /** The list comes whole: there is no next page to load. */
    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
    }
}
