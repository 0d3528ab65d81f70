/*
 * Binds a feed of topic posts: author avatar, name and relative time, expandable text, either one
 * image or a nine-image grid that opens a preview screen, the topic cover and counts, like,
 * comment and share counters, a strip of member avatars and a like animation. The full convert
 * binds every part of a row, while the payload convert refreshes only the name, the counters and
 * the member strip. Taps on the more, comment, like and share views are registered with the base
 * adapter. Touches on the like counter are forwarded to a LongClickListener set through
 * setOnMyTouchLitener.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.MultiImageView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineImageAdapter;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.TimeUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class MyTopicAdapter extends BaseQuickAdapter<TrendDetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds only the adapter from the most recent bind; every bind replaces it.
     */
    private MemberHeadAdapter memberHeadAdapter;
    private final Activity mContext;
    /**
     * Receives touch phases from the like counter; while it is null, touches are not forwarded.
     */
    private LongClickListener mLongClickListener;//自定义长按监听事件
    /*
     * 构造函数
     * @param mContext 上下文
     * @param data     数据
     */
    public MyTopicAdapter(Activity mContext, List<TrendDetailBean> data) {
        super(R.layout.item_business_topic, data);
        this.mContext = mContext;
        // Registers these child ids with BaseQuickAdapter so that its child click listeners fire
        // for them; only tvLike also receives child long-clicks.
        addChildClickViewIds(R.id.ivMore, R.id.ll_join_to_comment, R.id.tvLike, R.id.tvComment, R.id.tvShare);
        addChildLongClickViewIds(R.id.tvLike);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TrendDetailBean trendDetailBean) {
        /*Item 创建元素与赋值点*/
        RoundImage ivAvatar = holder.getView(R.id.rivAvatar);
        AppCompatTextView tvTime = holder.getView(R.id.tvTime);
        ExpandableTextView etvContent = holder.getView(R.id.tvContent);
        AllRoundImage ivSingle = holder.getView(R.id.iv_single);
        NineGridLayout nineGridLayout = holder.getView(R.id.NinePhotoLayout);
        RoundImage ivCover = holder.getView(R.id.ivCover);
        TextView tvDetails = holder.getView(R.id.tvDetails);
        AppCompatTextView tvLike = holder.getView(R.id.tvLike);
        RecyclerView rvLike = holder.getView(R.id.LikeRecycleView);
        AppCompatTextView tvComment = holder.getView(R.id.tvComment);
        AppCompatTextView tvShare = holder.getView(R.id.tvShare);
        TextView tvTitle = holder.getView(R.id.title);
        LottieAnimationView topic_animation_view = holder.getView(R.id.topic_animation_view);
        ivAvatar.setRadius(DensityUtil.dp2px(17), DensityUtil.dp2px(17), DensityUtil.dp2px(17), DensityUtil.dp2px(17));
        TrendDetailBean.CreatorBean creatorBean = trendDetailBean.getCreator();
        GlideUtils.loadCircleImageView(mContext, creatorBean.getAvatar(), ivAvatar, creatorBean.getId());
        holder.setText(R.id.tvName, creatorBean.getNick_name());
        // The creation time is converted to a date string with second2String before it is shown as
        // a span relative to now.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(trendDetailBean.getCreate_time())));
        etvContent.setContent(trendDetailBean.getContent());
        tvTitle.setText(trendDetailBean.getTopic_name());
        //图片区域
        ivSingle.setRadius(DensityUtil.dp2px(6));
        // Exactly one image uses the single view, two or more use the nine grid, and an empty list
        // hides both, so a recycled row never keeps the previous post's images visible.
        if (trendDetailBean.getImgs().size() == 1) {
            //单图
            ivSingle.setVisibility(View.VISIBLE);
            nineGridLayout.setVisibility(View.GONE);
            GlideUtils.loadRoundImageView(mContext, trendDetailBean.getImgs().get(0), ivSingle);
            ivSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<PhotoViewInfo> previewInfoList = new ArrayList<>();
                    Rect bounds = new Rect();
                    v.getGlobalVisibleRect(bounds);
                    previewInfoList.add(new PhotoViewInfo(trendDetailBean.getImgs().get(0), bounds, null));
                    gotoPreview(previewInfoList, 0);
                }
            });
        } else if (trendDetailBean.getImgs().size() > 1) {
            //多图
            ivSingle.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.VISIBLE);
            nineGridLayout.setNineGridAdapter(new NineImageAdapter(mContext, trendDetailBean.getImgs()));
            nineGridLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    ArrayList<PhotoViewInfo> previewInfoList = new ArrayList<>();
                    // Every entry is given the bounds of the tapped cell rather than its own, and
                    // pos selects the image the preview opens on.
                    for (String item : trendDetailBean.getImgs()) {
                        Rect bounds = new Rect();
                        view.getGlobalVisibleRect(bounds);
                        previewInfoList.add(new PhotoViewInfo(item, bounds, null));
                    }
                    gotoPreview(previewInfoList, pos);
                }
            });
        } else {
            ivSingle.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.GONE);
        }

        ivCover.setRadius(DensityUtil.dp2px(6), DensityUtil.dp2px(6), DensityUtil.dp2px(6), DensityUtil.dp2px(6));
        GlideUtils.loadRoundImageView(mContext, trendDetailBean.getTopic_img(), ivCover);
        // With 12 posts and 3 members this shows 动态12·成员3.
        tvDetails.setText(String.format("动态%d·成员%d", trendDetailBean.getAll_trend_count(), trendDetailBean.getMembers_count()));
        tvLike.setSelected(trendDetailBean.isCurrent_like());
        // A count of zero leaves the counter text empty; larger counts go through
        // NumberUtils.formatNum.
        tvLike.setText(trendDetailBean.getLike_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getLike_count(), false) : "");
        tvComment.setText(trendDetailBean.getReply_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getReply_count(), false) : "");
        tvShare.setText(trendDetailBean.getRelay_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getRelay_count(), false) : "");

        // Both branches replace the like text set above: a liked row gets the count tinted orange
        // through setTextStyle, and otherwise the plain formatted count is shown, zero included.
        if (trendDetailBean.isCurrent_like()) {
            setTextStyle(tvLike, trendDetailBean.getLike_count());
        } else {
            tvLike.setText(NumberUtils.formatNum(trendDetailBean.getLike_count(), false));
        }
        // A new horizontal layout manager and a new MemberHeadAdapter are built on every bind; a
        // null list clears the adapter so that a recycled row does not show another post's
        // avatars.
        if (trendDetailBean.getMember_head_list() != null) {
            rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            memberHeadAdapter = new MemberHeadAdapter(R.layout.item_member_head, mContext, trendDetailBean.getMember_head_list());
            rvLike.setAdapter(memberHeadAdapter);
        } else {
            rvLike.setAdapter(null);
        }
        // DOWN, UP and CANCEL events are forwarded along with the row position from
        // getItemPosition; returning false leaves the event unconsumed, so the normal click and
        // long-click handling still runs.
        tvLike.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (mLongClickListener != null) {
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        mLongClickListener.longClick(action, getItemPosition(trendDetailBean), tvLike);
                }
                return false;
            }
        });
        //点赞动画
        if (trendDetailBean.isCurrent_like()) {
            topic_animation_view.setVisibility(View.VISIBLE);//显示动画
            topic_animation_view.playAnimation();
            //动画结束后，隐藏动画
            topic_animation_view.removeAllUpdateListeners();
            topic_animation_view.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RingLog.d("onAnimationUpdate", animation.getAnimatedFraction());
                    // When the animated fraction reaches 1 the view is hidden with GONE, while
                    // unliked rows are set to INVISIBLE instead.
                    if (animation.getAnimatedFraction() == 1) {
                        topic_animation_view.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            topic_animation_view.setVisibility(View.INVISIBLE);
        }

    }

    // 局部刷新需要用到
    @Override
    protected void convert(final BaseViewHolder holder, TrendDetailBean trendDetailBean, @NonNull List<?> payloads) {
        // On this partial refresh path, after the base call only the name, the three counters and
        // the member strip are rebound, and the images, text and animation stay as they were.
        super.convert(holder, trendDetailBean, payloads);
        AppCompatTextView tvLike = holder.getView(R.id.tvLike);
        RecyclerView rvLike = holder.getView(R.id.LikeRecycleView);
        AppCompatTextView tvComment = holder.getView(R.id.tvComment);
        AppCompatTextView tvShare = holder.getView(R.id.tvShare);
        holder.setText(R.id.tvName, trendDetailBean.getCreator().getNick_name());
        tvLike.setSelected(trendDetailBean.isCurrent_like());
        tvLike.setText(trendDetailBean.getLike_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getLike_count(), false) : "");
        tvComment.setText(trendDetailBean.getReply_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getReply_count(), false) : "");
        tvShare.setText(trendDetailBean.getRelay_count() > 0 ? NumberUtils.formatNum(trendDetailBean.getRelay_count(), false) : "");

        if (trendDetailBean.isCurrent_like()) {
            setTextStyle(tvLike, trendDetailBean.getLike_count());
        } else {
            tvLike.setText(NumberUtils.formatNum(trendDetailBean.getLike_count(), false));
        }
        // Unlike the full bind, a null member list leaves whatever adapter is already set on the
        // strip.
        if (trendDetailBean.getMember_head_list() != null) {
            rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            memberHeadAdapter = new MemberHeadAdapter(R.layout.item_member_head, mContext, trendDetailBean.getMember_head_list());
            rvLike.setAdapter(memberHeadAdapter);
        }

    }

    /**
     * Opens CustomImgPreviewActivity on the given list at index pos, with dot indicators and
     * setSingleFling(true).
     */
    private void gotoPreview(ArrayList<PhotoViewInfo> previewInfoList, int pos) {
        GPreviewBuilder.from(mContext)
                .to(CustomImgPreviewActivity.class)
                .setData(previewInfoList)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /*点赞颜色*/
    private void setTextStyle(TextView textView, int number) {
        // The colour span covers every character of whatever formatNum returns, so the whole
        // counter turns orange.
        String num = NumberUtils.formatNum(number, false);
        Spannable span = new SpannableString(num);
        span.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.orange)), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Stores the listener that the like counter's touch handler calls; passing null turns
     * forwarding off.
     */
    public void setOnMyTouchLitener(LongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
    }
}
