/*
 * Keeps the views of one inquiry card row as package-visible fields, which its binding class in
 * the same package assigns.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;

/**
 * Holder of an inquiry (or quote) sheet card.
 */
public class BusinessInquiryViewHolder extends RecyclerView.ViewHolder {

    /**
     * The avatar is a RoundImage here; the binding checks the same class, so both must change
     * together.
     */
    @BindView(R.id.rivAvatar)
    RoundImage mRivAvatar;
    @BindView(R.id.tvName)
    AppCompatTextView mTvName;
    @BindView(R.id.ivMore)
    AppCompatImageView mIvMore;
    @BindView(R.id.tvContent)
    ExpandableTextView mTvContent;
    @BindView(R.id.nine_photoLayout)
    BGANinePhotoLayout mNinePhotoLayout;
    @BindView(R.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R.id.tvLastTime)
    AppCompatTextView mTvLastTime;

    public BusinessInquiryViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind loads BusinessInquiryViewHolder_ViewBinding for this class and runs it
        // on itemView, filling every field above before the constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
