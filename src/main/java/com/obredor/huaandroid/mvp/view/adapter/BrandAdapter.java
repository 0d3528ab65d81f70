/*
 * Shows brand introduction images in a RecyclerView. Each IntroduceBean becomes an item_brand_img
 * row whose image view is loaded from the bean's img address through DevRing's image manager.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.ljy.devring.DevRing;

import java.util.List;

/** The brand introduction images, one under the other. */
public class BrandAdapter extends RecyclerBaseAdapter<IntroduceBean> {
    private final Context mContext;

    public BrandAdapter(Context context, List<IntroduceBean> list) {
        super(list);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, IntroduceBean bean, int position) {
        DevRing.imageManager().loadNet(bean.getImg(), (ImageView) holder.getView(R.id.iv_brand_img));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, since
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_brand_img, parent, false));
    }
}
