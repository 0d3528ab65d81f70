/*
 * Binds a dynamic-post item. It sets the like view's selected state and attaches like and
 * more-button listeners, which send a MoreOperateBean to the registered
 * OnMoreOperateClickListener. On full binds it also shows the post content with a type icon.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewDynamicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;

import java.util.List;

public class BinderDynamic {
    private Activity mContext;
    private OnMoreOperateClickListener mMoreOperateClickListener;

    public BinderDynamic(Activity context) {
        this.mContext = context;
    }

    public void bind(BusinessDynamicViewHolder holder, BusinessNewDynamicBean bean, List payloads) {

        // Applied before the payload check, so a partial update after a like toggle still
        // refreshes the selected state.
        holder.mTvLike.setSelected(bean.isCurrentLike());
        BusinessNewDynamicBean.CreatorBean creator = bean.getCreator();
        holder.mTvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMoreOperateClickListener != null) {
                    MoreOperateBean moreOperateBean = new MoreOperateBean();
                    moreOperateBean.setContentType(BusinessResultType.TOPIC.getTypeCode());
                    // Sends the opposite of the bean's like flag as read at click time, so tapping
                    // a liked post requests false.
                    moreOperateBean.setLike(!bean.isCurrentLike());
                    moreOperateBean.setId(String.valueOf(bean.getId()));
                    moreOperateBean.setPosition(holder.getAdapterPosition());

                    mMoreOperateClickListener.onLikeClick(moreOperateBean);
                }
            }
        });

        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMoreOperateClickListener != null) {
                    MoreOperateBean moreOperateBean = new MoreOperateBean();
                    moreOperateBean.setContentType(BusinessResultType.TOPIC.getTypeCode());
                    // Requests the opposite follow state of the post's creator and sends the
                    // creator's id, using the creator captured at bind time.
                    moreOperateBean.setFollow(!creator.isFollow());
                    moreOperateBean.setId(String.valueOf(bean.getId()));
                    moreOperateBean.setPosition(holder.getAdapterPosition());
                    moreOperateBean.setCreatorId(String.valueOf(creator.getId()));
                    mMoreOperateClickListener.onMoreOperateClick(moreOperateBean);
                }
            }
        });

        // Content is redrawn only on full binds, when no payloads accompany the update.
        if (payloads.isEmpty()){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_type_dynamic);
            holder.mTvContent.setContent(bean.getContent(), drawable);
        }

    }

    public void setMoreOperateClickListener(OnMoreOperateClickListener moreOperateClickListener) {
        this.mMoreOperateClickListener = moreOperateClickListener;
    }


}
