/*
 * Builds one row per item in initView from the list given to the constructor, with a one-pixel
 * divider before every row except the first. The cancel text is wired in initListener, and
 * initLayoutParams makes the window full width at the bottom. initView and initListener call
 * getView(), so the layout must already be inflated when they run. A row closes the dialog before
 * reporting; cancel only closes it.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.CommonPopBean;
import com.obredor.huaandroid.widget.BaseDialogFragment;

import java.util.List;

/**
 * A menu at the bottom of the screen: one row per item, then 取消. Choosing a row closes the menu
 * and tells the listener the item and its index. Shown with show(fragmentManager, tag).
 */
public class CommonBottomPopDialog extends BaseDialogFragment {

    /**
     * Read once in initView, so later changes to the list do not update rows already shown; a null
     * list fails there.
     */
    private final List<CommonPopBean> mItems;
    private final OnClickListener mListener;

    public CommonBottomPopDialog(List<CommonPopBean> items, OnClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_pop;
    }

    @Override
    protected void initView() {
        View root = getView();
        LinearLayout llItems = root.findViewById(R.id.dialog_ll_items);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Example: three items give row, divider, row, divider, row; an empty list leaves only the
        // cancel text.
        for (int i = 0; i < mItems.size(); i++) {
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundResource(R.color.core_divider);
                // Width MATCH_PARENT and height 1 pixel make a hairline across the menu.
                llItems.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            final CommonPopBean item = mItems.get(i);
            // Copied into finals so each listener keeps its own item and index; the second row,
            // for example, reports which = 1.
            final int which = i;
            TextView tvItem = (TextView) inflater.inflate(R.layout.item_bottom_pop, llItems, false);
            tvItem.setText(item.getName());
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so the listener may show another
                    // dialog right away.
                    dismiss();
                    if (mListener != null) {
                        mListener.onClick(item, which);
                    }
                }
            });
            llItems.addView(tvItem);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Cancel closes the dialog without telling the listener.
        getView().findViewById(R.id.dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Full width, at the bottom of the screen. */
    @Override
    protected WindowManager.LayoutParams initLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    /** Told which item was chosen. */
    public interface OnClickListener {
        void onClick(CommonPopBean item, int which);
    }
}
