/*
 * Binds reply notifications, each showing an avatar, a name, a relative time and an optional topic
 * image. Each row also has a line made of 回复了, the replied-to member's name and the reply content,
 * with the name tinted blue and the content in bold.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.NewReplyBean;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.TimeUtils;

import java.util.List;

public class NewCommentAdapter extends BaseQuickAdapter<NewReplyBean, BaseViewHolder> {
private final Context mContext;
    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    数据
     */
    public NewCommentAdapter( Context context,List<NewReplyBean> data) {
        super(R.layout.item_new_comment, data);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, NewReplyBean model) {
        holder.setText(R.id.tv_niceName, model.getName());

        ImageView ivAvatar = holder.getView(R.id.iv_img);
        TextView tvName = holder.getView(R.id.tv_niceName);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView img_topic = holder.getView(R.id.img_topic);
        GlideUtils.loadCircleImageView(mContext, model.getHead(), ivAvatar, model.getUser_id());
        // An empty image value hides the thumbnail with GONE; otherwise the thumbnail is shown and
        // loaded with rounded corners.
        if (ObjectUtils.isEmpty(model.getImg())) {
            img_topic.setVisibility(View.GONE);
        } else {
            img_topic.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImageView(mContext, model.getImg(), img_topic);
        }
        // The reply date is converted with second2String before it is shown as a span relative to
        // now.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(model.getDate())));
        tvName.setText(model.getName());
        // The three-character prefix 回复了 is the source of the fixed offset 3 below; for name Ann
        // and content hi the text is 回复了Ann:hi, nine characters long, so blue covers 3 to 7 (Ann:)
        // and bold covers 7 to 9 (hi).
        String text = "回复了" + model.getReply_member_name() + ":" + model.getContent();
        SpannableString span = new SpannableString(text);
        // Both offsets repeat the concatenation used to build the text, so they stay aligned even
        // when the name is null and becomes "null".
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_bluetext)), 3,
                3 + (model.getReply_member_name() + ":").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 3 + (model.getReply_member_name() + ":").length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(span);


    }
}
