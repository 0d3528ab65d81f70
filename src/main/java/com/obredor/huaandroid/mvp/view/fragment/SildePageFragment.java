/*
 * Loads a work-platform payload from the server, shows its banner strings in a carousel and its
 * menu items in a four-column grid inside a drawer page. initView must run before requestAppList,
 * because the request callback uses bannerNetWork and mAdapter. The banners and dataList lists are
 * created once and handed to the banner wrapper and the adapter, and every later change refills
 * those same lists in place before notifying the view. Tapping a menu opens it through
 * FunJumpController, moves it to the front of the grid and reports the click to the server.
 * Pull-to-refresh repeats the same request.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.pugin.FunJumpController;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.adapter.WorkPlatformAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.widget.ConvenientBannerGoodsDetailNetWork;
import com.obredor.huaandroid.mvp.view.widget.ConvenientBannerNetWork;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.RingToast;
import com.mob.tools.gui.RoundRectLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself to the banner wrapper as its click listener.
 */
public class SildePageFragment extends BaseFragment implements ConvenientBannerNetWork.NetWorkItemClickListener {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_banner)
    RoundRectLayout rlBanner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * This same instance goes to ConvenientBannerGoodsDetailNetWork in initView, so it is cleared
     * and refilled rather than replaced.
     */
    private List<String> banners = new ArrayList<>();
    private ConvenientBannerGoodsDetailNetWork bannerNetWork;
    private WorkPlatformAdapter mAdapter = null;
    /**
     * Handed to the adapter through setNewInstance, then mutated in place. Each change here is
     * followed by notifyDataSetChanged.
     */
    private List<WorkPlatformBean.Menu> dataList = new ArrayList<>();

    /**
     * The request runs on the IO scheduler and its result arrives on the main thread, so views can
     * be touched in the callbacks. Banners and menus are replaced separately, and only when
     * present, so a payload without menus keeps the old grid.
     */
    private void requestAppList() {
        Map<String, Object> map = new HashMap<>();
        DevRing.httpManager().getService(ApiService.class)
                .requestGuanApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<WorkPlatformBean>>() {
                    @Override
                    public void onResult(HttpResult<WorkPlatformBean> resultList) {
                        if (null != resultList) {
                            if (null != resultList.getData()) {
                                if (null != resultList.getData().getBanners()) {
                                    banners.clear();
                                    banners.addAll(resultList.getData().getBanners());
                                    // Restarts the carousel only after the shared list holds the
                                    // new entries.
                                    bannerNetWork.startBanner();
                                }
                                if (null != resultList.getData().getMenus()) {
                                    dataList.clear();
                                    dataList.addAll(resultList.getData().getMenus());
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                        }

                        // The binding nulls mRefreshLayout on unbind, so a reply that arrives
                        // after the view is gone must skip it. Finishing on both success and error
                        // stops the pull-to-refresh spinner either way.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Only types "app" (opened by url and title) and "func" (opened by code) are handled. Any
     * other type shows a not-supported toast and returns early, so the grid order stays the same
     * and no click is reported.
     */
    private void clickItem(WorkPlatformBean.Menu menu) {
        if (menu.getType().equals("app")) {
            FunJumpController.jumpFunApp(menu.getUrl(), menu.getTitle());
        } else if (menu.getType().equals("func")) {
            FunJumpController.funController(menu.getCode());
        } else {
            RingToast.show("当前版本不支持此功能，请前往PC端操作");
            return;
        }
        // Moves the tapped menu to the front. For example, tapping index 5 puts it at 0 and shifts
        // items 0 to 4 to positions 1 to 5.
        dataList.remove(menu);
        dataList.add(0, menu);
        mAdapter.notifyDataSetChanged();
        // Appending "" turns the id into the string the report expects.
        sendClickItem(menu.getId()+"",menu.getType());
    }

    /**
     * Reports the click as application_id and type. Both callbacks are empty, so the outcome of
     * the report never changes the UI.
     */
    private void sendClickItem(String id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("application_id", id);
        map.put("type", type);
        DevRing.httpManager().getService(ApiService.class)
                .clickWorkPlatformItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onError(HttpThrowable throwable) {

                    }

                    @Override
                    public void onResult(HttpResult<Object> resultList) {

                    }
                });
    }

    @Override
    protected void initView() {
        // Rounds the banner container to 20dp converted to pixels, then redraws it so the new
        // radius shows.
        rlBanner.setRound(DensityUtil.dp2px(20f));
        rlBanner.invalidate();

        bannerNetWork = new ConvenientBannerGoodsDetailNetWork(convenientBanner, false, banners, this);

        // Four menu items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new WorkPlatformAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(dataList);
    }

    @Override
    public void initData() {
        requestAppList();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestAppList();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the current list, since dataList can be refilled by a
                // refresh.
                if (position < dataList.size()) {
                    clickItem(dataList.get(position));
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_cordova;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


    /**
     * Closes every open drawer of MainActivity. The static drawerLayout is null-checked because it
     * may not be set.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (null != MainActivity.drawerLayout) {
            MainActivity.drawerLayout.closeDrawers();
        }

    }

    /**
     * Banner taps are received here and do nothing.
     */
    @Override
    public void onNetWorkItemClick(int position) {
    }
}
