/*
 * Shows the industries in SetMarkupCirclePriceActivity.setupIndustry as a vertical list and loads
 * no data of its own. The adapter is built over that static list, so whoever edits the list calls
 * updataAdapter to redraw it; initData and initEvent do nothing.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.SetIndustryedPresenter;
import com.obredor.huaandroid.mvp.view.activity.SetMarkupCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.adapter.SetupMarkupIndustryAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.ISetIndustryedView;

public class SetIndustryedFragment extends BaseFragment<SetIndustryedPresenter> implements ISetIndustryedView {

    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;
    public SetupMarkupIndustryAdapter industryAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_set_industryed;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        rvIndustry.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter takes the activity's static setupIndustry list, so it shows whatever that
        // list holds when the adapter is next notified.
        industryAdapter = new SetupMarkupIndustryAdapter(SetMarkupCirclePriceActivity.setupIndustry);
        rvIndustry.setAdapter(industryAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public void updataAdapter() {
        // The null check covers calls made before initView has created the adapter, when there is
        // nothing to redraw yet.
        if (null != industryAdapter)
            industryAdapter.notifyDataSetChanged();
    }
}
