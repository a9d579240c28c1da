/*
 * String keys naming stock and warrant attributes, such as quote, warrant and fundamental figures.
 * They must be used with exactly these spellings and letter cases. Several of them match
 * WarrantSearchParams property names.
 */
package com.pelralix.stock.quotation.constant;

public class StockFieldName {

    public static final String STOCK_NAME = "name";    //股票名称
    public static final String PRICE = "price";    //成交价
    /**
     * From here through price in/out, the keys describe warrant-specific attributes.
     */
    public static final String STREET_CARGO = "streetCargo";    //街货量
    public static final String ACTUAL_LEVER = "actualLever";    //实际杠杆率
    public static final String APPOINT_THAN = "appointThan";    //挂单差
    public static final String STREET_RATIO = "streetRatio";    //街货比
    public static final String WARRANT_PREMIUM_RATE = "warrantPremiumRate";    //溢价率
    public static final String PROFITS = "profits";    //盈亏平衡价
    /**
     * The identifier says EXPIRE, but the key is expiryDate, the same spelling as the
     * WarrantSearchParams property.
     */
    public static final String EXPIRE_DATE = "expiryDate";     //到期日期
    public static final String EXERCISE_PRICE = "exercisePrice";    //行使价
    public static final String HEDGE = "hedge";    //对冲值
    public static final String IMPLIED_VOLATILITY = "impliedVolatility";    //引伸波幅
    public static final String FROM_RECOVERY_PRICE = "fromRecoveryPrice";    //距收回价
    public static final String LEVER = "lever";    //杠杆比率
    public static final String QUANTITY_RELATIVE_RATIO = "quantityRelativeRatio";    //相对数量比
    public static final String CONVERSION_RATIO = "conversionRatio";    //换股比率
    public static final String RECOVERY_PRICE = "recoveryPrice";    //收回价
    public static final String PRICE_IN_OUT = "priceInOut";    //价内外
    /**
     * From here on, the keys are general quote and company fundamental figures.
     */
    public static final String CHANGE = "change";    //涨跌额
    public static final String CHANGE_PERCENT = "changePercent";    //涨跌幅
    public static final String VOLUME = "volume";    //成交量
    public static final String AMPLITUDE = "amplitude";    //振幅
    public static final String PE = "pe";    //市盈率
    public static final String CAPITAL = "capital";    //股本
    public static final String PB = "pb";    //市净率
    /**
     * The key is camel-case turnOver with a capital O, so a lookup using "turnover" would not
     * match.
     */
    public static final String TURNOVER = "turnOver";    //成交额
    public static final String TURN_RATE = "turnRate";    //换手率
    public static final String MARKET_VALUE = "marketValue";    //总市值
    public static final String OPERATING_RECEIPT = "operatingReceipt";    //营业收入
    public static final String FLOW_CAPITAL = "flowCapital";    //流通股本
    public static final String ASSET_LIABILITY_RATIO = "assetLiabilityRatio";    //资产负债比
    public static final String FLOW_MARKET_VALUE = "flowMarketValue";    //流通市值
    public static final String NET_PROFIT_RATIO = "netProfitRatio";    //净利率
    public static final String EARNINGS_PER_SHARE = "earningsPerShare";    //每股收益
    public static final String NET_ASSET_VALUE_PER_SHARE = "netAssetValuePerShare";    //每股净资产
    public static final String NET_ASSETS_INCOME_RATE = "netAssetsIncomeRate";    //净资产收益率
    public static final String CASH_FLOW_PER_SHARE = "cashFlowPerShare";    //每股现金流


}
