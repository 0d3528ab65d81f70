/*
 * Lists the member's bank cards in one of two modes, chosen by the boolean extra isSelect. In
 * select mode a tapped card goes to the presenter's selectBankCar and the screen closes. Otherwise
 * the tap opens BankCarAddOrUpdateActivity with the card as extra bankCar. The list is loaded in
 * initData and reloaded whenever an Event_Add_Update_Delete_BankCar event arrives. Each load ends
 * in setBankCarList, which replaces the adapter data and shows or hides the empty label.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.setting.BankCarManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.BankCarManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.setting.IBankCarManagerView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** 银行卡: the member's cards. With extra isSelect a card tapped is picked; otherwise it opens for editing. */
public class BankCarManagerActivity extends AccountBaseActivity<BankCarManagerPresenter> implements IBankCarManagerView {
    private BaseQuickAdapter<BankCarBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bank_car_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new BankCarManagerPresenter(this, new BankCarManagerModel());
        boolean select = getIntent().getBooleanExtra("isSelect", false);
        AccountScreens.title(this, select ? "选择银行卡" : "银行卡");
        // Reuses the item_friend_request row: the bank name with a default marker, then the
        // holder's name with the last digits, and the accept button hidden.
        mAdapter = new BaseQuickAdapter<BankCarBean, BaseViewHolder>(R.layout.item_friend_request, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, BankCarBean item) {
                // Math.max keeps the start index from going negative. A 16-character number shows
                // its last four characters, and a 3-character number is shown whole.
                String number = item.getNumber();
                holder.setText(R.id.tv_name, item.getBank() + (item.isIs_default() ? "（默认）" : ""))
                        .setText(R.id.tv_msg, item.getName() + "  尾号" + number.substring(Math.max(0, number.length() - 4)))
                        .setGone(R.id.btn_accept, true);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (select) {
                mPresenter.selectBankCar(mAdapter.getItem(position));
                finish();
            } else {
                startActivity(new Intent(this, BankCarAddOrUpdateActivity.class).putExtra("bankCar", mAdapter.getItem(position)));
            }
        });
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
        AccountScreens.link(this, R.id.btn_submit, BankCarAddOrUpdateActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getBankCarList();
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        if ("Event_Add_Update_Delete_BankCar".equals(event.getType())) mPresenter.getBankCarList();
    }

    @Override
    public void setBankCarList(List<BankCarBean> list) {
        mAdapter.setList(list);
        // The empty label is tested against the adapter's data after setList, so it matches what
        // the list actually shows.
        findViewById(R.id.tv_empty).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
