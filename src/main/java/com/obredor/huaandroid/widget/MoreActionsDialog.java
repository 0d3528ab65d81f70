/*
 * Shows a bottom sheet of feed-card actions whose entries depend on who wrote the card, and
 * reports each tap to the listener set with setItemClick. BaseDialogFragment inflates
 * dialog_more_actions, then initView picks the visible entries and the follow label, and
 * initListener wires the taps; only cancel closes the dialog itself.
 */
package com.obredor.huaandroid.widget;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.ljy.devring.util.ObjectUtils;

/**
 * The "more" menu of a feed card, at the bottom of the screen: share; follow or unfollow the
 * author and "not interested" (another user's post); complaint (anything not the user's own);
 * delete (the user's own post); cancel. The bean's follow flag is the state a tap asks for.
 */
public class MoreActionsDialog extends BaseDialogFragment {

    private final MoreOperateBean mBean;
    private OnDiaglogItemClickListener mItemClick;

    public MoreActionsDialog(MoreOperateBean bean) {
        mBean = bean;
    }

    public void setItemClick(OnDiaglogItemClickListener itemClick) {
        mItemClick = itemClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more_actions;
    }

    @Override
    protected void initView() {
        // An empty creator id means no author is known, so follow and not interested hide and,
        // since own is false too, complaint shows and delete hides; own compares the id with
        // EpoApplication.getUserId_2().
        boolean hasAuthor = !ObjectUtils.isEmpty(mBean.getCreatorId());
        boolean own = hasAuthor && mBean.getCreatorId().equals(EpoApplication.getUserId_2());
        TextView attention = getView().findViewById(R.id.tv_more_attention);
        // The label follows the bean's flag: isFollow() true shows more_actions_follow, false
        // shows more_actions_unfollow.
        attention.setText(mBean.isFollow() ? R.string.more_actions_follow : R.string.more_actions_unfollow);
        attention.setVisibility(hasAuthor && !own ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tv_more_unlike).setVisibility(hasAuthor && !own ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tv_more_complaint).setVisibility(own ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.tv_more_delete).setVisibility(own ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        View view = getView();
        view.findViewById(R.id.tv_more_share).setOnClickListener(v -> {
            // Without a listener every tap except cancel does nothing.
            if (mItemClick != null) {
                mItemClick.onShare();
            }
        });
        view.findViewById(R.id.tv_more_attention).setOnClickListener(v -> {
            if (mItemClick != null) {
                // The bean's flag is passed as it is; the dialog does not flip it or relabel the
                // button, so the listener acts on it and dismisses if needed.
                mItemClick.onAttention(mBean.isFollow());
            }
        });
        view.findViewById(R.id.tv_more_unlike).setOnClickListener(v -> {
            if (mItemClick != null) {
                mItemClick.onUnLike();
            }
        });
        view.findViewById(R.id.tv_more_complaint).setOnClickListener(v -> {
            if (mItemClick != null) {
                mItemClick.onFeedbackComplaint();
            }
        });
        view.findViewById(R.id.tv_more_delete).setOnClickListener(v -> {
            if (mItemClick != null) {
                mItemClick.onDelect();
            }
        });
        view.findViewById(R.id.tv_more_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams(WindowManager.LayoutParams params) {
        // Bottom gravity with match-parent width makes the dialog span the screen's width along
        // its bottom edge; the height stays as the window's attributes already had it.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /**
     * The menu's entries.
     */
    public interface OnDiaglogItemClickListener {

        void onShare();

        /**
         * @param followResult the follow state asked for
         */
        void onAttention(boolean followResult);

        void onUnLike();

        void onFeedbackComplaint();

        void onDelect();
    }
}
