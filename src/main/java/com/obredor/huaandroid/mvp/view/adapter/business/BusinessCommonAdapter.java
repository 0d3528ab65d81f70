/*
 * Maps each position to a view type, creates the matching holder, and hands the holder and the
 * item's bean to the binder for that type. A binder exists only after its bind method is called;
 * until then, cards of that type are created but left unfilled. The callback methods at the bottom
 * change beans in the caller's list in place, then notify either with the state payload or with a
 * removal, in both cases shifting list index i to adapter position i + 1.
 */
package com.obredor.huaandroid.mvp.view.adapter.business;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.annotation.BusinessDataType;
import com.obredor.huaandroid.app.constant.annotation.BusinessResultType;
import com.obredor.huaandroid.listener.OnMoreOperateClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewDynamicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewResult;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessNewTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MoreOperateBean;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BinderBidding;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BinderDynamic;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BinderHeader;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BinderInquiry;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BinderTopic;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BusinessBiddingViewHolder;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BusinessDynamicViewHolder;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BusinessHeaderViewHolder;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BusinessInquiryViewHolder;
import com.obredor.huaandroid.mvp.view.adapter.business.binder.BusinessTopicViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * The business feed: the banner header at position 0, then one card per item of the list (item i
 * at position i + 1), each drawn by the binder of its type. The lists are the caller's own, so
 * the caller changes them in place and notifies.
 * <p>
 * The commit holds no card for supply items (goods_source): they take no space.
 */
