/*
 * Shows a paged feed of mixed business items (topics, bidding, inquiries, supply, dynamics) under
 * a banner header, in a RecyclerView wrapped by a SmartRefreshLayout. The lists cached by
 * RingSPUtils are shown first, and then the presenter's banner and page requests replace or extend
 * them. mRefrehType decides whether a page result replaces the list or is appended to it. Item
 * menus, like taps and EventBus events all go through the presenter or edit the shared list in
 * place before notifying the adapter. A long-press "help" animation runs in two phases, start
 * (type 0) and stop (any other type), and keeps a per-event value capped at 100 in preferences.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.di.component.fragment.business.DaggerBusinessNewFragmentComponent;
import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.event.TopicPublishEvent;
import com.obredor.huaandroid.mvp.model.entity.bean.BiddingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewResult;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgInquiryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.event.HomeLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.LikeRefreshEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.business.BusinessNewPresenter;
import com.obredor.huaandroid.mvp.view.activity.FeedbackActivity;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessCommonAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;
import com.obredor.huaandroid.mvp.view.widget.BottomPopUpShareDialog;
import com.obredor.huaandroid.util.AnimUtils;
import com.obredor.huaandroid.util.AppToastUtils;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.widget.MoreActionsDialog;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for BusinessNewPresenter and as the adapter's listener for item menus and like
 * taps. mPresenter is injected in initView, so every presenter call is guarded by a null check.
 */
public class BusinessNewFragment extends BaseFragment<BusinessNewPresenter> implements IBusinessNewView, OnMoreOperateClickListener {


