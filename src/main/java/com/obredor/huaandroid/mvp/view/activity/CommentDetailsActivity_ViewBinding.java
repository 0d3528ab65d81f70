/*
 * Connects CommentDetailsActivity's view fields and click handling to its inflated layout using
 * ButterKnife. The constructor looks up each view by id and stores it in a field of the activity.
 * Six of those views get debouncing click listeners, and every one of them calls the activity's
 * single onViewClicked method. unbind reverses all of this exactly once: it nulls the fields and
 * detaches the listeners, and any second call throws.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect that bindings
     * were already cleared.
     */
    private CommentDetailsActivity target;
    /**
     * The six clickable views are kept here as well as on the activity, so unbind can still reach
     * them after it has nulled the activity's fields.
     */
    private View viewImgLeft;
    private View viewTvShare;
    private View viewTvCommentShare;
    private View viewTvKeyboardThumbsUp;
    private View viewTvReply;
    private View viewTvThumbsUp;

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // before this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is absent from the layout or the view is
        // not of the given class; the quoted description is only used in that error message.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CustomCircleImage.class);
        target.ivMaster = Utils.findRequiredViewAsType(source, R.id.iv_master, "field 'ivMaster'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // This id comes from com.chs.filepicker.R rather than the app's own R, so the layout must
        // contain a view carrying that library's id.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.chs.filepicker.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Clickable views are looked up once as a plain View, then cast for the typed field, and
        // the raw reference is kept so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
        target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
        this.viewTvReply = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method and pass along the clicked view, which is
                // the only thing that distinguishes them.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_thumbs_up, "field 'tvThumbsUp' and method 'onViewClicked'");
        target.tvThumbsUp = Utils.castView(view2, R.id.tv_thumbs_up, "field 'tvThumbsUp'", TextView.class);
        this.viewTvThumbsUp = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view3, R.id.tv_share, "field 'tvShare'", TextView.class);
        this.viewTvShare = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvCommentComment = Utils.findRequiredViewAsType(source, R.id.lv_comment_comment, "field 'lvCommentComment'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        // Like tvTitle, the back button's id comes from the com.chs.filepicker resources.
        View view4 = Utils.findRequiredView(source, com.chs.filepicker.R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view4, com.chs.filepicker.R.id.img_left, "field 'imgLeft'", ImageButton.class);
        this.viewImgLeft = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", ExpandableTextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvOthersName = Utils.findRequiredViewAsType(source, R.id.tv_others_name, "field 'tvOthersName'", TextView.class);
        target.etWriteComment = Utils.findRequiredViewAsType(source, R.id.et_write_comment, "field 'etWriteComment'", EditText.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_keyboard_thumbs_up, "field 'tvKeyboardThumbsUp' and method 'onViewClicked'");
        target.tvKeyboardThumbsUp = Utils.castView(view5, R.id.tv_keyboard_thumbs_up, "field 'tvKeyboardThumbsUp'", TextView.class);
        this.viewTvKeyboardThumbsUp = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_comment_share, "field 'tvCommentShare' and method 'onViewClicked'");
        target.tvCommentShare = Utils.castView(view6, R.id.tv_comment_share, "field 'tvCommentShare'", TextView.class);
        this.viewTvCommentShare = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        target.animationNumber = Utils.findRequiredViewAsType(source, R.id.animation_number, "field 'animationNumber'", ImageView.class);
        target.commentAnimationView = Utils.findRequiredViewAsType(source, R.id.comment_animation_view, "field 'commentAnimationView'", LottieAnimationView.class);
        target.topicAnimationView = Utils.findRequiredViewAsType(source, R.id.topic_animation_view, "field 'topicAnimationView'", LottieAnimationView.class);
        target.llCommentTitle = Utils.findRequiredViewAsType(source, R.id.ll_comment_title, "field 'llCommentTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the check and the clearing work on the same
        // reference even though the field is nulled right after.
        CommentDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting the field to null marks the binding as cleared; a second unbind call then fails
        // with the IllegalStateException above.
        this.target = null;
        target.imgAvatar = null;
        target.ivMaster = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvReply = null;
        target.tvThumbsUp = null;
        target.tvShare = null;
        target.lvCommentComment = null;
        target.indicator = null;
        target.viewPager = null;
        target.imgLeft = null;
        target.tvCommentTitle = null;
        target.tvLeft = null;
        target.tvOthersName = null;
        target.etWriteComment = null;
        target.tvKeyboardThumbsUp = null;
        target.ivWechat = null;
        target.tvCommentShare = null;
        target.tvFloor = null;
        target.animationView = null;
        target.animationNumber = null;
        target.commentAnimationView = null;
        target.topicAnimationView = null;
        target.llCommentTitle = null;
        // The anonymous listeners capture the activity; removing them stops the views from keeping
        // the activity reachable after unbind.
        this.viewTvReply.setOnClickListener(null);
        this.viewTvReply = null;
        this.viewTvThumbsUp.setOnClickListener(null);
        this.viewTvThumbsUp = null;
        this.viewTvShare.setOnClickListener(null);
        this.viewTvShare = null;
        this.viewImgLeft.setOnClickListener(null);
        this.viewImgLeft = null;
        this.viewTvKeyboardThumbsUp.setOnClickListener(null);
        this.viewTvKeyboardThumbsUp = null;
        this.viewTvCommentShare.setOnClickListener(null);
        this.viewTvCommentShare = null;
    }
}
