/*
 * Shows each category's name in an item_huojia_choise row. RecyclerBaseAdapter supplies the count
 * and calls bindDataForView for each position, and the shared ViewHolder caches the tv_name
 * lookup.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/** A shop's goods categories by name. */
public class PersonalShopCategoryAdapter extends RecyclerBaseAdapter<PersonalShopCategoryBean> {

    public PersonalShopCategoryAdapter(List<PersonalShopCategoryBean> list) {
        super(list);
    }

    /**
     * The looked-up view is cast to TextView; if the layout has no tv_name, getView returns null
     * and setText throws.
     */
    @Override
    protected void bindDataForView(ViewHolder holder, PersonalShopCategoryBean bean, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(bean.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, leaving that to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huojia_choise, parent, false));
    }
}
