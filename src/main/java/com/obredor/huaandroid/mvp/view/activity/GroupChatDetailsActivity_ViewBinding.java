/*
 * Connects GroupChatDetailsActivity to the views in its layout, and later disconnects them. The
 * constructor looks up each view by id under a source view and stores it in a field of the
 * activity. Thirteen of these views also get a debouncing click listener. Every one of those
 * listeners forwards to the same onViewClicked(View), so that method must tell clicks apart by the
 * view's id. The clickable views are also kept in this object, so unbind() can detach their
 * listeners after nulling every field it set on the activity. unbind() works only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CheckSoftInputLayout;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.voice.AudioRecorderButton;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.widget.IndicatorView;

public final class GroupChatDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is how a repeated unbind()
     * is detected.
     */
    private GroupChatDetailsActivity target;

    /**
     * Each of these View fields keeps a view that received a click listener. unbind() has no other
     * way to reach those views, and it needs them to remove the listeners.
     */
    private View viewEdNeedSendMsg;

    private View viewBtAdd;

    private View viewBtFace;

    private View viewBtSend;

    private View viewBtVoice;

    private View viewFaceDel;

    private View viewShop;

    private View viewSet;

    private View viewImgLeft;

    private View viewLayoutFans;

    private View viewLayoutComment;

    private View viewLayoutShare;

    private View viewLayoutLike;

    /**
     * Binds against the whole window by using the decor view as the search root. It must run after
     * the content view is set; otherwise the required lookups below find nothing and throw.
     */
    public GroupChatDetailsActivity_ViewBinding(GroupChatDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched by id. The order of lookups does not matter, but every
     * required id must exist under it, or construction stops with an exception partway through.
     */
    public GroupChatDetailsActivity_ViewBinding(final GroupChatDetailsActivity target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the id is absent or cannot be found under
        // source. The activity therefore has to null-check these fields before using them.
        target.rootLayout = Utils.findOptionalViewAsType(source, R.id.rootlayout, "field 'rootLayout'", CheckSoftInputLayout.class);
        // The title id comes from com.chs.filepicker.R instead of the app's own R class. It is
        // looked up like any other id and must match the id in the inflated layout.
        target.tvTitle = Utils.findOptionalViewAsType(source, com.chs.filepicker.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.groupchatDetailsRvAllmsg = Utils.findOptionalViewAsType(source, R.id.groupchat_details_rv_alldata, "field 'groupchatDetailsRvAllmsg'", RecyclerView.class);

        // One local is reused for every clickable view: it is looked up, stored as a field where
        // needed, remembered here, and then given its listener.
        View view;
        // Required because a listener is attached. A missing id throws, and the quoted description
        // is put into the exception message to show which binding failed.
        view = Utils.findRequiredView(source, R.id.groupchat_details_ed_needsendmsg, "method 'onViewClicked'");
        // castView checks that the view found is an EditText. A widget of another type at this id
        // makes binding fail rather than store a wrong type.
        target.groupchatDetailsEdNeedsendmsg = Utils.castView(view, R.id.groupchat_details_ed_needsendmsg, "field 'groupchatDetailsEdNeedsendmsg'", EditText.class);
        viewEdNeedSendMsg = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind() removes the listener. The debouncing base class drops repeated clicks
        // that arrive before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.groupchat_details_bt_add, "method 'onViewClicked'");
        target.btAdd = Utils.castView(view, R.id.groupchat_details_bt_add, "field 'btAdd'", Button.class);
        viewBtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.groupchat_details_iv_face, "method 'onViewClicked'");
        target.btFace = Utils.castView(view, R.id.groupchat_details_iv_face, "field 'btFace'", Button.class);
        viewBtFace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.groupchat_details_bt_sendmsg, "method 'onViewClicked'");
        target.btSend = Utils.castView(view, R.id.groupchat_details_bt_sendmsg, "field 'btSend'", Button.class);
        viewBtSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.groupchat_details_bt_voice, "method 'onViewClicked'");
        target.btVoice = Utils.castView(view, R.id.groupchat_details_bt_voice, "field 'btVoice'", Button.class);
        viewBtVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recorder, the send-more card and the face views are optional. A layout variant
        // without them still binds, and these fields are simply left null.
        target.btRecorder = Utils.findOptionalViewAsType(source, R.id.bt_recorder, "field 'btRecorder'", AudioRecorderButton.class);
        target.cvSendMore = Utils.findOptionalViewAsType(source, R.id.cv_send_more, "field 'cvSendMore'", CardView.class);
        target.lyFaceView = Utils.findOptionalViewAsType(source, R.id.ly_face_view, "field 'lyFaceView'", ConstraintLayout.class);
        target.rlFaceList = Utils.findOptionalViewAsType(source, R.id.rl_face_list, "field 'rlFaceList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_face_del, "method 'onViewClicked'");
        // This id is cast to a RelativeLayout, not a Button. Any view can act as the click target,
        // as long as the layout uses that type for the id.
        target.btn_face_del = Utils.castView(view, R.id.btn_face_del, "field 'btn_face_del'", RelativeLayout.class);
        viewFaceDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linFuncMenu = Utils.findOptionalViewAsType(source, R.id.lin_func_menu, "field 'linFuncMenu'", LinearLayout.class);
        target.entranceIndicatorView = Utils.findOptionalViewAsType(source, R.id.main_groupchat_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
        target.mPageMenuLayout = Utils.findOptionalViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);

        view = Utils.findRequiredView(source, R.id.bt_shop, "method 'onViewClicked'");
        target.btShop = Utils.castView(view, R.id.bt_shop, "field 'btShop'", Button.class);
        viewShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the topic views, all lookups are optional. This includes the reply bar, the
        // history and new-message bars, and the topic cards, all of which the activity must
        // null-check.
        target.pro_loadmore = Utils.findOptionalViewAsType(source, R.id.pro_loadmore, "field 'pro_loadmore'", ProgressBar.class);
        target.rlChathistory = Utils.findOptionalViewAsType(source, R.id.rl_chathistory, "field 'rlChathistory'", RelativeLayout.class);
        target.cvReplyView = Utils.findOptionalViewAsType(source, R.id.cv_reply_view, "field 'cvReplyView'", RelativeLayout.class);
        target.tvReplyName = Utils.findOptionalViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
        target.tvReplyContent = Utils.findOptionalViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
        target.cvReplyExit = Utils.findOptionalViewAsType(source, R.id.iv_reply_exit, "field 'cvReplyExit'", ImageView.class);
        target.tvRelation = Utils.findOptionalViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
        target.tvCompany = Utils.findOptionalViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bt_set, "method 'onViewClicked'");
        // The same onViewClicked receives this click too. Adding a new clickable view here means
        // adding its id case in the activity's handler.
        target.btChatSet = Utils.castView(view, R.id.bt_set, "field 'btChatSet'", Button.class);
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llHaveMoreMsg = Utils.findOptionalViewAsType(source, R.id.llHaveMoerMsg, "field 'llHaveMoreMsg'", LinearLayout.class);
        target.llHaveNewMsg = Utils.findOptionalViewAsType(source, R.id.llHaveNewMsg, "field 'llHaveNewMsg'", LinearLayout.class);
        target.tvHaveMoreMsg = Utils.findOptionalViewAsType(source, R.id.tvHaveMoerMsg, "field 'tvHaveMoreMsg'", TextView.class);
        target.mBtnSayHello = Utils.findOptionalViewAsType(source, R.id.BtnSayHello, "field 'mBtnSayHello'", AppCompatTextView.class);
        target.mTvSayHelloTopicInfo = Utils.findOptionalViewAsType(source, R.id.tvSayHelloTopicInfo, "field 'mTvSayHelloTopicInfo'", AppCompatTextView.class);
        target.mTvSayHelloTopicTitle = Utils.findOptionalViewAsType(source, R.id.tvSayHelloTopicTitle, "field 'mTvSayHelloTopicTitle'", AppCompatTextView.class);
        target.mIvSayHelloIsHotOrNew = Utils.findOptionalViewAsType(source, R.id.ivSayHelloIsHotOrNew, "field 'mIvSayHelloIsHotOrNew'", AppCompatImageView.class);
        target.mIvSayHelloTopicAvatar = Utils.findOptionalViewAsType(source, R.id.ivSayHelloTopicAvatar, "field 'mIvSayHelloTopicAvatar'", RoundImage.class);
        target.mLlCircleSayHello = Utils.findOptionalViewAsType(source, R.id.llCircleSayHello, "field 'mLlCircleSayHello'", LinearLayout.class);
        target.layoutHelper = Utils.findOptionalViewAsType(source, R.id.layout_helper, "field 'layoutHelper'", LinearLayout.class);
        target.tv_count_fans = Utils.findOptionalViewAsType(source, R.id.tv_count_fans, "field 'tv_count_fans'", TextView.class);
        target.tv_count_like = Utils.findOptionalViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
        target.tv_count_comment = Utils.findOptionalViewAsType(source, R.id.tv_count_comment, "field 'tv_count_comment'", TextView.class);
        target.tv_count_share = Utils.findOptionalViewAsType(source, R.id.tv_count_share, "field 'tv_count_share'", TextView.class);
        target.llCircleTopic = Utils.findOptionalViewAsType(source, R.id.llCircleTopic, "field 'llCircleTopic'", LinearLayout.class);
        target.ivTopicAvatar = Utils.findOptionalViewAsType(source, R.id.ivTopicAvatar, "field 'ivTopicAvatar'", RoundImage.class);
        target.ivTopicCover = Utils.findOptionalViewAsType(source, R.id.ivTopicCover, "field 'ivTopicCover'", RoundImage.class);
        target.tvTopicTitle = Utils.findOptionalViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", AppCompatTextView.class);
        target.tvTopicInfo = Utils.findOptionalViewAsType(source, R.id.tvTopicInfo, "field 'tvTopicInfo'", AppCompatTextView.class);
        target.tvTopicContent = Utils.findOptionalViewAsType(source, R.id.tvTopicContent, "field 'tvTopicContent'", AppCompatTextView.class);
        target.BtnCloseTopic = Utils.findOptionalViewAsType(source, R.id.BtnCloseTopic, "field 'BtnCloseTopic'", AppCompatImageView.class);

        // This view, and the four after it, are bound only for clicks. No field on the activity
        // receives them, so the activity reaches them only through the View passed to
        // onViewClicked.
        view = Utils.findRequiredView(source, com.chs.filepicker.R.id.img_left, "method 'onViewClicked'");
        viewImgLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // layout_fans, layout_comment, layout_share and layout_like are separate click targets.
        // Their counters, tv_count_*, were bound above as optional fields.
        view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onViewClicked'");
        viewLayoutFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onViewClicked'");
        viewLayoutComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
        viewLayoutShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_like, "method 'onViewClicked'");
        viewLayoutLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Uses a local copy so this.target can be cleared at once while the fields are still being
        // nulled through the local.
        GroupChatDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Optional fields
        // that were never found are already null, so setting them again is harmless.
        target.rootLayout = null;
        target.tvTitle = null;
        target.groupchatDetailsRvAllmsg = null;
        target.groupchatDetailsEdNeedsendmsg = null;
        target.btAdd = null;
        target.btFace = null;
        target.btSend = null;
        target.btVoice = null;
        target.btRecorder = null;
        target.cvSendMore = null;
        target.lyFaceView = null;
        target.rlFaceList = null;
        target.btn_face_del = null;
        target.linFuncMenu = null;
        target.entranceIndicatorView = null;
        target.mPageMenuLayout = null;
        target.btShop = null;
        target.pro_loadmore = null;
        target.rlChathistory = null;
        target.cvReplyView = null;
        target.tvReplyName = null;
        target.tvReplyContent = null;
        target.cvReplyExit = null;
        target.tvRelation = null;
        target.tvCompany = null;
        target.btChatSet = null;
        target.llHaveMoreMsg = null;
        target.llHaveNewMsg = null;
        target.tvHaveMoreMsg = null;
        target.mBtnSayHello = null;
        target.mTvSayHelloTopicInfo = null;
        target.mTvSayHelloTopicTitle = null;
        target.mIvSayHelloIsHotOrNew = null;
        target.mIvSayHelloTopicAvatar = null;
        target.mLlCircleSayHello = null;
        target.layoutHelper = null;
        target.tv_count_fans = null;
        target.tv_count_like = null;
        target.tv_count_comment = null;
        target.tv_count_share = null;
        target.llCircleTopic = null;
        target.ivTopicAvatar = null;
        target.ivTopicCover = null;
        target.tvTopicTitle = null;
        target.tvTopicInfo = null;
        target.tvTopicContent = null;
        target.BtnCloseTopic = null;

        // Detaching each listener breaks the reference from the view to the activity held by the
        // anonymous class. These fields are never null here, because a missing required view would
        // have thrown in the constructor.
        viewEdNeedSendMsg.setOnClickListener(null);
        viewEdNeedSendMsg = null;
        viewBtAdd.setOnClickListener(null);
        viewBtAdd = null;
        viewBtFace.setOnClickListener(null);
        viewBtFace = null;
        viewBtSend.setOnClickListener(null);
        viewBtSend = null;
        viewBtVoice.setOnClickListener(null);
        viewBtVoice = null;
        viewFaceDel.setOnClickListener(null);
        viewFaceDel = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewImgLeft.setOnClickListener(null);
        viewImgLeft = null;
        viewLayoutFans.setOnClickListener(null);
        viewLayoutFans = null;
        viewLayoutComment.setOnClickListener(null);
        viewLayoutComment = null;
        viewLayoutShare.setOnClickListener(null);
        viewLayoutShare = null;
        viewLayoutLike.setOnClickListener(null);
        viewLayoutLike = null;
    }
}
