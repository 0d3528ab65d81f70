/*
 * Holds the views of one dynamic item for a RecyclerView: avatar, name, label, more button,
 * expandable content, nine-image grid, time, and the like, share, comment and click areas.
 * ButterKnife fills the package-private fields by id when the holder is built.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;

public class BusinessDynamicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rivAvatar)
    CustomCircleImage mRivAvatar;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvLable)
    AppCompatTextView mTvLable;
    @BindView(R.id.ivMore)
    AppCompatImageView mIvMore;
    @BindView(R.id.tvContent)
    ExpandableTextView mTvContent;
    @BindView(R.id.nine_photoLayout)
    NineGridLayout mNinePhotoLayout;
    @BindView(R.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_click)
    LinearLayout mLlClick;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tvComment)
    TextView mTvComment;
    @BindView(R.id.tv_many_people_like)
    TextView mTvManyPeopleLike;

    /**
     * Binding runs in the constructor, so every field is set before an adapter first binds data to
     * this holder.
     */
    public BusinessDynamicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
