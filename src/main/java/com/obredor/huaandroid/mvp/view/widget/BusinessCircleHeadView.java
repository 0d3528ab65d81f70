/*
 * A header view that inflates its layout into itself, binds its child views and keeps track of one
 * selected filter tab. The selected tab is disabled and shown in bold, and the tab selected before
 * it is re-enabled and shown in plain text. Each filter tap is mapped from its view id to a
 * FILTER_* constant for an optional OnFilterListener. Taps on the other header entries are passed
 * on to an optional OnExpandClickListener. The activity banner can be shown, hidden or loaded from
 * a URL.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obredor.huaandroid.R;
import com.ljy.devring.DevRing;
import com.ljy.devring.image.support.LoadOption;
import com.ljy.devring.util.ObjectUtils;

public class BusinessCircleHeadView extends FrameLayout {
    private Unbinder unbinder;

    public BusinessCircleHeadView(Context context) {
        super(context);
        init();
    }

    public BusinessCircleHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BusinessCircleHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;

    /**
     * Shared by all three constructors, so the layout and the bindings exist however the view is
     * created.
     */
    private void init() {
        inflate(getContext(), R.layout.head_business_circle, this);
        // Binding must come after inflate, because the bound ids only exist once the layout has
        // been added as children.
        unbinder = ButterKnife.bind(this);
        // Treats the all-filter tab as the starting selection, so the first tap on another tab
        // re-enables it and turns it back to plain text.
        selectFilterView = this.findViewById(R.id.iv_filter_0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private TextView selectFilterView;

    @OnClick({R.id.iv_filter_0, R.id.iv_filter_group, R.id.iv_filter_shop, R.id.iv_filter_type, R.id.iv_filter_1})
    public void clickFilter(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView filterView = (TextView) view;
        // A disabled tab no longer delivers clicks, so the selected filter is not reported a
        // second time by tapping it again.
        view.setEnabled(false);
        filterView.setTypeface(Typeface.DEFAULT_BOLD);
        if (selectFilterView != null) {
            selectFilterView.setEnabled(true);
            selectFilterView.setTypeface(Typeface.DEFAULT);
        }
        selectFilterView = filterView;
        // Selection styling has already been applied, so without a listener the tabs still switch
        // visually.
        if (mFilterListener == null){
            return;
        }
        // Maps view ids to constants; note that iv_filter_type yields FILTER_CHAT_FUNC (3) and
        // iv_filter_shop yields FILTER_CHAT_SHOP (4).
        if (view.getId() == R.id.iv_filter_0) {
            mFilterListener.onChatFilter(FILTER_ALL);
        } else if (view.getId() == R.id.iv_filter_1) {
            mFilterListener.onChatFilter(FILTER_CHAT_ONCE);
        } else if (view.getId() == R.id.iv_filter_group) {
            mFilterListener.onChatFilter(FILTER_CHAT_GROUP);
        } else if (view.getId() == R.id.iv_filter_shop) {
            mFilterListener.onChatFilter(FILTER_CHAT_SHOP);
        } else if (view.getId() == R.id.iv_filter_type) {
            mFilterListener.onChatFilter(FILTER_CHAT_FUNC);
        }
    }

    public static final int FILTER_ALL = 0;
    // 一对一
    public static final int FILTER_CHAT_ONCE = 1;
    // 群聊
    public static final int FILTER_CHAT_GROUP = 2;
    // 功能
    public static final int FILTER_CHAT_FUNC = 3;
    // 商城
    public static final int FILTER_CHAT_SHOP = 4;

    /**
     * Receives one of the FILTER_* values, from 0 to 4.
     */
    public interface OnFilterListener {
        void onChatFilter(int isFilter);
    }

    private OnFilterListener mFilterListener;

    public void setFilterListener(OnFilterListener filterListener) {
        this.mFilterListener = filterListener;
    }


    public interface OnExpandClickListener {
        void onClickView(View view);
    }

    private OnExpandClickListener mExpandClickListener;

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.mExpandClickListener = listener;
    }

    /**
     * Passes the tapped view itself, so the listener has to branch on the view's id to tell the
     * entries apart.
     */
    @OnClick({R.id.ll_sign_in
            , R.id.iv_activity
            , R.id.ll_health_code
            , R.id.ll_notifi
            , R.id.iv_notifi
            , R.id.ll_dui_jiang})
    public void onClickFun(View view) {
        if (mExpandClickListener != null) {
            mExpandClickListener.onClickView(view);
        }
    }

    public void openActivity(boolean isShow){
        // GONE also frees the banner's space in the layout.
        ivActivity.setVisibility(isShow ? VISIBLE : GONE);
    }
    /**
     * Does nothing when the image view is unbound or the URL is empty. Otherwise the image loads
     * with a fade transition and disk caching, and shows a placeholder while loading.
     */
    public void setBannerUrl(String url){
        if (ivActivity == null || ObjectUtils.isEmpty(url)){
            return;
        }
        LoadOption loadOption = new LoadOption();
        loadOption.setIsShowTransition(true);
        loadOption.setIsUseDiskCache(true);
        // 加载中占位图
        loadOption.setLoadingResId(R.mipmap.ic_tmp_activity1);
        DevRing.imageManager().loadCacheRes(url, ivActivity, loadOption, ivActivity.getContext());
    }

    /**
     * 切换到商城筛选，显示商城消息记录
     */
    public void showShopTab() {
        // Goes through clickFilter, so the styling and the listener call happen just as for a user
        // tap on the shop tab.
        clickFilter(findViewById(R.id.iv_filter_shop));
    }
}
