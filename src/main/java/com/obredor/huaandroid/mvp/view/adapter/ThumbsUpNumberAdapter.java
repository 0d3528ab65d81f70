/*
 * Binds the likers of a post the same way as the comment likers' list: avatar through GlideUtils,
 * nick name, and a follow view styled from is_follow. It has no LoadMoreModule, so this list has
 * no paging footer.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.LikeMembersBean;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.TextViewUtil;

import java.util.List;

/**
 * The users that liked a post, each with a follow button; taps on the avatar and the button go
 * to the child click listener.
 */
public class ThumbsUpNumberAdapter extends BaseQuickAdapter<LikeMembersBean, BaseViewHolder>  {
    private final Activity mContext;

    public ThumbsUpNumberAdapter(int layoutResId, Activity context, @Nullable List<LikeMembersBean> data) {
        super(layoutResId, data);
        mContext = context;
        // The host's child click listener tells the two taps apart by these view ids.
        addChildClickViewIds(R.id.iv_img, R.id.tv_follow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LikeMembersBean item) {
        ImageView avatar = holder.getView(R.id.iv_img);
        GlideUtils.loadCircleImageView(mContext, item.getAvatar(), avatar, item.getId());
        holder.setText(R.id.tv_name, item.getNick_name());
        TextView follow = holder.getView(R.id.tv_follow);
        // Set on every bind, so recycled rows always show the current user's follow state.
        TextViewUtil.setFollowTextViewStatus(follow, item.isIs_follow());
    }
}
