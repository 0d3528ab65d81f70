package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;

/** The circle pages' plain rows and pictures (layout activity_circle_page, item_circle_row). */
final class CirclePages {
    private CirclePages() {
    }

    /** Adds a row showing the text to the page's list; a null listener makes it plain text. */
    static TextView row(Activity activity, String text, View.OnClickListener listener) {
        LinearLayout list = activity.findViewById(R.id.ll_circle_list);
        TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_circle_row, list, false);
        row.setText(text);
        if (listener != null) row.setOnClickListener(listener);
        list.addView(row);
        return row;
    }

    /** Adds a picture (an url or a file path) to the page's list, as wide as the page. */
    static ImageView image(Activity activity, String url) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        ((LinearLayout) activity.findViewById(R.id.ll_circle_list)).addView(image,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DevRing.imageManager().loadNet(url, image);
        return image;
    }

    static void clear(Activity activity) {
        ((LinearLayout) activity.findViewById(R.id.ll_circle_list)).removeAllViews();
    }

    /** Title, back button and an optional right-hand action. */
    static void title(Activity activity, String title, String right, View.OnClickListener onRight) {
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(title);
        activity.findViewById(R.id.imgGoBack).setOnClickListener(v -> activity.finish());
        TextView tvRight = activity.findViewById(R.id.tvRight);
        if (right != null) {
            tvRight.setText(right);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(onRight);
        }
    }

    static void info(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.tv_circle_info)).setText(text);
    }
}
