package com.obredor.huaandroid.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.view.widget.BusinessCircleHeadView;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

/**
 * The rows of the 商圈 home under its header. Every filter but the shop list shows
 * EpoApplication.mGroupChatDataList itself, so a row's position is its index in that list, and hides
 * the rows the filter does not let through (one-to-one chats, group chats, the other rows); the shop
 * filter shows the shop list that the fragment hands over with setNewInstance.
 */
public class GroupChatAdapter extends BaseQuickAdapter<GroupChatDataBean, BaseViewHolder> {

    private int filter = BusinessCircleHeadView.FILTER_ALL;

    public GroupChatAdapter() {
        super(R.layout.item_group_chat);
    }

    public int getFilter() {
        return filter;
    }

    /** Takes the header's filter; every filter but the shop list shows the shared session list. */
    public void filterData(int filter) {
        this.filter = filter;
        if (filter != BusinessCircleHeadView.FILTER_CHAT_SHOP) {
            updateAdapter();
        }
    }

    /** Shows the shared session list (again, after the shop list). */
    public void updateAdapter() {
        if (getData() != EpoApplication.mGroupChatDataList) {
            setNewInstance(EpoApplication.mGroupChatDataList);
        }
    }

    /** Back to all sessions, for a new login. */
    public void reset() {
        filter = BusinessCircleHeadView.FILTER_ALL;
        updateAdapter();
        notifyDataSetChanged();
    }

    private boolean matches(GroupChatDataBean bean) {
        boolean chat = "chat".equals(bean.getType());
        switch (filter) {
            case BusinessCircleHeadView.FILTER_CHAT_ONCE:
                return chat && bean.getSessionType() == 0;
            case BusinessCircleHeadView.FILTER_CHAT_GROUP:
                return chat && bean.getSessionType() == 1;
            case BusinessCircleHeadView.FILTER_CHAT_FUNC:
                return !chat || (bean.getSessionType() != 0 && bean.getSessionType() != 1);
            default:
                return true;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupChatDataBean item) {
        boolean shown = filter == BusinessCircleHeadView.FILTER_CHAT_SHOP || matches(item);
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        holder.itemView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        ImageView head = holder.getView(R.id.iv_chat_head);
        if (!ObjectUtils.isEmpty(item.getHead())) {
            DevRing.imageManager().loadNet(item.getHead(), head);
        } else {
            head.setImageDrawable(null);
        }
        holder.setText(R.id.tv_chat_title, item.getTitle());
        holder.setText(R.id.tv_chat_desc, ObjectUtils.isEmpty(item.getStr_lastMessage()) ? item.getDesc() : item.getStr_lastMessage());
        holder.setText(R.id.tv_chat_time, item.getLastMsgTime());
        holder.setText(R.id.tv_chat_count, item.getCount() > 99 ? "99+" : String.valueOf(item.getCount()));
        holder.setGone(R.id.tv_chat_count, item.getCount() <= 0);
        holder.setGone(R.id.ll_chat_shop, !item.isHas_shop());
        holder.itemView.setBackgroundColor(item.getIs_top()
                ? ContextCompat.getColor(getContext(), R.color.home_chat_top_bg) : 0xffffffff);
    }
}
