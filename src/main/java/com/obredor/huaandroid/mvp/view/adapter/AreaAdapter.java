package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.AreaBean;

import java.util.List;

/**
 * The rows of AreaFragment: with type 1 a province, or a city once a province was tapped; with
 * any other type an industry. A selected row shows its mark.
 */
public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    private final int mType;

    public AreaAdapter(int layoutResId, Context context, int type, List<AreaBean> data) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaBean item) {
        String name;
        if (mType == 1) {
            name = item.isSelect_city() ? item.getCity() : item.getProvince();
        } else {
            name = item.getIndustry();
        }
        holder.setText(R.id.tv_area_name, name);
        holder.setGone(R.id.tv_area_selected, !item.isSelected());
    }
}
