/*
 * Shows the comment list for one trend in a RecyclerView and keeps it in step with the presenter
 * and with bus events. initData asks the presenter for page 1, and onTrendReplyListSuccess either
 * replaces or appends rows in mList, which the CommentAdapter shows directly, then advances page
 * for the load-more listener. Taps and long presses on a row record mPosition and
 * mTrendReplyListBean, so later callbacks (like results, the share and like bus events, and
 * upDateCommentReply) act on the row last touched. Like requests go out one at a time, gated by
 * mIsThumbsUpCanClick until the presenter answers.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.fragment.DaggerHotCommentFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.HotCommentFragmentModule;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.event.DynamicDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.LikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.HotCommentPresenter;
import com.obredor.huaandroid.mvp.view.activity.CommentDetailsActivity;
import com.obredor.huaandroid.mvp.view.adapter.CommentAdapter;
import com.obredor.huaandroid.mvp.view.adapter.CommentCommentAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports back through the IHotCommentView callbacks below; mPresenter comes from
 * the injection in initView and is checked for null before each request is sent.
 */
public class HotCommentFragment extends BaseFragment<HotCommentPresenter> implements IHotCommentView{

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    /**
     * Nested reply adapter of the row last long-pressed or child-clicked; upDateCommentReply
     * refreshes it, and it stays null until one of those two callbacks has run.
     */
    private CommentCommentAdapter mCommentCommentAdapter;
    private int mTrendId;
    private int mTreplyType;
    /**
     * Backing list handed to mCommentAdapter: rows are changed here in place and the adapter is
     * then notified, so this reference must not be swapped for another list after initView.
     */
    private List<TrendReplyListBean> mList;
    private CommentAdapter mCommentAdapter;
    private final int TYPE_HOT_COMMENT = 1;
    private final int TYPE_ALL_COMMENT = 2;
    private final int TYPE_LANDLORD_COMMENT = 3;

    /**
     * Set by setNewData so the next list result clears mList before adding;
     * onTrendReplyListSuccess resets it, so later load-more pages append instead.
     */
    private boolean mIsRefresh;
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and is bumped after every
     * successful list result. Example: once page 1 arrives, page is 2, which onLoadMore then
     * requests.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Index in mList of the row last acted on; the like, share and reply callbacks read it later,
     * so it must still point at that row when they arrive.
     */
    private int mPosition;
    /**
     * Sent only with the refresh request from setNewData; load-more requests pass false instead.
     */
    private boolean isLoading = true;

    /**
     * Set only by the four-argument constructor and not kept in the arguments; the share and
     * detail paths check it for emptiness before reading its images.
     */
    private TrendDetailBean mTrendDetailBean;
    private TrendReplyListBean mTrendReplyListBean;
    /**
     * Cleared when a like request is sent and set again on either like result, so only one like
     * request is pending at a time and further taps do nothing meanwhile.
     */
    private boolean mIsThumbsUpCanClick = true;
    private int mReply_id;
    private boolean isThumbsUp;
    /**
     * Set by the thumbs-up long press and read, then cleared, by the adapter's longClick callback,
     * so that callback acts only after a long press.
     */
    boolean longClicked = false;
    private boolean fromTopicIndex = false;

    /**
     * Android recreates fragments through this constructor. initView then takes mTrendId,
     * mTreplyType and fromTopicIndex back from the arguments; mTrendDetailBean stays null.
     */
    public HotCommentFragment() {
    }

