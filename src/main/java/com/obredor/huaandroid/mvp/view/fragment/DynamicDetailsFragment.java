/*
 * Shows one trend post (author, text, images, liker heads, counters) above three tabbed comment
 * lists, and sends like, follow, reply, share, hot-flag and delete requests through the injected
 * presenter, whose callbacks update the stored bean and views. initView reads the arguments,
 * initData requests the detail, and onTrendDetailSuccess stores mTrendDetailBean and builds the
 * tabs; until then several click handlers re-request the detail instead of acting. With
 * fromTopicIndex set, the comment bar is hidden and input and like state travel over
 * TrendDetailNotifyEvent and TopicDetailNotifyEvent. A long press on a like button plays an
 * animation whose progress is saved in preferences, capped at 100.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.fragment.DaggerDynamicDetailsFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.DynamicDetailsFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.APPShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CommonPopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.DynamicDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.LikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicDetailNotifyEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TrendDetailNotifyEvent;
import com.obredor.huaandroid.mvp.presenter.DynamicDetailsPresenter;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.activity.DynamicDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.adapter.MemberHeadAdapter;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessPagerAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.CommonBottomPopDialog;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.MultiImageView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineImageAdapter;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.AppUtil;
import com.obredor.huaandroid.util.CourseNavigatorAdapter;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.TextViewUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ljy.devring.DevRing;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.TimeUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own touch and long-click listener for the two like buttons, so a press-and-hold can
 * be told apart from a plain tap, which reaches onViewClicked instead.
 */
