/*
 * Connects each @BindView field of TopicGuideActivity to its view by id and clears them again on
 * unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which fails when the id
 * is missing or the view has the wrong type. The description string names the field in that
 * failure message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class TopicGuideActivity_ViewBinding implements Unbinder {
    private TopicGuideActivity target;

    /**
     * The one-argument form searches the activity window's decor view, so it reaches every view
     * set as the content.
     */
    public TopicGuideActivity_ViewBinding(TopicGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicGuideActivity_ViewBinding(TopicGuideActivity target, View source) {
        this.target = target;

        target.mWelImg9 = Utils.findRequiredViewAsType(source, R.id.welImg9, "field 'mWelImg9'", ImageView.class);
        target.welImg1 = Utils.findRequiredViewAsType(source, R.id.welImg1, "field 'welImg1'", ImageView.class);
        target.welImg2 = Utils.findRequiredViewAsType(source, R.id.welImg2, "field 'welImg2'", ImageView.class);
        target.welImg3 = Utils.findRequiredViewAsType(source, R.id.welImg3, "field 'welImg3'", ImageView.class);
        target.welImg4 = Utils.findRequiredViewAsType(source, R.id.welImg4, "field 'welImg4'", ImageView.class);
        target.welImg5 = Utils.findRequiredViewAsType(source, R.id.welImg5, "field 'welImg5'", ImageView.class);
        target.welImg6 = Utils.findRequiredViewAsType(source, R.id.welImg6, "field 'welImg6'", ImageView.class);
        target.welImg7 = Utils.findRequiredViewAsType(source, R.id.welImg7, "field 'welImg7'", ImageView.class);
        target.welImg8 = Utils.findRequiredViewAsType(source, R.id.welImg8, "field 'welImg8'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TopicGuideActivity target = this.target;
        // unbind can run only once. The first call nulls the stored target and all bound fields,
        // and any later call throws instead of clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWelImg9 = null;
        target.welImg1 = null;
        target.welImg2 = null;
        target.welImg3 = null;
        target.welImg4 = null;
        target.welImg5 = null;
        target.welImg6 = null;
        target.welImg7 = null;
        target.welImg8 = null;
        target.relativeLayout = null;
    }
}
