/*
 * Lists the industries a markup is set for in the one-line layout shared with the brand and goods
 * lists, writing each industry's name into tv_line_one.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.ScreenAllIndustryBean;

import java.util.List;

/**
 * The industries a circle price markup is set for, one name a row.
 */
public class SetupMarkupIndustryAdapter extends BaseQuickAdapter<ScreenAllIndustryBean, BaseViewHolder> {

    public SetupMarkupIndustryAdapter(List<ScreenAllIndustryBean> data) {
        super(R.layout.item_trade_one_line, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScreenAllIndustryBean item) {
        // Only the name is bound; the row has no other data.
        holder.setText(R.id.tv_line_one, item.getName());
    }
}
