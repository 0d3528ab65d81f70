/*
 * Hosts three tab fragments for setting circle price markups by industry, brand and goods,
 * switching between them with hide and show in one container. The lists the fragments show live in
 * three public static fields. initData fetches industries and brands from ApiService on the io
 * scheduler, stores them in those fields on the main thread and asks the matching fragment to
 * redraw. Only the industry and brand lists are fetched here. The industry answer goes through
 * getIndustryListSuccess and getIndustryListFail, while the brand answer is handled inline.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.ScreenAllIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MarkupBrandBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SetDiscountGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.ScreenClassifyBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.SetBrandedFragment;
import com.obredor.huaandroid.mvp.view.fragment.SetGoodsedFragment;
import com.obredor.huaandroid.mvp.view.fragment.SetIndustryedFragment;
import com.obredor.huaandroid.mvp.view.iview.ISetMarkupCirclePriceView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置加价: the industries, brands and goods that circle price markups are set for, one tab each
 * (SetIndustryedFragment, SetBrandedFragment, SetGoodsedFragment). The fragments show the static
 * lists below; this screen fills the industries and brands from the server and tells the
 * fragments to redraw.
 */
public class SetMarkupCirclePriceActivity extends BaseActivity<BasePresenter> implements ISetMarkupCirclePriceView {

    /**
     * Static, so these lists outlive the screen and are read by the fragments. Each fetch clears
     * and refills a list in place and never reassigns it.
     */
    public static List<ScreenAllIndustryBean> setupIndustry = new ArrayList<>();
    public static List<MarkupBrandBean> setupBrand = new ArrayList<>();
    public static List<SetDiscountGoodsBean> setupGoods = new ArrayList<>();

    private SetIndustryedFragment mIndustryFragment;
    private SetBrandedFragment mBrandFragment;
    private SetGoodsedFragment mGoodsFragment;
    /**
     * The fragment now visible; show hides it before revealing the tapped one.
     */
    private Fragment mShown;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_set_markup_circle_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_set_markup);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        mIndustryFragment = new SetIndustryedFragment();
        mBrandFragment = new SetBrandedFragment();
        mGoodsFragment = new SetGoodsedFragment();
        // All three fragments are added at once with two hidden, so switching tabs keeps each
        // fragment instead of re-creating it. commitNow applies the transaction at once, so the
        // fragments are attached before the fetch answers call updataAdapter.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_markup, mIndustryFragment)
                .add(R.id.fl_markup, mBrandFragment).hide(mBrandFragment)
                .add(R.id.fl_markup, mGoodsFragment).hide(mGoodsFragment)
                .commitNow();
        // Must name the fragment left visible above, or the first tab switch would hide the wrong
        // one.
        mShown = mIndustryFragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ApiService api = DevRing.httpManager().getService(ApiService.class);
        // The two requests run independently; either may answer first, and each touches only its
        // own list and fragment.
        request(api.getIndustryList(), new MyCommonObserver<HttpResult<List<ScreenAllIndustryBean>>>() {
            @Override
            public void onResult(HttpResult<List<ScreenAllIndustryBean>> result) {
                getIndustryListSuccess(result.getData());
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // The error type is passed on as the code, and the HTTP message is shown.
                getIndustryListFail(httpThrowable.errorType, httpThrowable.httpMessage);
            }
        });
        request(api.getBrandList(), new MyCommonObserver<HttpResult<List<MarkupBrandBean>>>() {
            @Override
            public void onResult(HttpResult<List<MarkupBrandBean>> result) {
                // Cleared even when the data is null, so a null answer empties the brand tab.
                setupBrand.clear();
                if (result.getData() != null) {
                    setupBrand.addAll(result.getData());
                }
                mBrandFragment.updataAdapter();
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // A failed brand request leaves the previous contents of setupBrand in place.
                showMessage(httpThrowable.httpMessage);
            }
        });
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread, so the observers can touch
     * views and the static lists directly.
     */
    private <T> void request(Observable<T> observable, MyCommonObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_tab_industry).setOnClickListener(v -> show(mIndustryFragment));
        findViewById(R.id.tv_tab_brand).setOnClickListener(v -> show(mBrandFragment));
        findViewById(R.id.tv_tab_goods).setOnClickListener(v -> show(mGoodsFragment));
    }

    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tapping the tab already shown hides and re-shows the same fragment in one transaction,
        // so it stays visible.
        transaction.hide(mShown).show(fragment).commitNow();
        mShown = fragment;
    }

    @Override
    public void getIndustryListSuccess(List<ScreenAllIndustryBean> list) {
        setupIndustry.clear();
        // After the clear, a null list leaves the industry tab empty.
        if (list != null) {
            setupIndustry.addAll(list);
        }
        mIndustryFragment.updataAdapter();
    }

    @Override
    public void getIndustryListFail(int errCode, String errMessage) {
        showMessage(errMessage);
    }

    /**
     * Part of ISetMarkupCirclePriceView; this screen requests no classifications and creates no
     * prices, so these success callbacks are empty.
     */
    @Override
    public void getClassifyListSuccess(List<ScreenClassifyBean> list) {
    }

    @Override
    public void getClassifyListFail(int errCode, String errMessage) {
        showMessage(errMessage);
    }

    @Override
    public void createCirclePriceSuccess(String data, int position) {
    }

    @Override
    public void createCirclePriceFail(int code, String msg, int type) {
        showMessage(msg);
    }
}
