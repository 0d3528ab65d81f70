/*
 * Lists friend requests with an accept button and lets the user search members and send them a
 * friend request with a message and remark. The status argument, stored by newInstance, picks
 * which requests the presenter loads and whether the link to the full list shows. Accepting a
 * request posts EVENT_REFRESH on the event bus. Every subscribed instance then reloads its
 * requests through initData, so two of these screens stay in step. All server answers come back
 * through the IAllNewFriendView callbacks below.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AllNewFriendModel;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.AllNewFriendPresenter;
import com.obredor.huaandroid.mvp.view.activity.AllFriendRequestLsitActivity;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IAllNewFriendView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * New friends: the friend requests (pending ones, or all with the argument status -1) with an accept
 * button, and a search for members by phone or name with an add-friend dialog (message and remark).
 */
public class AllNewFriendFragment extends BaseFragment<AllNewFriendPresenter> implements IAllNewFriendView {
    /**
     * Event type that is posted after an accept and checked in handleEventFragment.
     */
    public static final String EVENT_REFRESH = "Event_Refresh_FriendRequest";
    private BaseQuickAdapter<FriendRequestListBean, BaseViewHolder> mRequests;
    private BaseQuickAdapter<SearchFriendListBean.DataListBean, BaseViewHolder> mFound;
    private EditText mSearch;
    private TextView mEmpty;

    public static AllNewFriendFragment newInstance(int status) {
        AllNewFriendFragment fragment = new AllNewFriendFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private int status() {
        // Without arguments, as when created directly instead of via newInstance, status reads as
        // 0.
        return getArguments() == null ? 0 : getArguments().getInt("status");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_all_new_friend;
    }

    @Override
    protected void initView() {
        mPresenter = new AllNewFriendPresenter(this, new AllNewFriendModel());
        View root = getView();
        mSearch = root.findViewById(R.id.et_search);
        mEmpty = root.findViewById(R.id.tv_empty);
        mRequests = new BaseQuickAdapter<FriendRequestListBean, BaseViewHolder>(R.layout.item_friend_request, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, FriendRequestListBean item) {
                // Only a status of 0 gives an enabled "接受" (accept) button; any other status shows
                // "已添加" (added) and disables it, so taps reach the listener only for open
                // requests.
                holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_msg, item.getMsg())
                        .setText(R.id.btn_accept, item.getStatus() == 0 ? "接受" : "已添加")
                        .setEnabled(R.id.btn_accept, item.getStatus() == 0);
            }
        };
        mRequests.addChildClickViewIds(R.id.btn_accept);
        // Sends the request id; the list is not changed here but reloaded after the success event.
        mRequests.setOnItemChildClickListener((adapter, view, position) ->
                mPresenter.operateRequest(mRequests.getItem(position).getId()));
        mFound = new BaseQuickAdapter<SearchFriendListBean.DataListBean, BaseViewHolder>(R.layout.item_friend_search, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, SearchFriendListBean.DataListBean item) {
                // Members who are already friends show "已是好友" (already friends) with the button
                // disabled, and others show "添加" (add).
                holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_phone, item.getPhone())
                        .setText(R.id.btn_add, item.isIs_friend() ? "已是好友" : "添加")
                        .setEnabled(R.id.btn_add, !item.isIs_friend());
            }
        };
        mFound.addChildClickViewIds(R.id.btn_add);
        mFound.setOnItemChildClickListener((adapter, view, position) -> showAddDialog(mFound.getItem(position)));
        list(root, R.id.rv_request, mRequests);
        list(root, R.id.rv_search, mFound);
    }

    private void list(View root, int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = root.findViewById(id);
        rv.setLayoutManager(getLinearLayoutManager_VERTICAL());
        rv.setAdapter(adapter);
    }

    private void showAddDialog(SearchFriendListBean.DataListBean member) {
        View form = View.inflate(mActivity, R.layout.dialog_add_friend, null);
        // memberid must be a decimal integer string, so "1024" becomes 1024, and Integer.parseInt
        // throws NumberFormatException otherwise. Message and remark are read from the form when
        // Send is pressed and trimmed, so spaces alone give empty text.
        new AlertDialog.Builder(mActivity).setTitle("添加 " + member.getName()).setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> mPresenter.addFriend(Integer.parseInt(member.getMemberid()),
                        ((EditText) form.findViewById(R.id.et_msg)).getText().toString().trim(),
                        ((EditText) form.findViewById(R.id.et_alias)).getText().toString().trim()))
                .show();
    }

    @Override
    public void initData() {
        // Also run on each refresh event, so the request list is reloaded with the same status.
        mPresenter.getFriendRequestList(status(), 0, false);
    }

    @Override
    protected void initEvent() {
        getView().findViewById(R.id.btn_search).setOnClickListener(v -> {
            // A blank or whitespace-only keyword is rejected locally with "请输入手机号或名称" (enter phone
            // or name), and no search is sent.
            String keyword = mSearch.getText().toString().trim();
            if (keyword.isEmpty()) {
                showMessage("请输入手机号或名称");
            } else {
                mPresenter.searchFriendList(keyword);
            }
        });
        View all = getView().findViewById(R.id.tv_all);
        // With status -1 this is already the full list, so the link is hidden; 0 or any positive
        // status shows it.
        all.setVisibility(status() < 0 ? View.GONE : View.VISIBLE);
        all.setOnClickListener(v -> startActivity(new android.content.Intent(mActivity, AllFriendRequestLsitActivity.class)));
    }

    @Subscribe
    @Override
    public void handleEventFragment(MessageEvent event) {
        // The presenter check skips events that arrive before initView has created it, since
        // initData would dereference it.
        if (EVENT_REFRESH.equals(event.getType()) && mPresenter != null) {
            initData();
        }
    }

    @Override
    public void getFriendRequestSuccess(List<FriendRequestListBean> data) {
        mRequests.setList(data);
        // The empty label shows for a null or empty result.
        mEmpty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getFriendRequestListFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void searchFriendListSuccess(SearchFriendListBean result, MyHttpResult.PageBean page) {
        // The results replace earlier ones; with none, "没有找到该用户" (user not found) is shown.
        mFound.setList(result.getData_list());
        if (result.getData_list() == null || result.getData_list().isEmpty()) {
            showMessage("没有找到该用户");
        }
    }

    @Override
    public void searchFriendListFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onOperateRequestSuccess(Object data) {
        showMessage("已添加为好友");
        // Posting instead of reloading directly refreshes this fragment and any other fragment
        // subscribed to the event.
        DevRing.busManager().postEvent(new MessageEvent<>(EVENT_REFRESH));
    }

    @Override
    public void onOperateRequestFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void getBookMailSuccess(RegisterAndNoRegisterMemberResult result) {
    }

    @Override
    public void addFriendSuccess(Object data) {
        // Only confirms the send; the search results keep their buttons until the next search.
        showMessage("好友请求已发送");
    }
}
