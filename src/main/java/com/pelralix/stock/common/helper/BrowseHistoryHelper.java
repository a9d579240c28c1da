/*
 * Keeps three stock lists, for browse, search and trade search, each stored as a JSON array in
 * common preferences and mirrored in a static field. Adding an entry builds a BaseStockBean,
 * inserts it at the front and writes the whole list back as JSON. Browse history is loaded once
 * and then reused from memory. Both search lists are reloaded from preferences on every add, and
 * the search list on every read too, so a cleared preference shows at once.
 */
package com.pelralix.stock.common.helper;

import com.alibaba.fastjson.JSON;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.utils.KeyArrayList;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

public class BrowseHistoryHelper {
    private static KeyArrayList<BaseStockBean> browseHistory;
    private static KeyArrayList<BaseStockBean> searchHistory;
    private static KeyArrayList<BaseStockBean> tradeSearchHistory;

    /**
     * Parses the stored JSON into a KeyArrayList keyed by asset id. Only a list that
     * ValidateUtil.validList accepts is copied in; otherwise the result starts empty.
     */
    private static KeyArrayList<BaseStockBean> loadHistory(String key) {
        List<BaseStockBean> list = JSON.parseArray(SpHelper.getCommonString(key), BaseStockBean.class);
        KeyArrayList<BaseStockBean> list2 = new KeyArrayList<BaseStockBean>(40) {
            @Override
            public String getKey(BaseStockBean obj) {
                return obj.getAssetId();
            }
            private static final long serialVersionUID = 3742106119185865803L;
        };
        if (ValidateUtil.validList(list)) {
            list2.addAll(list);
        }
        return list2;
    }

    public static void addBrowse(String assetId, String name, int subType) {
        if (browseHistory == null) {
            browseHistory = loadHistory(PreferenceKey.BROWSE_HISTORY);
        }

        BaseStockBean bean = new BaseStockBean();
        bean.setAssetId(assetId);
        bean.setName(name);
        // The same name fills both the name and the English name fields.
        bean.setNameEn(name);
        bean.setSubType(subType);
        // Inserted at index 0 so the newest entry comes first; this method does not trim the list.
        browseHistory.add(0, bean);
        if (browseHistory != null && browseHistory.size() > 0) {
            SpHelper.putCommonString(PreferenceKey.BROWSE_HISTORY, JSON.toJSONString(browseHistory));
        }
    }

    public static void addSearchHistory(String assetId, String name, int subType) {
        searchHistory = loadHistory(PreferenceKey.SEARCH_HISTORY);
        BaseStockBean bean = new BaseStockBean();
        bean.setAssetId(assetId);
        bean.setName(name);
        bean.setNameEn(name);
        bean.setSubType(subType);

        // Trimming happens before the add, so the list settles at 51 entries: at 51 one is
        // dropped, leaving 50, and the new entry makes 51 again.
        if (searchHistory != null && searchHistory.size() > 50) {
            searchHistory.remove(searchHistory.size()-1);
        }
        searchHistory.add(0, bean);
        if (searchHistory != null && searchHistory.size() > 0) {
            SpHelper.putCommonString(PreferenceKey.SEARCH_HISTORY, JSON.toJSONString(searchHistory));
        }
    }

    public static void addTradeSearchHistory(String assetId, String name, int subType) {
        tradeSearchHistory = loadHistory(PreferenceKey.TRADE_SEARCH_HISTORY);
        BaseStockBean bean = new BaseStockBean();
        bean.setAssetId(assetId);
        bean.setName(name);
        bean.setNameEn(name);
        bean.setSubType(subType);
        if (tradeSearchHistory != null && tradeSearchHistory.size() > 50) {
            tradeSearchHistory.remove(tradeSearchHistory.size()-1);
        }
        tradeSearchHistory.add(0, bean);
        if (tradeSearchHistory != null && tradeSearchHistory.size() > 0) {
            SpHelper.putCommonString(PreferenceKey.TRADE_SEARCH_HISTORY, JSON.toJSONString(tradeSearchHistory));
        }
    }

    /**
     * Reloads from preferences only when the cache is missing or empty. The cached list itself is
     * returned, so a caller that changes it also changes the cache.
     */
    public static List<BaseStockBean> getBrowserHistory() {
        if (browseHistory == null || browseHistory.size() == 0) {
            browseHistory = loadHistory(PreferenceKey.BROWSE_HISTORY);
        }

        return browseHistory;
    }

    public static List<BaseStockBean> getTradeSearchHistory() {
        if (tradeSearchHistory == null || tradeSearchHistory.size() == 0) {
            tradeSearchHistory = loadHistory(PreferenceKey.TRADE_SEARCH_HISTORY);
        }

        return tradeSearchHistory;
    }

    /**
     * Only the stored text is blanked; getSearchHistory reloads on every call, so the cleared
     * state shows at once.
     */
    public static void deleteSearchHistory(){
        SpHelper.putCommonString(PreferenceKey.SEARCH_HISTORY, "");
    }
    public static void deleteTradeSearchHistory(){
        SpHelper.putCommonString(PreferenceKey.TRADE_SEARCH_HISTORY, "");
        // The cache is dropped too, so getTradeSearchHistory reloads the cleared preference
        // instead of returning old entries.
        tradeSearchHistory = null;
    }

    public static List<BaseStockBean> getSearchHistory() {
        searchHistory = loadHistory(PreferenceKey.SEARCH_HISTORY);
        return searchHistory;
    }
}
