/*
 * Looks up the views of a PublishTopicDialog's layout, stores them into the dialog's fields, and
 * routes clicks on nine of them to the dialog's single onViewClicked handler. The constructor does
 * all the binding in one pass, and unbind reverses it by clearing every field it set and detaching
 * each click listener. The nine clickable views are also kept in this object's own fields, because
 * unbind still needs them after the dialog's references are nulled. Required views make
 * construction throw when they are absent or of the wrong type, while optional ones are simply
 * left null.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aicc.cloud9.ParentView;
import com.bigman.wmzx.customcardview.library.CardView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CourseEdittext;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.widget.IndicatorView;

public final class PublishTopicDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being bound. Unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PublishTopicDialog target;

    /**
     * These are the views that carry a click listener, held here so unbind can remove each
     * listener independently of the dialog's own fields.
     */
    private View tvBackView;
    private View tvPublishView;
    private View etContentView;
    private View tvSelectTopicView;
    private View tvSelectCameraView;
    private View tvSelectPhotoView;
    private View tvSelectGifView;
    private View tvSelectExpressionView;
    private View btnFaceDelView;

    /**
     * Binds against the dialog window's decor view, so the dialog's content view must already be
     * set, otherwise the required lookups below fail.
     */
    public PublishTopicDialog_ViewBinding(PublishTopicDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source is the root searched for every id. A required lookup throws if its id is missing,
     * and castView throws if the view is not the stated type, so a layout change that drops or
     * retypes one of these views fails here rather than later.
     */
    public PublishTopicDialog_ViewBinding(final PublishTopicDialog target, View source) {
        this.target = target;

        View view;
        // The quoted text only feeds the exception message, naming the member that needed this
        // view.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
        tvBackView = view;
        // Rapid repeat taps are swallowed, so onViewClicked sees one click per burst. All nine
        // listeners call the same method, which must tell the views apart through the View it
        // receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is optional and is null when the layout has no tvTtitle, so code using
        // mTvTtitle must check for null.
        target.mTvTtitle = Utils.findOptionalViewAsType(source, R.id.tvTtitle, "field 'mTvTtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewClicked'");
        target.mTvPublish = Utils.castView(view, R.id.tvPublish, "field 'mTvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the lookups around it, this neither throws when viewLine is absent nor checks the
        // view's type, and mViewLine is simply null in that case.
        target.mViewLine = source.findViewById(R.id.viewLine);
        // The editable content field also gets a click listener, so a tap on it reaches
        // onViewClicked as well.
        view = Utils.findRequiredView(source, R.id.etContent, "method 'onViewClicked'");
        target.mEtContent = Utils.castView(view, R.id.etContent, "field 'mEtContent'", CourseEdittext.class);
        etContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMaxCount = Utils.findOptionalViewAsType(source, R.id.tvMaxCount, "field 'mTvMaxCount'", TextView.class);
        // These views are optional and may be null, and none of them gets a listener.
        target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.photo_view, "field 'mPhotoView'", RecyclerView.class);
        target.mPublishContainer = Utils.findOptionalViewAsType(source, R.id.publish_container, "field 'mPublishContainer'", LinearLayout.class);
        target.mParent = Utils.findOptionalViewAsType(source, R.id.parent, "field 'mParent'", ParentView.class);
        view = Utils.findRequiredView(source, R.id.tvSelectTopic, "method 'onViewClicked'");
        target.mTvSelectTopic = Utils.castView(view, R.id.tvSelectTopic, "field 'mTvSelectTopic'", AppCompatTextView.class);
        tvSelectTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectCamera, "method 'onViewClicked'");
        target.mTvSelectCamera = Utils.castView(view, R.id.tvSelectCamera, "field 'mTvSelectCamera'", AppCompatTextView.class);
        tvSelectCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectPhoto, "method 'onViewClicked'");
        target.mTvSelectPhoto = Utils.castView(view, R.id.tvSelectPhoto, "field 'mTvSelectPhoto'", AppCompatTextView.class);
        tvSelectPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectGif, "method 'onViewClicked'");
        target.mTvSelectGif = Utils.castView(view, R.id.tvSelectGif, "field 'mTvSelectGif'", AppCompatTextView.class);
        tvSelectGifView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectExpression, "method 'onViewClicked'");
        target.mTvSelectExpression = Utils.castView(view, R.id.tvSelectExpression, "field 'mTvSelectExpression'", AppCompatTextView.class);
        tvSelectExpressionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The page menu, its indicator and the function menu are optional, so code that pages
        // through them must cope with null.
        target.mPagemenu = Utils.findOptionalViewAsType(source, R.id.pagemenu, "field 'mPagemenu'", PageMenuLayout.class);
        target.mMainGroupchatEntranceIndicator = Utils.findOptionalViewAsType(source, R.id.main_groupchat_entrance_indicator, "field 'mMainGroupchatEntranceIndicator'", IndicatorView.class);
        target.mLinFuncMenu = Utils.findOptionalViewAsType(source, R.id.lin_func_menu, "field 'mLinFuncMenu'", LinearLayout.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // btn_face_del is required even though the face panel around it (ly_face_view) is
        // optional, so a layout without the delete button fails at construction.
        view = Utils.findRequiredView(source, R.id.btn_face_del, "method 'onViewClicked'");
        target.mBtnFaceDel = Utils.castView(view, R.id.btn_face_del, "field 'mBtnFaceDel'", RelativeLayout.class);
        btnFaceDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLyFaceView = Utils.findOptionalViewAsType(source, R.id.ly_face_view, "field 'mLyFaceView'", ConstraintLayout.class);
        // The last three lookups are optional too, and they are typed as a library CardView and
        // plain LinearLayouts.
        target.mCvSendMore = Utils.findOptionalViewAsType(source, R.id.cvSendMore, "field 'mCvSendMore'", CardView.class);
        target.mContent = Utils.findOptionalViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second call finds null and throws
        // instead of clearing twice.
        PublishTopicDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every dialog field set by the constructor is cleared here, including the optional ones
        // that may already be null, so the dialog keeps no view references after unbinding.
        target.mTvBack = null;
        target.mTvTtitle = null;
        target.mTvPublish = null;
        target.mViewLine = null;
        target.mEtContent = null;
        target.mTvMaxCount = null;
        target.mPhotoView = null;
        target.mPublishContainer = null;
        target.mParent = null;
        target.mTvSelectTopic = null;
        target.mTvSelectCamera = null;
        target.mTvSelectPhoto = null;
        target.mTvSelectGif = null;
        target.mTvSelectExpression = null;
        target.mPagemenu = null;
        target.mMainGroupchatEntranceIndicator = null;
        target.mLinFuncMenu = null;
        target.mRecyclerView = null;
        target.mBtnFaceDel = null;
        target.mLyFaceView = null;
        target.mCvSendMore = null;
        target.mContent = null;

        // Each listener's anonymous class captures the final target, so detaching it stops the
        // views from keeping the dialog reachable, and the saved view is then dropped as well.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
        etContentView.setOnClickListener(null);
        etContentView = null;
        tvSelectTopicView.setOnClickListener(null);
        tvSelectTopicView = null;
        tvSelectCameraView.setOnClickListener(null);
        tvSelectCameraView = null;
        tvSelectPhotoView.setOnClickListener(null);
        tvSelectPhotoView = null;
        tvSelectGifView.setOnClickListener(null);
        tvSelectGifView = null;
        tvSelectExpressionView.setOnClickListener(null);
        tvSelectExpressionView = null;
        btnFaceDelView.setOnClickListener(null);
        btnFaceDelView = null;
    }
}
