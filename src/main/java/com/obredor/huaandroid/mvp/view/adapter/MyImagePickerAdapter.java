/*
 * Shows picked images, given as URLs or local paths, plus an optional trailing add tile, and
 * reports taps on a tile or on its delete icon to a single listener. setImages copies the caller's
 * list and appends an empty string as the add tile while there is room below maxImgCount. isAdded
 * records whether that tile exists, and bind and getImages rely on it to treat the last entry as
 * the tile. Each holder keeps the position it was bound with and passes it to the listener, or -1
 * for the add tile.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.ljy.devring.DevRing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyImagePickerAdapter extends RecyclerView.Adapter<MyImagePickerAdapter.SelectedPicViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    private OnRecyclerViewItemClickListener listener;
    // 可添加图片数量，不包括添加按钮
    private int maxImgCount;
    // 是否有添加按钮
    private boolean isAdded;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * With maxImgCount 9, three paths give four rows, the last being the add tile, while nine
     * paths give nine rows and no tile; the size check runs after the copy, so it counts real
     * images only.
     */
    public void setImages(List<String> data) {
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 返回图片数据(去除“+”号)
     */
    public List<String> getImages() {
        // Without the tile the adapter's own list is returned, so changing it changes the shown
        // data; with the tile a new list without the last entry is returned.
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public MyImagePickerAdapter(Context context, List<String> data, int number) {
        mContext = context;
        // Must be set before setImages runs, because setImages compares the image count against
        // it.
        maxImgCount = number;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }


    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private int clickPosition;
        private ImageView img_delete;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            img_delete = itemView.findViewById(R.id.img_delete);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            img_delete.setOnClickListener(this);
            String item = mData.get(position);
            // The add tile shows a fixed icon, reports -1 and hides the delete icon with
            // INVISIBLE, which keeps its layout space.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.ic_add_image_lab);
                clickPosition = -1;
                img_delete.setVisibility(View.INVISIBLE);
            } else {
                img_delete.setVisibility(View.VISIBLE);
                // Entries containing "http" are loaded from the network; everything else is opened
                // as a file path.
                if (item.contains("http")) {
                    DevRing.imageManager().loadNet(item, iv_img);
                } else {
                    DevRing.imageManager().loadFile(new File(item), iv_img);
                }
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // The row and the delete icon both route here, so the view id decides which listener
            // method receives the stored position.
            if (v.getId() == R.id.img_delete){
                if (listener != null) {
                    listener.onItemDeleteClick(v,clickPosition);
                }
            }else {
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        }

    }

}
