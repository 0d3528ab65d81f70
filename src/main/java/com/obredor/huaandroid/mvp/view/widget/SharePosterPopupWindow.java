package com.obredor.huaandroid.mvp.view.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.util.AppManagerUtil;

/**
 * A share poster (title, subtitle, picture and QR code) shown before it goes to WeChat moments.
 * Its share button draws the poster into a bitmap and hands it to the listener.
 */
public class SharePosterPopupWindow extends PopupWindow {
    private final View mPoster;
    private AdapterItemListener<Bitmap> mListener;

    public SharePosterPopupWindow(String title, String subtitle, String image, String qrCode) {
        super(LayoutInflater.from(AppManagerUtil.getCurrentActivity()).inflate(R.layout.popup_share_poster, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View root = getContentView();
        mPoster = root.findViewById(R.id.layout_poster);
        ((TextView) root.findViewById(R.id.tv_poster_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_poster_subtitle)).setText(subtitle);
        if (image != null && !image.isEmpty()) {
            DevRing.imageManager().loadNet(image, (ImageView) root.findViewById(R.id.iv_poster_image));
        }
        if (qrCode != null && !qrCode.isEmpty()) {
            DevRing.imageManager().loadNet(qrCode, (ImageView) root.findViewById(R.id.iv_poster_qr));
        }
        root.findViewById(R.id.tv_poster_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_poster_share).setOnClickListener(v -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mPoster.getWidth()), Math.max(1, mPoster.getHeight()),
                    Bitmap.Config.ARGB_8888);
            mPoster.draw(new Canvas(bitmap));
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(0, bitmap, v);
            }
        });
    }

    public void setListener(AdapterItemListener<Bitmap> listener) {
        mListener = listener;
    }

    /** Shows the popup over the window of anchor. */
    public void showAtLocationBase(View anchor, int gravity, int x, int y) {
        showAtLocation(anchor.getRootView(), gravity, x, y);
    }
}
