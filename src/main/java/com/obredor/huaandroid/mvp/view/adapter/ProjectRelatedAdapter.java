/*
 * Lists circles or companies related to a project in item_circlebyorganization_members rows, and
 * the type string decides how each row looks. A type containing "circle" shows the selection
 * checkbox and hides the relation label. A type containing "company" gets a placeholder logo for
 * rows without a head URL.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.util.RelationLableSetUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

public class ProjectRelatedAdapter extends BaseQuickAdapter<CreateCircleItem, BaseViewHolder> {

    /**
     * Matched with contains, so any type that holds "circle" or "company" as a substring counts.
     * The constructor replaces this default.
     */
    private String type = "circle";

    public ProjectRelatedAdapter(String type) {
        super(R.layout.item_circlebyorganization_members);
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CreateCircleItem data) {
        AppCompatCheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setVisibility(type.contains("circle") ? View.VISIBLE : View.GONE);
        checkBox.setChecked(data.isSelect());
        holder.setText(R.id.tvMembersName, data.getName());
        // The job position line is always hidden in this list.
        holder.setGone(R.id.tvJobPosition, true);
        TextView tvWorkingRelationsType = holder.getView(R.id.tvWorkingRelationsType);
        holder.setGone(R.id.tvWorkingRelationsType, type.contains("circle"));
        // The label text is set from the relation whether or not the label is shown.
        RelationLableSetUtils.setCircleType(data.getRelation(), tvWorkingRelationsType);

        ImageView ivMembersIcon = holder.getView(R.id.ivMembersIcon);
        if (!ObjectUtils.isEmpty(data.getHeadUrl())) {
            DevRing.imageManager().loadCacheRes(data.getHeadUrl(), ivMembersIcon, ivMembersIcon.getContext());
        } else {
            // The company placeholder is used only when there is no head URL. Other types clear
            // the image.
            if (type.contains("company")) {
                ivMembersIcon.setImageResource(R.mipmap.ic_comapny_def);
            } else {
                ivMembersIcon.setImageDrawable(null);
            }
        }

        // Hides the divider on the last row only: with 5 items, only layout position 4 has no
        // line.
        holder.setGone(R.id.v_line, holder.getLayoutPosition() == (getData().size() - 1));
    }
}
