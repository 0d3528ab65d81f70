/*
 * Shows a four-page onboarding pager whose pages are built from three parallel arrays. A bar under
 * the pages follows the swipe, and an enter button appears on the last page. initView inflates the
 * page views, initData hands them to the pager adapter, and initEvent moves the indicator from the
 * pager's scroll callbacks. The enter button sends a logged-in user to MainActivity and anyone
 * else to LoginActivity, then closes this screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.stx.xhb.pagemenulibrary.adapter.PageViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * 项目引导页
 */

public class IntroductionActivity extends BaseActivity {

    /**
     * Page views in display order. The list is cleared before rebuilding so a repeated initView
     * does not duplicate pages.
     */
    private List<View> mViewList = new ArrayList<>();
    private PageViewPagerAdapter mAdapter;

    @BindView(R.id.vp_list)
    ViewPager mViewPager;
    @BindView(R.id.tv_next)
    TextView mTextView;
    @BindView(R.id.v_indicator)
    View vIndicator;

    /**
     * Images, titles and subtitles are matched by index. The loop in initView is bounded by
     * introductionStr1, so the other two arrays must be at least as long.
     */
    private int[] introductionResIds = {
            R.mipmap.ic_introdution1,
            R.mipmap.ic_introdution2,
            R.mipmap.ic_introdution3,
            R.mipmap.ic_introdution4
    };
    private String[] introductionStr1 = {"人脉资源", "海量订单", "一手货源", "全能秘书"};
    private String[] introductionStr2 = {"生意圈，一键加入海量资源群", "海量优质工程招标资讯，实时更新", "厂商直供，一手低价正品货源", "全能秘书，智能日历"};

    private int indicatorLeft = -1;
    /**
     * start and dir mark a swipe in progress, with -1 meaning idle. Both are set on the first
     * non-zero offset and reset when the offset returns to 0.
     */
    private int start = -1;
    private int dir = -1; //1:左->右滑动，0:右->左滑动
    /**
     * Width of one indicator slot, read lazily from the view because it is 0 until layout has run.
     * The indicator's left margin is a multiple of it or lies between two multiples.
     */
    private int indicatorWidth = 0;
    private float lastPositionOffset = 0;
    private RelativeLayout.LayoutParams indicatorParams;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, IntroductionActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_introdution;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewList.clear();
        for (int i = 0; i < introductionStr1.length; i++) {
            // Inflated with a null parent, so the item root's layout attributes are not applied at
            // inflation.
            View view = LayoutInflater.from(this).inflate(R.layout.item_introdution_view, null);
            TextView tvIntroduction1 = view.findViewById(R.id.tv_introduction_1);
            TextView tvIntroduction2 = view.findViewById(R.id.tv_introduction_2);
            ImageView ivIntroduction = view.findViewById(R.id.iv_introduction);

            ivIntroduction.setImageResource(introductionResIds[i]);
            tvIntroduction1.setText(introductionStr1[i]);
            tvIntroduction2.setText(introductionStr2[i]);
            mViewList.add(view);
        }

        //vIndicator，底部指示条
        indicatorParams = (RelativeLayout.LayoutParams) vIndicator.getLayoutParams();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mAdapter = new PageViewPagerAdapter(mViewList);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps rereading the width on each scroll callback until layout gives a non-zero
                // value.
                if (indicatorWidth == 0) {
                    indicatorWidth = vIndicator.getWidth();
                }
                // Left edge of the slot for the page being scrolled from. Adding the fractional
                // offset slides the bar smoothly; for example, width 90, position 1 and offset 0.5
                // give a margin of 90 + 45 = 135.
                int beginLeft = indicatorWidth * position;

                if (start == -1) {
                    // A zero offset while idle means a settled page, so nothing moves. The first
                    // non-zero offset records the direction: under 0.5 is taken as right-to-left,
                    // and otherwise left-to-right.
                    if (positionOffset == 0) {
                        return;
                    }
                    start = 0;
                    if (positionOffset < 0.5f) {
                        dir = 0;
                    } else {
                        dir = 1;
                    }
                }

                // Offset 0 means the scroll has settled on a page, so the swipe state returns to
                // idle after this frame's margin is set.
                if (positionOffset == 0) {
                    start = -1;
                    dir = -1;
                }

                indicatorParams.setMargins(beginLeft + (int) (indicatorWidth * positionOffset), 0, 0, 0);
                // The margin change on the shared params object takes effect only after a layout
                // pass is requested.
                vIndicator.requestLayout();

                lastPositionOffset = positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages. The enter button is shown here but never
                // hidden again, so swiping back leaves it visible.
                if (position == 3) {
                    mTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // On every scroll-state change the bar snaps to the current item's slot, which
                // removes any rounding left by the int cast in onPageScrolled.
                indicatorLeft = indicatorWidth * mViewPager.getCurrentItem();
                indicatorParams.setMargins(indicatorLeft, 0, 0, 0);
                vIndicator.requestLayout();
            }
        });
    }

    @OnClick(R.id.tv_next)
    public void enter() {
        try {
            // A NoSuchElementException from the login check is treated the same as not being
            // logged in.
            if (EpoApplication.isLogin()) {
                AppManagerUtil.jumpAndFinish(MainActivity.class);
            } else {
                LoginActivity.startIntent(this, true);
            }
        } catch (NoSuchElementException e) {
            LoginActivity.startIntent(this, true);
        }
        // finish runs on every path, after whichever jump was taken.
        finish();
    }
}
