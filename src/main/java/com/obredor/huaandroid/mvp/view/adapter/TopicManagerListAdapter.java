/*
 * Lists a topic's owner and managers, each with avatar and name. Type 2 is marked as owner and
 * type 1 as manager. Only managers get a cancel button, and its taps reach the caller through the
 * child-click id registered in the constructor.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

public class TopicManagerListAdapter extends BaseQuickAdapter<TopicMemberBean, BaseViewHolder> {
    @NonNull
    private final Activity mContext;


    public TopicManagerListAdapter(int layoutResId, Activity context, List<TopicMemberBean> data) {
        super(layoutResId, data);
        mContext = context;
        addChildClickViewIds(R.id.tv_cancel_manager);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicMemberBean item) {
        CustomCircleImage imgHead=holder.getView(R.id.img_head);
        TextView tv_name=holder.getView(R.id.tv_name);
        TextView tv_manager_flag=holder.getView(R.id.tv_manager_flag);
        TextView tv_owner_flag=holder.getView(R.id.tv_owner_flag);

        TextView tvCancelManager=holder.getView(R.id.tv_cancel_manager);
        // Loads the head as a circle, passing the member id along with the image URL.
        GlideUtils.loadCircleImageView(mContext,item.getMember_head(), imgHead,item.getMember_id());
        tv_name.setText(item.getMember_name());
        // Each branch sets all three visibilities, so a recycled row can't keep another member's
        // flags. A type other than 1 or 2 changes none of them.
        if (item.getManagerType() ==2){
            tv_owner_flag.setVisibility(View.VISIBLE);
            tv_manager_flag.setVisibility(View.GONE);
            tvCancelManager.setVisibility(View.GONE);
        }
        if (item.getManagerType() ==1){
            tv_owner_flag.setVisibility(View.GONE);
            tv_manager_flag.setVisibility(View.VISIBLE);
            tvCancelManager.setVisibility(View.VISIBLE);
        }

    }
}
