/*
 * Finds the member head image and name views in an item view, assigns them to a
 * CircleMemberListHolder, and clears those references again on unbind. The constructor sets both
 * fields before the holder is used. unbind is allowed only once per binding object.
 */
package com.obredor.huaandroid.adapter.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;

public class CiecleMemberListAdapter$CircleMemberListHolder_ViewBinding implements Unbinder {
    private CiecleMemberListAdapter.CircleMemberListHolder target;

    public CiecleMemberListAdapter$CircleMemberListHolder_ViewBinding(CiecleMemberListAdapter.CircleMemberListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if iv_user_head or tv_user_name is absent or has another
        // type, so a wrong layout fails when the holder is created.
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        CiecleMemberListAdapter.CircleMemberListHolder target = this.target;
        // target doubles as the "still bound" flag. Once it is nulled here, a repeated unbind
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUserHead = null;
        target.mTvUserName = null;
    }
}
