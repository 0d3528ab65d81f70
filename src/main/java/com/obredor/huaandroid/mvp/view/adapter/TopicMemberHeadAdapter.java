/*
 * Shows member avatars in a row, loading images only for the first six positions. The first head
 * gets zero margins, while later heads keep the margins from the item layout. Those layout margins
 * are recorded once, from the first view ever bound, so later binds can restore them on recycled
 * views.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberHeadsBean;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

public class TopicMemberHeadAdapter extends BaseQuickAdapter<MemberHeadsBean, BaseViewHolder> {
    @NonNull
    private final Context mContext;
    // Margins from the item layout, recorded before any head is given zero margins.
    private int[] mDefaultMargins;

    public TopicMemberHeadAdapter(int layoutResId,@NonNull Context context, @Nullable List<MemberHeadsBean> data) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert( @NonNull BaseViewHolder baseViewHolder, MemberHeadsBean memberHeadsBean) {
        // Positions 6 and up return here, before margins or image are touched.
        int position = baseViewHolder.getAdapterPosition();
        // 只加载前6个头像
        if (position >5){
            return;
        }
        // This runs only on the first bind. That view has not been zeroed yet, so the recorded
        // values are the layout's own margins.
        if (mDefaultMargins == null && baseViewHolder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) baseViewHolder.itemView.getLayoutParams();
            mDefaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
        // Restoring matters because a view that showed position 0 may be recycled for position 2
        // and would otherwise keep zero margins.
        if (position ==0){
            setMargins(baseViewHolder.itemView,0,0,0,0);
        } else if (mDefaultMargins != null) {
            setMargins(baseViewHolder.itemView, mDefaultMargins[0], mDefaultMargins[1], mDefaultMargins[2], mDefaultMargins[3]);
        }
        ImageView iv_avatar=baseViewHolder.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImageView(mContext,memberHeadsBean.getHead(),iv_avatar,memberHeadsBean.getId());
    }

    /**
     * Applies the margins only when the view's layout params support them; requestLayout makes the
     * change take effect.
     */
    public void setMargins(View view, int left, int top, int right,  int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }

    }
}
