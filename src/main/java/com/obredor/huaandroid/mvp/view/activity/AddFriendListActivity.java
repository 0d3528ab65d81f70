/*
 * Sets up the add-friend screen. initView creates the presenter and sets the title. It makes the
 * search-by-phone row open NewFriendActivity and puts the recommended-people fragment into the
 * container.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AddPeoPelOrCircleActivityModel;
import com.obredor.huaandroid.mvp.presenter.AddPeoPelOrCircleActivityPresenter;
import com.obredor.huaandroid.mvp.view.fragment.AddPeoPelFragment;
import com.obredor.huaandroid.mvp.view.iview.IAddPeoPelOrCircleActivityView;

/** 添加好友: the recommended people (AddPeoPelFragment), the phone book and the search by phone. */
public class AddFriendListActivity extends AccountBaseActivity<AddPeoPelOrCircleActivityPresenter>
        implements IAddPeoPelOrCircleActivityView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_friend_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new AddPeoPelOrCircleActivityPresenter(this, new AddPeoPelOrCircleActivityModel());
        AccountScreens.title(this, "添加好友");
        AccountScreens.link(this, R.id.tv_search_phone, NewFriendActivity.class);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the old one, and adding again would stack a second copy. commitNow runs the
        // transaction at once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new AddPeoPelFragment()).commitNow();
        }
    }
}
