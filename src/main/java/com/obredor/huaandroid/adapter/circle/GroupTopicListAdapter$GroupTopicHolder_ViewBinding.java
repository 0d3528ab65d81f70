/*
 * Looks up the cover image, title text and view-count text in an item view and stores them on a
 * GroupTopicHolder, then nulls all three on unbind. The constructor fills all three fields before
 * any bind. unbind may run only once, since target serves as the marker that the bindings are
 * still live.
 */
package com.obredor.huaandroid.adapter.circle;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;

public class GroupTopicListAdapter$GroupTopicHolder_ViewBinding implements Unbinder {
    private GroupTopicListAdapter.GroupTopicHolder target;

    public GroupTopicListAdapter$GroupTopicHolder_ViewBinding(GroupTopicListAdapter.GroupTopicHolder target,
                                                              View source) {
        this.target = target;

        // Each lookup throws if ivCover, tvContent or tvViewsNumber is missing or has an
        // unexpected type, so the item layout must provide all three with matching classes.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", RoundImage.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", AppCompatTextView.class);
        target.mTvViewsNumber = Utils.findRequiredViewAsType(source, R.id.tvViewsNumber, "field 'mTvViewsNumber'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        GroupTopicListAdapter.GroupTopicHolder target = this.target;
        // After the first unbind, target is null and this check throws, so stale holder fields
        // cannot be cleared a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mTvContent = null;
        target.mTvViewsNumber = null;
    }
}
