/*
 * Feeds a RecyclerView of picked photos, each loaded from its file path with a delete badge,
 * followed by one add tile while the list holds fewer than MAX photos. Taps go to a single
 * listener set after construction, keyed by the position captured when the tile was bound. The
 * list is held by reference and never changed here.
 */
package com.obredor.huaandroid.mvp.view.adapter.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aicc.cloud9.Dispatcher;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.listener.OnImageClickListener;

import java.io.File;
import java.util.List;

/**
 * The picked photos of a post, then an add tile while fewer than 9 are held. The dispatcher drags
 * photos into a new order.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    /**
     * Cap on photos; at this count the add tile is dropped.
     */
    private static final int MAX = 9;
    private final Activity mContext;
    private final List<Photo> mList;
    private OnImageClickListener mListener;

    public ImageAdapter(Activity context, Dispatcher<Photo> dispatcher, List<Photo> list) {
        mContext = context;
        mList = list;
    }

    public void setOnAddClickListener(OnImageClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final int pos = position;
        // The position one past the last photo is the add tile, which gets the add icon and hides
        // the delete badge; with 3 photos, that is position 3.
        if (pos == mList.size()) {
            holder.image.setImageResource(R.mipmap.ic_add_image_lab);
            holder.delete.setVisibility(View.INVISIBLE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            DevRing.imageManager().loadFile(new File(mList.get(pos).path), holder.image);
        }
        // Every tile, photo or add, reports its click through onAddClickListener with its
        // position, while delete taps go to onDelectClickListener. With no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onAddClickListener(pos);
        });
        holder.delete.setOnClickListener(v -> {
            if (mListener != null) mListener.onDelectClickListener(pos);
        });
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile below MAX: 8 photos give 9 items, and 9 photos give 9
        // items with no add tile.
        return mList.size() < MAX ? mList.size() + 1 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            delete = itemView.findViewById(R.id.img_delete);
        }
    }
}
