/*
 * Lists every friend request. initView creates the presenter, titles the screen and places an
 * AllNewFriendFragment, built with newInstance(-1), in the container.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AllNewFriendRequestListModel;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.AllNewFriendRequestListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.AllNewFriendFragment;
import com.obredor.huaandroid.mvp.view.iview.IAllNewFriendRequestListView;

import org.greenrobot.eventbus.Subscribe;

/** 好友请求列表: every friend request, answered or not, in the new-friend fragment. */
public class AllFriendRequestLsitActivity extends BaseActivity<AllNewFriendRequestListPresenter>
        implements IAllNewFriendRequestListView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_container;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new AllNewFriendRequestListPresenter(this, new AllNewFriendRequestListModel());
        AccountScreens.title(this, "全部好友请求");
        // The fragment is added only on first creation; after recreation the restored fragment is
        // kept instead of a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, AllNewFriendFragment.newInstance(-1)).commitNow();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Receives each MessageEvent and does nothing with it, so events posted to this screen change
     * nothing here.
     */
    @Subscribe
    public void handleEventFragment(MessageEvent event) {
    }
}
