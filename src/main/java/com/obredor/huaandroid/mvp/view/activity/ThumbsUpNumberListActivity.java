/*
 * Shows a paged list of members who reacted to a trend, with pull-to-refresh, load-more and a
 * follow button on each row. initView injects the presenter through Dagger, reads the trend id,
 * toggle type and title from the launching intent, and sets up an adapter over mList; initData
 * then asks the presenter for the first page. Results come back through onTrendToggleListSuccess,
 * which replaces or appends rows and then advances page, so after each success page names the next
 * page to fetch. A follow tap stores its row in mPosition and mTrendToggleListBean, and
 * ontToggleFollowSuccess later flips that row's state and redraws it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chs.filepicker.R;
import com.obredor.huaandroid.di.component.activity.DaggerThumbsUpNumberListActivityComponent;
import com.obredor.huaandroid.di.module.activity.ThumbsUpNumberListActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.LikeMembersBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpNumberListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.ThumbsUpNumberAdapter;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ThumbsUpNumberListActivity extends BaseActivity<ThumbsUpNumberListPresenter> implements
    IThumbsUpNumberListView {

    /**
     * Extra keys a caller puts on the launching intent; the trend id and toggle type fall back to
     * 0 when the extra is absent.
     */
    public static final String IntentValue_Trend_Id = "trend_id";
    public static final String IntentValue_Toggle_Type = "toggle_type";
    public static final String IntentValue_Title = "title";

    @BindView(R.id.img_left)
    ImageButton imgLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Unlike img_left and tv_title, which come from the com.chs.filepicker R class, these ids come
     * from com.obredor.huaandroid.R.
     */
    @BindView(com.obredor.huaandroid.R.id.rv_number)
    RecyclerView rvNumber;
    @BindView(com.obredor.huaandroid.R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * mList is the adapter's backing list, so rows change by mutating it in place and then
     * notifying the adapter; it is assigned only once, in initView.
     */
    private ThumbsUpNumberAdapter mThumbsUpNumberAdapter;
    private int mTrendId;
    private int mToggleType;
    private String mTitle;
    private List<LikeMembersBean> mList;
    /**
     * page is 1-based and advances only after a successful load; pageSize is sent unchanged with
     * every request.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isRefresh;
    /**
     * isLoadMore decides whether the next successful result is appended (true) or replaces the
     * list (false).
     */
    private boolean isLoadMore;
    /**
     * Row index and bean of the most recent follow tap, read back by ontToggleFollowSuccess, so a
     * reply is applied to whichever row was tapped last.
     */
    private int mPosition;
    private LikeMembersBean mTrendToggleListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        /**
         * 注入
         */
        DaggerThumbsUpNumberListActivityComponent
            .builder()
            .thumbsUpNumberListActivityModule(new ThumbsUpNumberListActivityModule(this))
            .build()
            .inject(this);
        mTrendId = getIntent().getIntExtra(IntentValue_Trend_Id, 0);
        mToggleType = getIntent().getIntExtra(IntentValue_Toggle_Type, 0);
        mTitle = getIntent().getStringExtra(IntentValue_Title);
        // With no title extra, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        mList = new ArrayList<>();
        rvNumber.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given the same list instance, so later changes to mList show up once the
        // adapter is notified.
        mThumbsUpNumberAdapter = new ThumbsUpNumberAdapter(com.obredor.huaandroid.R.layout.item_thumbs_up_number, this, mList);
        rvNumber.setAdapter(mThumbsUpNumberAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (mPresenter != null) {
            // The first load asks for page 1 with isLoadMore still false, so its result fills an
            // empty list.
            mPresenter.trendToggleList(mTrendId, mToggleType, page, pageSize, isRefresh);
        }
    }

    @Override
    protected void initEvent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                isRefresh = true;
                isLoadMore = false;
                // Resetting page to 1 and clearing isLoadMore makes the success handler throw away
                // the old rows and start over.
                page = 1;
                mPresenter.trendToggleList(mTrendId, mToggleType, page, pageSize, isRefresh);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载
                isRefresh = true;
                isLoadMore = true;
                // Requests the current value of page, which the previous success has already
                // advanced; after page 1 loads, this asks for page 2.
                mPresenter.trendToggleList(mTrendId, mToggleType, page, pageSize, isRefresh);
            }
        });
        mThumbsUpNumberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.obredor.huaandroid.R.id.tv_follow://关注
                        mPosition = position;
                        mTrendToggleListBean = mList.get(mPosition);
                        // The status sent is the opposite of the current state: "0" when the
                        // member is already followed, "1" when not.
                        String followStatus = mTrendToggleListBean.isIs_follow() ? "0" : "1";
                        if (mPresenter != null) {
                            mPresenter.toggleFollow(String.valueOf(mTrendToggleListBean.getId()), followStatus);
                        }
                        break;
                    case com.obredor.huaandroid.R.id.iv_img:
                        LikeMembersBean member = mList.get(position);
                        // Opens the member's profile, passing the member id under the "friend_id"
                        // key.
                        AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", member.getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return com.obredor.huaandroid.R.layout.activity_thumbs_up_number_list;
    }

    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTrendToggleListSuccess(TrendToggleListBean data, MyHttpResult.PageBean pageBean) {
        // Only a load-more keeps the existing rows; the first load and any refresh replace them.
        if (!isLoadMore) {
            mList.clear();
        }
        mList.addAll(data.getLike_members());
        // With num_pages 3, pages 1 and 2 leave load-more enabled, and page 3 meets 3 >= 3, so the
        // footer reports no more data.
        if (page >= pageBean.getNum_pages()) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.setNoMoreData(true);
        } else {
            refresh.finishLoadMore();
            refresh.setNoMoreData(false);
        }
        mThumbsUpNumberAdapter.notifyDataSetChanged();
        refresh.finishRefresh();
        // page is incremented last, after it has been compared with num_pages, so the next
        // load-more asks for the following page.
        page++;
    }

    @Override
    public void onTrendToggleListFail(int code, String error) {
        // Both indicators are stopped because either a refresh or a load-more may have made the
        // call; page stays unchanged, so the next attempt retries the same page.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (!ObjectUtils.isEmpty(error)) {
            RingToast.show(error);
        }
    }

    @Override
    public void ontToggleFollowSuccess(String msg) {
        // The follow flag is flipped locally instead of reloading the list, only the tapped row is
        // redrawn, and the toast text is chosen from the new state.
        mTrendToggleListBean.setIs_follow(!mTrendToggleListBean.isIs_follow());
        mThumbsUpNumberAdapter.notifyItemChanged(mPosition);
        RingToast.show(getString(mTrendToggleListBean.isIs_follow() ? com.obredor.huaandroid.R.string.str_follow_success : com.obredor.huaandroid.R.string.str_cancel_follow));
    }
}
