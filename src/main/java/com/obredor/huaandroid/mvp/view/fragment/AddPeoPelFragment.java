/*
 * Shows the recommended members in a list, each with a follow button, and opens the contacts
 * screen once the contacts permission is granted. The presenter made in initView does the network
 * and permission work and answers through the view callbacks. initData loads the list and a follow
 * tap sends a toggle. A successful toggle then flips the matching rows in place without reloading.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AddPeoPelModel;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.presenter.AddPeoPelPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.AddContanctsActivity;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IAddPeoPelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** 添加人脉: members the platform recommends, each with a follow button; the phone book after its permission. */
public class AddPeoPelFragment extends BaseFragment<AddPeoPelPresenter> implements IAddPeoPelView {
    private BaseQuickAdapter<RecommendedFriendsBean.DataListBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_add_peopel;
    }

    @Override
    protected void initView() {
        mPresenter = new AddPeoPelPresenter(this, new AddPeoPelModel());
        mAdapter = new BaseQuickAdapter<RecommendedFriendsBean.DataListBean, BaseViewHolder>(R.layout.item_friend_search, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, RecommendedFriendsBean.DataListBean item) {
                // The button reads "已关注" (followed) only when is_follow is 1, otherwise "关注"
                // (follow).
                holder.setText(R.id.tv_name, item.getName()).setText(R.id.btn_add, item.getIs_follow() == 1 ? "已关注" : "关注");
            }
        };
        mAdapter.addChildClickViewIds(R.id.btn_add);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The request carries only follow_id, the tapped member's id; copying it into a
            // HashMap hands the presenter a mutable map instead of the immutable singleton.
            Map<String, String> map = Collections.singletonMap("follow_id", mAdapter.getItem(position).getMemberid());
            mPresenter.toggleFollow(new java.util.HashMap<>(map));
        });
        AccountScreens.list((RecyclerView) getView().findViewById(R.id.rv_list), mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getRecommendedFriendsList();
    }

    @Override
    protected void initEvent() {
        // READ_CONTACTS is requested through the presenter's ckeckPermission, and the result
        // arrives in onGranted, onDenied or onDeniedWithNeverAsk.
        getView().findViewById(R.id.tv_phone_book).setOnClickListener(v ->
                mPresenter.ckeckPermission(mActivity, Manifest.permission.READ_CONTACTS));
    }

    @Override
    public void toggleFollowSuccess(String msg, String followId) {
        showMessage(msg);
        // Every row with the returned id is flipped, so duplicates stay in step; 1 - is_follow
        // turns 0 into 1 and 1 into 0.
        for (RecommendedFriendsBean.DataListBean item : mAdapter.getData()) {
            if (item.getMemberid().equals(followId)) {
                item.setIs_follow(1 - item.getIs_follow());
            }
        }
        // A full refresh, since the matching rows are not tracked by position.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void toggleFollowFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void getRecommendedFriendsListSuccess(RecommendedFriendsBean data) {
        // The fetched rows replace the old ones, and tv_empty is shown only when the adapter ends
        // up with no rows.
        mAdapter.setList(data.getData_list());
        getView().findViewById(R.id.tv_empty).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getRecommendedFriendsListFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onGranted(String permission) {
        // Only a granted permission opens the contacts screen.
        startActivity(new Intent(mActivity, AddContanctsActivity.class));
    }

    @Override
    public void onDenied(String permission) {
        showMessage(getString(R.string.core_permission_request));
    }

    @Override
    public void onDeniedWithNeverAsk(String permission) {
        showPermissonDialog();
    }
}
