/*
 * Connects a CreatTopicDialog to its inflated view tree. The constructor looks up each widget
 * under source by id and stores it in the dialog's fields. It also hooks six clickable widgets to
 * onViewClicked and reads the permission string. unbind later reverses all of it. The constructor
 * must run once the layout exists, and unbind may run only once; the dialog's widget fields are
 * usable only between the two calls.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.suke.widget.SwitchButton;

/**
 * Binds the create-topic dialog's views by id, its permission text, and sends clicks on six of them to
 * onViewClicked.
 */
public class CreatTopicDialog_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which uses it both to clear the dialog's fields and as the marker that
     * the bindings are still live.
     */
    private CreatTopicDialog target;

    /**
     * The six views that received click listeners are kept here as well, because unbind must
     * detach those listeners after the dialog's own fields are nulled.
     */
    private View mIvRefreshView;
    private View mTvUploadView;
    private View mBtnPrivateView;
    private View mBtnPublicView;
    private View mTvCancleView;
    private View mTvNextView;

    /**
     * source is the root the ids are looked up under; its Context also supplies the resource
     * string read at the end.
     */
    public CreatTopicDialog_ViewBinding(final CreatTopicDialog target, View source) {
        this.target = target;

        // Reused for each clickable widget. Such a widget is first found as a plain View so that
        // one reference can take both the cast field and the listener.
        View view;
        // A required lookup throws an exception naming the field when the id is absent or the view
        // has another type, instead of leaving the field null.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onViewClicked'");
        target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        mIvRefreshView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one's
        // re-enable has run, so a double tap doesn't run onViewClicked twice. The clicked view is
        // passed on, so one handler serves all six widgets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onViewClicked'");
        target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
        mTvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_private, "field 'mBtnPrivate' and method 'onViewClicked'");
        target.mBtnPrivate = Utils.castView(view, R.id.btn_private, "field 'mBtnPrivate'", CheckBox.class);
        mBtnPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_public, "field 'mBtnPublic' and method 'onViewClicked'");
        target.mBtnPublic = Utils.castView(view, R.id.btn_public, "field 'mBtnPublic'", CheckBox.class);
        mBtnPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three switches and the rows, labels and descriptions around them are only bound;
        // nothing in this class reacts to their changes.
        target.mSwitchCanSearch = Utils.findRequiredViewAsType(source, R.id.switch_can_search, "field 'mSwitchCanSearch'", SwitchButton.class);
        target.mSwitchTopicValidation = Utils.findRequiredViewAsType(source, R.id.switch_topic_validation, "field 'mSwitchTopicValidation'", SwitchButton.class);
        target.mSwitchAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.switch_auto_join_circle, "field 'mSwitchAutoJoinCircle'", SwitchButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvCanSearch = Utils.findRequiredViewAsType(source, R.id.tv_can_search, "field 'mTvCanSearch'", TextView.class);
        target.mTvAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.tv_auto_join_circle, "field 'mTvAutoJoinCircle'", TextView.class);
        target.mClAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.cl_auto_join_circle, "field 'mClAutoJoinCircle'", ConstraintLayout.class);
        target.mTvJoinTopicValidation = Utils.findRequiredViewAsType(source, R.id.tv_join_topic_validation, "field 'mTvJoinTopicValidation'", TextView.class);
        target.mClTopicValidation = Utils.findRequiredViewAsType(source, R.id.cl_topic_validation, "field 'mClTopicValidation'", ConstraintLayout.class);
        target.mClCanSearch = Utils.findRequiredViewAsType(source, R.id.cl_can_search, "field 'mClCanSearch'", ConstraintLayout.class);
        target.mTvTopicNameDes = Utils.findRequiredViewAsType(source, R.id.tv_topic_name_des, "field 'mTvTopicNameDes'", TextView.class);
        target.mTvTopicHeadDes = Utils.findRequiredViewAsType(source, R.id.tv_topic_head_des, "field 'mTvTopicHeadDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = Utils.castView(view, R.id.tvCancle, "field 'mTvCancle'", AppCompatTextView.class);
        mTvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tvNext, "field 'mTvNext'", AppCompatTextView.class);
        mTvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Not a view: the permission_request text is resolved through the source view's Context,
        // so it follows that context's resources and locale.
        target.mStrPermission = source.getContext().getResources().getString(R.string.permission_request);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the dialog.
        CreatTopicDialog target = this.target;
        // A second unbind throws IllegalStateException, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the dialog's references to the view tree; the dialog
        // must not touch these widgets after this point.
        target.mEtName = null;
        target.mIvHead = null;
        target.mIvRefresh = null;
        target.mTvUpload = null;
        target.mBtnPrivate = null;
        target.mBtnPublic = null;
        target.mSwitchCanSearch = null;
        target.mSwitchTopicValidation = null;
        target.mSwitchAutoJoinCircle = null;
        target.mTvTitle = null;
        target.mTvCanSearch = null;
        target.mTvAutoJoinCircle = null;
        target.mClAutoJoinCircle = null;
        target.mTvJoinTopicValidation = null;
        target.mClTopicValidation = null;
        target.mClCanSearch = null;
        target.mTvTopicNameDes = null;
        target.mTvTopicHeadDes = null;
        target.mTvCancle = null;
        target.mTvNext = null;

        // The listeners are removed too, because each anonymous listener holds target and would
        // otherwise keep the dialog reachable from views that outlive it.
        mIvRefreshView.setOnClickListener(null);
        mIvRefreshView = null;
        mTvUploadView.setOnClickListener(null);
        mTvUploadView = null;
        mBtnPrivateView.setOnClickListener(null);
        mBtnPrivateView = null;
        mBtnPublicView.setOnClickListener(null);
        mBtnPublicView = null;
        mTvCancleView.setOnClickListener(null);
        mTvCancleView = null;
        mTvNextView.setOnClickListener(null);
        mTvNextView = null;
    }
}
