/*
 * Builds a fixed table that maps each subscriber class to its EventBus handler descriptors, so a
 * bus that consults this SubscriberInfoIndex can read the handlers from the table instead of
 * scanning each class for annotated methods. The static initializer fills one shared map through
 * putIndex, which keys each entry by the entry's own subscriber class. After that,
 * getSubscriberInfo only reads the map. Every descriptor names a method onEventMainThread and
 * tells the overloads apart by event parameter type, with a delivery thread mode and, in five
 * entries, sticky delivery. A class found here is not also scanned for handlers, so adding,
 * removing or retyping a handler in a listed class needs a matching edit to its entry.
 */
package com.pelralix.stock;

import com.pelralix.core.bean.CommonEvent;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.MessageEvent;
import com.pelralix.stock.main.event.NetworkEvent;
import com.pelralix.stock.main.event.OptionEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.event.RouterEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.event.TicketEvent;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.event.TradeDrawerEvent;
import com.pelralix.stock.main.event.UserEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements the one lookup method of SubscriberInfoIndex. Every answer comes from the static map,
 * so all instances of this class give the same results and carry no state of their own.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by Class objects, which compare by identity, so a subclass, a superclass or an outer
     * class is a different key from the class listed. Only putIndex writes here, and only while
     * the class is being initialized; afterwards the map is only read, so its contents stay fixed
     * while the class is loaded.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // This must run before the first putIndex call, because putIndex writes into this field.
        // If the assignment were moved below any putIndex, class initialization would hit a
        // NullPointerException, which Java reports as ExceptionInInitializerError on first use of
        // the class.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry has the same shape: the subscriber class, the boolean that the library
        // exposes as shouldCheckSuperclass (true in every entry), and an array of handler
        // descriptors. Each descriptor gives a method name and its single event parameter type.
        // The library resolves the real method by exactly that name and type, so this view must
        // declare onEventMainThread(CommonEvent), or registering an instance fails. CommonEvent is
        // imported from a different package than the other event types.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.im.IMChatNoticeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", CommonEvent.class, ThreadMode.MAIN),
        }));

        // ThreadMode.MAIN means a PushEvent posted from a background thread is queued onto the
        // Android main thread. One posted from the main thread runs this handler at once, inside
        // the post call. Most entries in this table ask for the same mode.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalPersonSingleStockSubTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.explore.ExploreMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.common.view.LateQuoTipViewBottom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // InfoEvent has four handlers in this table: this fragment,
        // InternalSearchInlineAllInfoFragment, InternalSearchTabFragment and
        // InternalSearchMainFragment. All four take it on the main thread, so one post reaches
        // every registered instance of each.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.fragment.BaseSearchListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", InfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOptionNonIntradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument descriptor leaves the thread mode at the library default, POSTING.
        // Despite the method name, this handler runs synchronously on whichever thread posts the
        // LoginEvent. A post from a background thread therefore runs the handler body off the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.LoginSafeCheckActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSearchInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // Two overloads with different delivery threads. PushEvent is moved to the main thread,
        // but LoginEvent has no mode given and runs on the posting thread. Each descriptor is
        // resolved and dispatched on its own, so changing one mode leaves the other alone.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalBaseStockDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BrokerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // Four overloads on one class. The bus chooses a descriptor by the class of the posted
        // event, so adding a fifth event type to this activity means adding a fifth descriptor
        // with the same method name and the new parameter type.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.InternalIndividualStockActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", QuotationEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOptionPersonSingleStockSubTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // RouterEvent is handled only here, in InternalSearchActivity and in SearchActivity. A
        // single post of it reaches every registered instance of all three classes, each on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.MarketFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RouterEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.CryptoBlockListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BuyAndSellJHFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // Another LoginEvent handler in the two-argument form, so it runs on the posting thread.
        // It matches LoginSafeCheckActivity, WealthLoginActivity, SetLoginPswActivity and the
        // other entries below that omit the mode.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.InternalLoginRegisterCloudActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.fragment.AssetSubFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalFlutterQuotationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.login.WealthLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.InternalSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RouterEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.login.SetLoginPswActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.CheckAccountListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.QuotationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.WarrantDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalEtfPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalStockPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // Subscribers need not be views. This ViewModel is keyed the same way and gets LoginEvent
        // only while an instance of it is registered with the bus.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.presenter.UserViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSearchInlineAllInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", InfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSelfFragmentEXD.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOtcPersonSingleStockSubTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.NoticeMsgFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // Distinct from com.pelralix.stock.login.RegisterActivity further down. The two keys do not
        // collide, and this one takes LoginEvent on the main thread while the other takes it on
        // the posting thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.RegisterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // The five-argument descriptor adds priority 0 and sticky true. Priority 0 is the value
        // the shorter forms default to, so ordering against other PushEvent handlers does not
        // change. Sticky means that when an instance registers, the bus immediately hands it the
        // last PushEvent posted with postSticky, if one is held, before any new post arrives.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.WebViewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.push.PushHelp.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // Three event types on one trade fragment. NewInternalTradeFragment lists the same three
        // in the same order. Each descriptor matches a distinct event class, so array order does
        // not change which overload handles a given post.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.fragment.WealthTradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", TradeDrawerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSearchNewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.fragment.MineCloudFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BtcFutureDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.MarketTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.USOptionChainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSimpleStockPanalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.helper.FlutterBoostHelp.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.ChipOverviewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.InternalAddAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSelfFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalStockChartFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // FollowEvent appears only in this entry, so SelfFragment is the only class in this table
        // with a handler for it. Its other two handlers match those of several
        // InternalSelfFragment entries, each under its own key.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.SelfFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", FollowEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BuyAndSellFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.StockPriceRemindActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.InternalLoginSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", QuotationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // A sticky PushEvent subscription, like WebViewFragment's. A newly registered instance
        // gets the most recent sticky PushEvent straight away instead of waiting for the next
        // post.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.rn.fragment.MoneyRnTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalQuotationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOTCPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalIndexPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.StockBigChartFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.RelativeVarietyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", TotalEvent.class, ThreadMode.MAIN),
        }));

        // Both descriptors use the two-argument form, so LoginEvent and PushEvent both run on the
        // posting thread for this fragment. Most other PushEvent subscribers in this table ask for
        // the main thread instead.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalBaseOptionDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class),
        }));

        // TotalEvent goes to four classes: RelativeVarietyFragment, this fragment,
        // TicketListActivity and AssetFragment. All four take it on the main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.fragment.TradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", TradeDrawerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", TotalEvent.class, ThreadMode.MAIN),
        }));

        // One of five sticky PushEvent descriptors. The others are on WebViewFragment,
        // MoneyRnTabFragment, MainActivity and WBFlutterFragment, and all five use priority 0 with
        // the main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.rn.fragment.AssetRnTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.SelfSubTabCloudFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // This fragment's only handler is for NetworkEvent. The other NetworkEvent entries are on
        // InternalIndividualStockActivity, InternalSelfFragment3, InternalIndividualOTCActivity,
        // AdvancedWebActivity, InternalOptionActivity and MainActivity, all on the main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.SelfCloudTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.MarketTabRootFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSimpleOTCPanalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // This activity's only handler is for StockInfoEvent. A posted PushEvent or LoginEvent
        // does not reach it through this entry, though any entry for one of its superclasses would
        // add that superclass's handlers when the library walks the hierarchy.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualWarrantActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.IndexDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.MyMessageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.NonBuyAndSellFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.fragment.InternalSearchTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", InfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BtcFutureFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.fragment.NewInternalTradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", TradeDrawerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.ChipDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSelfFragment3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.fragment.AssetSubBaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // A manager class subscribes the same way a screen does. It gets LoginEvent only between
        // its own register and unregister calls on the bus, which are made outside this index.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.common.manager.ReportManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualBtcFutureActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.widget.IndividualHeaderBar2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualIndexActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.fragment.AssetTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalPersonSingleStockSubTabCloudFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalQuotationFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.InternalIndividualOTCActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.InternalWarrantMoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.activity.AdvancedWebActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
        }));

        // Mixed modes again: LoginEvent on the posting thread, PushEvent on the main thread.
        // InternalBaseStockDetailFragment has the same split, while
        // InternalBaseOptionDetailFragment leaves both on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalBaseOTCDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalMarkTypesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.FinanceValueFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", QuotationEvent.class, ThreadMode.MAIN),
        }));

        // Distinct from com.pelralix.stock.user.activity.RegisterActivity above. It has its own key
        // and takes LoginEvent on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.login.RegisterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSelfFragmentEXF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.square.SquareSelfSelectListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.square.SquareListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.presenter.USOptionViewModule.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOtcNonIntradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // TicketEvent appears only in this entry, so this activity is the only class in the table
        // with a handler for it. TotalEvent it shares with three other classes.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.activity.TicketListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", TotalEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", TicketEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.AddAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.MarketTabBaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BaseStockChartFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSimpleOptionPanalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.widget.LateQuoTipViewTop.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.InternalOptionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
        }));

        // TradeDrawerEvent goes to four classes: WealthTradeFragment, TradeFragment,
        // NewInternalTradeFragment and this one. A single post reaches every registered instance
        // of each, on the main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.fragment.TradeDrawerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", TradeDrawerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSearchAllInfoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.BuyAndSellTradeByTradeUSFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // A sticky PushEvent handler alongside two ordinary ones. The sticky flag belongs to the
        // PushEvent descriptor alone, so registration replays only a held sticky PushEvent, not
        // earlier NetworkEvent or LoginEvent posts.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.activity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventMainThread", NetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalNonIntradeFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.SearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RouterEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.StockPositionOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
        }));

        // Sticky, priority 0, main thread, the same settings as the other four sticky PushEvent
        // descriptors.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.WBFlutterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalOptionPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.EtfDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.widget.CommonNoticeView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // The key is the nested class named Companion, not IMHelp itself. This entry applies when
        // the object registered with the bus is an instance of that nested class; registering an
        // IMHelp instance does not match this key.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.im.helper.IMHelp.Companion.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualIndustryActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualStockActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.UserHomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.activity.SplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.StockDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.BonusCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.InternalLoginRegisterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        // Three overloads, one per event type. InfoEvent, LoginEvent and PushEvent posts each
        // reach a different method body even though all share one name.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalSearchMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", InfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.SelfStockFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.InternalCheckAccountListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));

        // Four overloads, each taking one of LoginEvent, PushEvent, RefreshEvent or TotalEvent,
        // all on the main thread. A new event type for this fragment needs its own descriptor
        // here.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.trade.fragment.AssetFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", TotalEvent.class, ThreadMode.MAIN),
        }));

        // OptionEvent appears only in this entry. QuotationEvent is also handled by
        // InternalIndividualStockActivity, IndividualActivity and FinanceValueFragment.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.TradeByTradeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", OptionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", QuotationEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.NonIntradayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // MessageEvent is handled here and in MyMessageActivity, and UserEvent here and in
        // UserHomeActivity, all on the main thread.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.activity.MineActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", UserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualEtfActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalWarrantPanelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.InternalStockOptionDetailListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.user.activity.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class),
        }));

        // StockChartFragment takes StockInfoEvent and RefreshEvent as well as PushEvent and
        // LoginEvent. InternalStockChartFragment2 and BaseStockChartFragment2 have their own
        // shorter entries. Keys are exact classes, so no entry's descriptors carry over to another
        // class except through the superclass walk.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.fragment.StockChartFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", StockInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", RefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.main.activity.MainViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", PushEvent.class, ThreadMode.MAIN),
        }));

        // This is the last entry. Once the static block ends, no more writes happen, since
        // putIndex is private and called nowhere else.
        putIndex(new SimpleSubscriberInfo(com.pelralix.stock.quotation.activity.IndividualConceptActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoginEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Keys each entry by the class the info itself reports, so an entry's key and its subscriber
     * class always agree.
     */
    private static void putIndex(SubscriberInfo info) {
        // HashMap.put replaces any existing value. A second info for a class already present would
        // discard the first one's descriptors rather than merge the two arrays.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * The library calls this with one class at a time as it walks a subscriber's class hierarchy,
     * so a subclass and its superclass can each add their own entries.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // An exact-class lookup in the map built above. A class with no entry, including an
        // unlisted subclass of a listed class, yields null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return the map's result unchanged, so the method acts as a plain get. Null
        // tells the library this index has nothing for that class, and the library then finds that
        // class's handlers without the index.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
