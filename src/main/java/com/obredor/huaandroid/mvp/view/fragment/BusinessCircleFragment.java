/*
 * Runs the business-circle tab: a chat-session list with a header of shortcuts, filters and
 * notification prompts, a paged shop list shown under filter 4, and a top bar that fades from user
 * info to a search box as the list scrolls. Dagger injects the adapter and layout manager first.
 * BusinessCirclePresenter is then asked for location, activity status, sessions and shops, and it
 * answers through the IBusinessCircleView callbacks, which rebuild the adapter from the shared
 * EpoApplication.mGroupChatDataList. Websocket broadcasts go through MyBroadcastReceiver and
 * MyHandler, which re-sort and redraw the list. After each change the unread total is summed again
 * and pushed to the launcher badge and the event bus.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.pugin.WhtcdvPlugin;
import com.obredor.huaandroid.di.component.fragment.DaggerBusinessCircleFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.BusinessCircleFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionDao;
import com.obredor.huaandroid.mvp.presenter.BusinessCirclePresenter;
import com.obredor.huaandroid.mvp.view.activity.AddFriendListActivity;
import com.obredor.huaandroid.mvp.view.activity.ApplyJoinCicleListActivity;
import com.obredor.huaandroid.mvp.view.activity.CaptureQrcodeActivity;
import com.obredor.huaandroid.mvp.view.activity.ChatAboutMineActivity;
import com.obredor.huaandroid.mvp.view.activity.CircleChatCreateActivity;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.GuideActivity;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.NewFriendActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.activity.SearchCircleActivity;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.addressbook.MainAddressBookActivity;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.adapter.GroupChatAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.BusinessCircleHeadView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.DensityUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.ConstUtils;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.skateboard.zxinglib.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 描述：商圈
 */
public class BusinessCircleFragment extends BaseFragment<BusinessCirclePresenter> implements IBusinessCircleView {

    /**
     * Message code that MyBroadcastReceiver sets and MyHandler switches on; it only needs to
     * differ from other codes sent to the same handler.
     */
    private static final int WHAT_WEBSOCKET = 8212;
    /**
     * Read again from preferences on every onResume; with isShowPer and the login state it decides
     * whether the guide screen opens.
     */
    private boolean isFirst;
    private boolean isAgree;
    private boolean isShowPer;

    private MyHandler handler;
    private MyBroadcastReceiver mBroadcastReceiver;

