/*
 * Shows the address book: links to new friends and to adding friends, and a list of phone contacts
 * who are registered members, each with a follow toggle. initData asks for the contacts
 * permission. Once it is granted, the phone book is read and, if it has entries, sent to the
 * model, whose result replaces the adapter's list. A child click toggles follow for that row's
 * member, and a sticky ItemClickEvent from the bus opens a member's page.
 */
package com.obredor.huaandroid.mvp.view.activity.addressbook;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.permission.PermissionListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.MyAddressBookModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IMyAddressBookModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.AddContanctsActivity;
import com.obredor.huaandroid.mvp.view.activity.AddFriendListActivity;
import com.obredor.huaandroid.mvp.view.activity.NewFriendActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.adapter.addressbook.ItemClickEvent;
import com.obredor.huaandroid.mvp.view.adapter.addressbook.MyAddressBookAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 通讯录: leads to the new friends and to adding people; lists the phone's contacts who are members, to follow. */
public class MainAddressBookActivity extends AccountBaseActivity<BasePresenter> {
    /**
     * The model is created directly rather than injected, so this activity needs no Dagger
     * component of its own.
     */
    private final IMyAddressBookModel mModel = new MyAddressBookModel();
    private MyAddressBookAdapter mAdapter;

    /**
     * Starts this screen with the given number put as extra type.
     */
    public static void launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MainAddressBookActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "通讯录");
        AccountScreens.link(this, R.id.tv_new_friend, NewFriendActivity.class);
        AccountScreens.link(this, R.id.tv_add_friend, AddFriendListActivity.class);
        mAdapter = new MyAddressBookAdapter();
        // Any child click in a row toggles follow, using the item and position found when the
        // click happens.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleFollow(mAdapter.getItem(position), position));
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener reports the combined result for the requested permissions, and only
        // READ_CONTACTS is asked for here.
        DevRing.permissionManager().requestEachCombined(this, new PermissionListener() {
            @Override
            public void onGranted(String permission) {
                List<ContanctsBean> book = AddContanctsActivity.readPhoneBook(MainAddressBookActivity.this);
                // An empty phone book sends no request and leaves the list empty.
                if (!book.isEmpty()) getRecommendFriends(book);
            }

            @Override
            public void onDenied(String permission) {
                showMessage(getString(R.string.core_permission_request));
            }

            @Override
            public void onDeniedWithNeverAsk(String permission) {
                // Never-ask denial offers the system permission page through the base dialog.
                showPermissonDialog();
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    private void getRecommendFriends(List<ContanctsBean> book) {
        mModel.getRecommendFriends(book).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<RegisterMembersResult.RegisterBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<RegisterMembersResult.RegisterBean>> result) {
                        // Replaces the whole list with the members the server matched.
                        mAdapter.setList(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        showMessage(httpThrowable.httpMessage);
                    }
                });
    }

    private void toggleFollow(RegisterMembersResult.RegisterBean item, int position) {
        mModel.toggleFollow(item.getMemberid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        showMessage(result.getMsg());
                        // Flips the flag locally instead of reloading: 0 becomes 1 and 1 becomes
                        // 0.
                        item.setIs_follow(1 - item.getIs_follow());
                        // Redraws only the tapped row.
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        showMessage(httpThrowable.httpMessage);
                    }
                });
    }

    /** A row of the list was tapped: the member's page. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(ItemClickEvent event) {
        // A sticky subscriber also receives the most recent posted ItemClickEvent when it
        // registers, and POSTING runs it on the poster's thread.
        PersonInfoActivity.launch(this, event.getMemberId());
    }
}
