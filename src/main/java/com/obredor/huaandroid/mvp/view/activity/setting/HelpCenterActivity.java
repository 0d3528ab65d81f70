/*
 * Shows a help screen whose one entry is feedback: it creates the presenter, sets the title, and
 * uses tv_content both for the 意见反馈 label and as the view linked to AdviceToOurActivity.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.setting.HelpCenterModel;
import com.obredor.huaandroid.mvp.presenter.setting.HelpCenterPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.setting.IHelpCenterView;

/** 帮助中心; leads to the feedback. */
public class HelpCenterActivity extends AccountBaseActivity<HelpCenterPresenter> implements IHelpCenterView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new HelpCenterPresenter(this, new HelpCenterModel());
        AccountScreens.title(this, "帮助中心");
        // The label goes on the same view that is then linked, so the text itself is the entry
        // point.
        AccountScreens.show(this, R.id.tv_content, "意见反馈");
        AccountScreens.link(this, R.id.tv_content, AdviceToOurActivity.class);
    }
}
