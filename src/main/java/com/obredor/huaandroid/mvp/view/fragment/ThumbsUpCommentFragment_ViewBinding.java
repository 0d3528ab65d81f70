/*
 * Binds the required rv_thumbs_up view into the fragment's rvThumbsUp field, and clears it again
 * on unbind.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class ThumbsUpCommentFragment_ViewBinding implements Unbinder {
    private ThumbsUpCommentFragment target;

    public ThumbsUpCommentFragment_ViewBinding(ThumbsUpCommentFragment target, View source) {
        this.target = target;

        target.rvThumbsUp = Utils.findRequiredViewAsType(source, R.id.rv_thumbs_up, "field 'rvThumbsUp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ThumbsUpCommentFragment target = this.target;
        // Bindings can be cleared only once, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvThumbsUp = null;
    }
}
