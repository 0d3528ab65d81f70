/*
 * Renders contacts in an indexable list with section headers and checkable rows. The library asks
 * separately for title holders and content holders. Titles show the index string. Content rows
 * show the name, phone, avatar and a check mark that mirrors the bean's checked flag. Tapping a
 * row flips that flag on the bean itself, so the selection lives in the data list and survives
 * rebinding and scrolling.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.BookMailBean;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.other.RingLog;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class WebSelectContactsAdapter extends IndexableAdapter<BookMailBean> {


    /**
     * This inflater is created once from the context and is used for both title and content rows.
     */
    private LayoutInflater mInflater;

    public WebSelectContactsAdapter(Context mContext, List<BookMailBean> list) {
        mInflater = LayoutInflater.from(mContext);
        // The data goes to the library's base class through setDatas before any holder is created.
        setDatas(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_webselectcontacts, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BookMailBean bookMailBean) {
        // Content holders always come from onCreateContentViewHolder, so this cast matches the
        // holder built there.
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(bookMailBean.getPhonename());
        vh.tvPhone.setText(bookMailBean.getPhone());
        RingLog.v("HeadImgUrl" + bookMailBean.getHead_url());
        // getMemberid is parsed as a decimal integer, so a null or non-numeric id throws
        // NumberFormatException here.
        GlideUtils.loadCircleImageView(vh.ivHead.getContext(), bookMailBean.getHead_url(), vh.ivHead, Integer.valueOf(bookMailBean.getMemberid()));
        // The check image's selected state follows the bean's flag, so recycled rows show the
        // right mark.
        vh.ivCheckBox.setSelected(bookMailBean.isChecked());
        // The click toggles the bean first and then reads the flag back into the view, which keeps
        // the data and the view in step without rebinding the row.
        vh.itemView.setOnClickListener(v -> {
            bookMailBean.setChecked(!bookMailBean.isChecked());
            vh.ivCheckBox.setSelected(bookMailBean.isChecked());
        });
    }

    /**
     * Holder for section header rows; it keeps only the index text view.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Keeps the four child views of a content row, looked up once when the holder is built.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        ImageView ivHead;
        ImageView ivCheckBox;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            ivHead = (ImageView) itemView.findViewById(R.id.img_avatar);
            ivCheckBox = (ImageView) itemView.findViewById(R.id.right_chechbox);
        }
    }
}
