/*
 * Lists new followers of a topic. Each row shows the follower's nickname, a circular avatar, a
 * relative time since the follow, and a follow button whose look depends on the item's is_follow
 * value. A tap on the avatar opens the person info screen directly. Taps on the follow button go
 * through the adapter's child click listener, which is registered in the constructor.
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
import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.TextViewUtil;
import com.ljy.devring.util.TimeUtils;

import java.util.List;

public class TopicNewFansAdapter extends BaseQuickAdapter<NewFansBean, BaseViewHolder> {

    private final Context mContext;

    public TopicNewFansAdapter(Context context,@Nullable List<NewFansBean> data) {
        super(R.layout.item_topic_new_fans, data);
        mContext = context;
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFansBean newMemberValidationBean) {
        helper.setText(R.id.tv_niceName, newMemberValidationBean.getNick_name());

        ImageView imgHead = helper.getView(R.id.iv_img);

        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvFollow = helper.getView(R.id.tv_follow);

        GlideUtils.loadCircleImageView(mContext, newMemberValidationBean.getAvatar(), imgHead, newMemberValidationBean.getId());
        // Toggle time is in seconds. It is first formatted as a date string and then turned into a
        // friendly span relative to now.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(newMemberValidationBean.getToggle_time())));

        // Any nonzero is_follow counts as followed, so 1 and 2 both render the followed state.
        TextViewUtil.setFollowTextViewStatus(tvFollow,newMemberValidationBean.getIs_follow() != 0);

        // A new listener is set on each bind and replaces the one from the item this recycled
        // holder showed before, so the id it captures is always the current row's.
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonInfoActivity.launch(mContext,newMemberValidationBean.getId());
            }
        });
    }

}
