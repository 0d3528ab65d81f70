/*
 * Inflates its layout from the application context and shows a null title or text as empty. It
 * adds one equally wide ImageView for each non-empty url and loads it through DevRing's image
 * manager. Subclasses pass the urls as varargs. On the share tap, mPoster, the poster view shared
 * by the constructor and the click handler, is drawn to a bitmap and passed to the listener as
 * position 0.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.util.MyImageUtils;

/**
 * A share poster shown from the bottom: its pictures and texts, and a button that hands the poster,
 * drawn as a bitmap, to the listener (which shares it to WeChat's moments).
 */
public class SharePosterPopupWindow extends PopupWindow {
    private final View mPoster;
    private AdapterItemListener<Bitmap> mListener;

    /**
     * Protected, so only subclasses and classes in this package build it.
     */
    protected SharePosterPopupWindow(String title, String text, String... images) {
        // The boolean makes the popup focusable.
        super(LayoutInflater.from(DevRing.application()).inflate(R.layout.popup_share_poster, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View root = getContentView();
        mPoster = root.findViewById(R.id.ll_share_poster);
        ((TextView) root.findViewById(R.id.tv_poster_title)).setText(title == null ? "" : title);
        ((TextView) root.findViewById(R.id.tv_poster_text)).setText(text == null ? "" : text);
        LinearLayout pictures = root.findViewById(R.id.ll_poster_images);
        // Empty urls are skipped and leave no gap: five urls with two empty give three images,
        // each a third of the row.
        for (String url : images) {
            if (!TextUtils.isEmpty(url)) {
                ImageView image = new ImageView(root.getContext());
                // Width 0 with weight 1 splits the row equally among the added images.
                pictures.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                DevRing.imageManager().loadNet(url, image);
            }
        }
        setBackgroundDrawable(new ColorDrawable(0));
        root.findViewById(R.id.tv_poster_share).setOnClickListener(v -> {
            // The poster is drawn as it looks at tap time; a null bitmap skips the listener, but
            // the popup still closes.
            Bitmap bitmap = MyImageUtils.getViewBitmap(mPoster);
            if (mListener != null && bitmap != null) {
                mListener.onItemClick(0, bitmap, v);
            }
            dismiss();
        });
        root.findViewById(R.id.tv_poster_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(AdapterItemListener<Bitmap> listener) {
        mListener = listener;
    }

    public void showAtLocationBase(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }
}
