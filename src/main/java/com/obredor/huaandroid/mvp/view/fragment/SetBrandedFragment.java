/*
 * Shows the brands in SetMarkupCirclePriceActivity.setupBrand as a vertical list and loads no data
 * of its own. The adapter is built over that static list, so whoever changes it calls
 * updataAdapter to redraw the rows; initData and initEvent do nothing.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.SetBrandedPresenter;
import com.obredor.huaandroid.mvp.view.activity.SetMarkupCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.adapter.MarkupBrandAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.ISetBrandedView;

public class SetBrandedFragment extends BaseFragment<SetBrandedPresenter> implements ISetBrandedView {

    @BindView(R.id.rv_branded)
    RecyclerView rvBranded;
    public MarkupBrandAdapter brandAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_set_branded;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        rvBranded.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter takes the activity's static setupBrand list itself, so it shows the contents
        // that list holds when the adapter is next notified.
        brandAdapter=new MarkupBrandAdapter(SetMarkupCirclePriceActivity.setupBrand);
        rvBranded.setAdapter(brandAdapter);

    }

    @Override
    public void initData() {


    }

    @Override
    protected void initEvent() {

    }

    public void updataAdapter() {
        // The null check covers calls made before initView has created the adapter, when there is
        // nothing to redraw.
        if (brandAdapter!=null)
            brandAdapter.notifyDataSetChanged();
    }
}
