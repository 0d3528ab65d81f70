/*
 * Base for fragments in a circle-creation flow that push their own title and step labels to a
 * presenter owned by the host. Whenever a subclass becomes visible, it calls setTitle and
 * setStepText on that presenter. This happens at initEvent and each time onHiddenChanged reports
 * false.
 */
package com.obredor.huaandroid.mvp.view.fragment.circle;

import com.obredor.huaandroid.mvp.presenter.CircleChatCreatePresenter;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;

public abstract class BaseCircleFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected CircleChatCreatePresenter activityPresenter;


    public BaseCircleFragment(CircleChatCreatePresenter mPresenter) {
        activityPresenter = mPresenter;
    }


    @Override
    protected void initEvent() {
        // Treats the first initEvent as a show event, since Android calls onHiddenChanged only
        // when the hidden state changes, not on first display.
        onHiddenChanged(false);
    }

    abstract protected String getTitle();

    protected String[] getStep() {
        // Subclasses without steps inherit this null, which is passed straight to setStepText.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A null presenter passed to the constructor makes visibility changes update nothing.
            if (activityPresenter != null) {
                activityPresenter.setTitle(getTitle());
                activityPresenter.setStepText(getStep());
            }

        }
    }


}
