/*
 * Lists project members in item_project_member_item rows with a name, a round head image and a
 * selection checkbox that appears only while deleting is allowed.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.util.DensityUtil;

/**
 * 项目成员列表
 */
public class ProjectMemberAdapter extends BaseQuickAdapter<CreateCircleItem, BaseViewHolder> {

    public ProjectMemberAdapter() {
        super(R.layout.item_project_member_item);
    }

    /**
     * Read on every bind, so after a change rows update only when they are bound again.
     */
    private boolean canDelete = false;

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, CreateCircleItem item) {
        AppCompatCheckBox checkbox = holder.getView(R.id.checkbox);
        checkbox.setChecked(item.isSelect());
        checkbox.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_member_name, item.getName());
        AllRoundImage ivHead = (AllRoundImage) holder.getView(R.id.iv_head);
        ivHead.setRadius(DensityUtil.dp2px(25));
        // A member id of 0 makes the image call use the item's own id instead.
        if (item.getMemberId() == 0) {
            GlideUtils.loadCircleImageView(ivHead.getContext(), item.getHeadUrl(), ivHead, item.getId());
        } else {
            GlideUtils.loadCircleImageView(ivHead.getContext(), item.getHeadUrl(), ivHead, item.getMemberId());
        }
        holder.setGone(R.id.v_line, holder.getLayoutPosition() == 0);
    }
}