public class BusinessCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Payload of a rebind that only refreshes a card's counts, like and follow state. */
    private static final String PAYLOAD_STATE = "state";

    private final Activity mContext;
    /**
     * Must not be null: getItemCount, getItemViewType and the callbacks all read it without a
     * check.
     */
    private final List<BusinessNewResult> mList;
    /**
     * Never read by the adapter itself; it is handed whole to the header binder on each bind of
     * position 0.
     */
    private final List<BusinessBannerBean> mBannerList;

    /**
     * Each binder stays null until its bind method runs, and onBindViewHolder skips any card whose
     * binder is null.
     */
    private BinderHeader mBinderHeader;
    private BinderTopic mBinderTopic;
    private BinderInquiry mBinderInquiry;
    private BinderBidding mBinderBidding;
    private BinderDynamic mBinderDynamic;

    public BusinessCommonAdapter(Activity context, List<BusinessNewResult> list, List<BusinessBannerBean> bannerList) {
        mContext = context;
        mList = list;
        mBannerList = bannerList;
    }

    /**
     * Call this before the first layout, or the header stays blank.
     */
    public void bindHeader() {
        mBinderHeader = new BinderHeader(mContext);
    }

    /**
     * Calling a bind method again builds a new binder, so the listener given to the earlier one no
     * longer receives events.
     */
    public void bindTopic(OnMoreOperateClickListener listener) {
        mBinderTopic = new BinderTopic(mContext);
        mBinderTopic.setMoreOperateClickListener(listener);
    }

    public void binderInquiry(OnMoreOperateClickListener listener) {
        mBinderInquiry = new BinderInquiry(mContext);
        mBinderInquiry.setMoreOperateClickListener(listener);
    }

    /**
     * No supply card is drawn, so there is nothing to bind the listener to.
     */
    public void bindSupply(OnMoreOperateClickListener listener) {
    }

    public void bindBidding(OnMoreOperateClickListener listener) {
        mBinderBidding = new BinderBidding(mContext);
        mBinderBidding.setMoreOperateClickListener(listener);
    }

    public void bindDynamic(OnMoreOperateClickListener listener) {
        mBinderDynamic = new BinderDynamic(mContext);
        mBinderDynamic.setMoreOperateClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // The + 1 is the header row, so an empty list still yields one row, the banner.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return BusinessDataType.HEADER;
        }
        // Position i reads item i - 1; for example, position 3 reads mList.get(2).
        String type = mList.get(position - 1).getType();
        // The enum is scanned in order and the first matching key wins. HEADER is skipped, so an
        // item never gets the header's layout. The type codes returned here are what
        // onCreateViewHolder and onBindViewHolder switch on, so they must equal BusinessDataType's
        // constants.
        for (BusinessResultType resultType : BusinessResultType.values()) {
            if (resultType != BusinessResultType.HEADER && resultType.getTypeKey().equals(type)) {
                return resultType.getTypeCode();
            }
        }
        // Any type with no matching key, including a null type (equals(null) is false), becomes
        // SUPPLY.
        return BusinessDataType.SUPPLY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case BusinessDataType.HEADER:
                return new BusinessHeaderViewHolder(inflater.inflate(R.layout.item_business_new_header, parent, false));
            case BusinessDataType.BIDDING:
                return new BusinessBiddingViewHolder(inflater.inflate(R.layout.item_business_new_bidding, parent, false));
            case BusinessDataType.INQUIRY:
                return new BusinessInquiryViewHolder(inflater.inflate(R.layout.item_business_new_inquiry, parent, false));
            case BusinessDataType.TOPIC:
                return new BusinessTopicViewHolder(inflater.inflate(R.layout.item_business_new_topic, parent, false));
            case BusinessDataType.DYNAMIC:
                return new BusinessDynamicViewHolder(inflater.inflate(R.layout.item_business_new_dynamic, parent, false));
            default:
                // Any type without a case, supply included, gets a zero-height view, so the item
                // keeps its position without taking space.
                View empty = new View(mContext);
                empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(empty) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes the full bind through the payload version with an empty list, which is
        // RecyclerView's sign for a full rebind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (position == 0) {
            if (mBinderHeader != null) {
                // The header binder gets an empty string as its second argument, plus the banner
                // list as the caller holds it now.
                mBinderHeader.bind((BusinessHeaderViewHolder) holder, "", mBannerList, payloads);
            }
            return;
        }
        BusinessNewResult item = mList.get(position - 1);
        // The type is computed again here; each cast below holds only because onCreateViewHolder
        // built the holder for this same type.
        switch (getItemViewType(position)) {
            case BusinessDataType.BIDDING:
                if (mBinderBidding != null) {
                    // Each case passes the bean of its own type, taken from the item as is.
                    mBinderBidding.bindData((BusinessBiddingViewHolder) holder, item.getBiddingBean(), payloads);
                }
                break;
            case BusinessDataType.INQUIRY:
                if (mBinderInquiry != null) {
                    mBinderInquiry.bindData((BusinessInquiryViewHolder) holder, item.getInquiryBean(), payloads);
                }
                break;
            case BusinessDataType.TOPIC:
                if (mBinderTopic != null) {
                    mBinderTopic.bindData((BusinessTopicViewHolder) holder, item.getTopicBean(), payloads);
                }
                break;
            case BusinessDataType.DYNAMIC:
                if (mBinderDynamic != null) {
                    mBinderDynamic.bind((BusinessDynamicViewHolder) holder, item.getDynamicBean(), payloads);
                }
                break;
            // Supply and unknown types bind nothing; their view is empty.
            default:
                break;
        }
    }

    /**
     * A like answered: the post's like state (and, for a topic post, its count) becomes the one
     * the bean asked for.
     */
    public void onLikeCallBack(MoreOperateBean bean) {
        // Scans the whole list without stopping at the first match, so a post that appears twice
        // is updated in both cards.
        for (int i = 0; i < mList.size(); i++) {
            BusinessNewResult item = mList.get(i);
            BusinessNewTopicBean topic = item.getTopicBean();
            BusinessNewDynamicBean dynamic = item.getDynamicBean();
            // Ids are compared as text: the numeric post id goes through String.valueOf, so a
            // topic id of 42 matches only a bean id equal to "42".
            if (isTopic(item) && topic != null && String.valueOf(topic.getId()).equals(bean.getId())) {
                topic.setCurrentLike(bean.isLike());
                topic.setLikeCount(bean.getLikeCount());
                // The payload lets the binder refresh only the state views instead of rebinding
                // the whole card; i + 1 skips the header.
                notifyItemChanged(i + 1, PAYLOAD_STATE);
            } else if (isDynamic(item) && dynamic != null && String.valueOf(dynamic.getId()).equals(bean.getId())) {
                dynamic.setCurrentLike(bean.isLike());
                notifyItemChanged(i + 1, PAYLOAD_STATE);
            }
        }
    }

    /**
     * A follow answered: every post of that author shows the follow state the bean asked for.
     */
    public void onFollowCallBack(MoreOperateBean bean) {
        for (int i = 0; i < mList.size(); i++) {
            BusinessNewResult item = mList.get(i);
            // getCreator() is dereferenced without a check, so every topic and trend bean must
            // carry a creator.
            if (isTopic(item) && item.getTopicBean() != null
                    && String.valueOf(item.getTopicBean().getCreator().getId()).equals(bean.getCreatorId())) {
                item.getTopicBean().getCreator().setFollow(bean.isFollow());
                // An author can have many posts in the feed, so every matching card gets its own
                // notify.
                notifyItemChanged(i + 1, PAYLOAD_STATE);
            } else if (isDynamic(item) && item.getDynamicBean() != null
                    && String.valueOf(item.getDynamicBean().getCreator().getId()).equals(bean.getCreatorId())) {
                item.getDynamicBean().getCreator().setFollow(bean.isFollow());
                notifyItemChanged(i + 1, PAYLOAD_STATE);
            }
        }
    }

    /**
     * "Not interested" in the author: the posts of that author leave the feed.
     */
    public void removeItem(MoreOperateBean bean) {
        // Walks backwards so removing index i never shifts the indexes still to be visited. Going
        // forwards over [A, B], both by the author, would remove A, move B to index 0, and then go
        // on to index 1, missing B.
        for (int i = mList.size() - 1; i >= 0; i--) {
            BusinessNewResult item = mList.get(i);
            int creatorId;
            if (isTopic(item) && item.getTopicBean() != null) {
                creatorId = item.getTopicBean().getCreator().getId();
            } else if (isDynamic(item) && item.getDynamicBean() != null) {
                creatorId = item.getDynamicBean().getCreator().getId();
            } else {
                // Inquiry, bidding and other cards carry no author here, so this method never
                // removes them.
                continue;
            }
            if (String.valueOf(creatorId).equals(bean.getCreatorId())) {
                mList.remove(i);
                // Notified at once; the items still to check sit below i, so their positions stay
                // valid.
                notifyItemRemoved(i + 1);
            }
        }
    }

    /**
     * A deleted post leaves the feed: the card of the bean's content type and id (a topic post
     * type matches topic and trend cards, whose ids are both post ids).
     */
    public void delectItem(MoreOperateBean bean) {
        for (int i = mList.size() - 1; i >= 0; i--) {
            BusinessNewResult item = mList.get(i);
            String id = null;
            // The bean's content type decides which cards may match; any other content type leaves
            // id null, so nothing is removed.
            if (bean.getContentType() == BusinessResultType.TOPIC.getTypeCode()) {
                if (isTopic(item) && item.getTopicBean() != null) {
                    id = String.valueOf(item.getTopicBean().getId());
                } else if (isDynamic(item) && item.getDynamicBean() != null) {
                    id = String.valueOf(item.getDynamicBean().getId());
                }
            } else if (bean.getContentType() == BusinessResultType.INQUIRY.getTypeCode()
                    && BusinessResultType.INQUIRY.getTypeKey().equals(item.getType()) && item.getInquiryBean() != null) {
                id = String.valueOf(item.getInquiryBean().getId());
            } else if (bean.getContentType() == BusinessResultType.BIDDING.getTypeCode()
                    && BusinessResultType.BIDDING.getTypeKey().equals(item.getType()) && item.getBiddingBean() != null) {
                // The bidding id is used as it is, with no String.valueOf.
                id = item.getBiddingBean().getId();
            }
            // A null id means the card does not fit the content type; with id as the receiver, a
            // null bean id simply fails to match.
            if (id != null && id.equals(bean.getId())) {
                mList.remove(i);
                notifyItemRemoved(i + 1);
            }
        }
    }

    private static boolean isTopic(BusinessNewResult item) {
        // The enum key is the receiver, so a null item type gives false instead of throwing.
        return BusinessResultType.TOPIC.getTypeKey().equals(item.getType());
    }

    private static boolean isDynamic(BusinessNewResult item) {
        return BusinessResultType.DYNAMIC.getTypeKey().equals(item.getType());
    }
}
