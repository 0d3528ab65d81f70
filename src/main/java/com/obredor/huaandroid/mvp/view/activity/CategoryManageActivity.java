/*
 * Reuses ChoiceCategoryListActivity's category list with its own title. A tapped category opens
 * CategoryAddOrUpdateActivity with a CompanyStructureMenuBean that carries the category's id and
 * name.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureMenuBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.util.AppManagerUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * The user's goods categories to manage: new adds one, a tap opens one to rename or delete.
 */
public class CategoryManageActivity extends ChoiceCategoryListActivity {

    @Override
    protected String title() {
        return "分类管理";
    }

    @Override
    protected void onCategoryClick(PersonalShopCategoryBean category) {
        AppManagerUtil.jump(CategoryAddOrUpdateActivity.class, CategoryAddOrUpdateActivity.IntentValue,
                new CompanyStructureMenuBean(category.getId(), category.getName(), "-1", "", "updateOrInsert"));
    }

    /**
     * Passes every event straight to the parent's handler.
     */
    @Subscribe
    @Override
    public void handleEvent(MessageEvent event) {
        super.handleEvent(event);
    }
}
