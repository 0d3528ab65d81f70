/*
 * Lists the brands a markup is set for: the caller's list goes to BaseQuickAdapter, and each
 * brand's name fills tv_line_one of the one-line row layout.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.MarkupBrandBean;

import java.util.List;

/**
 * The brands a circle price markup is set for, one name a row.
 */
public class MarkupBrandAdapter extends BaseQuickAdapter<MarkupBrandBean, BaseViewHolder> {

    public MarkupBrandAdapter(List<MarkupBrandBean> data) {
        super(R.layout.item_trade_one_line, data);
    }

    /**
     * Runs once per visible row; the same item_trade_one_line layout also serves the goods and
     * industry lists, so all three share the tv_line_one id.
     */
    @Override
    protected void convert(BaseViewHolder holder, MarkupBrandBean item) {
        holder.setText(R.id.tv_line_one, item.getName());
    }
}
