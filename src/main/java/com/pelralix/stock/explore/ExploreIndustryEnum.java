/*
 * Lists the keys of the blocks on the explore page, and turns a block key string into its
 * localized title. Each constant is built with a string equal to its own identifier, so getName()
 * and name() agree unless setName is called. getIndustryByName does not go through the constants:
 * it switches on raw strings that match those identifiers and reads titles from numbered
 * explore_block_* string resources through ResourceHelper.
 */
package com.pelralix.stock.explore;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

public enum ExploreIndustryEnum {
    /**
     * 港股新股
     */
    HK_IPO("HK_IPO"),
    /**
     * 精选基金
     */
    SELECTED_FUND("SELECTED_FUND"),
    /**
     * 近24小时
     */
    DAY_HOT("DAY_HOT"),
    /**
     * 近半年涨幅排行
     */
    HALF_YEAR_INCREASE_RANK("HALF_YEAR_INCREASE_RANK"),
    /**
     * 正股热门-后游览次数
     */
    WRNT_HOT("WRNT_HOT"),
    /**
     * 新股新币展会
     */
    NEW_STOCK_COIN_SHOW("NEW_STOCK_COIN_SHOW"),
    /**
     * 短期活跃
     */
    SHORT_TERM_ACTIVITY("SHORT_TERM_ACTIVITY"),
    /**
     * 正股热门-期权链
     */
    CONNECTED_OPTION("CONNECTED_OPTION"),
    /**
     * 正股热门-认股证
     */
    CONNECTED_WRNT("CONNECTED_WRNT"),
    /**
     * 热门股
     */
    STOCK_HOT("STOCK_HOT"),
    /**
     * 热门合约
     */
    HOT_CONTRACT("HOT_CONTRACT"),
    /**
     * 您可能感兴趣的
     */
    MAY_INTEREST("MAY_INTEREST"),
    /**
     * 高息股
     */
    HIGH_DIVIDEND("HIGH_DIVIDEND"),
    /**
     * 美股ETF
     */
    US_ETF("US_ETF"),
    /**
     * 场外期权
     */
    OFF_SITE_OPTION("OFF_SITE_OPTION"),
    /**
     * 新币展会
     */
    COIN_SHOW("COIN_SHOW"),
    /**
     * 行业概念
     */
    INDUSTRY_CONCEPT("INDUSTRY_CONCEPT"),
    /**
     * 热门币种
     */
    COIN_HOT("COIN_HOT"),
    /**
     * 沪股通深股通
     */
    SH_SZ_RANK("SH_SZ_RANK"),
    /**
     * 重要金融信息
     */
    IMPORTANT_NEWS("IMPORTANT_NEWS")
    ;

    /**
     * Finds a block's title by matching the exact, case-sensitive key string. The resource numbers
     * do not follow declaration order: for example WRNT_HOT maps to explore_block_4 and
     * HALF_YEAR_INCREASE_RANK to explore_block_3. IMPORTANT_NEWS and any unknown key fall through
     * to the default and get an empty string. A null argument throws NullPointerException, because
     * a Java switch on a String dereferences it.
     */
    public static String getIndustryByName(String name) {
        switch (name) {
        case "DAY_HOT":
            return ResourceHelper.getString(R.string.explore_block_2);
        case "WRNT_HOT":
            return ResourceHelper.getString(R.string.explore_block_4);
        case "HALF_YEAR_INCREASE_RANK":
            return ResourceHelper.getString(R.string.explore_block_3);
        case "SELECTED_FUND":
            return ResourceHelper.getString(R.string.explore_block_1);
        case "HK_IPO":
            return ResourceHelper.getString(R.string.explore_block_0);
        case "NEW_STOCK_COIN_SHOW":
            return ResourceHelper.getString(R.string.explore_block_5);
        case "SHORT_TERM_ACTIVITY":
            return ResourceHelper.getString(R.string.explore_block_6);
        case "CONNECTED_OPTION":
            return ResourceHelper.getString(R.string.explore_block_8);
        case "CONNECTED_WRNT":
            return ResourceHelper.getString(R.string.explore_block_7);
        case "STOCK_HOT":
            return ResourceHelper.getString(R.string.explore_block_9);
        case "HOT_CONTRACT":
            return ResourceHelper.getString(R.string.explore_block_10);
        case "MAY_INTEREST":
            return ResourceHelper.getString(R.string.explore_block_11);
        case "HIGH_DIVIDEND":
            return ResourceHelper.getString(R.string.explore_block_12);
        case "US_ETF":
            return ResourceHelper.getString(R.string.explore_block_13);
        case "OFF_SITE_OPTION":
            return ResourceHelper.getString(R.string.explore_block_14);
        case "COIN_SHOW":
            return ResourceHelper.getString(R.string.explore_block_15);
        case "INDUSTRY_CONCEPT":
            return ResourceHelper.getString(R.string.explore_block_16);
        case "COIN_HOT":
            return ResourceHelper.getString(R.string.explore_block_17);
        case "SH_SZ_RANK":
            return ResourceHelper.getString(R.string.explore_block_18);
        // The default branch is empty on purpose, so control falls out of the switch to the shared
        // empty-string return below.
        default:
        }

        return "";
    }

    /**
     * Each constant passes its own identifier here, so the stored key always matches the switch
     * labels in getIndustryByName.
     */
    private ExploreIndustryEnum(String name) {
        this.name = name;
    }

    /**
     * This field is mutable even though it lives on an enum constant. Each constant is a single
     * shared instance, so a value set through setName is seen by every caller of getName for that
     * constant.
     */
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Changes the stored key for every user of this constant. It does not affect name() or the
     * lookups in getIndustryByName, which use fixed strings.
     */
    public void setName(String name) {
        this.name = name;
    }
}
