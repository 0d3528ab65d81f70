package com.obredor.huaandroid.mvp.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.view.activity.NewMemberValidationActivity;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

/**
 * The join requests: who asks for which topic, and a button that lets them in (shown as done once
 * is_pass is 1). Taps on the avatar and the button go to the child click listener.
 */
public class NewMemberValidationAdapter extends BaseQuickAdapter<TopicNewMemberValidationBean, BaseViewHolder> {
    private final NewMemberValidationActivity mContext;

    public NewMemberValidationAdapter(NewMemberValidationActivity context, List<TopicNewMemberValidationBean> data) {
        super(R.layout.item_new_member_validation, data);
        mContext = context;
        addChildClickViewIds(R.id.iv_img, R.id.tv_adopt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicNewMemberValidationBean item) {
        ImageView avatar = holder.getView(R.id.iv_img);
        GlideUtils.loadCircleImageView(mContext, item.getMember_head(), avatar, item.getMember_id());
        holder.setText(R.id.tv_name, item.getMember_name());
        holder.setText(R.id.tv_topic, mContext.getString(R.string.str_apply_join_topic, item.getTopic_name()));
        TextView adopt = holder.getView(R.id.tv_adopt);
        boolean passed = item.getIs_pass() == 1;
        adopt.setText(passed ? R.string.str_adopted : R.string.str_adopt);
        adopt.setEnabled(!passed);
    }
}
