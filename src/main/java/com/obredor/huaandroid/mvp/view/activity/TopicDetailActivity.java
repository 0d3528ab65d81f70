/*
 * Shows a topic's detail screen: a collapsing header with the topic's avatar, name, owner and
 * counts, a pager of trend lists, and, when opened for a single trend, a bottom bar for commenting
 * on, liking and sharing that trend. initData fetches the topic over HTTP, and the success
 * callback sets the role flags (owner, manager, has-own-trends) before it builds the pager, so the
 * tab set depends on that first response. Most actions are posted as EventBus events rather than
 * handled here, and the screen reacts to events posted back, such as a finished comment, like
 * state, renames and image changes. A long press on the like button runs a counting animation; the
 * value it reaches is stored per trend in preferences and reported to the server on release.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicJoinChatBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.LikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicDetailNotifyEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicDetailRefreshEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicImageChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNameChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNoHotEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TrendDetailNotifyEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.fragment.DynamicDetailsFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.TopicListFragment;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;
import com.obredor.huaandroid.mvp.view.widget.TipsDialog;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PrefUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the touch and long-click listeners itself so the like button can start a long-press
 * animation on long click and stop it on release; both paths post a LikeLongAnimateEvent, which
 * likeLongAnimate consumes.
 */
public class TopicDetailActivity extends BaseActivity implements View.OnTouchListener,
        View.OnLongClickListener {
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.tv_into_chat)
    TextView tv_into_chat;
    @BindView(R.id.layout_trend)
    LinearLayout layout_trend;
    @BindView(R.id.layout_appbar)
    AppBarLayout layout_appbar;
    @BindView(com.chs.filepicker.R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(com.chs.filepicker.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;
    @BindView(R.id.tv_trend_num)
    TextView tv_trend_num;
    @BindView(R.id.tv_myself_flag)
    TextView tv_myself_flag;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_topic_share)
    TextView tvTopiShare;
    @BindView(R.id.ctl_header)
    CollapsingToolbarLayout ctl_header;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.tab_menu)
    SlidingTabLayout tabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.layout_comment)
    LinearLayout layout_comment;
    @BindView(R.id.et_write_comment)
    EditText etWriteComment;
    @BindView(R.id.tv_comment_share)
    TextView tvCommentShare;
    @BindView(R.id.tv_keyboard_thumbs_up)
    TextView tv_keyboard_thumbs_up;
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    /**
     * Int extra naming the topic; when it is missing, topic_id stays 0 and that 0 is still sent to
     * the detail request.
     */
    public static final String IntentValue_Topic_Id = "topic_id";
    /**
     * Optional int extra; a value above 0 makes the screen open on a 当前 tab for that trend and
     * shows the comment bar.
     */
    public static final String IntentValue_Trend_Id = "trend_id";

    /**
     * Created only when hasCurrent is true; the trend share button does nothing while it is null.
     */
    private DynamicDetailsFragment mDynamicDetailsFragment;

    private int topic_id;      // 话题id
    private ArrayList<Fragment> mListFragment = new ArrayList<>();      //页卡视图集合
    private TopicDetailBean mTopicData;      // 话题信息
    /**
     * Snapshot of the current trend, taken when the trend share dialog opens; handleEventFragment
     * increments its relay count after a successful share, so a share click must set it first.
     */
    private TrendDetailBean mTrendDetailBean;
    /**
     * Schedules the automatic end of the long-press animation; the stop branch of likeLongAnimate
     * and the timed runnable clear it.
     */
    private Handler handler;
    private boolean hasMine = false;        // 是否有我的tab
    private boolean hasCurrent = false;      //是否有当前tab
    private boolean isManager = false;      // 是否管理员
    private boolean isOwner = false;      // 是否圈主
    private int trend_id = 0;        // 动态id
    /**
     * Set to true by any LikeLongAnimateEvent and set back to false nowhere in this class; after
     * that, animationView's end-of-play listener no longer hides the view.
     */
    private boolean isLongAnim = false;//是否开始长按动画
    @BindView(R.id.topic_animation_view)
    LottieAnimationView topicAnimationView;//话题的动画对象

    /**
     * Guards the stop branch of likeLongAnimate, so a stop event arriving when no animation was
     * started, for example after the full-value early return, does nothing.
     */
    private boolean helpAnimaRunning = false;//长按动画是否在播放

    /**
     * Filled only by getGroupInfo; it stays 0 until that request answers, and intoJoinChat treats
     * a count of at most 1 as a group chat that is not yet created when the creator taps.
     */
    private int mGroupMemberCount; //圈子成员数量
    private GroupInfoBean mGroupInfo; //圈子
    private TipsDialog mTipsDialog;

    /**
     * Clears the collapsing header's scroll flags, which pins the header so it no longer collapses
     * with the content.
     */
    private void setAppbarNoScroll() {
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ctl_header.getLayoutParams();
        layoutParams.setScrollFlags(0);
        ctl_header.setLayoutParams(layoutParams);
    }

    /**
     * Keeps only the alpha of color, scaled by fraction, on black; for example, a color alpha of
     * 200 and a fraction of 0.5 give argb(100, 0, 0, 0). The int cast truncates toward zero.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = Color.alpha(color);
        return Color.argb((int) (alpha * fraction), 0, 0, 0);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topic_id = getIntent().getIntExtra(IntentValue_Topic_Id, 0);

        if (getIntent().hasExtra(IntentValue_Trend_Id)) {
            trend_id = getIntent().getIntExtra(IntentValue_Trend_Id, 0);
        }

        // A positive trend id is what adds the 当前 tab and the bottom comment bar in initPager.
        if (trend_id > 0) {
            hasCurrent = true;
        }

        // setAlpha takes values from 0 to 255, so the header overlay is about 40% opaque and the
        // self badge about 30%.
        ctl_header.getBackground().setAlpha(102);
        tv_myself_flag.getBackground().setAlpha(76);

        layout_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Past 40% of the collapse range the header counts as collapsed and switches to a
                // dark title and dark icons; with a range of 400 the switch happens once the
                // offset exceeds 160. The more icon is visible only to owners and managers.
                if (Math.abs(verticalOffset) > layout_appbar.getTotalScrollRange() * 0.4) {
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    if (isManager || isOwner) {
                        imgMore.setImageResource(R.mipmap.topic_setup_black);
                        imgMore.setVisibility(View.VISIBLE);
                    } else {
                        imgMore.setImageResource(R.mipmap.topic_more_black);
                        imgMore.setVisibility(View.INVISIBLE);
                    }
                    img_left.setImageResource(R.drawable.ic_title_back);
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    if (isManager || isOwner) {
                        imgMore.setImageResource(R.mipmap.topic_setup_white);
                        imgMore.setVisibility(View.VISIBLE);
                    } else {
                        imgMore.setImageResource(R.mipmap.topic_more_white);
                        imgMore.setVisibility(View.INVISIBLE);
                    }
                    img_left.setImageResource(R.drawable.ic_white_back);
                }

                // Fades the app bar background over the first half of the collapse. With a range
                // of 400, half is 200 by integer division, and an offset of 50 gives (200 - 50) /
                // 200 = 0.75, which is alpha 191. Between half and full range, the last alpha that
                // was set is kept.
                int absOffset = Math.abs(verticalOffset);
                if (absOffset < appBarLayout.getTotalScrollRange() / 2) {
                    float alpha = (appBarLayout.getTotalScrollRange() / 2 - absOffset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                    int a = Math.round(alpha * 255);
                    layout_appbar.getBackground().setAlpha(a);
                }

                // A full collapse forces alpha 0, because the fade above stops updating past half
                // the range.
                if (absOffset == appBarLayout.getTotalScrollRange()) {
                    layout_appbar.getBackground().setAlpha(0);
                }
            }
        });


        setTranspStatusBar(null);

        // The short like animation hides itself on its last frame, but only until a long-press
        // event has set isLongAnim.
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1 && !isLongAnim) {
                    animationView.setVisibility(View.GONE);
                }
            }
        });

        // Both listeners are needed: the long click starts the help animation, and onTouch sees
        // the release that stops it.
        tv_keyboard_thumbs_up.setOnLongClickListener(this);
        tv_keyboard_thumbs_up.setOnTouchListener(this);
        // Created here, so it binds to the looper of the thread that runs initView.
        handler = new Handler();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Everything after the first response, including the tab pager, is built in
        // getTopicDetail's success callback.
        getTopicDetail();
    }

    /**
     * 初始化分页控件
     */
    private void initPager() {
        // 创建Fragment到fragmentList
        if (mListFragment != null && mListFragment.size() > 0) {
            // The pager is built only once. Later topic refreshes from onRestart, a follow or a
            // refresh event reach this point and return, so a change such as hasMine turning true
            // after the first load adds no tab.
            return;
        }

        if (mListFragment == null) {
            mListFragment = new ArrayList<>();
        }
        // 清空Fragment集合
        mListFragment.clear();

        // 创建Fragment临时集合
        List<String> fragmentTitles = new ArrayList<>();

        // Tabs are ordered [当前], 热门, 最新, [我的], so index 0 is 当前 only when hasCurrent is true;
        // noHotEvent and onPageSelected rely on this order.
        if (hasCurrent) {
            // The fragment takes the creator and manager flags directly from mTopicData, which
            // must already be set at this point.
            mDynamicDetailsFragment = new DynamicDetailsFragment(true, trend_id, mTopicData.isIs_creator(),
                    mTopicData.isIs_manage(), topic_id);
            // Shows the trend's relay count on the share button, formatted by NumberUtils, when it
            // is positive; otherwise the label is empty.
            mDynamicDetailsFragment.setOnShareNumberLitener(trendDetailBean -> tvCommentShare.setText(
                    trendDetailBean.getRelay_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getRelay_count(), false)
                            : ""));
            mListFragment.add(mDynamicDetailsFragment);
            fragmentTitles.add("当前");
        }

        // 热门
        mListFragment.add(new TopicListFragment(2, topic_id, false,
                isManager || isOwner, mTopicData.isIs_creator(), mTopicData));
        // 最新
        mListFragment.add(new TopicListFragment(3, topic_id, false,
                isManager || isOwner, mTopicData.isIs_creator(), mTopicData));
        fragmentTitles.add("热门");
        fragmentTitles.add("最新");
        if (hasMine) {
            // 我的
            mListFragment.add(new TopicListFragment(0, topic_id, false,
                    isManager || isOwner, mTopicData.isIs_creator(), mTopicData));
            fragmentTitles.add("我的");
        }


        // Sets the visibility for page 0; the page listener below keeps the two bars in step as
        // the user swipes.
        layout_comment.setVisibility(hasCurrent ? View.VISIBLE : View.GONE);
        layout_trend.setVisibility(hasCurrent ? View.GONE : View.VISIBLE);
        String[] stringArray = fragmentTitles.toArray(new String[fragmentTitles.size()]);
        // Titles and fragments are passed as parallel lists, so each title must be added in the
        // same order as its fragment.
        tabMenu.setViewPager(vpContent, stringArray, this, mListFragment);

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The comment bar belongs only to the 当前 tab, which sits at position 0 when
                // hasCurrent is true; every other page shows the add-trend bar instead.
                layout_comment.setVisibility(hasCurrent && position == 0 ? View.VISIBLE : View.GONE);
                layout_trend.setVisibility(hasCurrent && position == 0? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initEvent() {
        // The send, done and next keyboard actions all post the comment; returning true consumes
        // them, and any other action falls through to default handling.
        etWriteComment.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                    || (actionId == EditorInfo.IME_ACTION_SEND)
                    || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                // 响应发送、完成或下一步
                String content = etWriteComment.getText().toString().trim();
                // Type 1 carries the comment for the current trend to subscribers; the trimmed
                // text is posted as is, even when empty, and trendDetailChangeEvent type 1 later
                // clears the input.
                TopicDetailNotifyEvent event1 = new TopicDetailNotifyEvent(trend_id, 1);
                event1.setComment(content);
                DevRing.busManager().postEvent(event1);
                return true;
            }

            return false;
        });
    }

    @OnClick({com.chs.filepicker.R.id.img_left, R.id.layout_add_trend, R.id.tv_comment_share,
            R.id.img_more, R.id.tv_follow, R.id.tv_into_chat, R.id.tv_keyboard_thumbs_up,
            R.id.tv_topic_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.chs.filepicker.R.id.img_left: {
                finish();
                break;
            }
            // Following acts only when the topic is not yet followed, so tapping an already
            // followed topic does nothing. joinGroup comes out as 0 in both branches, so this
            // button never enters the chat through followTopic.
            case R.id.tv_follow: {
                if (mTopicData == null) {
                    return;
                }
                boolean is_follow = mTopicData.isIs_follow();
                if (!is_follow) {
                    //未关注
                    int joinGroup = 0;
                    TopicDetailBean.GroupchatBean groupchat = mTopicData.getGroupchat();
                    if (groupchat != null) {
                        joinGroup = 0;
                    } else {
                        joinGroup = 0;
                    }
                    followTopic(joinGroup);
                }
                break;
            }
            case R.id.img_more: {//  true:进入话题管理页  ||   false：分享功能
                // Owners and managers open the manager screen with the topic bean and the owner
                // flag; other users get only a toast.
                if (isManager || isOwner) {
                    Intent intent = new Intent(mActivity, TopicManagerActivity.class);
                    intent.putExtra("data", mTopicData);
                    intent.putExtra("isowner", isOwner);
                    startActivity(intent);
                } else {
                    RingToast.show("分享功能待确认中");
                }
                break;
            }

            case R.id.tv_into_chat: {
                //圈子聊天
                intoJoinChat();

                break;
            }
            case R.id.layout_add_trend: {

                // The publish screen receives a CreateTopicBean pre-filled with this topic's name
                // and id, along with EnterType 1.
                Intent intent = new Intent(mActivity, PublishTopicActivity.class);
                CreateTopicBean bean = new CreateTopicBean(mTopicData.getName(), null, 0, 0, 0, 0);
                bean.setTopicId(mTopicData.getId());
                intent.putExtra("create_topic_info", bean);
                intent.putExtra("EnterType", 1);
                startActivity(intent);
                break;
            }
            case R.id.tv_comment_share: {

                // When no topic is loaded yet, the tap only triggers a fetch, and the user has to
                // tap again once the data arrives.
                if (mTopicData == null) {
                    getTopicDetail();
                    return;
                }
                if (mDynamicDetailsFragment != null) {
                    // The snapshot is kept in mTrendDetailBean so a later share-success event can
                    // increment its relay count.
                    mTrendDetailBean = mDynamicDetailsFragment.getTrendDetailData();
                    TopicTypeBean bean = new TopicTypeBean();
                    bean.setAvatar(mTrendDetailBean.getCreator().getAvatar());
                    bean.setNick_name(mTrendDetailBean.getCreator().getNick_name());
                    bean.setContent(mTrendDetailBean.getContent());
                    bean.setId(trend_id);
                    bean.setImages(mTrendDetailBean.getImgs());
                    bean.setType(2);
                    bean.setOid(topic_id);
                    bean.setUser_id(mTrendDetailBean.getCreator().getId());
                    bean.setLike_count(mTrendDetailBean.getLike_count());
                    bean.setCurrent_like(mTrendDetailBean.isCurrent_like() ? 1 : 0);
                    bean.setReply_count(mTrendDetailBean.getReply_count());
                    bean.setTopicId(topic_id);

                    BottomPopUpShareDialog bottomPopUpShareFragment = new BottomPopUpShareDialog(bean, 2);//type 1 话题 2动态
                    bottomPopUpShareFragment.show(getSupportFragmentManager(), "");
                }

                break;
            }
            case R.id.tv_keyboard_thumbs_up: {
                // The overlay animation plays only when the trend is not yet liked. Its update
                // listener is replaced on each tap so listeners do not pile up, and it hides the
                // view on the last frame.
                if (!view.isSelected()) {
                    topicAnimationView.setVisibility(View.VISIBLE);
                    topicAnimationView.playAnimation();
                    topicAnimationView.removeAllUpdateListeners();
                    topicAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (animation.getAnimatedFraction() == 1) {
                                topicAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }


                // Type 2 is posted for subscribers to act on. The button then stays disabled until
                // a TrendDetailNotifyEvent of type 7 re-enables it, which blocks repeated taps in
                // between.
                TopicDetailNotifyEvent event2 = new TopicDetailNotifyEvent(trend_id, 2);
                DevRing.busManager().postEvent(event2);
                setThumbsUpButtonEnable(false);
                break;
            }
            case R.id.tv_topic_share: {

                if (mTopicData == null) {
                    getTopicDetail();
                    return;
                }
                // Builds a type 1 share bean from the topic itself, using the topic head image as
                // the only picture and adding the member and trend counts.
                TopicTypeBean bean2 = new TopicTypeBean();
                bean2.setAvatar(mTopicData.getCreator().getAvatar());
                bean2.setNick_name(mTopicData.getCreator().getNick_name());
                bean2.setId(mTopicData.getId());
                bean2.setContent(mTopicData.getName());
                List<String> list = new ArrayList<>();
                list.add(mTopicData.getHead());
                bean2.setImages(list);
                bean2.setType(1);
                bean2.setUser_id(mTopicData.getCreator().getId());
                bean2.setMember_count(mTopicData.getMember_count());
                bean2.setTrend_count(mTopicData.getTrend_count());
                bean2.setTopicId(mTopicData.getId());
                BottomPopUpShareDialog bottomPopUpShareFragment = new BottomPopUpShareDialog(bean2, 1);//type 1 话题 2动态
                bottomPopUpShareFragment.show(getSupportFragmentManager(), "");

                break;
            }
            default:
                break;

        }
    }

    /**
     * Opens the topic's group chat. The creator is stopped while the group has at most one member.
     * A user who is allowed to join goes through joinEnterChat; otherwise the existing group chat
     * session opens directly, or nothing happens when the topic has no group chat.
     */
    private void intoJoinChat() {
        int creatId = mTopicData.getCreator().getId();
        RingLog.i("wwwwwewewe  EpoApplication.getUserId() = " + EpoApplication.getUserId_2()
                + "  \n     creatId = " + creatId + "\n  圈人数 mGroupMemberCount = " + mGroupMemberCount);


        // The user id is compared as a string with the creator id. Because mGroupMemberCount is 0
        // until getGroupInfo answers, an early tap by the creator also lands here.
        if (EpoApplication.getUserId_2().equals(String.valueOf(creatId)) && mGroupMemberCount <= 1) {
            RingToast.show2("圈聊尚未创建成功");

            return;
        }

        if (mTopicData.isIs_can_join()) {
            joinEnterChat();
        } else {
            TopicDetailBean.GroupchatBean groupchat = mTopicData.getGroupchat();
            if (groupchat == null) {
                return;
            }
            SessionBean bean = new SessionBean();
            bean.setTitle(groupchat.getName());
            bean.setSession_id(groupchat.getSession_id());
            bean.setSessionType(1);
            bean.setId(groupchat.getId());
            Intent intent1 = new Intent(this, GroupChatDetailsActivity.class);
            intent1.putExtra("SessionBean", bean);
            startActivity(intent1);
        }
    }

    /**
     * 获取话题详情
     */
    public void getTopicDetail() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("topic_id", topic_id);
        RingLog.i("getTopicDetailaaaa  topic_id = " + topic_id);
        // Runs the request on the IO scheduler and delivers the result on the main thread, so
        // onResult can touch views directly.
        DevRing.httpManager().getService(UserService.class)
                .getTopicDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicDetailBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicDetailBean> result) {
                        RingLog.i("getTopicDetailaaaa  onResult = " + result.getErrcode()
                                + "\n" + result.getData());
                        // A null payload leaves the views untouched, but mTopicData is still
                        // overwritten with null; the follow and share handlers check for that.
                        mTopicData = result.getData();
                        if (mTopicData != null) {
                            // The group member count is fetched separately, and only when a group
                            // chat with a non-zero id exists.
                            if (!ObjectUtils.isEmpty(mTopicData.getGroupchat()) && mTopicData.getGroupchat().getId() != 0) {
                                int circleId = mTopicData.getGroupchat().getId();
                                getGroupInfo(circleId);
                            }
                            if (mTopicData.isIs_show_join()) {
                                //展示圈聊
                                tv_into_chat.setVisibility(View.VISIBLE);
                            } else {
                                tv_into_chat.setVisibility(View.GONE);
                            }

                            TopicDetailBean.CreatorBean creatorBean = mTopicData.getCreator();
                            GlideUtils.loadCircleImageView(mActivity, mTopicData.getHead(), img_head,
                                    mTopicData.getId());
                            tvTitle.setText(mTopicData.getName());
                            if (creatorBean != null) {
                                tv_owner_name.setText(creatorBean.getNick_name());
                            }
                            // isOwner, hasMine and isManager must be set before initPager runs
                            // below, because it reads them to choose the tabs and the fragment
                            // flags.
                            isOwner = mTopicData.isIs_creator();
                            // Counts are shown as 动态N | 成员M; for example, 12 trends and 3 members
                            // give 动态12 | 成员3.
                            tv_trend_num.setText("动态" + mTopicData.getTrend_count() + " | 成员" + mTopicData.getMember_count());
                            tvTopiShare.setText(mTopicData.getRelay_count() > 0 ?
                                    NumberUtils
                                            .formatNum(mTopicData.getRelay_count(), false)
                                    : "");
                            hasMine = mTopicData.isHave_my_trends();
                            isManager = mTopicData.isIs_manage();
                            // Only the visibility depends on the role here; the scroll listener
                            // later swaps the icon for the collapsed or expanded style.
                            if (isManager || isOwner) {
                                imgMore.setImageResource(R.mipmap.topic_setup_white);
                                imgMore.setVisibility(View.VISIBLE);
                            } else {
                                imgMore.setImageResource(R.mipmap.topic_setup_white);
                                imgMore.setVisibility(View.INVISIBLE);
                            }
                            boolean is_follow = mTopicData.isIs_follow();
                            tv_follow.setText(is_follow ? "已关注" : "关注");
                            // The follow button is in the selected state while the topic is not
                            // followed.
                            tv_follow.setSelected(!is_follow);
                            mTopicData.getGroupchat();
                            // Owners never see a follow button for their own topic.
                            if (isOwner) {
                                tv_follow.setVisibility(View.GONE);
                            }
                            // A custom background is loaded as a bitmap; without one, a fixed
                            // stock image is chosen from the topic id.
                            if (!StringUtils.isEmpty(mTopicData.getBackground())) {
                                DevRing.imageManager()
                                        .getBitmap(mActivity, mTopicData.getBackground(),
                                                new ImageListener<Bitmap>() {
                                                    @Override
                                                    public void onSuccess(Bitmap result) {
                                                        // The bitmap is applied through runOnUiThread, so
                                                        // the view is touched on the UI thread whichever
                                                        // thread the callback runs on.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Drawable drawable = new BitmapDrawable(result);
                                                                layout_appbar.setBackground(drawable);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFail(Throwable error) {
                                                    }
                                                });
                            } else {
                                setRandomBackground();
                            }
                            // Called on every successful fetch, but it builds the tabs only the
                            // first time.
                            initPager();
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        // On failure only the progress dialog is dismissed, and the screen keeps
                        // whatever it showed before.
                        RingLog.i("getTopicDetailaaaa  onError = " + error.errorType
                                + "\n" + error.httpMessage);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Looks up the group chat's circle to learn its member count. An error, a non-zero error code
     * or empty data leaves the previous count in place.
     */
    private void getGroupInfo(int groupId) {
        DevRing.httpManager()
                .getService(ApiService.class)
                .getCircledetails(String.valueOf(groupId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupInfoBean>>() {

                    @Override
                    public void onResult(HttpResult<GroupInfoBean> result) {
                        if (result.getErrcode() == 0 && !ObjectUtils.isEmpty(result.getData())) {
                            mGroupInfo = result.getData();
                            if (!ObjectUtils.isEmpty(mGroupInfo)) {
                                mGroupMemberCount = mGroupInfo.getCount();
                            }

                        }

                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onError(HttpThrowable error) {

                    }
                });
    }

    /**
     * Picks one of five stock backgrounds by topic_id % 5, so the same topic always gets the same
     * image; for example, id 12 gives 2, which is the third image. A negative id gives a negative
     * remainder, matches no case and leaves the background unchanged.
     */
    private void setRandomBackground() {
        int b = topic_id % 5;
        switch (b) {
            case 0:
                layout_appbar.setBackgroundResource(R.mipmap.topic_detail_background1);
                break;
            case 1:
                layout_appbar.setBackgroundResource(R.mipmap.topic_detail_background2);
                break;
            case 2:
                layout_appbar.setBackgroundResource(R.mipmap.topic_detail_background3);
                break;
            case 3:
                layout_appbar.setBackgroundResource(R.mipmap.topic_detail_background4);
                break;
            case 4:
                layout_appbar.setBackgroundResource(R.mipmap.topic_detail_background5);
                break;
        }
    }

    /**
     * Reacts to trend events by type code: 1 clears the comment box, restores its hint and hides
     * the keyboard; 2 copies the liked state onto the button; 6 shows the given text as the hint
     * and opens the keyboard; 7 enables or disables the like button. Other types are ignored. This
     * subscriber uses EventBus's default delivery, so it runs on the posting thread.
     */
    @Subscribe
    public void trendDetailChangeEvent(TrendDetailNotifyEvent event) {
        switch (event.getType()) {
            case 1: {
                etWriteComment.setText("");
                etWriteComment.setHint(getResources().getString(R.string.str_write_comment));
                hideKeyboard(etWriteComment);
                break;
            }
            case 2: {
                tv_keyboard_thumbs_up.setSelected(event.isValue());
                break;
            }
            case 6: {
                etWriteComment.setHint(event.getMsg());
                showKeyboard(etWriteComment);
                break;
            }
            case 7: {
                setThumbsUpButtonEnable(event.isValue());
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that v belongs to; a null input manager is
        // skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(EditText editText) {
        // The field is made focusable and focused first, because showSoftInput opens the keyboard
        // only for the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 关注话题，joinGroup为1时关注成功后进入圈聊
     */
    private void followTopic(int joinGroup) {
        // Sends the follow request with the join flag. On success it refetches the topic so the
        // follow button and counts update, and it enters the chat only when joinGroup is 1. A
        // blocking progress dialog covers the request and is dismissed on either outcome.
        showProgressDialog(false);
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("topic_id", topic_id);
        map.put("join_group", joinGroup);

        DevRing.httpManager().getService(UserService.class)
                .topicJoin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        dismissProgressDialog();
                        RingToast.show2("关注成功");
                        getTopicDetail();
                        if (joinGroup == 1) {
                            joinEnterChat();
                        }
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        dismissProgressDialog();
                        RingToast.show2(error.httpMessage);
                    }
                });
    }


    /**
     * Reports a help value to the server with every field sent as a string; the response and any
     * error are ignored, so a failed report is not retried.
     */
    public void helpValue(int eventId, int count, int eventType) {
        Map map = new HashMap<>();
        map.clear();
        map.put("event_id", "" + eventId);
        map.put("event_type", "" + eventType);
        map.put("count", "" + count);

        DevRing.httpManager()
                .getService(UserService.class)
                .addHelpValue(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {

                    @Override
                    public void onResult(HttpResult result) {

                    }

                    @Override
                    public void onError(HttpThrowable error) {

                    }
                });
    }

    /**
     * 走加入圈子聊天流程
     */
    private void joinEnterChat() {
        // Asks the server to join this topic's group chat. When a session comes back, it opens the
        // group chat screen marked as a first entry and passes the topic bean; a null payload only
        // closes the dialog.
        showProgressDialog(false);
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("topic_id", topic_id);
        DevRing.httpManager()
                .getService(UserService.class)
                .topicJoinEnterChat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicJoinChatBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicJoinChatBean> result) {
                        dismissProgressDialog();
                        TopicJoinChatBean bean = result.getData();
                        if (bean != null) {
                            SessionBean sessionBean = new SessionBean();
                            sessionBean.setTitle("");
                            sessionBean.setSession_id(bean.getSession_id());
                            sessionBean.setSessionType(1);
                            sessionBean.setId(bean.getId());
                            Intent intent = new Intent(mActivity, GroupChatDetailsActivity.class);
                            intent.putExtra("SessionBean", sessionBean);
                            intent.putExtra("first_enter", true);
                            intent.putExtra("TopicBean", mTopicData);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable error) {
                        dismissProgressDialog();
                        RingToast.show2(error.httpMessage);
                    }
                });
    }

    @Subscribe
    public void topicImageChangeEvent(TopicImageChangeEvent event) {
        // Type 1 reloads the round head image from the new URL. Type 2 stores the new background
        // URL on the topic and reloads the app bar background. Both read mTopicData, so they
        // expect the topic to have loaded.
        if (event.getType() == 1) {
            GlideUtils.loadCircleImageView(this, event.getUrl(), img_head, mTopicData.getId());
        } else if (event.getType() == 2) {
            mTopicData.setBackground(event.getUrl());
            DevRing.imageManager().getBitmap(mActivity, mTopicData.getBackground(),
                    new ImageListener<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Drawable drawable = new BitmapDrawable(result);
                                    layout_appbar.setBackground(drawable);
                                }
                            });
                        }

                        @Override
                        public void onFail(Throwable error) {
                        }
                    });
        }
    }

    @Subscribe
    public void noHotEvent(TopicNoHotEvent event) {
        // Without a 当前 tab, index 1 is 最新, so a topic with no hot trends switches to the latest
        // list; with a 当前 tab, index 1 would be 热门, hence the guard.
        if (!hasCurrent) {
            Log.d("TopicNoHotEvent", event.getClass().toString());
            vpContent.setCurrentItem(1);
        }
    }

    @Subscribe
    public void refreshTopicDetail(TopicDetailRefreshEvent event) {
        // Refetches the header data; the tabs are not rebuilt, because initPager returns once they
        // exist.
        getTopicDetail();
    }


    private void setThumbsUpButtonEnable(boolean isEnable) {
        tv_keyboard_thumbs_up.setEnabled(isEnable);
    }

    @Subscribe
    public void likeLongAnimate(LikeLongAnimateEvent event) {
        // Drives the long-press help animation in two phases keyed by the event type: 0 starts it,
        // and any other type stops it and records how far the count got. Progress per trend is
        // kept in preferences under eventType-eventId and capped at 100.
        isLongAnim = true;
        if (event.getType() == 0) {

            // For example, event type 1 and trend 57 give the key "1-57"; a stored value of 100 or
            // more blocks the animation and shows a toast.
            String key = event.getEventType() + "-" + event.getEventId();
            int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "down key" + key + "value" + oldHelpValue);
            if (oldHelpValue >= 100) {
                RingToast.show("助力值已满");
                return;
            }
            helpAnimaRunning = true;
            // The Lottie view is positioned relative to the pressed button's window location,
            // which the event carries.
            animationView.setX(event.getLocation()[0] - 100 - 41);
            animationView.setY(event.getLocation()[1] - 300 - 96);
            animationView.setImageAssetsFolder("images/");
            // Plays the looping like_long asset with images from images/ until the stop branch
            // cancels it.
            animationView.setAnimation("like_long.json");
            animationView.loop(true);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // 从已有助力值开始逐帧添加数字图片
            for (int i = oldHelpValue; i < 100; i++) {
                // Each frame is the drawable at index i of AnimUtils' list and lasts 40 ms; a
                // stored value of 30 gives 70 frames, covering indexes 30 to 99.
                animationDrawable.addFrame(getResources().getDrawable(AnimUtils.getLongLikeDrawable().get(i)), 40);
            }
            // The number view sits near the same press location and shows the frame counter as its
            // background.
            animationNumber.setVisibility(View.VISIBLE);
            animationNumber.setX(event.getLocation()[0] - 110 - 0);
            animationNumber.setY(event.getLocation()[1] - DensityUtil.dp2px(50) - 0);
            animationNumber.setBackground(animationDrawable);
            // Set to one-shot so the counter stops on its last frame instead of looping.
            animationDrawable.setOneShot(true);
            animationDrawable.start();//开始播放
            RingLog.d("animationView", "count" + animationDrawable.getNumberOfFrames());


            // The total play time is the sum of the frame durations, for example 70 frames × 40 ms
            // = 2800 ms. When it elapses, the runnable posts the stop event itself, so a hold past
            // the end stops on the final frame.
            int countTime = 0;
            int count = animationDrawable.getNumberOfFrames();
            for (int i = 0; i < count; i++) {
                countTime += animationDrawable.getDuration(i);
            }
            RingLog.d("animationView", "duration:" + countTime);

            int finalCountTime = countTime;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // longClicked is cleared first so the later finger release does not post a
                    // second stop event from onTouch.
                    longClicked = false;
                    handler.removeCallbacksAndMessages(null);
                    RingLog.d("animationView", "postDelayed");
                    DevRing.busManager().postEvent(new LikeLongAnimateEvent(event.getLocation(), 1, event.getEventId(), event.getEventType()));
                }
            }, finalCountTime);
        } else {
            // Ignores a stop event when nothing is running, for example after the full-value early
            // return or once the timed stop has already run.
            if (!helpAnimaRunning) return;
            handler.removeCallbacksAndMessages(null);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            // The current frame is found by identity in the frame list, and position is the number
            // of frames shown, so stopping on frame index 9 gives 10. If no frame matches,
            // position stays 0.
            AnimationDrawable animationDrawable = (AnimationDrawable) animationNumber.getBackground();
            Drawable lastFrame = animationDrawable.getCurrent();
            int position = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                if (animationDrawable.getFrame(i) == lastFrame) {
                    position = i + 1;
                    RingLog.d("animationView", "position:" + position + ",count" + animationDrawable.getNumberOfFrames());
                    break;
                }
            }

            // The count reached is sent to the server and then added to the stored value; for
            // example, an old value of 30 plus 10 gives 40, while 95 plus 10 is capped at 100 and
            // also shows the full-value toast.
            helpValue(event.getEventId(), position, event.getType());
            String key = event.getEventType() + "-" + event.getEventId();
            int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
            int newHelpValue = oldHelpValue + position;
            if (newHelpValue >= 100) {
                newHelpValue = 100;
            }
            PrefUtils.setInt(mActivity, key, newHelpValue);
            RingLog.d("animationView", "key" + key + "oldHelpValue" + oldHelpValue + ";newHelpValue" + newHelpValue);
            if (newHelpValue >= 100) {
                RingToast.show("助力值已满");
            }
            animationNumber.setVisibility(View.GONE);
            helpAnimaRunning = false;
        }


    }

    @Subscribe
    public void TopicNameChangeEvent(TopicNameChangeEvent event) {
        // Empty names are ignored, so the title keeps its last value.
        if (!ObjectUtils.isEmpty(event.getName())) {
            tvTitle.setText(event.getName());
        }
    }

    /**
     * The only subscriber here with main-thread delivery. On a share-success message it increments
     * the snapshot taken by the trend share click and shows the raw, unformatted count; without
     * that snapshot nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent messageEvent) {
        if ("Event_Topic_Share_Success".equals(messageEvent.getType())
                && !ObjectUtils.isEmpty(mTopicData) && mTrendDetailBean != null) {
            mTrendDetailBean.setRelay_count(mTrendDetailBean.getRelay_count() + 1);
            tvCommentShare.setText("" + mTrendDetailBean.getRelay_count());
        }
    }


    /**
     * Set by a long click and read on release. Both the release and the timed stop clear it, so
     * each long press posts at most one stop event from onTouch.
     */
    boolean longClicked = false;

    @Override
    public boolean onLongClick(View v) {
        longClicked = true;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // The location is raised by the button's height so the animation appears above the button;
        // returning true consumes the long click, so no ordinary click follows it.
        location[1] = location[1] - v.getMeasuredHeight();
        LikeLongAnimateEvent likeLongAnimateEvent = new LikeLongAnimateEvent(location, 0, trend_id, 1);
        DevRing.busManager().postEvent(likeLongAnimateEvent);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            // A cancel is treated like a release, so a gesture taken over by a parent view still
            // ends the animation.
            case MotionEvent.ACTION_CANCEL:
                if (longClicked) {
                    Log.d("ontouchevent", action + "");
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    LikeLongAnimateEvent longAnimateEvent = new LikeLongAnimateEvent(location, 1, trend_id, 1);
                    DevRing.busManager().postEvent(longAnimateEvent);
                }
                // On release after a long press an unliked button also posts the like event; a
                // short press posts it through the click handler.
                if (!v.isSelected()
                        && event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    // 未点赞时发送点赞事件
                    TopicDetailNotifyEvent event2 = new TopicDetailNotifyEvent(trend_id, 2);
                    DevRing.busManager().postEvent(event2);
                }
                longClicked = false;
                break;
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches when the user comes back, for example from the manager screen, so header edits
        // made there show up.
        getTopicDetail();
    }

}
