/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of an indexed list and makes and fills its two kinds of rows: index titles and
 * items.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private final List<T> mDatas = new ArrayList<>();

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public List<T> getItems() {
        return mDatas;
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