    /**
     * Frame-by-frame counter animation placed near the long-press location. Its background
     * AnimationDrawable is also read back in the stop phase to see how far the animation got.
     */
    @BindView(R.id.animation_number)
    ImageView animationNumber;
    /**
     * Lottie overlay for the long-press animation. It hides itself at the end of each pass unless
     * isLongAnim is set.
     */
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ivToTop)
    AppCompatImageView mIvToTop;
    @BindView(R.id.ivHeadImag)
    AppCompatImageView mIvHeadImag;
    /**
     * The more-actions dialog that is currently open. Holding it here lets the presenter's success
     * callbacks dismiss it later.
     */
    private MoreActionsDialog mDialog;
    private int mStatusBarHeight;
    /**
     * Next page to request. It is reset to 1 on refresh and increased after every successful page.
     */
    private int mPageNum = 1;
    /**
     * The same list instance is handed to the adapter, so it is edited in place and then notified.
     * Index i here is adapter position i + 1, because position 0 is the banner header.
     */
    private List<BusinessNewResult> mList;
    private List<String> mTitles;
    private BusinessCommonAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Allows only one like request at a time. It is cleared on tap and set again by the like
     * success, failure or LikeRefreshEvent callbacks.
     */
    private boolean mIsCanLike = true;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_business_new;
    }

    @Override
    protected void initView() {
        // Injection must run before any presenter call; until then mPresenter stays null and the
        // guarded calls do nothing.
        DaggerBusinessNewFragmentComponent.builder().businessNewFragmentModule(new BusinessNewFragmentModule(this)).build().inject(this);

        mTitles = Arrays.asList(getResources().getStringArray(R.array.business_frag));
        mRefrehType = 0;

        //初始化smartRefreshLayout
        initSmartRefresh();
        initRecycleView();
        // Created here, so likeLongAnimate relies on initView having run before it posts or
        // cancels delayed work.
        handler = new Handler();
    }

    private void initSmartRefresh() {
        // Footer height 0 hides the footer, while load-more is still fired by the listener
        // registered below.
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.autoLoadMore();
        mSmartRefreshLayout.setFooterHeightPx(0);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RingLog.i("mSmartRefreshLayout = onRefresh");
                //下拉刷新
                mSmartRefreshLayout.setNoMoreData(false);
                mRefrehType = 0;
                // A refresh always starts again from page 1; getBusinessChanceHallSuccess then
                // replaces the list instead of appending.
                mPageNum = 1;
                getData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RingLog.i("mSmartRefreshLayout = onLoadMore");
                //上拉加载更多
                mRefrehType = 1;
                getData();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initRecycleView. A first
                // visible position above 0 means the header has scrolled off the top.
                int position = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                RingLog.i("findFirstVisibleItemPosition  position = " + position);
                if (position > 0) {
                    // The to-top button stays hidden while a load-more is running, even when
                    // scrolled down.
                    if (mSmartRefreshLayout.isLoading()) {
                        mIvToTop.setVisibility(View.GONE);
                    } else {
                        mIvToTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIvToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        // Cached copies from the last successful refresh, so the feed and banner show content
        // before the network answers.
        List<BusinessNewResult> businessHomeList = RingSPUtils.getNewBusinessHomeList();
        List<BusinessBannerBean> businessBanner = RingSPUtils.getNewBusinessBanner();
        // Created here rather than where it is declared, because the adapter needs it now and
        // getBnnerSuccess later adds to this same instance.
        mBannerBeanList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(businessHomeList)) {
            mList.clear();
            mList.addAll(businessHomeList);
        }
        if (!ObjectUtils.isEmpty(businessBanner)) {
            mBannerBeanList.clear();
            mBannerBeanList.addAll(businessBanner);
        }
        mManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mManager);
        // The adapter holds mList and mBannerBeanList themselves, so later clear/addAll calls
        // followed by notify are all it needs to redraw.
        mAdapter = new BusinessCommonAdapter(mActivity, mList, mBannerBeanList);
        mAdapter.bindTopic(this);
        mAdapter.bindHeader();
        mAdapter.binderInquiry(this);
        mAdapter.bindSupply(this);
        mAdapter.bindBidding(this);
        mAdapter.bindDynamic(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        //animation
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The fraction reaches 1 at the end of each pass. The overlay is hidden then only
                // when no long-press animation has been started.
                if (valueAnimator.getAnimatedFraction() == 1) {
                    if (!isLongAnim) {
                        animationView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Banner and first page are requested separately; each has its own success callback.
        getHeadData();
        mSmartRefreshLayout.setNoMoreData(false);
        mRefrehType = 0;
        mPageNum = 1;
        getData();
    }

    private int mRefrehType;

    /**
     * 请求接口获取数据数据
     */
    private void getHeadData() {
        if (mPresenter != null) {
            // The argument "0" is passed to the presenter unchanged.
            mPresenter.getHomeBannerAd("0");
        }
    }

    private void getData() {
        if (mPresenter != null) {
            // Requests page mPageNum; the result lands in getBusinessChanceHallSuccess or
            // getBusinessChanceHallFaile.
            mPresenter.getBusinessChanceHall(0, mPageNum);
        }
    }

    @Override
    public void getBusinessChanceHallSuccess(List<BusinessNewResult> data) {
        // Incremented before the branch, so it grows for empty pages too. Example: initData asks
        // for page 1, success makes it 2, the next load-more asks for page 2 and leaves 3.
        mPageNum++;
        if (mRefrehType == 0) {
            // Only refresh results are cached, so the next start shows the latest first page
            // rather than appended pages.
            RingSPUtils.putNewBusinessHomeList(data);
            mList.clear();
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
        } else if (mRefrehType == 1) {
            // An empty page ends paging through setNoMoreData(true). finishLoadMore below stops
            // the spinner in both cases.
            if (!ObjectUtils.isEmpty(data)) {
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            } else {
                //如果说没数据没有更多数据
                mSmartRefreshLayout.setNoMoreData(true);
            }
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getBusinessChanceHallFaile(int code, String msg) {
        // Only the indicator is stopped. mPageNum is not increased, so the next load-more asks for
        // the same page again.
        if (mRefrehType == 0) {
            mSmartRefreshLayout.finishRefresh();
        } else if (mRefrehType == 1) {
            mSmartRefreshLayout.finishLoadMore();
        }

    }

    private List<BusinessBannerBean> mBannerBeanList;

    @Override
    public void getBnnerSuccess(List<BusinessBannerBean> adList) {
        // Fills the list the adapter already holds and caches it for the next start.
        mBannerBeanList.clear();
        mBannerBeanList.addAll(adList);
        RingSPUtils.putNewBusinessBanner(adList);
        List<String> payloadList = new ArrayList<>();
        payloadList.add("1");
        // Partial update of the header at adapter position 0, with a payload list the adapter can
        // check instead of rebinding the whole item.
        mAdapter.notifyItemChanged(0, payloadList);
    }

    @Override
    public void getBannerFaile(int code, String message) {

    }


    @Override
    public void toggleFollowSuccess(MoreOperateBean dynamicOperateBean) {
        mAdapter.onFollowCallBack(dynamicOperateBean);
        dismissNoticeDialog();
        // The toast follows the new state: isFollow false shows the cancel message, true shows the
        // follow message.
        RingToast.show(!dynamicOperateBean.isFollow() ? getString(R.string.str_cancel_success) : getString(R.string.str_follow_success));
    }

    /**
     * Safe to call repeatedly; nulling the field makes later calls do nothing until a new dialog
     * is opened.
     */
    private void dismissNoticeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void toggleFollowFaile() {
    }


    @Override
    public void toggleLikeSuccess(MoreOperateBean operateBean) {
        mAdapter.onLikeCallBack(operateBean);
        // Lets the next like tap through now that this request has finished.
        mIsCanLike = true;
    }

    @Override
    public void toggleLikeFaile() {
        mIsCanLike = true;
    }

    @Override
    public void onUninterestedMemberSuccess(MoreOperateBean data) {
        // Removes the item from the adapter, shows a short notice and closes the menu that started
        // the request.
        mAdapter.removeItem(data);
        AppToastUtils.showToatNoImag(mActivity, "将为您减少此类推荐");
        dismissNoticeDialog();
    }

    @Override
    public void trendDeleteSuccess(MoreOperateBean data) {
        // Delete failures leave the dialog open, since trendDeleteFaile does nothing.
        mAdapter.delectItem(data);
        dismissDialog();
    }

    @Override
    public void trendDeleteFaile(int code, String msg) {

    }

    private void dismissDialog() {
        dismissNoticeDialog();
    }

    @Override
    public void onMoreOperateClick(MoreOperateBean bean) {
        // A new dialog is built on each click. Its listener captures this bean, so every action
        // works on the item whose menu was opened.
        mDialog = null;
        mDialog = new MoreActionsDialog(bean);
        mDialog.setItemClick(new MoreActionsDialog.OnDiaglogItemClickListener() {
            @Override
            public void onShare() {
                // Each content type builds its own share bean and share-type code: 1 gives 4, 2
                // gives 5, 3 gives 6 and 4 gives 2. Any other type does nothing and leaves the
                // menu open.
                switch (bean.getContentType()) {
                    case 1:
                        //分享新活动广告
                        ChatShopMsgBean shopMsgBean = new ChatShopMsgBean();
                        shopMsgBean.setShopType(5);
                        shopMsgBean.setMember_head(bean.getCompany_logo());
                        shopMsgBean.setShopName(bean.getShopName());
                        shopMsgBean.setNewTypeId(bean.getId());
                        shopMsgBean.setAdUrl(bean.getImage());
                        shopMsgBean.setContent(bean.getDetail());
                        showBottomPopUpShareDialog(shopMsgBean, 4);
                        dismissNoticeDialog();
                        break;
                    case 2:
                        //分享招标
                        BiddingBean biddingBean = new BiddingBean();
                        biddingBean.setId(bean.getId());
                        biddingBean.setProcurementItemName(bean.getProcurementItemName());
                        biddingBean.setPurchasingUnit(bean.getPurchasingUnit());
                        biddingBean.setUrl(bean.getUrl());
                        biddingBean.setRandomavatarId(bean.getRandomavatarId());
                        showBottomPopUpShareDialog(biddingBean, 5);
                        dismissNoticeDialog();
                        break;
                    case 3:
                        //分享询价单
                        ChatMsgInquiryBean inquiryBean = new ChatMsgInquiryBean();
                        inquiryBean.setInquiry_company(bean.getCompany_name());
                        // Uses the first image when there is one and an empty string otherwise.
                        if (!ObjectUtils.isEmpty(bean.getImages()) && bean.getImages().size() > 0) {
                            inquiryBean.setInquiry_first_img(bean.getImages().get(0).getImage());
                        } else {
                            inquiryBean.setInquiry_first_img("");
                        }
                        inquiryBean.setInquiry_names(bean.getTitle());
                        inquiryBean.setInquiry_sheet_id(bean.getId());
                        inquiryBean.setCompany_logo(bean.getCompany_logo());
                        inquiryBean.setCompany_id(bean.getCompany());
                        // The sheet type string picks which of the two sheet titles is shown.
                        if (bean.getSheet_type().equals("inquiry_sheet")) {
                            //询价单
                            inquiryBean.setSheet_title("询价单");
                        } else {
                            //报价单
                            inquiryBean.setSheet_title("报价单");
                        }
                        showBottomPopUpShareDialog(inquiryBean, 6);
                        dismissNoticeDialog();
                        break;
                    case 4:
                        //话题
                        TopicTypeBean topicDetailBean = new TopicTypeBean();
                        topicDetailBean.setAvatar(bean.getAvatar());
                        topicDetailBean.setNick_name(bean.getNickName());
                        // Integer.parseInt throws NumberFormatException if the id or the creator
                        // id is not a plain integer.
                        topicDetailBean.setId(Integer.parseInt(bean.getId()));
                        topicDetailBean.setOid(bean.getTopicId());
                        topicDetailBean.setImages(bean.getImage());
                        topicDetailBean.setType(2);
                        topicDetailBean.setUser_id(Integer.parseInt(bean.getCreatorId()));
                        topicDetailBean.setMember_count(bean.getMember_count());
                        topicDetailBean.setTrend_count(bean.getTrendCount());
                        topicDetailBean.setContent(bean.getContent());
                        topicDetailBean.setReply_count(bean.getReply_count());
                        topicDetailBean.setLike_count(bean.getLikeCount());
                        // The boolean like state is turned into 1 or 0 for the topic bean.
                        topicDetailBean.setCurrent_like(bean.isCurrentLike() ? 1 : 0);
                        topicDetailBean.setTopicId(bean.getTopicId());
                        showBottomPopUpShareDialog(topicDetailBean, 2);
                        dismissNoticeDialog();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAttention(boolean followResult) {
                // The wanted state is written into the bean before the request;
                // toggleFollowSuccess later reads it back to pick the toast.
                bean.setFollow(followResult);
                if (mPresenter != null) {
                    mPresenter.toggleFollow(bean);
                }
            }

            @Override
            public void onUnLike() {
                if (mPresenter != null) {
                    // The dialog is closed only in onUninterestedMemberSuccess.
                    mPresenter.uninterestedMember(bean);
                }
            }

            @Override
            public void onFeedbackComplaint() {
                Intent intent = new Intent(mActivity, FeedbackActivity.class);
                // Content type 1 is sent as a fixed value whatever the item's own content type is.
                intent.putExtra("content_id", bean.getId());
                intent.putExtra("content_type", 1);
                mActivity.startActivity(intent);
                dismissNoticeDialog();
            }

            @Override
            public void onDelect() {
                if (mPresenter != null) {
                    // The dialog is closed in trendDeleteSuccess, not here.
                    mPresenter.trendDelete(bean);
                }
            }
        });

        // Shown on the parent fragment manager with the tag "1".
        mDialog.show(getParentFragmentManager(), "1");
    }

    @Override
    public void onLikeClick(MoreOperateBean operateBean) {
        if (mPresenter != null) {
            // Taps arriving while a request is pending are dropped; they are not queued.
            if (mIsCanLike) {
                mIsCanLike = false;
                mPresenter.likeOperate(operateBean);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventFragment(MessageEvent messageEvent) {
        // Never reassigned, so every notifyItemChanged below that uses it passes -1 as the
        // payload.
        int position = -1;
        switch (messageEvent.getType()) {
            case "Event_Follow":
            case "Event_Follow_From_Topic_Detail":
                // The content is cast to int, which requires an Integer. Every topic by this
                // creator has its follow flag flipped, and only topic entries are checked.
                int userId = (int) messageEvent.getContent();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getType().equals("topic")) {
                        if (mList.get(i).getTopicBean().getCreator().getId() == userId) {
                            mList.get(i).getTopicBean().getCreator().setFollow(!mList.get(i).getTopicBean().getCreator().isFollow());
                            // i + 1 skips the banner header at adapter position 0.
                            mAdapter.notifyItemChanged(i + 1);
                        }
                    }
                }
                break;
            case "Event_Dynamic_Like":
                // A content of the wrong type throws here and is only printed, so the list is left
                // unchanged.
                try {
                    int id = (int) messageEvent.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getType().equals("topic")) {
                            BusinessNewTopicBean newTopicBean = mList.get(i).getTopicBean();
                            if (newTopicBean.getId() == id) {
                                newTopicBean.setCurrentLike(!newTopicBean.isCurrentLike());
                                // Reads the flag after the flip. Example: not liked with 5 likes
                                // becomes liked with 6; liked with 6 becomes not liked with 5.
                                newTopicBean.setLikeCount(newTopicBean.isCurrentLike() ? newTopicBean.getLikeCount() + 1 : newTopicBean.getLikeCount() - 1);
                                mAdapter.notifyItemChanged(i + 1, position);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Comment_Delete":
                try {
                    int id = (int) messageEvent.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getType().equals("topic")) {
                            BusinessNewTopicBean newTopicBean = mList.get(i).getTopicBean();
                            if (newTopicBean.getId() == id) {
                                // Lowers the reply count of the matching topic by one for a
                                // deleted comment.
                                newTopicBean.setReplyCount(newTopicBean.getReplyCount() - 1);
                                mAdapter.notifyItemChanged(i + 1, position);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Dynamic_Share_Success":
                try {
                    int id = (int) messageEvent.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getType().equals("topic")) {
                            BusinessNewTopicBean newTopicBean = mList.get(i).getTopicBean();
                            if (newTopicBean.getId() == id) {
                                // Adds one to the relay count of the matching topic.
                                newTopicBean.setRelayCount(newTopicBean.getRelayCount() + 1);
                                mAdapter.notifyItemChanged(i + 1, position);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Business_Commment_Reply":
                try {
                    int id = (int) messageEvent.getContent();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getType().equals("topic")) {
                            BusinessNewTopicBean newTopicBean = mList.get(i).getTopicBean();
                            if (newTopicBean.getId() == id) {
                                // Adds one to the reply count of the matching topic for a new
                                // reply.
                                newTopicBean.setReplyCount(newTopicBean.getReplyCount() + 1);
                                mAdapter.notifyItemChanged(i + 1, position);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Event_Delete_Dynamic":
                // This case has no try block, so content that is not an Integer throws to the
                // event bus.
                int id = (int) messageEvent.getContent();
                // Builds the same id and topic-type pair the menu delete uses, so delectItem can
                // find the item either way.
                MoreOperateBean operateBean = new MoreOperateBean();
                operateBean.setId(String.valueOf(id));
                operateBean.setContentType(BusinessResultType.TOPIC.getTypeCode());
                mAdapter.delectItem(operateBean);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.ivToTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivToTop:
                // Jumps to the header first, then starts a fling of 1 pixel per second on the
                // vertical axis.
                moveToPosition(mManager, mRecyclerView, 0);
                mRecyclerView.fling(0, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Picks one of three cases from the visible range. Example with first 3 and last 8: n = 0
     * scrolls to position 0; n = 5 takes child 5 - 3 = 2 and scrolls by its top so it sits at the
     * top; n = 12 scrolls to position 12.
     */
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        RingLog.i("moveToPosition firstItem = " + firstItem + "  lastItem = " + lastItem + "   n = " + n);
        if (n <= firstItem) {
            RingLog.i("moveToPosition firstItem = 1111111111111111111111");
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible item, which is why firstItem is
            // subtracted.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            RingLog.i("moveToPosition firstItem = 22222222222222222222222222  top = " + top);
            mRecyclerView.scrollBy(0, top);
        } else {
            RingLog.i("moveToPosition firstItem = 33333333333333333333333333333");
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * 打开分享弹窗
     *
     * @param bean
     * @param type
     */
    private void showBottomPopUpShareDialog(Object bean, int type) {
        // Each share type code chosen in onShare is passed to the dialog together with its bean.
        BottomPopUpShareDialog popUpShareDialog = new BottomPopUpShareDialog(bean, type);
        popUpShareDialog.show(getChildFragmentManager(), "");
        // All share callbacks are empty here; this fragment reacts to none of them.
        popUpShareDialog.setOnShareListener(new BottomPopUpShareDialog.OnShareListener() {
            @Override
            public void onShareWechatCircleClick(View view) {
            }

            @Override
            public void onShareWechatFriendClick(View view) {
            }

            @Override
            public void onShareQQFriendClick(View view) {
            }

            @Override
            public void onShareQQZoneClick(View view) {
            }

            @Override
            public void onShareSinaClick(View view) {
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopicPublishEvent event) {
        RingLog.i("TopicPublishEvent 收到消息");
        // Starts the refresh listener, which reloads from page 1 and replaces the list.
        mSmartRefreshLayout.autoRefresh();
    }


    boolean longClicked = false;
    /**
     * Set by the first long-press start and checked by the Lottie listener that hides the overlay.
     */
    private boolean isLongAnim = false;
    private Handler handler;

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event, so views are
     * changed on that thread.
     */
    @Subscribe
    public void likeLongAnimate(final HomeLikeLongAnimateEvent event) {
        isLongAnim = true;
        if (event.getType() == 0) {
            // The preference key "1-" plus the event id holds the value built up so far for that
            // event, from 0 to 100.
            String key = "1-" + event.getEventId();
            int value = PrefUtils.getInt(mActivity, key, 0);
            RingLog.d("animationView", "key" + key + ",value" + value);
            // At 100 nothing is animated and only the "full" toast is shown.
            if (value < 100) {
                // The overlays are placed at fixed offsets from the location the event carries.
                animationView.setX(event.getLocation()[0] - 141);
                animationView.setY(event.getLocation()[1] - 396);
                animationView.setImageAssetsFolder("images/");
                animationView.setAnimation("like_long.json");
                animationView.loop(true);//是否循环
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                AnimationDrawable animationDrawable = new AnimationDrawable();
                // Adds one 40 ms frame for each step left from the stored value up to 99. Example:
                // value 30 gives 70 frames, or 2800 ms.
                for (int i = value; i < 100; i++) {
                    Drawable drawable = getResources().getDrawable(AnimUtils.getLongLikeDrawable().get(i));
                    animationDrawable.addFrame(drawable, 40);
                }
                animationNumber.setBackground(animationDrawable);
                animationNumber.setVisibility(View.VISIBLE);
                animationNumber.setX(event.getLocation()[0] - 110);
                animationNumber.setY(event.getLocation()[1] - 186);
                AnimationDrawable animationDrawable1 = (AnimationDrawable) animationNumber.getBackground();
                // One-shot makes it stop on its last frame instead of looping.
                animationDrawable1.setOneShot(true);
                animationDrawable1.start();
                // Adds up the frame durations; for value 30 this gives 2800.
                int duration = 0;
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    duration += animationDrawable.getDuration(i);
                }
                RingLog.d("animationView", "duration" + ':' + duration);
                // When the whole run ends, this posts the stop event (type 1) itself, so the stop
                // branch also runs if the press is never released.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        longClicked = false;
                        handler.removeCallbacksAndMessages(null);
                        RingLog.d("animationView", "postDelayed");
                        DevRing.busManager().postEvent(new HomeLikeLongAnimateEvent(event.getLocation(), 1, event.getEventId()));
                    }
                }, duration);
            } else {
                RingToast.show("助力值已满");
            }

        } else {
            // Cancels the pending timeout so the stop phase cannot run twice for one press.
            handler.removeCallbacksAndMessages(null);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) animationNumber.getBackground();
            // No background means no run was started, so only the overlay is hidden.
            if (animationDrawable == null) {
                animationNumber.setVisibility(View.GONE);
                return;
            }
            // Finds the shown frame by identity; its index + 1 is the number of frames played.
            // Example: index 9 gives addNum 10. If none matches, addNum stays 0.
            Drawable current = animationDrawable.getCurrent();
            int addNum = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                Drawable frame = animationDrawable.getFrame(i);
                if (frame == current) {
                    addNum = i + 1;
                    break;
                }
            }
            // This call is not null-checked, unlike the other presenter calls.
            mPresenter.helpValue(event.getEventId(), addNum);
            String key = "1-" + event.getEventId();
            // Adds the played frames to the stored value and caps it at 100. Example: 30 + 10 =
            // 40; 95 + 10 becomes 100 and shows the "full" toast.
            int value = PrefUtils.getInt(mActivity, key, 0) + addNum;
            if (value >= 100) {
                value = 100;
            }
            PrefUtils.setInt(mActivity, key, value);
            RingLog.d("animationView", "key" + key + ",new value" + value);
            if (value >= 100) {
                RingToast.show("助力值已满");
            }
            animationDrawable.stop();
            animationNumber.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void likeRefreshEvent(LikeRefreshEvent event) {
        // Does the same as toggleLikeSuccess, but for like results delivered through the event
        // bus.
        mAdapter.onLikeCallBack(event.getBean());
        mIsCanLike = true;
    }

}
