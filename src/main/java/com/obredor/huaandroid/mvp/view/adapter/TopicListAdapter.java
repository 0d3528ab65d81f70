/*
 * Shows a feed of topic posts. Each row has the creator's avatar and name, a relative time,
 * expandable text, images as one rounded picture or a nine-cell grid, member heads in a horizontal
 * list, and like, comment and share counts. The full convert binds everything. The payload convert
 * reapplies only follow state, counts and the head list, so a partial refresh does not reload the
 * avatar, text or images. Taps on the ids registered in the constructor go through
 * BaseQuickAdapter's child-click handling, raw touches on the like button go to the
 * LongClickListener, and image taps open a preview through gotoPreview.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.MultiImageView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineImageAdapter;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.TimeUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: TopicListAdapter
 * @packageName: com.obredor.huaandroid.mvp.view.adapter
 * @description: 创建BaseQuickAdapter<TrendDetailBean, BaseViewHolder>
 * 1、继承BaseQuickAdapter
 * 2、添加点击事件addChildClickViewIds
 */


public class TopicListAdapter extends BaseQuickAdapter<TrendDetailBean, BaseViewHolder> {
    /**
     * Used for layout managers, image loading and starting the preview activity.
     */
    @NonNull
    private final Activity mContext;
    /**
     * Gets DOWN, UP and CANCEL touches on the like button; may be null, in which case touches are
     * not forwarded.
     */
    private LongClickListener mLongClickListener;
    /**
     * When true, every row shows the more icon and hides follow, whoever created the post.
     */
    private boolean canManager;
    private Drawable mDrawable;
    /**
     * Holds the adapter of the most recently bound row whose head list is non-null; each such bind
     * replaces it.
     */
    private MemberHeadAdapter mMemberHeadAdapter;
    private String head_url;
    private String nickName;
    private String company;

