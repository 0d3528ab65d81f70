/*
 * Holds the frame list for the long-press like meter as one shared, read-only list built when the
 * class loads, and hands that same list to every caller of getLongLikeDrawable. The list order is
 * the animation order, so a frame index maps straight to a position in the list.
 */
package com.obredor.huaandroid.util;

import com.obredor.huaandroid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Frames of the animations.
 */
public class AnimUtils {

    /**
     * The 100 R.drawable values in numbered order, so index i holds core_like_num_(i + 1): index 0
     * is core_like_num_1 and index 99 is core_like_num_100. Arrays.asList is copied into an
     * ArrayList and wrapped unmodifiable, so any add, remove or set on the list throws
     * UnsupportedOperationException and callers cannot change the shared frames. Playing from
     * index v to 99 shows 100 - v frames; for example, v = 40 plays 60 frames.
     */
    private static final List<Integer> LONG_LIKE_DRAWABLES = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
            R.drawable.core_like_num_1,
            R.drawable.core_like_num_2,
            R.drawable.core_like_num_3,
            R.drawable.core_like_num_4,
            R.drawable.core_like_num_5,
            R.drawable.core_like_num_6,
            R.drawable.core_like_num_7,
            R.drawable.core_like_num_8,
            R.drawable.core_like_num_9,
            R.drawable.core_like_num_10,
            R.drawable.core_like_num_11,
            R.drawable.core_like_num_12,
            R.drawable.core_like_num_13,
            R.drawable.core_like_num_14,
            R.drawable.core_like_num_15,
            R.drawable.core_like_num_16,
            R.drawable.core_like_num_17,
            R.drawable.core_like_num_18,
            R.drawable.core_like_num_19,
            R.drawable.core_like_num_20,
            R.drawable.core_like_num_21,
            R.drawable.core_like_num_22,
            R.drawable.core_like_num_23,
            R.drawable.core_like_num_24,
            R.drawable.core_like_num_25,
            R.drawable.core_like_num_26,
            R.drawable.core_like_num_27,
            R.drawable.core_like_num_28,
            R.drawable.core_like_num_29,
            R.drawable.core_like_num_30,
            R.drawable.core_like_num_31,
            R.drawable.core_like_num_32,
            R.drawable.core_like_num_33,
            R.drawable.core_like_num_34,
            R.drawable.core_like_num_35,
            R.drawable.core_like_num_36,
            R.drawable.core_like_num_37,
            R.drawable.core_like_num_38,
            R.drawable.core_like_num_39,
            R.drawable.core_like_num_40,
            R.drawable.core_like_num_41,
            R.drawable.core_like_num_42,
            R.drawable.core_like_num_43,
            R.drawable.core_like_num_44,
            R.drawable.core_like_num_45,
            R.drawable.core_like_num_46,
            R.drawable.core_like_num_47,
            R.drawable.core_like_num_48,
            R.drawable.core_like_num_49,
            R.drawable.core_like_num_50,
            R.drawable.core_like_num_51,
            R.drawable.core_like_num_52,
            R.drawable.core_like_num_53,
            R.drawable.core_like_num_54,
            R.drawable.core_like_num_55,
            R.drawable.core_like_num_56,
            R.drawable.core_like_num_57,
            R.drawable.core_like_num_58,
            R.drawable.core_like_num_59,
            R.drawable.core_like_num_60,
            R.drawable.core_like_num_61,
            R.drawable.core_like_num_62,
            R.drawable.core_like_num_63,
            R.drawable.core_like_num_64,
            R.drawable.core_like_num_65,
            R.drawable.core_like_num_66,
            R.drawable.core_like_num_67,
            R.drawable.core_like_num_68,
            R.drawable.core_like_num_69,
            R.drawable.core_like_num_70,
            R.drawable.core_like_num_71,
            R.drawable.core_like_num_72,
            R.drawable.core_like_num_73,
            R.drawable.core_like_num_74,
            R.drawable.core_like_num_75,
            R.drawable.core_like_num_76,
            R.drawable.core_like_num_77,
            R.drawable.core_like_num_78,
            R.drawable.core_like_num_79,
            R.drawable.core_like_num_80,
            R.drawable.core_like_num_81,
            R.drawable.core_like_num_82,
            R.drawable.core_like_num_83,
            R.drawable.core_like_num_84,
            R.drawable.core_like_num_85,
            R.drawable.core_like_num_86,
            R.drawable.core_like_num_87,
            R.drawable.core_like_num_88,
            R.drawable.core_like_num_89,
            R.drawable.core_like_num_90,
            R.drawable.core_like_num_91,
            R.drawable.core_like_num_92,
            R.drawable.core_like_num_93,
            R.drawable.core_like_num_94,
            R.drawable.core_like_num_95,
            R.drawable.core_like_num_96,
            R.drawable.core_like_num_97,
            R.drawable.core_like_num_98,
            R.drawable.core_like_num_99,
            R.drawable.core_like_num_100)));

    /**
     * The 100 frames of the long-press like meter: frame i is a bar (i + 1)% long. The screens play
     * them from the stored help value up to index 99.
     */
    public static List<Integer> getLongLikeDrawable() {
        // Returns the same list instance on every call, with no copy. get(100) or any negative
        // index throws IndexOutOfBoundsException, so a start index must lie between 0 and 99
        // before it is read.
        return LONG_LIKE_DRAWABLES;
    }
}
