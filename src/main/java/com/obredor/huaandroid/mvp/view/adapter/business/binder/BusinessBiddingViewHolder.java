/*
 * Holds the views of one bidding item for a RecyclerView. The constructor passes the item view to
 * ButterKnife, which fills the annotated fields by id; they are package-private so the binding
 * class can assign them directly.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;

public class BusinessBiddingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rivAvatar)
    RoundImage mRivAvatar;
    @BindView(R.id.tvName)
    AppCompatTextView mTvName;
    @BindView(R.id.tvLable)
    AppCompatTextView mTvLable;
    @BindView(R.id.ivMore)
    AppCompatImageView mIvMore;
    @BindView(R.id.tvContent)
    ExpandableTextView mTvContent;
    @BindView(R.id.tvTime)
    AppCompatTextView mTvTime;

    public BusinessBiddingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
