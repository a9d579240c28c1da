/*
 * Holds one stock holding as mutable fields with getters and setters, extending BaseBean. No
 * member computes anything, so price, cost, quantity and profit figures are only as consistent as
 * the caller that fills them. Several figures appear twice with different types, such as lastPrice
 * as double beside latestPrice as int, and profitLossAmount as double beside totalProfitLoss as
 * int. The int copies cannot hold fractional parts.
 */
package com.pelralix.stock.trade.bean;

import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.quotation.bean.ProductPartBean;

public class PositionBean extends BaseBean {
    /**
     * Typed int unlike costPrice, so an average price with a fractional part cannot be stored here
     * without loss.
     */
    private int avgBuyPrice;//持仓均价
    private double costPrice;//持仓成本价(四舍五入保留4位)
    private int createTime;//生成时间
    /**
     * The value -1 matches none of the listed codes, so a position whose currency was never set
     * stays distinguishable from one with a real code.
     */
    private int currency = -1;//1 人民币，2 美元，3 港币，
    /**
     * Held as int, so this cost total is always a whole number.
     */
    private int currentAmount;//当前成本(成本总额)
    private int id;

    private double lastPrice;//最新价(四舍五入)
    private int latestPrice;//最新价

    private double marketValue;//持仓市值
    private double profitLossAmount;//浮动盈亏金额(==总盈亏)
    private double profitLostPercent;//浮动盈亏幅度(== 总盈亏比例)
    /**
     * Quantities are whole ints that start at 0, and nothing here checks them against one another
     * or for negative values.
     */
    private int qtyCurrent;//剩余股数
    private int qtyOnExercises;//行权股数
    private int qtyOnSell;//卖空股数
    private int qtyShort;//行权短缺股数
    private String remark;
    private String stockCode;
    private String stockName;
    private int stockType;//1-E股票,2-O期权,4-A股票
    private int subType;//1-正股, 2-牛证,3-熊证
    private String symbol;//股票本地代码
    /**
     * Int totals drop any fraction a caller casts in; for example, (int) 12.7 is stored as 12.
     */
    private int totalProfitLoss;//总盈亏
    private int totalProfitLossPercent;//总盈亏百分比
    /**
     * Starts as "1" rather than null, so a fresh instance reads as the ordinary kind listed beside
     * this field until it is changed.
     */
    private String assetType = "1"; //是否末日仓: 0: 是, 1: 【普通仓】
    private String moneyType;

    private String market;//股票归属的市场

    /**
     * Null until set. The getter hands back the same object the setter stored, so changes made
     * through it show in this position.
     */
    private ProductPartBean productPart;//股票所属版块
    /**
     * Defaults to false, so a position reads as not sellable until a caller sets it to true.
     */
    private boolean couldTrade;//是否可沽售

    private String stockNameEn;

    public String getAssetType() {
        return assetType;
    }

    public int getAvgBuyPrice() {
        return avgBuyPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCurrency() {
        return currency;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public int getId() {
        return id;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    /**
     * Reads the int price field, which is separate from the double behind getLastPrice, so the two
     * getters can return different values.
     */
    public int getLatestPrice() {
        return latestPrice;
    }

    public String getMarket() {
        return market;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public ProductPartBean getProductPart() {
        return productPart;
    }

    public double getProfitLossAmount() {
        return profitLossAmount;
    }

    public double getProfitLostPercent() {
        return profitLostPercent;
    }

    public int getQtyCurrent() {
        return qtyCurrent;
    }

    public int getQtyOnExercises() {
        return qtyOnExercises;
    }

    public int getQtyOnSell() {
        return qtyOnSell;
    }

    public int getQtyShort() {
        return qtyShort;
    }

    public String getRemark() {
        return remark;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockNameEn() {
        return stockNameEn;
    }

    public int getStockType() {
        return stockType;
    }

    public int getSubType() {
        return subType;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTotalProfitLoss() {
        return totalProfitLoss;
    }

    public int getTotalProfitLossPercent() {
        return totalProfitLossPercent;
    }

    /**
     * This boolean getter uses the is prefix, so JavaBeans tools map it to the property
     * couldTrade.
     */
    public boolean isCouldTrade() {
        return couldTrade;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAvgBuyPrice(int avgBuyPrice) {
        this.avgBuyPrice = avgBuyPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public void setCouldTrade(boolean couldTrade) {
        this.couldTrade = couldTrade;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * No check is made against the listed codes, so any int, including -1, is stored.
     */
    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLatestPrice(int latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setProductPart(ProductPartBean productPart) {
        this.productPart = productPart;
    }

    public void setProfitLossAmount(double profitLossAmount) {
        this.profitLossAmount = profitLossAmount;
    }

    public void setProfitLostPercent(double profitLostPercent) {
        this.profitLostPercent = profitLostPercent;
    }

    public void setQtyCurrent(int qtyCurrent) {
        this.qtyCurrent = qtyCurrent;
    }

    public void setQtyOnExercises(int qtyOnExercises) {
        this.qtyOnExercises = qtyOnExercises;
    }

    public void setQtyOnSell(int qtyOnSell) {
        this.qtyOnSell = qtyOnSell;
    }

    public void setQtyShort(int qtyShort) {
        this.qtyShort = qtyShort;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockNameEn(String stockNameEn) {
        this.stockNameEn = stockNameEn;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalProfitLoss(int totalProfitLoss) {
        this.totalProfitLoss = totalProfitLoss;
    }

    public void setTotalProfitLossPercent(int totalProfitLossPercent) {
        this.totalProfitLossPercent = totalProfitLossPercent;
    }
}
