package com.obredor.huaandroid.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ljy.devring.util.DensityUtil;

import java.io.File;

/**
 * Image loading through Glide: round avatars and pictures with rounded corners.
 */
public class GlideUtils {

    /** Corner radius of loadRoundImageView, in dp. */
    private static final int ROUND_RADIUS_DP = 6;

    /** Colours of the placeholder avatars; an id always gets the same one. */
    private static final int[] AVATAR_COLORS = {
            0xFF5B8FF9, 0xFF5AD8A6, 0xFFF6BD16, 0xFFE8684A,
            0xFF6DC8EC, 0xFF9270CA, 0xFFFF9D4D, 0xFF269A99
    };

    /**
     * Loads url into imageView as a circle. Until it arrives, or when it fails, a circle in a
     * colour chosen by id is shown.
     *
     * @param id the id of the person or group the avatar belongs to
     */
    public static void loadCircleImageView(Context context, String url, ImageView imageView, int id) {
        if (!isValid(context)) {
            return;
        }
        ColorDrawable placeholder = new ColorDrawable(AVATAR_COLORS[Math.abs(id % AVATAR_COLORS.length)]);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fallback(placeholder))
                .into(imageView);
    }

    /** As above, with the id as text; an id that is not a number counts as 0. */
    public static void loadCircleImageView(Context context, String url, ImageView imageView, String id) {
        int number = 0;
        try {
            number = id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            number = id.hashCode();
        }
        loadCircleImageView(context, url, imageView, number);
    }

    /** Loads a picture from a url or path, cropped to the view with rounded corners. */
    public static void loadRoundImageView(Context context, String url, ImageView imageView) {
        loadRound(context, url, imageView);
    }

    /** Loads a drawable resource, cropped to the view with rounded corners. */
    public static void loadRoundImageView(Context context, int resId, ImageView imageView) {
        loadRound(context, resId, imageView);
    }

    /** Loads a local file, cropped to the view with rounded corners. */
    public static void loadRoundImageView(Context context, File file, ImageView imageView) {
        loadRound(context, file, imageView);
    }

    private static void loadRound(Context context, Object model, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dp2px(ROUND_RADIUS_DP))))
                .into(imageView);
    }

    /** Glide refuses to load for an activity that is finishing or gone. */
    private static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
