/*
 * Shows emoticon images from a list of EmoticonHelper entries. The item count is the number of
 * entries whose type equals the type passed in. Each row shows the image resource of the entry at
 * its index, with the emoticon's name as content description. A tap sends the row position and the
 * emoticon to the listener set through setOnItemClickListener.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.util.EmoticonHelper;

import java.util.List;

/**
 * The emoticons of a panel (the chat's face panel, the quick replies of the message menu); a tap hands
 * the emoticon to the listener.
 */
public class ChatEmojAdapter extends RecyclerView.Adapter<ChatEmojAdapter.Holder> {
    private final List<EmoticonHelper.Emoticons> mList;
    private final int mType;
    private AdapterItemListener<EmoticonHelper.Emoticon> mListener;

    /**
     * @param type 1 shows every entry
     */
    public ChatEmojAdapter(List<EmoticonHelper.Emoticons> list, int type) {
        mList = list;
        mType = type;
    }

    public void setOnItemClickListener(AdapterItemListener<EmoticonHelper.Emoticon> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_emoj, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        EmoticonHelper.Emoticon emoticon = mList.get(position).emoticon;
        holder.image.setImageResource(emoticon.resId);
        holder.image.setContentDescription(emoticon.name);
        // The emoticon is fixed when the row is bound, while the position is read at tap time, so
        // it follows moves of the row.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(holder.getAdapterPosition(), emoticon, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        // Counts by type: with entries of types 1, 1 and 2 and a type of 1, the list shows 2
        // items. A null list shows none.
        int count = 0;
        for (EmoticonHelper.Emoticons entry : mList) {
            if (entry.type == mType) {
                count++;
            }
        }
        return count;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_emoj);
        }
    }
}
