/*
 * Binds project beans into draggable item_project_item rows that show an avatar, name, focus icon,
 * role tag and delete button. The current user's id is parsed once, when the adapter is built, and
 * compared with each project's admin id. The admin and sub-admins get a red, enabled delete button
 * and a role tag; everyone else gets a grey, disabled button and no tag. Delete taps pass the
 * row's bean to the OnDeleteListener.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.ProjectItemBean;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

/**
 * item 列表
 */
public class ProjectItemAdapter extends BaseQuickAdapter<ProjectItemBean, BaseViewHolder> implements DraggableModule {

    private int userId;

    private OnDeleteListener mOnDeleteListener;
    public ProjectItemAdapter() {
        super(R.layout.item_project_item);
        // getUserId_2 must return a numeric string when the adapter is created. The id is not read
        // again, so a later change of user does not reach this adapter.
        userId = Integer.parseInt(EpoApplication.getUserId_2());
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectItemBean projectItemBean) {
        ImageView ivMembersIcon = holder.getView(R.id.ivMembersIcon);
        // An empty avatar skips loading and leaves the image view as it was.
        if (!ObjectUtils.isEmpty(projectItemBean.getAvatar())) {
            DevRing.imageManager().loadCacheRes(projectItemBean.getAvatar(), ivMembersIcon, ivMembersIcon.getContext());
        }
        holder.setText(R.id.tvMembersName, projectItemBean.getName());
        // A focus of 0 picks ic_project_0; any other value picks ic_project_1.
        holder.setImageResource(R.id.iv_focus, projectItemBean.getFocus() == 0 ? R.mipmap.ic_project_0 : R.mipmap.ic_project_1);

        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDelete(projectItemBean);
                }
            }
        });

        // The admin check comes first, so a user who is both admin and sub-admin is treated as
        // admin here and tagged 管理员 below.
        if (userId == projectItemBean.getAdmin()) {
            //管理员
            holder.getView(R.id.tv_delete).setBackgroundResource(R.color.red);
            holder.getView(R.id.tv_delete).setEnabled(true);
        } else if (projectItemBean.isIs_sub_admin()) {
            //子管理员
            holder.getView(R.id.tv_delete).setBackgroundResource(R.color.red);
            holder.getView(R.id.tv_delete).setEnabled(true);
        } else {
            //没有权限
            holder.getView(R.id.tv_delete).setBackgroundResource(R.color.color999999);
            holder.getView(R.id.tv_delete).setEnabled(false);
        }

        TextView tvProjectTag = holder.getView(R.id.tv_project_tag);
        // Made visible on every bind because the last branch below hides it, and the row may be
        // recycled.
        tvProjectTag.setVisibility(View.VISIBLE);
        if (userId == projectItemBean.getAdmin()) {
            tvProjectTag.setText("管理员");
        } else if (projectItemBean.isIs_sub_admin()) {
            tvProjectTag.setText("子管理");
        } else {
            tvProjectTag.setVisibility(View.GONE);
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(ProjectItemBean data);
    }
}
