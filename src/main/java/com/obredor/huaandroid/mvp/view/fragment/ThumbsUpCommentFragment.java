/*
 * Shows a paged list of members who liked a reply, with a follow toggle on each row. initView
 * restores the reply id and type from the arguments, injects the presenter and creates the list
 * and adapter, and initEvent then attaches the listeners to that adapter. The first page is
 * requested by setNewData, not by initData. Later pages come from the adapter's load-more
 * callback. Results come back through onTrendReplyDetailSuccess and onTrendReplyDetailFail. A
 * follow tap records the row, and ontToggleFollowSuccess later flips that same row.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.fragment.DaggerThumbsUpCommentFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.ThumbsUpCommentFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.LikeMembersBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpCommentPresenter;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.adapter.ThumbsUpCommentAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.RingToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论点赞
 */
public class ThumbsUpCommentFragment extends BaseFragment<ThumbsUpCommentPresenter> implements IThumbsUpCommentView {

    @BindView(R.id.rv_thumbs_up)
    RecyclerView rvThumbsUp;

    /**
     * The member tapped last. ontToggleFollowSuccess flips this object, so it has to stay the row
     * the follow request was sent for.
     */
    private LikeMembersBean mTrendToggleListBean;
    private ThumbsUpCommentAdapter mThumbsUpCommentAdapter;
    /**
     * Backing list given to the adapter in initView. It is cleared and appended to in place.
     */
    private List<LikeMembersBean> mList;

    private int mToggleType;
    private int mReplyId;
    private int mPosition;//点击的列表位置

    public ThumbsUpCommentFragment() {
    }

    /**
     * Reply id and type come through this constructor, which keeps them in the arguments for a
     * fragment the system recreates through the no-arg constructor.
     */
    public ThumbsUpCommentFragment(int replyId, int type) {
        // Also assigned directly, so the values are available before initView reads the arguments.
        this.mToggleType = type;
        this.mReplyId = replyId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("replyId", replyId);
        setArguments(args);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_thumbs_up_comment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key.
            mToggleType = getArguments().getInt("type");
            mReplyId = getArguments().getInt("replyId");
        }
        // Injection sets mPresenter. Every presenter call is still null-checked in case one runs
        // before this.
        DaggerThumbsUpCommentFragmentComponent.builder()
                .thumbsUpCommentFragmentModule(new ThumbsUpCommentFragmentModule(this))
                .build()
                .inject(this);
        mList = new ArrayList<>();
        rvThumbsUp.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mThumbsUpCommentAdapter = new ThumbsUpCommentAdapter(R.layout.item_comment_thumbs_up, getActivity(), mList);
        rvThumbsUp.setAdapter(mThumbsUpCommentAdapter);
    }

    @Override
    public void initData() {
        // Only resets the flag and sends no request.
        isRefresh = false;
    }

    /**
     * The next page to request, counting from 1, with pageSize 20 rows per page.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isRefresh;
    /**
     * While false, the next successful result replaces the list. After the first success it
     * becomes true, and later pages are appended.
     */
    private boolean isLoadMore;

    /**
     * 刷新数据
     */
    public void setNewData() {
        isRefresh = false;
        isLoadMore = false;
        page = 1;
        if (mPresenter != null) {
            mPresenter.trendReplyDetail(mReplyId, mToggleType, page, pageSize, isRefresh);
        }

    }

    @Override
    protected void initEvent() {
        mThumbsUpCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the avatar opens the member's profile. Tapping the follow button sends a
                // toggle for that member.
                switch (view.getId()) {
                    case R.id.iv_img:
                        mTrendToggleListBean = mList.get(position);
                        AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", mTrendToggleListBean.getId());
                        break;
                    case R.id.tv_follow:
                        mPosition = position;
                        mTrendToggleListBean = mList.get(position);
                        // Sends "0" when the member is already followed and "1" when not, so the
                        // request asks for the opposite state.
                        String type = mTrendToggleListBean.isIs_follow() ? "0" :"1";
                        if (mPresenter != null) {
                            mPresenter.toggleFollow(String.valueOf(mTrendToggleListBean.getId()), type);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mThumbsUpCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mPresenter != null) {
                    mPresenter.trendReplyDetail(mReplyId, mToggleType, page, pageSize, isRefresh);
                }
            }
        });
    }

    @Override
    public void onTrendReplyDetailSuccess(TrendReplyDetailBean trendReplyDetailBean, MyHttpResult.PageBean pageBean) {
        // A first-page result replaces the list, and later results are appended.
        if (!isLoadMore) {
            mList.clear();
        }
        // Members are added only when mToggleType is 2. For other types the list is left as
        // cleared or as it was.
        if (mToggleType == 2) {
            mList.addAll(trendReplyDetailBean.getLike_members());
        }
        mThumbsUpCommentAdapter.notifyDataSetChanged();

        mThumbsUpCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);


        // For example, with num_pages 3, loading page 3 ends load-more. Pages 1 and 2 only
        // complete it.
        if (page >= pageBean.getNum_pages()) {
            //数据全部加载完毕
            mThumbsUpCommentAdapter.getLoadMoreModule().loadMoreEnd();
            RingLog.v("no more data");
        } else {
            //成功获取更多数据
            mThumbsUpCommentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances only on success, so after a failure the next load-more asks for the same page
        // again.
        page++;
        isLoadMore = true;
    }

    @Override
    public void onTrendReplyDetailFail(int code, String msg) {
        RingToast.show(msg);
        // Re-enables load-more and marks it failed, so the adapter can offer another attempt.
        mThumbsUpCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mThumbsUpCommentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void ontToggleFollowSuccess(String result) {
        // Flips the local flag instead of reloading, then redraws only the tapped row.
        mTrendToggleListBean.setIs_follow(!mTrendToggleListBean.isIs_follow());
        mThumbsUpCommentAdapter.notifyItemChanged(mPosition);

        RingToast.show(getString(mTrendToggleListBean.isIs_follow() ? R.string.str_follow_success : R.string.str_cancel_follow));
    }


}