    @BindView(R.id.iv_tmp_activity)
    ImageView ivTmpActivity;
    @BindView(R.id.businesscircle_lin_chatlist)
    RecyclerView businesscircleLinChatlist;
    @Inject
    GroupChatAdapter mGroupChatAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ll_message_list)
    LinearLayout llMessageList;
    @BindView(R.id.lin_nologin)
    LinearLayout linNologin;
    @BindView(R.id.ivHead)
    AllRoundImage ivHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvComName)
    TextView tvComName;

    @BindView(R.id.refresh_chat)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Guard against opening two targets from quick repeated taps. An item click clears it, and it
     * is set back to true in onResume or by any click branch that stays on this screen.
     */
    private boolean stopReEnterChat = true;
    /**
     * Running unread total. upDateNoReadMsgNum rebuilds it from the shared list, and intentSession
     * lowers it in advance before that rebuild.
     */
    private int noReadMsgNum = 0;
    /**
     * First adapter position redrawn by notifyItemRangeChanged. It is taken from scrolling as the
     * first visible position minus 2, clamped to at least 1 so the header at position 0 is never
     * included.
     */
    private int topIndex = 1;
    /**
     * Item count passed to notifyItemRangeChanged, set to the last visible position plus 2 when
     * scrolling stops. The starting 15 covers the first screen before any scroll.
     */
    private int showCount = 15;


    /**
     * The "more functions" popup, built on the first tap of circles_bt_add and reused after that.
     */
    private PopupWindow moreFunctionPop;
    private View curLongClickView;
    /**
     * Long-press menu for chat rows, built once. Its click handlers are rebound on every long
     * press because each one closes over a different row and index.
     */
    private PopupWindow messagePop;
    /**
     * Raw screen coordinates of the last touch, written by onTouch. clickX sets the horizontal
     * offset of the long-press menu.
     */
    private float clickX, clickY;

    private BusinessCircleHeadView mHeadView;
    /**
     * True when the system lets the app post notifications, as set by setNotifiSetting. The header
     * prompt then asks for banner notifications instead of notifications in general.
     */
    private boolean openNotifi = false;
    /**
     * True when banner notifications are also on. The header prompt is then hidden and its buttons
     * do nothing.
     */
    private boolean openBannerNotifi = false;
    private boolean activityOpen;
    /**
     * Set from luck_draw in activityStatus. It enables the floating award icon that slides in
     * while scrolling and the jump from iv_tmp_activity.
     */
    private boolean awardOpen;

    /**
     * Relative page opened by the header's activity shortcut. activityStatus replaces it with the
     * server's app value when that value is not empty.
     */
    private String activityUrl = "channel/landing/active_home/";

    /**
     * Kept so that setCompanyName can be called before the views are bound; initData applies the
     * stored values later.
     */
    private String companyName;
    private boolean hasMoreCompany;

    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.ll_top_user_info)
    LinearLayout llTopUserInfo;
    @BindView(R.id.rl_top_center)
    RelativeLayout rlTopCenterLayout;

    /**
     * Zero until the first scroll event, then 250 px: the scroll distance over which the user info
     * fades out and the search box widens to full size.
     */
    private float scrollHeight;

    /**
     * Scroll offset summed from every dy. It is reset to 0 when the list content is swapped so
     * that the top-bar animation starts again from the top.
     */
    int y = 0;

    /**
     * Widths measured on the first scroll. The search box width is interpolated from
     * topSearchWidth to topCenterContentWidth.
     */
    private int topSearchWidth;
    private int topCenterContentWidth;

    /**
     * True once the search box has reached full size, so further scrolling past 250 px skips the
     * relayout. It starts as true.
     */
    private boolean topSearchShowEnd = true;


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_business_circle;
    }

    /**
     * Returns false so the base fragment does not defer loading until the tab is visible.
     */
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // Injection must run before initRecyclerView, which uses the injected adapter and layout
        // manager.
        DaggerBusinessCircleFragmentComponent.builder()
                .businessCircleFragmentModule(new BusinessCircleFragmentModule(BusinessCircleFragment.this))
                .build()
                .inject(this);
        if (mPresenter != null) {
            // 启动定位拿经纬度
            mPresenter.startLocation();
        }
        initRecyclerView();
        // The handler is created before the receiver is registered, so a broadcast never finds it
        // null.
        handler = new MyHandler(BusinessCircleFragment.this);
        initBroadcast();
        // Rounds the corners of the top-bar avatar by 16 dp, turned into pixels for this screen.
        ivHead.setRadius(DensityUtil.dp2px(16));

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;

        Log.d("ddddddddddd", dm.widthPixels + "  " + dm.heightPixels);
    }

    /**
     * Listens for the websocket broadcast action. The receiver is registered on the host activity
     * and removed again in onDestroy.
     */
    private void initBroadcast() {
        mBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.epoandroid.broadcate.websocket");
        mActivity.registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * Sets up the list: the header view must be attached before setAdapter so that it takes
     * adapter position 0. Because of it, every data index i matches adapter position i + 1.
     */
    private void initRecyclerView() {
        businesscircleLinChatlist.setLayoutManager(linearLayoutManager);


        // Zero durations make adds, changes, moves and removals show at once, with no animation,
        // during the frequent full refreshes.
        businesscircleLinChatlist.getItemAnimator().setAddDuration(0);
        businesscircleLinChatlist.getItemAnimator().setChangeDuration(0);
        businesscircleLinChatlist.getItemAnimator().setMoveDuration(0);
        businesscircleLinChatlist.getItemAnimator().setRemoveDuration(0);
        mHeadView = new BusinessCircleHeadView(mActivity);
        mGroupChatAdapter.setHeaderView(mHeadView);
        businesscircleLinChatlist.setAdapter(mGroupChatAdapter);

        // These three views live in the header, not in the fragment layout, so the ButterKnife
        // @OnClick binding cannot reach them. They are sent to onViewClicked by hand.
        mHeadView.findViewById(R.id.rl_search).setOnClickListener(v -> onViewClicked(v));
        mHeadView.findViewById(R.id.iv_filter_address_book).setOnClickListener(v -> onViewClicked(v));
        mHeadView.findViewById(R.id.iv_filter_at).setOnClickListener(v -> onViewClicked(v));

        // Handles taps on the header shortcuts. Nothing happens until the presenter is injected.
        mHeadView.setOnExpandClickListener(new BusinessCircleHeadView.OnExpandClickListener() {
            @Override
            public void onClickView(View view) {

                if (mPresenter == null) return;
                switch (view.getId()) {
                    // Shows the progress dialog first; the presenter then shows the sign-in
                    // dialog.
                    case R.id.ll_sign_in://签到
                        showProgressDialog(true);
                        mPresenter.showSignInDialog(mActivity);
                        break;
                    // Opens the activity page held in activityUrl, which may have been replaced by
                    // activityStatus, and logs the visit.
                    case R.id.iv_activity://活动
                        Intent intent = new Intent(mActivity, TreatWebViewActivity.class);
                        intent.putExtra("url", activityUrl);
                        startActivity(intent);
                        MobstatUtil.enterActivity(mActivity);
                        break;
                    case R.id.ll_health_code://健康码
                        // Opens a WeChat mini program through WeiXinUtil, passing the original id
                        // and no app id or path.
                        WeiXinUtil.openWXMinApp_Property_Payment(mActivity, "", "YOUR_WX_MINI_PROGRAM_ID", "");
                        break;
                    // The same prompt has two meanings. If notifications are off it opens the
                    // general notification settings; if they are on but banners are off it opens
                    // the banner settings; if both are on it does nothing.
                    case R.id.ll_notifi://开启通知
                        if (mPresenter != null) {
                            if (openNotifi) {
                                if (!openBannerNotifi) {
                                    mPresenter.goToNotificationBannerSetting(mActivity);
                                }
                            } else {
                                mPresenter.goToNotificationSetting(mActivity);
                            }
                        }
                        break;
                    // Dismisses the prompt by saving the matching flag as false plus the current
                    // time. setNotifiSetting then keeps the prompt hidden for the given number of
                    // days after that time.
                    case R.id.iv_notifi://取消通知
                        if (openNotifi) {
                            if (!openBannerNotifi) {
                                RingSPUtils.putBoolean("isOpenBannerNotifi", false);
                                RingSPUtils.putLong("isOpenBannerNotifiTime", new Date().getTime());
                            }
                        } else {
                            RingSPUtils.putBoolean("isOpenNotifi", false);
                            RingSPUtils.putLong("isOpenNotifiTime", new Date().getTime());
                        }
                        mHeadView.findViewById(R.id.ll_notifi).setVisibility(View.GONE);
                        break;
                    // Builds the prize-draw URL from BASE_URL and opens it in the Cordova web view
                    // through WhtcdvPlugin.getLoadUrl.
                    case R.id.ll_dui_jiang://兑奖
                        String ysb_url = Constants.BASE_URL + "channel/activity/draw/";
                        AppManagerUtil.jump(MyCordovaActivity.class, "Url", WhtcdvPlugin.getLoadUrl(ysb_url));
                        break;
                }
            }
        });
        // Filter changes from the header. Filter 4 swaps the adapter to the paged shop list and
        // allows load-more; every other filter lets the adapter filter its own chat data, and
        // load-more is turned off.
        mHeadView.setFilterListener(filter -> {
            y = 0;
            if (filter == 4) {
                mGroupChatAdapter.setNewInstance(mChatShopList);
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
            mGroupChatAdapter.filterData(filter);
            mGroupChatAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {
        // Applies a company name that arrived before the views were bound.
        setCompanyName(companyName, hasMoreCompany);

        //首次登陆显示加载动画
        if (EpoApplication.mGroupChatDataList.size() == 0) {
            // The progress dialog only shows when the shared session list is still empty, as it is
            // on a first login.
            showProgressDialog(true);
        }
    }


    /**
     * Called after login: shows progress and clears the adapter, so that onResume can reload data
     * for the new user.
     */
    public void loginSuccess() {
        showProgressDialog(true);
        if (mGroupChatAdapter != null) mGroupChatAdapter.reset();
    }

    public void showShopTab() {
        if (mHeadView != null) mHeadView.showShopTab();
    }

    /**
     * Opens the guide (guideType 1) only for a first visit, when the permission screen has already
     * been handled and the user is logged in.
     */
    private void showHit() {
        if (isFirst && !isShowPer && EpoApplication.isLogin()) {
            AppManagerUtil.jump(GuideActivity.class, "guideType", 1);
        }
    }

    @Override
    public void onResume() {
        // Preferences are read on each resume, so changes made on other screens take effect when
        // the user returns.
        isFirst = RingSPUtils.getBoolean("isCircleFirst", true);
        isAgree = RingSPUtils.getBoolean("isAgree", false);
        isShowPer = RingSPUtils.getBoolean("isShowPermission", true);

        // Both branches open the guide with guideType 1 when the same conditions hold; the first
        // one goes through showHit, which checks them again.
        if (isFirst && !isShowPer && EpoApplication.isLogin()) {
            if (!isAgree) {
                showHit();
            } else {
                AppManagerUtil.jump(GuideActivity.class, "guideType", 1);
            }
        }
        // Returning to this screen re-arms item clicks that were blocked while another screen was
        // open.
        stopReEnterChat = true;

        // Shows either the login prompt or the message list, never both, based on the login state.
        linNologin.setVisibility(EpoApplication.isLogin() ? View.GONE : View.VISIBLE);
        llMessageList.setVisibility(EpoApplication.isLogin() ? View.VISIBLE : View.GONE);
        reLoadData();

        // A 3-day quiet period applies to a dismissed prompt. setNotifiSetting calls the
        // presenter, so it is skipped until injection is done.
        if (mPresenter != null) {
            setNotifiSetting(3);
        }

        super.onResume();
    }

    /**
     * Decides whether the header's notification prompt shows and what it says. For example, with
     * day = 3, a general prompt dismissed 2 days ago stays hidden and one dismissed 4 days ago
     * returns. If notifications are on, the banner prompt follows the same rule, and nothing shows
     * when banners are already on. The method also sets openNotifi and openBannerNotifi, which the
     * prompt's click handlers read.
     */
    public void setNotifiSetting(int day) {
        TextView tvNotifi = mHeadView.findViewById(R.id.tv_notifi);
        RelativeLayout llNotifi = mHeadView.findViewById(R.id.ll_notifi);
        // The dismissal time is only read when the flag is false, and the flag becomes false only
        // when a dismissal is saved together with its time.
        if (!RingSPUtils.getBoolean("isOpenNotifi", true) && TimeUtils.getTimeSpan(new Date().getTime(), RingSPUtils.getLong("isOpenNotifiTime"), ConstUtils.TimeUnit.DAY) < day) {
            llNotifi.setVisibility(View.GONE);
            return;
        }
        if (mPresenter.isNotificationEnabled(mActivity)) {
            openNotifi = true;
            if (!RingSPUtils.getBoolean("isOpenBannerNotifi", true) && TimeUtils.getTimeSpan(new Date().getTime(), RingSPUtils.getLong("isOpenBannerNotifiTime"), ConstUtils.TimeUnit.DAY) < day) {
                llNotifi.setVisibility(View.GONE);
                return;
            }
            // Notifications are on, so only the banner prompt can remain.
            if (!mPresenter.checkNotification(mActivity)) {
                llNotifi.setVisibility(View.VISIBLE);
                openBannerNotifi = false;
                tvNotifi.setText("开启横幅弹出通知，提醒更及时");
            } else {
                openBannerNotifi = true;
                llNotifi.setVisibility(View.GONE);
            }

        } else {
            // Notifications are off: shows the general prompt, and openNotifi = false sends its
            // tap to the general settings.
            llNotifi.setVisibility(View.VISIBLE);
            openNotifi = false;
            tvNotifi.setText("开启消息通知，不错过重要消息");
        }
    }

    /**
     * Reloads the user's data, for logged-in users only: the name, the activity status, the
     * session list, the first shop page when none is cached, and the avatar.
     */
    public void reLoadData() {
        if (mPresenter != null && EpoApplication.isLogin()) {
            tvUserName.setText(EpoApplication.getUserName());
            mPresenter.requestActivityStatus();//请求活动状态
            // The session request is posted 200 ms later through the list view's queue, so it runs
            // after the current frame. Its result comes back through setAdapterData.
            llMessageList.postDelayed(new Runnable() {//获取聊天列表
                @Override
                public void run() {
                    if (mPresenter != null) mPresenter.getChatSessionList();
                }
            }, 200);
            // The shop list is fetched only once; later pages come from load-more, so a resume
            // does not reset paging.
            if (mChatShopList == null || mChatShopList.size() == 0) {
                mPresenter.chatShopList(false);
            }
            GlideUtils.loadCircleImageView(ivHead.getContext(), EpoApplication.getUserHead(), ivHead, EpoApplication.getUserId_2());
        }

    }

    @Override
    protected void initEvent() {

        // Load-more is only turned on while filter 4 shows shops. It asks the presenter for the
        // next page, which updateChatShop appends.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter != null) mPresenter.chatShopList(true);
            }
        });

        // Tracks the visible range for partial redraws, drives the floating award icon, and
        // animates the top bar from the summed scroll offset.
        businesscircleLinChatlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: when scrolling stops with positions 1 to 10 visible, showCount becomes
                // 12 and topIndex becomes -1, which is clamped to 1.
                showCount = linearLayoutManager.findLastVisibleItemPosition() + 2;
                topIndex = linearLayoutManager.findFirstVisibleItemPosition() - 2;
                if (topIndex <= 0) {
                    topIndex = 1;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is the change since the last callback, so y holds the total offset since it
                // was last reset.
                y += dy;
                if (awardOpen) {
                    // The 500 px threshold is strict both ways, so at exactly 500 neither branch
                    // runs. The visibility checks make each slide animation start only once per
                    // crossing.
                    if (y > 500 && ivTmpActivity.getVisibility() == View.GONE) {
                        ivTmpActivity.setVisibility(View.VISIBLE);
                        ivTmpActivity.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_from_right));
                    } else if (y < 500 && ivTmpActivity.getVisibility() == View.VISIBLE) {
                        ivTmpActivity.setVisibility(View.GONE);
                        ivTmpActivity.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_to_right));
                    }
                }

                // The widths are measured on the first scroll, when the layout has already been
                // laid out and measured.
                if (0 == scrollHeight) {
                    scrollHeight = 250;
                    topSearchWidth = llTopSearch.getWidth();
                    topCenterContentWidth = rlTopCenterLayout.getWidth();
                }
                float currentY = y;
                // Example: y = 125 gives percent 0.5. The user info gets alpha 0.5, and the search
                // box gets alpha 0.5 and a width halfway between its starting width and the full
                // center width.
                float percent = currentY / scrollHeight;

                float alpha = 1.0f - percent;
                llTopUserInfo.setAlpha(alpha);

                // Past 250 px the size is clamped to 100%. The first event past that point applies
                // it, and later events return early without touching the layout.
                if (percent > 1) {
                    if (topSearchShowEnd) return;
                    topSearchShowEnd = true;
                    percent = 1;
                } else {
                    topSearchShowEnd = false;
                }
                currentY = topSearchWidth + (topCenterContentWidth - topSearchWidth) * percent;
                llTopSearch.getLayoutParams().width = (int) currentY;
                llTopSearch.setAlpha(percent);
                llTopSearch.requestLayout();

                // At offset zero the search box is hidden, so only the user info shows at the top.
                if (y == 0)
                    llTopSearch.setVisibility(View.GONE);
                else
                    llTopSearch.setVisibility(View.VISIBLE);
            }
        });

        // Picks a target from the row's type string: chat rows open a session, manager rows open
        // the main drawer, shop rows open the shop page, and func, dashbord and app rows go to the
        // presenter or to WeChat. Unknown types show a toast.
        mGroupChatAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The BaseQuickAdapter listener gives the data index without the header, so it
                // indexes getData() directly.
                final GroupChatDataBean item = mGroupChatAdapter.getData().get(i);
                // Ignores taps while an earlier tap is still being handled.
                if (!stopReEnterChat) return;
                stopReEnterChat = false;

                int action;
                switch (item.getType()) {
                    case "chat":
                        action = 0;
                        break;
                    case "manager":
                        action = 5;
                        break;
                    case "shop":
                        action = 1;
                        break;
                    case "func":
                        action = 2;
                        break;
                    case "dashbord":
                        action = 3;
                        break;
                    case "app":
                        action = 4;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 1:
                        Intent intent = new Intent(Objects.requireNonNull(getActivity()), PersonalShopNewActivity.class);
                        intent.putExtra("memberid", "4");
                        String shopId = "";
                        // For circle shops the id has the form prefix_number: "c_42" gives "42",
                        // and any id that does not split into exactly two parts leaves shopId
                        // empty. For other shops the id is the URL text after the last "=", so
                        // "...?id=17" gives "17".
                        if (item.getShopType().equals("circle")) {
                            String[] temp = item.getId().split("_");
                            if (temp.length == 2) {
                                shopId = temp[1];
                            }
                            intent.putExtra("circle_id", shopId);
                        } else {
                            String url = item.getUrl();
                            shopId = url.substring(url.lastIndexOf("=") + 1);
                            intent.putExtra("brandId", shopId);
                        }
                        startActivity(intent);
                        MobstatUtil.enterShop(getContext(), "聊天列表", shopId);
                        break;
                    case 0:
                        intentSession(item, i);
                        break;
                    case 5:
                        // The drawer opens on this screen, so the click guard is re-armed at once.
                        // The time stamp marks the row as just used.
                        if (MainActivity.drawerLayout != null) {
                            MainActivity.drawerLayout.openDrawer(Gravity.LEFT);
                        }
                        item.setTimeStamp(System.currentTimeMillis() / 1000);
                        stopReEnterChat = true;
                        break;
                    case 4:
                    case 3:
                    case 2:
                        if (mPresenter != null) {
                            // App type 3 opens a WeChat mini program with the row's app id,
                            // original id and URL as the path.
                            if (item.getApp_type() == 3) {//小程序跳转

                                WeiXinUtil.openWXMinApp_Property_Payment(getContext(), item.getWechat().getApp_id(), item.getWechat().getOriginal_id(), item.getUrl());
                                stopReEnterChat = true;
                            } else {
                                // The presenter returns whether it opened something. If it did
                                // not, the guard is reset so the row can be tapped again.
                                boolean b = mPresenter.onClickFunc(item.getType(), item.getCode(), item.getUrl(), item.getTitle());
                                if (!b) {
                                    stopReEnterChat = true;
                                }
                            }
                            item.setTimeStamp(System.currentTimeMillis() / 1000);
                        }
                        break;
                    default:
                        RingToast.show("暂不支持此操作，请到PC端进行此操作!");
                        stopReEnterChat = true;
                        break;
                }
            }
        });
        // Only ll_chat_shop inside a row reports child clicks; it opens the shop linked to the
        // session.
        mGroupChatAdapter.addChildClickViewIds(R.id.ll_chat_shop);
        mGroupChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent();
                GroupChatDataBean item = mGroupChatAdapter.getData().get(i);
                String shopId = "";
                // Friend sessions (type 0): an id containing "zy_" has its first three characters
                // dropped, so "zy_88" gives brand "88". Otherwise the member id is used. Group
                // sessions (type 1) open the current user's shop page scoped to the group.
                if (item.getSessionType() == 0) {
                    intent.setClass(Objects.requireNonNull(getActivity()), PersonalShopNewActivity.class);
                    if (item.getId().contains("zy_")) {
                        shopId = item.getId().substring(3);
                        intent.putExtra("memberid", "4");
                        intent.putExtra("brandId", shopId);
                    } else {
                        shopId = "" + item.getMemberid();
                        intent.putExtra("memberid", shopId);
                    }

                } else if (item.getSessionType() == 1) {
                    intent.setClass(Objects.requireNonNull(getActivity()), PersonalShopNewActivity.class);
                    intent.putExtra("memberid", "" + EpoApplication.getUserId_2());
                    intent.putExtra("groupId", "" + item.getGroupinfo().getId());
                    shopId = "" + item.getGroupinfo().getId();
                }
                mActivity.startActivity(intent);
                MobstatUtil.enterShop(getContext(), "聊天列表", shopId);
            }
        });
        // Long press on a chat row shows the read, pin and delete menu. Other row types return at
        // once and the menu does not open. The method returns false in both cases.
        mGroupChatAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull final View view, final int i) {
                curLongClickView = view;
                final GroupChatDataBean item = mGroupChatAdapter.getData().get(i);
                if (!item.getType().equals("chat")) return false;
                // Highlights the pressed row. The popup's dismiss listener sets it back to white.
                curLongClickView.setBackgroundColor(getResources().getColor(R.color.searchbox_back));
                // The popup is focusable and touchable outside, with a background drawable, so a
                // tap outside closes it and fires the dismiss listener.
                if (messagePop == null) {
                    messagePop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_chatitemmenu, null);
                    messagePop.setContentView(contentView);
                    messagePop.setFocusable(true);
                    messagePop.setBackgroundDrawable(new BitmapDrawable());
                    messagePop.setOutsideTouchable(true);
                    messagePop.setAnimationStyle(R.attr.popupWindowStyle);
                    messagePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (curLongClickView != null) {
                                curLongClickView.setBackgroundColor(0xffffffff);
                            }
                        }
                    });
                    // Measures the content with no limits so its width and height are known before
                    // it is first shown, for the offset below.
                    contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                }

                // Places the menu above the row and to the left of the touch: the x offset is
                // clickX minus the menu width, and the y offset moves up by the row height plus
                // the menu height.
                messagePop.showAsDropDown(view, (int) clickX - messagePop.getContentView().getMeasuredWidth(), -view.getHeight() - messagePop.getContentView().getMeasuredHeight());
                TextView signNotRead = messagePop.getContentView().findViewById(R.id.popup_chatitemmenu_tv_signnotread);
                TextView stickChat = messagePop.getContentView().findViewById(R.id.popup_chatitemmenu_tv_stickchat);
                TextView deleteChat = messagePop.getContentView().findViewById(R.id.popup_chatitemmenu_tv_delectchat);

                // Rows with unread messages offer "mark read", which sets the count to 0. Other
                // rows offer "mark unread", which raises 0 to 1. Both save the row, redraw it at i
                // + 1 to skip the header, and sum the badge again.
                if (item.getCount() > 0) {
                    signNotRead.setText("标记已读");
                    signNotRead.setOnClickListener(v -> {
                        item.setCount(0);
                        ChatSessionDao.getInstance().updateOrInsert(item);
                        mGroupChatAdapter.notifyItemChanged(i + 1);//刷新布局
                        if (messagePop != null && messagePop.isShowing()) {
                            messagePop.dismiss();
                        }
                        upDateNoReadMsgNum();
                    });
                } else {
                    signNotRead.setText("标记未读");
                    signNotRead.setOnClickListener(v -> {
                        item.setCount(item.getCount() + 1);
                        ChatSessionDao.getInstance().updateOrInsert(item);
                        mGroupChatAdapter.notifyItemChanged(i + 1);//刷新布局
                        if (messagePop != null && messagePop.isShowing()) {
                            messagePop.dismiss();
                        }
                        upDateNoReadMsgNum();
                    });
                }

                // The label shows the current pin state. The click sends the opposite value (0
                // unpins, 1 pins), and the result comes back through messageSetTopResult.
                if (item.getIs_top()) {
                    stickChat.setText("取消置顶");
                } else {
                    stickChat.setText("置顶聊天");
                }
                stickChat.setOnClickListener(v -> {
                    if (messagePop != null && messagePop.isShowing() && mPresenter != null) {
                        messagePop.dismiss();
                        RingLog.v("popupWindow");
                        if (item.getIs_top()) {
                            mPresenter.messageSetTop(item.getId(), 0, i);//取消置顶
                        } else {
                            mPresenter.messageSetTop(item.getId(), 1, i);//置顶
                        }
                    }
                });
                // Deletion goes to the server first. The local removal happens in
                // deleteChatsessionSuccess.
                deleteChat.setOnClickListener(v -> {
                    if (messagePop != null && messagePop.isShowing()) {
                        messagePop.dismiss();
                        if (mPresenter != null) {
                            mPresenter.deleteChatsession(item.getId(), item);
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * Opens a chat session from a list row. Before it opens the session screen (or the
     * friend-request screen for func code friend-001), it clears the row's unread count locally,
     * on the server and in the DAO. Session type 2 with code group-001 goes to the join-request
     * list and returns before any count is cleared.
     */
    public void intentSession(GroupChatDataBean item, int i) {
        if (item.isAboutMine()) {//删除通知模块
            item.setAboutMine(false);
        }

        RingLog.v("SessionItem:" + item);

        SessionBean sessionBean = new SessionBean();
        // Group title example: "Sales" with 12 members becomes "Sales(12)". Session ids are parsed
        // with Integer.parseInt, so a non-numeric id throws NumberFormatException.
        if (item.getSessionType() == 1) {//群组
            sessionBean.setTitle(item.getTitle() + "(" + item.getGroupinfo().getMember_num() + ")");
            sessionBean.setSession_id(Integer.parseInt(item.getId()));
            sessionBean.setSessionType(1);
            sessionBean.setId(item.getGroupinfo().getId());
            sessionBean.setGroupType(item.getGroup_type());
        } else if (item.getSessionType() == 0) {//好友
            sessionBean.setTitle(item.getTitle());
            sessionBean.setSession_id(Integer.parseInt(item.getId()));
            sessionBean.setSessionType(0);
            sessionBean.setId(item.getMemberid());
        } else if (item.getSessionType() == 2) {
            if (item.getFunc_code().equals("group-001")) {
                AppManagerUtil.jump(ApplyJoinCicleListActivity.class);
                return;
            }
        }
        sessionBean.setCount(item.getCount());
        sessionBean.setHasShop(item.isHas_shop());
        sessionBean.setRelation(item.getRelation());
        RingLog.v("HasShop" + item.isHas_shop());
        // Sends the lowered total straight away, for example 7 − 3 = 4. The row count is then set
        // to zero, and upDateNoReadMsgNum at the end sums the total again from the shared list.
        noReadMsgNum = noReadMsgNum - item.getCount();
        RingLog.v("noReadMsgNum" + noReadMsgNum);
        DevRing.busManager().postEvent(new MessageEvent("Send_SetMainQuanZiRedNumber", noReadMsgNum));
        item.setCount(0);

        // Redraws only the last visible range, not the whole list.
        mGroupChatAdapter.notifyItemRangeChanged(topIndex, showCount);

        // Clears the count on the server, then saves the zeroed row locally, so it stays read
        // after a reload.
        if (mPresenter != null) mPresenter.requestClearReadNum(item.getId());
        ChatSessionDao.getInstance().updateOrInsert(item);
        if (!ObjectUtils.isEmpty(item.getFunc_code()) && item.getFunc_code().equals("friend-001")) {
            AppManagerUtil.jump(NewFriendActivity.class, "friend_request", sessionBean);
        } else {
            AppManagerUtil.jump(GroupChatDetailsActivity.class, "SessionBean", sessionBean);
        }
        upDateNoReadMsgNum();
    }

    /**
     * Sums the counts of every session in the shared list. It then shows the total on the launcher
     * icon badge and posts it on the event bus as Send_SetMainQuanZiRedNumber.
     */
    public void upDateNoReadMsgNum() {
        noReadMsgNum = 0;
        for (GroupChatDataBean item : EpoApplication.mGroupChatDataList) {
            this.noReadMsgNum = this.noReadMsgNum + item.getCount();
        }
        ShortcutBadger.applyCount(mActivity, noReadMsgNum);
        DevRing.busManager().postEvent(new MessageEvent("Send_SetMainQuanZiRedNumber", noReadMsgNum));
    }

    /**
     * Called once the server has deleted the session. The row is removed from the local database,
     * the shared list and the adapter's list, then the visible range is redrawn.
     */
    @Override
    public void deleteChatsessionSuccess(Object data, GroupChatDataBean item) {

        ChatSessionDao.getInstance().delete(item);
        EpoApplication.mGroupChatDataList.remove(item);
        mGroupChatAdapter.getData().remove(item);
        mGroupChatAdapter.notifyItemRangeChanged(topIndex, showCount);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent messageEvent) {
        super.handleEventFragment(messageEvent);
        // Reacts to bus events on the main thread. A deleted friend only needs a redraw.
        // Event_NeedUpdateChats re-sorts the sessions and rebuilds the adapter, or keeps the shop
        // list under filter 4.
        switch (messageEvent.getType()) {
            case "Event_Delete_Friend_Success":
                mGroupChatAdapter.notifyDataSetChanged();
                break;
            case "Event_NeedUpdateChats":
                if (mGroupChatAdapter == null || mPresenter == null) return;
                mPresenter.chatListSort();
                if (mGroupChatAdapter.getFilter() == 4) {
                    mGroupChatAdapter.setNewInstance(mChatShopList);
                } else {
                    mGroupChatAdapter.updateAdapter();
                }
                mGroupChatAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * ButterKnife binds the listed ids in the fragment layout. rl_search, iv_filter_at and
     * iv_filter_address_book live in the header and are routed here from initRecyclerView.
     */
    @OnClick({R.id.circles_bt_add, R.id.ll_top_search, R.id.btn_login, R.id.tvComName, R.id.iv_address_book, R.id.iv_tmp_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login: // 登录
                AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
                break;
            case R.id.circles_bt_add:
                // The popup is 150 dp wide and is built once; all five entries share popupOnclick.
                if (moreFunctionPop == null) {
                    moreFunctionPop = new PopupWindow(DensityUtils.dip2px(getActivity(), 150), ViewGroup.LayoutParams.WRAP_CONTENT);
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mainpopup, null);

                    LinearLayout linCreateCircle = (LinearLayout) contentView.findViewById(R.id.mainpopup_lin_createcircle);//创建群聊
                    LinearLayout linAddFriends = (LinearLayout) contentView.findViewById(R.id.mainpopup_lin_addfriends);//好友
                    LinearLayout linScan = (LinearLayout) contentView.findViewById(R.id.mainpopup_lin_scan);//扫一扫
                    LinearLayout linAddressBook = (LinearLayout) contentView.findViewById(R.id.mainpopup_lin_address_book);//通讯录
                    LinearLayout linPublish = (LinearLayout) contentView.findViewById(R.id.mainpopup_lin_publish);//发表话题
                    linCreateCircle.setOnClickListener(popupOnclick);
                    linAddFriends.setOnClickListener(popupOnclick);
                    linScan.setOnClickListener(popupOnclick);
                    linAddressBook.setOnClickListener(popupOnclick);
                    linPublish.setOnClickListener(popupOnclick);

                    //设置显示内容
                    moreFunctionPop.setContentView(contentView);
                    moreFunctionPop.setFocusable(true);

                    moreFunctionPop.setOutsideTouchable(true);
                    moreFunctionPop.setBackgroundDrawable(new BitmapDrawable());
                    moreFunctionPop.setAnimationStyle(R.attr.popupWindowStyle);
                }
                // Shifts the popup 110 dp left and 10 dp up from the add button.
                moreFunctionPop.showAsDropDown(view, -DensityUtils.dip2px(getActivity(), 110), -DensityUtils.dip2px(getActivity(), 10));
                break;
            // The floating award icon only navigates while awardOpen is true.
            case R.id.iv_tmp_activity:// 活动奖
                if (awardOpen) {
                    AppManagerUtil.jump(MyCordovaActivity.class, "Url", WhtcdvPlugin.getLoadUrl("https://www.mall.example/channel/activity/draw/my/"));
                }
                break;
            // Asks whoever listens for Event_SelectCompany to show the company picker.
            case R.id.tvComName:
                DevRing.busManager().postEvent(new MessageEvent("Event_SelectCompany"));
                break;
            case R.id.iv_filter_at:
                ChatAboutMineActivity.startIntent(mActivity);
                break;
            case R.id.iv_filter_address_book://好友
            case R.id.iv_address_book://好友
                MainAddressBookActivity.launch(getActivity(), 0);
                break;
            case R.id.rl_search:
            case R.id.ll_top_search:
                startActivity(new Intent(getActivity(), SearchCircleActivity.class));
                break;
        }
    }

    /**
     * Handles the add popup's entries. Each entry closes the popup after starting its screen; the
     * scan entry closes it in scanQrcode once permission is granted.
     */
    public View.OnClickListener popupOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.mainpopup_lin_createcircle:
                    CircleChatCreateActivity.startIntent(mActivity);
                    if (moreFunctionPop != null && moreFunctionPop.isShowing()) {
                        moreFunctionPop.dismiss();
                    }
                    break;
                case R.id.mainpopup_lin_addfriends:
                    intent = new Intent(mActivity, AddFriendListActivity.class);
                    startActivity(intent);
                    if (moreFunctionPop != null && moreFunctionPop.isShowing()) {
                        moreFunctionPop.dismiss();
                    }
                    break;
                case R.id.mainpopup_lin_scan:
                    // Camera and storage permissions are requested together. Granting them opens
                    // the scanner. A plain denial does nothing, and a denial with "never ask
                    // again" shows the permission dialog.
                    DevRing.permissionManager().requestEachCombined(getActivity(), new PermissionListener() {
                        @Override
                        public void onGranted(String s) {
                            scanQrcode();
                        }

                        @Override
                        public void onDenied(String s) {

                        }

                        @Override
                        public void onDeniedWithNeverAsk(String s) {
                            showPermissonDialog();
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    break;
                case R.id.mainpopup_lin_address_book://通讯录
                    MainAddressBookActivity.launch(getActivity(), 0);
                    if (moreFunctionPop != null && moreFunctionPop.isShowing()) {
                        moreFunctionPop.dismiss();
                    }
                    break;
                case R.id.mainpopup_lin_publish://发表话题
                    intent = new Intent(mActivity, PublishTopicActivity.class);
                    startActivity(intent);
                    if (moreFunctionPop != null && moreFunctionPop.isShowing()) {
                        moreFunctionPop.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * 扫描二维码
     */
    public void scanQrcode() {
        // Closes the add popup before leaving for the scanner.
        if (moreFunctionPop != null && moreFunctionPop.isShowing()) {
            moreFunctionPop.dismiss();
        }
        AppManagerUtil.jump(CaptureQrcodeActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK is handled. The scanned text is read from
        // CaptureActivity.KEY_DATA and passed to the presenter to decode.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String qrcodeResult = data.getStringExtra(CaptureActivity.KEY_DATA);
            if (mPresenter != null) {
                RingLog.v("qrcodeResult:" + qrcodeResult);
                mPresenter.deQrCode(qrcodeResult);
            }
        }
    }

    /**
     * Shop rows shown under filter 4. updateChatShop replaces or extends them, page by page.
     */
    private List<GroupChatDataBean> mChatShopList = new ArrayList<>();

    /**
     * Called when the session list has been loaded. It rebuilds the adapter from its current
     * filter (the shop list under 4, the shared session list otherwise), turns off pull-to-refresh
     * and sums the badge again.
     */
    @Override
    public void setAdapterData(List<GroupChatDataBean> chatSessionList, int add) {
        if (mGroupChatAdapter.getFilter() == 4) {
            y = 0;
            mGroupChatAdapter.setNewInstance(mChatShopList);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mGroupChatAdapter.updateAdapter();
            mRefreshLayout.setEnableLoadMore(false);
        }
        // Pull-to-refresh is turned off on every load; only load-more stays in use, and only for
        // shops.
        mRefreshLayout.setEnableRefresh(false);
        mGroupChatAdapter.notifyDataSetChanged();
        upDateNoReadMsgNum();
    }

    /**
     * Gives the presenter the shared session list, which it sorts and fills in place.
     */
    @Override
    public List<GroupChatDataBean> getMessageList() {
        return EpoApplication.mGroupChatDataList;
    }


    /**
     * Applies a pin or unpin at shared-list index i, then re-sorts. An index beyond the list skips
     * the update but still re-sorts and redraws.
     */
    @Override
    public void messageSetTopResult(int i, int type) {
        if (i < EpoApplication.mGroupChatDataList.size()) {
            GroupChatDataBean dataBean = EpoApplication.mGroupChatDataList.get(i);
            if (type == 0) {
                dataBean.setIs_top(false);
            } else {
                dataBean.setIs_top(true);
            }
            // Passes the numeric session id and the pin type to EpoApplication.toFitst.
            EpoApplication.toFitst(Integer.parseInt(dataBean.getId()), type);
        }
        if (mPresenter != null) mPresenter.chatListSort();
        mGroupChatAdapter.notifyDataSetChanged();

    }

    /**
     * Merges a page of shops. If more is false, the list is replaced without a redraw, which
     * happens when filter 4 is chosen. If more is true, the page is appended, the load-more
     * spinner stops and the list redraws. Example: allSize 45 after three pages of 15 gives 45 ≤
     * 45, so load-more is turned off.
     */
    @Override
    public void updateChatShop(List<GroupChatDataBean> list, boolean more, int allSize) {
        // A null page leaves the list and the load-more spinner as they are.
        if (list == null) return;
        if (!more) mChatShopList.clear();
        mChatShopList.addAll(list);
        if (more) {
            mRefreshLayout.finishLoadMore();
            mGroupChatAdapter.notifyDataSetChanged();
        }
        if (allSize <= mChatShopList.size()) mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Applies the server's activity flags: status 1 shows the header activity entry, and luck_draw
     * 1 enables the floating award icon. A non-empty app value replaces activityUrl and is saved
     * under activity_url.
     */
    @Override
    public void activityStatus(ActivityStatusBean bean) {
        if (bean == null) return;
        this.activityOpen = bean.status == 1;
        this.awardOpen = bean.luck_draw == 1;
        mHeadView.openActivity(activityOpen);
        mHeadView.setBannerUrl(bean.banner_url);
        if (!ObjectUtils.isEmpty(bean.app))
            RingSPUtils.putString("activity_url", activityUrl = bean.app);
    }


    @Override
    public void onDestroy() {
        // Removes the receiver registered in initBroadcast. Any exception from doing so is
        // swallowed, so destruction goes on.
        try {
            mActivity.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Must be fed raw touch events from outside; the long-press menu places itself from clickX.
     */
    public void onTouch(MotionEvent mv) {
        //获得相对于屏幕左上角的x坐标值
        clickX = mv.getRawX();
        //获得相对于屏幕左上角的y坐标值
        clickY = mv.getRawY();
    }

    /**
     * 获取websocket消息广播
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the websocket action is acted on; the new message's sessionId travels to the
            // handler in message.obj.
            if (Objects.equals(intent.getAction(), "com.epoandroid.broadcate.websocket")) {
                RingLog.v("有新的会话");
                Message message = new Message();
                message.what = WHAT_WEBSOCKET;
                message.obj = intent.getStringExtra("sessionId");
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 程序通信
     */
    class MyHandler extends Handler {

        /**
         * Holds the fragment weakly; handling stops once the fragment has been collected.
         */
        WeakReference<BusinessCircleFragment> fragmentWeakReference;

        public MyHandler(BusinessCircleFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            BusinessCircleFragment fragment = fragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case WHAT_WEBSOCKET:
                    // The work below uses the outer fragment's adapter and presenter directly, and
                    // needs both to exist.
                    String sessionId = (String) msg.obj;
                    if (mGroupChatAdapter != null && mPresenter != null) {
                        // a first message of a session the list lacks: the list comes again from the server
                        boolean known = false;
                        // Compares the session id with every session in the shared list.
                        for (GroupChatDataBean item : EpoApplication.mGroupChatDataList) known |= sessionId.equals(item.getId());
                        if (!known) mPresenter.getChatSessionList();
                        // Re-sorts the sessions. Under filter 4 the shop list is showing, so the
                        // chat adapter is not rebuilt, but the badge is still updated.
                        mPresenter.chatListSort();
                        if (mGroupChatAdapter.getFilter() != 4) {
                            mGroupChatAdapter.updateAdapter();
                            mGroupChatAdapter.notifyDataSetChanged();
                        }
                    }
                    upDateNoReadMsgNum();
                    break;
            }
        }
    }

    /**
     * Stores the values first, so initData can apply them if the views are not bound yet. A null
     * name hides the label.
     */
    public void setCompanyName(String companyName, boolean hasMoreCompany) {
        this.companyName = companyName;
        this.hasMoreCompany = hasMoreCompany;
        if (tvComName == null) return;
        if (companyName == null) {
            tvComName.setVisibility(View.GONE);
            return;
        }
        tvComName.setVisibility(View.VISIBLE);
        tvComName.setText(companyName);
        // With only one company, the label's compound drawables are removed.
        if (!hasMoreCompany) {
            tvComName.setCompoundDrawables(null, null, null, null);
        }
    }


}
