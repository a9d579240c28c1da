/*
 * Base quote model for a tradable asset: it carries identity fields (assetId, symbol, names,
 * types), price and trading figures, and fundamentals as plain accessors. Beyond storage, three
 * behaviours matter. Equality and hashing use assetId alone. getName picks a display name
 * depending on which name fields are filled and on the language the user environment reports.
 * getIDByAssetType chooses which identifier stands for the asset based on assetType. Subclasses
 * read the protected fields directly, while optionBean, shortName, statusPart and subName are
 * private and reachable only through accessors.
 */
package com.pelralix.stock.quotation.bean;

import android.text.TextUtils;

import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.BaseBean;
import com.pelralix.stock.user.bean.StockStatue;

import java.util.Objects;

public class BaseStockBean extends BaseBean {
    protected double amplitude;
    protected double appointThan;
    protected double assetLiabilityRatio;
    protected String assetId;
    protected int assetType;
    protected double capital;
    protected double cashFlowPerShare;
    protected double change;
    protected double changePercent;
    protected double changeRate;
    protected boolean couldTrade;
    protected String description;
    protected double earningsPerShare;
    /**
     * exist is public, unlike the other fields, so it can be changed directly as well as through
     * setExist.
     */
    public boolean exist;
    protected double flowCapital;
    protected double flowMarketValue;
    /**
     * The field isSearchResult pairs with isSearchResult() and setSearchResult(), so
     * accessor-based code sees the property as searchResult.
     */
    protected boolean isSearchResult;
    protected String issuePrice;
    protected long listingDate;
    protected double marketValue;
    protected String name;
    protected String nameCn;
    protected String nameEn;
    protected double netAssetValuePerShare;
    protected double netAssetsIncomeRate;
    protected double netProfitRatio;
    protected NonIntradayBean nonInTrade;
    protected double operatingReceipt;
    /**
     * optionBean may be null; getIDByAssetType handles that case by falling back to symbol.
     */
    private SimpleUSOptBean optionBean;
    protected double pb;
    protected double pe;
    protected double peTtm;
    protected double price;
    protected double profits;
    protected double quantityRelativeRatio;
    private String shortName;
    /**
     * status is a bare int and statusPart is a separate StockStatue object; setting one leaves the
     * other unchanged.
     */
    protected int status;
    private StockStatue statusPart;
    protected int stockType;
    private String subName;
    protected int subType;
    protected String symbol;
    protected double turnRate;
    protected double turnover;
    protected double volume;

    /**
     * Sets only assetId and name. Every numeric field stays 0, booleans stay false and other
     * references stay null, while openingStatus and lotSize still get 2 and 1 because field
     * initializers run in both constructors.
     */
    public BaseStockBean(String assetId, String name) {
        this.assetId = assetId;
        this.name = name;
    }

    public BaseStockBean() {

    }

    /**
     * These initializers are declared below the constructors but still run for every instance, so
     * a new bean reports openingStatus 2 and lotSize 1 until the setters change them.
     */
    protected int openingStatus = 2;
    protected int lotSize = 1;

    public double getAmplitude() {
        return amplitude;
    }

    public double getAppointThan() {
        return appointThan;
    }

    public String getAssetId() {
        return assetId;
    }


    public double getAssetLiabilityRatio() {
        return assetLiabilityRatio;
    }

    public int getAssetType() {
        return assetType;
    }



    public double getCapital() {
        return capital;
    }

