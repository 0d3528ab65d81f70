/*
 * Lists new likes or new forwards, chosen by the intent's "type" extra, with the same footer-tap
 * paging as a new-items list. The first load uses type 0 and an empty id string; each footer tap
 * sends type 1 and the shown ids. Row taps branch on the screen type and the item's own type. Some
 * taps open CommentDetailsActivity or TopicDetailActivity at once. Others store the item in
 * curLikeBean and ask the presenter for topic details, so getTopicSuccess can open the matching
 * screen when the reply arrives.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chs.filepicker.R;
import com.obredor.huaandroid.di.component.activity.DaggerTopicNewLikeActivityComponent;
import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.presenter.TopicNewLikePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicNewLikeAdapter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TopicNewLikeActivity extends BaseActivity<TopicNewLikePresenter> implements ITopicNewLikeView {
    private List<NewLikeBean> mList;
    private TopicNewLikeAdapter mNewCommentAdapter;
    private boolean isRefresh, isLoadMore;
    private int page = 1, pageSize = 20;
    /**
     * Read from the intent in initView and defaulting to 0; every check compares with 0, so any
     * other value acts as the forward list.
     */
    private int type = 0;//type 0 新增点赞 1 新增转发
    /**
     * Set just before getTopicDetail so getTopicSuccess knows which row was tapped. A second tap
     * before the reply replaces it.
     */
    private NewLikeBean curLikeBean;
    /**
     * Kept so restoreFooter can re-add this exact view after a footer tap removed it.
     */
    private View footview;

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
        return com.obredor.huaandroid.R.layout.activity_topic_new_like;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "新增点赞" : "新增转发");
        DaggerTopicNewLikeActivityComponent.builder().topicNewLikeActivityModule(new TopicNewLikeActivityModule(this)).build().inject(this);

        mList = new ArrayList<>();
        rvNewComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the screen type too, so rows can render per list kind.
        mNewCommentAdapter = new TopicNewLikeAdapter(this, mList, type);
        rvNewComment.setAdapter(mNewCommentAdapter);

        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = true;
            }
        });
        footview = getLayoutInflater().inflate(com.obredor.huaandroid.R.layout.item_topic_new_loadmore, (ViewGroup) rvNewComment.getParent(), false);
        mNewCommentAdapter.addFooterView(footview);
        footview.setOnClickListener(v -> {
            // Removing the footer first means one tap sends one request; restoreFooter adds it
            // back on success or failure.
            mNewCommentAdapter.removeAllFooterView();
            // For ids 3 and 8 this builds "3,8,"; with no rows it stays "".
            String max_id = "";
            for (NewLikeBean fansBean : mList) {
                max_id += fansBean.getId() + ",";
            }
            mPresenter.getLikeList(1, max_id);
        });

        mNewCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mNewCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewLikeBean likeBean = mList.get(position);
                // Like list: item type 1 opens TopicDetailActivity and type 2 opens comment
                // details. Forward list: types 1 and 2 fetch topic details first and type 3 opens
                // comment details. Any other item type does nothing.
                if (type == 0) {
                    if (likeBean.getType() == 1) {
                        //查看我的话题
                        AppManagerUtil.jump(TopicDetailActivity.class, "topic_id", likeBean.getTopic_id());
                    } else if (likeBean.getType() == 2) {
                        //查看评论详情
                        Intent intent = new Intent(mActivity, CommentDetailsActivity.class);
                        intent.putExtra("trend_id", likeBean.getTrend_id());
                        // The item's comment id is sent under the key reply_id, next to its
                        // trend_id.
                        intent.putExtra("reply_id", likeBean.getComment_id());
                        startActivity(intent);
                    }
                } else {
                    if (likeBean.getType() == 1) {
                        //查看我的话题
                        curLikeBean = likeBean;
                        // Item types 1 and 2 both wait for the topic-detail reply; getTopicSuccess
                        // picks the screen from curLikeBean's type.
                        mPresenter.getTopicDetail(curLikeBean);
                    } else if (likeBean.getType() == 2) {
                        //查看动态
                        curLikeBean = likeBean;
                        mPresenter.getTopicDetail(curLikeBean);
                    } else if (likeBean.getType() == 3) {
                        //查看评论详情
                        Intent intent = new Intent(mActivity, CommentDetailsActivity.class);
                        intent.putExtra("trend_id", likeBean.getTrend_id());
                        intent.putExtra("reply_id", likeBean.getComment_id());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getLikeList(0, "");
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
    public int gettype() {
        // Returns the screen type read from the intent, through the ITopicNewLikeView interface.
        return type;
    }

    @Override
    public void getListSuccess(List<NewLikeBean> mBeans, int type) {
        // The type parameter shadows the field; the batch is appended whichever value it has.
        mList.addAll(mBeans);
        mNewCommentAdapter.notifyDataSetChanged();
        restoreFooter();
    }

    @Override
    public void getListFailed(String msg, int type) {
        // No message is shown; the footer comes back so the user can tap it to retry.
        restoreFooter();
    }

    private void restoreFooter() {
        // A footer still held in the adapter's footer layout has a parent, so it is added only
        // after the click handler detached it.
        if (footview != null && footview.getParent() == null) {
            mNewCommentAdapter.addFooterView(footview);
        }
    }

    @Override
    public void getTopicSuccess(TopicDetailBean topicDetailBean) {
        // A null detail opens nothing, and curLikeBean stays as it was.
        if (topicDetailBean != null) {
            boolean is_creator = topicDetailBean.isIs_creator();
            boolean is_manage = topicDetailBean.isIs_manage();
            // On the like list only item type 1 opens DynamicDetailsActivity. On the forward list
            // type 2 opens it and type 1 opens TopicDetailActivity.
            if (type == 0) {
                if (curLikeBean.getType() == 1) {
                    //查看动态
                    Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                    // The creator and manager flags from the fetched topic go along with the topic
                    // and trend ids taken from curLikeBean.
                    intent.putExtra("is_topic_creator", is_creator);
                    intent.putExtra("is_topic_manage", is_manage);
                    intent.putExtra("topic_id", curLikeBean.getTopic_id());
                    intent.putExtra("trend_id", curLikeBean.getTrend_id());
                    startActivity(intent);
                }
            } else {
                if (curLikeBean.getType() == 2) {
                    //查看动态
                    Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                    intent.putExtra("is_topic_creator", is_creator);
                    intent.putExtra("is_topic_manage", is_manage);
                    intent.putExtra("topic_id", curLikeBean.getTopic_id());
                    intent.putExtra("trend_id", curLikeBean.getTrend_id());
                    startActivity(intent);
                } else if (curLikeBean.getType() == 1) {
                    //查看我的话题
                    AppManagerUtil.jump(TopicDetailActivity.class, "topic_id", curLikeBean.getTopic_id());
                }
            }
        }
    }
}
