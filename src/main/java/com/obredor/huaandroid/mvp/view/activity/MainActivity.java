/*
 * Runs the main screen as five tabs over one content area, with a drawer beside them. initView
 * fills two parallel lists, one fragment and one tab view per tab, in the order of the addTab
 * calls; selectTab keeps the shown tab in mCurrentTab and hides the others, and the tab constants
 * and the event handlers index into both lists by that order. The selected tab survives recreation
 * through the saved-state key "currentTab", and fragments already in the fragment manager are
 * reused by their tag "tab" plus the index. On each resume the screen re-reads the stored login
 * token and the user name, and while logged in asks for the verified company to show on the 商圈
 * tab. EventBus events switch tabs, set the unread badge or open the company page.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.obredor.huaandroid.mvp.event.TopicPublishEvent;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.BusinessCircleFragment;
import com.obredor.huaandroid.mvp.view.fragment.MyCenterFragment;
import com.obredor.huaandroid.mvp.view.fragment.MyTopicListFragment;
import com.obredor.huaandroid.mvp.view.fragment.ShoppingMallFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;
import com.obredor.huaandroid.mvp.view.fragment.SildePageFragment;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen: the logged-in user's name, one tab shown at a time above the tab bar, and the
 * drawer on the left (the work platform, SildePageFragment), which other screens open and close
 * through {@link #drawerLayout}. With the extra "isTopic" true it opens on the topic tab.
 */
public class MainActivity extends BaseActivity {

    /** The drawer of the living main screen; null while there is none. */
    public static DrawerLayout drawerLayout;

    /**
     * Intent extra read only when there is no saved tab, so after recreation the saved tab wins
     * over the extra.
     */
    private static final String IntentValue_IsTopic = "isTopic";

    /**
     * These indexes must match the order of the addTab calls in initView: 商圈 is 0, 商机 1 and 话题 2.
     */
    private static final int TAB_CIRCLE = 0;
    private static final int TAB_BUSINESS = 1;
    private static final int TAB_TOPIC = 2;

