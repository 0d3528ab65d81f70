/*
 * Binds one topic post into a BusinessTopicViewHolder and wires every tap on it. An adapter
 * creates the binder with its Activity, sets the OnMoreOperateClickListener, then calls bindData
 * for each position. Counts, like state and the like, share and more handlers are rebound on every
 * call, while name, avatar, text, time, topic header and images are bound only on a full bind
 * (empty payloads). Like taps go through operLike to the listener, a long press on the like view
 * posts start and end bus events tied to the shared longClicked flag, and image taps end in
 * gotoPreview.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.event.HomeLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.adapter.TopicMemberHeadAdapter;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessBannerAdapter;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.app.LinkType;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.MultiImageView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineImageAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.DataFormatUtils;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.HttpUtils;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class BinderTopic{

    private Activity mContext;

    private OnMoreOperateClickListener mMoreOperateClickListener;

    /**
     * The Activity is used to start screens, load images and build the preview; the share handler
     * also casts it to AppCompatActivity, so a plain Activity fails there with a
     * ClassCastException.
     */
    public BinderTopic(Activity context) {
        this.mContext = context;
    }

    private EmoticonHelper emoticonHelper;

    public void setMoreOperateClickListener(OnMoreOperateClickListener moreOperateClickListener) {
        mMoreOperateClickListener = moreOperateClickListener;
        emoticonHelper = EmoticonHelper.INSTANCE;
    }

    /**
     * Rebuilt on each full bind that has a topic; the nine-grid adapter is handed this list, so a
     * later bind replaces the field but not the list an earlier adapter already holds.
     */
    private ArrayList<String> mImagList;

    /**
     * Returns early on an empty bean, leaving the recycled views as they were. The handlers
     * capture bean, holder and creator, so each click acts on the item bound last to that holder.
     */
    public void bindData(BusinessTopicViewHolder holder, BusinessNewTopicBean bean, List payloads) {
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        RingLog.i("onLikeCallBackbean payloads.isEmpty ==========" + bean.isCurrentLike() + "----" + bean.getContent() + " ------" + holder.getAdapterPosition() + "  " + bean.getLikeCount() + " " + bean.getRelayCount() + " " + bean.getReplyCount());
        BusinessNewTopicBean.CreatorBean creator = bean.getCreator();
        // The more button sends a snapshot of the item; follow is set to the opposite of the
        // creator's current state, and topic name and id are filled only when a topic dict exists.
        // Position is read at click time, so it reflects moves since the bind.
        holder.mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mMoreOperateClickListener) {
                    MoreOperateBean oper = new MoreOperateBean();
                    oper.setContentType(BusinessResultType.TOPIC.getTypeCode());
                    oper.setFollow(!creator.isFollow());
                    oper.setId(String.valueOf(bean.getId()));
                    oper.setCreatorId(String.valueOf(creator.getId()));
                    if (!ObjectUtils.isEmpty(bean.getTopicDict())) {
                        oper.setTopicName(bean.getTopicDict().getName());
                    }
                    oper.setAvatar(creator.getAvatar());
                    oper.setNickName(creator.getNickName());
                    oper.setImage(bean.getImages());
                    oper.setReply_count(bean.getReplyCount());
                    oper.setCurrentLike(bean.isCurrentLike());
                    oper.setContent(bean.getContent());
                    if (!ObjectUtils.isEmpty(bean.getTopicDict())) {
                        oper.setTopicId(bean.getTopicDict().getId());
                    }
                    oper.setPosition(holder.getAdapterPosition());
                    mMoreOperateClickListener.onMoreOperateClick(oper);
                }
            }
        });
        // A new adapter is attached on every bind. The list is filled with at most the first six
        // heads: with 9 heads, indexes 0 to 5 are added and 6 to 8 skipped; null or empty adds
        // none.
        List likeMemberList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mLikeRecycleView.setLayoutManager(mLinearLayoutManager);
        TopicMemberHeadAdapter adapter = new TopicMemberHeadAdapter(R.layout.item_member_head, mContext, likeMemberList);
        holder.mLikeRecycleView.setAdapter(adapter);
        likeMemberList.clear();
        if (!ObjectUtils.isEmpty(bean.getMemberHeadList()) && bean.getMemberHeadList().size() > 0) {
            for (int i = 0; i < bean.getMemberHeadList().size(); i++) {
                if (i < 6) {
                    likeMemberList.add(bean.getMemberHeadList().get(i));
                }
            }
        }
        RingLog.i("likeMemberList=====" + likeMemberList);
        adapter.notifyDataSetChanged();
        // A zero count shows as empty text rather than "0"; other counts go through
        // NumberUtils.formatNum.
        holder.mTvComment.setText(bean.getReplyCount() == 0 ? "" : String.valueOf(NumberUtils.formatNum(bean.getReplyCount(), false)));
        holder.mTvLikeCount.setSelected(bean.isCurrentLike());
        holder.mTvLikeCount.setText(bean.getLikeCount() == 0 ? "" : String.valueOf(NumberUtils.formatNum(bean.getLikeCount(), false)));
        holder.mTvLike.setSelected(bean.isCurrentLike());
        holder.mTvShare.setText(bean.getRelayCount() == 0 ? "" : String.valueOf(NumberUtils.formatNum(bean.getRelayCount(), false)));
        holder.mTvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mMoreOperateClickListener) {
                    // operLike reports the toggled state; the animation plays only when the result
                    // is a like, that is when the bean was not liked yet. The update listener
                    // hides the view and removes itself once the animated fraction reaches 1, so
                    // repeated taps do not pile up listeners.
                    MoreOperateBean oper = operLike(bean, holder);
                    if (oper.isLike()) {
                        holder.topic_animation_view.setVisibility(View.VISIBLE);
                        holder.topic_animation_view.playAnimation();
                        holder.topic_animation_view.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                if (animation.getAnimatedFraction() == 1) {
                                    holder.topic_animation_view.setVisibility(View.GONE);
                                    holder.topic_animation_view.removeUpdateListener(this);
                                }
                            }
                        });
                    }
                }
            }
        });
        // Returning true consumes the long press, so the release does not also fire the click
        // handler above. The y coordinate is moved up by the view's measured height, and the event
        // carries phase 0 with the post id.
        holder.mTvLike.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClicked = true;
                int[] likeGiftLocation = new int[2];
                v.getLocationInWindow(likeGiftLocation);
                likeGiftLocation[1] -= v.getMeasuredHeight();
                RingLog.d("animationView", "down");
                DevRing.busManager().postEvent(new HomeLikeLongAnimateEvent(likeGiftLocation, 0, bean.getId()));
                return true;
            }
        });
        // Returns false so the view's own click and long-press handling still runs. On UP or
        // CANCEL after a long press it posts phase 1 with the unshifted location, then clears the
        // flag in both cases so the next press starts fresh.
        holder.mTvLike.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                int[] likeGiftLocation = new int[2];
                view.getLocationInWindow(likeGiftLocation);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (longClicked) {
                        RingLog.d("animationView", "up");
                        DevRing.busManager().postEvent(new HomeLikeLongAnimateEvent(likeGiftLocation, 1, bean.getId()));
                    }
                    // On an UP that ends a long press while the view is not selected, a like is
                    // requested. operLike calls the listener without a null
                    // check, so one must be set.
                    if (action == MotionEvent.ACTION_UP && longClicked && !view.isSelected()) {
                        operLike(bean, holder);
                    }
                    longClicked = false;
                }
                return false;
            }
        });
        // Builds the share model with type 2, the like flag as 1 or 0, and topic ids only when a
        // topic dict exists, then shows the dialog on the Activity's support fragment manager.
        holder.mTvShare.setOnClickListener(view -> {
            TopicTypeBean model = new TopicTypeBean();
            model.setAvatar(bean.getCreator().getAvatar());
            model.setNick_name(bean.getCreator().getNickName());
            model.setId(bean.getId());
            if (!ObjectUtils.isEmpty(bean.getTopicDict())) {
                model.setOid(bean.getTopicDict().getId());
            }
            model.setImages(bean.getImages());
            model.setType(2);
            model.setUser_id(bean.getCreator().getId());
            model.setContent(bean.getContent());
            model.setLike_count(bean.getLikeCount());
            model.setReply_count(bean.getReplyCount());
            model.setCurrent_like(bean.isCurrentLike() ? 1 : 0);
            if (!ObjectUtils.isEmpty(bean.getTopicDict())) {
                model.setTopicId(bean.getTopicDict().getId());
            }
            new BottomPopUpShareDialog(model,2).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        });
        // A non-empty payload means a partial refresh: only the counts, like state and handlers
        // above are updated, and the heavier content below is skipped.
        if (payloads.isEmpty()) {
            RingLog.i("onLikeCallBackbean payloads.isEmpty $$$$$$$$$$" + bean.isCurrentLike());
            holder.mTvName.setText(creator.getNickName());
            holder.mRivAvatar.setRadius(DensityUtil.dp2px(17), DensityUtil.dp2px(17), DensityUtil.dp2px(17), DensityUtil.dp2px(17));
            // The avatar is loaded only when isValidContextForGlide accepts the Activity.
            if (BusinessBannerAdapter.isValidContextForGlide(mContext)) {
                GlideUtils.loadCircleImageView(mContext, creator.getAvatar(), holder.mRivAvatar, creator.getId());
            }
            holder.mIvCover.setRadius(DensityUtil.dp2px(6), DensityUtil.dp2px(6), DensityUtil.dp2px(6), DensityUtil.dp2px(6));
            Drawable rightDrawable = mContext.getResources().getDrawable(R.mipmap.icon_type_topic);
            holder.mTvContent.setContent(bean.getContent(),rightDrawable);
            holder.mTvContent.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                @Override
                public void onLinkClickListener(LinkType type, String content, String selfContent) {

                    //点击事件处理
                    RingLog.i("setLinkClickListener type " + type + "\ncontent = " + content + "\nselfContent = " + selfContent);
                    if (!ObjectUtils.isEmpty(content)) {
                        if (!content.contains("http")) {
                            content = "https://" + content;
                        }
                        RingLog.i("converKeywordLoadOrSearch s " + HttpUtils.converKeywordLoadOrSearch(content));
                        Intent intent = new Intent(AppManagerUtil.getCurrentActivity(), MyCordovaActivity.class);
                        intent.putExtra("Url", content);
                        AppManagerUtil.getCurrentActivity().startActivity(intent);
                    }
                }
            });
            RingLog.i("bean.getCreateTimestamp() =  " + bean.getContent() + "========" + bean.getCreateTimestamp());
            String date = DataFormatUtils.getDate(bean.getCreateTimestamp());
            holder.mTvTime.setText(date);
            // Title, details, images and the click handlers are bound only when a topic dict
            // exists; otherwise the handlers are cleared so a recycled holder does not keep the
            // previous item's targets.
            if (!ObjectUtils.isEmpty(bean.getTopicDict())) {
                BusinessNewTopicBean.TopicDictBean topicDict = bean.getTopicDict();
                holder.mTitle.setText(topicDict.getName());
                // The item click opens the topic detail with both topic and post ids and then
                // records the adapter position with MobstatUtil; the join-to-comment area below
                // passes only the topic id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TopicDetailActivity.class);
                        intent.putExtra("topic_id", topicDict.getId());
                        intent.putExtra("trend_id",bean.getId());
                        mContext.startActivity(intent);
                        MobstatUtil.enterShangJi(mContext, "话题", holder.getAdapterPosition());
                    }
                });
                holder.mRivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonInfoActivity.class);
                        intent.putExtra("friend_id", creator.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.mLlJoinToComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TopicDetailActivity.class);
                        intent.putExtra("topic_id", topicDict.getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.mLlCreator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PersonInfoActivity.class);
                        intent.putExtra("friend_id", creator.getId());
                        mContext.startActivity(intent);
                    }
                });
                // The details line is the string_dynamic text, the trend count, a middle dot, a
                // fixed label and the member count, in that order.
                StringBuilder builder = new StringBuilder();
                builder.append(mContext.getString(R.string.string_dynamic));
                builder.append(topicDict.getTrendCount());
                builder.append("·");
                builder.append("成员");
                builder.append(topicDict.getMemberCount());
                holder.mTvDetails.setText(builder);
                Log.d("ddddddddddd", "" + mContext);
                GlideUtils.loadCircleImageView(holder.mIvCover.getContext(), topicDict.getHead(), holder.mIvCover, bean.getId());
                // The images list is copied with a for-each loop, so it must not be null.
                List<String> images = bean.getImages();
                mImagList = new ArrayList<>();
                for (String image : images) {
                    mImagList.add(image);
                }
                // Exactly one image uses the single view; zero or two and more fall to the
                // nine-grid, which for zero gets an empty adapter.
                if (mImagList.size() == 1) {
                    holder.iv_single.setVisibility(View.VISIBLE);
                    holder.mNinePhotoLayout.setVisibility(View.GONE);
                    if (BusinessBannerAdapter.isValidContextForGlide(mContext)) {
                        GlideUtils.loadRoundImageView(mContext, mImagList.get(0), holder.iv_single);
                    }
                    // Preview starts at index 0 with the single view's visible screen rect as its
                    // start bounds; a list emptied since binding opens nothing.
                    holder.iv_single.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String> imagList = bean.getImages();
                            ArrayList<String> imageUrls = new ArrayList<>();
                            for (String image : imagList) {
                                imageUrls.add(image);
                            }
                            if (imageUrls.size() > 0) {
                                ArrayList<PhotoViewInfo> previewPics = new ArrayList<>();
                                Rect rect = new Rect();
                                view.getGlobalVisibleRect(rect);
                                previewPics.add(new PhotoViewInfo(imageUrls.get(0), rect, null));
                                gotoPreview(previewPics, 0);
                            }
                        }
                    });
                } else {
                    holder.iv_single.setVisibility(View.GONE);
                    holder.mNinePhotoLayout.setVisibility(View.VISIBLE);
                    holder.mNinePhotoLayout.setNineGridAdapter(new NineImageAdapter(mContext, mImagList));
                    // Images are reread from the bean at click time. Every preview entry gets the
                    // same rect, that of the clicked cell, and preview opens only when pos is
                    // inside the list, so 3 images allow pos 0 to 2.
                    holder.mNinePhotoLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int pos) {
                            List<String> imagList = bean.getImages();
                            ArrayList<String> imageUrls = new ArrayList<>();
                            for (String image : imagList) {
                                imageUrls.add(image);
                            }
                            if (imageUrls.size() > pos) {
                                ArrayList<PhotoViewInfo> previewPics = new ArrayList<>();
                                for (String str : imageUrls) {
                                    Rect rect = new Rect();
                                    v.getGlobalVisibleRect(rect);
                                    previewPics.add(new PhotoViewInfo(str, rect,null));
                                }
                                gotoPreview(previewPics, pos);
                            }
                        }
                    });
                }
            } else {
                holder.itemView.setOnClickListener(null);
                holder.mRivAvatar.setOnClickListener(null);
                holder.mLlJoinToComment.setOnClickListener(null);
                holder.mLlCreator.setOnClickListener(null);
            }
        }
    }

    /**
     * 点赞
     * @param bean
     * @param holder
     */
    private MoreOperateBean operLike(BusinessNewTopicBean bean, BusinessTopicViewHolder holder) {
        MoreOperateBean oper = new MoreOperateBean();
        oper.setContentType(BusinessResultType.TOPIC.getTypeCode());
        oper.setLike(!bean.isCurrentLike());
        oper.setId(String.valueOf(bean.getId()));
        oper.setFollow(!bean.getCreator().isFollow());
        oper.setCreatorId(String.valueOf(bean.getCreator().getId()));
        oper.setPosition(holder.getAdapterPosition());
        boolean currentLike = bean.isCurrentLike();
        int likeCount = bean.getLikeCount();
        if (currentLike) {
            likeCount--;
        } else {
            likeCount++;
        }
        oper.setLikeCount(likeCount);
        mMoreOperateClickListener.onLikeClick(oper);
        return oper;
    }

    /**
     * Opens CustomImgPreviewActivity on the given list at the given index, with dot indicators and
     * single-fling enabled.
     */
    private void gotoPreview(ArrayList<PhotoViewInfo> previewPics, int current) {
        GPreviewBuilder.from(mContext)
                .to(CustomImgPreviewActivity.class)
                .setData(previewPics)
                .setCurrentIndex(current)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * One flag for the whole binder, shared by every holder it binds: the long-press handler sets
     * it and the touch handler clears it on UP or CANCEL.
     */
    boolean longClicked = false;

    /**
     * 图片预览
     *
     * @param photoLayout
     */
    private void photoPreviewWrapper(BGANinePhotoLayout photoLayout) {
        if (photoLayout == null) {
            return;
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext).saveImgDir(null);
        if (photoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(photoLayout.getCurrentClickItem());
        } else if (photoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(photoLayout.getData()) // 当前预览的图片路径集合
                    .currentPosition(photoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        mContext.startActivity(photoPreviewIntentBuilder.build());
    }
}
