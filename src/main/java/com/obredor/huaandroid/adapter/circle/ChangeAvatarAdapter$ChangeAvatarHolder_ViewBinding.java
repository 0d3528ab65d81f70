/*
 * Finds the avatar image and selection background views inside an item view, stores them on a
 * ChangeAvatarHolder, and can later clear them. The constructor fills both holder fields at once.
 * unbind must come after it and can succeed only once.
 */
package com.obredor.huaandroid.adapter.circle;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;

public class ChangeAvatarAdapter$ChangeAvatarHolder_ViewBinding implements Unbinder {
    private ChangeAvatarAdapter.ChangeAvatarHolder target;

    public ChangeAvatarAdapter$ChangeAvatarHolder_ViewBinding(ChangeAvatarAdapter.ChangeAvatarHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when source lacks the id or the view has another
        // type, so a mismatched layout fails as soon as the holder is built.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mRlShapeBg = Utils.findRequiredViewAsType(source, R.id.rlShapeBg, "field 'mRlShapeBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangeAvatarAdapter.ChangeAvatarHolder target = this.target;
        // A second unbind finds target already null and throws, so the holder's fields cannot be
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mRlShapeBg = null;
    }
}
