/*
 * Connects a SelectMsgOperatingDialog to the views under a given root. The constructor looks up
 * thirteen views by id, casts each to its declared type and stores it in the dialog's fields. Five
 * of them (cancel, next, the two checkboxes and the edit text) get a debounced click listener that
 * forwards to the dialog's single onViewClicked. Those five views are kept so unbind can detach
 * their listeners and clear every field, and unbind may be called once only.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectMsgOperatingDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings have already been
     * released.
     */
    private SelectMsgOperatingDialog target;

    /**
     * The five views that carry a click listener, kept only so unbind can remove those listeners.
     */
    private View mTvCancleView;
    private View mTvNextView;
    private View mCheckboxCreatView;
    private View mEtContentView;
    private View mCheckboxSelectView;

    /**
     * There is no single-argument constructor, so the caller must supply the root view. Every
     * lookup is required, so a missing id or a view of another type throws at once, with the
     * quoted field name in the message, instead of leaving a null field.
     */
    public SelectMsgOperatingDialog_ViewBinding(final SelectMsgOperatingDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancle, "field 'mTvCancle' and method 'onViewClicked'");
        target.mTvCancle = Utils.castView(view, R.id.tvCancle, "field 'mTvCancle'", AppCompatTextView.class);
        mTvCancleView = view;
        // Debounced, so a second click that arrives before the first has been handled is dropped
        // and a double tap fires onViewClicked once. All five listeners call the same method,
        // which has to tell them apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTitle is resolved through me.yokeyword.indexablerecyclerview.R rather than the app's
        // R, and the id must still be found under source.
        target.mTvTitle = Utils.findRequiredViewAsType(source, me.yokeyword.indexablerecyclerview.R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tvNext, "field 'mTvNext'", AppCompatTextView.class);
        mTvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.CheckboxCreat, "field 'mCheckboxCreat' and method 'onViewClicked'");
        target.mCheckboxCreat = Utils.castView(view, R.id.CheckboxCreat, "field 'mCheckboxCreat'", CheckBox.class);
        mCheckboxCreatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit text also gets a click listener, so taps on it reach onViewClicked with the
        // editContent id.
        view = Utils.findRequiredView(source, R.id.editContent, "field 'mEtContent' and method 'onViewClicked'");
        target.mEtContent = Utils.castView(view, R.id.editContent, "field 'mEtContent'", AppCompatEditText.class);
        mEtContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.TagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mLlTextContent = Utils.findRequiredViewAsType(source, R.id.llTextContent, "field 'mLlTextContent'", LinearLayout.class);
        target.mIvImageContent = Utils.findRequiredViewAsType(source, R.id.ivImageContent, "field 'mIvImageContent'", AppCompatImageView.class);
        // The id llImageContent is cast to RelativeLayout, so the layout must declare that type or
        // castView throws.
        target.mRlImageContent = Utils.findRequiredViewAsType(source, R.id.llImageContent, "field 'mRlImageContent'", RelativeLayout.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'mIvPlay'", AppCompatImageView.class);
        target.mLlTopicLableContair = Utils.findRequiredViewAsType(source, R.id.llTopicLableContair, "field 'mLlTopicLableContair'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.CheckboxSelect, "field 'mCheckboxSelect' and method 'onViewClicked'");
        target.mCheckboxSelect = Utils.castView(view, R.id.CheckboxSelect, "field 'mCheckboxSelect'", CheckBox.class);
        mCheckboxSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlCreatTypeEdit = Utils.findRequiredViewAsType(source, R.id.rlCreatTypeEdit, "field 'mRlCreatTypeEdit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is read and cleared first, so a second call hits the null check and throws
        // IllegalStateException instead of nulling the fields twice.
        SelectMsgOperatingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the dialog from holding its views after unbind.
        target.mTvCancle = null;
        target.mTvTitle = null;
        target.mTvNext = null;
        target.mCheckboxCreat = null;
        target.mEtContent = null;
        target.mTagFlowLayout = null;
        target.mLlTextContent = null;
        target.mIvImageContent = null;
        target.mRlImageContent = null;
        target.mIvPlay = null;
        target.mLlTopicLableContair = null;
        target.mCheckboxSelect = null;
        target.mRlCreatTypeEdit = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the dialog and would otherwise keep it reachable from the views.
        mTvCancleView.setOnClickListener(null);
        mTvCancleView = null;
        mTvNextView.setOnClickListener(null);
        mTvNextView = null;
        mCheckboxCreatView.setOnClickListener(null);
        mCheckboxCreatView = null;
        mEtContentView.setOnClickListener(null);
        mEtContentView = null;
        mCheckboxSelectView.setOnClickListener(null);
        mCheckboxSelectView = null;
    }
}
