package com.obredor.huaandroid.mvp.view.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list the caller owns: changes to that list show after a
 * notify call. Subclasses create the rows in onCreateViewHolder and fill them in bindDataForView.
 */
public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected List<T> mDataList;

    public RecyclerBaseAdapter(List<T> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataForView(holder, mDataList.get(position), position);
    }

    /** Fills the row at position with its item. */
    protected abstract void bindDataForView(ViewHolder holder, T t, int position);
}
