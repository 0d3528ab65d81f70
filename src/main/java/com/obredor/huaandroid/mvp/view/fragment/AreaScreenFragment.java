/*
 * Shows the fragment_area_screen layout under an AreaScreenPresenter. Its data, event and view
 * setup hooks are empty, so the screen is exactly what that layout draws.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.AreaScreenPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;

public class AreaScreenFragment extends BaseFragment<AreaScreenPresenter> implements IAreaScreenView {

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_area_screen;
    }

    @Override
    protected void initView() {

    }

    /**
     * True asks BaseFragment to load this fragment lazily. What that means is decided in
     * BaseFragment.
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }


}
