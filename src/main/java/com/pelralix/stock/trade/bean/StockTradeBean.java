/*
 * Holds the figures used for trading one stock, including leverage, buying power, cash, margin,
 * and the largest buy and sell amounts, each set through its own setter. The only derived value is
 * getTrsCurrencyCashValue, which multiplies currencyCashValue by exchangeRateFromTarget on each
 * call, so it reflects whatever the two fields hold at that moment. The class does not extend
 * BaseBean, and toString prints its fields as one line for logging.
 */
package com.pelralix.stock.trade.bean;

public class StockTradeBean {
    //杠杠
    private double longLeverage, shortLeverage, buyPower;
    /**
     * Held as int, so a cost total with a fractional part cannot be stored.
     */
    private int currentAmount;//当前成本

    //从服务器获取
    private double currencyCashValue;
    private int currency;//币种1 人民币，2 美元，3 港币
    /**
     * maxBuyAmount and maxCashBuyAmount are long while maxSellAmount is int, so the buy limits can
     * hold counts above Integer.MAX_VALUE and the sell limit cannot.
     */
    private long maxBuyAmount;
    private int maxSellAmount;
    private String stockCode, stockCodeLocal;
    /**
     * Reads 0 until set, and no check keeps it positive.
     */
    private int unit;//多少股为1手
    private double price;
    private int shortMargin;//保证金
    private int multiplier;//每手属性(港股期权用1)
    private double currencyCash;//现金差值
    private double cashBuyPower;//交收货币结存
    private double marginValue;//保证金追缴额
    private double maxExposure;//最大孖展值
    private double marginRatio;//保证金缺口比例
    private double leverageRatio;//总杠杆比例
    private long maxCashBuyAmount;
    /**
     * Stock quantities here are doubles, unlike the int quantities in PositionBean.
     */
    private double stockFrozenAmount;
    private double stockCurrentAmount;
    private double currentCurrencyAvailable;
    /**
     * The 0.0 default makes getTrsCurrencyCashValue return zero until a rate is set.
     */
    private double exchangeRateFromTarget;//兑人民币汇率
    private String moneyType;
    /**
     * Both start at -1 rather than 0, so an unset value stays distinguishable from a real zero
     * maximum.
     */
    private double singleCashValue = -1, multiCashValue = -1;//全仓，逐仓买入资最大金额

    public double getBuyPower() {
        return buyPower;
    }

    public double getCashBuyPower() {
        return cashBuyPower;
    }

    public int getCurrency() {
        return currency;
    }

    public double getCurrencyCash() {
        return currencyCash;
    }

