/*
 * Shows one full-screen guide image for a single feature and records, when the user taps it, that
 * this guide has been seen. initData reads an integer guide type from the launching intent, and
 * initEvent uses it to make exactly one image visible and attach its tap handler. A tap writes
 * false under that guide's preference key and finishes the activity. The exception is type 4,
 * which shows a second image before finishing. initView first pushes most images down by the
 * status bar height, because the status bar is made transparent and would otherwise cover the top
 * of each image.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.GuidePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IGuideView;
import com.obredor.huaandroid.util.DensityUtils;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.ScreenUtil;
import com.obredor.huaandroid.util.StatusBarUtil;

public class TopicGuideActivity extends BaseActivity<GuidePresenter> implements IGuideView {

    /**
     * Preference keys that the tap handlers set to false once a guide has been dismissed. Type 4
     * uses the literal key "isBusinessFirst" instead of one of these constants.
     */
    public static final String GUIDEDYNAMIC = "guidedynamic";//动态
    public static final String GUIDEMYTOPIC = "guidemytopic";
    public static final String GUIDETOPICFIND = "guidetopicfind";//话题查找
    public static final String GUIDETOPICPUBLISH = "guidetopicpublish";//发布话题引导
    public static final String GUIDETOPICSETTINGSTOPIC = "guidetopicsettingstopic";
    public static final String GUIDETOPICXUNJIA = "guidetopicxunjia";
    public static final String GUIDETOPICZHAOBIAO = "guidetopiczhaobiao";
    @BindView(R.id.welImg1)
    ImageView welImg1;
    @BindView(R.id.welImg2)
    ImageView welImg2;
    @BindView(R.id.welImg3)
    ImageView welImg3;
    @BindView(R.id.welImg4)
    ImageView welImg4;
    @BindView(R.id.welImg5)
    ImageView welImg5;
    @BindView(R.id.welImg6)
    ImageView welImg6;
    @BindView(R.id.welImg7)
    ImageView welImg7;
    @BindView(R.id.welImg8)
    ImageView welImg8;

    /**
     * Comes from the "guideType" intent extra. Any value without a matching case, including the
     * default 0, leaves every image hidden and attaches no handler.
     */
    private int guideType = 0;
    @BindView(R.id.welImg9)
    ImageView mWelImg9;
    /**
     * The status bar height in pixels, measured once in initView and then added to the top margin
     * by both layout helpers.
     */
    private int statusBarHeight;
    @BindView(R.id.relativeLayout)
    ConstraintLayout relativeLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTranspStatusBar(null);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        setImageLayout(welImg1);
        setImageLayout(welImg2);
        setImageLayout(welImg3);
        setImageLayout2(welImg4);
        setImageLayout2(welImg5);
        setImageLayout(welImg7);
        setImageLayout(welImg8);
        setImageLayout(mWelImg9);
    }

    /**
     * Adds the status bar height to the top margin set in the layout and keeps the other margins.
     * For example, a 20px top margin with a 63px status bar becomes 83px. Setting the layout
     * params again is what makes the view apply the change.
     */
    private void setImageLayout(ImageView view){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin + statusBarHeight,layoutParams.rightMargin,layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Replaces the top margin instead of adding to it: 215dp, scaled by screen width over a 375dp
     * base, plus the status bar height. On a 412dp-wide screen the scale is about 1.0987, and 215
     * × 1.0987 = 236.2, which truncates to 236dp before DensityUtils converts it. On a 375dp
     * screen the scale is exactly 1, so the value stays 215dp.
     */
    private void setImageLayout2(ImageView view){
        float screenWidthDp = ScreenUtil.getScreenWidthDp(this);
        float v = screenWidthDp / 375f;

        int dip2px = DensityUtils.dip2px(this, (int) (215 * v));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,dip2px + statusBarHeight,layoutParams.rightMargin,layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initEvent switches on this value, so initData has to run before initEvent or every guide
        // falls through to the default branch.
        guideType = getIntent().getIntExtra("guideType", 0);
    }

    @Override
    protected void initEvent() {
        // Each case makes only its own image visible and sets a listener that writes that guide's
        // key as false and then closes the screen. Cases 4 and 5 share welImg4 and welImg5 as two
        // steps, and no case numbered 5 exists.
        switch (guideType) {
            case 1:
                welImg1.setVisibility(View.VISIBLE);
                welImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDEMYTOPIC, false);
                        finish();
                    }
                });
                break;
            case 2:
                welImg2.setVisibility(View.VISIBLE);
                welImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDETOPICPUBLISH, false);
                        finish();
                    }
                });
                break;
            case 3:
                welImg3.setVisibility(View.VISIBLE);
                welImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDETOPICFIND, false);
                        finish();
                    }
                });
                break;
            // Two-step guide. Tapping welImg4 hides it and reveals welImg5, and only the tap on
            // welImg5 stores "isBusinessFirst" as false and finishes. welImg5 gets its listener
            // here while still hidden, so the user can reach it only through welImg4.
            case 4:
                welImg4.setVisibility(View.VISIBLE);
                welImg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        welImg4.setVisibility(View.GONE);
                        welImg5.setVisibility(View.VISIBLE);
                    }
                });
                welImg5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean("isBusinessFirst", false);
                        finish();
                    }
                });
                break;
            case 6:
                welImg6.setVisibility(View.VISIBLE);
                welImg6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDEDYNAMIC, false);
                        finish();
                    }
                });
                break;
            case 7:
                welImg7.setVisibility(View.VISIBLE);
                welImg7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDETOPICXUNJIA, false);
                        finish();
                    }
                });
                break;
            case 8:
                welImg8.setVisibility(View.VISIBLE);
                welImg8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDETOPICZHAOBIAO, false);
                        finish();
                    }
                });
                break;
            case 9:
                mWelImg9.setVisibility(View.VISIBLE);
                mWelImg9.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        RingSPUtils.putBoolean(GUIDETOPICSETTINGSTOPIC, false);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_guide;
    }

}
