/*
 * Shows the replies under one comment in a nested list. mNumber is the parent's total reply count.
 * When it is above 2, the last row is drawn as a "view all N replies" link and its item's content
 * is not shown. Every other row shows "nickname:content" in an expandable text view, and expand or
 * collapse taps go to an optional listener with the row position. Taps on the link are sent
 * through the base adapter's child-click mechanism.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.app.StatusType;

import java.util.List;

public class CommentCommentAdapter extends BaseQuickAdapter<TrendReplyListBean.ReplysBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * The parent comment's total reply count, which can be larger than the number of items in this
     * list.
     */
    private final int mNumber;
    /**
     * The same list handed to the base adapter. Its size decides which row is the last one.
     */
    private final List<TrendReplyListBean.ReplysBean> mList;
    private OnExpandOrContractClickLitener onExpandOrContractClickLitener;


    public CommentCommentAdapter(int layoutResId, Context mContext, int number, @Nullable List<TrendReplyListBean.ReplysBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mList = data;
        this.mNumber = number;
        // Registers these ids with the base adapter, so its child click and long-click listeners
        // receive taps on them.
        addChildClickViewIds(R.id.tv_look_more);
        addChildLongClickViewIds(R.id.tv_comment_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendReplyListBean.ReplysBean item) {
        ExpandableTextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        TextView tv_look_more = helper.getView(R.id.tv_look_more);

        // The position is captured at bind time and reported later by the expand/collapse
        // listener.
        int adapterPosition = helper.getAdapterPosition();
        // For example, with 3 items and mNumber 7, the row at position 2 becomes "查看全部7条回复". With
        // mNumber 2 or less, every row shows its text.
        if (helper.getAdapterPosition() == mList.size() - 1 && mNumber > 2) {
            tv_comment_content.setVisibility(View.GONE);
            tv_look_more.setVisibility(View.VISIBLE);
            tv_look_more.setText(String.format("查看全部%d条回复", mNumber));
        } else {
            tv_comment_content.setVisibility(View.VISIBLE);
            tv_look_more.setVisibility(View.GONE);
            // Both visibilities are set in each branch, so a recycled row never keeps the wrong
            // view showing.
            tv_comment_content.setContent(item.getCreator().getNick_name() + ":" + item.getContent());
            tv_comment_content.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    // With no listener set, expanding and collapsing still happen in the view, but
                    // nothing is reported.
                    if (null != onExpandOrContractClickLitener) {
                        onExpandOrContractClickLitener.onExpandOrContractClick(tv_comment_content, adapterPosition);
                    }

                }
            });
        }

    }


    public interface OnExpandOrContractClickLitener {
        void onExpandOrContractClick(View tv_comment_content, int adapterPosition);

    }

    public void setOnExpandOrContractClickLitener(OnExpandOrContractClickLitener onExpandOrContractClickLitener) {
        this.onExpandOrContractClickLitener = onExpandOrContractClickLitener;
    }


}
