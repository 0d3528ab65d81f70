/*
 * Shows category names as selectable items. Each bean's checked flag picks one of two looks: the
 * red background with red text, or the default background with dark text. A tap only goes to the
 * listener, with the position and the bean. The adapter never changes isChecked() itself, so the
 * caller must update the beans and refresh to move the highlight.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.CollectionCategoryBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class CollectionCategoryChoiseAdapter extends RecyclerBaseAdapter<CollectionCategoryBean> {


    /**
     * Optional. When it is null, taps are ignored.
     */
    private AdapterItemListener<CollectionCategoryBean> adapterItemClick;

    public void setAdapterItemClick(AdapterItemListener<CollectionCategoryBean> adapterItemClick) {
        this.adapterItemClick = adapterItemClick;
    }

    public CollectionCategoryChoiseAdapter(List<CollectionCategoryBean> listData) {
        super(listData);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, CollectionCategoryBean bean, int position) {


        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // The look depends only on bean.isChecked(), and both branches set the background and the
        // text colour. This way a recycled view never keeps the previous item's look.
        if (bean.isChecked()) {
            tvName.setBackgroundResource(R.mipmap.ic_red_bg_jiao);
            tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_color_red));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_huojia_choise_item_n);
            tvName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_ff333333));
        }
        // The listener captures this bind's position and bean. A new listener replaces it each
        // time the view binds again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != adapterItemClick)
                    adapterItemClick.onItemClick(position, bean, v);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with attachToRoot set to false, because RecyclerView attaches the
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huojia_choise, parent, false);
        return new ViewHolder(itemView);
    }

}
