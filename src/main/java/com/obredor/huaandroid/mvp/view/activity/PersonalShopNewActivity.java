/*
 * Shows a shop page with a goods list tab and a brand introduction tab, and lets the user follow
 * the shop, search its goods, share it, open its info or a chat, and send likes through
 * iv_tab_zan. initView reads four ids from the launching Intent and passes them to both the
 * presenter and the two fragments. The presenter reports back through setShopInfoData, setIsFollow
 * and intentToChatActivity. A long press on iv_tab_zan plays a looping animation and a
 * frame-by-frame counter. Releasing the press, or the counter finishing, ends them and sends the
 * number of frames reached to topRanking. That number is also added to a per-member total in
 * preferences, capped at 100.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.activity.DaggerPersonalShopNewActivityComponent;
import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.presenter.PersonalShopNewPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.BrandIntroductionFragment;
import com.obredor.huaandroid.mvp.view.fragment.GoodsListFragment;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.ShareUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalShopNewActivity extends BaseActivity<PersonalShopNewPresenter> implements IPersonalShopNewView, GoodsListFragment.OnUpdateShopListener , View.OnTouchListener, View.OnLongClickListener{

    /**
     * These four keys read the Intent extras and also key the map handed to SearchGoodsActivity,
     * so both screens depend on the same strings.
     */
    public static final String IntentValue_ShopId = "memberid";//个人店铺id
    public static final String IntentValue_BrandId = "brandId";//品牌id
    public static final String IntentValue_GroupId = "groupId";//群商店id
    public static final String IntentValue_CircleId = "circle_id";//圈子id
    @BindView(R.id.ivDoorHead)
    ImageView ivDoorHead;
    @BindView(R.id.iv_head)
    AllRoundImage ivHead;
    @BindView(R.id.iv_modal)
    ImageView ivModal;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_modal)
    TextView tvModal;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_fansnum)
    TextView tvFansnum;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_tab_mainpage)
    ImageView ivTabMainpage;
    @BindView(R.id.iv_tab_goods)
    ImageView ivTabGoods;
    @BindView(R.id.iv_tab_classify)
    ImageView ivTabClassify;
    @BindView(R.id.searchbox_iv_clean)
    ImageView searchboxIvClean;
    @BindView(R.id.searchbox_ed)
    EditText searchboxEd;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.lin_titlebar)
    LinearLayout linTitlebar;
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    @BindView(R.id.iv_tab_zan)
    ImageView iv_tab_zan;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;


    /**
     * Starts at -1 so that the first setTableCheckedChange call, for any index 0 to 2, never hits
     * the early return.
     */
    private int curTableIndex = -1;
    private GoodsListFragment mGoodsListFragment;
    private int REQUESTFILTER = 1001;
    /**
     * Set from the server in setShopInfoData and set locally on a tap, so a second single tap only
     * shows a toast.
     */
    private boolean clickStatus = false;//是否已经点赞
    /**
     * True from onLongClick until the press is released, the counter timer fires, or the stored
     * total is already at 100. onTouch reads it to decide whether a release must run the end
     * branch of likeLongAnimate.
     */
    boolean longClicked = false;//长按

    private String mMemberId;//个人id
    private String mBrandId;//品牌id
    private String mGroupId;//群id
    private String mCircleId;//圈子id

    private Map<String,PersonalShopForsalesBean> map = new HashMap<>();

    /**
     * Created at the end of initView. It only carries the runnable that ends the like animation
     * when the counter has played through.
     */
    private Handler handler;
    public static final int LOADTYPE_PRIVATECHAT = 0;//私聊
    public static final int LOADTYPE_APPLYCIRCLEPRICE = 1;//申请圈子价格
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to run before the mPresenter check below, because that check decides
        // whether the ids, the presenter data and the tabs are set up at all.
        DaggerPersonalShopNewActivityComponent
            .builder()
                .personalShopNewActivityModule(new PersonalShopNewActivityModule(this)).build()
                .inject(this);
        if(mPresenter != null) {
            mMemberId = getIntent().getStringExtra(IntentValue_ShopId);
            mGroupId = getIntent().getStringExtra(IntentValue_GroupId);
            mBrandId = getIntent().getStringExtra(IntentValue_BrandId);
            mCircleId = getIntent().getStringExtra(IntentValue_CircleId);

            mPresenter.initData(getIntent().getStringExtra(IntentValue_ShopId),
                    getIntent().getStringExtra(IntentValue_BrandId),
                    getIntent().getStringExtra(IntentValue_GroupId),
                    getIntent().getStringExtra(IntentValue_CircleId));
            // The iv_tab_zan button is shown only when the brand, group and circle ids are all
            // empty.
            if(ObjectUtils.isEmpty(mBrandId) && ObjectUtils.isEmpty(mGroupId) && ObjectUtils.isEmpty(mCircleId)){
                iv_tab_zan.setVisibility(View.VISIBLE);
            } else {
                iv_tab_zan.setVisibility(View.GONE);
            }

            // Must run after the ids are read, because it passes them into both fragments.
            initIndicator();
        }

        ivHead.setRadius(DensityUtil.dp2px(20));
        setTitleBar();
        // Both listeners go on the same view: the long click starts the animation, and a touch up
        // or cancel ends it.
        iv_tab_zan.setOnLongClickListener(this);
        iv_tab_zan.setOnTouchListener(this);
        handler = new Handler();
    }

    public void setTitleBar(){

        setTranspStatusBar(linTitlebar);
        linSearch.setVisibility(View.VISIBLE);
        searchboxEd.setHintTextColor(Color.WHITE);
    }




    @Override
    protected void initData(Bundle savedInstanceState) {
        ivTabMainpage.setVisibility(View.GONE);
        // Marks the goods tab as selected, and the main page tab is hidden. curTableIndex is still
        // -1 here, so this call always applies.
        setTableCheckedChange(1);
        if(mPresenter != null) {
            mPresenter.getMineMainInfo();
        }
    }

    @Override
    protected void initEvent() {
        // The search box acts as a button: ACTION_DOWN opens SearchGoodsActivity with the four
        // ids. Returning false leaves the event to the EditText.
        searchboxEd.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mPresenter != null) {
                    Map<String, Serializable> map = new HashMap<>();
                    map.put(IntentValue_ShopId, mMemberId);
                    map.put(IntentValue_GroupId, mGroupId);
                    map.put(IntentValue_BrandId, mBrandId);
                    map.put(IntentValue_CircleId, mCircleId);
                    AppManagerUtil.jump(SearchGoodsActivity.class, map);
                }
            }
            return false;
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_shop_new;
    }

    @OnClick({R.id.img_close, R.id.iv_follow, R.id.iv_tab_mainpage, R.id.iv_tab_goods,
            R.id.iv_tab_classify, R.id.iv_tab_share, R.id.iv_tab_shopinfo, R.id.iv_tab_chat, R.id.iv_tab_zan, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.iv_follow:
                if (mPresenter != null) {
                    showProgressDialog(true);
                    mPresenter.toggleFollow();
                }
                break;
            case R.id.iv_tab_mainpage:
                setTableCheckedChange(0);
                break;
            case R.id.iv_tab_goods:
                setTableCheckedChange(1);
                break;
            case R.id.iv_tab_classify:
                setTableCheckedChange(2);
                break;
            case R.id.iv_tab_zan:
                if(mPresenter != null){
                    // A single tap sends a count of 1 to topRanking, the same call the long press
                    // makes with its frame count. The icon switches before any reply arrives.
                    if(clickStatus) {
                        RingToast.show("已经点赞过了");
                        return;
                    }
                    clickStatus = true;
                    iv_tab_zan.setImageResource(R.mipmap.ic_shoptab_chat_zaned);
                    mPresenter.topRanking(mMemberId,9,1,1);
                }
                break;
            case R.id.iv_tab_share:
            case R.id.iv_more:
                if(checkIsLogin()) {
                    // Both share buttons read the shop info bean held by mGoodsListFragment, not
                    // the one given to the presenter.
                    ShareUtil.showShopSharePopup(view, mGoodsListFragment.getmShopInfoBean(), mMemberId, mGroupId, mBrandId, mCircleId);
                }
                break;
            case R.id.iv_tab_shopinfo:
                if(checkIsLogin()) {
                    if (mPresenter != null) {
                        AppManagerUtil.jump(ShopInfoActivity.class,"shopInfo", mGoodsListFragment.getmShopInfoBean());
                    }
                }
                break;
            case R.id.iv_tab_chat:
                if (checkIsLogin()) {
                    if (mPresenter != null) {
                        showProgressDialog(true);
                        // With a session already known, the SessionBean is built here and the chat
                        // opens directly. Otherwise the presenter creates the chat, and
                        // intentToChatActivity or intentToChatActivityFaile closes the dialog.
                        if (mPresenter.getSession() != null) {
                            ShopInfoNewBean.Session session = mPresenter.getSession();
                            SessionBean sessionBean = new SessionBean();
                            sessionBean.setTitle(tvShopname.getText().toString());
                            sessionBean.setHasShop(false);
                            sessionBean.setSession_id(session.id);
                            sessionBean.setHead(mGoodsListFragment.getmShopInfoBean().getImg());
                            // Integer.parseInt throws NumberFormatException if the shop id is null
                            // or not a decimal integer.
                            sessionBean.setId(Integer.parseInt(mGoodsListFragment.getmShopInfoBean().getId()));
                            sessionBean.setSessionType(1);
                            intentToChatActivity(sessionBean, LOADTYPE_PRIVATECHAT);
                        } else {
                            mPresenter.createSingleChat(LOADTYPE_PRIVATECHAT);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent value) {
        super.onActivityResult(requestCode, resultCode, value);
        switch (requestCode){
            // 1001 is the same value as REQUESTFILTER. The three filter strings from the result go
            // straight to the goods list fragment.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    String num = value.getStringExtra("resultaddr");
                    String cate = value.getStringExtra("resultcate");
                    String sample = value.getStringExtra("resultsample");
                    mGoodsListFragment.upDateFillter(num,cate,sample);
                }
                break;
        }
    }


    /**
     * 是否登录
     */
    public boolean checkIsLogin(){
        // When not logged in, opens LoginActivity with isFirstIn set to false and returns false,
        // so callers simply skip their action.
        if (!EpoApplication.isLogin()) {
            AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
            return false;
        }else {
            return true;
        }
    }


    public void setTableCheckedChange(int index){
        // Reselecting the current tab does nothing. Otherwise exactly one of the three tab icons
        // ends up selected.
        if(curTableIndex == index)
            return;
        curTableIndex = index;
        ivTabMainpage.setSelected(index == 0);
        ivTabGoods.setSelected(index == 1);
        ivTabClassify.setSelected(index == 2);
    }

    @Override
    public void setIsFollow(boolean isFollow) {
        if(isFollow) {
            ivFollow.setImageResource(R.mipmap.ic_follow_yes1);
        } else {
            ivFollow.setImageResource(R.mipmap.ic_follow_no1);
        }
    }

    @Override
    public void setShopInfoData(PersonalShopInfoBean data) {
        // The progress dialog closes even when the data is empty, so the follow and chat dialogs
        // never stay open on an empty reply.
        cancelProgressDialog();
        if(!ObjectUtils.isEmpty(data)) {
            // Keeps the bean in the presenter before the views are filled.
            mPresenter.setShopInfoBean(data);
            setIsFollow(data.isIsFollow());
            tvShopname.setText(data.getName());
            tvFansnum.setText(data.getGongsi());
            tvModal.setText(data.getMain_medal());
            // The medal text and its icon are shown or hidden together, depending on whether the
            // medal string is empty.
            tvModal.setVisibility(TextUtils.isEmpty(data.getMain_medal()) ? View.GONE : View.VISIBLE);
            ivModal.setVisibility(TextUtils.isEmpty(data.getMain_medal()) ? View.GONE : View.VISIBLE);
            DevRing.imageManager().loadNet(data.getImg(), ivHead);
            if (!ObjectUtils.isEmpty(data.getDoorheader())) {
                DevRing.imageManager().loadNet(data.getDoorheader(), ivDoorHead);
            }

            // The server's state replaces any local clickStatus, including one set by a tap before
            // this reply.
            clickStatus = data.isClick_state();
            if (clickStatus) {
                iv_tab_zan.setImageResource(R.mipmap.ic_shoptab_chat_zaned);
            }else {
                iv_tab_zan.setImageResource(R.mipmap.ic_shoptab_chat_zan);
            }
        }
    }


    private void initIndicator() {
        List<String> title = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        title.add("全部");
        // The goods list fragment gets linTitlebar and this activity as its update listener. Its
        // updates come back through onUpdate into setShopInfoData.
        mGoodsListFragment = new GoodsListFragment(mMemberId, mBrandId, mGroupId, mCircleId, linTitlebar);
        mGoodsListFragment.setUpdateShopListener(this);
        fragments.add(mGoodsListFragment);
        title.add("品牌介绍");
        fragments.add(new BrandIntroductionFragment(mMemberId, mBrandId, mGroupId));

        // The titles and fragments are added in pairs, so index 0 is the goods list and index 1 is
        // the brand introduction.
        String[] titles = title.toArray(new String[title.size()]);
        tablaout.setViewPager(viewpager, titles, this, fragments);

        // Every callback is empty, so swiping pages does not change curTableIndex or the tab
        // icons.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void intentToChatActivity(SessionBean sessionBean, int type) {
        cancelProgressDialog();
        // Only LOADTYPE_PRIVATECHAT opens a screen. A null bean or any other type just closes the
        // dialog.
        if (sessionBean != null) {
            switch (type) {
                case LOADTYPE_PRIVATECHAT:
                    Map<String, Serializable> applyCirclePriceValue = new HashMap<>();
                    applyCirclePriceValue.put("SessionBean", sessionBean);
                    AppManagerUtil.jump(GroupChatDetailsActivity.class, applyCirclePriceValue);
                    break;
            }
        }
    }

    @Override
    public void intentToChatActivityFaile(int code, String erroMessage) {
        cancelProgressDialog();
    }

    @Override
    public void onUpdate(PersonalShopInfoBean bean) {
        setShopInfoData(bean);
    }

    @Override
    public boolean onLongClick(View view) {
        longClicked = true;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Moves the anchor up by the view's height. For example, a view at y=800 with height 120
        // gives 680, and the animation is then placed 20dp left of and 100dp above that point.
        int b = location[1] + -view.getMeasuredHeight();
        location[1] = b;
        likeLongAnimate(location, 0,mMemberId);
        // Returning true consumes the long press, so the click handler does not also treat it as a
        // single tap.
        return true;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns false, so the view's own click and long-click detection still get every
        // event.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Skipped when the timer or the 100 cap has already cleared longClicked, so the
                // end branch runs once per press.
                if (longClicked) {
                    Log.d("ontouchevent", "" + action);
                    int[] location = new int[2];
                    v.getLocationInWindow(location);

                    // This location is not shifted like the one in onLongClick. The end branch
                    // does not use location.
                    likeLongAnimate(location, 1, mMemberId);
                }
                longClicked = false;
                break;
        }
        return false;
    }

    /**
     * 动画 1为结束动画 0，初始动画
     */
    public void likeLongAnimate(final int[] location, int type, String memberId) {
        if (type == 0) {
            //动画
            final String key = "memberid-" + memberId;
            int value = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "down key" + key +"value" + value);
            // At 100 nothing plays. Clearing longClicked here means the coming release does not
            // run the end branch either.
            if (value >= 100){
                longClicked = false;
                return;
            }
            animationView.setX(location[0] - DensityUtil.dp2px(20));
            animationView.setY(location[1] - DensityUtil.dp2px(100));
            animationView.setImageAssetsFolder("images/");
            animationView.setAnimation("like_long.json");
            animationView.loop(true);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();

            //点赞数量动画
            AnimationDrawable frameAnim = new AnimationDrawable();
            // 100 frames of 40 ms each, so the duration summed below is 4000 ms.
            for (int i = 0; i < 100; i++) {
                frameAnim.addFrame(getResources().getDrawable(AnimUtils.getLongLikeDrawable().get(i)), 40);
            }

            animationNumber.setVisibility(View.VISIBLE);
            animationNumber.setX(location[0] + DensityUtil.dp2px(5));
            animationNumber.setY(location[1] - DensityUtil.dp2px(16));
            animationNumber.setBackground(frameAnim);
            // One-shot makes the counter stop on its last frame instead of repeating.
            frameAnim.setOneShot(true);
            frameAnim.start();

            RingLog.d("animationView", "count" + frameAnim.getNumberOfFrames());
            int duration = 0;
            for (int i = 0; i < frameAnim.getNumberOfFrames(); i++) {
                duration += frameAnim.getDuration(i);
            }
            RingLog.d("animationView", "duration:" + duration + "");
            //动画结束时调用
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    longClicked = false;
                    handler.removeCallbacksAndMessages(null);
                    RingLog.d("animationView", "postDelayed");
                    likeLongAnimate(location, 1, mMemberId);
                }

            }, duration);

        } else {
            // Removing the pending runnable keeps an early release from being followed by a second
            // end call from the timer.
            handler.removeCallbacksAndMessages(null);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);

            // The frame shown at this moment is found by comparing it with each frame. position is
            // its index plus 1, and stays 0 if no frame matches. For example, releasing while the
            // 37th frame (index 36) is shown sends 37.
            Drawable cur = animationNumber.getBackground().getCurrent();
            AnimationDrawable target = (AnimationDrawable) animationNumber.getBackground();
            int position = 0;
            for (int i = 0; i < target.getNumberOfFrames(); i++) {
                if (target.getFrame(i) == cur) {
                    position = i + 1;
                    RingLog.d("animationView", "position:" + position + "," + "count" + target.getNumberOfFrames());
                    break;
                }
            }
            // Sends the frame count reached as the like count, where a single tap sends 1.
            mPresenter.topRanking(mMemberId, 9, position, 1);

            String key="memberid-" + memberId;
            int value1 = PrefUtils.getInt(mActivity,key,0);
            // Example: a stored 80 plus 37 gives 117, which is stored as 100 and shows the full
            // toast.
            int a = value1 + position;
            if(a>= 100){
                a = 100;
            }
            PrefUtils.setInt(mActivity,key,a);
            RingLog.d("animationView", "key" + key + "oldHelpValue" +value1+";newHelpValue"+ a);
            if(a>=100){
                RingToast.show("助力值已满");
            }
            animationNumber.setVisibility(View.GONE);
        }

    }

    @Override
    public void topRankingSuccess(boolean data) {
    }


}