    public TopicListAdapter(int layoutResId, @NonNull Activity context, @Nullable List<TrendDetailBean> data, boolean canManager, LongClickListener longClickListener) {
        super(layoutResId, data);
        mContext = context;
        this.canManager = canManager;
        this.mLongClickListener = longClickListener;
        // These ids produce child-click callbacks from BaseQuickAdapter. The like button is also
        // registered for long clicks, alongside the touch forwarding set up in convert.
        addChildClickViewIds(R.id.tv_follow, R.id.tv_like, R.id.tvComment, R.id.tv_share, R.id.iv_more, R.id.rivAvatar);
        addChildLongClickViewIds(R.id.tv_like);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrendDetailBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads != null) {
            TextView tvName = holder.getView(R.id.tvName);
            TextView tv_follow = holder.getView(R.id.tv_follow);
            ImageView iv_more = holder.getView(R.id.iv_more);
            RecyclerView headRecycleView = holder.getView(R.id.headRecycleView);
            TextView tv_like = holder.getView(R.id.tv_like);
            TextView tvComment = holder.getView(R.id.tvComment);
            TextView tv_share = holder.getView(R.id.tv_share);
            // Manager mode wins: the more icon is shown and follow is hidden. Otherwise a creator
            // sees neither control on their own post, and anyone else sees follow only.
            if (canManager) {
                tv_follow.setVisibility(View.GONE);
                iv_more.setVisibility(View.VISIBLE);
            } else {
                if (item.isIs_creator()) {
                    tv_follow.setVisibility(View.GONE);
                    iv_more.setVisibility(View.GONE);
                } else {
                    tv_follow.setVisibility(View.VISIBLE);
                    iv_more.setVisibility(View.GONE);
                }
            }
            if (item.getCreator() != null) {
                tvName.setText(item.getCreator().getNick_name());
                tv_follow.setText(item.getCreator().isIs_follow() ? "已关注" : "关注");
                tv_follow.setSelected(item.getCreator().isIs_follow());
            }
            tv_like.setSelected(item.isCurrent_like());
            tv_like.setText(item.getLike_count() > 0 ? NumberUtils.formatNum(item.getLike_count(), false) : "");
            tvComment.setText(item.getReply_count() > 0 ? NumberUtils.formatNum(item.getReply_count(), false) : "");
            tv_share.setText(item.getRelay_count() > 0 ? NumberUtils.formatNum(item.getRelay_count(), false) : "");
            // The like count is rewritten here: orange when liked, otherwise plain, so it shows
            // even at zero. The unliked count is formatted as in the full bind.
            if (item.isCurrent_like()) {
                setTextStyle(tv_like, item.getLike_count());
            } else {
                tv_like.setText(NumberUtils.formatNum(item.getLike_count(), false));
            }
            // Unlike the full bind, a null head list here leaves whatever adapter the row already
            // had.
            if (item.getMember_head_list() != null) {
                headRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                mMemberHeadAdapter = new MemberHeadAdapter(R.layout.item_member_head, mContext, item.getMember_head_list());
                headRecycleView.setAdapter(mMemberHeadAdapter);
            }

        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrendDetailBean item) {
        CustomCircleImage rivAvatar = holder.getView(R.id.rivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tv_follow = holder.getView(R.id.tv_follow);
        ImageView iv_more = holder.getView(R.id.iv_more);
        ExpandableTextView tvContent = holder.getView(R.id.tvContent);
        NineGridLayout nineGridLayout = holder.getView(R.id.nine_photoLayout);
        RecyclerView headRecycleView = holder.getView(R.id.headRecycleView);
        TextView tv_like = holder.getView(R.id.tv_like);
        TextView tvComment = holder.getView(R.id.tvComment);
        TextView tv_share = holder.getView(R.id.tv_share);
        AllRoundImage iv_single = holder.getView(R.id.iv_single);
        // Forced visible on every bind.
        tv_share.setVisibility(View.VISIBLE);
        if (canManager) {
            tv_follow.setVisibility(View.GONE);
            iv_more.setVisibility(View.VISIBLE);
        } else {
            if (item.isIs_creator()) {
                tv_follow.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
            } else {
                tv_follow.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.GONE);
            }
        }
        EpoApplication.getUserId_2();
        tvContent.setContent(item.getContent());
        // create_time is read as seconds, turned into a date string, then turned into a time span
        // relative to now.
        tvTime.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(item.getCreate_time())));
        // 6 dp is converted to pixels for the single image's corner radius.
        iv_single.setRadius(DensityUtil.dp2px(6));
        // One image uses the single rounded view, more than one uses the grid, and none hides
        // both. Each branch sets both visibilities, so a recycled row can't keep the other layout.
        if (item.getImgs().size() == 1) {
            iv_single.setVisibility(View.VISIBLE);
            nineGridLayout.setVisibility(View.GONE);
            GlideUtils.loadRoundImageView(mContext, item.getImgs().get(0), iv_single);
            iv_single.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A preview list of one entry, with the tapped view's on-screen rect so the
                    // preview can start from where the picture sits.
                    ArrayList<PhotoViewInfo> info = new ArrayList<>();
                    final Rect bounds = new Rect();
                    v.getGlobalVisibleRect(bounds);
                    info.add(new PhotoViewInfo(item.getImgs().get(0), bounds, null));
                    gotoPreview(info, 0);
                }
            });
        } else if (item.getImgs().size() > 1) {
            iv_single.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.VISIBLE);
            nineGridLayout.setNineGridAdapter(new NineImageAdapter(mContext, item.getImgs()));
            nineGridLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // Every URL gets the bounds of the tapped cell, not of its own cell. For
                    // example, tapping the third of four images builds four entries with the same
                    // rect and opens the preview at index 2.
                    ArrayList<PhotoViewInfo> data = new ArrayList<>();
                    for (String url : item.getImgs()) {
                        final Rect bounds = new Rect();
                        view.getGlobalVisibleRect(bounds);
                        data.add(new PhotoViewInfo(url, bounds, null));
                    }
                    gotoPreview(data, index);
                }
            });
        } else {
            iv_single.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.GONE);
        }
        // Without a creator, the avatar, name and follow text are left as they were.
        if (item.getCreator() != null) {
            GlideUtils.loadCircleImageView(mContext, item.getCreator().getAvatar(), rivAvatar, item.getCreator().getId());
            tvName.setText(item.getCreator().getNick_name());
            tv_follow.setText(item.getCreator().isIs_follow() ? "已关注" : "关注");
            tv_follow.setSelected(item.getCreator().isIs_follow());
        }
        tv_like.setSelected(item.isCurrent_like());
        // These counts render blank when zero: a reply_count of 0 shows nothing, while a positive
        // count shows its formatNum text.
        tv_like.setText(item.getLike_count() > 0 ? NumberUtils.formatNum(item.getLike_count(), false) : "");
        tvComment.setText(item.getReply_count() > 0 ? NumberUtils.formatNum(item.getReply_count(), false) : "");
        tv_share.setText(item.getRelay_count() > 0 ? NumberUtils.formatNum(item.getRelay_count(), false) : "");

        // The like text set just above is always replaced here. With like_count 0 and no current
        // like, the view ends with formatNum(0, false) rather than blank.
        if (item.isCurrent_like()) {
            setTextStyle(tv_like, item.getLike_count());
        } else {
            tv_like.setText(NumberUtils.formatNum(item.getLike_count(), false));
        }
        // A fresh horizontal layout manager and MemberHeadAdapter are made on each bind. A null
        // list detaches the adapter, so a recycled row does not show another post's heads.
        if (item.getMember_head_list() != null) {
            headRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mMemberHeadAdapter = new MemberHeadAdapter(R.layout.item_member_head, mContext, item.getMember_head_list());
            headRecycleView.setAdapter(mMemberHeadAdapter);
        } else {
            headRecycleView.setAdapter(null);
        }
        tv_like.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int actionMasked = event.getAction();
                if (mLongClickListener != null) {
                    if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                        // The position is looked up from the item at touch time rather than
                        // captured at bind, so it follows the item if rows above it are inserted
                        // or removed.
                        mLongClickListener.longClick(actionMasked, getItemPosition(item), tv_like);
                    }
                }
                // Returning false leaves the touch unconsumed, so the click and long-click
                // handling registered in the constructor still runs.
                return false;
            }
        });
    }

    /**
     * 跳转到预览图片
     */
    private void gotoPreview(ArrayList<PhotoViewInfo> data, int index) {
        // Opens CustomImgPreviewActivity with the given list, starting at index and using a dot
        // indicator.
        GPreviewBuilder.from(mContext)
                .to(CustomImgPreviewActivity.class)
                .setData(data)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * 刷新成员头像列表
     */

    public void upDateHeadList() {
        // Refreshes only the adapter of the last row bound with a head list. A bind with a
        // non-null list must have happened first, or the field is still unset.
        mMemberHeadAdapter.notifyDataSetChanged();
    }

    /**
     * 点赞数以橙色显示
     *
     * @param textView
     */
    private void setTextStyle(TextView textView, int num) {
        // The span runs from 0 to the string's length, so the whole formatted count turns orange.
        String s = NumberUtils.formatNum(num, false);
        Spannable sb = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(textView.getResources().getColor(R.color.orange));
        sb.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    private void upDateLikeColorStatus() {
    }
}
