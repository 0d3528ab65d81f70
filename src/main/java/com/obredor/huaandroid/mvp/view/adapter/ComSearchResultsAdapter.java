/*
 * Lists search result strings in single TextViews. A tap on a text goes to the optional listener
 * with its position and value.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class ComSearchResultsAdapter extends RecyclerBaseAdapter<String> {


    private AdapterItemListener<String> clickListener;

    public void setClickListener(AdapterItemListener<String> clickListener) {
        this.clickListener = clickListener;
    }

    public ComSearchResultsAdapter(List<String> listData) {
        super(listData);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final String item, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_test);
        textView.setText(item);

        // Only the TextView is clickable, not the whole item view. The position is captured when
        // the view binds.
        textView.setOnClickListener(view -> {
            if (null != clickListener) {
                clickListener.onItemClick(position, item, view);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comauthorisearch, parent, false);
        return new ViewHolder(itemView);
    }
}
