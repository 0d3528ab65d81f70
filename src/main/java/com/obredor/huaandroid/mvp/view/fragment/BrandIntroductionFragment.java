/*
 * Shows a brand's introduction images in a list and falls back to a web page when there are none.
 * memberid, brandId and groupId come from the constructor, or from the arguments after recreation.
 * They go unchanged to the presenter's getIntroduceImgs on first load and on every
 * pull-to-refresh. The presenter answers through getIntroduceImgsSuccess or getIntroduceImgsFail,
 * and both stop the refresh spinner. A non-empty answer shows the list and hides the web view. An
 * empty one hides the list and loads a landing page built from memberid and brandId.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.di.component.fragment.DaggerBrandIntroductionFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.BrandIntroductionFragmentModule;
import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.presenter.BrandIntroductionPresenter;
import com.obredor.huaandroid.mvp.view.activity.webview.LollipopFixedWebView;
import com.obredor.huaandroid.mvp.view.adapter.BrandAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  品牌介绍
 * */
public class BrandIntroductionFragment extends BaseFragment<BrandIntroductionPresenter> implements IBrandIntroductionView{
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.webView)
    LollipopFixedWebView webView;

    private String memberid;
    private String brandId;
    private String groupId;
    /**
     * Shared with the adapter, so success callbacks refill it in place instead of replacing it.
     */
    private List<IntroduceBean> mBrandList;
    private BrandAdapter brandAdapter;

    /**
     * Lets the system recreate the fragment; initView then takes memberid, brandId and groupId back
     * from its arguments.
     */
    public BrandIntroductionFragment() {
    }

    public BrandIntroductionFragment(String memberid,String brandId,String groupId) {
        this.memberid=memberid;
        this.brandId=brandId;
        this.groupId=groupId;
        // The same three values are saved to the arguments, which survive recreation while the
        // fields do not.
        Bundle args = new Bundle();
        args.putString("memberid", memberid);
        args.putString("brandId", brandId);
        args.putString("groupId", groupId);
        setArguments(args);
    }

    @Override
    public void initData() {
        // The presenter is injected in initView, and until then the request is skipped.
        if (mPresenter != null) {
            mPresenter.getIntroduceImgs(memberid,brandId,groupId);
        }
    }

    @Override
    protected void initEvent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    mPresenter.getIntroduceImgs(memberid,brandId,groupId);
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_brand_introduction;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // A fragment the system recreates gets these back from its arguments.
        if (getArguments() != null) {
            memberid = getArguments().getString("memberid");
            brandId = getArguments().getString("brandId");
            groupId = getArguments().getString("groupId");
        }
        // Injects this fragment through its Dagger component. This is what supplies mPresenter for
        // initData and the refresh listener.
        DaggerBrandIntroductionFragmentComponent.builder().brandIntroductionFragmentModule(new BrandIntroductionFragmentModule(this)).build().inject(this);
        rvBrand.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBrandList = new ArrayList<>();
        brandAdapter = new BrandAdapter(getActivity(), mBrandList);
        rvBrand.setAdapter(brandAdapter);
        initWebView();
    }

    @Override
    public void getIntroduceImgsSuccess(List<IntroduceBean> result) {
        // Replaces rather than appends, so after a refresh the list holds exactly the latest
        // result.
        mBrandList.clear();
        mBrandList.addAll(result);
        brandAdapter.notifyDataSetChanged();
        refresh.finishRefresh();
        if(result.size()>0){
            rvBrand.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else{
            // An empty result switches to the web page, and every later empty answer loads it
            // again.
            loadWebView();
        }

    }

    @Override
    public void getIntroduceImgsFail(int code, String msg) {
        // Shows the server message only when there is one. The list keeps whatever it last showed.
        if (!ObjectUtils.isEmpty(msg)) {
            RingToast.show(msg);
        }
        refresh.finishRefresh();
    }


    /**
     * webview初始化
     */
    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 加载网页
     */
    private void loadWebView() {
        rvBrand.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Example: memberid "42" with brandId "7" loads BASE_URL +
        // "channel/landing/exhibition_details/42/?prob_id=7". With an empty brandId the query part
        // is left off.
        if (ObjectUtils.isEmpty(brandId)) {
            webView.loadUrl(Constants.BASE_URL+"channel/landing/exhibition_details/"+ memberid+"/");
        } else {
            webView.loadUrl(Constants.BASE_URL+"channel/landing/exhibition_details/"+ memberid+"/?prob_id="+brandId);
        }
        // A plain WebViewClient keeps the links the page follows inside this view instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
