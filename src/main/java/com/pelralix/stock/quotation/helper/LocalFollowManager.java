/*
 * Holds the user's locally followed asset ids and builds the stock lists shown for the follow
 * groups. The id list is loaded lazily from the LOCAL_FOLLOW_ASSET_ID preference, and each add or
 * delete that changes it writes the whole list back as JSON. fetchFollowStockList picks a source
 * by level: the user's server list, a cached group list refreshed in the background, or the held
 * positions. For held positions, rows are built from the position data and then given change
 * figures from per-market quotation requests zipped together.
 */
package com.pelralix.stock.quotation.helper;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.ext.CacheHelpExt;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.EntryUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.SelfStockBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.net.EditSimpleBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class LocalFollowManager {
    /**
     * Eagerly created shared instance. fetchSelfStock and buildHeldStockList reach the manager
     * through this field.
     */
    public static LocalFollowManager instance = new LocalFollowManager();
    /**
     * Null means not loaded yet. Each accessor loads it first, and clearLocalFollowList sets it
     * back to null.
     */
    private List<String> followAssetIds;// 本地关注ids列表
    /**
     * Searched by findByAssetId. Nothing here assigns it beyond this empty list, so it must be set
     * from outside before lookups can find anything.
     */
    public List<? extends BaseStockBean> currentList = new ArrayList<>();

    public static LocalFollowManager getInstance() {
        return instance;
    }

    private LocalFollowManager() {
    }

    public List<String> getLocalFollowAssetIds() {
        // Returns the live list, so changes made through it are seen by isFollowed but are
        // persisted only when a later add or delete saves.
        if (followAssetIds == null) followAssetIds = loadLocalFollowAssetIds();
        return followAssetIds;
    }

    private static List<String> loadLocalFollowAssetIds() {
        String json = SpHelper.getCommonString("LOCAL_FOLLOW_ASSET_ID");
        List<String> ids = JsonUtils.json2List(json, String.class);
        // A null result from json2List becomes an empty list, so callers never get null.
        if (ids == null) return new ArrayList<>();
        return ids;
    }

    public Single<List<SelfStockBean>> fetchFollowStockList(int level) {
         // Level 3, and any level not listed below, go straight to the user's server list. Levels
         // 1, 2 and 4 do the same only in WB mode.
         if (level == 3) {
            return fetchUserSelfStockList("", new ArrayList<>());
        } else if (level == 1
                || level == 4
                || level == 2) {
            if (CoreConstants.INSTANCE.isWB()) {
                return fetchUserSelfStockList("", new ArrayList<>());
            }
            // In all other cases a background refresh is started and the currently cached list for
            // the level is returned at once, without waiting for that refresh.
            fetchSelfStock();
            return Single.just(CacheHelpExt.INSTANCE.getSelfStock(level));
        } else if (level == 5) {
            return fetchHeldStockList();
        } else {
            return fetchUserSelfStockList("", new ArrayList<>());
        }
    }

    private Single<List<SelfStockBean>> fetchUserSelfStockList(String tenantId, List<String> descs) {
        return UserRetrofit.getInstance()
                .selfStockList(tenantId);
    }

    public static void fetchSelfStock() {
        // Level 3 always resolves to the server list, so this cannot recurse back into the
        // refresh. The list passes through a CacheTransformer keyed by user id plus the group.
        // ignoreElement then drops the list, so only the transformer's effect remains, and errors
        // are only printed.
        instance.fetchFollowStockList(3)
                .compose(new CacheTransformer<>("SELF_GROUP_LIST_" + UserHelper.getUserId() + "3",
                        new TypeToken<List<SelfStockBean>>() {
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Throwable::printStackTrace).ignoreElement().subscribe(LocalFollowManager::onSelfStockFetched, Throwable::printStackTrace);
    }

    // 缓存刷新完成后无需处理
    private static void onSelfStockFetched() throws Exception {
    }

    public Single<List<EditSimpleBean>> fetchSelfSimple() {
        return UserRetrofit.getInstance().selfStockListSimple();
    }

    public Single<List<BaseStockBean>> fetchMarketQuotation(MarketType marketType, List<String> assetIds) {
        // Keeps only ids whose market matches, so a mixed list can be passed in for each market in
        // turn. If none match, an empty id array is still sent.
        List<String> tempAssetIds = new ArrayList<>();
        for (String assetId : assetIds) {
            if (MarketType.getMarketType(assetId) == marketType) {
                tempAssetIds.add(assetId);
            }
        }
        return QuotationRetrofit.getInstance().fetchQuotation(marketType, CollectionUtils.toStringArray(tempAssetIds), QuotationFieldsHelper.getBaseFields());
    }

    public Single<List<BaseStockBean>> fetchSingleMarketQuotation(MarketType marketType, List<String> assetIds) {
        // Sends the ids unfiltered, so callers must pass ids of a single market, as
        // buildHeldStockList does.
        return QuotationRetrofit.getInstance().fetchQuotation(marketType, CollectionUtils.toStringArray(assetIds), QuotationFieldsHelper.getBaseFields());
    }

    /**
     * 将持仓股票列表处理成自选股列表所需格式
     */
    private static Single<List<SelfStockBean>> fetchHeldStockList() {
        // Without an opened account, no position request is made and an empty list is emitted.
        if (!UserHelper.isOpenAccount()) {
            return Single.just(Collections.emptyList());
        }

        return TradeRetrofit.getInstance().fetchPositionList("").flatMap(LocalFollowManager::buildHeldStockList);
    }

    /**
     * Splits position codes by market and requests quotations for each non-empty market. It then
     * merges their change figures into rows built from the positions themselves.
     */
    private static Single buildHeldStockList(List heldList) throws Exception {
        List<PositionBean> itemList = (List<PositionBean>) heldList;
        List<String> hkStockList = new ArrayList<>();
        List<String> usStockList = new ArrayList<>();
        List<String> shStockList = new ArrayList<>();
        List<String> szStockList = new ArrayList<>();

        for (PositionBean positionBean : itemList) {
            // Codes of a market other than these four still become rows below, but they get no
            // quotation.
            if (MarketType.getMarketType(positionBean.getStockCode()) == MarketType.HK) {
                hkStockList.add(positionBean.getStockCode());
            }
            // BTC01.US is excluded, ignoring case, here and again when rows are built, so it
            // neither gets a quote nor appears in the list.
            if (MarketType.getMarketType(positionBean.getStockCode()) == MarketType.US && !"BTC01.US".equalsIgnoreCase(positionBean.getStockCode())) {
                usStockList.add(positionBean.getStockCode());
            }
            if (MarketType.getMarketType(positionBean.getStockCode()) == MarketType.SH) {
                shStockList.add(positionBean.getStockCode());
            }
            if (MarketType.getMarketType(positionBean.getStockCode()) == MarketType.SZ) {
                szStockList.add(positionBean.getStockCode());
            }
        }
        List<Single<?>> marketObservables = new ArrayList<>();

        // Converts quotation beans to SelfStockBean through a JSON round trip and marks each one
        // as held. mergeQuotations depends on this element type when it casts.
        Function<List<BaseStockBean>, List<SelfStockBean>> toSelfStock = baseStocks -> {
            List<SelfStockBean> selfStocks = JsonUtils.json2List(JsonUtils.object2Json(baseStocks), SelfStockBean.class);
            for (SelfStockBean selfStock : selfStocks) {
                selfStock.setHold(true);
            }
            return selfStocks;
        };
        if (!hkStockList.isEmpty()) {
            marketObservables.add(LocalFollowManager.getInstance().fetchSingleMarketQuotation(MarketType.HK, hkStockList).map(toSelfStock));
        }
        if (!usStockList.isEmpty()) {
            marketObservables.add(LocalFollowManager.getInstance().fetchSingleMarketQuotation(MarketType.US, usStockList).map(toSelfStock));
        }
        if (!shStockList.isEmpty()) {
            marketObservables.add(LocalFollowManager.getInstance().fetchSingleMarketQuotation(MarketType.SH, shStockList).map(toSelfStock));
        }
        if (!szStockList.isEmpty()) {
            marketObservables.add(LocalFollowManager.getInstance().fetchSingleMarketQuotation(MarketType.SZ, szStockList).map(toSelfStock));
        }
        ArrayList<SelfStockBean> selfStockList = new ArrayList<>();
        for (PositionBean positionBean : itemList) {
            if (!"BTC01.US".equalsIgnoreCase(positionBean.getStockCode())) {
                // Rows keep position order and take their code, name and last price from the
                // position. Only change and change percent are filled in later from quotations.
                SelfStockBean selfStockBean = new SelfStockBean(positionBean.getStockCode(), positionBean.getStockName(), positionBean.getLastPrice(), true);
                selfStockList.add(selfStockBean);
            }
        }
        // With no positions left or no quotation request, it returns before zipping.
        if (selfStockList.isEmpty() || marketObservables.isEmpty()) {
            return Single.just(selfStockList);
        }
        // zip waits for every market request and fails if any one of them fails. The merge runs
        // once, with results in the order the requests were added.
        return Single.zip(marketObservables, objects -> mergeQuotations(selfStockList, objects));
    }

    /**
     * Updates the rows in place. For each quoted bean, the first row with an equal asset id gets
     * its change percent and change copied. Quotes that match no row are ignored, and rows without
     * a quote keep their constructed values. For example, rows A and B with only a quote for A
     * leave B's change fields as built.
     */
    private static List mergeQuotations(ArrayList selfStockList, Object[] objects) throws Exception {
        for (Object object : objects) {
            if (object instanceof List) {
                List<?> baseStockBeans = (List<?>) object;
                if (!baseStockBeans.isEmpty()) {
                    List<SelfStockBean> selfStockBeans = (List<SelfStockBean>) baseStockBeans;
                    for (SelfStockBean baseStockBean : selfStockBeans) {
                        SelfStockBean selfStock = EntryUtils.INSTANCE.findItem(selfStockList, new Function1<SelfStockBean, Boolean>() {

                            @Override
                            public Boolean invoke(SelfStockBean item) {
                                return item.getAssetId().equals(baseStockBean.getAssetId());
                            }
                        });
                        if (selfStock != null) {
                            selfStock.setChangePercent(baseStockBean.getChangePercent());
                            selfStock.setChange(baseStockBean.getChange());
                        }
                    }
                }
            }
        }
        return selfStockList;
    }

    public BaseStockBean findByAssetId(String assetId) {
        // Linear scan that returns the first bean with an equal asset id, or null when none
        // matches.
        for (BaseStockBean baseStockBean : currentList) {
            if (baseStockBean.getAssetId().equals(assetId)) {
                return baseStockBean;
            }
        }
        return null;
    }

    public boolean isFollowed(String assetId) {
        if (followAssetIds == null) followAssetIds = loadLocalFollowAssetIds();
        // True when the id is in the local list or FollowHelper reports it as a favorite.
        return followAssetIds.contains(assetId) || FollowHelper.isSelfFavorite(assetId);
    }

    public void addToFollow(String[] assetIds) {
        if (followAssetIds == null) followAssetIds = loadLocalFollowAssetIds();
        boolean save = false;
        for (String assetId : assetIds) {
            if (!followAssetIds.contains(assetId)) {
                // Each new id goes to the front, so ids later in the array end up earlier. For
                // example, adding [A, B] to [C] gives [B, A, C]. Ids already present, including
                // repeats within the array, are skipped.
                followAssetIds.add(0, assetId);
                save = true;
            }
        }
        // Writes only when at least one id was added.
        if (save) SpHelper.putCommonString("LOCAL_FOLLOW_ASSET_ID", JsonUtils.object2Json(followAssetIds));
    }

    public void deleteFromFollow(String assetId) {
        if (followAssetIds == null) followAssetIds = loadLocalFollowAssetIds();
        if (followAssetIds.contains(assetId)) {
            // Removes the first occurrence, and saves only when the id was present.
            followAssetIds.remove(assetId);
            SpHelper.putCommonString("LOCAL_FOLLOW_ASSET_ID", JsonUtils.object2Json(followAssetIds));
        }
    }

    public void clearLocalFollowList() {
        // Null forces the next access to reload from the preference written below.
        followAssetIds = null;
        SpHelper.putCommonString("LOCAL_FOLLOW_ASSET_ID", "");
    }
}
