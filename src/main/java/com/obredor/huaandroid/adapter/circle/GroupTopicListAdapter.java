/*
 * Lists group topics, each showing a rounded cover image loaded by GlideUtils, the topic name, and
 * a view count with a fixed suffix. Each row's click handler passes the bound GroupTopicBean
 * itself to the listener set through setonGroupListItemClickLstener, not a position.
 */
package com.obredor.huaandroid.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.util.GlideUtils;

import java.util.ArrayList;

public class GroupTopicListAdapter extends RecyclerView.Adapter<GroupTopicListAdapter.GroupTopicHolder> {

    private Context mContext;
    private ArrayList<GroupTopicBean> mList;

    public GroupTopicListAdapter(Context context, ArrayList<GroupTopicBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public GroupTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_group_topic, parent, false);
        return new GroupTopicHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GroupTopicHolder holder, int position) {
        // Captured as final so the click reports the bean this holder was bound to. A later rebind
        // installs a new handler with the new bean.
        final GroupTopicBean groupTopicBean = mList.get(position);
        GlideUtils.loadRoundImageView(mContext, groupTopicBean.getHead(), holder.mIvCover);
        holder.mTvContent.setText(groupTopicBean.getName());
        // The count is joined to a suffix meaning "people viewed", so glance_num 12 shows "12人浏览".
        holder.mTvViewsNumber.setText(groupTopicBean.getGlance_num()+"人浏览");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGroupListItemClickListener != null){
                    mOnGroupListItemClickListener.onItemClick(groupTopicBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so RecyclerView requests no binds.
        return mList == null ? 0 : mList.size();
    }


    /**
     * ButterKnife.bind fills the three fields from item_group_topic, so that layout must contain
     * ivCover, tvContent and tvViewsNumber.
     */
    static class GroupTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCover)
        RoundImage mIvCover;
        @BindView(R.id.tvContent)
        AppCompatTextView mTvContent;
        @BindView(R.id.tvViewsNumber)
        AppCompatTextView mTvViewsNumber;

        public GroupTopicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onGroupListItemClickListener{
        void onItemClick(GroupTopicBean groupTopicBean);
    }

    /**
     * Stays null until set; clicks are ignored before then.
     */
    private onGroupListItemClickListener mOnGroupListItemClickListener;

    public void setonGroupListItemClickLstener(onGroupListItemClickListener onItemListItemClickListener){
        mOnGroupListItemClickListener = onItemListItemClickListener;
    }
}
