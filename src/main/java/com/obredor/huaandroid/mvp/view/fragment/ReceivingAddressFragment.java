/*
 * Lists receiving addresses page by page through its presenter, which calls back into the view
 * methods here to fill, extend or trim the adapter and to end the refresh or load-more.
 * Pull-to-refresh resets mPage to 1 and load-more advances it. A callback for page 1 replaces the
 * list, and any other page appends. Row buttons set a default or delete by position, and the add
 * dialog hands a map of fields to the presenter. A MessageEvent of type EVENT_REFRESH reloads page
 * 1.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.setting.AddressManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.ReceivingAddressPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IReceivingAddressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The receiving addresses, default first, paged; 新增收货地址 adds one; each can be made the default or deleted.
 * With the argument choose, tapping an address picks it (Send_OrderToSureGetNewAddress) and closes the screen.
 */
public class ReceivingAddressFragment extends BaseFragment<ReceivingAddressPresenter> implements IReceivingAddressView {
    /**
     * A MessageEvent with this type reloads page 1; it is public so senders can use the same
     * string.
     */
    public static final String EVENT_REFRESH = "Event_Refresh_Address";
    private BaseQuickAdapter<AddressInfoBean, BaseViewHolder> mAdapter;
    private SmartRefreshLayout mRefresh;
    /**
     * The page last requested, counted from 1. Refresh and initData reset it, and each load-more
     * raises it before sending the request.
     */
    private int mPage = 1;

    public static ReceivingAddressFragment newInstance(boolean choose) {
        ReceivingAddressFragment fragment = new ReceivingAddressFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("choose", choose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_receiving_address;
    }

    @Override
    protected void initView() {
        // The presenter is created here, not injected. initData, the listeners and the event
        // handler all use it, so they depend on initView having run first, and handleEvent checks
        // mPresenter for this reason.
        mPresenter = new ReceivingAddressPresenter(this, new AddressManagerModel());
        mRefresh = getView().findViewById(R.id.refresh);
        mAdapter = new BaseQuickAdapter<AddressInfoBean, BaseViewHolder>(R.layout.item_receiving_address, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, AddressInfoBean item) {
                // The default address shows 默认地址 with its button disabled, so it cannot be set
                // again; every other row shows 设为默认.
                holder.setText(R.id.tv_name, item.getName() + "  " + item.getPhone())
                        .setText(R.id.tv_address, item.getShenFen() + item.getQuxian() + item.getDiZhi())
                        .setText(R.id.btn_default, item.isIsdefault() ? "默认地址" : "设为默认")
                        .setEnabled(R.id.btn_default, !item.isIsdefault());
            }
        };
        // Only these two child ids reach the listener below, so its else branch always means
        // btn_delete.
        mAdapter.addChildClickViewIds(R.id.btn_default, R.id.btn_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_default) {
                mPresenter.setDefaultAddress(mAdapter.getItem(position));
            } else {
                // Delete works by position, and removeAdapterItem later removes that same
                // position, so the list must not change between the tap and the callback.
                mPresenter.deleteAddress(mActivity, position);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside choose mode a row tap does nothing. In choose mode the activity returns
            // RESULT_OK with no data Intent, so the choice travels through the presenter, not
            // through the result.
            if (getArguments() != null && getArguments().getBoolean("choose")) {
                mPresenter.chooseAddress(mAdapter.getItem(position));
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        });
        AccountScreens.list((RecyclerView) getView().findViewById(R.id.rv_list), mAdapter);
        // mPage = 1 assigns and passes 1, while ++mPage passes the new value; after pages 1 and 2
        // are loaded, the next load-more requests 3.
        mRefresh.setOnRefreshListener(layout -> mPresenter.getAddressList(mPage = 1));
        mRefresh.setOnLoadMoreListener(layout -> mPresenter.getAddressList(++mPage));
    }

    @Override
    public void initData() {
        mPresenter.getAddressList(mPage = 1);
    }

    @Override
    protected void initEvent() {
        getView().findViewById(R.id.btn_add).setOnClickListener(v -> showAddDialog());
    }

    /** 新增收货地址: every field but the tag is needed. */
    private void showAddDialog() {
        View form = View.inflate(mActivity, R.layout.dialog_add_address, null);
        // ids and keys line up by index. The tag must stay last, since it is the only optional
        // field and the i < ids.length - 1 test below relies on that.
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_district, R.id.et_street, R.id.et_tag};
        String[] keys = {"name", "phone", "shenFen", "quxian", "diZhi", "tag"};
        AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle("新增收货地址").setView(form).setNegativeButton("取消", null)
                .setPositiveButton("保存", null).show();
        // set after show, so that a missing field keeps the dialog open with what was typed
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    Map<String, Object> values = new HashMap<>();
                    for (int i = 0; i < ids.length; i++) {
                        String value = ((EditText) form.findViewById(ids[i])).getText().toString().trim();
                        // Values are trimmed first, so a field holding only spaces counts as
                        // empty. For example, a blank phone stops the loop at i = 1, shows the
                        // message, saves nothing and leaves the dialog open.
                        if (value.isEmpty() && i < ids.length - 1) {
                            showMessage("请填写完整的收货信息");
                            return;
                        }
                        // An empty tag is still stored as an empty string, so every saved map
                        // carries all six keys.
                        values.put(keys[i], value);
                    }
                    mPresenter.addAddress(values);
                    dialog.dismiss();
                });
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        if (EVENT_REFRESH.equals(event.getType()) && mPresenter != null) initData();
    }

    @Override
    public List<AddressInfoBean> getAddressList() {
        return mAdapter.getData();
    }

    @Override
    public void setAddressData(List<AddressInfoBean> data, int page) {
        // Page 1 replaces the list, which drops rows from earlier load-mores; later pages are
        // appended.
        if (page == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void removeAdapterItem(int clickItemPosition) {
        mAdapter.removeAt(clickItemPosition);
    }

    @Override
    public void setDefaultAddressSuccess(AddressInfoBean addressInfo) {
        showMessage("已设为默认地址");
        initData();
    }

    @Override
    public void setNoMoreData(boolean flag) {
        mRefresh.setNoMoreData(flag);
    }

    @Override
    public void finishRefreshOrLoadMore(boolean flag, int page) {
        if (page == 1) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void setNoHavaData(boolean flag) {
        // This uses getView(), so the callback must arrive while the fragment's view exists.
        getView().findViewById(R.id.tv_empty).setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