public class DynamicDetailsFragment extends BaseFragment<DynamicDetailsPresenter> implements IDynamicDetailsView, View.OnTouchListener, View.OnLongClickListener {
    /**
     * When true the fragment runs inside the topic index: the app bar stops collapsing, the
     * comment bar is hidden, and reply hints, like state and button enablement are posted as
     * TrendDetailNotifyEvent for the host to show.
     */
    private boolean fromTopicIndex = false;
    /**
     * Zero means initData sends no detail request; topicDetailEvent type 5 can replace it and
     * reload.
     */
    private int trend_id;
    /**
     * These two flags, with the bean's own isIs_creator, hide the follow button and show the more
     * menu; they also decide whether that menu offers the follow and hot-topic items.
     */
    private boolean is_creator;
    private boolean is_manage;
    /**
     * Passed on to the detail activity and into the share bean, where it fills both oid and
     * topicId.
     */
    private int topic_id;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.rivAvatar)
    CustomCircleImage rivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvContent)
    ExpandableTextView tvContent;
    @BindView(R.id.nine_photoLayout)
    NineGridLayout ninePhotoLayout;
    @BindView(R.id.iv_single)
    AllRoundImage ivSingle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_many_people_like)
    TextView tvManyPeopleLike;
    @BindView(R.id.headRecycleView)
    RecyclerView headRecycleView;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_share)
    TextView tvCommentShare;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.et_write_comment)
    EditText etWriteComment;
    @BindView(R.id.tv_keyboard_thumbs_up)
    TextView tvKeyboardThumbsUp;
    @BindView(R.id.layout_comment)
    LinearLayout layout_comment;
    /**
     * Tab titles by index: 0 hot, 1 all, 2 author only; built in onTrendDetailSuccess and
     * rewritten at indexes 1 and 2 after a reply to the trend.
     */
    private List<String> mTitles;
    /**
     * Comment lists of types 1, 2 and 3, created in getFragments on each detail success, so they
     * are null until the first detail arrives and are replaced on every reload.
     */
    private HotCommentFragment mHotCommentFragment;
    private HotCommentFragment mAllCommentFragment;
    private HotCommentFragment mAuthorCommentFragment;
    private String mNickName;
    private int mReplyId;
    private int mReplyType;
    private boolean mIsChild;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    @BindView(R.id.tv_others_name)
    TextView tvOthersName;
    private CourseNavigatorAdapter mAdapter;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.ll_comment_title)
    LinearLayout llCommentTitle;
    /**
     * Backs mMemberHeadAdapter directly, so every change must be followed by notifyDataSetChanged;
     * the like callbacks add or remove the current user here.
     */
    private List<TrendDetailBean.MemberHeadListBean> mMemberHeadList;
    private MemberHeadAdapter mMemberHeadAdapter;
    /**
     * Null until onTrendDetailSuccess; handlers that need it either check for null or run only
     * after the detail has loaded.
     */
    private TrendDetailBean mTrendDetailBean;
    // 用来判断键盘是否可以发送
    private boolean mIsCanSend = true;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.click_animation_view)
    LottieAnimationView clickAnimationView;
    @BindView(R.id.topic_animation_view)
    LottieAnimationView topicAnimationView;
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    private boolean isLongAnim = false;
    /**
     * Created in initView and used only to schedule the end of a long-press animation;
     * removeCallbacksAndMessages(null) clears every pending post.
     */
    private Handler handler;
    /**
     * Set by onLongClick and read on ACTION_UP or ACTION_CANCEL in onTouch; cleared there and by
     * the animation-end runnable, so only one end event follows each long press.
     */
    boolean longClicked = false;

    /**
     * Used when the system recreates the fragment; the fields are then restored from the arguments
     * in initView.
     */
    public DynamicDetailsFragment() {
    }

    /**
     * Stores the values both in fields and in an arguments bundle so they survive recreation
     * through the no-argument constructor.
     */
    public DynamicDetailsFragment(boolean fromTopicIndex, int trend_id, boolean is_creator, boolean is_manage, int topic_id) {
        this.fromTopicIndex = fromTopicIndex;
        this.trend_id = trend_id;
        this.is_creator = is_creator;
        this.is_manage = is_manage;
        this.topic_id = topic_id;
        Bundle args = new Bundle();
        args.putBoolean("fromTopicIndex", fromTopicIndex);
        args.putInt("trend_id", trend_id);
        args.putBoolean("is_creator", is_creator);
        args.putBoolean("is_manage", is_manage);
        args.putInt("topic_id", topic_id);
        setArguments(args);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_dynamic_details;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            // Missing keys read back as false or 0, so a bundle without trend_id leads initData to
            // skip the request.
            fromTopicIndex = getArguments().getBoolean("fromTopicIndex");
            trend_id = getArguments().getInt("trend_id");
            is_creator = getArguments().getBoolean("is_creator");
            is_manage = getArguments().getBoolean("is_manage");
            topic_id = getArguments().getInt("topic_id");
        }
        // Supplies mPresenter with this fragment as its view; initData and the click handlers
        // null-check it before use.
        DaggerDynamicDetailsFragmentComponent.builder()
                .dynamicDetailsFragmentModule(new DynamicDetailsFragmentModule(this))
                .build()
                .inject(this);
        // Until the detail arrives the caption reads with a count of "0"; tvComment and tvShare
        // stay hidden for the fragment's life.
        tvComment.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        tvManyPeopleLike.setVisibility(View.VISIBLE);
        tvManyPeopleLike.setText(String.format(getString(R.string.str_many_people_like_it), "0"));
        mMemberHeadList = new ArrayList<>();
        // Liker heads scroll horizontally and share the list that the like callbacks edit in
        // place.
        headRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mMemberHeadAdapter = new MemberHeadAdapter(R.layout.item_member_head, getActivity(), mMemberHeadList);
        headRecycleView.setAdapter(mMemberHeadAdapter);
        // In topic index mode the host provides the input bar, so the local one is hidden and the
        // collapsing header is pinned.
        if (fromTopicIndex) {
            setAppbarNoScroll();
            layout_comment.setVisibility(View.GONE);
        }
        // A Handler built without a Looper binds to the thread running initView and runs its
        // posted runnables there.
        handler = new Handler();

    }

    @Override
    public void initData() {
        // Both a presenter and a non-zero trend_id are required; the answer arrives in
        // onTrendDetailSuccess.
        if (mPresenter != null) {
            if (trend_id != 0) {
                // 请求动态详情
                mPresenter.getTrendDetail(trend_id);
            }

        }
    }

    @Override
    protected void initEvent() {
        // 设置键盘回车键的点击事件
        etWriteComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Send and Next all submit; the action is consumed even while a send is
                // pending. A blank text after trimming only shows a toast and leaves sending
                // allowed, while a real submit blocks further sends until onTrendReplyAddSuccess
                // or onTrendReplyAddFail resets mIsCanSend, so repeated key presses cannot post
                // the same comment twice.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (mIsCanSend) {
                        String comment = etWriteComment.getText().toString().trim();
                        if (ObjectUtils.isEmpty(comment)) {
                            RingToast.show("请输入回复内容");
                        } else {
                            operWriteComment(comment);
                            mIsCanSend = false;
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        //给赞按钮加上touch事件和长按事件
        tvLike.setOnLongClickListener(this);
        // onTouch returns false, so taps still reach onViewClicked; onLongClick returns true,
        // which stops the tap from also firing after a long press.
        tvLike.setOnTouchListener(this);
        tvKeyboardThumbsUp.setOnLongClickListener(this);
        tvKeyboardThumbsUp.setOnTouchListener(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent event) {
        // Maps the bus event name to a code; an unknown name leaves -1, which matches no case
        // below and does nothing.
        int code = -1;
        String type = event.getType();
        switch (type) {
            case "Event_Comment_Delete":
                code = 3;
                break;
            case "Event_Dynamic_Share_Success":
                code = 5;
                break;
            case "Event_Follow":
                code = 0;
                break;
            case "Event_Commment_Reply":
                code = 2;
                break;
            case "Event_Commment_Reply_Delete":
                code = 4;
                break;
            case "Event_Set_Hot_Topic":
                code = 1;
                break;
        }
        switch (code) {
            // Only topic index mode flips the follow state here; in normal mode
            // ontToggleFollowSuccess has already flipped it and posts this same event, so acting
            // here would flip it back.
            case 0:
                //当进行这个操作进行时，如果有一个关注的事件，则更新一个关注得状态。
                if (fromTopicIndex) {
                    // Needs mTrendDetailBean to be loaded, as do the other cases that touch it.
                    mTrendDetailBean.getCreator().setIs_follow(!mTrendDetailBean.getCreator().isIs_follow());
                    TextViewUtil.setFollowTextViewStatus(tvFollow, mTrendDetailBean.getCreator().isIs_follow());
                }
                break;
            // Same pairing as follow: onTrendHotManualSuccess flips is_hot itself only outside
            // topic index mode, and this case flips it only inside it, so each success flips it
            // once.
            case 1:
                //当设置热门话题
                if (fromTopicIndex) {
                    mTrendDetailBean.setIs_hot(!mTrendDetailBean.isIs_hot());
                }
                break;
            // The all and author lists reload with types 2 and 3, each after a 100 ms pause on the
            // main thread; the hot list is not reloaded by this path.
            case 2:
                //当有评论回复时，刷新评论列表
                //要在主线程中更新
                // 刷新评论列表
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Like the other list refreshes, these fragments are null before the first detail
                // success.
                mAllCommentFragment.setNewData(2);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mAuthorCommentFragment.setNewData(3);
                break;
            case 3:
                //当有评论删除时，刷新评论列表
                //要在主线程中更新
                // 刷新评论列表
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mAllCommentFragment.setNewData(2);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mAuthorCommentFragment.setNewData(3);
                break;
            case 4:
                //当有评论回复删除时，刷新评论列表
                //要在主线程中更新
                // 刷新评论列表
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mAllCommentFragment.setNewData(2);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mAuthorCommentFragment.setNewData(3);
                break;
            // A successful share adds one to relay_count; a zero count shows an empty label, any
            // other is formatted, and the listener gets the updated bean.
            case 5:
                mTrendDetailBean.setRelay_count(mTrendDetailBean.getRelay_count() + 1);
                double shareNum = mTrendDetailBean.getRelay_count();
                tvCommentShare.setText(shareNum > 0 ? NumberUtils.formatNum(mTrendDetailBean.getRelay_count(), false) : "");
                if (onShareNumberLitener != null) {
                    onShareNumberLitener.onShareNumber(mTrendDetailBean);
                }
                break;
        }

    }

    private void operWriteComment(String comment) {
        if (mIsChild) {
            mPresenter.trendReplyAdd(trend_id, mReplyId, 1, "@" + mNickName + "：" + comment);
        } else {
            mPresenter.trendReplyAdd(trend_id, mReplyId, 1, comment);
        }
    }

    private void setOnShowKeyBoardLitener(HotCommentFragment commentFragment) {
        // When a comment list asks to reply, the target is stored first so the next send goes to
        // it; normal mode sets the hint and opens the keyboard, topic mode posts the hint as event
        // type 6 for the host's input.
        commentFragment.setOnShowKeyBoardLitener(new HotCommentFragment.OnShowKeyBoardLitener() {
            @Override
            public void onShowKeyBoard(int replyType, int replyId, String nickName, boolean isChild) {
                mReplyType = replyType;
                mReplyId = replyId;
                mNickName = nickName;
                mIsChild = isChild;
                if (!fromTopicIndex) {
                    etWriteComment.setHint(getString(R.string.reply) + "：" + nickName);
                    showKeyboard(etWriteComment);
                } else {
                    DevRing.busManager().postEvent(new TrendDetailNotifyEvent(6, getString(R.string.reply) + "：" + nickName));
                }

            }
        });
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; an offscreen limit of
     * size - 1, here 2, keeps all three comment pages created at once.
     */
    private void initViewPage() {
        List<Fragment> fragments = getFragments();
        BusinessPagerAdapter businessPagerAdapter = new BusinessPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewPager.setScroll(true);
        viewPager.setAdapter(businessPagerAdapter);
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Needs mTitles and the view pager already set up; tapping a title switches pages through
     * SimplePagerListerner.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        mAdapter = new CourseNavigatorAdapter(mActivity, mTitles, this::SimplePagerListerner);
        mAdapter.setColors(R.color.orange);
        mAdapter.setLineHeight(3);
        mAdapter.setLineWidth(40);
        mAdapter.setYOff(0);
        commonNavigator.setAdapter(mAdapter);
        indicator.setNavigator(commonNavigator);
        // With no hot comments the page opens on "all" (index 1); the indicator is told by hand
        // because the page-change binding is added only after this.
        if (mTrendDetailBean.getHot_reply_count() == 0) {
            indicator.onPageSelected(1);
            viewPager.setCurrentItem(1);
        }
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Builds hot (type 1), all (type 2) and author-only (type 3) lists in that order, matching the
     * titles, and hooks each to the reply listener.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        //热门评论
        mHotCommentFragment = new HotCommentFragment(trend_id, 1, mTrendDetailBean, fromTopicIndex);
        list.add(mHotCommentFragment);
        //全部评论
        mAllCommentFragment = new HotCommentFragment(trend_id, 2, mTrendDetailBean, fromTopicIndex);
        list.add(mAllCommentFragment);
        //楼主评论
        mAuthorCommentFragment = new HotCommentFragment(trend_id, 3, mTrendDetailBean, fromTopicIndex);
        list.add(mAuthorCommentFragment);
        // 设置键盘的点击事件
        setOnShowKeyBoardLitener(mHotCommentFragment);
        setOnShowKeyBoardLitener(mAllCommentFragment);
        setOnShowKeyBoardLitener(mAuthorCommentFragment);
        return list;
    }

    //分页
    public void SimplePagerListerner(int position) {
        // Called by the navigator adapter with the tapped title's index.
        viewPager.setCurrentItem(position);
    }

    private void setAppbarNoScroll() {
        // Flags of 0 remove the scroll behaviour; the params are set again so the change takes
        // effect.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        //设置不随着滑动
        params.setScrollFlags(0);
        toolbarLayout.setLayoutParams(params);
    }

    /**
     * Runs on every detail load, including reloads from clicks or topicDetailEvent; the share
     * listener sees the new bean before it replaces mTrendDetailBean.
     */
    @Override
    public void onTrendDetailSuccess(TrendDetailBean trendDetailBean) {
        if (onShareNumberLitener != null) {
            onShareNumberLitener.onShareNumber(trendDetailBean);
        }
        mTrendDetailBean = trendDetailBean;
        tvName.setText(trendDetailBean.getCreator().getNick_name());
        GlideUtils.loadCircleImageView(getActivity(), trendDetailBean.getCreator().getAvatar(), rivAvatar, trendDetailBean.getId());
        String time = TimeUtils.second2String(trendDetailBean.getCreate_time());
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(time));
        // The author, topic creator or manager gets the more menu; anyone else gets the follow
        // button showing the current follow state.
        if (trendDetailBean.isIs_creator() || is_creator || is_manage) {
            tvFollow.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            TextViewUtil.setFollowTextViewStatus(tvFollow, trendDetailBean.getCreator().isIs_follow());
        }
        // 对动态描述进行处理
        final Spannable spannable = EmoticonHelper.INSTANCE.transEmoticon(trendDetailBean.getContent(), 65);
        tvComment.setText(spannable);
        tvContent.setContent(trendDetailBean.getContent());

        // Long-pressing the content block copies the post text.
        llCommentTitle.setOnLongClickListener(v -> {
            AppUtil.copyContent(mActivity, trendDetailBean.getContent());
            return true;
        });
        // 处理九宫格
        ivSingle.setRadius(DensityUtil.dp2px(6));
        // 处理动态图片数量
        if (mTrendDetailBean.getImgs().size() == 1) {
            // Exactly one image uses the single rounded view; zero images matches neither branch,
            // leaving both views as the layout set them.
            ivSingle.setVisibility(View.VISIBLE);
            ninePhotoLayout.setVisibility(View.GONE);
            GlideUtils.loadRoundImageView(mActivity, mTrendDetailBean.getImgs().get(0), ivSingle);
            // Preview opens from the tapped view's on-screen bounds.
            ivSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<PhotoViewInfo> photoViewInfoList = new ArrayList<>();
                    Rect bounds = new Rect();
                    v.getGlobalVisibleRect(bounds);
                    photoViewInfoList.add(new PhotoViewInfo(mTrendDetailBean.getImgs().get(0), bounds, null));
                    gotoPreview(photoViewInfoList, 0);
                }
            });
        } else if (mTrendDetailBean.getImgs().size() > 1) {
            // Two or more images use the nine-grid with its own adapter.
            ivSingle.setVisibility(View.GONE);
            ninePhotoLayout.setVisibility(View.VISIBLE);
            ninePhotoLayout.setNineGridAdapter(new NineImageAdapter(getActivity(), trendDetailBean.getImgs()));
            ninePhotoLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    ArrayList<PhotoViewInfo> photoViewInfoList = new ArrayList<>();
                    // Every entry gets the bounds of the tapped cell, and position picks the image
                    // the preview starts on.
                    for (String image : mTrendDetailBean.getImgs()) {
                        Rect bounds = new Rect();
                        v.getGlobalVisibleRect(bounds);
                        photoViewInfoList.add(new PhotoViewInfo(image, bounds, null));
                    }
                    gotoPreview(photoViewInfoList, position);
                }
            });
        }
        // 点赞人员列表显示
        mMemberHeadList.clear();
        // A null or empty liker list leaves the heads empty after the clear above.
        if (!ObjectUtils.isEmpty(trendDetailBean.getMember_head_list())) {
            mMemberHeadList.addAll(trendDetailBean.getMember_head_list());
        }
        mMemberHeadAdapter.notifyDataSetChanged();
        // 设置点赞图标和数量显示
        tvLike.setSelected(mTrendDetailBean.isCurrent_like());
        // Both like buttons mirror current_like; in topic mode the host gets that state as event
        // type 2.
        if (fromTopicIndex) {
            DevRing.busManager().postEvent(new TrendDetailNotifyEvent(2, true, tvLike.isSelected()));
        }
        tvKeyboardThumbsUp.setSelected(mTrendDetailBean.isCurrent_like());
        upDateLikeColorStatus();
        // 设置评论任务选项卡
        mTitles = new ArrayList<>();
        // Titles must exist before initMagicIndicator reads them, and the pages are built before
        // the indicator chooses a start page.
        mTitles.add("热门评论·" + NumberUtils.formatNum(mTrendDetailBean.getHot_reply_count(), false));
        mTitles.add("全部评论·" + NumberUtils.formatNum(mTrendDetailBean.getReply_count(), false));
        mTitles.add("只看楼主·" + NumberUtils.formatNum(mTrendDetailBean.getCreator_reply_count(), false));
        initViewPage();
        initMagicIndicator();
        //设置分享数量
        double shareNum = mTrendDetailBean.getRelay_count();
        // Zero or fewer shares leave the label empty, as in the share-success event.
        tvCommentShare.setText(shareNum > 0 ? NumberUtils.formatNum(mTrendDetailBean.getRelay_count(), false) : "");

    }

    /**
     * Dot indicator and single-tap dismiss; position picks the first image shown.
     */
    private void gotoPreview(ArrayList<PhotoViewInfo> photoViewInfoList, int position) {
        GPreviewBuilder
                .from(mActivity)
                .to(CustomImgPreviewActivity.class)
                .setData(photoViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    @Override
    public void onTrendLikeToggleSuccess(Object o) {
        // Re-enables both like buttons, which operLike disabled while the request was pending.
        setThumbsUpButtonEnable(true);
        mTrendDetailBean.setCurrent_like(!mTrendDetailBean.isCurrent_like());
        // The count follows the flipped state: 5 unliked becomes 6 liked, and 6 liked becomes 5
        // after unliking.
        mTrendDetailBean.setLike_count(mTrendDetailBean.isCurrent_like() ? mTrendDetailBean.getLike_count() + 1 : mTrendDetailBean.getLike_count() - 1);
        tvLike.setSelected(mTrendDetailBean.isCurrent_like());
        tvKeyboardThumbsUp.setSelected(mTrendDetailBean.isCurrent_like());
        if (fromTopicIndex) {
            DevRing.busManager().postEvent(new TrendDetailNotifyEvent(2, true, tvLike.isSelected()));
        }
        upDateLikeColorStatus();
        if (mTrendDetailBean.isCurrent_like()) {
            //如果是点赞
            if (mMemberHeadList.size() == 6) {
                // The first head is dropped only when exactly six are shown, so a list of six
                // stays at six after the current user is appended.
                mMemberHeadList.remove(0);
            }
            TrendDetailBean.MemberHeadListBean headListBean = new TrendDetailBean.MemberHeadListBean();
            headListBean.setHead(EpoApplication.getUserHead());
            // The stored user id must be numeric text, since it is parsed to int here and compared
            // as text on unlike.
            int userId = Integer.parseInt(EpoApplication.getUserId_2());
            headListBean.setId(userId);
            mMemberHeadList.add(headListBean);
        } else {
            //如果是取消点赞
            Iterator<TrendDetailBean.MemberHeadListBean> it = mMemberHeadList.iterator();
            while (it.hasNext()) {
                TrendDetailBean.MemberHeadListBean userBean = it.next();
                // Every head whose id text equals the current user's id is removed, through the
                // iterator to avoid a concurrent-modification error.
                if (EpoApplication.getUserId_2().equals(userBean.getId() + "")) {
                    //it.remove()只能删除当前next指向的对象.也就说一次只能删除一个指定的对象.
                    it.remove();
                }
            }
        }
        //更新头像
        mMemberHeadAdapter.notifyDataSetChanged();

        // Tells other screens which trend's like state changed.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Dynamic_Like", trend_id));
    }

    @Override
    public void onTrendLikeToggleFail(int errorCode, String msg) {
        // A failed toggle leaves the bean and buttons in their old state and only makes the
        // buttons usable again.
        if (!ObjectUtils.isEmpty(msg)) {
            RingToast.show(msg);
        }
        setThumbsUpButtonEnable(true);
    }

    @Override
    public void ontToggleFollowSuccess(String message) {
        //更新关注按钮
        TrendDetailBean.CreatorBean creatorBean = mTrendDetailBean.getCreator();
        // Flips the local state, since the request only toggled it; the event name then depends on
        // topic mode, and handleEventFragment ignores both names when they come from here.
        creatorBean.setIs_follow(!creatorBean.isIs_follow());
        TextViewUtil.setFollowTextViewStatus(tvFollow, creatorBean.isIs_follow());
        RingToast.show(getString(creatorBean.isIs_follow() ? R.string.str_follow_success : R.string.str_cancel_follow));
        if (!fromTopicIndex) {
            DevRing.busManager().postEvent(new MessageEvent<>("Event_Follow", mTrendDetailBean.getCreator().getId()));
        } else {
            DevRing.busManager().postEvent(new MessageEvent<>("Event_Follow_From_Topic_Detail", mTrendDetailBean.getCreator().getId()));
        }
    }

    @Override
    public void onTrendReplyAddSuccess(Object replyBean) {
        // 确认键盘发送的消息已经回复，可以继续发送消息
        // 刷新三个评论列表，相对来说比较耗费性能
        mIsCanSend = true;
        //更新评论数量
        if (mReplyType != 1 && mReplyType != 2 && mReplyType != 3) {
            //只有在回复动态的时候才需要更新回复数量
            mTrendDetailBean.setReply_count(mTrendDetailBean.getReply_count() + 1);
            // Only a reply to the trend itself, with mReplyType 0 after a reset, changes counts:
            // reply_count 9 becomes 10 and title index 1 becomes "全部评论·10".
            mTitles.remove(1);
            mTitles.add(1, "全部评论·" + mTrendDetailBean.getReply_count());

            // When the current user is the author, the author count also grows; removing index 2
            // and appending puts the new title back at index 2.
            if (mTrendDetailBean.isIs_creator()) {
                mTrendDetailBean.setCreator_reply_count(mTrendDetailBean.getCreator_reply_count() + 1);
                mTitles.remove(2);
                mTitles.add("只看楼主·" + mTrendDetailBean.getCreator_reply_count());
            }
            // The navigator redraws titles, and all three lists reload in either branch.
            mAdapter.notifyDataSetChanged();
            upDateChildFrament();
            MessageEvent<Integer> messageEvent = new MessageEvent<>("Event_Business_Commment_Reply", trend_id);
            DevRing.busManager().postEvent(messageEvent);
        } else {
            //更新评论后之后更新评论列表
            upDateChildFrament();
        }
        //对数据进行处理
        etWriteComment.setHint(getString(R.string.str_write_comment));
        // Clears the box and restores the default hint so the next comment starts blank.
        etWriteComment.setText("");
        hideKeyboard(etWriteComment);
        //将状态还原
        mReplyType = 0;
        // Resetting makes the next send, without a new comment picked, target the trend and update
        // its counts; mNickName and mIsChild keep their values until a list picks a new target.
        mReplyId = 0;
        // Topic mode lets the host know that a reply went through, as event type 1.
        if (fromTopicIndex) {
            DevRing.busManager().postEvent(new TrendDetailNotifyEvent(1, true));
        }


    }

    /**
     * Sending is allowed again and the reply target is kept, so a retry goes to the same comment.
     */
    @Override
    public void onTrendReplyAddFail(int code, String msg) {
        RingToast.show2(msg);
        mIsCanSend = true;
    }

    /**
     * Reloads the lists in type order 1, 2, 3 with 100 ms pauses on the calling thread between
     * them.
     */
    private void upDateChildFrament() {
        //刷新数据
        // 刷新三个评论列表，相对来说比较耗费性能
        mHotCommentFragment.setNewData(1);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mAllCommentFragment.setNewData(2);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mAuthorCommentFragment.setNewData(3);
    }

    @Override
    public void onTrendDeleteSuccess(String message) {
        //退出当前界面
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Delete_Dynamic", trend_id));
        // The deletion event goes out before the host activity closes.
        getActivity().finish();
    }

    @Override
    public void onTrendHotManualSuccess(String message) {
        RingToast.show(getString(R.string.str_set_success));
        //普通首页的更新
        if (!isFromTopicIndex()) {
            // Outside topic mode is_hot flips here; in topic mode the posted event flips it in
            // handleEventFragment.
            mTrendDetailBean.setIs_hot(!mTrendDetailBean.isIs_hot());
        }
        //话题首页的更新
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Set_Hot_Topic", trend_id));
    }

    /**
     * Handles taps for the views listed in the annotation, grouped by id below.
     */
    @OnClick({R.id.tv_follow, R.id.iv_more, R.id.tv_share, R.id.tv_comment_share, R.id.tv_like, R.id.tv_keyboard_thumbs_up, R.id.layout_content,
            R.id.rivAvatar, R.id.ll_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivAvatar:
                // With no detail loaded, a tap on the avatar retries the load instead of opening
                // the author's profile.
                TrendDetailBean trendDetailBean = mTrendDetailBean;
                if (trendDetailBean == null) {
                    if (mPresenter != null) {
                        // 请求动态详情
                        mPresenter.getTrendDetail(trend_id);
                    }
                } else {
                    //进入个人空间
                    AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", mTrendDetailBean.getCreator().getId());
                }
                break;
            case R.id.layout_content:
                //进入动态内容详情
                Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                // Opens the same trend in its own detail screen with the topic flags under
                // different extra names.
                intent.putExtra("is_topic_creator", is_creator);
                intent.putExtra("is_topic_manage", is_manage);
                intent.putExtra("topic_id", topic_id);
                intent.putExtra("trend_id", trend_id);
                startActivity(intent);
                break;
            // The menu needs loaded data; a tap before that retries the load and shows nothing.
            case R.id.iv_more:
                //当数据为空时，进行刷新
                if (mTrendDetailBean == null) {
                    if (mPresenter != null) {
                        // 请求动态详情
                        mPresenter.getTrendDetail(trend_id);
                    }
                    return;
                }
                List<CommonPopBean> list = new ArrayList<>();
                // Creators and managers get a follow item when the author is someone else, plus a
                // hot-topic toggle; everyone who sees the menu gets delete.
                if ((is_creator || is_manage)) {
                    //当不是自己的时候显示关注
                    if (!EpoApplication.getUserId_2().equals(mTrendDetailBean.getCreator().getId() + "")) {
                        if (!mTrendDetailBean.getCreator().isIs_follow()) {
                            list.add(new CommonPopBean(1, getString(R.string.str_follow_he)));
                        } else {
                            list.add(new CommonPopBean(1, getString(R.string.str_cancel_follow_he)));
                        }
                    }
                    if (!mTrendDetailBean.isIs_hot()) {
                        list.add(new CommonPopBean(2, getString(R.string.str_set_hot_topic)));
                    } else {
                        list.add(new CommonPopBean(2, "取消热门话题"));
                    }

                }
                list.add(new CommonPopBean(3, getString(R.string.str_delete_this_topic)));
                // Item ids 1, 2 and 3 select follow, hot and delete, matching the CommonPopBean
                // ids added above.
                CommonBottomPopDialog dialog = new CommonBottomPopDialog(list, new CommonBottomPopDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonPopBean commonPopBean, int position) {
                        switch (commonPopBean.getId()) {
                            case 3: {
                                //删除当前动态
                                TipsDialogRightOk dialog = new TipsDialogRightOk(mActivity, "提示", "删除该话题后，该话题内容及相关的互动数据都将全部清除，是否确定操作？");
                                dialog.setOnTipsDialogClickListener(new TipsDialogRightOk.OnTipsClickListener() {
                                    @Override
                                    public void onReplyDialogClick(View view) {
                                        if (mPresenter != null) {
                                            mPresenter.trendDelete(trend_id);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                            break;
                            case 2: {
                                //设置成热门
                                if (mPresenter != null) {
                                    // Sends "2" when the trend is already hot and "1" when it is
                                    // not; the local flag flips only on success.
                                    mPresenter.trendHotManual(trend_id, mTrendDetailBean.isIs_hot() ? "2" : "1");
                                }
                            }
                            break;
                            case 1: {
                                //关注或取消关注
                                if (mPresenter != null) {
                                    TrendDetailBean.CreatorBean creatorBean = mTrendDetailBean.getCreator();
                                    // Sends "0" when already following and "1" otherwise; the
                                    // shown state flips in ontToggleFollowSuccess.
                                    mPresenter.toggleFollow(mTrendDetailBean.getCreator().getId() + "", creatorBean.isIs_follow() ? "0" : "1");
                                }
                            }
                            break;
                        }
                    }
                });

                dialog.show(getChildFragmentManager(), "");
                break;
            case R.id.tv_follow:
                // The button's selected state decides the request: selected sends "0", otherwise
                // "1"; without data the detail is reloaded instead.
                String isFollow = tvFollow.isSelected() ? "0" : "1";
                if (mPresenter != null) {
                    // 请求动态关注
                    if (mTrendDetailBean != null) {
                        mPresenter.toggleFollow(mTrendDetailBean.getCreator().getId() + "", isFollow);
                    } else {
                        mPresenter.getTrendDetail(trend_id);
                    }
                }
                break;
            case R.id.tv_keyboard_thumbs_up:
                // The burst plays only when not yet liked; old listeners are cleared first so each
                // tap keeps one, which hides the view once the fraction reaches 1.0.
                if (!view.isSelected()) {
                    topicAnimationView.setVisibility(View.VISIBLE);
                    topicAnimationView.playAnimation();
                    topicAnimationView.removeAllUpdateListeners();
                    topicAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (animation.getAnimatedFraction() == 1.0) {
                                topicAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // The like request runs whatever the animation did; operLike chooses like or
                // unlike from tvLike.
                operLike();
                break;
            case R.id.tv_like:
                if (!tvLike.isSelected()) {
                    clickAnimationView.setVisibility(View.VISIBLE);
                    clickAnimationView.playAnimation();
                    clickAnimationView.removeAllUpdateListeners();
                    clickAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (animation.getAnimatedFraction() == 1.0) {
                                clickAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // Same as the keyboard button, but with the larger animation over the main like
                // button.
                operLike();
                break;
            // Both share buttons open the same dialog; without data they reload instead, calling
            // the presenter without a null check.
            case R.id.tv_comment_share:
            case R.id.tv_share:
                if (mTrendDetailBean == null) {
                    mPresenter.getTrendDetail(trend_id);
                    return;
                }
                TopicTypeBean topicTypeBean = new TopicTypeBean();
                topicTypeBean.setAvatar(mTrendDetailBean.getCreator().getAvatar());
                topicTypeBean.setNick_name(mTrendDetailBean.getCreator().getNick_name());
                topicTypeBean.setContent(mTrendDetailBean.getContent());
                topicTypeBean.setId(trend_id);
                topicTypeBean.setImages(mTrendDetailBean.getImgs());
                // Type 2 is passed both in the bean and to the dialog; the dialog's result arrives
                // through onAppShearValueSuccess.
                topicTypeBean.setType(2);
                topicTypeBean.setOid(topic_id);
                topicTypeBean.setUser_id(mTrendDetailBean.getCreator().getId());
                topicTypeBean.setLike_count(mTrendDetailBean.getLike_count());
                topicTypeBean.setCurrent_like(mTrendDetailBean.isCurrent_like() ? 1 : 0);
                topicTypeBean.setReply_count(mTrendDetailBean.getReply_count());
                topicTypeBean.setTopicId(topic_id);
                showBottomPopUpShareDialog(topicTypeBean);
                break;
        }
    }

    private void showBottomPopUpShareDialog(TopicTypeBean topicTypeBean) {
        BottomPopUpShareDialog dialog = new BottomPopUpShareDialog(topicTypeBean, 2);
        dialog.show(getChildFragmentManager(), "");
    }


    private void operLike() {
        int type = 1;
        // Type 1 likes and 0 unlikes, read from tvLike even when the keyboard button was tapped,
        // as both show the same state.
        type = !tvLike.isSelected() ? 1 : 0;
        if (mPresenter != null) {
            if (mTrendDetailBean != null) {
                // Both like buttons stay disabled until onTrendLikeToggleSuccess or
                // onTrendLikeToggleFail, which blocks a second toggle in flight.
                mPresenter.trendLikeToggle(trend_id, type);
                setThumbsUpButtonEnable(false);
            } else {
                mPresenter.getTrendDetail(trend_id);
            }
        }
    }

    //修改thumbs_up描述的颜色
    private void upDateLikeColorStatus() {
        // A liked trend shows the count with a coloured span, an unliked one as plain text.
        if (mTrendDetailBean.isCurrent_like()) {
            setTextStyle(tvManyPeopleLike, mTrendDetailBean.getLike_count());
        } else {
            tvManyPeopleLike.setText(String.format(getString(R.string.str_many_people_like_it), NumberUtils.formatNum(mTrendDetailBean.getLike_count(), false)));
        }
    }

    private void setTextStyle(TextView textView, int value) {
        String text = getString(R.string.str_many_people_like_it);
        // The span covers as many characters as the raw count has digits, counted from the start:
        // 123 colours the first 3.
        int i = String.valueOf(value).length();
        Spannable spanStr = new SpannableString(String.format(text, NumberUtils.formatNum(value, false)));
        spanStr.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.orange)), 0, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanStr);
    }

    /**
     * 和Activity的不同
     * 显示虚拟键盘
     */
    public void showKeyboard(EditText editText) {
        //设置可编辑
        editText.setFocusable(true);
        // Focus flags are set before requestFocus so the field can take focus and the soft
        // keyboard opens on it.
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) editText
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyboard(View view) {
        // A null input service is skipped; the keyboard is hidden through the field's window
        // token.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    /**
     * Returns null before the first detail success.
     */
    public TrendDetailBean getTrendDetailData() {
        return mTrendDetailBean;
    }

    @Subscribe
    public void topicDetailEvent(TopicDetailNotifyEvent event) {
        switch (event.getType()) {
            case 1: {
                operWriteComment(event.getComment());
            }
            break;
            case 2:
                //点击点赞
                operLike();
                break;
            case 5: {
                int trendId = event.getTrendId();//刷新详情内容
                trend_id = trendId;
                if (mPresenter != null) {
                    mPresenter.getTrendDetail(trend_id);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean isFromTopicIndex() {
        return fromTopicIndex;
    }

    @Override
    public void onAppShearValueSuccess(APPShearBean bean, WeiXinUtil.WX_ShearType WX_shearType) {
        // An empty bean fails at once; otherwise the thumbnail must load as a bitmap before the
        // WeChat share is made.
        if (!ObjectUtils.isEmpty(bean)) {
            DevRing.imageManager().getBitmap(DevRing.application(), bean.getThumbData(), new ImageListener<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // A loaded but empty bitmap counts as failure, like a load error.
                    if (ObjectUtils.isEmpty(bitmap)) {
                        RingToast.show("分享失败");
                    } else {
                        WeiXinUtil.shearToWeiXin(bean.getOverdue_url(), bean.getThumbData(), bean.getOriginal_1(), bean.getWidget_page_url(), bean.getTitle(), bean.getDescription(), bitmap, WX_shearType);
                    }
                }

                @Override
                public void onFail(Throwable ex) {
                    RingToast.show("分享失败");
                }
            });

        } else {
            RingToast.show("分享失败");
        }
    }

    /**
     * 设置触发类型的点击事件的状态。
     */
    private void setThumbsUpButtonEnable(boolean enable) {
        // Both like buttons change together; topic mode also relays the state to the host as event
        // type 7.
        tvLike.setEnabled(enable);
        tvKeyboardThumbsUp.setEnabled(enable);
        if (fromTopicIndex) {
            DevRing.busManager().postEvent(new TrendDetailNotifyEvent(7, true, enable));
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Logs every touch action under the "ontouchevent" tag.
        int action = event.getAction();
        Log.d("ontouchevent", "" + action);
        // Up and cancel both end a hold, and the flag is cleared on each even when no long press
        // happened.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // After a long press the end event carries the view's window position, with type 1
            // meaning release, sent to the host in topic mode or to this fragment otherwise.
            if (longClicked) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                if (fromTopicIndex) {
                    DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 1, trend_id, 1));
                } else {
                    DevRing.busManager().postEvent(new DynamicDetailLikeLongAnimateEvent(location, 1, trend_id, 1));
                }
                // A hold on an unliked trend also likes it; an already liked one keeps its like.
                if (!v.isSelected()) {
                    operLike();
                }
            }
            longClicked = false;
        }
        // Returning false leaves press tracking to the view, so clicks and long clicks still fire.
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        // Type 0 marks the start of a hold; the y position is raised by the view's height so the
        // animation sits above the button.
        longClicked = true;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        location[1] = location[1] - v.getMeasuredHeight();
        //事件类型，位置、id
        if (fromTopicIndex) {
            DevRing.busManager().postEvent(new LikeLongAnimateEvent(location, 0, trend_id, 1));
        } else {
            DevRing.busManager().postEvent(new DynamicDetailLikeLongAnimateEvent(location, 0, trend_id, 1));
        }
        return true;
    }


    @Subscribe
    public void dynamicDetailLikeLongAnimate(DynamicDetailLikeLongAnimateEvent event) {
        // In topic mode the host handles LikeLongAnimateEvent instead, so this fragment ignores
        // these.
        if (fromTopicIndex) {
            return;
        }
        isLongAnim = true;
        //按下与结束
        if (event.getType() == 0) {
            // Progress is kept per "eventType-eventId" key, such as "1-42" for event type 1 and id
            // 42, from 0 up to 100.
            String key = event.getEventType() + "-" + event.getEventId();
            int value = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "down key" + key + "value" + value);
            // A full value stops the hold before any animation starts.
            if (value >= 100) {
                RingToast.show("助力值已满");
                return;
            }

            // The looping Lottie view and the counter image are placed at fixed offsets from the
            // pressed button's location.
            animationView.setX(event.getLocation()[0] - 141);
            animationView.setY(event.getLocation()[1] - DensityUtil.dp2px(238));
            animationView.setImageAssetsFolder("images/");//图片文件夹
            animationView.setAnimation("like_long.json");
            animationView.loop(true);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();

            AnimationDrawable animationDrawable = new AnimationDrawable();
            List<Integer> list = AnimUtils.getLongLikeDrawable();
            // Frames run from the saved value to 99, so the drawable list needs at least 100
            // entries; a value of 30 gives 70 frames.
            for (int i = value; i < 100; i++) {
                animationDrawable.addFrame(getResources().getDrawable(list.get(i)), 40);
            }
            animationNumber.setVisibility(View.VISIBLE);
            animationNumber.setX(event.getLocation()[0] - 110);
            animationNumber.setY(event.getLocation()[1] - DensityUtil.dp2px(100));
            animationNumber.setBackground(animationDrawable);
            // One-shot so the counter stops on its last frame instead of looping.
            animationDrawable.setOneShot(true);
            animationDrawable.start();
            // Total play time is the sum of frame durations: 70 frames of 40 ms give 2800 ms.
            int duration = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            RingLog.d("animationView", "duration:" + duration);
            // If the hold outlasts the frames, this runnable ends it; clearing longClicked stops
            // onTouch from sending a second end on release.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    longClicked = false;
                    handler.removeCallbacksAndMessages(null);
                    RingLog.d("animationView", "postDelayed");
                    // 动画播完后发送结束事件
                    DevRing.busManager().postEvent(new DynamicDetailLikeLongAnimateEvent(event.getLocation(), 1, event.getEventId(), event.getEventType()));
                }
            }, duration);
        } else {
            // Cancels any pending auto-end so a release and the runnable cannot both end one hold.
            handler.removeCallbacksAndMessages(null);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            // No counter drawable, for example an end with no start shown, leaves progress
            // untouched.
            AnimationDrawable animationDrawable = (AnimationDrawable) animationNumber.getBackground();
            if (animationDrawable == null) {
                return;
            }
            Drawable current = animationDrawable.getCurrent();
            int addValue = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                // Frames are matched by reference; stopping on index 19 gives addValue 20, and no
                // match gives 0.
                if (animationDrawable.getFrame(i) == current) {
                    addValue = i + 1;
                    break;
                }
            }

            String key = event.getEventType() + "-" + event.getEventId();
            int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
            int newHelpValue = oldHelpValue + addValue;
            // Stored 90 plus 20 would give 110, which is capped to 100 before saving.
            if (newHelpValue >= 100) {
                newHelpValue = 100;
            }
            PrefUtils.setInt(mActivity, key, newHelpValue);
            RingLog.d("animationView", "key" + key + "oldHelpValue" + oldHelpValue + ";" + "newHelpValue" + newHelpValue);
            if (newHelpValue >= 100) {
                RingToast.show("助力值已满");
            }
            // The drawable stays as the counter's background, so a later end event can find it
            // again.
            animationDrawable.stop();
            animationNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Null unless set; told of each loaded detail and each share success, with the bean passed.
     */
    private OnShareNumberLitener onShareNumberLitener;

    public interface OnShareNumberLitener {
        void onShareNumber(TrendDetailBean trendDetailBean);
    }

    /**
     * Replaces any previous listener; pass null to stop notifications.
     */
    public void setOnShareNumberLitener(OnShareNumberLitener onShareNumberLitener) {
        this.onShareNumberLitener = onShareNumberLitener;
    }

}