    /**
     * Index i of mTabFragments and of mTabViews belong to the same tab; both are filled only by
     * addTab.
     */
    private final List<Fragment> mTabFragments = new ArrayList<>();
    private final List<View> mTabViews = new ArrayList<>();
    /**
     * -1 means no tab has been shown yet, so the first selectTab has nothing to hide and never
     * returns early.
     */
    private int mCurrentTab = -1;
    /** The login this screen shows; another one on return means a new login while it stayed. */
    private String mToken;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        drawerLayout = findViewById(R.id.drawer_layout);
        // After recreation the fragment manager restores the drawer fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_drawer, new SildePageFragment()).commitAllowingStateLoss();
        }
        addTab("商圈", new BusinessCircleFragment());
        addTab("商机", new BusinessNewFragment());
        addTab("话题", new MyTopicListFragment());
        addTab("商城", new ShoppingMallFragment());
        addTab("我的", new MyCenterFragment());
    }

    private void addTab(String title, Fragment fragment) {
        LinearLayout tabBar = findViewById(R.id.ll_main_tabs);
        View tab = LayoutInflater.from(this).inflate(R.layout.item_main_tab, tabBar, false);
        ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(title);
        // The index is the list size before this tab is added, so the five calls give 0 to 4 and
        // each click listener captures its own fixed index.
        final int index = mTabFragments.size();
        tab.setOnClickListener(v -> selectTab(index));
        tabBar.addView(tab);
        mTabViews.add(tab);
        // After recreation the fragment manager already holds the fragment under "tab" plus the
        // index, and that instance is used instead of the new one, so selectTab shows it rather
        // than adding a duplicate.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        mTabFragments.add(restored != null ? restored : fragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int saved = savedInstanceState == null ? -1 : savedInstanceState.getInt("currentTab", -1);
        // Chooses the first tab: the saved one if any, otherwise 话题 when the extra isTopic is
        // true, otherwise 商圈. For example, saved 3 opens 商城, and no saved tab with isTopic true
        // opens index 2.
        selectTab(saved >= 0 ? saved : getIntent().getBooleanExtra(IntentValue_IsTopic, false) ? TAB_TOPIC : TAB_CIRCLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initData on recreation; -1 is saved if no tab was ever selected.
        outState.putInt("currentTab", mCurrentTab);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        String token = RingSPUtils.getString("access-token");
        // mToken is null on the first resume, so loginSuccess runs only when the token changed
        // while this screen stayed alive, e.g. after logging in as another user from a screen
        // opened on top of it.
        if (mToken != null && !token.equals(mToken)) {
            circle().loginSuccess();
        }
        mToken = token;
        ((TextView) findViewById(R.id.tv_main_user_name)).setText(EpoApplication.getUserName());
        // Every resume while logged in requests the company again, so a verification done on
        // another screen shows up on return.
        if (EpoApplication.isLogin()) {
            requestCompany();
        }
    }

    private BusinessCircleFragment circle() {
        return (BusinessCircleFragment) mTabFragments.get(TAB_CIRCLE);
    }

    /** The company line of the 商圈 tab: the user's verified company, none without one. */
    private void requestCompany() {
        DevRing.httpManager().commonRequest(DevRing.httpManager().getService(UserService.class).getAuthCompanyInfo(new HashMap<>()),
                new MyCommonObserver<HttpResult<AuthCompayResult>>() {
                    @Override
                    public void onResult(HttpResult<AuthCompayResult> result) {
                        AuthCompayResult data = result.getData();
                        // A missing data object or a missing company both pass null, which clears
                        // the company name on the 商圈 tab; a failed request changes nothing, and
                        // the request is dropped when the activity is destroyed.
                        circle().setCompanyName(data == null || data.getCompany() == null ? null : data.getCompany().getName(), false);
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                    }
                }, RxLifecycleUtil.bindUntilEvent(this, ActivityEvent.DESTROY));
    }

    /** Shows the tab's fragment (added on its first showing) and hides the one shown before. */
    private void selectTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the old tab instead of removing it, so each fragment keeps its views and state
        // between switches.
        if (mCurrentTab >= 0) {
            transaction.hide(mTabFragments.get(mCurrentTab));
        }
        Fragment fragment = mTabFragments.get(index);
        // A fragment is added, with its tag, only the first time it is shown; later switches only
        // show it again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_content, fragment, "tab" + index);
        }
        // commitAllowingStateLoss lets an event switch tabs even after the state has been saved,
        // at the cost of losing that switch if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        // Recolors every title: the chosen tab gets start_tab_selected and the other four
        // start_tab_normal. For example, selectTab(2) colors index 2 and resets 0, 1, 3 and 4.
        for (int i = 0; i < mTabViews.size(); i++) {
            ((TextView) mTabViews.get(i).findViewById(R.id.tv_tab_title)).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.start_tab_selected : R.color.start_tab_normal));
        }
        mCurrentTab = index;
    }

    /**
     * "Send_SetMainQuanZiRedNumber": the unread count (Integer) shown on the 商圈 tab;
     * "Event_Chat_List_Shop": back to the 商圈 tab, on its shop list;
     * "Event_SelectCompany": the company page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        if ("Send_SetMainQuanZiRedNumber".equals(event.getType())) {
            Object count = event.getContent();
            // Any content that is not an Integer counts as 0, which hides the badge.
            int unread = count instanceof Integer ? (Integer) count : 0;
            TextView badge = mTabViews.get(TAB_CIRCLE).findViewById(R.id.tv_tab_badge);
            badge.setText(String.valueOf(unread));
            badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        } else if ("Event_Chat_List_Shop".equals(event.getType())) {
            selectTab(TAB_CIRCLE);
            // Shows the 商圈 tab first, so that its fragment has been added before its shop list is
            // opened.
            circle().showShopTab();
        } else if ("Event_SelectCompany".equals(event.getType())) {
            AppManagerUtil.jump(CompanyAuthoritedActivity.class);
        }
    }

    /** WeChat's answers belong to the screens that asked WeChat (login, share, pay), not to this one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeiXinEvent(WeiXin weiXin) {
    }

    /** A post was published: the 商机 feed shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopicPublishEvent event) {
        // Does nothing if 商机 is already shown; the feed itself is not reloaded here.
        selectTab(TAB_BUSINESS);
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only when it still points to this screen's drawer, so a main
        // screen created later keeps its own.
        if (drawerLayout == findViewById(R.id.drawer_layout)) {
            drawerLayout = null;
        }
        super.onDestroy();
    }
}
