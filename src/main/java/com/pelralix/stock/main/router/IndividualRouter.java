/*
 * Routes a request to open a single instrument to the page that fits its sub-type.
 * jumpToIndividual first checks the context and asset id. resolveSubTypeAndOpen then uses the
 * given sub-type, or when it is 0, fetches it from QuotationRetrofit and continues on the main
 * thread. openIndividualPage picks the activity from the first digit of the sub-type and records
 * the visit in browse history.
 */
package com.pelralix.stock.main.router;

import android.content.Context;
import android.text.TextUtils;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.BrowseHistoryHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.quotation.activity.IndividualBtcFutureActivity;
import com.pelralix.stock.quotation.activity.InternalIndividualStockActivity;
import com.pelralix.stock.quotation.constant.AexGloableDatas;
import com.pelralix.stock.quotation.constant.FlutterRouter;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;

/**
 * 描述：跳转个股路由
 */

public class IndividualRouter {

    /**
     * 根据类型跳转到不同的个股页面
     */
    private static void openIndividualPage(Context context, String assetId, String stockName, int subType, MarketType marketType, String pageKey) {
        // Index ids are added to the shared StockSubType.ALL_INDEX collection before the context
        // check, so they are recorded even when no page opens.
        if (StockSubType.isIndex(subType)) {
            StockSubType.ALL_INDEX.add(assetId);
        }
        // A null context or a non-positive sub-type opens nothing and adds no history entry.
        if (context != null && subType > 0) {
            // the first digit of subType selects the page
            int subTypeFirst = Integer.valueOf(String.valueOf(subType).substring(0, 1));
            switch (subTypeFirst) {
                case 1:
                case 3:
                case 4:
                case 5:
                    InternalIndividualStockActivity.Companion.startActivity(context, assetId, stockName, subType, pageKey);
                    break;
                case 7:
                    IndividualBtcFutureActivity.start(context, assetId, stockName, subType, marketType);
                    break;
                case 8:
                    // The trade page opens only if the asset id matches a known coin. The params
                    // map, with the coin lowercased, is turned into JSON and back into the map
                    // passed to jumpPage.
                    if (AexGloableDatas.INSTANCE.getByCoin(assetId) != null) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("area", "usdt");
                        params.put("coin", assetId.toLowerCase());
                        MainRouter.jumpPage(FlutterRouter.INSTANCE.getTradePage(), JsonUtils.json2Map(JsonUtils.object2Json(params)), true);
                    }
                    break;
            }
            // History is added for any first digit, including digits with no case such as 2 or 6
            // that open no page, and for a type-8 asset with no matching coin.
            BrowseHistoryHelper.addBrowse(assetId, stockName, subType);
        }
    }

    /**
     * 先解析出subType然后跳转
     */
    private static void resolveSubTypeAndOpen(Context context, String assetId, String stockName, int subType, String pageKey) {
        MarketType marketType = MarketType.getMarketType(assetId);
        // A non-zero sub-type opens the page at once; 0 means unknown and starts a lookup.
        if (subType != 0) {
            openIndividualPage(context, assetId, stockName, subType, marketType, pageKey);
            return;
        }
        // The lookup is asynchronous, so this method returns before any page opens. handleError is
        // empty, so a failed lookup opens nothing and shows no message.
        QuotationRetrofit.getInstance().getSubType(marketType, assetId).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuotationSubscriber<Integer>() {
            @Override
            public void onSuccess(@NonNull Integer integer) {
                openIndividualByType(context, assetId, stockName, integer, marketType, pageKey);
            }

            @Override
            public void handleError(Throwable e) {

            }
        });
    }

    /**
     * Returns false silently for a null context, and with a toast for a null or empty asset id.
     */
    private static boolean checkAssetId(Context context, String assetId) {
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(assetId)) {
            ToastHelper.INSTANCE.show("assetId 为空");
            return false;
        }
        return true;
    }

    /**
     * Same as the five-argument form, with a null pageKey.
     */
    public static void jumpToIndividual(Context context, String assetId, String stockName, int subType) {
        jumpToIndividual(context, assetId, stockName, subType, null);
    }

    /**
     * 跳转个股
     *
     * @param subType   可以为0
     */
    public static void jumpToIndividual(Context context, String assetId, String stockName, int subType, String pageKey) {
        // subType may be 0, in which case it is looked up through QuotationRetrofit before any
        // page opens.
        if (!checkAssetId(context, assetId)) {
            return;
        }
        resolveSubTypeAndOpen(context, assetId, stockName, subType, pageKey);
    }

    /**
     * Package-level route into openIndividualPage, used here as the callback target after the
     * sub-type lookup.
     */
    static void openIndividualByType(Context context, String assetId, String stockName, int subType, MarketType marketType, String pageKey) {
        openIndividualPage(context, assetId, stockName, subType, marketType, pageKey);
    }
}