    public double getCashFlowPerShare() {
        return cashFlowPerShare;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public double getChangeRate() {
        return changeRate;
    }



    public String getDescription() {
        return description;
    }

    public double getEarningsPerShare() {
        return earningsPerShare;
    }

    public double getFlowCapital() {
        return flowCapital;
    }

    public double getFlowMarketValue() {
        return flowMarketValue;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public long getListingDate() {
        return listingDate;
    }

    public int getLotSize() {
        return lotSize;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public double getNetAssetValuePerShare() {
        return netAssetValuePerShare;
    }

    public double getNetAssetsIncomeRate() {
        return netAssetsIncomeRate;
    }

    public double getNetProfitRatio() {
        return netProfitRatio;
    }

    public NonIntradayBean getNonInTrade() {
        return nonInTrade;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public double getOperatingReceipt() {
        return operatingReceipt;
    }

    public SimpleUSOptBean getOptionBean() {
        return optionBean;
    }

    public double getPb() {
        return pb;
    }

    public double getPe() {
        return pe;
    }

    public double getPeTtm() {
        return peTtm;
    }

    public double getPrice() {
        return price;
    }

    public double getProfits() {
        return profits;
    }

    public double getQuantityRelativeRatio() {
        return quantityRelativeRatio;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStatus() {
        return status;
    }

    public StockStatue getStatusPart() {
        return statusPart;
    }

    public int getStockType() {
        return stockType;
    }

    public String getSubName() {
        return subName;
    }

    public int getSubType() {
        return subType;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getTurnRate() {
        return turnRate;
    }

    public double getTurnover() {
        return turnover;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isCouldTrade() {
        return couldTrade;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isSearchResult() {
        return isSearchResult;
    }

    public void setAmplitude(double amplitude) {
        this.amplitude = amplitude;
    }

    public void setAppointThan(double appointThan) {
        this.appointThan = appointThan;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetLiabilityRatio(double assetLiabilityRatio) {
        this.assetLiabilityRatio = assetLiabilityRatio;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setCapital(double capital) {
        this.capital = capital;
    }

    public void setCashFlowPerShare(double cashFlowPerShare) {
        this.cashFlowPerShare = cashFlowPerShare;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setChangeRate(double changeRate) {
        this.changeRate = changeRate;
    }

    public void setCouldTrade(boolean couldTrade) {
        this.couldTrade = couldTrade;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEarningsPerShare(double earningsPerShare) {
        this.earningsPerShare = earningsPerShare;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setFlowCapital(double flowCapital) {
        this.flowCapital = flowCapital;
    }

    public void setFlowMarketValue(double flowMarketValue) {
        this.flowMarketValue = flowMarketValue;
    }

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public void setListingDate(long listingDate) {
        this.listingDate = listingDate;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * setName stores the raw value, but getName may still return a different name when this one is
     * empty.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNetAssetValuePerShare(double netAssetValuePerShare) {
        this.netAssetValuePerShare = netAssetValuePerShare;
    }

    public void setNetAssetsIncomeRate(double netAssetsIncomeRate) {
        this.netAssetsIncomeRate = netAssetsIncomeRate;
    }

    public void setNetProfitRatio(double netProfitRatio) {
        this.netProfitRatio = netProfitRatio;
    }

    public void setNonInTrade(NonIntradayBean nonInTrade) {
        this.nonInTrade = nonInTrade;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setOperatingReceipt(double operatingReceipt) {
        this.operatingReceipt = operatingReceipt;
    }

    public void setOptionBean(SimpleUSOptBean simpleUSOptBean) {
        this.optionBean = simpleUSOptBean;
    }

    public void setPb(double pb) {
        this.pb = pb;
    }

    public void setPe(double pe) {
        this.pe = pe;
    }

    public void setPeTtm(double peTtm) {
        this.peTtm = peTtm;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProfits(double profits) {
        this.profits = profits;
    }

    public void setQuantityRelativeRatio(double quantityRelativeRatio) {
        this.quantityRelativeRatio = quantityRelativeRatio;
    }

    public void setSearchResult(boolean searchResult) {
        isSearchResult = searchResult;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusPart(StockStatue statusPart) {
        this.statusPart = statusPart;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTurnRate(double turnRate) {
        this.turnRate = turnRate;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * When assetType is 4, the asset is identified through optionBean: its assetId if optionBean
     * is set, otherwise symbol. Any other assetType returns assetId. For example, assetType 4 with
     * optionBean null and symbol "X" returns "X", while assetType 1 returns assetId even if
     * optionBean is set. The result may be null when the chosen field was never set.
     */
    public String getIDByAssetType() {

        if (assetType == 4) {
            return optionBean == null ? symbol : optionBean.getAssetId();
        } else {
            return assetId;
        }


    }


    /**
     * Hashes assetId alone, matching equals so that beans equal by assetId share a hash; a null
     * assetId still hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(assetId);
    }

    /**
     * Two beans are equal when their assetIds match, whatever their prices or names, and
     * TextUtils.equals treats two null assetIds as equal. Because the check uses instanceof, a
     * subclass instance equals a base instance with the same assetId, so list lookups and sets
     * treat a fresh quote as the same entry as an older one.
     */
    @Override
    public boolean equals(Object obj) {
        // This also rejects null, since instanceof is false for null.
        if (!(obj instanceof BaseStockBean))
            return false;

        return TextUtils.equals(((BaseStockBean) obj).assetId, assetId);
    }

    /**
     * Returns name whenever it is non-empty, regardless of language, so localized names are used
     * only when name is null or empty.
     */
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        // In an English environment, a non-empty nameEn wins; otherwise the Chinese check below
        // runs. Example: name "", nameEn "Alpha" and an English environment return "Alpha".
        if (UserHelper.isEnEnv() && !TextUtils.isEmpty(nameEn)) {
            return nameEn;
        }
        if (UserHelper.isZhEnv() && !TextUtils.isEmpty(nameCn)) {
            //不为空取cn,为空的时候从cn nameEn name中取值
            return nameCn;
        }
        // Reached when name is empty and either the environment's own name is empty or the
        // environment is neither language; the choice among name, nameCn and nameEn is left to
        // StringUtils.getStrByDefault.
        return StringUtils.getStrByDefault(name, nameCn, nameEn);
    }
}
