/*
 * Shows one row per uploading file: a progress bar from the step value, a status text from the
 * state, the file name, and a refresh icon that is shown only while the file waits.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.SaveUploadBean;

public class UploadFileAdapter extends BaseQuickAdapter<SaveUploadBean, BaseViewHolder> {

    public UploadFileAdapter() {
        super(R.layout.item_upload_file_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SaveUploadBean item) {
        ProgressBar pbUploadStep = holder.getView(R.id.pb_upload_step);
        pbUploadStep.setProgress(item.getStep());
        // State 0 means waiting. State 1 shows transferred over total, for example "512/2048". Any
        // other state reads as done.
        if (item.getState() == 0) {
            holder.setText(R.id.tv_state, "等待上传");
        } else if (item.getState() == 1) {
            holder.setText(R.id.tv_state, String.format("%s/%s", item.getBitStep(), item.getFileSize()));
        } else {
            holder.setText(R.id.tv_state, "上传完成");
        }
        holder.setText(R.id.tv_name, item.getFileName());
        // The refresh icon is shown only for state 0, the waiting state.
        holder.setVisible(R.id.iv_refresh, item.getState() == 0);
    }
}
