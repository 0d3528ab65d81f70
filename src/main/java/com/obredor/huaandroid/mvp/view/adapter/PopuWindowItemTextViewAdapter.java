/*
 * Shows a plain list of strings, one per item_popuwindow_textview row, and reports the tapped
 * row's position and text to an optional AdapterItemListener.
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

public class PopuWindowItemTextViewAdapter extends RecyclerBaseAdapter<String>{

    /**
     * May stay null; taps are then ignored.
     */
    private AdapterItemListener<String> adapterItemListener;

    public void setAdapterItemListener(AdapterItemListener<String> adapterItemListener) {
        this.adapterItemListener = adapterItemListener;
    }

    public PopuWindowItemTextViewAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final String item, final int position) {
        TextView title = (TextView)holder.getView(R.id.tvItem);
        title.setText(item);
        // The item and position are captured at bind time, so a click reports the values the row
        // was last bound with. The listener field is read at click time, so a listener set after
        // binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != adapterItemListener){
                    adapterItemListener.onItemClick(position,item,view);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popuwindow_textview,parent,false);
        return new ViewHolder(inflate);
    }
}
