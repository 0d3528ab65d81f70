/*
 * Sets the header holder's frame and banner fields from the row view by id and type, and nulls
 * both in unbind, which may be called once.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundCornerRelativeLayout;
import com.youth.banner.Banner;

/**
 * ButterKnife binding of BusinessHeaderViewHolder (written by hand in the generated shape).
 */
public class BusinessHeaderViewHolder_ViewBinding implements Unbinder {
    private BusinessHeaderViewHolder target;

    public BusinessHeaderViewHolder_ViewBinding(BusinessHeaderViewHolder target, View source) {
        this.target = target;

        // A missing rlRoundRect id, or a view there that is not a RoundCornerRelativeLayout,
        // throws when the row binds.
        target.mRlRoundRect = Utils.findRequiredViewAsType(source, R.id.rlRoundRect, "field 'mRlRoundRect'", RoundCornerRelativeLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        BusinessHeaderViewHolder target = this.target;
        // A second unbind meets the null target and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlRoundRect = null;
        target.mBanner = null;
    }
}
