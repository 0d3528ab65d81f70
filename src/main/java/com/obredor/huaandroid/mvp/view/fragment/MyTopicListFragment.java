/*
 * Shows the user's own topic posts in a paged, pull-to-refresh list and lets the user open,
 * comment on, like, share or delete each one. initView injects the presenter and builds the
 * adapter over mList. initData and the refresh and load-more listeners ask the presenter for
 * pages, and its callbacks update mList, the paging flags and the adapter. A long press on a like
 * button plays a frame animation; releasing it, or letting it run out, adds the frames shown to a
 * per-trend value kept in preferences, capped at 100. MessageEvents from other screens keep
 * removals and counts in this list in step.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.fragment.DaggerMyTopicListFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.MyTopicListFragmentModule;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.CommonPopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.CommentDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.MyTopicListPresenter;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.adapter.MyTopicAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.CommonBottomPopDialog;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.StatusBarUtil;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTopicListFragment extends BaseFragment<MyTopicListPresenter> implements IMyTopicListView {


    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    LottieAnimationView topic_animation_view;


    private MyTopicAdapter mMyTopicAdapter;

    /**
     * Rows of the list, filled by onTopicListSuccess and changed in place by the like, delete and
     * event handlers, each followed by an adapter notify.
     */
    private List<TrendDetailBean> mList;

    /**
     * 刷新和加载更多 这两个变量记录访问的是刷新还是第一次访问加载
     */
    private boolean isRefresh = false;
    /**
     * Read only by onTopicListSuccess: when false the response replaces mList, when true it is
     * appended.
     */
    private boolean isLoadMore = false;

    /**
     * 页码
     */
    private int page = 1;
    /**
     * 每页的数据条数
     */
    private int pagesize = 20;

    /**
     * Item last tapped or long-pressed. Delete callbacks act on it, and mPosition is its
     * row.
     */
    private TrendDetailBean mTrendDetailBean;
    /**
     * 防止重复点赞
     */
    private boolean mIsCanLike = true;
    private int mPosition;
    /**
     * Item and row of the like request in flight. The like callback acts on them.
     */
    private TrendDetailBean mLikeBean;
    private int mLikePosition;


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my_topic_list;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // Sets mPresenter, which initData and every listener below call, with this fragment passed
        // in as the view.
        DaggerMyTopicListFragmentComponent.builder()
                .myTopicListFragmentModule(new MyTopicListFragmentModule(this))
                .build().inject(this);

        mList = new ArrayList<>();
        rvTopic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mMyTopicAdapter = new MyTopicAdapter(getActivity(), mList);
        rvTopic.setAdapter(mMyTopicAdapter);
        // dynamicDetailLikeLongAnimate posts its auto-stop to this handler, so a long press must
        // not be handled before initView has run.
        handler = new Handler();
    }

    @Override
    public void initData() {
        //获取话题动态列表
        if (mPresenter != null) {
            mPresenter.getTrendList(page, pagesize, false, 0);
        }
    }

    @Override
    protected void initEvent() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 with isLoadMore false, so the response replaces
                // the whole list.
                isRefresh = true;
                isLoadMore = false;
                page = 1;
                mPresenter.getTrendList(page, pagesize, false, 0);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = true;
                // page is not changed here because onTopicListSuccess already advanced it past the
                // last page loaded.
                mPresenter.getTrendList(page, pagesize, false, 0);
            }
        });

        // The tapped position and item are stored before the switch because showDialog's delete
        // confirmation and onTrendDeleteSuccess act on them later.
        mMyTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            mTrendDetailBean = mList.get(position);
            switch (view.getId()) {
                case R.id.ll_join_to_comment://参加话题并评论
                    Intent intentJoin = new Intent(mActivity, TopicDetailActivity.class);
                    intentJoin.putExtra("topic_id", mTrendDetailBean.getTopic_id());
                    startActivity(intentJoin);
                    break;

                case R.id.ivMore:
                    showDialog();
                    break;

                case R.id.tvComment:
                    Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                    intent.putExtra("topic_id", mTrendDetailBean.getTopic_id());
                    intent.putExtra("trend_id", mTrendDetailBean.getId());
                    startActivity(intent);
                    break;

                case R.id.tvLike:
                    int trendId = mTrendDetailBean.getId();
                    int like;
                    // The request asks for the opposite of the current state: 0 when the trend is
                    // liked, 1 when it is not.
                    if (mTrendDetailBean.isCurrent_like()) {
                        like = 0;
                    } else {
                        like = 1;
                    }
                    // While a like request is in flight, mIsCanLike is false and further taps are
                    // ignored until onTrendLikeToggleSuccess or onTrendLikeToggleFail resets it.
                    if (mIsCanLike) {
                        mLikeBean = mTrendDetailBean;
                        mLikePosition = position;
                        if (mPresenter != null) {
                            mPresenter.trendLikeToggle(trendId, like);
                        }
                        mIsCanLike = false;
                    }
                    break;

                case R.id.tvShare:
                    // Copies the trend and its creator into the bean that the share dialog takes.
                    TopicTypeBean topicTypeString = new TopicTypeBean();
                    topicTypeString.setAvatar(mTrendDetailBean.getCreator().getAvatar());
                    topicTypeString.setNick_name(mTrendDetailBean.getCreator().getNick_name());
                    topicTypeString.setContent(mTrendDetailBean.getContent());
                    topicTypeString.setId(mTrendDetailBean.getId());
                    topicTypeString.setImages(mTrendDetailBean.getImgs());
                    topicTypeString.setType(2);
                    topicTypeString.setOid(mTrendDetailBean.getTopic_id());
                    topicTypeString.setUser_id(mTrendDetailBean.getCreator().getId());
                    topicTypeString.setLike_count(mTrendDetailBean.getLike_count());
                    topicTypeString.setCurrent_like(mTrendDetailBean.isCurrent_like() ? 1 : 0);
                    topicTypeString.setReply_count(mTrendDetailBean.getReply_count());
                    topicTypeString.setTopicId(mTrendDetailBean.getTopic_id());
                    BottomPopUpShareDialog shareDialog = new BottomPopUpShareDialog(topicTypeString,2);
                    // The cast throws ClassCastException if the host activity is not an
                    // AppCompatActivity.
                    shareDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "");
                    break;

                default:
                    break;
            }

        });

        // A tap on the row itself opens the same detail screen as the comment button, with both
        // ids.
        mMyTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, TopicDetailActivity.class);
            intent.putExtra("topic_id", mList.get(position).getTopic_id());
            intent.putExtra("trend_id", mList.get(position).getId());
            startActivity(intent);
        });
        mMyTopicAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                mTrendDetailBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.tvLike:
                        //长按点赞
                        longClicked = true;
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        // Type 0 starts the animation at the button's window position for this
                        // trend's id.
                        dynamicDetailLikeLongAnimate(new CommentDetailLikeLongAnimateEvent(location, 0, mList.get(position).getId(), 2));
                        // Returning true consumes the long press so no click follows it.
                        return true;
                    default:
                        break;
                }

                return false;
            }
        });


        mMyTopicAdapter.setOnMyTouchLitener(new LongClickListener() {
            @Override
            public void longClick(int type, int position, View view) {
                mPosition = position;
                mTrendDetailBean = mList.get(position);
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // Type 1 or 3 ends the press: the animation is stopped with a type 1 event, and if
                // the like view was not selected a like is also sent.
                if (type == 1 || type == 3) {
                    if (longClicked) {
                        RingLog.d("animationView", "DynamicDetailLikeLongAnimateEvent type 1");
                        dynamicDetailLikeLongAnimate(new CommentDetailLikeLongAnimateEvent(location, 1, mList.get(position).getId(), 2));
                        if (!view.isSelected()) { //如果本来没点上，长按要帮用户点赞,默认没有点赞,view是false
                            operLike(position);
                        }
                    }
                    // Cleared so each press is handled once; if the animation already ran out, its
                    // own stop cleared this flag first, so the release does nothing.
                    longClicked = false;
                }
            }
        });

    }


    /**
     * Same request as the tap branch, with the item read from the given row; the mIsCanLike gate
     * drops it while another like is in flight.
     */
    private void operLike(int position) {
        TrendDetailBean trendDetailBean = mList.get(position);
        int trendId = trendDetailBean.getId();
        int like = trendDetailBean.isCurrent_like() ? 0 : 1;
        if (mIsCanLike) {
            mLikeBean = trendDetailBean;
            mLikePosition = position;
            if (mPresenter != null) {
                mPresenter.trendLikeToggle(trendId, like);
            }
            mIsCanLike = false;
        }
    }


    @Override
    public void onTopicListSuccess(List<TrendDetailBean> list, MyHttpResult.PageBean pageBean) {
        // A first load or refresh clears the list; a load-more appends to it.
        if (!isLoadMore) {
            mList.clear();
        }
        mList.addAll(list);

        // For example with 3 pages, a response for page 3 ends loading with no more data, while
        // one for page 2 leaves load-more on.
        if (page >= pageBean.getNum_pages()) {
            refreshView.finishLoadMoreWithNoMoreData();
            refreshView.setNoMoreData(true);
        } else {
            refreshView.finishLoadMore();
            refreshView.setNoMoreData(false);
        }

        mMyTopicAdapter.notifyDataSetChanged();
        refreshView.finishRefresh();
        // Advanced after every success, so the next load-more asks for the following page; a
        // refresh sets it back to 1.
        page++;
    }

    @Override
    public void onTopicListFail(int code, String msg) {
        // Both are finished because the failed request may have been either a refresh or a
        // load-more.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (!ObjectUtils.isEmpty(msg)) {
            RingToast.show(msg);
        }
    }


    /**
     * 动态的点赞/取消点赞的接口回调
     */
    @Override
    public void onTrendLikeToggleSuccess(Object result) {
        if (mLikeBean == null) {
            return;
        }
        //防止重复点
        mIsCanLike = true;

        // The response is not read; the stored item is flipped locally, e.g. a liked trend with 10
        // likes becomes unliked with 9.
        int likeCount;
        if (mLikeBean.isCurrent_like()) {
            likeCount = mLikeBean.getLike_count() - 1;
        } else {
            likeCount = mLikeBean.getLike_count() + 1;
        }

        mLikeBean.setLike_count(likeCount);
        mLikeBean.setCurrent_like(!mLikeBean.isCurrent_like());
        List<TrendDetailBean.MemberHeadListBean> member_head_list = mLikeBean.getMember_head_list();
        if (mLikeBean.isCurrent_like()) {
            // Keeps at most six heads when liking: at six the oldest, at index 0, is dropped
            // before the user's head is appended, so the size stays six.
            if (member_head_list.size() == 6) {
                member_head_list.remove(0);
            }
            TrendDetailBean.MemberHeadListBean memberHeadListBean = new TrendDetailBean.MemberHeadListBean();
            memberHeadListBean.setHead(EpoApplication.getUserHead());
            // The user id is kept as a string and parsed to int here; it must be numeric or
            // parseInt throws.
            memberHeadListBean.setId(Integer.parseInt(EpoApplication.getUserId_2()));
            member_head_list.add(memberHeadListBean);

        } else {
            Iterator<TrendDetailBean.MemberHeadListBean> iterator = member_head_list.iterator();
            while (iterator.hasNext()) {
                TrendDetailBean.MemberHeadListBean next = iterator.next();
                // Compared as strings, and every matching head is removed, not only the first.
                if (EpoApplication.getUserId_2().equals("" + next.getId())) {
                    iterator.remove();
                }
            }
        }

        // Only the row of the liked item is refreshed, with payload 1.
        mMyTopicAdapter.notifyItemChanged(mLikePosition, 1);
    }

    @Override
    public void onTrendLikeToggleFail(int code, String msg) {
        //防止重复点
        mIsCanLike = true;
    }

    /**
     * 删除动态数据
     */
    @Override
    public void onTrendDeleteSuccess(String msg) {
        RingToast.show("删除成功");
        // Removes by object the item last tapped or long-pressed, the one the delete was sent for.
        mList.remove(mTrendDetailBean);
        mMyTopicAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出底部的对话框
     */
    private void showDialog() {
        List<CommonPopBean> itemList = new ArrayList<>();
        String tipTopic;
        tipTopic = getString(R.string.str_delete_this_topic);

        // The id 3 is the one the click callback checks to show the delete confirmation.
        itemList.add(new CommonPopBean(3, tipTopic));

        CommonBottomPopDialog dialog = new CommonBottomPopDialog(itemList, new CommonBottomPopDialog.OnClickListener() {
            @Override
            public void onClick(CommonPopBean commonPopBean, int position) {

                if (commonPopBean.getId() == 3) {
                    TipsDialogRightOk dialogRightOk = new TipsDialogRightOk(mActivity, "提示", "删除该话题后，该话题内容及相关的互动数据都将全部清除，是否确定操作？");

                    dialogRightOk.setOnTipsDialogClickListener(new TipsDialogRightOk.OnTipsClickListener() {
                        @Override
                        public void onReplyDialogClick(View v) {
                            if (mPresenter != null) {
                                // mTrendDetailBean is read when the user confirms, not when the
                                // dialog opened.
                                mPresenter.deleteTrend(mTrendDetailBean.getId());
                            }
                        }
                    });

                    dialogRightOk.show();

                }
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent event) {
        // The event content is cast to an int trend id in every branch.
        switch (event.getType()) {
            //删除
            case "Event_Delete_Dynamic": {
                int trend_id = (int) event.getContent();
                for (int i = 0; i < mList.size(); i++) {
                    TrendDetailBean trendDetailBean = mList.get(i);
                    if (trend_id == trendDetailBean.getId()) {
                        mList.remove(trendDetailBean);
                        // Stepping i back after a removal keeps the element that shifted into slot
                        // i from being skipped.
                        i--;
                    }
                }
                mMyTopicAdapter.notifyDataSetChanged();
                break;
            }

            //点赞
            case "Event_Dynamic_Like":
                // A content that is not an Integer fails the cast here; the exception is logged
                // and the list is left as it was.
                try {
                    int trend_id = (int) event.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        TrendDetailBean trendDetailBean = mList.get(i);
                        if (trend_id == trendDetailBean.getId()) {
                            // The state is flipped first, so the count goes up by one when the
                            // trend is now liked and down by one when it is not.
                            trendDetailBean.setCurrent_like(!trendDetailBean.isCurrent_like());

                            trendDetailBean.setLike_count(trendDetailBean.isCurrent_like() ? trendDetailBean.getLike_count() + 1 : trendDetailBean.getLike_count() - 1);
                            mMyTopicAdapter.notifyItemChanged(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;


            //分享
            case "Event_Dynamic_Share_Success":
                try {
                    int trend_id = (int) event.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        TrendDetailBean trendDetailBean = mList.get(i);
                        if (trend_id == trendDetailBean.getId()) {
                            // Each share of a matching trend adds one to its relay count and
                            // redraws that row.
                            trendDetailBean.setRelay_count(trendDetailBean.getRelay_count() + 1);
                            mMyTopicAdapter.notifyItemChanged(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            //评论
            case "Event_Business_Commment_Reply":
                try {
                    int trendId = (int) event.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        TrendDetailBean trendDetailBean = mList.get(i);
                        if (trendId == trendDetailBean.getId()) {
                            // Each reply to a matching trend adds one to its reply count and
                            // redraws that row.
                            trendDetailBean.setReply_count(trendDetailBean.getReply_count() + 1);
                            mMyTopicAdapter.notifyItemChanged(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 长按动画
     */
    private Handler handler;
    /**
     * Set by the like button's long press and cleared by the release or by the animation running
     * out.
     */
    boolean longClicked = false;

    /**
     * Type 0 starts the long-press animation; any other type stops it and saves how far it got.
     */
    public void dynamicDetailLikeLongAnimate(CommentDetailLikeLongAnimateEvent event) {
        if (event.getType() == 0) {
            // The preference key joins event type and id, e.g. "2-57" for trend 57 with type 2.
            String key = event.getEventType() + "-" + event.getEventId();
            int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "down key" + key + "value" + oldHelpValue + "   " + event.getLocation()[1]);
            // At 100 or more nothing is played.
            if (oldHelpValue >= 100) { //助力值已满
                RingToast.show("助力值已满");
                return;
            }
            // The location is in window coordinates, so the status bar height is subtracted along
            // with fixed offsets to place the view above the button.
            animationView.setX(event.getLocation()[0] - 141);
            animationView.setY(event.getLocation()[1] - DensityUtil.dp2px(266) - StatusBarUtil.getStatusBarHeight(mActivity));
            animationView.setImageAssetsFolder("images/");
            animationView.setAnimation("like_long.json");
            animationView.loop(true);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();

            AnimationDrawable frameAnim = new AnimationDrawable();
            // Only the frames from the stored value up to 99 are played, e.g. a stored 30 gives 70
            // frames of 40 ms; AnimUtils.getLongLikeDrawable must hold at least 100 entries.
            for (int i = oldHelpValue; i < 100; i++) {
                frameAnim.addFrame(getResources().getDrawable(AnimUtils.getLongLikeDrawable().get(i)), 40);
            }

            animationNumber.setVisibility(View.VISIBLE);
            animationNumber.setX(event.getLocation()[0] - 110);
            animationNumber.setY(event.getLocation()[1] - DensityUtil.dp2px(176) - StatusBarUtil.getStatusBarHeight(mActivity));
            animationNumber.setBackground(frameAnim);
            frameAnim.setOneShot(true);
            frameAnim.start();

            int duration = 0;
            // With 70 frames of 40 ms this sums to 2800 ms.
            for (int i = 0; i < frameAnim.getNumberOfFrames(); i++) {
                duration += frameAnim.getDuration(i);
            }
            RingLog.d("animationView", "duration:" + duration);

            //结束取消长按状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    longClicked = false;
                    handler.removeCallbacksAndMessages(null);
                    RingLog.d("animationView", "postDelayed");
                    dynamicDetailLikeLongAnimate(new CommentDetailLikeLongAnimateEvent(event.getLocation(), 1, event.getEventId(), event.getEventType()));
                }
            }, duration);
            return;
        }
        // Drops the pending auto-stop so that progress is not saved twice.
        handler.removeCallbacksAndMessages(null);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        //找出动画执行到哪一帧
        AnimationDrawable animationDrawable = (AnimationDrawable) animationNumber.getBackground();
        // There is no background when no animation was ever started.
        if (animationDrawable == null) {
            return;
        }
        Drawable current = animationDrawable.getCurrent();
        int index = 0;
        // Finds the shown frame by identity; index is the number of frames reached and stays 0 if
        // none matches.
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            Drawable frame = animationDrawable.getFrame(i);
            if (frame == current) {
                index = i + 1;
                break;
            }
        }
        String key = event.getEventType() + "-" + event.getEventId();
        int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
        // For example a stored 30 with frame 19 showing gives index 20 and a new value of 50; any
        // sum over 100 is cut to 100.
        int newHelpValue = oldHelpValue + index;
        if (newHelpValue >= 100) newHelpValue = 100;
        PrefUtils.setInt(mActivity, key, newHelpValue);
        RingLog.d("animationView", "key" + key + "oldHelpValue" + oldHelpValue + ";" + "newHelpValue" + newHelpValue);
        if (newHelpValue >= 100) {
            RingToast.show("助力值已满");
        }
        animationDrawable.stop();
        animationNumber.setVisibility(View.GONE);
    }
}
