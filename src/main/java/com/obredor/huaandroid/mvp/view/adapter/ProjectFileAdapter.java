/*
 * Shows project files in item_project_file_view rows: an icon chosen by file extension, the name,
 * creator, creation day and a delete button. The extension-to-icon map is filled once in the
 * constructor, and convert looks up each name's extension in it. isAdmin is read on every bind and
 * decides whether the delete button is red and enabled or grey and disabled. Taps on the button
 * pass the row's bean to the OnClickDeleteListener.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ProjectFileBean;

import java.util.HashMap;

public class ProjectFileAdapter extends BaseQuickAdapter<ProjectFileBean, BaseViewHolder> {

    //文件扩展名对应的图标
    public HashMap<String, Integer> fileHead;
    /**
     * Optional; delete taps do nothing while it is null.
     */
    public OnClickDeleteListener mDeleteListener;
    /**
     * Read at bind time, so rows already on screen change only when they are bound again.
     */
    public boolean isAdmin;

    public ProjectFileAdapter() {
        super(R.layout.item_project_file_view);
        fileHead = new HashMap<>();
        // Keys include the leading dot and are matched case-sensitively, so ".PDF" gets no icon;
        // .docx and .xlsx share the .doc and .xls icons.
        fileHead.put(".apk", R.mipmap.file_type_apk);
        fileHead.put(".dmg", R.mipmap.file_type_dmg);
        fileHead.put(".doc", R.mipmap.file_type_doc);
        fileHead.put(".docx", R.mipmap.file_type_doc);
        fileHead.put(".exe", R.mipmap.file_type_exe);
        fileHead.put(".folder", R.mipmap.file_type_folder);
        fileHead.put(".html", R.mipmap.file_type_html);
        fileHead.put(".mp3", R.mipmap.file_type_mp3);
        fileHead.put(".mp4", R.mipmap.file_type_mp4);
        fileHead.put(".pdf", R.mipmap.file_type_pdf);
        fileHead.put(".ppt", R.mipmap.file_type_ppt);
        fileHead.put(".psd", R.mipmap.file_type_psd);
        fileHead.put(".tiff", R.mipmap.file_type_tiff);
        fileHead.put(".txt", R.mipmap.file_type_txt);
        fileHead.put(".xd", R.mipmap.file_type_xd);
        fileHead.put(".xls", R.mipmap.file_type_xls);
        fileHead.put(".xlsx", R.mipmap.file_type_xls);
        fileHead.put(".zip", R.mipmap.file_type_zip);
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectFileBean projectFileBean) {
        String name = projectFileBean.getName();
        // Uses the last dot, so "a.tar.zip" maps to ".zip". When there is no dot or the extension
        // is unknown, the icon is cleared.
        holder.setImageDrawable(R.id.iv_file_head, null);
        int indexOf = name.lastIndexOf(".");
        if (indexOf != -1) {
            String substring = name.substring(indexOf);
            Integer resId = fileHead.get(substring);
            if (resId != null) {
                holder.setImageResource(R.id.iv_file_head, resId);
            }
        }
        holder.setText(R.id.tv_file_name, projectFileBean.getName());
        holder.setText(R.id.tv_file_user, projectFileBean.getCreator());
        // Keeps the part before the first "T", so an ISO-style timestamp shows only its date part;
        // a value without "T" is shown whole.
        holder.setText(R.id.tv_file_time, projectFileBean.getCreate_time().split("T")[0]);

        // Every row gets the click listener, but a disabled view performs no clicks, so a delete
        // can be triggered only when isAdmin is true.
        if (isAdmin) {
            holder.setBackgroundResource(R.id.tv_delete, R.color.red);
            holder.getView(R.id.tv_delete).setEnabled(true);
        } else {
            holder.setBackgroundResource(R.id.tv_delete, R.color.color999999);
            holder.getView(R.id.tv_delete).setEnabled(false);
        }
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteListener != null) {
                    mDeleteListener.onDelete(projectFileBean);
                }
            }
        });
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        mDeleteListener = listener;
    }

    /**
     * Receives the bean of the row whose delete button was tapped.
     */
    public interface OnClickDeleteListener {
        void onDelete(ProjectFileBean file);
    }
}
