package com.obredor.huaandroid.util;

import android.view.View;
import android.widget.TextView;

/**
 * The small label that names a circle's kind (its group type) beside its name; an ordinary circle (0) and an
 * unknown type show none.
 */
public class RelationLableSetUtils {
    private static final String[] LABELS = {null, "内部", "全员", "部门", "项目", "匿名", "行业", "展会"};
    private static final int[] COLORS = {0, 0xFF1E88E5, 0xFF43A047, 0xFF00897B, 0xFF8E24AA, 0xFF546E7A, 0xFFFB8C00, 0xFFD81B60};

    public static void setCircleType(int groupType, TextView textView) {
        if (groupType <= 0 || groupType >= LABELS.length) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(LABELS[groupType]);
        textView.setBackgroundColor(COLORS[groupType]);
    }
}
