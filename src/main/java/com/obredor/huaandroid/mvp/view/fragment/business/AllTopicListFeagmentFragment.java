/*
 * Keeps one topic list, shared with the adapter, and a page counter. load sets the counter and
 * asks the presenter. The success callback clears the list on page 1, appends the new topics, and
 * moves the counter on, so the next load-more asks for the following page. A refresh, leaving a
 * topic and a created-topic event all reload from page 1. The type and gotodetail are read back
 * from the arguments in initView, so they survive the system recreating the fragment.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.business.AllTopicListFeagmentModel;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.business.AllTopicListFeagmentPresenter;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListFeagmentView;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.obredor.huaandroid.util.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the all-topics screen: the topics of one list type (4 all the user may see, 5 the
 * user's own), paged by 20. With gotodetail a topic opens its detail; without it the screen
 * hands the topic back (extra "topicItem") and closes. On the user's own list a long press
 * offers to leave the topic.
 */
public class AllTopicListFeagmentFragment extends BaseFragment<AllTopicListFeagmentPresenter> implements IAllTopicListFeagmentView {
    /** The list type of the user's own topics, the one a topic can be left from. */
    private static final int TYPE_MINE = 5;

    private int type;
    private boolean gotodetail;
    /**
     * Before a request this is the page asked for, and after a success it is the next page to ask
     * for.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so changing it needs notifyDataSetChanged to
     * show.
     */
    private final List<TopicListItemBean> mList = new ArrayList<>();
    private TopicAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvEmpty;

    public AllTopicListFeagmentFragment() {
    }

    /**
     * The values also go into the arguments, because a recreated fragment is built with the empty
     * constructor and only gets its arguments back.
     */
    public AllTopicListFeagmentFragment(int type, boolean gotodetail) {
        this.type = type;
        this.gotodetail = gotodetail;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("gotodetail", gotodetail);
        setArguments(args);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_all_topic_list;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            gotodetail = getArguments().getBoolean("gotodetail");
        }
        // Created in initView, which the base class runs before initData, so load has a presenter.
        mPresenter = new AllTopicListFeagmentPresenter(this, new AllTopicListFeagmentModel());
        mRefreshLayout = getView().findViewById(R.id.refresh_view);
        mTvEmpty = getView().findViewById(R.id.tv_empty);
        RecyclerView recyclerView = getView().findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TopicAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        load(1);
    }

    private void load(int toPage) {
        page = toPage;
        // The last argument is true only when asking for page 1.
        mPresenter.requestTopicList("", type, page, page == 1);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        // page was already moved on by the last success, so this asks for the next page. After a
        // failure page is unchanged, so the same page is asked for again.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> load(page));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mList directly, because it is the adapter's own data.
            TopicListItemBean item = mList.get(position);
            if (gotodetail) {
                Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                intent.putExtra(TopicDetailActivity.IntentValue_Topic_Id, item.getId());
                startActivity(intent);
            } else {
                Intent data = new Intent();
                data.putExtra("topicItem", item);
                // Hands the chosen topic to the activity that opened this screen, then closes the
                // screen.
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (type != TYPE_MINE) {
                // Returning false leaves the long press unconsumed on lists other than the user's
                // own.
                return false;
            }
            final TopicListItemBean item = mList.get(position);
            TipsDialogRightOk dialog = new TipsDialogRightOk(mActivity, getString(R.string.str_tips),
                    getString(R.string.str_exit_topic_confirm, item.getName()));
            // The exit request is sent only when the dialog is confirmed. Its success reloads from
            // page 1.
            dialog.setOnTipsDialogClickListener(v -> mPresenter.topicExit(item.getId()));
            dialog.show();
            return true;
        });
    }

    @Override
    public void requestTopicListSuccess(List<TopicListItemBean> list, MyHttpResult.PageBean pageBean) {
        // Here page still holds the page requested, so only a page-1 result clears the old topics.
        if (page == 1) {
            mList.clear();
        }
        // A null list counts as empty: the counter still advances and the empty view is updated.
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mRefreshLayout.finishRefresh();
        // The last page switches loading more off.
        if (pageBean == null || page >= pageBean.getNum_pages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setNoMoreData(false);
        }
        // After page 2 arrives this becomes 3.
        page++;
    }

    @Override
    public void requestTopicListFaile(String msg, int errorType) {
        // Only stops the indicators. page is unchanged, so the next load-more retries the same
        // page.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        showMessage(msg);
    }

    @Override
    public void onTopicExitSuccess(String msg) {
        showMessage(getString(R.string.str_exit_topic_done));
        load(1);
    }

    @Override
    @Subscribe
    public void handleEventFragment(MessageEvent event) {
        // The base class registers on the bus before initView creates the presenter, so this guard
        // skips events that arrive in that gap.
        if ("Event_Create_Topic".equals(event.getType()) && mPresenter != null) {
            load(1);
        }
    }

    /** A topic as cover, name and member count. */
    private class TopicAdapter extends BaseQuickAdapter<TopicListItemBean, BaseViewHolder> {
        TopicAdapter(List<TopicListItemBean> data) {
            super(R.layout.item_all_topic, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopicListItemBean item) {
            ImageView head = holder.getView(R.id.iv_head);
            GlideUtils.loadRoundImageView(mActivity, item.getHead(), head);
            holder.setText(R.id.tv_name, item.getName());
            // The member count is formatted into a string resource.
            holder.setText(R.id.tv_member_count, getString(R.string.str_topic_member_count, item.getMember_count()));
        }
    }
}
