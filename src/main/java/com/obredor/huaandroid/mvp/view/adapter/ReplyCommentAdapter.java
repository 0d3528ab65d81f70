/*
 * Binds each reply's author avatar and nick name, its text and its like state into the caller's
 * layout, with paging from LoadMoreModule. Clicks and long clicks are registered through
 * BaseQuickAdapter's child ids, while each bind also sets a raw touch listener on the like view
 * that forwards press phases to the LongClickListener.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.listener.LongClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.NumberUtils;

import java.util.List;

/**
 * The replies to a comment: author, text and like count. Taps on like, reply and the text go to
 * the child click listener; presses on like (down, up, cancel) also go to the touch listener.
 */
public class ReplyCommentAdapter extends BaseQuickAdapter<TrendReplyDetailBean.ChildDataBean, BaseViewHolder> implements LoadMoreModule {
    private final Activity mContext;
    private final boolean mIsCreator;
    /**
     * Null until setOnMyTouchLitener is called; the touch handler checks it, so presses made
     * before then are ignored.
     */
    private LongClickListener mLongClickListener;

    public ReplyCommentAdapter(int layoutResId, Activity context, boolean isCreator,
                               @Nullable List<TrendReplyDetailBean.ChildDataBean> data) {
        super(layoutResId, data);
        mContext = context;
        mIsCreator = isCreator;
        addChildClickViewIds(R.id.tv_thumbs_up, R.id.tv_reply, R.id.ll_comment_title);
        // Long clicks are registered on like and the title bar, not on reply.
        addChildLongClickViewIds(R.id.tv_thumbs_up, R.id.ll_comment_title);
    }

    public void setOnMyTouchLitener(LongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrendReplyDetailBean.ChildDataBean item) {
        ImageView avatar = holder.getView(R.id.img_avatar);
        // With no creator, the avatar and name are not set here, so they keep whatever the
        // recycled row last showed.
        if (item.getCreator() != null) {
            GlideUtils.loadCircleImageView(mContext, item.getCreator().getAvatar(), avatar, item.getCreator().getId());
            holder.setText(R.id.tv_name, item.getCreator().getNick_name());
        }
        holder.setText(R.id.tv_comment_content, item.getContent());
        TextView like = holder.getView(R.id.tv_thumbs_up);
        like.setSelected(item.isIs_like());
        // A count of zero or less leaves the text empty instead of showing 0.
        like.setText(item.getLike_member_count() > 0 ? NumberUtils.formatNum(item.getLike_member_count(), false) : "");
        // The listener is replaced on each bind, so it captures the current item; the position is
        // looked up with getItemPosition(item) at touch time, so it is still right after rows
        // above it are inserted or removed.
        like.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (mLongClickListener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL)) {
                mLongClickListener.longClick(action, getItemPosition(item), like);
            }
            // Returning false leaves the event unconsumed, so the click and long-click handling on
            // this same view still runs.
            return false;
        });
    }
}