    /**
     * Keeps the arguments in a Bundle as well as in fields, so initView reads the same values on
     * first creation and after the system recreates the fragment.
     */
    public HotCommentFragment(int trend_id, int trendReplyType, TrendDetailBean trendDetailBean, boolean FromTopicIndex) {
        mTrendId = trend_id;
        mTreplyType = trendReplyType;
        mTrendDetailBean = trendDetailBean;
        this.fromTopicIndex = FromTopicIndex;
        Bundle args = new Bundle();
        args.putInt("trend_id", trend_id);
        args.putInt("trendReplyType", trendReplyType);
        args.putBoolean("fromTopicIndex", FromTopicIndex);
        setArguments(args);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_hot_comment;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            mTrendId = getArguments().getInt("trend_id");
            mTreplyType = getArguments().getInt("trendReplyType");
            fromTopicIndex = getArguments().getBoolean("fromTopicIndex");
        }
        DaggerHotCommentFragmentComponent.builder()
                .hotCommentFragmentModule(new HotCommentFragmentModule(this))
                .build()
                .inject(this);
        // mList must exist before the CommentAdapter below is built, since the adapter is given
        // this same list.
        mList = new ArrayList<>();

        ((SimpleItemAnimator) rvComment.getItemAnimator()).setSupportsChangeAnimations(false);

