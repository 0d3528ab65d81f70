/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written from the app's calls.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows one page at a time, starting with the first.
 * <p>
 * Each page's view comes from its own holder (made by the creator, then createView and UpdateUI)
 * the first time the page is shown. A tap on the shown page calls the item click listener with
 * its position. {@link #startTurning(long)} moves to the next page (after the last, the first)
 * every interval while the banner is attached. The indicator row shows one dot per page, the
 * second drawable for the current page.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Only centred placement exists here, where the library's enum also offers alignment to the
     * parent's left and right.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    /**
     * Pages are swapped one at a time in this plain FrameLayout, with no slide between them, so a
     * user cannot swipe to another page as in the library's banner. Only turning changes the page.
     */
    private final FrameLayout mPageContainer;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private CBViewHolderCreator mHolderCreator;
    private List<T> mDatas = new ArrayList<>();
    private final List<View> mPageViews = new ArrayList<>();
    private int mCurrentItem;
    private int[] mIndicatorIds;
    private OnItemClickListener mOnItemClickListener;

    private boolean mTurning;
    private long mTurningInterval;
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mDatas.size() > 1) {
                showPage((mCurrentItem + 1) % mDatas.size());
            }
            if (mTurning) {
                mHandler.postDelayed(this, mTurningInterval);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPageContainer = new FrameLayout(context);
        addView(mPageContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(mIndicatorContainer, params);
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas != null ? new ArrayList<>(datas) : new ArrayList<T>();
        mPageViews.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            mPageViews.add(null);
        }
        mPageContainer.removeAllViews();
        mCurrentItem = 0;
        buildIndicator();
        if (!mDatas.isEmpty()) {
            showPage(0);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * @param pageIndicatorId the drawable of a dot, then of the current page's dot
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mIndicatorIds = pageIndicatorId;
        buildIndicator();
        return this;
    }

    /**
     * The only alignment, centred, is where the indicator row sits from the start.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Turning here goes on while the banner is touched. The library's banner stops turning on a
     * touch down and starts again when the finger lifts.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        mTurning = true;
        mTurningInterval = autoTurningTime;
        mHandler.postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        mHandler.removeCallbacks(mTurnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            mHandler.removeCallbacks(mTurnTask);
            mHandler.postDelayed(mTurnTask, mTurningInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unchecked")
    private void showPage(final int position) {
        View page = mPageViews.get(position);
        if (page == null) {
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            page = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            mPageViews.set(position, page);
        }
        mCurrentItem = position;
        mPageContainer.removeAllViews();
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        mPageContainer.addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateIndicator();
    }

    private void buildIndicator() {
        mIndicatorContainer.removeAllViews();
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicatorContainer.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            ((ImageView) mIndicatorContainer.getChildAt(i)).setImageResource(i == mCurrentItem ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
