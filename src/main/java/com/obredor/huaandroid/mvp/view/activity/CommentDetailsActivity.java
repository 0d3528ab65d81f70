/*
 * Shows one comment on a topic, lets the user reply to it or to replies under it, like it, share
 * it and copy its text. The reply id from the Intent drives the first detail request. The
 * presenter's success callback keeps the result in mTrendReplyDetailBean, fills the header and
 * then builds the reply pager and tab indicator, which depend on that bean. Reply, like and delete
 * requests go through the presenter, and their callbacks change the local counts in place instead
 * of reloading. A long press on either like button runs an event-bus driven animation that adds to
 * a per-comment value stored in preferences, capped at 100.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerCommentDetailsActivityComponent;
import com.obredor.huaandroid.di.module.activity.CommentDetailsActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.CommentDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.CommentDetailsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessPagerAdapter;
import com.obredor.huaandroid.mvp.view.fragment.ReplyCommentFragment;
import com.obredor.huaandroid.mvp.view.fragment.ThumbsUpCommentFragment;
import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.obredor.huaandroid.mvp.view.widget.TipsDialog;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.AppUtil;
import com.obredor.huaandroid.util.CourseNavigatorAdapter;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PrefUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题评论详情页
 */
public class CommentDetailsActivity extends BaseActivity<CommentDetailsPresenter> implements ICommentDetailsView, View.OnTouchListener, View.OnLongClickListener {
    /**
     * 话题id
     */
    public static final String IntentValue_Trend_Id = "trend_id";
    /**
     * Intent key for the id of the comment shown here; it is also the id sent with like-animation
     * and deletion events.
     */
    public static final String IntentValue_Reply_Id = "reply_id";
    /**
     * Intent key for an optional image URL; when present it becomes the only image in the shared
     * item.
     */
    public static final String IntentValue_Trend_url = "trend_url";

