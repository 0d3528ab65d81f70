/*
 * Inflates the shared stub layout and does nothing more: all three setup hooks are empty, and it
 * overrides the inherited MessageEvent handler with an empty one.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * The smallest fragment: only the event index names it.
 */
public class CircleSearchMoreFragment extends BaseFragment {

    @Override
    protected int getContentLayout() {
        return R.layout.web_stub_screen;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Overriding with an empty body replaces whatever the base class would do with this event for
     * this fragment.
     */
    @Override
    @Subscribe
    public void handleEventFragment(MessageEvent event) {
    }
}
