package com.obredor.huaandroid.mvp.view.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.ShearStatusType;

/**
 * The share choices of a shop, goods, circle or activity, shown from the bottom: to a chat of the app,
 * to a WeChat friend, to WeChat's moments, or the QR code.
 */
public class ShearToWXPopupWindow extends PopupWindow {

    public interface OnShearListener {
        void onItemClick(int position, ShearStatusType type, View v);
    }

    private OnShearListener mListener;

    public ShearToWXPopupWindow() {
        super(LayoutInflater.from(DevRing.application()).inflate(R.layout.popup_share_to_wx, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        bind(root.findViewById(R.id.tv_share_trad_circle), 0, ShearStatusType.SHEAR_TO_Trad_Circle);
        bind(root.findViewById(R.id.tv_share_wx_friend), 1, ShearStatusType.SHEAR_TO_WX_Friend);
        bind(root.findViewById(R.id.tv_share_wx_circle), 2, ShearStatusType.SHEAR_TO_WX_Circle);
        bind(root.findViewById(R.id.tv_share_2code), 3, ShearStatusType.SHEAR_TO_2Code);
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

    /** Shows or hides the QR code choice. */
    public void setShear2CodeVisibility(boolean visible) {
        getContentView().findViewById(R.id.tv_share_2code).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the choice of sharing to a chat of the app. */
    public void setShearTradCircleVisibility(boolean visible) {
        getContentView().findViewById(R.id.tv_share_trad_circle).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setListener(OnShearListener listener) {
        mListener = listener;
    }

    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }
}
