/*
 * Shows work platform menu entries in a list, each row a rounded image with a title taken from the
 * menu item.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.DensityUtil;

public class WorkPlatformAdapter extends BaseQuickAdapter<WorkPlatformBean.Menu, BaseViewHolder> {

    public WorkPlatformAdapter() {
        super(R.layout.item_work_platform);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WorkPlatformBean.Menu item) {
        AllRoundImage ivItem = holder.getView(R.id.iv_item);
        TextView tvItem = holder.getView(R.id.tv_item);
        // The radius is 15 dp converted to pixels and set on every bind, so the rounding scales
        // with screen density.
        ivItem.setRadius(DensityUtil.dp2px(15));
        // The image is loaded into the view through DevRing's image manager, using the view's own
        // context.
        DevRing.imageManager().loadCacheRes(item.getImg(), ivItem, ivItem.getContext());
        tvItem.setText(item.getTitle());
    }
}
