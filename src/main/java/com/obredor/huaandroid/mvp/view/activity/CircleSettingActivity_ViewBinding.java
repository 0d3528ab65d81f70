/*
 * Connects a CircleSettingActivity to its layout: the constructor resolves dozens of views by id
 * into the activity's fields and gives sixteen of them a debouncing click listener. All sixteen
 * listeners call the same onClick method, so the activity tells taps apart by the view it
 * receives. Each tappable view is also kept in a private field here, because unbind needs it to
 * detach the listener. unbind clears the activity's fields and then those listeners, and may be
 * called once; construction needs the layout already in place, since every lookup is required and
 * throws when the id is absent or the type does not match.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.suke.widget.SwitchButton;

public class CircleSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its only guard against a second teardown.
   */
  private CircleSettingActivity target;

  /**
   * One field per view that received a listener, sixteen in all; the activity may have no field
   * for some of them, so these are the only handles left for cleanup.
   */
  private View imgGoBackView;
  private View llCircleTab1View;
  private View llCircleTab2View;
  private View llCircleTab3View;
  private View llCircleTab4View;
  private View llGroupMembersView;
  private View llCircleNameView;
  private View llQrCodeView;
  private View tvClearHistoryView;
  private View llCircleManagerView;
  private View tvCircleQuitView;
  private View tvCircleDisbandView;
  private View ivCircleHeadView;
  private View tvRightView;
  private View llGroupUserNameView;
  private View llCircleTabTopicView;

  /**
   * Searches from the decor view, so setContentView must precede this call or the first required
   * lookup throws.
   */
  public CircleSettingActivity_ViewBinding(CircleSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleSettingActivity_ViewBinding(final CircleSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports both uses in
    // its exception message.
    view = Utils.findRequiredView(source, R.id.imgGoBack, "field 'mImgGoBack' and method 'onClick'");
    target.mImgGoBack = Utils.castView(view, R.id.imgGoBack, "field 'mImgGoBack'", ImageButton.class);
    imgGoBackView = view;
    // The anonymous listener holds the final target; without the clearing step in unbind, the view
    // tree would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound as fields only get no listener, and taps on them never reach onClick.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'mTvLeft'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'mImgRight'", ImageButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mIvNewTopicPoint = Utils.findRequiredViewAsType(source, R.id.ivNewTopicPoint, "field 'mIvNewTopicPoint'", AppCompatImageView.class);
    View view2;
    // The four tab rows follow the same pattern: one cast view serves as the activity field, the
    // listener host and the saved handle for unbind.
    view2 = Utils.findRequiredView(source, R.id.ll_circle_tab1, "field 'mLlCircleTab1' and method 'onClick'");
    target.mLlCircleTab1 = Utils.castView(view2, R.id.ll_circle_tab1, "field 'mLlCircleTab1'", LinearLayout.class);
    llCircleTab1View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(source, R.id.ll_circle_tab2, "field 'mLlCircleTab2' and method 'onClick'");
    target.mLlCircleTab2 = Utils.castView(view3, R.id.ll_circle_tab2, "field 'mLlCircleTab2'", LinearLayout.class);
    llCircleTab2View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, R.id.ll_circle_tab3, "field 'mLlCircleTab3' and method 'onClick'");
    target.mLlCircleTab3 = Utils.castView(view4, R.id.ll_circle_tab3, "field 'mLlCircleTab3'", LinearLayout.class);
    llCircleTab3View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, R.id.ll_circle_tab4, "field 'mLlCircleTab4' and method 'onClick'");
    target.mLlCircleTab4 = Utils.castView(view5, R.id.ll_circle_tab4, "field 'mLlCircleTab4'", LinearLayout.class);
    llCircleTab4View = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view6;
    // Tapping this row calls onClick with a view whose getId() equals R.id.ll_group_members; that
    // id is the only thing distinguishing it from the fifteen other sources.
    view6 = Utils.findRequiredView(source, R.id.ll_group_members, "field 'mLlGroupMembers' and method 'onClick'");
    target.mLlGroupMembers = Utils.castView(view6, R.id.ll_group_members, "field 'mLlGroupMembers'", LinearLayout.class);
    llGroupMembersView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view7;
    view7 = Utils.findRequiredView(source, R.id.ll_circle_name, "field 'mLlCircleName' and method 'onClick'");
    target.mLlCircleName = Utils.castView(view7, R.id.ll_circle_name, "field 'mLlCircleName'", LinearLayout.class);
    llCircleNameView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view8;
    view8 = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'mLlQrCode' and method 'onClick'");
    target.mLlQrCode = Utils.castView(view8, R.id.ll_qr_code, "field 'mLlQrCode'", LinearLayout.class);
    llQrCodeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view9;
    // A TextView here, not a row layout, but it reports taps through the same onClick as the
    // layouts.
    view9 = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onClick'");
    target.mTvClearHistory = Utils.castView(view9, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    tvClearHistoryView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views; if any of these ids is missing from the inflated layout, construction
    // fails before the remaining listeners are attached.
    target.mWelImg9 = Utils.findRequiredViewAsType(source, R.id.welImg9, "field 'mWelImg9'", ImageView.class);
    target.mRlGuide = Utils.findRequiredViewAsType(source, R.id.rlGuide, "field 'mRlGuide'", RelativeLayout.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", AppCompatTextView.class);
    target.tvCircleName1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_name1, "field 'tvCircleName1'", TextView.class);
    target.tvCircleTag = Utils.findRequiredViewAsType(source, R.id.tv_circle_tag, "field 'tvCircleTag'", AppCompatTextView.class);
    target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tv_circle_desc, "field 'tvCircleDesc'", TextView.class);
    target.tvCircleNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_number, "field 'tvCircleNumber'", TextView.class);
    target.tvCircleNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_number1, "field 'tvCircleNumber1'", TextView.class);
    target.tvCircleType = Utils.findRequiredViewAsType(source, R.id.tv_circle_type, "field 'tvCircleType'", TextView.class);
    View view10;
    // From here to the disband entry, three more tappable views are bound, each needing its own
    // matching case in onClick.
    view10 = Utils.findRequiredView(source, R.id.ll_circle_manager, "field 'llCircleManager' and method 'onClick'");
    target.llCircleManager = Utils.castView(view10, R.id.ll_circle_manager, "field 'llCircleManager'", LinearLayout.class);
    llCircleManagerView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view11;
    view11 = Utils.findRequiredView(source, R.id.tv_circle_quit, "field 'tvCircleQuit' and method 'onClick'");
    target.tvCircleQuit = Utils.castView(view11, R.id.tv_circle_quit, "field 'tvCircleQuit'", TextView.class);
    tvCircleQuitView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view12;
    view12 = Utils.findRequiredView(source, R.id.tv_circle_disband, "field 'tvCircleDisband' and method 'onClick'");
    target.tvCircleDisband = Utils.castView(view12, R.id.tv_circle_disband, "field 'tvCircleDisband'", TextView.class);
    tvCircleDisbandView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two switches get no listener from this binding; reacting to their state changes is left
    // to the activity.
    target.mSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'mSwitchTop'", SwitchButton.class);
    target.mSwitchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'mSwitchDisturb'", SwitchButton.class);
    // This id is resolved through the indexable-recyclerview library's R class rather than the
    // app's own, and the view is still required to exist and be a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, me.yokeyword.indexablerecyclerview.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tv_create_user_name, "field 'tvCreateUserName'", TextView.class);
    View view13;
    // The header image is both a field and a click source, so code that replaces it must keep the
    // same id to keep receiving taps.
    view13 = Utils.findRequiredView(source, R.id.iv_circle_head, "field 'ivCircleHead' and method 'onClick'");
    target.ivCircleHead = Utils.castView(view13, R.id.iv_circle_head, "field 'ivCircleHead'", ImageView.class);
    ivCircleHeadView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSeeHistory = Utils.findRequiredViewAsType(source, R.id.tv_see_history, "field 'tvSeeHistory'", TextView.class);
    target.tvCircleMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_circle_member_count, "field 'tvCircleMemberCount'", TextView.class);
    target.llShowMembers = Utils.findRequiredViewAsType(source, R.id.ll_show_members, "field 'llShowMembers'", LinearLayout.class);
    target.ivCircleEnter = Utils.findRequiredViewAsType(source, R.id.iv_circle_enter, "field 'ivCircleEnter'", ImageView.class);
    target.ivEditCircleIcon = Utils.findRequiredViewAsType(source, R.id.ivEditCircleIcon, "field 'ivEditCircleIcon'", ImageView.class);
    View view14;
    // tvRight is looked up by the camel-case id R.id.tvRight, which is distinct from any
    // snake-case id in this layout.
    view14 = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view14, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view15;
    view15 = Utils.findRequiredView(source, R.id.ll_group_user_name, "field 'mLlGroupUserName' and method 'onClick'");
    target.mLlGroupUserName = Utils.castView(view15, R.id.ll_group_user_name, "field 'mLlGroupUserName'", LinearLayout.class);
    llGroupUserNameView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view16;
    // The last listener binding; unbind detaches the listeners in this same order.
    view16 = Utils.findRequiredView(source, R.id.ll_circle_tab_topic, "field 'mLlCircleTabTopic' and method 'onClick'");
    target.mLlCircleTabTopic = Utils.castView(view16, R.id.ll_circle_tab_topic, "field 'mLlCircleTabTopic'", LinearLayout.class);
    llCircleTabTopicView = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it first makes any later call to unbind throw
    // instead of repeating the work.
    CircleSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbind the activity must not
    // touch any of them.
    target.mImgGoBack = null;
    target.mTvLeft = null;
    target.mImgRight = null;
    target.mToolbar = null;
    target.mIvNewTopicPoint = null;
    target.mLlCircleTab1 = null;
    target.mLlCircleTab2 = null;
    target.mLlCircleTab3 = null;
    target.mLlCircleTab4 = null;
    target.mLlGroupMembers = null;
    target.mLlCircleName = null;
    target.mLlQrCode = null;
    target.mTvClearHistory = null;
    target.mWelImg9 = null;
    target.mRlGuide = null;
    target.tvCircleName = null;
    target.tvCircleName1 = null;
    target.tvCircleTag = null;
    target.tvCircleDesc = null;
    target.tvCircleNumber = null;
    target.tvCircleNumber1 = null;
    target.tvCircleType = null;
    target.llCircleManager = null;
    target.tvCircleQuit = null;
    target.tvCircleDisband = null;
    target.mSwitchTop = null;
    target.mSwitchDisturb = null;
    target.tvTitle = null;
    target.tvCreateUserName = null;
    target.ivCircleHead = null;
    target.tvSeeHistory = null;
    target.tvCircleMemberCount = null;
    target.llShowMembers = null;
    target.ivCircleEnter = null;
    target.ivEditCircleIcon = null;
    target.tvRight = null;
    target.mLlGroupUserName = null;
    target.mLlCircleTabTopic = null;

    // These calls rely on every saved view being non-null, which holds only for the first unbind
    // after a successful constructor.
    imgGoBackView.setOnClickListener(null);
    imgGoBackView = null;
    llCircleTab1View.setOnClickListener(null);
    llCircleTab1View = null;
    llCircleTab2View.setOnClickListener(null);
    llCircleTab2View = null;
    llCircleTab3View.setOnClickListener(null);
    llCircleTab3View = null;
    llCircleTab4View.setOnClickListener(null);
    llCircleTab4View = null;
    llGroupMembersView.setOnClickListener(null);
    llGroupMembersView = null;
    llCircleNameView.setOnClickListener(null);
    llCircleNameView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
    llCircleManagerView.setOnClickListener(null);
    llCircleManagerView = null;
    tvCircleQuitView.setOnClickListener(null);
    tvCircleQuitView = null;
    tvCircleDisbandView.setOnClickListener(null);
    tvCircleDisbandView = null;
    ivCircleHeadView.setOnClickListener(null);
    ivCircleHeadView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llGroupUserNameView.setOnClickListener(null);
    llGroupUserNameView = null;
    llCircleTabTopicView.setOnClickListener(null);
    llCircleTabTopicView = null;
  }
}
