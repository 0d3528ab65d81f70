/*
 * Shows a two-page topic list: a sliding tab strip over a pager holding two
 * AllTopicListFeagmentFragment pages, with a back button and a right-hand button that opens
 * CreateTopicActivity. initView reads the optional "gotodetail" flag from the launching intent
 * before it builds the pages, because the same flag goes to both fragments and to the create-topic
 * jump. The screen closes itself when an "Event_Create_Topic" message arrives on the main thread.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.listener.SimplePagerListerner;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.business.AllTopicListPresenter;
import com.obredor.huaandroid.mvp.view.activity.CreateTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.business.AllTopicListFeagmentFragment;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTopicListActivity extends BaseActivity<AllTopicListPresenter> implements IAllTopicListView, SimplePagerListerner {


    @BindView(R.id.tab_menu)
    SlidingTabLayout tabMenu;
    /**
     * Defaults to false and keeps that value when the launching intent has no "gotodetail" extra.
     */
    private boolean gotodetail =false;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.imgGoBack)
    AppCompatImageView mImgGoBack;
    @BindView(R.id.tvLeft)
    AppCompatTextView mTvLeft;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.viewLine)
    View mViewLine;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_all_topic_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read here, before initViewPage runs, so the fragments built there get the intent's value
        // rather than the default.
        if (getIntent().hasExtra("gotodetail")) {
            this.gotodetail = getIntent().getBooleanExtra("gotodetail", false);
        }

        mTvTitle.setText("全部话题");
        mTvRight.setText("创建话题");
        mTvRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF6336));
        initViewPage();
        initMagicIndicator();

    }

    private void initViewPage() {
        ArrayList<Fragment> fragments = getFragments();
        mViewPager.setScroll(true);


        // Tab titles come from the all_topic_indicator string array, and tab i is paired with
        // fragments.get(i), so the array's order must match the order in getFragments.
        List<String> strings = Arrays.asList(getResources().getStringArray(R.array.all_topic_indicator));
        String[] titles = strings.toArray(new String[strings.size()]);
        tabMenu.setViewPager(mViewPager, titles, this, fragments);

    }

    private void initMagicIndicator() {
    }

    /**
     * Builds the pages in tab order. Both fragments get the current gotodetail flag and differ
     * only in the first constructor argument: 4 for the first page and 5 for the second.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> toArrayList = new ArrayList<>(2);
        toArrayList.add(new AllTopicListFeagmentFragment(4, gotodetail));
        toArrayList.add(new AllTopicListFeagmentFragment(5, gotodetail));
        return toArrayList;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields, and the @OnClick handler for the back and create buttons,
        // to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    public void SimplePagerListerner(int position) {
        // Switches the pager to the given page index.
        mViewPager.setCurrentItem(position);
    }

    @OnClick({R.id.imgGoBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgGoBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                // Hands AppManagerUtil.jump the same gotodetail flag this screen was launched
                // with, paired with the "from_my_topic" key.
                AppManagerUtil.jump(CreateTopicActivity.class, "from_my_topic", gotodetail);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


    /**
     * Delivered on the main thread, so finish() can be called directly; every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void handleEventBase(MessageEvent event) {
        switch (event.getType()) {

            case "Event_Create_Topic":
                finish();
                break;
            default:
                break;
        }
    }

}
