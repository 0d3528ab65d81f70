/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Makes and fills the two kinds of rows of an indexed list: index titles and items.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    /**
     * The items of the list. The stand-in has no indexed list view that shows them, so they are not
     * kept.
     */
    public void setDatas(List<T> datas) {
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
