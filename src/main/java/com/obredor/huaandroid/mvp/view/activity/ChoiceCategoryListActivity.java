/*
 * Loads the user's goods categories from the personal-shop category list request and shows them as
 * rows to choose from. Each response fills two lists in the same order: the category beans and the
 * chip beans the adapter draws. A tapped row position therefore picks the category at the same
 * index. The title, the click handling and the loading are protected, so a subclass can give them
 * its own behaviour while keeping the layout and the reload on category changes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CategoryInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CollectionCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureMenuBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.adapter.CollectionCategoryChoiseAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's goods categories to choose one from ("IntentValue_ChioseCategory"): the choice is
 * posted as "Send_GoodsCategoryChoise" with a CategoryInfoBean and the screen closes. New opens
 * the category screen; the list reloads when a category was added, renamed or deleted.
 */
public class ChoiceCategoryListActivity extends BaseSimpleActivity {
    /**
     * Kept in step with mChips: index i in both lists is the same category, because both are
     * rebuilt together in onResult.
     */
    protected final List<PersonalShopCategoryBean> mCategories = new ArrayList<>();
    /**
     * Row models for the adapter: each holds the category name and false, so no row starts as
     * selected.
     */
    private final List<CollectionCategoryBean> mChips = new ArrayList<>();
    private CollectionCategoryChoiseAdapter mAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        ((TextView) findViewById(R.id.tv_title_right)).setText("新建");
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有分类，点右上角新建");
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollectionCategoryChoiseAdapter(mChips);
        // The position is used as an index into mCategories, which only works while mChips and
        // mCategories stay parallel.
        mAdapter.setAdapterItemClick((position, bean, view) -> onCategoryClick(mCategories.get(position)));
        list.setAdapter(mAdapter);
    }

    protected String title() {
        return "选择分类";
    }

    protected void onCategoryClick(PersonalShopCategoryBean category) {
        // The event carries only the category's id and name, wrapped in a CategoryInfoBean; the
        // screen closes right after posting it.
        DevRing.busManager().postEvent(new MessageEvent<>("Send_GoodsCategoryChoise",
                new CategoryInfoBean(category.getId(), category.getName())));
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadCategories();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        // The CompanyStructureMenuBean is the argument CategoryAddOrUpdateActivity receives, built
        // here with the mode string "add". The list does not refresh from this tap; it reloads
        // when the category event arrives in handleEvent.
        findViewById(R.id.tv_title_right).setOnClickListener(v -> AppManagerUtil.jump(CategoryAddOrUpdateActivity.class,
                CategoryAddOrUpdateActivity.IntentValue, new CompanyStructureMenuBean("", "", "-1", "", "add")));
    }

    /**
     * The request sends an empty parameter map, so it asks for the whole list with no filter.
     */
    protected void loadCategories() {
        DevRing.httpManager().getService(ApiService.class).getPersonal_Shop_Category_List(new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopCategoryResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopCategoryResult> result) {
                        // Both lists are cleared before refilling, so a reload never duplicates
                        // rows. A response with null data or null tags leaves them empty and shows
                        // the empty hint.
                        mCategories.clear();
                        mChips.clear();
                        if (result.getData() != null && result.getData().getCatelogTags() != null) {
                            mCategories.addAll(result.getData().getCatelogTags());
                        }
                        for (PersonalShopCategoryBean category : mCategories) {
                            mChips.add(new CollectionCategoryBean(category.getName(), false));
                        }
                        tvEmpty.setVisibility(mCategories.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // On failure only a toast appears; the rows from the last successful load
                        // stay on screen.
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Reloads on the add/update/delete category event, so a category created from the 新建
        // button shows up here without leaving the screen.
        if ("Event_Add_Update_Delete_Category".equals(event.getType())) {
            loadCategories();
        }
    }
}
