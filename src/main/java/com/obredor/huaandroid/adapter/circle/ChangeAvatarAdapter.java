/*
 * Shows a list of AvatarBean items, each as an avatar image loaded by Glide, with a background
 * layer shown only while the bean is selected. The overload taking payloads defers to the plain
 * bind when there are no payloads, and otherwise sets the selection layer from the bean's current
 * state. The plain bind also loads the image and attaches the click handler. A click forwards the
 * item's current position to the listener set through setOnAvatarItemClickListener. The list is
 * stored by reference, so changes to it need a matching notify call.
 */
package com.obredor.huaandroid.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.AvatarBean;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;

import java.util.List;

public class ChangeAvatarAdapter extends RecyclerView.Adapter<ChangeAvatarAdapter.ChangeAvatarHolder> {

    private Context mContext;
    private List<AvatarBean> mList;

    public ChangeAvatarAdapter(Context context, List<AvatarBean> avatarBeans) {
        mContext = context;
        mList = avatarBeans;
    }

    @Override
    public ChangeAvatarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_avatar, parent, false);
        return new ChangeAvatarHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChangeAvatarHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        AvatarBean avatarBean = mList.get(position);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (avatarBean.isSelected()) {
                holder.mRlShapeBg.setVisibility(View.VISIBLE);
            } else {
                holder.mRlShapeBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ChangeAvatarHolder holder, final int position) {
        AvatarBean avatarBean = mList.get(position);
        Glide.with(mContext)
                .load(avatarBean.getImagId())
                .into(holder.mIvAvatar);
        // Visibility is set in both branches because holders are recycled, and a row must not keep
        // the background from the item it showed before.
        if (avatarBean.isSelected()) {
            holder.mRlShapeBg.setVisibility(View.VISIBLE);
        } else {
            holder.mRlShapeBg.setVisibility(View.GONE);
        }
        // The click reports the holder's current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION for a holder that has been removed or is
                // waiting for layout, and such clicks are dropped. Clicks are also ignored until a
                // listener is set.
                if (mItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(currentPosition);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView asks for no binds.
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind fills both fields from the inflated item_avatar view, so that layout must
     * contain ivAvatar and rlShapeBg.
     */
    static class ChangeAvatarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.rlShapeBg)
        RelativeLayout mRlShapeBg;

        public ChangeAvatarHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOnAvatarItemClickListener is called.
     */
    private OnAvatarItemClickListener mItemClickListener;

    public interface OnAvatarItemClickListener {
        void onItemClick(int positon);
    }

    public void setOnAvatarItemClickListener(OnAvatarItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }
}
