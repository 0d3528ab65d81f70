/*
 * Shows circle member entries as a name plus a round head image. Items whose headUrl is the marker
 * "add" or "delect" are action tiles drawn from local icons. Any other headUrl is loaded through
 * GlideUtils.loadCircleImageView together with the item's id. A tap calls add() on the listener
 * for the "add" tile and remove() for every other item, including ordinary member rows.
 */
package com.obredor.huaandroid.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.List;

public class CiecleMemberListAdapter extends RecyclerView.Adapter<CiecleMemberListAdapter.CircleMemberListHolder> {

    private Context mContext;
    private List<CreateCircleItem> mList;

    public CiecleMemberListAdapter(Context context, List<CreateCircleItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public CircleMemberListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_circle_member, parent, false);
        return new CircleMemberListHolder(view);
    }

    @Override
    public void onBindViewHolder(CircleMemberListHolder holder, int position) {
        CreateCircleItem createCircleItem = mList.get(position);
        holder.mTvUserName.setText(createCircleItem.getName());
        // The final copy lets the click handler test the headUrl from this bind. Rebinding the
        // holder for another item replaces both the image and the listener.
        final String headUrl = createCircleItem.getHeadUrl();
        // For example, headUrl "add" shows icon_circlechart_add, "delect" shows
        // icon_circlechart_less, and a real image address goes to GlideUtils. equals is called on
        // the literal, so a null headUrl falls through to the last branch without an exception.
        if ("add".equals(headUrl)) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_circlechart_add)
                    .into(holder.mIvUserHead);
        } else if ("delect".equals(headUrl)) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_circlechart_less)
                    .into(holder.mIvUserHead);
        } else {
            GlideUtils.loadCircleImageView(mContext, createCircleItem.getHeadUrl(), holder.mIvUserHead, createCircleItem.getId());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVarietyClickListener != null) {
                    // Only "add" is tested here, so a tap on the "delect" tile and a tap on a
                    // plain member row both reach remove().
                    if ("add".equals(headUrl)) {
                        mVarietyClickListener.add();
                    } else {
                        mVarietyClickListener.remove();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested.
        return mList == null ? 0 : mList.size();
    }

    static class CircleMemberListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        CircleImageView mIvUserHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        public CircleMemberListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setVarietyClickListener is called; taps are ignored before then.
     */
    private OnMemberVarietyClickListener mVarietyClickListener;

    public interface OnMemberVarietyClickListener {
        void add();

        void remove();
    }

    public void setVarietyClickListener(OnMemberVarietyClickListener listener) {
        mVarietyClickListener = listener;
    }
}