        rvComment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // For image codes 1 and 3, and only after a thumbs-up long press set longClicked, this
        // posts a type 1 animation event at the view's window position and, when the view is not
        // selected, sends a like for that row.
        mCommentAdapter = new CommentAdapter(R.layout.item_comment, getActivity(), mList, new LongClickListener() {
            @Override
            public void longClick(int mImageRes, int animatePosition, View mView) {
                int[] location = new int[2];
                mView.getLocationInWindow(location);
                if (mImageRes == 1 || mImageRes == 3) {  //like
                    if (longClicked){
                        // fromTopicIndex only picks the event class; both carry the same location,
                        // type, reply id and the value 2.
                        if (fromTopicIndex) {
                            DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 1, mList.get(animatePosition).getId(), 2));
                        }else{
                            RingLog.d("animationView", "DynamicDetailLikeLongAnimateEvent type 1");
                            DevRing.busManager().postEvent(new DynamicDetailLikeLongAnimateEvent(location, 1, mList.get(animatePosition).getId(), 2));
                        }
                        // A selected view is taken as already liked, so only an unselected one
                        // triggers a like; mPosition is set first because onTrendReplylikeSuccess
                        // updates the row at mPosition.
                        if (!mView.isSelected()){
                            mPosition = animatePosition;
                            mTrendReplyListBean = mList.get(mPosition);
                            operLike(animatePosition, mList.get(animatePosition).getId());
                        }
                    }
                    // Reset for codes 1 and 3 whether or not a long press came first, so each
                    // later call needs a new long press.
                    longClicked = false;
                }
            }
        });
        rvComment.setAdapter(mCommentAdapter);
        // Only logs whether the list can still scroll down or up; no data is loaded here.
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //调用canScrollVertically()方法传递1来确定是否向下滚动
                if (rvComment.canScrollVertically(1)){
                    //View能滚动时返回true,否则返回false
                    Log.i("onScrolled","direction 1: true");
                }
                else {
                    //RecyclerView已滚动到底部
                    Log.i("onScrolled","direction 1: false");
                }

                //调用canScrollVertically()方法传递-1来确定是否向上滚动
                if (rvComment.canScrollVertically(-1)){
                    //View能滚动时返回true,否则返回false
                    Log.i("onScrolled","direction -1: true");
                }
                else {
                    //RecyclerView已滚动到顶部
                    Log.i("onScrolled","滑动到顶部");
                }
            }
        });
    }

    @Override
    public void initData() {
        setNewData(mTreplyType);
    }

    /**
     * Starts a refresh: page goes back to 1 and mIsRefresh makes the result replace mList. The
     * request is built from mTrendId and mTreplyType.
     */
    public void setNewData(int trendReplyType) {
        mIsRefresh = true;
        page = 1;
        if (mPresenter != null) {
            mPresenter.trendReplyList(mTrendId, mTreplyType, page, pageSize, isLoading);
        }
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initEvent() {
        // A long press on a comment or nested reply records the row and its nested adapter, then
        // asks the host to open the keyboard to reply to that comment's author, with true as the
        // flag.
        mCommentAdapter.setOnLongClickLitener(new CommentAdapter.OnLongCommentClickLitener() {
            @Override
            public void onLongCommentItemClick(View view, int position, int subPosition, int replyCommentId, CommentCommentAdapter commentCommentAdapter) {
                mPosition = position;
                mCommentCommentAdapter = commentCommentAdapter;
                mTrendReplyListBean = mList.get(position);
                if (onShowKeyBoardLitener != null) {
                    onShowKeyBoardLitener.onShowKeyBoard(mTreplyType, replyCommentId, mTrendReplyListBean.getCreator().getNick_name(), true);
                }
            }
        });

        // Every child click records the row and its nested adapter first, so the detail, like,
        // share and reply paths below all work on mList.get(position).
        mCommentAdapter.setOnChildClickLitener(new CommentAdapter.OnChildClickLitener() {
            @Override
            public void onChildClick(View view, int position, int subPosition, CommentCommentAdapter commentCommentAdapter) {
                mPosition = position;
                mCommentCommentAdapter = commentCommentAdapter;
                mTrendReplyListBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.tv_look_more:
                        gotoCommentDetailsActivity(mList.get(position).getId());
                        break;
                    case R.id.tv_thumbs_up:
                        // subPosition goes to operLike as the reply id sent to the presenter.
                        operLike(position, subPosition);
                        break;
                    case R.id.tv_share:
                        // The share card takes the comment's author and text, the trend's images
                        // when mTrendDetailBean has any, type 3, and mTrendId as both oid and
                        // topic id; Event_Comment_Share_Success later bumps the relay count at
                        // mPosition.
                        TrendReplyListBean trendReplyListBean = mList.get(position);
                        TopicTypeBean mTopicTypeBean = new TopicTypeBean();
                        mTopicTypeBean.setAvatar(trendReplyListBean.getCreator().getAvatar());
                        mTopicTypeBean.setNick_name(trendReplyListBean.getCreator().getNick_name());
                        mTopicTypeBean.setContent(trendReplyListBean.getContent());
                        mTopicTypeBean.setId(trendReplyListBean.getId());
                        List<String> imgs = new ArrayList();
                        if (!ObjectUtils.isEmpty(mTrendDetailBean) && !ObjectUtils.isEmpty(mTrendDetailBean.getImgs()) && mTrendDetailBean.getImgs().size() > 0) {
                            imgs.addAll(mTrendDetailBean.getImgs());
                        }
                        mTopicTypeBean.setImages(imgs);
                        mTopicTypeBean.setType(3);
                        mTopicTypeBean.setOid(mTrendId);
                        mTopicTypeBean.setUser_id(trendReplyListBean.getCreator().getId());
                        mTopicTypeBean.setComment_nick_name(trendReplyListBean.getCreator().getNick_name());
                        mTopicTypeBean.setTopicId(mTrendId);
                        showBottomPopUpShareDialog(mTopicTypeBean);
                        break;
                    case R.id.tv_reply:
                        if (onShowKeyBoardLitener != null) {
                            // Here subPosition goes out as the reply comment id, with false as the
                            // flag, unlike the long-press path above.
                            onShowKeyBoardLitener.onShowKeyBoard(mTreplyType, subPosition, mTrendReplyListBean.getCreator().getNick_name(), false);
                        }
                        break;
                }
            }
        });

        // Tapping a row body opens the detail page for that comment's id.
        mCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            gotoCommentDetailsActivity(mList.get(position).getId());
        });

        mCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current value of page, already advanced by the last success; a
                // failure leaves page unchanged, so the next load-more asks for the same page
                // again.
                if (mPresenter != null) {
                    mPresenter.trendReplyList(mTrendId, mTreplyType, page, pageSize, false);
                }
            }
        });

        /**
         * 长按点赞监听
         */
        mCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the thumbs-up view handles a long press; returning false for any other view
                // leaves the event unconsumed.
                switch (view.getId()) {
                    case R.id.tv_thumbs_up:
                        longClicked = true;
                        int[] location = new int[2];
                        view.getLocationInWindow(location); //获取在窗口内的坐标
                        // Moves y up by the view's height so the animation starts one view-height
                        // above the button; a top of 800 with height 60 gives 740.
                        location[1] = location[1] - view.getMeasuredHeight();
                        if (fromTopicIndex) {
                            DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 0, mList.get(position).getId(), 2));
                        }else{
                            RingLog.d("animationView", "DynamicDetailLikeLongAnimateEvent type 0");
                            DevRing.busManager().postEvent(new DynamicDetailLikeLongAnimateEvent(location, 0, mList.get(position).getId(), 2));
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * 操作点赞（取消点赞）
     *
     * @param position
     * @param reply_id
     */
    private void operLike(int position, int reply_id) {
        // is_like is the wanted state: 0 when the row is already liked, 1 when not, so a liked row
        // sends 0. The local row changes only in onTrendReplylikeSuccess; while a request is
        // pending, further calls are dropped.
        int is_like = mList.get(position).isIs_like() ? 0 : 1;
        if (mPresenter != null && mIsThumbsUpCanClick) {
            mPresenter.trendReplylike(reply_id, is_like);
            mIsThumbsUpCanClick = false;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent messageEvent) {
        // Runs on the main thread; the share and like cases change the row at mPosition and
        // swallow any exception thrown there, such as an index out of range after the list was
        // refreshed.
        switch (messageEvent.getType()) {
            case "Event_Comment_Share_Success":
                try {
                    mList.get(mPosition).setRelay_count(mList.get(mPosition).getRelay_count() + 1);
                    mCommentAdapter.notifyItemChanged(mPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Comment_Like":
                try {
                    TrendReplyListBean trendListBean = mList.get(mPosition);
                    // Flips is_like and then moves the count by one in the same direction: 5 liked
                    // becomes 4 unliked, and 5 unliked becomes 6 liked.
                    trendListBean.setIs_like(!trendListBean.isIs_like());
                    trendListBean.setLike_member_count(
                            trendListBean.isIs_like() ? trendListBean.getLike_member_count() + 1 : trendListBean.getLike_member_count() - 1);
                    mCommentAdapter.notifyItemChanged(mPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Comment_Delete":
                // The content must be an Integer reply id; every row with that id is removed, and
                // a full refresh follows because the indices shift.
                int reply_id = (int) messageEvent.getContent();
                Iterator<TrendReplyListBean> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    if (reply_id == iterator.next().getId()) {
                        iterator.remove();
                    }
                }
                mCommentAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void showBottomPopUpShareDialog(TopicTypeBean topicTypeBean) {
        // Shown in the child fragment manager, so the dialog is tied to this fragment rather than
        // to the activity.
        BottomPopUpShareDialog bottomPopUpMImageDialog = new BottomPopUpShareDialog(topicTypeBean, 3);
        bottomPopUpMImageDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 去往详情页面
     *
     * @param reply_id
     */
    private void gotoCommentDetailsActivity(int reply_id) {
        Intent intent = new Intent(getActivity(), CommentDetailsActivity.class);
        intent.putExtra("trend_id", mTrendId);
        intent.putExtra("reply_id", reply_id);
        // trend_url is added only when mTrendDetailBean has at least one image, and it is always
        // the first one.
        if (!ObjectUtils.isEmpty(mTrendDetailBean) && !ObjectUtils.isEmpty(mTrendDetailBean.getImgs()) && mTrendDetailBean.getImgs().size() > 0) {
            intent.putExtra("trend_url", mTrendDetailBean.getImgs().get(0));
        }
        startActivity(intent);
    }

    @Override
    public void onCommentDeleteSuccess(String s) {

    }

    @Override
    public void onTrendReplyListSuccess(List<TrendReplyListBean> trendReplyListBeans, MyHttpResult.PageBean pageBean) {
        // On refresh, mList is cleared before adding. A null result adds nothing but still
        // advances page.
        if (mIsRefresh) {
            mList.clear();
        }
        Log.v("aaaaaaaaa", mTreplyType + "    " + (trendReplyListBeans == null ? 0 : trendReplyListBeans.size()));
        mIsRefresh = false;
        if (trendReplyListBeans != null) {
            mList.addAll(trendReplyListBeans);
        }
        mCommentAdapter.notifyDataSetChanged();
        mCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // page is compared with the total before the increment: with 3 pages, the result for page
        // 3 ends load-more and page becomes 4.
        if (page >= pageBean.getNum_pages()) {
            mCommentAdapter.getLoadMoreModule().loadMoreEnd();
            RingLog.v("no more data");
        } else {
            mCommentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        page++;
    }

    @Override
    public void onTrendReplyListFail(int code, String msg) {
        Log.v("aaaaaaaaa", mTreplyType + "  失败了  " + code + "==============" + msg);
        RingToast.show(msg);
        mCommentAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mCommentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onTrendReplylikeSuccess(Object o) {
        mIsThumbsUpCanClick = true;
        TrendReplyListBean trendReplyListBean = mList.get(mPosition);
        trendReplyListBean.setIs_like(!trendReplyListBean.isIs_like());
        trendReplyListBean.setLike_member_count(trendReplyListBean.isIs_like() ? trendReplyListBean.getLike_member_count() + 1 : trendReplyListBean.getLike_member_count() - 1);
        mCommentAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onTrendReplylikeFail(int code, String msg) {
        if (!ObjectUtils.isEmpty(msg)) {
            RingToast.show(msg);
        }
        mIsThumbsUpCanClick = true;
    }

    @Override
    public void onTrendReplyAddSuccess(Object o) {
        // Only redraws the rows; the list is not reloaded from the presenter.
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Adds reply text typed here to the row at mPosition without a reload: reply_count goes up by
     * one, and the new reply, credited to the current user name, goes first while the last preview
     * is dropped. Example: previews [a, b] become [new, a], and [] becomes [new]. This needs
     * mPosition and mCommentCommentAdapter set by an earlier long press or child click.
     */
    public void upDateCommentReply(String data) {
        TrendReplyListBean trendListBean = mList.get(mPosition);
        trendListBean.setReply_count(trendListBean.getReply_count() + 1);
        List<TrendReplyListBean.ReplysBean> replysBeans = trendListBean.getReplys();
        TrendReplyListBean.ReplysBean replysBean = new TrendReplyListBean.ReplysBean();
        replysBean.setContent(data);
        TrendReplyListBean.ReplysBean.CreatorBeanX creatorBeanX = new TrendReplyListBean.ReplysBean.CreatorBeanX();
        creatorBeanX.setNick_name(EpoApplication.getUserName());
        replysBean.setCreator(creatorBeanX);
        if (replysBeans.size() > 0) {
            replysBeans.remove(replysBeans.size() - 1);
        }
        replysBeans.add(0, replysBean);

        trendListBean.setReplys(replysBeans);
        mCommentCommentAdapter.notifyDataSetChanged();
        mCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Host hook for opening the reply keyboard; it may be null, and both callers check it.
     */
    private OnShowKeyBoardLitener onShowKeyBoardLitener;

    public void setOnShowKeyBoardLitener(OnShowKeyBoardLitener onShowKeyBoardLitener) {
        this.onShowKeyBoardLitener = onShowKeyBoardLitener;
    }

    /**
     * Receives the comment type, the reply comment id, the nickname to reply to, and a flag that
     * is true from a long press and false from the reply button.
     */
    public interface OnShowKeyBoardLitener {
        void onShowKeyBoard(int type, int mReplyCommentId, String nk, boolean flag);
    }
}
