/*
 * Shows the new-followers list in a vertical RecyclerView, fed by the presenter that the Dagger
 * component injects into mPresenter in initView. initData asks for the first batch with type 0 and
 * an empty id string. Each tap on the footer row asks for more with type 1 and the ids already
 * shown. Both list callbacks append or report, then put the footer back so another tap is
 * possible. A tap on a row's follow button sends a follow request only for rows not yet followed,
 * and the success callback flips that row in place.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chs.filepicker.R;
import com.obredor.huaandroid.di.component.activity.DaggerTopicNewFansActivityComponent;
import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.presenter.TopicNewFansPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicNewFansAdapter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TopicNewFansActivity extends BaseActivity<TopicNewFansPresenter> implements ITopicNewFansView {
    /**
     * The adapter is given this same list instance, so adding to it and then notifying the adapter
     * is enough to show new rows; entries are only ever appended.
     */
    private List<NewFansBean> mList;
    private TopicNewFansAdapter mNewCommentAdapter;
    private boolean isRefresh, isLoadMore;
    private int page = 1, pageSize = 20;
    /**
     * Holds the footer so restoreFooter can re-add the very view the click handler removed,
     * keeping its click listener.
     */
    private View mFootView;

    @BindView(R.id.img_left)
    ImageButton imgLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(com.obredor.huaandroid.R.id.rv_new_comment)
    RecyclerView rvNewComment;
    @BindView(com.obredor.huaandroid.R.id.refresh_view)
    SmartRefreshLayout refreshView;

    @Override
    protected int getContentLayout() {
        return com.obredor.huaandroid.R.layout.activity_topic_new_fans;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新增粉丝");
        // Sets mPresenter; the footer and follow listeners below call mPresenter, and they can
        // only fire after this line has run.
        DaggerTopicNewFansActivityComponent.builder().topicNewFansActivityModule(new TopicNewFansActivityModule(this)).build().inject(this);

        mList = new ArrayList<>();
        rvNewComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mNewCommentAdapter = new TopicNewFansAdapter(this, mList);
        rvNewComment.setAdapter(mNewCommentAdapter);

        // With both pull gestures turned off, the footer tap is the only way to load more; the
        // load-more listener below only sets two flags.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = true;
            }
        });
        // Inflated against the list's parent so its layout params fit, but not attached there
        // (attachToRoot false); the adapter owns its placement.
        View footview = getLayoutInflater().inflate(com.obredor.huaandroid.R.layout.item_topic_new_loadmore, (ViewGroup) rvNewComment.getParent(), false);
        mNewCommentAdapter.addFooterView(footview);
        mFootView = footview;
        footview.setOnClickListener(v -> {
            // The footer is removed before the request, so one tap sends one request. It is added
            // back once the request finishes.
            mNewCommentAdapter.removeAllFooterView();
            // Joins every shown id with a trailing comma, e.g. ids 5 and 9 give "5,9,"; an empty
            // list gives "".
            String max_id = "";
            for (NewFansBean fansBean : mList) {
                max_id += fansBean.getId() + ",";
            }
            mPresenter.getFansList(1, max_id);
        });

        mNewCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.obredor.huaandroid.R.id.tv_follow) {
                    RingToast.show("关注");
                    // The toast shows on every follow tap, but a request goes out only when
                    // is_follow is 0, so tapping an already-followed row sends nothing.
                    if (mList.get(position).getIs_follow() == 0) {
                        // The row position travels with the request so ontToggleFollowSuccess can
                        // update the same row.
                        mPresenter.toggleFollow(mList.get(position).getId() + "", "1", position);
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Type 0 with no ids marks the first load; the footer uses type 1 with the shown ids.
        mPresenter.getFansList(0, "");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.img_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_left) {
            finish();
        }
    }

    @Override
    public void getListSuccess(List<NewFansBean> mBeans, int type) {
        // Appends the batch as is, with no duplicate check; the type argument does not change how
        // it is handled.
        mList.addAll(mBeans);
        mNewCommentAdapter.notifyDataSetChanged();
        restoreFooter();
    }

    @Override
    public void getListFailed(String msg, int type) {
        // Shows the failure text, then restores the footer so the user can tap it to retry.
        RingToast.show(msg);
        restoreFooter();
    }

    private void restoreFooter() {
        // A footer count of 0 means the click handler removed it. For example, the first load
        // finishing while the footer is still attached adds nothing, so it never appears twice.
        if (mFootView != null && mNewCommentAdapter.getFooterLayoutCount() == 0) {
            mNewCommentAdapter.addFooterView(mFootView);
        }
    }

    @Override
    public void ontToggleFollowSuccess(String msg, int position) {
        // Marks the row followed locally, without reloading; notifyItemChanged rebinds only that
        // row.
        mList.get(position).setIs_follow(1);
        mNewCommentAdapter.notifyItemChanged(position);
    }
}
