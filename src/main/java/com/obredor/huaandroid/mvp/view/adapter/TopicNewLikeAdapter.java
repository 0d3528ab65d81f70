/*
 * Builds rows for like or repost notifications. The adapter-wide type picks the verb: 0 means like
 * and anything else means repost. Each item's own type picks the noun for what was acted on. The
 * headline joins the item's count with those words, and below it come the item's content text, an
 * optional circular image and a relative time.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.TimeUtils;

import java.util.List;

public class TopicNewLikeAdapter extends BaseQuickAdapter<NewLikeBean, BaseViewHolder> {

    private final Context mContext;
    private int type;

    public TopicNewLikeAdapter(Context context, @Nullable List<NewLikeBean> data, int type) {
        super(R.layout.item_topic_new_like, data);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewLikeBean newMemberValidationBean) {
        // In like mode this default noun is kept for every item type other than 1.
        String operation = "评论";
        // In like mode only item type 1 changes the noun, and that noun carries a trailing colon.
        // In the other mode, types 1, 2 and 3 map to three nouns, and unknown types give an empty
        // noun.
        if(type == 0) {
            if (newMemberValidationBean.getType() == 1) {
                operation = "动态：";
            }
        }else {
            switch (newMemberValidationBean.getType()) {
                case 1:
                    operation = "话题";
                    break;
                case 2:
                    operation = "动态";
                    break;
                case 3:
                    operation = "评论";
                    break;
                default:
                    operation = "";
                    break;
            }
        }
        // For count 3, adapter type 0 and item type 1, the text reads "3人赞了你的动态：".
        helper.setText(R.id.tv_niceName,newMemberValidationBean.getCount()+"人"+(type == 0?"赞":"转发")+"了你的"+operation);

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imgHead = helper.getView(R.id.img_head);

        tvContent.setText(newMemberValidationBean.getContent());
        // An image that ObjectUtils treats as empty hides the view. Otherwise the view is made
        // visible again, because a recycled holder may still be GONE from an earlier row.
        if (ObjectUtils.isEmpty(newMemberValidationBean.getImg())){
            imgHead.setVisibility(View.GONE);
        }else {
            imgHead.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImageView(mContext, newMemberValidationBean.getImg(), imgHead, newMemberValidationBean.getId());
        }
        // The date is in seconds. It is formatted first and then turned into a span relative to
        // now.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(newMemberValidationBean.getDate())));
    }

}
