/*
 * Lists the goods a markup is set for in the one-line layout shared with the brand and industry
 * lists, writing each goods item's title into tv_line_one.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.SetDiscountGoodsBean;

import java.util.List;

/**
 * The goods a circle price markup is set for, one name a row.
 */
public class SetMarkupGoodsAdapter extends BaseQuickAdapter<SetDiscountGoodsBean, BaseViewHolder> {

    public SetMarkupGoodsAdapter(List<SetDiscountGoodsBean> data) {
        super(R.layout.item_trade_one_line, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SetDiscountGoodsBean item) {
        // Goods show their title, where the brand and industry lists show a name.
        holder.setText(R.id.tv_line_one, item.getTitle());
    }
}
