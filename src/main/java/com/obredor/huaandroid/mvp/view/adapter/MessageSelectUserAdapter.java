/*
 * A plain RecyclerView adapter over the caller's list of chosen chats. onCreateViewHolder inflates
 * a row, Holder finds its head and name views once, and onBindViewHolder fills them from the item
 * at that position. getItemCount reads the list size on each call, so the list must not be null.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

/**
 * The chats a message is forwarded to, in the forward dialog: head and name.
 */
public class MessageSelectUserAdapter extends RecyclerView.Adapter<MessageSelectUserAdapter.Holder> {
    /**
     * Kept as given; items the caller adds or removes show only after it notifies the adapter.
     */
    private final List<CreateCircleItem> mList;

    public MessageSelectUserAdapter(List<CreateCircleItem> list) {
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself and the
        // parent's layout params still apply.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_select_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CreateCircleItem item = mList.get(position);
        holder.name.setText(item.getName());
        // The loader gets the ImageView's own context, plus the member id along with the URL.
        GlideUtils.loadCircleImageView(holder.head.getContext(), item.getHeadUrl(), holder.head, item.getMemberId());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so it holds no adapter reference; the two views are found once per holder, not on
     * every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_select_head);
            name = itemView.findViewById(R.id.tv_select_name);
        }
    }
}