    @BindView(com.chs.filepicker.R.id.img_left)
    ImageButton imgLeft;
    @BindView(com.chs.filepicker.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_avatar)
    CustomCircleImage imgAvatar;
    @BindView(R.id.iv_master)
    ImageView ivMaster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_others_name)
    TextView tvOthersName;
    @BindView(R.id.tv_comment_title)
    ExpandableTextView tvCommentTitle;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_thumbs_up)
    TextView tvThumbsUp;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.lv_comment_comment)
    RecyclerView lvCommentComment;
    @BindView(R.id.ll_comment_title)
    LinearLayout llCommentTitle;
    @BindView(R.id.et_write_comment)
    EditText etWriteComment;
    @BindView(R.id.tv_comment_share)
    TextView tvCommentShare;
    @BindView(R.id.tv_keyboard_thumbs_up)
    TextView tvKeyboardThumbsUp;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    @BindView(R.id.topic_animation_view)
    LottieAnimationView topicAnimationView;
    @BindView(R.id.comment_animation_view)
    LottieAnimationView commentAnimationView;

    /**
     * Tab titles for the indicator; index 0 holds the reply-count title, which add and delete
     * handling replace in place.
     */
    private List<String> mTitles;
    private int trend_id;
    private int reply_id;
    private String trend_url;
    /**
     * page, pageSize and isLoading are passed unchanged to every detail request; no shown code
     * reassigns them.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isLoading = true;
    private ThumbsUpCommentFragment mThumbsUpCommentFragment;

    private ThumbsUpCommentFragment mShareCommentFragment;
    private CommonNavigator mCommonNavigator;
    private CourseNavigatorAdapter mAdapter;
    private ReplyCommentFragment mReplyCommentFragment;
    private boolean mIsChild; //是否是楼中楼回复

    /**
     * Target of a nested reply, set by the reply fragment's callback and read only while mIsChild
     * is true.
     */
    private int child_reply_id;
    private String child_nickName;
    /**
     * Null until the first successful detail load; share, like and long-press copy test it before
     * use.
     */
    private TrendReplyDetailBean mTrendReplyDetailBean;
    private boolean mIsCanSend = true;//是否可以发送消息(在消息未返回之前不能重复发送)
    /**
     * Runs the timer that ends a long-press like animation; its callbacks are cleared all at once
     * with removeCallbacksAndMessages(null).
     */
    private Handler handler;

    /**
     * Injects the presenter through the Dagger component, then reads the Intent extras; a missing
     * id becomes 0.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerCommentDetailsActivityComponent.builder().commentDetailsActivityModule(new CommentDetailsActivityModule(this)).build().inject(this);
        trend_id = getIntent().getIntExtra(IntentValue_Trend_Id, 0);
        reply_id = getIntent().getIntExtra(IntentValue_Reply_Id, 0);
        trend_url = getIntent().getStringExtra(IntentValue_Trend_url);
        tvTitle.setText(getString(R.string.comment_details));
        // The RecyclerView stays hidden; replies appear in the pager fragment built after loading.
        lvCommentComment.setVisibility(View.GONE);
        mTitles = new ArrayList<>();
        handler = new Handler();
    }

    /**
     * First detail request for reply_id; it does nothing if injection left no presenter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        if (mPresenter != null) {
            mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
        }
    }

    /**
     * Marks the long press so onTouch can end it when the finger lifts, and posts a start event
     * (type 0) placed one view height above the button, e.g. top 800 and height 60 give y 740.
     * Returning true consumes the long press, so Android does not also fire a click on release.
     */
    @Override
    public boolean onLongClick(View v) {
        longClicked = true;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        location[1] = location[1] - v.getMeasuredHeight() ;//Y轴
        DevRing.busManager().postEvent(new CommentDetailLikeLongAnimateEvent(location, 0, reply_id, 2));
        return true;
    }

    @Override
    protected void initEvent() {

        // Enter on the keyboard sends the typed reply.
        etWriteComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_SEND) {

                    // mIsCanSend blocks a second send while one is pending; both add callbacks set
                    // it back to true. With no presenter the flag never drops.
                    if (mIsCanSend) {
                        String commentContent = etWriteComment.getText().toString().trim();
                        if (ObjectUtils.isEmpty(commentContent)) {
                            RingToast.show("请输入回复内容");
                        } else {
                            if (mPresenter != null) {
                                // A nested reply goes to child_reply_id, with "@nickname："
                                // prepended to the text; otherwise it goes to the main comment.
                                if (mIsChild) {
                                    mPresenter.trendReplyAdd(trend_id, child_reply_id, 1, "@" + child_nickName + "：" + commentContent);
                                } else {
                                    mPresenter.trendReplyAdd(trend_id, reply_id, 1, commentContent);
                                }
                                mIsCanSend = false;
                            }
                        }
                    }

                    // Send-type actions are consumed even when blocked or empty, so the keyboard
                    // does not run its own default action.
                    return true;
                }
                return false;
            }
        });
        // A long press on the comment body copies its text; before loading it does nothing but
        // still consumes the press.
        llCommentTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mTrendReplyDetailBean != null) {
                    AppUtil.copyContent(mActivity,mTrendReplyDetailBean.getMain_reply_dict().getContent());
                }
                return true;
            }
        });
        // Both like buttons share this activity's long-click and touch handling, so the
        // hold-to-like flow is the same for each.
        tvKeyboardThumbsUp.setOnLongClickListener(this);
        tvKeyboardThumbsUp.setOnTouchListener(this);
        tvThumbsUp.setOnLongClickListener(this);
        tvThumbsUp.setOnTouchListener(this);
    }

    /**
     * Sets up the pager with the reply fragment and paging by swipe turned off. The offscreen
     * limit equals the fragment count, so all fragments stay alive.
     */
    private void initViewPage() {
        List<Fragment> fragments = getFragments();
        BusinessPagerAdapter fakeAdapter = new BusinessPagerAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setScroll(false);
        viewPager.setAdapter(fakeAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Builds the tab indicator over mTitles, so the title must be added before this call.
     * ViewPagerHelper.bind needs the pager's adapter to be set already, which is why initViewPage
     * runs first.
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(mActivity);

        mAdapter = new CourseNavigatorAdapter(mActivity, mTitles, null);
        mAdapter.setColors(R.color.orange);
        mAdapter.setLineHeight(3);
        mAdapter.setLineWidth(40);
        mAdapter.setYOff(0);
        mCommonNavigator.setAdapter(mAdapter);
        indicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Reads child_data and the creator flag from mTrendReplyDetailBean, so it may only run after a
     * successful load.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();


        mReplyCommentFragment = new ReplyCommentFragment(mTrendReplyDetailBean.getChild_data(), reply_id, mTrendReplyDetailBean.getMain_reply_dict().isIs_creator());
        fragments.add(mReplyCommentFragment);
        // The fragment reports which reply the user wants to answer. This switches sending to
        // nested mode, names the target in the hint and opens the keyboard.
        mReplyCommentFragment.setOnShowKeyBoardLitener(new ReplyCommentFragment.OnShowKeyBoardLitener() {
            @Override
            public void onShowKeyBoard(boolean isChild, int replyId, String nickName) {
                mIsChild = isChild;
                child_reply_id = replyId;
                child_nickName = nickName;
                etWriteComment.setHint(getString(R.string.reply) + "：" + nickName);
                showKeyboard(etWriteComment);
            }
        });
        return fragments;
    }

    /**
     * Public hook for switching the pager to the given page index.
     */
    public void SimplePagerListerner(int pagetNum) {
        viewPager.setCurrentItem(pagetNum);
    }

    /**
     * Handles the back, share, reply and both like buttons.
     */
    @OnClick({com.chs.filepicker.R.id.img_left, R.id.tv_comment_share, R.id.tv_reply, R.id.tv_share, R.id.tv_thumbs_up, R.id.tv_keyboard_thumbs_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chs.filepicker.R.id.img_left:
                finish();
                break;
            case R.id.tv_comment_share:
            case R.id.tv_share:
                // Sharing before the data has loaded only asks for the details again; the user
                // must tap again once they arrive.
                if (mTrendReplyDetailBean == null) {
                    mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
                    return;
                }
                TrendReplyDetailBean.MainReplyDictBean details = mTrendReplyDetailBean.getMain_reply_dict();
                if (details == null) {
                    return;
                } else {
                    // Copies creator, content and ids from the loaded comment into the item the
                    // share dialog takes; user_id is set to reply_id, and the image list stays
                    // empty without trend_url.
                    TopicTypeBean topicTypeBean = new TopicTypeBean();
                    topicTypeBean.setAvatar(details.getCreator().getAvatar());
                    topicTypeBean.setNick_name(details.getCreator().getNick_name());
                    topicTypeBean.setContent(details.getContent());
                    topicTypeBean.setId(details.getId());
                    List<String> list = new ArrayList<>();
                    if (!ObjectUtils.isEmpty(trend_url)) {
                        list.add(trend_url);
                    }
                    topicTypeBean.setImages(list);
                    topicTypeBean.setType(3);
                    topicTypeBean.setOid(trend_id);
                    topicTypeBean.setUser_id(reply_id);
                    topicTypeBean.setComment_nick_name(details.getCreator().getNick_name());
                    topicTypeBean.setTopicId(trend_id);
                    showBottomPopUpShareDialog(topicTypeBean);
                }
                break;
            case R.id.tv_reply:
                showKeyboard(etWriteComment);
                break;
            // The burst animation plays only when not yet liked (selected means liked). Clearing
            // listeners first stops repeated taps from stacking them, and the view hides itself at
            // fraction 1.0. operLike runs either way, so tapping an already liked button unlikes
            // it.
            case R.id.tv_keyboard_thumbs_up:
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
                operLike();
                break;
            case R.id.tv_thumbs_up:
                if (!view.isSelected()) {
                    commentAnimationView.setVisibility(View.VISIBLE);
                    commentAnimationView.playAnimation();
                    commentAnimationView.removeAllUpdateListeners();
                    commentAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (animation.getAnimatedFraction() == 1.0) {
                                commentAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                operLike();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the like state on the server: liked gives op_type 0 and not liked gives 1. Both
     * buttons stay disabled until a like callback comes back, so a second request cannot start
     * meanwhile.
     */
    private void operLike() {
        if (mTrendReplyDetailBean == null) {
            mPresenter.trendReplyDetail(reply_id, 1, page, pageSize, isLoading);
            return;
        }
        if (!ObjectUtils.isEmpty(mTrendReplyDetailBean.getMain_reply_dict())) {
            //操作点赞字段 1 点赞 0取消点赞
            int op_type = mTrendReplyDetailBean.getMain_reply_dict().isIs_like() ? 0 : 1;
            if (mPresenter != null) {
                mPresenter.trendReplylike(mTrendReplyDetailBean.getMain_reply_dict().getId(), op_type);
                setThumbsUpButtonEnable(false);
            }
        }
    }


    /**
     * Asks for confirmation and deletes only when the dialog button is pressed;
     * onCommentDeleteSuccess handles the result.
     */
    private void deleteComment(int commentId) {
        TipsDialog dialog = new TipsDialog(mActivity, "提示", "是否删除评论");
        dialog.show();
        dialog.setOnTipsDialogClickListener(view -> {
            if (mPresenter != null) {
                mPresenter.commentDelete(commentId);
            }
        });
    }
    /**
     * Handles string-typed bus events on the main thread and reads the loaded comment before
     * checking the type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent event) {
        String eventType = event.getType();
        TrendReplyDetailBean.MainReplyDictBean details = mTrendReplyDetailBean.getMain_reply_dict();
        switch (eventType) {
            default:
                break;
            // A finished share adds one to the share count and refreshes both share labels, which
            // stay blank at zero.
            case "Event_Comment_Share_Success":
                details.setRelay_count(details.getRelay_count() + 1);
                tvShare.setText(details.getRelay_count() > 0 ? NumberUtils.formatNum(details.getRelay_count(), false) : "");
                tvCommentShare.setText(details.getRelay_count() > 0 ? NumberUtils.formatNum(details.getRelay_count(), false) : "");
                break;
            // A deleted reply lowers the count, e.g. 5 to 4, and rewrites tab 0 as "回复·4" before
            // telling the indicator to redraw.
            case "Event_Commment_Reply_Delete":
                details.setReply_count(details.getReply_count() - 1);
                tvReply.setText(String.format("%s回复", NumberUtils.formatNum(details.getReply_count(), false)));

                mTitles.remove(0);
                mTitles.add(0, "回复·" + NumberUtils.formatNum(details.getReply_count(), false));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Stores the result for later handlers, fills the header and then builds the pager and
     * indicator.
     */
    @Override
    public void onTrendReplyDetailSuccess(TrendReplyDetailBean trendReplyDetailBean, MyHttpResult.PageBean pageBean) {
        mTrendReplyDetailBean = trendReplyDetailBean;

        TrendReplyDetailBean.MainReplyDictBean details = trendReplyDetailBean.getMain_reply_dict();
        // INVISIBLE rather than GONE keeps the badge's space in the layout when the comment is not
        // hot.
        ivMaster.setVisibility(details.isIs_hot() ? View.VISIBLE : View.INVISIBLE);
        tvName.setText(trendReplyDetailBean.getMain_reply_dict().getCreator().getNick_name());
        tvCommentTitle.setContent(trendReplyDetailBean.getMain_reply_dict().getContent());
        tvFloor.setText(String.format("%d楼", details.getFloor_no()));
        // create_time is in seconds; it is turned into a date string first and then into a
        // relative time.
        String time = TimeUtils.second2String(details.getCreate_time());
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(time) + " ·");
        tvReply.setText(String.format("%s回复", NumberUtils.formatNum(details.getReply_count(), false)));
        tvThumbsUp.setText(NumberUtils.formatNum(details.getLike_member_count(), false));
        // The selected state on both like buttons mirrors is_like; clicks and onTouch read it to
        // choose between like and unlike.
        tvThumbsUp.setSelected(details.isIs_like() ? true : false);
        tvKeyboardThumbsUp.setSelected(details.isIs_like() ? true : false);
        tvShare.setText(details.getRelay_count() > 0 ? NumberUtils.formatNum(details.getRelay_count(), false) : "");
        tvCommentShare.setText(details.getRelay_count() > 0 ? NumberUtils.formatNum(details.getRelay_count(), false) : "");
        GlideUtils.loadCircleImageView(this, details.getCreator().getAvatar(), imgAvatar, details.getCreator().getId());

        // Each success appends a title here, and the tab indicator depends on it.
        mTitles.add("回复·" + NumberUtils.formatNum(details.getReply_count(), false));
        initViewPage();
        initMagicIndicator();
    }

    /**
     * Shows the server message only when there is one.
     */
    @Override
    public void onTrendReplyDetailFail(int errorCode, String desc) {
        if (!TextUtils.isEmpty(desc)) {
            RingToast.show2(desc);
        }
    }

    /**
     * Re-enables the buttons and flips is_like locally instead of reloading, then moves the count
     * by one, e.g. 12 becomes 13 on like. The count is shown as a plain number here, not through
     * formatNum, and the change is broadcast with reply_id.
     */
    @Override
    public void onTrendReplylikeSuccess(Object response) {
        setThumbsUpButtonEnable(true);
        TrendReplyDetailBean.MainReplyDictBean todayData = mTrendReplyDetailBean.getMain_reply_dict();
        todayData.setIs_like(!todayData.isIs_like());
        tvThumbsUp.setSelected(todayData.isIs_like());
        tvKeyboardThumbsUp.setSelected(todayData.isIs_like());
        todayData.setLike_member_count(todayData.isIs_like() ? todayData.getLike_member_count() + 1 : todayData.getLike_member_count() - 1);
        tvThumbsUp.setText("" + todayData.getLike_member_count());
        DevRing.busManager().postEvent(new MessageEvent<Integer>("Event_Comment_Like", reply_id));
    }

    /**
     * Re-enables both buttons so the user can try again.
     */
    @Override
    public void onTrendReplylikeFail(int errorCode, String desc) {
        if (!ObjectUtils.isEmpty(desc)) {
            RingToast.show(desc);
        }
        setThumbsUpButtonEnable(true);
    }

    /**
     * Both like buttons always change together, so neither can start a request while the other's
     * is pending.
     */
    private void setThumbsUpButtonEnable(boolean enabled) {
        tvThumbsUp.setEnabled(enabled);
        tvKeyboardThumbsUp.setEnabled(enabled);
    }


    /**
     * After a reply is sent: the send lock is released, the count and tab 0 are raised by one, and
     * the fragment is told to refresh. The new reply is broadcast with trend_id. The input then
     * goes back to replying to the main comment with an empty field and a hidden keyboard.
     */
    @Override
    public void onTrendReplyAddSuccess(Object response) {
        mIsCanSend = true;
        TrendReplyDetailBean.MainReplyDictBean todayData = mTrendReplyDetailBean.getMain_reply_dict();
        todayData.setReply_count(todayData.getReply_count() + 1);
        tvReply.setText(String.format("%d回复", todayData.getReply_count()));
        mTitles.remove(0);
        mTitles.add(0, "回复·" + todayData.getReply_count());
        mAdapter.notifyDataSetChanged();
        mReplyCommentFragment.setNewData();
        MessageEvent<Integer> messageEvent = new MessageEvent<>("Event_Commment_Reply", trend_id);
        DevRing.busManager().postEvent(messageEvent);
        mIsChild = false;
        etWriteComment.setHint(getString(R.string.str_write_comment));
        etWriteComment.setText("");
        hideKeyboard(etWriteComment);
    }

    /**
     * Releases the send lock so the same text can be sent again.
     */
    @Override
    public void onTrendReplyAddFail(int errorCode, String desc) {
        RingToast.show(desc);
        mIsCanSend = true;
    }

    /**
     * Broadcasts the deleted comment's id on the bus, then closes the screen.
     */
    @Override
    public void onCommentDeleteSuccess(String data) {
        MessageEvent<Integer> messageEvent = new MessageEvent<>("Event_Comment_Delete", reply_id);
        DevRing.busManager().postEvent(messageEvent);
        finish();

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_comment_details;
    }

    /**
     * The field is made focusable and given focus first, because showSoftInput only opens a
     * keyboard for the focused view.
     */
    public void showKeyboard(EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * Uses the view's window token, so any view in this window closes the keyboard.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the bottom share sheet for the item built in onViewClicked.
     */
    private void showBottomPopUpShareDialog(TopicTypeBean topicTypeBean) {
        BottomPopUpShareDialog bottomPopUpShareDialog = new BottomPopUpShareDialog(topicTypeBean, 3);
        bottomPopUpShareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * True between a long press and the next finger-up, cancel or animation timeout; it decides
     * whether a release ends a hold-to-like.
     */
    boolean longClicked = false;

    /**
     * On finger-up or cancel after a long press, posts the stop event (type 1) and likes the
     * comment if it is not liked yet. Returning false lets the view keep its normal click and
     * long-click handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        Log.d("ontouchevent", "" + action);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (longClicked) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                DevRing.busManager().postEvent(new CommentDetailLikeLongAnimateEvent(location, 1, reply_id, 2));
                if(!v.isSelected()) {
                    operLike();
                }
            }
            longClicked = false;
        }
        return false;
    }

    /**
     * Type 0 starts the hold animation and any other type stops it. The preference key joins event
     * type and id, e.g. "2-57", and holds a value from 0 to 100.
     */
    @Subscribe
    public void dynamicDetailLikeLongAnimate(CommentDetailLikeLongAnimateEvent event) {
        if (event.getType() == 0) {
            String key = event.getEventType() + "-" + event.getEventId();
            int value = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "down key" + key + "value" + value);
            // Once the value is full, a hold shows only a toast and nothing animates.
            if (value >= 100) {
                RingToast.show("助力值已满");
                return;
            } else {
                animationView.setX(event.getLocation()[0] - 141);
                animationView.setY(event.getLocation()[1] - DensityUtil.dp2px(152));
                animationView.setImageAssetsFolder("images/");
                animationView.setAnimation("like_long.json");
                animationView.loop(true);
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                // The frame animation covers only the frames not yet reached, value through 99,
                // each lasting 40 ms. For example, value 30 gives 70 frames and 2800 ms.
                // AnimUtils' list must have at least 100 entries.
                AnimationDrawable drawable = new AnimationDrawable();
                List<Integer> list = AnimUtils.getLongLikeDrawable();
                for (int i = value; i < 100; i++) {
                    //添加每一帧，第一个参数是这一帧的图片，第二个参数是这一帧持续的时间
                    drawable.addFrame(getResources().getDrawable(list.get(i)), 40);
                }
                animationNumber.setVisibility(View.VISIBLE);
                animationNumber.setX(event.getLocation()[0] - 110);
                animationNumber.setY(event.getLocation()[1] - DensityUtil.dp2px(60));
                animationNumber.setBackground(drawable);
                drawable.setOneShot(true);
                //开始播放动画
                drawable.start();
                // The total frame time is summed so the timer fires exactly when the single run
                // ends.
                int duration = 0;
                for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
                    duration += drawable.getDuration(i);
                }
                RingLog.d("animationView", "duration:" + duration);
                // When the run ends on its own, this clears longClicked so the later finger-up
                // does not post a second stop, then posts the stop itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        longClicked = false;
                        handler.removeCallbacksAndMessages(null);
                        RingLog.d("animationView", "postDelayed");
                        DevRing.busManager().postEvent(new CommentDetailLikeLongAnimateEvent(event.getLocation(), 1, event.getEventId(), event.getEventType()));

                    }
                }, duration);
            }
        } else {
            // The pending timer is cancelled first so a manual stop and the timed stop cannot both
            // count.
            handler.removeCallbacksAndMessages(null);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            Drawable background = animationNumber.getBackground();
            // No frame animation on the view means no run was started, so there is nothing to add.
            if (!(background instanceof AnimationDrawable)) {
                animationNumber.setVisibility(View.GONE);
                return;
            }
            AnimationDrawable drawable = (AnimationDrawable) background;
            Drawable frame = drawable.getCurrent();
            int number = 0;
            // The number of frames shown is the current frame's index plus one; if no frame
            // matches, 0 is added.
            for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
                if (drawable.getFrame(i) == frame) {
                    number = i + 1;
                    break;
                }
            }
            String key = event.getEventType() + "-" + event.getEventId();
            int oldHelpValue = PrefUtils.getInt(mActivity, key, 0);
            // The frame count is added to the stored value and capped at 100, e.g. 30 plus a stop
            // at index 19 gives 50, while a full run of 70 frames gives 100.
            int newHelpValue = number + oldHelpValue;
            if(newHelpValue >= 100){
                newHelpValue = 100;
            }
            PrefUtils.setInt(mActivity, key, newHelpValue);
            RingLog.d("animationView", "key" + key + "oldHelpValue" + oldHelpValue + ";newHelpValue" + newHelpValue);
            if (newHelpValue >= 100) {

                RingToast.show("助力值已满");
            }
            drawable.stop();
            animationNumber.setVisibility(View.GONE);
        }
    }

}
