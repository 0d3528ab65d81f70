/*
 * Binds topic member rows. Each row shows a circular avatar, the member name with any remark
 * appended, and a manager or owner badge chosen from the member's manager type. The base quick
 * adapter calls convert for each row it shows. Taps on the child view ids registered in the
 * constructor go to whatever child click listener the host sets on the adapter.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.util.StringUtils;

import java.util.List;

public class TopicMemberManageListAdapter extends BaseQuickAdapter<TopicMemberBean, BaseViewHolder> {

    private final Activity mContext;
    private String nickName;
    private String head_url;
    private String company;
    private Drawable mDrawable;
    private boolean canManager;

    public TopicMemberManageListAdapter(int layoutResId, Activity mContext, @Nullable List<TopicMemberBean> data, boolean canManager) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.canManager = canManager;
        // Only view ids registered here are dispatched to the adapter's child click listener; taps
        // on other child views of the row are not reported that way.
        addChildClickViewIds(R.id.tv_follow,R.id.tv_like,R.id.tvComment,R.id.tv_share,R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicMemberBean item) {
        CustomCircleImage imgHead = helper.getView(R.id.img_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvManagerFlag = helper.getView(R.id.tv_manager_flag);
        TextView tvOwnerFlag = helper.getView(R.id.tv_owner_flag);
        // The member id is passed along with the avatar url, so the helper gets both the image
        // source and the member it belongs to.
        GlideUtils.loadCircleImageView(mContext, item.getMember_head(), imgHead, item.getMember_id());
        String member_name = item.getMember_name();
        // A null or empty remark leaves the plain name. Otherwise a name "Tom" with remark "boss"
        // becomes "Tom (备注：boss)".
        if (!StringUtils.isEmpty(item.getRemark())){
            member_name = member_name + " (备注："+item.getRemark() +")";
        }
        tvName.setText(member_name);

        // Manager type 1 shows only the manager badge, 2 shows only the owner badge, and any other
        // value hides both. Both visibilities are set on every bind because recycled holders keep
        // the previous row's state.
        tvManagerFlag.setVisibility(item.getManagerType() == 1 ? View.VISIBLE :View.GONE);
        tvOwnerFlag.setVisibility(item.getManagerType() == 2 ? View.VISIBLE :View.GONE);
    }
}
