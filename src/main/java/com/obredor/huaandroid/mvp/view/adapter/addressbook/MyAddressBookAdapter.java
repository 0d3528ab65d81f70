/*
 * Starts on an empty list that the caller fills later, and binds each registered contact's name,
 * phone and follow label into item_friend_search. A tap on btn_add reaches the host's child click
 * listener, while a tap anywhere else on the row goes out on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.view.adapter.addressbook;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult;

import java.util.ArrayList;

/** The members among the phone's contacts, with 关注/已关注; a tapped row posts an ItemClickEvent. */
public class MyAddressBookAdapter extends BaseQuickAdapter<RegisterMembersResult.RegisterBean, BaseViewHolder> {
    public MyAddressBookAdapter() {
        super(R.layout.item_friend_search, new ArrayList<>());
        addChildClickViewIds(R.id.btn_add);
        // getItem(position) reads the list as it is at tap time, so the event carries the tapped
        // member's id.
        setOnItemClickListener((adapter, view, position) -> DevRing.busManager().postEvent(new ItemClickEvent(getItem(position).getMemberid())));
    }

    @Override
    protected void convert(BaseViewHolder holder, RegisterMembersResult.RegisterBean item) {
        // Only is_follow equal to 1 shows 已关注; any other value shows 关注.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.btn_add, item.getIs_follow() == 1 ? "已关注" : "关注");
    }
}
