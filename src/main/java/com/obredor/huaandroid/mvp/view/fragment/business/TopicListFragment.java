/*
 * Shows a paged, pull-to-refresh list of posts for one topic, or for the user's own topics, and
 * handles each row's actions: liking by tap or long press, sharing, commenting, opening a profile,
 * following, and a bottom menu for follow, hot and delete. The presenter loads the list and calls
 * back onTopicListSuccess or onTopicListFailed. The page number goes up after each success and
 * goes back to 1 on refresh. Like, follow, hot and delete requests are sent directly with RxJava
 * and applied to mTopicList on the main thread, and then the adapter is notified. Event bus
 * messages from other screens update follow, hot, deletion and share counts, and a sticky publish
 * event triggers a refresh.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.fragment.business.DaggerTopicListFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.business.TopicListFragmentModule;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.event.TopicPublishEvent;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CommonPopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.LikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNoHotEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.business.TopicListPresenter;
import com.obredor.huaandroid.mvp.view.activity.DynamicDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicListAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.CommonBottomPopDialog;
import com.obredor.huaandroid.mvp.view.widget.RecyclerViewDivider;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends BaseFragment<TopicListPresenter> implements ITopicListView {
    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private TopicListAdapter mAdapter;
    /**
     * Row last clicked, or last long-pressed toward a like. The menu, setHotManual and deleteTrend
     * read it only when their callbacks run, so it must still point at the intended row then.
     */
    private TrendDetailBean mTrendDetailBean;
    /**
     * Set by both refresh listeners and passed to the presenter; nothing else here reads it.
     */
    private boolean isRefresh;
    /**
     * Decides whether onTopicListSuccess appends or replaces, and which indicator
     * onTopicListFailed finishes.
     */
    private boolean isLoadMore;
    /**
     * Gate for like requests. operLike clears it when a request starts, and the result or error
     * sets it again, so at most one like request runs and taps during it are ignored.
     */
    private boolean mIsCanLike = true;
    /**
     * Replaced in initView before the adapter is built, so the instance given to the adapter is
     * the one that counts.
     */
    private List<TrendDetailBean> mTopicList = new ArrayList<>();
    /**
     * When true, shows the divider line, opens TopicDetailActivity on item click, and leaves only
     * the delete entry in the menu.
     */
    private boolean fromMineTopic = false;
    private boolean canManager=false;
    /**
     * Next page to request: starts at 1, goes up after each successful load, and resets to 1 on
     * refresh and on a hot-list reload.
     */
    private int page = 1;
    /**
     * A non-empty page shorter than this marks the end of the data.
     */
    private int pageSize = 20;
    /**
     * Passed to the presenter; value 2 makes an empty result post TopicNoHotEvent and makes
     * hot-topic events reload the list.
     */
    private int currentType = 0;
    private int topic_id = 0;
    /**
     * Set by a long press on the like view; the adapter's long-click callback posts the end event
     * only while it is set, then clears it.
     */
    boolean longClicked = false;//是否长按过
    private long animBeginTime;//长按动画时间
    private long animEndTime;//长按动画抬手时间
    /**
     * Forwarded with is_manage to DynamicDetailsActivity when a row is clicked.
     */
    private boolean is_creator;
    private TopicDetailBean topicDetailBean;
    private boolean is_manage;

    public TopicListFragment() {
    }

    /**
     * topicDetailBean must not be null, because is_manage is read from it here. When the system
     * recreates the fragment through the no-arg constructor, initView takes these fields back
     * from the arguments.
     */
    public TopicListFragment(int currentType, int topic_id, boolean fromMineTopic,boolean canManager, boolean is_creator, TopicDetailBean topicDetailBean) {
        this.currentType = currentType;
        this.topic_id = topic_id;
        this.fromMineTopic = fromMineTopic;
        this.canManager = canManager;
        this.is_creator = is_creator;
        this.topicDetailBean = topicDetailBean;
        this.is_manage = topicDetailBean.isIs_manage();
        // Keys here must match those read in initView, or a recreated fragment gets default
        // values.
        Bundle args = new Bundle();
        args.putInt("currentType", currentType);
        args.putInt("topic_id", topic_id);
        args.putBoolean("fromMineTopic", fromMineTopic);
        args.putBoolean("canManager", canManager);
        args.putBoolean("is_creator", is_creator);
        args.putSerializable("topicDetailBean", topicDetailBean);
        setArguments(args);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            currentType = getArguments().getInt("currentType");
            topic_id = getArguments().getInt("topic_id");
            fromMineTopic = getArguments().getBoolean("fromMineTopic");
            canManager = getArguments().getBoolean("canManager");
            is_creator = getArguments().getBoolean("is_creator");
            topicDetailBean = (TopicDetailBean) getArguments().getSerializable("topicDetailBean");
            // The bean is dereferenced here, so it must have been stored non-null.
            is_manage = topicDetailBean.isIs_manage();
        }
        // Supplies this fragment as the view to the module, then injects the dependencies the
        // presenter calls below need.
        DaggerTopicListFragmentComponent
                .builder()
                .topicListFragmentModule(new TopicListFragmentModule(this))
                .build()
                .inject(this);

        if (fromMineTopic) {
            viewLine.setVisibility(View.VISIBLE);
        }
        // Fresh list shared with the adapter; the clear, addAll and remove calls later act on this
        // instance, and the adapter then only needs to be notified.
        mTopicList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.bg_layoutdefault)));
        // Callback from the adapter that ends a like long press for types 1 and 3; other types do
        // nothing here.
        mAdapter = new TopicListAdapter(R.layout.item_business_dynamic, mActivity, mTopicList,canManager, new LongClickListener() {
            @Override
            public void longClick(int type, int position, View view) {
                final int[] location = new int[2];
                // Window coordinates of the pressed view tell the animation listener where to
                // finish.
                view.getLocationInWindow(location);
                if (type == 1 || type == 3) {
                    if (longClicked) {
                        // Second argument 1 marks the end of the long press; the start event
                        // posted on long click uses 0.
                        DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 1, mTopicList.get(position).getId(), 1));
                    }
                    // A long press only ever likes: an already selected (liked) view sends no
                    // request.
                    if (!view.isSelected()) {
                        mTrendDetailBean = mTopicList.get(position);
                        operLike(view, position);
                    }
                    // Cleared for every type 1 or 3 callback, so the next callback posts an end
                    // event only after a new long press.
                    longClicked = false;
                }
            }
        });
        getHeaderView();
        rvList.setAdapter(mAdapter);

        // Rows opened from the user's own topics use the item's own topic id; otherwise this
        // fragment's topic id and its creator and manage flags are sent.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (fromMineTopic) {
                    Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                    intent.putExtra("topic_id", mTopicList.get(position).getTopic_id());
                    intent.putExtra("trend_id", mTopicList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                    intent.putExtra("is_topic_creator",is_creator);
                    intent.putExtra("is_topic_manage",is_manage);
                    intent.putExtra("topic_id", topic_id);
                    intent.putExtra("trend_id", mTopicList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Only the like view reacts. Returning true consumes the long press; other child views
        // return false and keep normal handling.
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.tv_like:
                        longClicked = true;
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        // Moves the point up by the view's height, e.g. y 500 with height 40 gives
                        // 460, so the animation starts above the button.
                        location[1] = location[1] - view.getMeasuredHeight();
                        animBeginTime = System.currentTimeMillis();
                        DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 0, mTopicList.get(position).getId(), 1));
                        return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child click records its row first; the menu and the request callbacks read
                // mTrendDetailBean later.
                mTrendDetailBean = mTopicList.get(position);
                final TrendDetailBean.CreatorBean creator = mTrendDetailBean.getCreator();
                int id = view.getId();
                switch (id) {
                    case R.id.iv_more:
                        if (creator != null) {
                            showDialog(creator, position);
                        }
                        break;
                    case R.id.tv_share:
                        TopicTypeBean typeBean = new TopicTypeBean();
                        // The share payload reads the creator directly, so a row needs a creator
                        // to be shared.
                        typeBean.setAvatar(mTrendDetailBean.getCreator().getAvatar());
                        typeBean.setNick_name(mTrendDetailBean.getCreator().getNick_name());
                        typeBean.setContent(mTrendDetailBean.getContent());
                        typeBean.setId(mTrendDetailBean.getId());
                        typeBean.setImages(mTrendDetailBean.getImgs());
                        typeBean.setType(2);
                        typeBean.setOid(topic_id);
                        typeBean.setUser_id(mTrendDetailBean.getCreator().getId());
                        typeBean.setLike_count(mTrendDetailBean.getLike_count());
                        // The like state is sent as 1 or 0 rather than a boolean.
                        typeBean.setCurrent_like(mTrendDetailBean.isCurrent_like()?1:0);
                        typeBean.setReply_count(mTrendDetailBean.getReply_count());
                        typeBean.setTopicId(topic_id);
                        BottomPopUpShareDialog shareDialog = new BottomPopUpShareDialog(typeBean, 2);
                        shareDialog.show(getChildFragmentManager(), "");
                        break;
                    case R.id.tv_like:
                        // The burst animation plays only when liking. operLike still runs when the
                        // view is selected, so tapping a liked view unlikes it.
                        if (!view.isSelected()) {
                            LottieAnimationView animationView = (LottieAnimationView) adapter.getViewByPosition(position, R.id.click_animation_view);
                            animationView.setVisibility(View.VISIBLE);
                            animationView.playAnimation();
                            // Old listeners are removed first so repeated taps don't stack them;
                            // the view hides once the animation fraction reaches 1.0.
                            animationView.removeAllUpdateListeners();
                            animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    if (animation.getAnimatedFraction() == 1.0) {
                                        animationView.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }

                        operLike(view, position);
                        break;
                    case R.id.tvComment:
                        Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                        // Unlike the row click, these flags come from the item itself rather than
                        // from the fragment's fields.
                        intent.putExtra("is_topic_creator", mTopicList.get(position).isIs_creator());
                        intent.putExtra("is_topic_manage", mTopicList.get(position).isIs_manage());
                        intent.putExtra("topic_id", topic_id);
                        intent.putExtra("trend_id", mTopicList.get(position).getId());
                        startActivity(intent);

                        break;
                    case R.id.rivAvatar:
                        if (creator != null) {
                            AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", creator.getId());
                        }
                        break;
                    case R.id.tv_follow:
                        // This button only follows: when already following, opType is 0 and
                        // nothing is sent; unfollowing goes through the menu.
                        final int opType = !creator.isIs_follow() ? 1 : 0;
                        if (opType == 0) return;
                        followCreator(creator.getId(), opType, position);
                        break;
                    default:
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with isLoadMore false makes onTopicListSuccess replace the list.
                isRefresh = true;
                isLoadMore = false;
                page = 1;
                mPresenter.getFriendRequestList(page, pageSize, isRefresh, currentType, topic_id);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current page, which the last success already advanced, and sets
                // isLoadMore so the results are appended.
                isRefresh = true;
                isLoadMore = true;
                mPresenter.getFriendRequestList(page, pageSize, isRefresh, currentType, topic_id);
            }
        });
    }

    private void operLike(View view, int position) {
        // operate is 1 (like) when the view is not selected and 0 (unlike) when it is, e.g.
        // tapping a highlighted heart sends 0.
        int operate = !view.isSelected() ? 1 : 0;
        if (mIsCanLike) {
            likeOperate(position, operate);
            mIsCanLike = false;
        }
    }

    /**
     * Menu entries are keyed by id 1 follow toggle, 2 hot toggle, 3 delete. Follow is left out for
     * the user's own posts and both are left out in own-topics mode, so there only delete shows.
     */
    private void showDialog(TrendDetailBean.CreatorBean creator, int position) {
        List<CommonPopBean> dialogItems = new ArrayList<>();
        if (!fromMineTopic) {
            // Compares the current user id string with the creator id turned into a string.
            if (!EpoApplication.getUserId_2().equals(mTrendDetailBean.getCreator().getId() + "")) {
                if (!creator.isIs_follow()) {
                    dialogItems.add(new CommonPopBean(1, getString(R.string.str_follow_he)));
                } else {
                    dialogItems.add(new CommonPopBean(1, getString(R.string.str_cancel_follow_he)));
                }
            }
            if (!mTrendDetailBean.isIs_hot()) {
                dialogItems.add(new CommonPopBean(2, getString(R.string.str_set_hot_topic)));
            } else {
                dialogItems.add(new CommonPopBean(2, "取消热门话题"));
            }
        }
        dialogItems.add(new CommonPopBean(3, getString(R.string.str_delete_this_topic)));

        CommonBottomPopDialog commonBottomPopDialog = new CommonBottomPopDialog(dialogItems, new CommonBottomPopDialog.OnClickListener() {
            @Override
            public void onClick(CommonPopBean type, int which) {
                // Dispatches on the entry's id, not its position, since the list length varies.
                switch (type.getId()) {
                    case 1:
                        final int operate = !creator.isIs_follow() ? 1 : 0;
                        followCreator(creator.getId(), operate, position);
                        break;
                    case 2:
                        // Sends 2 when the post is already hot and 1 otherwise.
                        setHotManual(mTrendDetailBean.getId(), mTrendDetailBean.isIs_hot() ? 2 : 1);
                        break;
                    case 3:
                        // Deletion waits for this confirmation and then deletes whatever
                        // mTrendDetailBean holds at that moment.
                        TipsDialogRightOk okDialog = new TipsDialogRightOk(mActivity, "提示", "删除该话题后，该话题内容及相关的互动数据都将全部清除，是否确定操作？");
                        okDialog.setOnTipsDialogClickListener(new TipsDialogRightOk.OnTipsClickListener() {
                            @Override
                            public void onReplyDialogClick(View ok) {
                                deleteTrend(mTrendDetailBean.getId());
                            }
                        });
                        okDialog.show();
                        break;
                }
            }
        });
        commonBottomPopDialog.show(getChildFragmentManager(), "");
    }

    /**
     * 这里点赞
     */
    private void likeOperate(final int pos, int operate) {
        // On success the cached item is updated in place instead of reloading the page.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.clear();
        paramsMap.put("trend_id", mTopicList.get(pos).getId());
        paramsMap.put("operate", operate);

        DevRing.httpManager().getService(UserService.class).trendLikeToggle(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // Reopens the gate before touching the item, so later taps work again.
                        mIsCanLike = true;
                        final TrendDetailBean trendDetailBean = mTopicList.get(pos);
                        trendDetailBean.setCurrent_like(operate == 0 ? false : true);
                        // Adjusts the count locally by one, e.g. 5 likes becomes 6 on like or 4 on
                        // unlike.
                        trendDetailBean.setLike_count(operate == 0 ? trendDetailBean.getLike_count() - 1 : trendDetailBean.getLike_count() + 1);
                        // The avatar list is the liked item's own, whichever row was tapped since.
                        List<TrendDetailBean.MemberHeadListBean> member_head_list = trendDetailBean.getMember_head_list();
                        if (trendDetailBean.isCurrent_like()) {
                            // Keeps at most six avatars: when six are shown, the first is dropped
                            // before the current user is appended, so the count stays 6.
                            if (member_head_list.size() == 6) {
                                member_head_list.remove(0);
                            }
                            TrendDetailBean.MemberHeadListBean newLike = new TrendDetailBean.MemberHeadListBean();
                            newLike.setHead(EpoApplication.getUserHead());
                            // The stored user id string must parse as an integer.
                            newLike.setId(Integer.parseInt(EpoApplication.getUserId_2()));
                            member_head_list.add(newLike);
                        } else {
                            // Unliking removes every avatar with the current user's id; the
                            // iterator allows removal while looping.
                            Iterator<TrendDetailBean.MemberHeadListBean> iterator = member_head_list.iterator();
                            while (iterator.hasNext()) {
                                TrendDetailBean.MemberHeadListBean bean = iterator.next();
                                if (EpoApplication.getUserId_2().equals(bean.getId() + "")) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Notifies just this position, with payload 1.
                        mAdapter.notifyItemChanged(pos, 1);
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        showMessage(error.httpMessage);
                        mIsCanLike = true;
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void initData() {
        // First load requests page 1 with the refresh flag set.
        mPresenter.getFriendRequestList(page, pageSize, true, currentType, topic_id);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onTopicListSuccess(List<TrendDetailBean> topicListBeans) {
        // A refresh or first load replaces the rows; a load-more appends.
        if (!isLoadMore) {
            mTopicList.clear();
        }
        mTopicList.addAll(topicListBeans);
        mAdapter.notifyDataSetChanged();

        // Example: a page of 20 keeps load-more open, and a page of 7 marks no more data. An empty
        // page takes the else branch, so load-more stays enabled.
        if (!ObjectUtils.isEmpty(topicListBeans) && topicListBeans.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }

        refreshLayout.finishRefresh();
        // Increments after every success, so after a refresh of page 1 the next load-more asks for
        // page 2.
        page++;

        // 热门列表为空时发出通知
        if (currentType == 2 && mTopicList.size() == 0) {
            DevRing.busManager().postEvent(new TopicNoHotEvent());
        }
    }

    @Override
    public void onTopicListFailed(int errCode, String errMsg) {
        // Only the running indicator is finished; the page and the list are unchanged, so the next
        // attempt retries the same page.
        if (!isLoadMore) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "Event_Follow":
                // The content must be an Integer user id; the follow flag flips on every post by
                // that user.
                int userId = (int) messageEvent.getContent();
                for (int i = 0; i < mTopicList.size(); i++) {
                    TrendDetailBean data = mTopicList.get(i);
                    if (userId == data.getCreator().getId()) {
                        data.getCreator().setIs_follow(!data.getCreator().isIs_follow());
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case "Event_Set_Hot_Topic":
                // On the hot list, membership changes, so it reloads from page 1; other lists just
                // flip the matching post's hot flag.
                if (currentType == 2) {
                    isRefresh = true;
                    isLoadMore = false;
                    page = 1;
                    mPresenter.getFriendRequestList(page, pageSize, true, currentType, topic_id);
                } else {
                    int trendId = (int) messageEvent.getContent();
                    for (int i = 0; i < mTopicList.size(); i++) {
                        TrendDetailBean data = mTopicList.get(i);
                        if (trendId == data.getId()) {
                            data.setIs_hot(!data.isIs_hot());
                        }
                    }
                }
                break;
            case "Event_Delete_Dynamic":
                // Removes the post with the matching id and then redraws the whole list.
                int trendId = (int) messageEvent.getContent();
                for (int i = 0; i < mTopicList.size(); i++) {
                    TrendDetailBean data = mTopicList.get(i);
                    if (trendId == data.getId()) {
                        mTopicList.remove(data);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case "Event_Dynamic_Share_Success":
                // The cast and update sit in a try block; any exception, such as non-Integer
                // content, is printed and the event ignored.
                try {
                    int trendId1 = (int) messageEvent.getContent();
                    for (int i = 0; i < mTopicList.size(); i++) {
                        TrendDetailBean data = mTopicList.get(i);
                        if (trendId1 == data.getId()) {
                            // Adds one to the matching post's relay count and notifies that row
                            // with payload 1.
                            data.setRelay_count(data.getRelay_count()+1);
                            mAdapter.notifyItemChanged(i, 1);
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
     * Sends the target id and opType (1 follow, 0 unfollow) as strings. On success it sets the
     * flag on the row at the captured position and toasts the result; on error it toasts the
     * server message.
     */
    private void followCreator(int userId, final int operate, final int position) {
        HashMap map = new HashMap<>();
        map.put("follow_id", userId + "");
        map.put("opType", operate + "");
        DevRing.httpManager().getService(ApiService.class).toggleFollow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        final TrendDetailBean trendDetailBean = mTopicList.get(position);
                        final TrendDetailBean.CreatorBean creator = trendDetailBean.getCreator();
                        if (creator != null) {
                            creator.setIs_follow(operate == 1 ? true : false);
                            mAdapter.notifyItemChanged(position, 1);
                            RingToast.show(creator.isIs_follow() ? "关注成功" : "取消关注成功");
                        }
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        RingToast.show(error.httpMessage);
                    }
                });
    }

    /**
     * operate 1 marks the post hot and 2 clears it. On success the flag is set on the post
     * mTrendDetailBean points to when the response arrives; errors show nothing.
     */
    private void setHotManual(int trendId, final int operate) {
        HashMap map = new HashMap<>();
        map.put("trend_id", trendId);
        map.put("operate_type", operate + "");
        DevRing.httpManager().getService(UserService.class).trendHotManual(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        RingToast.show("设置成功");
                        mTrendDetailBean.setIs_hot(operate == 1 ? true : false);
                    }

                    @Override
                    public void onError(HttpThrowable error) {

                    }
                });
    }

    /**
     * On success the post held in mTrendDetailBean is removed by object from the list and the
     * whole list is redrawn; errors show nothing.
     */
    private void deleteTrend(int trendId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        DevRing.httpManager().getService(UserService.class).trendDelete(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        RingToast.show("删除成功");
                        mTopicList.remove(mTrendDetailBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(HttpThrowable error) {

                    }
                });
    }

    /**
     * Sticky, so a publish event posted before this subscriber registered is still delivered;
     * autoRefresh runs the refresh listener, which reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TopicPublishEvent topicPublishEvent) {
        RingLog.i("TopicPublishEvent 收到消息");
        refreshLayout.autoRefresh();
    }

    private void getHeaderView() {
    }
}
