/*
 * Gives the greenrobot EventBus a ready-made table of subscriber handlers, so it can find them
 * without scanning each class by reflection. The static block runs once, when the class is first
 * loaded. It fills one map from subscriber class to that class's handlers, each handler described
 * by method name, event type and, in some entries, thread mode, priority and sticky flag. After
 * that, EventBus calls getSubscriberInfo for each class it examines while registering a
 * subscriber. For a class with no entry it gets null back, which sends EventBus to its
 * reflection-based search for that class. The map is only written during class initialisation, so
 * later reads from any thread see the finished table.
 */
package com.dev.base;

import com.obredor.huaandroid.app.event.UserInfoCardChangeEvent;
import com.obredor.huaandroid.mvp.event.TopicPublishEvent;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddOrderGoodsListBean;
import com.obredor.huaandroid.mvp.model.entity.event.CommentDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.DynamicDetailLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.HomeLikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.LikeLongAnimateEvent;
import com.obredor.huaandroid.mvp.model.entity.event.LikeRefreshEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MemberRemarkChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicDetailNotifyEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicDetailRefreshEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicImageChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNameChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicNoHotEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TrendDetailNotifyEvent;
import com.obredor.huaandroid.mvp.view.activity.AllFriendRequestLsitActivity;
import com.obredor.huaandroid.mvp.view.activity.ApplyJoinCicleListActivity;
import com.obredor.huaandroid.mvp.view.activity.CategoryManageActivity;
import com.obredor.huaandroid.mvp.view.activity.ChoiceCategoryListActivity;
import com.obredor.huaandroid.mvp.view.activity.ChoiceDepotListActivity;
import com.obredor.huaandroid.mvp.view.activity.CommentDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.CustomerManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.DepotManageActivity;
import com.obredor.huaandroid.mvp.view.activity.FansSelectActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsAddNewOneActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderCreateNoSureActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderPayMoneyActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderPayMoneyNewActivity;
import com.obredor.huaandroid.mvp.view.activity.PaymentRatioActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalCenterActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopActivity;
import com.obredor.huaandroid.mvp.view.activity.SavingsPurchaseActivity;
import com.obredor.huaandroid.mvp.view.activity.SearchValueForShopActivity;
import com.obredor.huaandroid.mvp.view.activity.ShopInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.SupplierManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicManagerSetupActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicMemberManageActivity;
import com.obredor.huaandroid.mvp.view.activity.UpdateUserInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.addressbook.MainAddressBookActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.activity.business.AllTopicListActivity;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.company_structure.AddDepartmentActivity;
import com.obredor.huaandroid.mvp.view.activity.company_structure.AddPersonnelActivity;
import com.obredor.huaandroid.mvp.view.activity.company_structure.CompanyStructureActivity;
import com.obredor.huaandroid.mvp.view.activity.create_documents.AddOrderProductionActivity;
import com.obredor.huaandroid.mvp.view.activity.create_documents.ChoiseGoodsToOrderActivity;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletDaiLiActivity;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyRechargeActivity;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletXianJinActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.AddressManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;
import com.obredor.huaandroid.mvp.view.adapter.addressbook.ItemClickEvent;
import com.obredor.huaandroid.mvp.view.fragment.AllNewFriendFragment;
import com.obredor.huaandroid.mvp.view.fragment.BusinessCircleFragment;
import com.obredor.huaandroid.mvp.view.fragment.BusinessmanFragment;
import com.obredor.huaandroid.mvp.view.fragment.CircleSearchMoreFragment;
import com.obredor.huaandroid.mvp.view.fragment.DynamicDetailsFragment;
import com.obredor.huaandroid.mvp.view.fragment.HotCommentFragment;
import com.obredor.huaandroid.mvp.view.fragment.InvoiceTemplateFragment;
import com.obredor.huaandroid.mvp.view.fragment.MyCenterFragment;
import com.obredor.huaandroid.mvp.view.fragment.MyTopicListFragment;
import com.obredor.huaandroid.mvp.view.fragment.PayRatioFragment;
import com.obredor.huaandroid.mvp.view.fragment.ReceivingAddressFragment;
import com.obredor.huaandroid.mvp.view.fragment.ShoppingCartFragment;
import com.obredor.huaandroid.mvp.view.fragment.ShoppingMallFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.AllTopicListFeagmentFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.TopicListFragment;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.obredor.huaandroid.wxapi.callback.WeiXinCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Maps each subscriber class to its subscriber methods for EventBus.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object; a subclass is not matched by its parent's entry, and
     * EventBus asks again for each superclass it walks up to.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because every put happens inside this static initialiser,
        // before any other code can read the map.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The two-argument entries default to ThreadMode.POSTING, priority 0 and not sticky, so
        // only handleEventFragment here is delivered on the Android main thread. The other two run
        // on whichever thread posts their event. Each name must match a public method taking
        // exactly the listed event type, or building the method list fails when the fragment
        // registers.
        putIndex(new SimpleSubscriberInfo(DynamicDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("topicDetailEvent", TopicDetailNotifyEvent.class),
            new SubscriberMethodInfo("dynamicDetailLikeLongAnimate", DynamicDetailLikeLongAnimateEvent.class),
        }));

        // One handler taking MessageEvent, delivered on the posting thread; many entries below
        // repeat this same shape for other screens.
        putIndex(new SimpleSubscriberInfo(CustomerManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(TicketQualificationManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // A WeiXin event reaches this activity through handleEvent; the same event type is also
        // indexed for the login, main, order-payment, goods, shop and callback classes further
        // down.
        putIndex(new SimpleSubscriberInfo(PersonalShopActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(FansSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(SavingsPurchaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(GoodsAddNewOneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // Same method name and event type as the DynamicDetailsFragment entry, but this class
        // lists only the main-thread MessageEvent handler.
        putIndex(new SimpleSubscriberInfo(BusinessCircleFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Entry for a base activity class. When a subclass registers and EventBus walks up the
        // class hierarchy, this entry supplies handleEventBase for it.
        putIndex(new SimpleSubscriberInfo(BaseSimpleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(PersonInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(CircleSearchMoreFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ReceivingAddressFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ChoiceDepotListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(InvoiceTemplateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // Unlike the BaseSimpleActivity entry, this base class's handleEventBase is indexed with
        // ThreadMode.MAIN, so it runs on the main thread even when the event is posted from a
        // background thread.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Seven handlers for one class, each bound to a different event type, so a single post
        // only reaches the handler whose listed type matches. The method named
        // TopicNameChangeEvent is spelled here exactly as the handler is named, capital letter
        // included, because the lookup is by that string.
        putIndex(new SimpleSubscriberInfo(TopicDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("trendDetailChangeEvent", TrendDetailNotifyEvent.class),
            new SubscriberMethodInfo("topicImageChangeEvent", TopicImageChangeEvent.class),
            new SubscriberMethodInfo("noHotEvent", TopicNoHotEvent.class),
            new SubscriberMethodInfo("refreshTopicDetail", TopicDetailRefreshEvent.class),
            new SubscriberMethodInfo("likeLongAnimate", LikeLongAnimateEvent.class),
            new SubscriberMethodInfo("TopicNameChangeEvent", TopicNameChangeEvent.class),
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Only MemberRemarkChangeEvent is indexed for this activity; it has no MessageEvent
        // handler of its own in this table.
        putIndex(new SimpleSubscriberInfo(TopicMemberManageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("remarkChangeEvent", MemberRemarkChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(MyWalletMoneyRechargeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AllNewFriendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(HotCommentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChoiceCategoryListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AllFriendRequestLsitActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(TopicManagerSetupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        // Handles UserInfoCardChangeEvent on the posting thread; if the poster is a background
        // thread, the handler must not touch views directly.
        putIndex(new SimpleSubscriberInfo(MyCenterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("personCardEvent", UserInfoCardChangeEvent.class),
        }));

        // The handler name is handleEventb, and the string must match that method exactly;
        // renaming the method without changing this string breaks registration.
        putIndex(new SimpleSubscriberInfo(ChoiseGoodsToOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventb", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(MyWalletXianJinActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AddDepartmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // Two handlers on one activity. The AccessTokenBean handler is forced onto the main
        // thread, while the WeiXin handler runs on the poster's thread.
        putIndex(new SimpleSubscriberInfo(LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSaveTokenAddHttpHeadEvent", AccessTokenBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(AllTopicListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DepotManageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // Uses the five-argument form: POSTING thread, priority 0, sticky true. When this activity
        // registers, it also receives the last ItemClickEvent that was posted as sticky, if one is
        // still held by the bus.
        putIndex(new SimpleSubscriberInfo(MainAddressBookActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ItemClickEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ShoppingCartFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AddPersonnelActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(OrderCreateNoSureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(SearchValueForShopActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        // All three handlers are main-thread. The class subscribes to MessageEvent, WeiXin and
        // TopicPublishEvent, so any of those posts can reach it.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("WeiXinEvent", WeiXin.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TopicPublishEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrderPayMoneyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(OrderPayMoneyNewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(ShoppingMallFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(PublishTopicActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Base fragment entry; fragment subclasses that inherit handleEventFragment rely on this
        // entry when EventBus walks up from their own class.
        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        // Four handlers. The first two are pinned to the main thread, and the like-related two run
        // on the posting thread. HomeLikeLongAnimateEvent and LikeRefreshEvent are distinct types,
        // so the two like handlers never receive each other's events.
        putIndex(new SimpleSubscriberInfo(BusinessNewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TopicPublishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("likeLongAnimate", HomeLikeLongAnimateEvent.class),
            new SubscriberMethodInfo("likeRefreshEvent", LikeRefreshEvent.class),
        }));

        // The TopicPublishEvent handler is sticky and on the main thread, so registering this
        // fragment after such an event was posted sticky still delivers it. The
        // BusinessNewFragment and MainActivity entries declare the same handler without the sticky
        // flag.
        putIndex(new SimpleSubscriberInfo(TopicListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TopicPublishEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(MyTopicListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ShopInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AllTopicListFeagmentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(PaymentRatioActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(AddressManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // A non-activity class that subscribes to WeiXin; it is listed like the screens because
        // the index only needs the class and its handler names.
        putIndex(new SimpleSubscriberInfo(WeiXinCallback.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        putIndex(new SimpleSubscriberInfo(GroupChatDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(MyStorageRackActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(ApplyJoinCicleListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(GoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", WeiXin.class),
        }));

        // Shares the handler name dynamicDetailLikeLongAnimate with DynamicDetailsFragment but
        // binds it to CommentDetailLikeLongAnimateEvent, so the two classes react to different
        // event types.
        putIndex(new SimpleSubscriberInfo(CommentDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("dynamicDetailLikeLongAnimate", CommentDetailLikeLongAnimateEvent.class),
        }));

        // The event type here is a bean class rather than a dedicated event class; EventBus
        // matches on the posted object's type, so posting an AddOrderGoodsListBean is what reaches
        // handleEventa.
        putIndex(new SimpleSubscriberInfo(AddOrderProductionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventa", AddOrderGoodsListBean.class),
        }));

        putIndex(new SimpleSubscriberInfo(SupplierManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(UpdateUserInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(PayRatioFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(MyWalletDaiLiActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // A fragment whose handler is named handleEventBase, not handleEventFragment as in most
        // other fragment entries; the string follows the method's actual name.
        putIndex(new SimpleSubscriberInfo(BusinessmanFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventBase", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(PersonalCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(TopicManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventFragment", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(CategoryManageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

        // Last entry. A class added as a subscriber later needs an entry of the same shape, or
        // EventBus finds its handlers by reflection instead.
        putIndex(new SimpleSubscriberInfo(CompanyStructureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", MessageEvent.class),
        }));

    }

    /**
     * The key is taken from the info object itself, so the key and its value always refer to the
     * same class. A second put for a class already present would replace the earlier entry rather
     * than merge the two method lists.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus while it finds the handlers of a subscriber being registered, once for
     * each class it reaches while walking up that subscriber's hierarchy.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup. For example, asking for a subclass of BaseActivity that has no entry
        // of its own returns null here, even though BaseActivity itself is present.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return what the map gave. A null result means the class is not indexed,
        // and EventBus searches that class by reflection instead.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
