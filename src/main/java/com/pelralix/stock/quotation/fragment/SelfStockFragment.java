/*
 * Shows the followed assets of one watch-list group and keeps their prices live. refreshCall loads
 * the group through LocalFollowManager, caching groups 3 and 5, and fills in prices from
 * AexGloableDatas. onDataRefresh then resubscribes quotes. updateVisiblePosition stores the
 * visible data range in mFirstItemPosition and mLastItemPosition. handleSubscribe reads that range
 * and moves socket subscriptions (code 2102) to match, tracking them in currentAssetIds. Pushed
 * quote events update matching rows one by one, and login and cache events reload the whole list.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.FixedStr;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.ext.CacheHelpExt;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.security.Base64;
import com.pelralix.stock.common.view.LateQuoTipViewBottom;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.adapter.SelfStockAdapter;
import com.pelralix.stock.quotation.bean.MarketQuetesBean;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.bean.SimpleUSOptBean;
import com.pelralix.stock.quotation.constant.AexGloableDatas;
import com.pelralix.stock.quotation.constant.FlutterRouter;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.quotation.view.SelfStockItemAnimator;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 自选股列表
 */
public class SelfStockFragment extends BaseListFragment<SelfStockBean> {

    /***  当前可显示的第一个条目位置  */
    protected int mFirstItemPosition =-1;
    /***  当前可显示的最后一个条目位置  */
    protected int mLastItemPosition =-1;
    /***  订阅的id列表  */
    protected List<String> currentAssetIds =new ArrayList<>();
    /***  自选分组  */
    protected int mGroupFlag=3;
    /**
     * Read from the "GROUP_ID" argument. It is sent in FollowEvent and compared with the
     * R.string.hold text on login changes.
     */
    protected String mGroupId;




    /**
     * Needs both positions to be zero or more, so the initial -1 skips work until
     * updateVisiblePosition has run on a non-empty adapter. Example: subscribed [A,B,C], now
     * visible [B,C,D]: A is unsubscribed, then [B,C,D] is subscribed and becomes currentAssetIds.
     */
    private void handleSubscribe() {
        if (mFirstItemPosition >= 0 && mLastItemPosition >= 0 && mAdapter!=null) {
            List<String> id_list = new ArrayList<>();
            for (int position = mFirstItemPosition; position <= mLastItemPosition; position++) {
                SelfStockBean checkBean = mAdapter.getItem(position);
                if (checkBean != null) {
                    String assetId = checkBean.getIDByAssetType();
                    // Rows without an id are left out, so they never get a subscription.
                    if (!TextUtils.isEmpty(assetId)) {
                        id_list.add(assetId);
                    }
                }
            }
            // Works on a copy so currentAssetIds keeps the old set until it is replaced below.
            List<String> tempList = new ArrayList<>(currentAssetIds);
            tempList.removeAll(id_list);//防止有多余的
            SubscribeManager.INSTANCE.unsubscribe(tempList,2102);
            // Passes a copy so the manager never holds the list stored in currentAssetIds.
            SubscribeManager.INSTANCE.subscribe(new ArrayList<>(id_list),2102);
            currentAssetIds = id_list;
        }
    }

