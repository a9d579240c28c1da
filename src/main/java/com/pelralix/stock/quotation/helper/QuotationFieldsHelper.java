/*
 * Builds the field-name arrays once, when the class loads. Each array extends a shorter one: base,
 * then chart, then one list per kind of screen. Each array is defined from one declared above it,
 * since a static initialiser can only use earlier fields by simple name. The getters hand out
 * copies, so callers may change their array without touching the shared lists.
 */
package com.pelralix.stock.quotation.helper;

/**
 * Field lists that the quotation requests ask the server for, one per kind of screen. The names
 * are the keys of PanelBean and BaseStockBean.
 */
public class QuotationFieldsHelper {

    /**
     * Nine names, which every other list begins with.
     */
    private static final String[] BASE_FIELDS = {
            "assetId", "name", "price", "change", "changePercent", "subType", "status", "stockType",
            "prevClose"
    };

    /**
     * The 9 base names, then 7 more, for 16 in total.
     */
    private static final String[] CHART_FIELDS = concat(BASE_FIELDS, new String[]{
            "open", "high", "low", "volume", "turnOver", "avgPrice", "timestamp"
    });

    /**
     * The 16 chart names plus 33 more, for 49, covering ordinary stocks and option contracts.
     */
    private static final String[] STOCK_FIELDS = concat(CHART_FIELDS, new String[]{
            "lotSize", "currency", "turnRate", "amplitude", "marketValue", "circulationMarketValue",
            "totalShares", "circulationShares", "pe", "peTtm", "pb", "week52High", "week52Low",
            "ffEpsReported", "quantityRelativeRatio", "appointThan", "ipoPrice", "listingDate",
            "isTradeDay", "underlying", "strikePrice", "expiryDate", "optionType", "openInterest",
            "iv", "delta", "gamma", "vega", "theta", "rho", "premium", "intrinsicValue", "timeValue"
    });

    private static final String[] INDEX_FIELDS = concat(CHART_FIELDS, new String[]{
            "amplitude", "turnRate", "upNumber", "downNumber", "sameNumber"
    });

    /**
     * The 16 chart names plus 20 warrant terms, for 36.
     */
    private static final String[] WARRANT_FIELDS = concat(CHART_FIELDS, new String[]{
            "lotSize", "currency", "targetAssetId", "conversionRatio", "exercisePrice", "expiryDate",
            "maturityDate", "lastTransactionDate", "callLevel", "recoveryPrice", "premium",
            "warrantPremiumRate", "iv", "delta", "lever", "entPrice", "outstanding",
            "outstandingRate", "breakEvenPoint", "direction"
    });

    private static final String[] ETF_FIELDS = concat(CHART_FIELDS, new String[]{
            "lotSize", "currency", "turnRate", "amplitude", "marketValue", "totalAsset", "fmktVal",
            "premium", "week52High", "week52Low"
    });

    private static final String[] BTC_FUTURE_FIELDS = concat(CHART_FIELDS, new String[]{
            "currency", "openInterest", "deliveryType", "expiryDate", "last"
    });

    /**
     * Keeps order and does not remove duplicates. Example: 9 base names followed by 7 chart extras
     * give 16 entries, with the base names first. A name present in both inputs would appear
     * twice.
     */
    private static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** 列表、自选用的基本字段 */
    public static String[] getBaseFields() {
        // Returns a new array each time. Changing it does not affect BASE_FIELDS or the lists
        // built from it.
        return BASE_FIELDS.clone();
    }

    /** 图表页用的字段 */
    public static String[] getChartFields() {
        return CHART_FIELDS.clone();
    }

    /** 个股盘口的字段 */
    public static String[] getStockFields() {
        return STOCK_FIELDS.clone();
    }

    public static String[] getIndexFields() {
        return INDEX_FIELDS.clone();
    }

    public static String[] getWarrantFields() {
        return WARRANT_FIELDS.clone();
    }

    public static String[] getEtfFields() {
        return ETF_FIELDS.clone();
    }

    public static String[] getBtcFutureFields() {
        return BTC_FUTURE_FIELDS.clone();
    }

    /** 只查子类型时的字段 */
    public static String getSubTypeField() {
        // A single name rather than an array, for requests that only need the sub type.
        return "subType";
    }
}
