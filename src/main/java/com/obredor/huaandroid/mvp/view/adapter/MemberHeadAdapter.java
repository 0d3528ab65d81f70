/*
 * Shows one avatar per liker, in a row layout that the caller picks. Each bound item hands its
 * head URL and member id to GlideUtils.loadCircleImageView, together with the activity kept at
 * construction, which fills iv_avatar.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

/**
 * The avatars of the users that liked a post, in one row.
 */
public class MemberHeadAdapter extends BaseQuickAdapter<TrendDetailBean.MemberHeadListBean, BaseViewHolder> {
    /**
     * The activity handed to the image loader on every bind, kept for the adapter's life.
     */
    private final Activity mContext;

    /**
     * The caller picks the layout, so it must contain the iv_avatar view that convert looks up.
     */
    public MemberHeadAdapter(int layoutResId, Activity context, @Nullable List<TrendDetailBean.MemberHeadListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrendDetailBean.MemberHeadListBean item) {
        ImageView avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImageView(mContext, item.getHead(), avatar, item.getId());
    }
}
