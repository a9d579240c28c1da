/*
 * Carries the quote panel values for one instrument: prices, volume and share totals, and warrant
 * and option fields such as strike price, delta, gamma and iv, on top of fields inherited from
 * BaseStockBean. Most members store or return a field unchanged. delta, outstanding and
 * outstandingRate are kept as Object and turned into numbers on read or write. getOptSnapshotBean
 * copies the option-related getters into an OptSnapshotBean once and caches it, so setters must
 * run before its first call or the cache must be replaced. The static map CURRENT holds PanelBean
 * objects by String key, shared by all code that uses this class.
 */
package com.pelralix.stock.main.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.trade.bean.OptSnapshotBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PanelBean extends BaseStockBean {
    /**
     * One map for the whole class, not per instance, and nothing here synchronizes access to it.
     * The overridden put removes an existing key before inserting. As a result put returns null
     * even when it replaces an entry, where a plain HashMap would return the old PanelBean, so its
     * return value cannot show that a replacement happened.
     */
    public static Map<String, PanelBean> CURRENT = new HashMap<String, PanelBean>() {
        @Nullable
        @Override
        public PanelBean put(String key, PanelBean value) {
            if (containsKey(key)) {
                remove(key);
            }
            // Because of the remove above, super.put never finds a mapping for the key here and so
            // returns null in every case.
            return super.put(key, value);
        }
    };
    protected double amount;
    protected double avgPrice;
    protected String breakEvenPoint;
    protected double callLevel;
    protected double circulationMarketValue;
    protected double circulationShares;
    protected String conversionRatio;
    protected String currency;
    protected int deliveryType;
    protected String direction;
    protected int downNumber;
    protected double entPrice;
    protected String exercisePrice;
    protected String expiryDate;
    protected double ffEpsReported;
    protected String fmktVal;
    protected double gamma;
    protected double high;
    protected double intrinsicValue;
    protected String ipoPrice;
    protected int isTradeDay;
    protected double iv;
    protected double last;
    protected long lastTransactionDate;
    protected String lever;
    protected double low;
    protected String maturityDate;
    protected NonIntradayBean nonIntraday = null;
    protected double open;
    protected double openInterest;
    protected int optionType;
    /**
     * Filled lazily by getOptSnapshotBean or set directly by setOptSnapshotBean; no other setter
     * clears or refreshes it.
     */
    protected OptSnapshotBean optSnapshotBean;
    /**
     * outstanding and outstandingRate are kept as Object so they can hold a number or text.
     * getOutstanding and getOutstandingRate convert them through toString on every call.
     */
    protected Object outstanding;
    protected Object outstandingRate;
    protected int position;
    /**
     * preClose and prevClose are separate fields with separate setters; getOptSnapshotBean reads
     * preClose only.
     */
    protected double preClose;
    protected double premium;
    protected double prevClose;
    protected double recoveryPrice;
    protected double rho;
    protected int sameNumber;
    protected double strikePrice;
    protected String targetAssetId;
    protected double theta;
    protected String time;
    protected double timeValue;
    protected long timestamp;
    protected BigDecimal totalAsset;
    protected double totalShares;
    protected double turnOver;
    protected String underlying;
    protected int upNumber;
    protected double vega;
    protected double warrantPremiumRate;
    protected double week52High;
    protected double week52Low;
    public double currentChange;
    /**
     * getNowPrice returns currentPrice only while it is above zero and otherwise falls back to the
     * inherited price.
     */
    public double currentPrice;
    /**
     * Starts as 0.0, and after any setDelta call it always holds a Double; getDelta describes how
     * other contents are read.
     */
    protected Object delta = (double) 0;

    /**
     * Returns a number when delta holds a number or non-empty text; any other content gives null.
     * Text that is not a number throws NumberFormatException.
     */
    public Double getDelta() {
        // Matches Double, Integer, Long or any other Number subclass, so the Double that setDelta
        // stores is read here.
        if (delta instanceof Number) {
            return ((Number) delta).doubleValue();
        } else if (delta instanceof String && !TextUtils.isEmpty(delta.toString())) {
            return Double.parseDouble(delta.toString());
        } else {
            return null;
        }
    }

    /**
     * Built once from the current getters and then reused: later calls to setLast, setDelta or any
     * other setter leave the returned snapshot unchanged until setOptSnapshotBean installs a new
     * one or null, and null makes the next call rebuild it. getDelta may hand null to the
     * constructor when delta holds neither a number nor text. The volume is narrowed with an (int)
     * cast, which drops any fraction and cannot carry values beyond the int range.
     */
    public OptSnapshotBean getOptSnapshotBean() {

        if (optSnapshotBean == null)
            optSnapshotBean = new OptSnapshotBean(getAmount(), getChange(), getChangeRate(), getDelta(), getGamma(),
                    getHigh(), getIntrinsicValue(), getIv(), getLast(), getLow(), getMaturityDate(), getName(),
                    getOpen(), getOptionType(), getPosition(), getPreClose(), getPremium(), getRho(), getStrikePrice(),
                    getSymbol(), getDirection(), getTheta(), getTime(), getTimeValue(), getVega(), (int) getVolume());
        return optSnapshotBean;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Turns any input into a Double. null and values whose text is empty become 0.0, a Double is
     * kept as is, and anything else is parsed from toString. Example: Integer 5 gives "5" and then
     * 5.0, the String "0.42" gives 0.42, and "" gives 0.0. Non-numeric text such as "abc" throws
     * NumberFormatException before the assignment, so delta keeps its previous value.
     */
    public void setDelta(Object delta) {
        if (delta == null)
            this.delta = (double) 0;
        else if (delta instanceof Double) {
            this.delta = (Double) delta;
        } else {
            if (!TextUtils.isEmpty(delta.toString())) {
                this.delta = Double.parseDouble(delta.toString());
            } else {
                this.delta = (double) 0;
            }
        }
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }

    public void setIntrinsicValue(double intrinsicValue) {
        this.intrinsicValue = intrinsicValue;
    }

    public void setIv(double iv) {
        this.iv = iv;
    }

    public void setLast(double last) {
        this.last = last;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public void setRho(double rho) {
        this.rho = rho;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setTheta(double theta) {
        this.theta = theta;
    }

    public void setTimeValue(double timeValue) {
        this.timeValue = timeValue;
    }

    /**
     * Unboxes its argument, so a null vega throws NullPointerException; setVega(double) further
     * down is the primitive overload.
     */
    public void setVega(Double vega) {
        this.vega = vega;
    }

    /**
     * The Double overloads from here on unbox their argument, so passing null throws
     * NullPointerException. The double overloads above take the same values from primitive
     * callers, and both forms write the same field.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setGamma(Double gamma) {
        this.gamma = gamma;
    }

    public void setIntrinsicValue(Double intrinsicValue) {
        this.intrinsicValue = intrinsicValue;
    }

    public void setIv(Double iv) {
        this.iv = iv;
    }

    public void setLast(Double last) {
        this.last = last;
    }

    public void setPreClose(Double preClose) {
        this.preClose = preClose;
    }

    public void setRho(Double rho) {
        this.rho = rho;
    }

    public void setStrikePrice(Double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setTheta(Double theta) {
        this.theta = theta;
    }

    public void setTimeValue(Double timeValue) {
        this.timeValue = timeValue;
    }

    public void setVega(double vega) {
        this.vega = vega;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * assetId, change, changePercent, listingDate, lotSize, marketValue, nameEn, price, pb, pe,
     * peTtm, status, stockType, subType and turnRate are not declared in this class. These
     * accessors therefore read and write fields inherited from BaseStockBean.
     */
    public String getAssetId() {
        return assetId;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public String getBreakEvenPoint() {
        return breakEvenPoint;
    }

    public double getCallLevel() {
        return callLevel;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public double getCirculationMarketValue() {
        return circulationMarketValue;
    }

    public double getCirculationShares() {
        return circulationShares;
    }

    public String getConversionRatio() {
        return conversionRatio;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDirection() {
        return direction;
    }

    public int getDownNumber() {
        return downNumber;
    }

    public double getEntPrice() {
        return entPrice;
    }

    public String getExercisePrice() {
        return exercisePrice;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public double getFfEpsReported() {
        return ffEpsReported;
    }

    public String getFmktVal() {
        return fmktVal;
    }

    public double getGamma() {
        return gamma;
    }

    public double getHigh() {
        return high;
    }

    public double getIntrinsicValue() {
        return intrinsicValue;
    }

    public String getIpoPrice() {
        return ipoPrice;
    }

    public int getIsTradeDay() {
        return isTradeDay;
    }

    public double getIv() {
        return iv;
    }

    public double getLast() {
        return last;
    }

    public long getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLever() {
        return lever;
    }

    public long getListingDate() {
        return listingDate;
    }

    public int getLotSize() {
        return lotSize;
    }

    public double getLow() {
        return low;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getNameEn() {
        return nameEn;
    }

    public NonIntradayBean getNonIntraday() {
        return nonIntraday;
    }

    /**
     * Example: with currentPrice 0 and price 10.2 the result is 10.2, and with currentPrice 10.5
     * it is 10.5. A negative currentPrice also falls back to price.
     */
    public double getNowPrice() {
        return currentPrice > 0 ? currentPrice : price;
    }

    public double getOpen() {
        return open;
    }

    public double getOpenInterest() {
        return openInterest;
    }

    public int getOptionType() {
        return optionType;
    }

    /**
     * Null or empty text gives null; otherwise the text is parsed on each call. For example,
     * Integer 1000 gives 1000.0 and "3.5" gives 3.5, while non-numeric text throws
     * NumberFormatException.
     */
    public Double getOutstanding() {
        return outstanding == null || TextUtils.isEmpty(outstanding.toString()) ? null : Double.parseDouble(outstanding.toString());
    }

    /**
     * Same conversion as getOutstanding, applied to outstandingRate.
     */
    public Double getOutstandingRate() {
        return outstandingRate == null || TextUtils.isEmpty(outstandingRate.toString()) ? null : Double.parseDouble(outstandingRate.toString());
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

    public int getPosition() {
        return position;
    }

    public double getPreClose() {
        return preClose;
    }

    public double getPremium() {
        return premium;
    }

    public double getPrevClose() {
        return prevClose;
    }

    public double getPrice() {
        return price;
    }

    public double getRecoveryPrice() {
        return recoveryPrice;
    }

    public double getRho() {
        return rho;
    }

    public int getSameNumber() {
        return sameNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getStockType() {
        return stockType;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    public int getSubType() {
        return subType;
    }

    public String getTargetAssetId() {
        return targetAssetId;
    }

    public double getTheta() {
        return theta;
    }

    public String getTime() {
        return time;
    }

    public double getTimeValue() {
        return timeValue;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public BigDecimal getTotalAsset() {
        return totalAsset;
    }

    public double getTotalShares() {
        return totalShares;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public double getTurnRate() {
        return turnRate;
    }

    public String getUnderlying() {
        return underlying;
    }

    public int getUpNumber() {
        return upNumber;
    }

    public double getVega() {
        return vega;
    }

    public double getWarrantPremiumRate() {
        return warrantPremiumRate;
    }

    public double getWeek52High() {
        return week52High;
    }

    public double getWeek52Low() {
        return week52Low;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBreakEvenPoint(String breakEvenPoint) {
        this.breakEvenPoint = breakEvenPoint;
    }

    public void setCallLevel(double callLevel) {
        this.callLevel = callLevel;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setCirculationMarketValue(double circulationMarketValue) {
        this.circulationMarketValue = circulationMarketValue;
    }

    public void setCirculationShares(double circulationShares) {
        this.circulationShares = circulationShares;
    }

    public void setConversionRatio(String conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDownNumber(int downNumber) {
        this.downNumber = downNumber;
    }

    public void setEntPrice(double entPrice) {
        this.entPrice = entPrice;
    }

    public void setExercisePrice(String exercisePrice) {
        this.exercisePrice = exercisePrice;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFfEpsReported(double ffEpsReported) {
        this.ffEpsReported = ffEpsReported;
    }

    public void setFmktVal(String fmktVal) {
        this.fmktVal = fmktVal;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setIpoPrice(String ipoPrice) {
        this.ipoPrice = ipoPrice;
    }

    public void setIsTradeDay(int isTradeDay) {
        this.isTradeDay = isTradeDay;
    }

    public void setLastTransactionDate(long lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public void setListingDate(long listingDate) {
        this.listingDate = listingDate;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * name is inherited, and getOptSnapshotBean reads it back through getName.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNonIntraday(NonIntradayBean nonIntraday) {
        this.nonIntraday = nonIntraday;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public void setOpenInterest(double openInterest) {
        this.openInterest = openInterest;
    }

    /**
     * Replaces the cached snapshot. Passing null makes the next getOptSnapshotBean call rebuild it
     * from the current fields.
     */
    public void setOptSnapshotBean(OptSnapshotBean optSnapshotBean) {
        this.optSnapshotBean = optSnapshotBean;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    /**
     * Accepts any object, but its toString must be empty or numeric, or getOutstanding throws
     * NumberFormatException.
     */
    public void setOutstanding(Object outstanding) {
        this.outstanding = outstanding;
    }

    public void setOutstandingRate(Object outstandingRate) {
        this.outstandingRate = outstandingRate;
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

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public void setPrevClose(double prevClose) {
        this.prevClose = prevClose;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRecoveryPrice(double recoveryPrice) {
        this.recoveryPrice = recoveryPrice;
    }

    public void setSameNumber(int sameNumber) {
        this.sameNumber = sameNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTargetAssetId(String targetAssetId) {
        this.targetAssetId = targetAssetId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalAsset(BigDecimal totalAsset) {
        this.totalAsset = totalAsset;
    }

    public void setTotalShares(double totalShares) {
        this.totalShares = totalShares;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public void setTurnRate(double turnRate) {
        this.turnRate = turnRate;
    }

    public void setUnderlying(String underlying) {
        this.underlying = underlying;
    }

    public void setUpNumber(int upNumber) {
        this.upNumber = upNumber;
    }

    public void setWarrantPremiumRate(double warrantPremiumRate) {
        this.warrantPremiumRate = warrantPremiumRate;
    }

    public void setWeek52High(double week52High) {
        this.week52High = week52High;
    }

    public void setWeek52Low(double week52Low) {
        this.week52Low = week52Low;
    }
}
