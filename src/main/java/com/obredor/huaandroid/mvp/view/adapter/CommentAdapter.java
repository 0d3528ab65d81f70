/*
 * Binds top-level comments: author, hot marker, expandable text, floor, relative time, and reply,
 * like and share counts. Each bind builds a new nested CommentCommentAdapter for that comment's
 * replies. It also appends an extra last row when there are more than two replies, and the nested
 * adapter renders that row as a "view all" link. Taps on reply, like, share and "view all" all go
 * through OnChildClickLitener with the row position, comment id and nested adapter. Long presses
 * on reply rows go through OnLongCommentClickLitener, and raw touches on the like view go to
 * LongClickListener. LoadMoreModule turns on the base adapter's load-more support.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<TrendReplyListBean, BaseViewHolder> implements LoadMoreModule {

    private final Context mContext;
    private OnChildClickLitener mOnChildClickLitener;
    private OnLongCommentClickLitener mOnLongCommentClickLitener;
    private LongClickListener mLongClickListener;
    /**
     * Overwritten on every bind, so it holds the nested adapter of whichever row was bound last.
     * Each row's listeners use their own local commentCommentAdapter instead.
     */
    private CommentCommentAdapter mCommentCommentAdapter;

    public CommentAdapter(int layoutResId, Context mContext, @Nullable List<TrendReplyListBean> data, LongClickListener longClickListener) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mLongClickListener = longClickListener;
        // Registers the like view for the base adapter's child long-click dispatch.
        addChildLongClickViewIds(R.id.tv_thumbs_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendReplyListBean bean) {
        helper.setText(R.id.tv_name, bean.getCreator().getNick_name());
        CustomCircleImage ivHead = helper.getView(R.id.img_avatar);
        ImageView img_master = helper.getView(R.id.iv_master);
        TextView tv_reply = helper.getView(R.id.tv_reply);
        TextView tv_floor = helper.getView(R.id.tv_floor);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_thumbs_up = helper.getView(R.id.tv_thumbs_up);
        TextView tv_share = helper.getView(R.id.tv_share);
        ExpandableTextView tv_comment_title = helper.getView(R.id.tv_comment_title);
        RecyclerView lv_comment_comment = helper.getView(R.id.lv_comment_comment);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.comment_animation_view);

        // INVISIBLE keeps the hot marker's space, so the layout does not shift between rows.
        img_master.setVisibility(bean.isIs_hot() ? View.VISIBLE : View.INVISIBLE);
        tv_comment_title.setContent(bean.getContent());
        // The floor number is shown with the 楼 suffix. For example, 5 becomes "5楼".
        tv_floor.setText(String.format("%d楼", bean.getFloor_no()));
        // create_time is read as seconds and turned into a relative time, followed by " ·" as a
        // separator.
        tv_time.setText(TimeUtils.getFriendlyTimeSpanByNowTopic(TimeUtils.second2String(bean.getCreate_time())) + " ·");
        tv_reply.setText(String.format("%s回复", NumberUtils.formatNum(bean.getReply_count(), false)));
        // Counts of zero or less show as empty text instead of "0". Larger counts go through
        // NumberUtils.formatNum.
        tv_thumbs_up.setText(bean.getLike_member_count() > 0 ? NumberUtils.formatNum(bean.getLike_member_count(), false) : "");
        tv_thumbs_up.setSelected(bean.isIs_like());
        tv_share.setText(bean.getRelay_count() > 0 ? NumberUtils.formatNum(bean.getRelay_count(), false) : "");

        GlideUtils.loadCircleImageView(mContext, bean.getCreator().getAvatar(), ivHead, bean.getCreator().getId());

        // The nested list takes no space when the comment has no replies.
        if (bean.getReplys().size() > 0) {
            lv_comment_comment.setVisibility(View.VISIBLE);
        } else {
            lv_comment_comment.setVisibility(View.GONE);
        }


        // The nested list copies the replies. When reply_count is above 2, it also appends the
        // first reply again as one more last row, whose content is not shown. For example, 2
        // replies with reply_count 7 give 3 rows, and the third reads "查看全部7条回复".
        List<TrendReplyListBean.ReplysBean> list = new ArrayList<>();
        if (!ObjectUtils.isEmpty(bean.getReplys()) && bean.getReplys().size() > 0) {
            for (TrendReplyListBean.ReplysBean replysBean : bean.getReplys()) {
                list.add(replysBean);
            }
            if (bean.getReply_count() > 2) {
                list.add(bean.getReplys().get(0));
            }
        }


        // A new layout manager and a new adapter are set on every bind, so the nested list always
        // matches the current bean.
        lv_comment_comment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        CommentCommentAdapter commentCommentAdapter = new CommentCommentAdapter(R.layout.item_comment_comment, mContext, bean.getReply_count(), list);
        mCommentCommentAdapter = commentCommentAdapter;
        lv_comment_comment.setAdapter(commentCommentAdapter);
        // Only tv_look_more taps are forwarded, because that is the child id CommentCommentAdapter
        // registers for clicks. They are reported like a reply tap, with this row's layout
        // position.
        mCommentCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_look_more) {
                if (mOnChildClickLitener != null) {
                    mOnChildClickLitener.onChildClick(view, helper.getLayoutPosition(), bean.getId(), commentCommentAdapter);
                }
            }
        });
        // Child long presses inside the nested list are consumed by returning true.
        mCommentCommentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                view.getId();
                return true;
            }
        });

        mCommentCommentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (mOnLongCommentClickLitener != null) {
                    // The index i refers to the local list. For the appended "view all" row, this
                    // therefore gives the id of the first reply.
                    mOnLongCommentClickLitener.onLongCommentItemClick(view, helper.getAdapterPosition(), i, list.get(i).getId(), commentCommentAdapter);
                }
                return true;
            }
        });

        //回复 点击事件
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnChildClickLitener != null) {
                    mOnChildClickLitener.onChildClick(view, helper.getLayoutPosition(), bean.getId(), commentCommentAdapter);
                }
            }
        });


        // DOWN, UP and CANCEL are passed on with the bean's position in the data. Returning false
        // leaves the event unhandled, so the click listener below still fires.
        tv_thumbs_up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (mLongClickListener != null) {
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        mLongClickListener.longClick(action, getItemPosition(bean), tv_thumbs_up);
                    }
                }
                return false;
            }
        });
        tv_thumbs_up.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The selected state comes from is_like at bind time, so the animation plays only
                // when the comment was not yet liked. Old update listeners are removed before a
                // new one is added, so repeated taps do not stack them. The animation view hides
                // itself once the fraction reaches 1.
                if (!view.isSelected()) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.removeAllUpdateListeners();
                    lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            if (valueAnimator.getAnimatedFraction() == 1) {
                                lottieAnimationView.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                // The callback runs for both like and unlike taps. The receiver can tell the
                // actions apart by the view's id and selected state.
                if (mOnChildClickLitener != null) {
                    mOnChildClickLitener.onChildClick(view, helper.getLayoutPosition(), bean.getId(), commentCommentAdapter);
                }
            }
        });

        // Share goes through the same callback as reply and like, with the share view as the
        // argument.
        tv_share.setOnClickListener(view -> {
            if (mOnChildClickLitener != null) {
                mOnChildClickLitener.onChildClick(view, helper.getLayoutPosition(), bean.getId(), commentCommentAdapter);
            }
        });


    }


    /**
     * Shared by the reply, like, share and "view all" taps. lastClickPosition is the top-level
     * row's layout position at tap time.
     */
    public interface OnChildClickLitener {
        void onChildClick(View view, int lastClickPosition, int id, CommentCommentAdapter mCommentCommentAdapter);
    }

    public void setOnChildClickLitener(OnChildClickLitener onChildClickLitener) {
        mOnChildClickLitener = onChildClickLitener;
    }

    /**
     * position is the top-level row's adapter position, clickPosition is the nested row index, and
     * commentId belongs to that nested item.
     */
    public interface OnLongCommentClickLitener {
        void onLongCommentItemClick(View view, int position, int clickPosition, int commentId, CommentCommentAdapter mCommentCommentAdapter);
    }

    public void setOnLongClickLitener(OnLongCommentClickLitener onChildClickLitener) {
        mOnLongCommentClickLitener = onChildClickLitener;
    }
}