    public double getCurrencyCashValue() {
        return currencyCashValue;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public double getCurrentCurrencyAvailable() {
        return currentCurrencyAvailable;
    }

    public double getExchangeRateFromTarget() {
        return exchangeRateFromTarget;
    }

    public double getLeverageRatio() {
        return leverageRatio;
    }

    public double getLongLeverage() {
        return longLeverage;
    }

    public double getMarginRatio() {
        return marginRatio;
    }

    public double getMarginValue() {
        return marginValue;
    }

    public long getMaxBuyAmount() {
        return maxBuyAmount;
    }

    public long getMaxCashBuyAmount() {
        return maxCashBuyAmount;
    }

    public double getMaxExposure() {
        return maxExposure;
    }

    public int getMaxSellAmount() {
        return maxSellAmount;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public double getMultiCashValue() {
        return multiCashValue;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public double getPrice() {
        return price;
    }

    public double getShortLeverage() {
        return shortLeverage;
    }

    public int getShortMargin() {
        return shortMargin;
    }

    public double getSingleCashValue() {
        return singleCashValue;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockCodeLocal() {
        return stockCodeLocal;
    }

    public double getStockCurrentAmount() {
        return stockCurrentAmount;
    }

    public double getStockFrozenAmount() {
        return stockFrozenAmount;
    }

    /**
     * Recomputed on each call from two stored fields. For example, currencyCashValue 1000 and
     * exchangeRateFromTarget 0.5 give 500.0, and with the rate never set the result is zero
     * whatever the cash.
     */
    public double getTrsCurrencyCashValue() {
        return currencyCashValue * exchangeRateFromTarget;
    }

    public int getUnit() {
        return unit;
    }

    public void setBuyPower(double buyPower) {
        this.buyPower = buyPower;
    }

    public void setCashBuyPower(double cashBuyPower) {
        this.cashBuyPower = cashBuyPower;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setCurrencyCash(double currencyCash) {
        this.currencyCash = currencyCash;
    }

    public void setCurrencyCashValue(double currencyCashValue) {
        this.currencyCashValue = currencyCashValue;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setCurrentCurrencyAvailable(double currentCurrencyAvailable) {
        this.currentCurrencyAvailable = currentCurrencyAvailable;
    }

    /**
     * No check is made on the rate, so zero, negative or NaN values pass straight into
     * getTrsCurrencyCashValue.
     */
    public void setExchangeRateFromTarget(double exchangeRateFromTarget) {
        this.exchangeRateFromTarget = exchangeRateFromTarget;
    }

    public void setLeverageRatio(double leverageRatio) {
        this.leverageRatio = leverageRatio;
    }

    public void setLongLeverage(double longLeverage) {
        this.longLeverage = longLeverage;
    }

    public void setMarginRatio(double marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setMarginValue(double marginValue) {
        this.marginValue = marginValue;
    }

    public void setMaxBuyAmount(long maxBuyAmount) {
        this.maxBuyAmount = maxBuyAmount;
    }

    public void setMaxCashBuyAmount(long maxCashBuyAmount) {
        this.maxCashBuyAmount = maxCashBuyAmount;
    }

    public void setMaxExposure(double maxExposure) {
        this.maxExposure = maxExposure;
    }

    public void setMaxSellAmount(int maxSellAmount) {
        this.maxSellAmount = maxSellAmount;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setMultiCashValue(double multiCashValue) {
        this.multiCashValue = multiCashValue;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShortLeverage(double shortLeverage) {
        this.shortLeverage = shortLeverage;
    }

    public void setShortMargin(int shortMargin) {
        this.shortMargin = shortMargin;
    }

    /**
     * Passing -1 restores the unset state the field starts with.
     */
    public void setSingleCashValue(double singleCashValue) {
        this.singleCashValue = singleCashValue;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockCodeLocal(String stockCodeLocal) {
        this.stockCodeLocal = stockCodeLocal;
    }

    public void setStockCurrentAmount(double stockCurrentAmount) {
        this.stockCurrentAmount = stockCurrentAmount;
    }

    public void setStockFrozenAmount(double stockFrozenAmount) {
        this.stockFrozenAmount = stockFrozenAmount;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Builds a one-line summary in which numbers print as Java's default decimal text and the
     * three string fields are wrapped in single quotes, so a null code shows as 'null'.
     */
    @Override
    public String toString() {
        return "StockTradeBean{" + "longLeverage=" + longLeverage + ", shortLeverage=" + shortLeverage + ", buyPower=" + buyPower + ", currentAmount=" + currentAmount + ", currencyCashValue=" + currencyCashValue + ", currency=" + currency + ", maxBuyAmount=" + maxBuyAmount + ", maxSellAmount=" + maxSellAmount + ", stockCode='" + stockCode + '\'' + ", stockCodeLocal='" + stockCodeLocal + '\'' + ", unit=" + unit + ", price=" + price + ", shortMargin=" + shortMargin + ", multiplier=" + multiplier + ", currencyCash=" + currencyCash + ", cashBuyPower=" + cashBuyPower + ", marginValue=" + marginValue + ", maxExposure=" + maxExposure + ", marginRatio=" + marginRatio + ", leverageRatio=" + leverageRatio + ", maxCashBuyAmount=" + maxCashBuyAmount + ", stockFrozenAmount=" + stockFrozenAmount + ", stockCurrentAmount=" + stockCurrentAmount + ", currentCurrencyAvailable=" + currentCurrencyAvailable + ", exchangeRateFromTarget=" + exchangeRateFromTarget + ", moneyType='" + moneyType + '\'' + ", singleCashValue=" + singleCashValue + '}';
    }
}
