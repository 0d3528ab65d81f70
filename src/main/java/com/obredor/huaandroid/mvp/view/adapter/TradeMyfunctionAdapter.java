/*
 * Shows function entries, each an icon resource plus a label taken from an IntentBean, and reports
 * taps to an optional listener. The base adapter calls onCreateViewHolder to inflate each row and
 * bindDataForView to fill it.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.IntentBean;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class TradeMyfunctionAdapter extends RecyclerBaseAdapter<IntentBean> {
    /**
     * This listener is optional; while it is null, taps on rows do nothing.
     */
    private AdapterItemListener<String> listener;
    public void setListener(AdapterItemListener<String> listener) {
        this.listener = listener;
    }

    public TradeMyfunctionAdapter(List<IntentBean> list) {
        super(list);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, IntentBean data, int position) {
        ImageView imgPicture = holder.getView(R.id.imgMyFunctionPicture);
        TextView tvName = holder.getView(R.id.tvMyFunctionName);

        // getValueInt must hold a drawable resource id because it goes straight to
        // setImageResource. getValueString is both the label and the value handed to the listener.
        imgPicture.setImageResource(data.getValueInt());
        tvName.setText(data.getValueString());

        // The listener receives the bound position, the label string and the tapped view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position, data.getValueString(), view);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_function, parent, false);
        return new ViewHolder(view);
    }


}
