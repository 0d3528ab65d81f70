package com.obredor.huaandroid.util;

import android.widget.TextView;

/**
 * Text views that show a state.
 */
public class TextViewUtil {

    /** A follow button: "已关注" (selected) once followed, "关注" before. */
    public static void setFollowTextViewStatus(TextView textView, boolean isFollow) {
        textView.setText(isFollow ? "已关注" : "关注");
        textView.setSelected(isFollow);
    }
}
