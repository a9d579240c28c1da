/*
 * Keeps a lookup from broker number to broker name for the quotation screens. fetchBrokerMap asks
 * the quotation service for the table above the stored version, flattens it, and stores it as JSON
 * in common preferences together with its new version. loadBrokerMap fills the static map from
 * that JSON, and fetches first when nothing is stored. getBrokerMap hands out the current map.
 */
package com.pelralix.stock.quotation.helper;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.BrokerBean;
import com.pelralix.stock.quotation.bean.BrokerMapBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import java.util.HashMap;
import java.util.Map;

public class BrokerTableManager {
    /**
     * Static cache shared by every caller of getBrokerMap. It starts empty and is replaced only by
     * loadBrokerMap, never by fetchBrokerMap.
     */
    private static Map<Integer, String> brokerMap = new HashMap<>();

    @WorkerThread
    public static void fetchBrokerMap() {
        // Version 0 is sent when no table has been stored yet.
        final int brokerMapVersion = SpHelper.getCommonInt(PreferenceKey.BROKER_MAP_VERSION, 0);
        QuotationRetrofit.getInstance().brokerTable(brokerMapVersion).subscribe(new BaseSingleObserver<BrokerMapBean>() {

            @Override
            public void onSuccess(BrokerMapBean brokerMapBean) {
                // Builds into a local map that shadows the static field, so the fetched table
                // reaches callers only through the stored JSON and a later loadBrokerMap.
                Map<Integer, String> brokerMap = new HashMap<>();
                if (ValidateUtil.validList(brokerMapBean.getData())) {
                    for (BrokerBean bean : brokerMapBean.getData()) {
                        if (!TextUtils.isEmpty(bean.getBrokerIds())) {
                            // One bean may list several comma-separated ids that share one name.
                            // For example, "12,15" with name X gives 12→X and 15→X, and a later
                            // bean with the same id overwrites the name.
                            String[] ids = bean.getBrokerIds().split(",");
                            for (String id : ids) {
                                brokerMap.put(Integer.valueOf(id), bean.getBrokerName());
                            }
                        }
                    }
                    String mapJson = JsonUtils.object2Json(brokerMap);
                    SpHelper.putCommonString(PreferenceKey.BROKER_MAP, mapJson);
                    // The version is saved only together with a table whose data passed validList,
                    // so other responses keep the previous version and JSON.
                    SpHelper.putCommonInt(PreferenceKey.BROKER_MAP_VERSION, brokerMapBean.getDataVersion());
                }
            }

            @Override
            public void handleError(Throwable e) {

            }
        });
    }

    @WorkerThread
    public static void loadBrokerMap() {
        // Runs only while the map is null or empty, so a loaded table is not read again.
        if (brokerMap == null || brokerMap.size() == 0) {
            String mapJson = SpHelper.getCommonString(PreferenceKey.BROKER_MAP);
            if (TextUtils.isEmpty(mapJson)) {
                fetchBrokerMap();
                // Reads the preference again in case the fetch stored the table before returning.
                mapJson = SpHelper.getCommonString(PreferenceKey.BROKER_MAP);
            }
            if (!TextUtils.isEmpty(mapJson)) {
                brokerMap = (Map<Integer, String>) JsonUtils.json2Object(mapJson, new TypeToken<Map<Integer, String>>() {
                }.getType());
            }
        }
    }

    public static Map<Integer, String> getBrokerMap() {
        return brokerMap;
    }
}
