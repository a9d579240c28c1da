/*
 * Defines integer subtype codes for securities and classifies them, mostly by reading a code's
 * first decimal digit as a StockType category (for example 302 → 3 → ETF, 701 → 7 → FUTURE) and
 * otherwise by exact match against listed constants. The prefix checks turn the code into text and
 * compare its first character, so they cover a whole family of codes, while the exact checks
 * accept only the named values. A small list of index symbols that rejects duplicates backs
 * containsIndex. getAmountUnitName maps a category to a localized unit label through
 * ResourceHelper.
 */
package com.pelralix.stock.common.constant;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class StockSubType {
    /**
     * 未知类型
     */
    public static final int UNKNOWN_TYPE = 0;
    public static final int STOCK_TYPE_MAIN = 101;
    public static final int STOCK_TYPE_GEM = 102;
    public static final int STOCK_TYPE_HK_CONNECT = 103;
    public static final int STOCK_TYPE_RED_CHIPS = 104;
    public static final int STOCK_TYPE_BLUE_CHIPS = 105;
    public static final int STOCK_HK_DRAGON_TYPE_ = 106;
    public static final int STOCK_TYPE_SH_STOCK = 110;
    public static final int STOCK_TYPE_SZ_STOCK = 111;
    public static final int STOCK_TYPE_AH_STOCK = 112;
    public static final int STOCK_TYPE_NOMAL_SZ_STOCK = 113;
    public static final int STOCK_TYPE_NOMAL_SH_STOCK = 114;
    public static final int STOCK_TYPE_SH_STOCK2 = 310;
    public static final int STOCK_TYPE_SZ_STOCK2 = 311;

    public static final int STOCK_TYPE_NYSE = 151;
    public static final int STOCK_TYPE_NASDAQ = 152;
    public static final int STOCK_TYPE_ASE = 153;
    public static final int STOCK_TYPE_CHINESE_CONCEPT = 154;
    public static final int STOCK_TYPE_STAR = 155;//科创板
    public static final int STOCK_TYPE_TECH = 156;//科技
    public static final int STOCK_US_DRAGON_TYPE_ = 157;
    public static final int STOCK_TYPE_OPTION = 999;//期权

    public static final int STOCK_TYPE_OTC = 160;//otc
    
    

    public static final int ETF_TYPE_TRUST = 301;   // 跟踪指数信托型
    public static final int ETF_TYPE_ETF = 302;     // ETF
    public static final int ETF_TYPE_US_ALL = 351;  // 美股ETF
    public static final int INDEX_TYPE_HK = 501;    // 港股指数
    public static final int INDEX_TYPE_US = 551;    // 美股指数
    public static final int STOCK_TYPE_INDEX = 550;
    public static final int FUTURE_TYPE_BTC = 701;  // 数字货币期货
    /**
     * Only add(String) is overridden: it scans with indexOf and returns false without inserting
     * when an equal symbol is already present, so add(int, E), addAll and set still allow
     * duplicates.
     */
    public static List<String> ALL_INDEX = new ArrayList<String>() {
        @Override
        public boolean add(String s) {
            // 忽略重复添加
            if (indexOf(s) >= 0) {
                return false;
            }
            return super.add(s);
        }
    };
    
    static {
        // Seeds the six built-in index symbols when the class loads; they are distinct, so each
        // add succeeds.
        ALL_INDEX.add("HSI.HK");
        ALL_INDEX.add("HSCEI.HK");
        ALL_INDEX.add("HSCCI.HK");
        ALL_INDEX.add("000001.SH");
        ALL_INDEX.add("399006.SZ");
        ALL_INDEX.add("399001.SZ");
    }

    /**
     * 是否ETF
     *
     * @param subType
     * @return
     */
    public static boolean isEtf(int subType) {
        // A negative code renders with a leading minus sign and never matches; for example 351
        // gives "351", which starts with "3", so it counts as an ETF.
        return String.valueOf(subType).startsWith(StockType.ETF + "");
    }

    /**
     * 是否指数
     *
     * @param subType
     * @return
     */
    public static boolean isIndex(int subType) {
        // Same prefix test on 5, so 501, 550 and 551 all qualify.
        return String.valueOf(subType).startsWith(String.valueOf(StockType.INDEX));
    }

    /**
     * 获取数量单位名称，股、手、份
     *
     * @param type
     * @return
     */
    public static String getAmountUnitName(@Nullable int type) {
        // Non-negative codes are cut to their first digit, e.g. 701 → "7" → 7 (FUTURE, piece unit)
        // and 401 → 4 (WARRANT, part unit); a single-digit category such as 7 passes through
        // unchanged. Negative values skip the cut, match no category and fall through to the stock
        // unit, as does 0.
        if (type >= 0) {
            type = Integer.valueOf(String.valueOf(type).substring(0, 1));
        }
        // 期货、期权是手
        if (type == StockType.FUTURE || type == StockType.OPTION) {
            return ResourceHelper.getString(R.string.unit_name_piece);
        }
        // 权证、ETF是份
        if (type == StockType.WARRANT || type == StockType.ETF) {
            return ResourceHelper.getString(R.string.unit_name_part);
        }
        // 其他是股
        return ResourceHelper.getString(R.string.unit_name_stock);
    }
    
    

    /**
     * 是否SH类型股票（包括新股）
     *
     * @param symbol
     * @param subType
     * @return
     */
    public static boolean isSH(String symbol, int subType) {
        // Both conditions must hold: the symbol must resolve to the SH market and the subtype must
        // be exactly 110 or 310, so other SH subtypes such as 114 return false.
        return MarketType.getMarketType(symbol) == MarketType.SH && (subType == STOCK_TYPE_SH_STOCK || subType == STOCK_TYPE_SH_STOCK2);
    }

    /**
     * 是否SZ类型股票（包括新股）
     *
     * @param symbol
     * @param subType
     * @return
     */
    public static boolean isSZ(String symbol, int subType) {
        return MarketType.getMarketType(symbol) == MarketType.SZ && (subType == STOCK_TYPE_SZ_STOCK || subType == STOCK_TYPE_SZ_STOCK2);
    }

    /**
     * 是否支持交易
     *
     * @param subType
     * @return
     */
    public static boolean isSupportTrade(int subType) {
        // Reduces to the first digit as in getAmountUnitName, so trading is allowed for categories
        // 1, 3, 4 and 7; e.g. 999 → 9 (OPTION) is rejected while 160 → 1 is accepted.
        if (subType >= 0) {
            subType = Integer.valueOf(String.valueOf(subType).substring(0, 1));
        }
        return subType == StockType.STOCK || subType == StockType.ETF
                || subType == StockType.WARRANT || subType == StockType.FUTURE;
    }
    
    /**
     * 是否支持交易（仅股票与ETF）
     *
     * @param subType
     * @return
     */
    public static boolean isTrsSupportTrade(int subType) {
        //OTC 不支持交易
        if(subType == STOCK_TYPE_OTC) {
            return false;
        }
        // Runs after the OTC check on purpose: 160 reduces to 1 here and would otherwise pass as a
        // stock; only categories 1 and 3 are accepted.
        if (subType >= 0) {
            subType = Integer.valueOf(String.valueOf(subType).substring(0, 1));
        }
        return subType == StockType.STOCK || subType == StockType.ETF;
    }

    /**
     * 是否是权证（开头为4是权证）
     *
     * @param subType
     * @return
     */
    public static boolean isWarrantByStart(int subType) {
        // Prefix test on 4, broader than isWarrant: any code starting with 4, or 4 itself,
        // qualifies, not only 401 to 404.
        return String.valueOf(subType).startsWith(StockType.WARRANT + "");
    }

    /**
     * 是否SH类型股票（包括新股）
     *
     * @param type
     * @param subType
     * @return
     */
    public static boolean isSH(MarketType type, int subType) {
        // Same rule as the symbol overload, with the market passed in directly instead of resolved
        // from the symbol.
        return type == MarketType.SH && (subType == STOCK_TYPE_SH_STOCK || subType == STOCK_TYPE_SH_STOCK2);
    }

    /**
     * 是否SZ类型股票（包括新股）
     *
     * @param type
     * @param subType
     * @return
     */
    public static boolean isSZ(MarketType type, int subType) {
        return type == MarketType.SZ && (subType == STOCK_TYPE_SZ_STOCK || subType == STOCK_TYPE_SZ_STOCK2);
    }

    /**
     * Decides by the symbol's prefix alone: HSI.HK has a non-numeric prefix and counts as an
     * index, while 000001.SH, whose prefix is all digits, does not even though ALL_INDEX lists it;
     * containsIndex is the check against that list.
     */
    public static boolean isIndex(String symbol) {
        // Only the text before the first dot is examined; a symbol with no dot is never an index,
        // and a null symbol throws NullPointerException.
        int i = symbol.indexOf(".");
        if (i < 0) {
            return false;
        }
        // 直接根据代码与是否是纯数字判断
        return !NumberUtils.isNumeric(symbol.substring(0, i));
    }

    public static boolean containsIndex(String symbol) {
        // Exact, case-sensitive lookup in ALL_INDEX using equals.
        return ALL_INDEX.indexOf(symbol) >= 0;
    }

    /**
     * 获取权证名字
     *
     * @return
     */
    public static String getWarrantName(int subType) {
        // Matches the exact codes 401 to 404 only; any other code, including other 4xx values that
        // isWarrantByStart accepts, returns an empty string.
        switch (subType) {
            case StockSubType.WARRANT_TYPE_SUBSCRIPTION:
                return "认购证";
            case StockSubType.WARRANT_TYPE_BUY_PUT:
                return "认沽证";
            case StockSubType.WARRANT_TYPE_BULL:
                return "牛证";
            case StockSubType.WARRANT_TYPE_BEAR:
                return "熊证";
            default:
                return "";
        }
    }

    /**
     * These four must stay static final with literal values, because getWarrantName uses them as
     * switch case labels, which Java requires to be compile-time constants.
     */
    public static final int WARRANT_TYPE_SUBSCRIPTION = 401;//  认购证
    public static final int WARRANT_TYPE_BUY_PUT = 402;//认沽证
    public static final int WARRANT_TYPE_BULL = 403;//牛证
    public static final int WARRANT_TYPE_BEAR = 404;//熊证

    /**
     * 是否为牛熊证
     * @param subType
     * @return
     */
    public static boolean isCbbc(int subType) {
        // Only the bull and bear codes 403 and 404 count; 401 and 402 are warrants but fall
        // outside this set.
        return subType == WARRANT_TYPE_BULL || subType == WARRANT_TYPE_BEAR;
    }

    /**
     * 是否是权证
     * @param subType
     * @return
     */
    public static boolean isWarrant(int subType) {
        // Exact match on 401 to 404, unlike the prefix test in isWarrantByStart.
        return subType == WARRANT_TYPE_SUBSCRIPTION || subType == WARRANT_TYPE_BUY_PUT || subType == WARRANT_TYPE_BULL || subType == WARRANT_TYPE_BEAR;
    }

    /**
     * 是否支持做多做空
     * @param subType
     * @return
     */
    public static boolean isSupportLongAndShort(int subType) {
        // Every code except 701 supports both directions, including unknown codes such as 0.
        return !isBtcFuture(subType);
    }

    /**
     * 是否为BTC期货
     * @param subType
     * @return
     */
    public static boolean isBtcFuture(int subType) {
        return subType == FUTURE_TYPE_BTC;
    }
    
    /**
     * 是否为OTC
     * @param subType
     * @return
     */
    public static boolean isOTC(int subType) {
        return subType == STOCK_TYPE_OTC;
    }
}
