package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.ShearStatusType;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.util.AppManagerUtil;

/**
 * The share targets of a shop, goods, circle or activity share: WeChat friend, WeChat moments,
 * a chat in the app and the QR code. A tap hands its target to the listener and closes the popup.
 */
public class ShearToWXPopupWindow extends PopupWindow {
    private final View mShareTradCircle;
    private final View mShare2Code;
    private AdapterItemListener<ShearStatusType> mListener;

    public ShearToWXPopupWindow() {
        super(LayoutInflater.from(AppManagerUtil.getCurrentActivity()).inflate(R.layout.popup_share_targets, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View root = getContentView();
        bind(root.findViewById(R.id.tv_share_wx_friend), 0, ShearStatusType.SHEAR_TO_WX_Friend);
        bind(root.findViewById(R.id.tv_share_wx_circle), 1, ShearStatusType.SHEAR_TO_WX_Circle);
        mShareTradCircle = root.findViewById(R.id.tv_share_trad_circle);
        bind(mShareTradCircle, 2, ShearStatusType.SHEAR_TO_Trad_Circle);
        mShare2Code = root.findViewById(R.id.tv_share_2code);
        bind(mShare2Code, 3, ShearStatusType.SHEAR_TO_2Code);
        root.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    private void bind(View view, int position, ShearStatusType type) {
        view.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(position, type, v);
            }
        });
    }

    public void setListener(AdapterItemListener<ShearStatusType> listener) {
        mListener = listener;
    }

    public void setShear2CodeVisibility(boolean visible) {
        mShare2Code.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShearTradCircleVisibility(boolean visible) {
        mShareTradCircle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the popup over the window of anchor. */
    public void showAtLocationBase(View anchor, int gravity, int x, int y) {
        Activity activity = AppManagerUtil.getCurrentActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        showAtLocation(anchor.getRootView(), gravity, x, y);
    }
}