    /**
     * Stores the group id and flag as arguments, which initArguments reads back into the fields.
     */
    public static SelfStockFragment newInstance(String groupId,int groupFlag) {
        SelfStockFragment fragment = new SelfStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_ID",groupId);
        bundle.putInt(BundleKey.KEY_GROUP_FLAG,groupFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Positions must be recomputed first, since handleSubscribe only reads the stored range.
     */
    private void reflushSubscribe() {
        updateVisiblePosition();
        handleSubscribe();
    }

    /**
     * Hook for subclasses: returning true makes the push handler ignore quote events 403 and 413.
     */
    protected boolean stopProcessPushQuo(){
        return false;
    };

    /**
     * Reinstalled at the end of every onDataRefresh.
     */
    protected RecyclerView.ItemAnimator getItemAnimator() {
          return new SelfStockItemAnimator();
    }

    /**
     * The message is set after show() on the already displayed dialog. Confirming opens the login
     * screen.
     */
    private void showLoginDialog() {
        SimpleAlertDialog alertDialog =  new SimpleAlertDialog(getActivity());
        alertDialog.show();
        alertDialog.setSimpleMessage(R.string.this_function_need_login);
        alertDialog.setPositiveClickListener((dialog, which) -> {
            LoginActivity.startActivity(getActivity());
        });
    }

    /**
     * Turns layout positions into data indexes by subtracting the header count, and clamps the
     * first index at 0. Example: one header, no footer, visible layout rows 0..8, so first is -1
     * clamped to 0 and last is 7. On an empty adapter the old values stay.
     */
    private void updateVisiblePosition() {
        if(mAdapter!=null&&mAdapter.getItemCount()>0){
            int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()-mAdapter.getHeaderLayoutCount();

            mFirstItemPosition = firstVisiblePosition;

            mFirstItemPosition =  mFirstItemPosition < 0 ? 0 : mFirstItemPosition;
            mLastItemPosition = mLayoutManager.findLastVisibleItemPosition()-mAdapter.getFooterLayoutCount()-mAdapter.getHeaderLayoutCount();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Animations stay off until the first onDataRefresh installs the custom animator.
        rvBase.setItemAnimator(null);

        rvBase.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Subscriptions are recalculated only when scrolling stops, not on every scroll
                // frame.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    reflushSubscribe();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        UserRetrofit.getInstance().selfStockList("");
    }

    @Override
    public BaseAdapter<SelfStockBean> getAdapter() {
        return new SelfStockAdapter();
    }

    @Override
    public void initArguments() {
         // Without arguments, mGroupFlag keeps its default of 3.
         if(getArguments()!=null){
             mGroupId = getArguments().getString("GROUP_ID");
             mGroupFlag = getArguments().getInt(BundleKey.KEY_GROUP_FLAG);
         }
    }

    /**
     * fromId is not used; every call reloads the whole group. Only flags 3 and 5 go through
     * CacheTransformer. Its key is "SELF_GROUP_LIST_" plus the user id plus the flag, so user "42"
     * with flag 5 gives "SELF_GROUP_LIST_425". Event 525 reads the same key. The last argument is
     * 43200 for flag 5 and -1 for flag 3.
     */
    @Override
    public Single<PageResult<SelfStockBean>> refreshCall(int fromId) {
            Single<List<SelfStockBean>> selfStockListSingle = LocalFollowManager.getInstance().fetchFollowStockList(mGroupFlag);
            if(mGroupFlag==3||mGroupFlag==5)selfStockListSingle=selfStockListSingle.compose(new CacheTransformer<>("SELF_GROUP_LIST_"+UserHelper.getUserId()+mGroupFlag, new TypeToken<List<SelfStockBean>>() {}, mGroupFlag==5?60*60*12:-1));
            return selfStockListSingle.map(datas->{
                // Stored in the shared manager before prices are filled in, so it holds the same
                // item objects that get updated.
                LocalFollowManager.getInstance().currentList = datas;

                PageResult<SelfStockBean> result = new PageResult<>();
                for(SelfStockBean item:datas){
                    MarketQuetesBean aex = AexGloableDatas.INSTANCE.getByCoin(item.getAssetId());
                    // Only assets with an Aex ticker are overwritten. A non-numeric ticker string
                    // throws in parseDouble and fails the Single.
                    if(aex!=null){
                        item.setPrice(Double.parseDouble(aex.getTicker().getLast()));
                        item.setChangePercent(Double.parseDouble(aex.getTicker().getRange()));
                    }
                }
                result.setData(datas);
                return  result;
            });
    }

    /**
     * Load more is turned off in configFragment, so lists arrive only through refreshCall.
     */
    @Override
    public Single<PageResult<SelfStockBean>> loadMoreCall(int fromId) {
        UserHelper.isLogin();
        return null;
    }

    @Override
    public void configFragment() {
        // The force flag set here is cleared by onDataRefresh. While set, onVisible does not
        // resubscribe.
        setForceUpdate(true);
        disableLoadMore();
        setOnItemClickListener(new OnItemClickListener<SelfStockBean>() {
            @Override
            public void onItemClick(int index,final SelfStockBean baseStockType) {

                    // Taps are routed only when the bean exists and ClickUtils allows the click
                    // through.
                    if(baseStockType!=null&&ClickUtils.isNotFirstClickLonger()){
                        // Type-4 rows open an option detail page keyed by the option bean's own
                        // asset id.
                        if(baseStockType.getAssetType()== 4){
                            MainRouter.INSTANCE.gotoOptUsDetail(baseStockType.getAssetId(), baseStockType.getName(), baseStockType.getSubType(), baseStockType.getOptionBean().getAssetId());
                            return;
                        }
                       // Status 4 with a sub type other than 160 asks to delete the row, and a
                       // successful delete reloads the list.
                       if(4==baseStockType.getStatus()&&baseStockType.getSubType()!= 160){
                           SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
                           dialog.showWithMessage(R.string.delist_delete_prompt);
                           dialog.setPositiveClickListener((dialogInterface, i) -> {
                               FollowHelper.deleteFromFollow(baseStockType.getAssetId(), new FollowHelper.OnDeleteFollowListener() {
                                   @Override
                                   public void onDeleteSuccess() {
                                       refreshData();
                                   }
                               });
                           });
                       }else {
                           // Assets known to AexGloableDatas open the trade page, others open the
                           // individual quote page.
                           if(AexGloableDatas.INSTANCE.getByCoin(baseStockType.getAssetId())!=null) {
                               HashMap params = new HashMap<>();
                               params.put("area", "usdt");
                               // Locale.ROOT makes the coin lowercase the same way on any device
                               // locale.
                               params.put("coin", baseStockType.getAssetId().toLowerCase(Locale.ROOT));
                               // The map goes to JSON and back, so the router gets a map built by
                               // JsonUtils.
                               MainRouter.INSTANCE.jumpPage(FlutterRouter.INSTANCE.getTradePage(), JsonUtils.json2Map(JsonUtils.object2Json(params)), true);
                           }else {
                               IndividualRouter.jumpToIndividual(getActivity(), baseStockType.getAssetId(), baseStockType.getName(), baseStockType.getSubType());
                           }
                       }
                    }

            }
        });

    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.self_stock_empty_view, parent, false);
        // The empty view's add button goes to this fragment's onClick.
        view.findViewById(R.id.ivAddFollow).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Either id opens the search page with empty parameters.
        if (v.getId() == R.id.ivAddFollow || v.getId() == R.id.llAdd) {
            MainRouter.INSTANCE.jumpPage(FixedStr.INSTANCE.getPAGEKEY_SEARCH(), new HashMap(), false);
        }
    }

    @Override
    public View getHeaderView(ViewGroup parent) {
        // This header is what getHeaderLayoutCount subtracts in all position math.
        return LayoutInflater.from(getActivity()).inflate(R.layout.self_stock_header_layout, parent,false);
    }

    /**
     * Clears the force flag and reports a count change as FollowEvent(4, group id, count).
     * Animations are off while rows are swapped and come back afterwards. For a logged-in user,
     * FollowHelper.userFavorate is replaced with the new list. Quotes are resubscribed shortly
     * after.
     */
    @Override
    public void onDataRefresh(List<SelfStockBean> datas) {
        isForceUpdate = false;
        int count = datas == null ? 0 : datas.size();
        // Compared with the adapter list before super.onDataRefresh runs, so an unchanged count
        // posts no event.
        if (count !=  mAdapter.getData().size()) {
            EventBus.getDefault().post(new FollowEvent(4, mGroupId, count));
        }
        rvBase.setItemAnimator(null);
        super.onDataRefresh(datas);

        if(UserHelper.isLogin()) {
            FollowHelper.userFavorate.clear();
            FollowHelper.userFavorate.addAll(datas);
        }
        // Delayed 50 ms so visible positions are read after the new rows are laid out.
        rvBase.postDelayed(new Runnable() {
            @Override
            public void run() {
                reflushSubscribe();
            }
        },50);
        rvBase.setItemAnimator(getItemAnimator());
    }

    /**
     * RecyclerView throws if notified while computing layout, so during layout or smooth scrolling
     * the notify is posted to run later. Exceptions are caught and printed, not rethrown.
     */
    protected void performNotifyDataChange() {
          if(rvBase==null)return;
          if(rvBase.isComputingLayout()||rvBase.getLayoutManager().isSmoothScrolling()){
             rvBase.post(new Runnable() {
                 @Override
                 public void run() {
                     try {
                         mAdapter.notifyDataSetChanged();
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             });
         }else {
              try {
                  mAdapter.notifyDataSetChanged();
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        isForceUpdate=true;
        // Events 101 and 102 reload the list from the cached self-stock data for this flag. The
        // hold group is emptied first when the user is logged out. Holdings are then refreshed,
        // and performLoginChange runs last.
        if (loginEvent.getEventId() == 101 || loginEvent.getEventId() == 102) {
            if(getString(R.string.hold).equals(mGroupId)&&!UserHelper.isLogin()){
                mAdapter.clearData();
            }
            onDataRefresh(CacheHelpExt.INSTANCE.getSelfStock(mGroupFlag));
            FollowHelper.refreshHolder(isSuccess -> {
                if (mAdapter != null && isSuccess) {
                    mAdapter.notifyDataSetChanged();
                }
            });
            performLoginChange();
        }
    }

    /**
     * Empty hook that subclasses can override to react after a login change.
     */
    protected void performLoginChange(){

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent pushEvent) {
        // 403 and 413 carry one quote, 502 resubscribes, 523 refreshes holdings, and 525 reloads
        // the cached list. Other ids, 530 included, are ignored.
        switch (pushEvent.getEventId()) {
            case 403:
            case 413:
                if(stopProcessPushQuo())return;

                SelfStockBean _change = JsonUtils.json2Object(pushEvent.getContent(), SelfStockBean.class);
                if(!TextUtils.isEmpty(_change.getName())) {
                    // The pushed name arrives Base64 encoded and is decoded only when not empty.
                    _change.setName(Base64.decode(_change.getName()));
                }
                for(int j=0;j<=mAdapter.getData().size();j++){
                    SelfStockBean local = mAdapter.getItem(j);
                    if(local!=null){
                        boolean isUs=local.getAssetType()== 4;
                        SimpleUSOptBean optBean = local.getOptionBean();
                        // Rows match on asset type and id. For type-4 rows the option bean's id is
                        // compared, not the row's.
                        if(local.getAssetType()==_change.getAssetType()&& TextUtils.equals(isUs?optBean.getAssetId():local.getAssetId(), _change.getAssetId())){

                            // Closed means a US asset whose opening status is not 2. Its price
                            // then goes into the non-intraday data.
                            boolean isClose=MarketType.getMarketType(_change.getAssetId()) ==MarketType.US&&2 !=_change.getOpeningStatus();//美股休市
                            //新价格
                            double newPrice;
                            //旧价格
                            double oldPrice;
                            String newPriceLabel;
                            String oldPriceLabel;
                            if(isUs){
                                newPrice= _change.getPrice();
                                oldPrice =optBean.getPrice();
                            }else {
                                newPrice=_change.getPrice();
                                // When closed and non-intraday data exists, the old price comes
                                // from that data, so the comparison is against what is shown after
                                // hours.
                                oldPrice =isClose&&local.getNonInTrade()!=null?local.getNonInTrade().getPrice(): local.getPrice();
                            }
                            // Formatted labels are compared, not raw doubles. A push that prints
                            // the same text as the current price leaves the row untouched and
                            // skips the redraw.
                            if(isUs){
                                newPriceLabel= NumberHelper.format2Point(newPrice);
                                oldPriceLabel= NumberHelper.format2Point( oldPrice);
                            }else {
                                newPriceLabel= NumberHelper.formatPrice(MarketType.getMarketType(_change.getAssetId()),newPrice);
                                oldPriceLabel=  NumberHelper.formatPrice(MarketType.getMarketType(local.getAssetId()), oldPrice);
                            }

                            if(MarketType.getMarketType(_change.getAssetId())==MarketType.US &&2 !=_change.getOpeningStatus()){
                                // Without existing non-intraday data the push is always stored,
                                // even if the labels match.
                                if (local.getNonInTrade()!=null){
                                    if(TextUtils.equals(oldPriceLabel, newPriceLabel))continue;
                                }
                                // The whole push content is parsed again as NonIntradayBean, and
                                // the regular price fields are not changed.
                                local.setNonInTrade(JsonUtils.json2Object(pushEvent.getContent(), NonIntradayBean.class));
                            } else {
                                if(TextUtils.equals(oldPriceLabel, newPriceLabel))continue;
                                if(isUs){
                                    optBean.setPrice(newPrice);
                                    optBean.setChange(_change.getChange());
                                    optBean.setChangeRate(_change.getChangePercent());
                                }else {
                                    local.setPrice(newPrice);
                                    local.setChange(_change.getChange());
                                    local.setChangePercent(_change.getChangePercent());
                                }
                            }
                            local.setOpeningStatus(_change.getOpeningStatus());
                            mAdapter.getData().set(j, local);
                            // Adapter positions count the header, so the data index j is shifted
                            // by the header count.
                            mAdapter.notifyItemChanged(j+mAdapter.getHeaderLayoutCount());
                        }

                    }
                }
                break;
            case 502:
                // Resubscribes the last known set without recomputing visible rows.
                SubscribeManager.INSTANCE.subscribe(currentAssetIds,2102);
                break;
            case 523:
                FollowHelper.refreshHolder(isSuccess -> {
                    if (mAdapter != null && isSuccess) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;


            case 525:
            {
                // Uses the same key that refreshCall's cache writes, so this shows the latest
                // cached group.
                List<SelfStockBean>  selfCacheList = CacheHelp.INSTANCE.getCache("SELF_GROUP_LIST_"+UserHelper.getUserId()+mGroupFlag, new TypeToken<List<SelfStockBean>>() {});
                if(selfCacheList!=null)  onDataRefresh(selfCacheList);
                // Set after onDataRefresh because that call clears the flag.
                isForceUpdate=true;
            }
            break;
            default:
                break;
        }

    }


    @Override
    public void onVisible() {
        // Read before super.onVisible, so it reflects the state before this call.
        boolean isPerParent=hasVisible();
        super.onVisible();
        if (getView() != null && getView().findViewById(R.id.ltV) != null) {
            ((LateQuoTipViewBottom)getView().findViewById(R.id.ltV)).showRealTimeStatus();
        }
        // Resubscribes only when the flag read above is true and no forced refresh is pending.
        if(isPerParent&&!isForceUpdate){
            reflushSubscribe();
        }
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
        FollowHelper.refreshHolder(isSuccess -> {
            if (mAdapter != null && isSuccess) {
                // Goes through performNotifyDataChange because the callback may arrive during
                // layout or scrolling.
                performNotifyDataChange();
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        // Needed for the @Subscribe handlers above to receive events.
        return true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Resets both positions to 0. A later reflushSubscribe recomputes them only when the
        // adapter has items.
        mFirstItemPosition =0;
         mLastItemPosition =0;
    }



    @Override
    public void refreshData() {
        // Posts event 530 before the base refresh; this fragment's own handler ignores it.
        EventBus.getDefault().post(new PushEvent(530, ""));
        super.refreshData();
    }
}
