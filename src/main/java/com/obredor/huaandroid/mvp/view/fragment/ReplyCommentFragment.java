/*
 * Shows a paged list of the child replies under one reply, and handles liking, replying, copying
 * and a long-press like animation for each row. initView reads reply_id and is_creator, injects
 * the presenter and attaches an adapter over mList. initData and setNewData request page 1, and
 * the load-more listener requests whatever page the last success advanced to.
 * onTrendReplyDetailSuccess replaces or appends rows depending on isLoadMore. operLike records the
 * tapped row in mChildDataBean and mPosition, and onTrendReplylikeSuccess reads them back, so a
 * like response is applied to the row liked most recently.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.fragment.DaggerReplyCommentFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.ReplyCommentFragmentModule;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.CommentDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.ReplyCommentPresenter;
import com.obredor.huaandroid.mvp.view.adapter.ReplyCommentAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;
import com.obredor.huaandroid.mvp.view.widget.TipsDialog;
import com.obredor.huaandroid.util.AppUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentFragment extends BaseFragment<ReplyCommentPresenter> implements IReplyCommentView {

    @BindView(R.id.rv_reply)
    RecyclerView rvReply;

    /**
     * Rows shown by the adapter, which is built over this same list object, so changes made here
     * appear after a notify call.
     */
    private List<TrendReplyDetailBean.ChildDataBean> mList;

    /**
     * Page number the next detail request asks for: starts at 1, goes up after each successful
     * load and is reset to 1 by setNewData.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * While false, the next successful response replaces mList instead of appending to it; the
     * first success sets it to true.
     */
    private boolean isLoadMore;
    /**
     * Passed to every detail request; the code here only ever sets it to false.
     */
    private boolean isLoading = false;

    /**
     * Row whose like request is in flight, set by operLike and changed by onTrendReplylikeSuccess.
     */
    private TrendReplyDetailBean.ChildDataBean mChildDataBean;

    private int reply_id;
    private boolean is_creator;

    private OnShowKeyBoardLitener onShowKeyBoardLitener;

    /**
     * Adapter position of the last row tapped, long-pressed or liked; notifyItemChanged and the
     * row removal after a delete use it.
     */
    private int mPosition;
    /**
     * Latest detail response, null until the first success; the comment-title click reads it.
     */
    private TrendReplyDetailBean mTrendReplyDetailBean;

    /**
     * Keeps reply_id and is_creator in the arguments bundle as well as in the fields, because
     * initView reads them back from there.
     */
    public ReplyCommentFragment(List<TrendReplyDetailBean.ChildDataBean> mList, int reply_id, boolean is_creator) {
        this.mList = new ArrayList<>();
        this.reply_id = reply_id;
        this.is_creator = is_creator;
        Bundle args = new Bundle();
        args.putInt("reply_id", reply_id);
        args.putBoolean("is_creator", is_creator);
        setArguments(args);
    }

    /**
     * Leaves reply_id at 0 and is_creator false until initView finds them in the arguments.
     */
    public ReplyCommentFragment() {
        this.mList = new ArrayList<>();
    }

    private ReplyCommentAdapter mReplyCommentAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_reply_comment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            reply_id = getArguments().getInt("reply_id");
            is_creator = getArguments().getBoolean("is_creator");
        }
        // Fills mPresenter; every request method below checks it for null first.
        DaggerReplyCommentFragmentComponent.builder()
                .replyCommentFragmentModule(new ReplyCommentFragmentModule(this))
                .build()
                .inject(this);

        rvReply.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets is_creator and the very list this fragment clears, fills and trims.
        mReplyCommentAdapter = new ReplyCommentAdapter(R.layout.item_comment_reply, getActivity(), is_creator, mList);
        rvReply.setAdapter(mReplyCommentAdapter);
    }

    @Override
    public void initData() {
        if (mPresenter != null) {
            // Requests the first page, since page starts at 1; the second argument is 1 in every
            // request here.
            mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
        }
    }

    /**
     * Resets paging so the next response replaces the rows: after two pages page is 3 and
     * isLoadMore true, and this sets them back to 1 and false before asking again.
     */
    public void setNewData() {
        page = 1;
        isLoading = false;
        isLoadMore = false;
        if (mPresenter != null) {
            mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
        }
    }

    @Override
    protected void initEvent() {
        mReplyCommentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_thumbs_up:
                    // The animation plays only while the thumbs-up view is not selected, but
                    // operLike runs either way, and it chooses like_type from the row's own
                    // is_like flag.
                    if (!view1.isSelected()) {
                        LottieAnimationView viewByPosition = (LottieAnimationView) adapter.getViewByPosition(position, R.id.click_animation_view);
                        viewByPosition.setVisibility(View.VISIBLE);
                        viewByPosition.playAnimation();
                        // Each tap adds a new update listener; it hides the view at the
                        // animation's end and removes itself, so listeners from earlier taps do
                        // not stay attached.
                        viewByPosition.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if (animation.getAnimatedFraction() == 1) {
                                    viewByPosition.setVisibility(View.GONE);
                                    viewByPosition.removeUpdateListener(this);
                                }
                            }
                        });
                    }
                    operLike(position);
                    break;
                case R.id.tv_reply:
                    // Opens the reply keyboard aimed at this row's id and its creator's nickname.
                    if (onShowKeyBoardLitener!=null)
                        onShowKeyBoardLitener.onShowKeyBoard(true,mList.get(position).getId(),mList.get(position).getCreator().getNick_name());
                    break;
                case R.id.ll_comment_title:
                    mPosition = position;
                    // A title tap opens the keyboard only when the latest response carries a
                    // non-empty main reply dict.
                    if (!ObjectUtils.isEmpty(mTrendReplyDetailBean.getMain_reply_dict())) {
                        if (onShowKeyBoardLitener!=null)
                            onShowKeyBoardLitener.onShowKeyBoard(true,mList.get(position).getId(),mList.get(position).getCreator().getNick_name());
                    }
                    break;
                default:
                    break;
            }
        });

        mReplyCommentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.tv_thumbs_up:
                    // Marks that a thumbs-up long press began, which the touch listener below
                    // waits for before it finishes the animation.
                    longClicked=true;
                    int[] location =new int[2];
                    view.getLocationInWindow(location);
                    // Moves the point up by the view's height so the animation sits above the
                    // button: a view at y 800 and 60 high gives y 740.
                    location[1]-=view.getMeasuredHeight();
                    // Sends the animation event with 0 as its second argument; the touch listener
                    // sends the same event with 1.
                    DevRing.busManager().postEvent(new CommentDetailLikeLongAnimateEvent(location, 0,mList.get(position).getId(), 2));
                    break;
                case R.id.ll_comment_title:
                    TrendReplyDetailBean.ChildDataBean childDataBean = mList.get(position);
                    // Copies the row's text only when it is not empty.
                    if (!ObjectUtils.isEmpty(childDataBean.getContent())) {
                        AppUtil.copyContent(mActivity, childDataBean.getContent());
                    }
                    break;
                default:
                    break;
            }

            // Returns true for every view id, marking the long press as handled.
            return true;
        });
        mReplyCommentAdapter.setOnMyTouchLitener(new LongClickListener() {
            @Override
            public void longClick(int status, int position, View view) {
                int[] location = new int[2];
                view.getLocationInWindow(location);

                // For status 1 or 3 the second animation event is posted, and the row liked if its
                // view is not selected, only when a thumbs-up long press set longClicked; either
                // status clears the flag.
                if (status==1||status==3){
                    if (longClicked) {
                        RingLog.d("animationView", "DynamicDetailLikeLongAnimateEvent type 1");
                        DevRing.busManager().postEvent(new CommentDetailLikeLongAnimateEvent(location, 1,mList.get(position).getId(), 2));
                        if (!view.isSelected()){
                            operLike(position);
                        }
                    }
                    longClicked =false;
                }


            }
        });
        mReplyCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mPresenter != null) {
                    // Requests the page that the last success advanced to, so a failed page is
                    // asked for again.
                    mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
                }
            }
        });
    }

    /**
     * Set by a thumbs-up long press and cleared by the touch listener.
     */
    boolean longClicked =false;
    /**
     * Asks for confirmation first; only a confirm sends the delete, and its success removes the
     * row at mPosition.
     */
    private void deleteComment(int id) {
        TipsDialog tipsDialog = new TipsDialog(mActivity, "提示", "是否删除评论");
        tipsDialog.show();
        tipsDialog.setOnTipsDialogClickListener(v1 -> {
            if (mPresenter != null) {
                mPresenter.commentDelete(id);
            }
        });
    }

    private void operLike(int position) {
        mChildDataBean = mList.get(position);
        mPosition = position;
        // Sends like_type 1 when the row is not yet liked and 0 when it is.
        int like_type = mChildDataBean.isIs_like() ? 0 : 1;
        if (mPresenter != null) {
            mPresenter.trendReplylike(mChildDataBean.getId(), like_type);
        }
    }

    @Override
    public void onTrendReplyDetailSuccess(TrendReplyDetailBean trendReplyDetailBean, MyHttpResult.PageBean pageBean) {
        mTrendReplyDetailBean = trendReplyDetailBean;
        if (!isLoadMore) {
            // Only a first load or a reset clears the rows; later pages are appended.
            mList.clear();
        }
        if (!ObjectUtils.isEmpty(trendReplyDetailBean)) {
            if (!ObjectUtils.isEmpty(trendReplyDetailBean.getChild_data())) {
                mList.addAll(trendReplyDetailBean.getChild_data());
            }
        }
        mReplyCommentAdapter.notifyDataSetChanged();
        mReplyCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Compares before page goes up: with 3 pages, loading page 2 completes normally, and
        // loading page 3 ends load-more.
        if (page >= pageBean.getNum_pages()) {
            mReplyCommentAdapter.getLoadMoreModule().loadMoreEnd();
            RingLog.v("no more data");
        } else {
            mReplyCommentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances after the check, so the next load-more asks for the following page.
        page++;
        isLoadMore = true;
    }

    @Override
    public void onTrendReplyDetailFail(int code, String msg) {
        RingToast.show(msg);
        mReplyCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // page is not advanced on failure, so the next load-more retries the same page.
        mReplyCommentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onTrendReplylikeSuccess(Object o) {
        mChildDataBean.setIs_like(!mChildDataBean.isIs_like());
        // Adjusts the count by the new state: unliked with 5 likes becomes liked with 6, and the
        // reverse gives 4.
        mChildDataBean.setLike_member_count(mChildDataBean.isIs_like() ? mChildDataBean.getLike_member_count() + 1 : mChildDataBean.getLike_member_count() - 1);
        mReplyCommentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onCommentDeleteSuccess(String s) {
        // Notifies other listeners of the delete before the row at mPosition is removed here.
        MessageEvent<String> messageEvent = new MessageEvent<>("Event_Commment_Reply_Delete");
        DevRing.busManager().postEvent(messageEvent);
        mList.remove(mPosition);
        mReplyCommentAdapter.notifyDataSetChanged();
    }

    public void setOnShowKeyBoardLitener(OnShowKeyBoardLitener onShowKeyBoardLitener) {
        this.onShowKeyBoardLitener = onShowKeyBoardLitener;
    }

    /**
     * Implemented by the host to show or hide the input for a reply to the given reply id and
     * nickname.
     */
    public interface OnShowKeyBoardLitener{
        void onShowKeyBoard(boolean isShow, int replyId, String nickname);
    }
}
