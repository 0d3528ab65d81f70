/*
 * Shows the goods in SetMarkupCirclePriceActivity.setupGoods as a vertical list and loads no data
 * of its own. The adapter is built over that static list, so changes to it show up once
 * updataAdapter is called; initData and initEvent do nothing.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.SetGoodsedPresenter;
import com.obredor.huaandroid.mvp.view.activity.SetMarkupCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.adapter.SetMarkupGoodsAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.ISetGoodsedView;

public class SetGoodsedFragment extends BaseFragment<SetGoodsedPresenter> implements ISetGoodsedView {




    @BindView(R.id.rv_allgoods)
    RecyclerView rvAllgoods;
    public SetMarkupGoodsAdapter goodsAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_set_goodsed;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        // The adapter takes the activity's static setupGoods list, so it shows what that list
        // holds when the adapter is next notified.
        goodsAdapter = new SetMarkupGoodsAdapter(SetMarkupCirclePriceActivity.setupGoods);
        // The layout manager comes from BaseFragment rather than being built here.
        rvAllgoods.setLayoutManager(getLinearLayoutManager_VERTICAL());
        rvAllgoods.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public void updataAdapter() {
        // The null check covers calls made before initView has created the adapter.
        if (null != goodsAdapter) {
            goodsAdapter.notifyDataSetChanged();
        }
    }
}
