package com.obredor.huaandroid.mvp.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ShareBean;

import java.util.List;

/**
 * The share targets of the share sheet, each an icon over its name.
 */
public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareAdapter(List<ShareBean> data) {
        super(R.layout.item_share, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareBean item) {
        holder.setImageResource(R.id.iv_share_icon, item.getResourcesId());
        holder.setText(R.id.tv_share_name, item.getName());
    }
}
