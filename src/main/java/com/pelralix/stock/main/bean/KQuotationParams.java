/*
 * Carries the series and ranges for drawing one candle chart: candle beans, three moving-average
 * series as strings, turnover histogram beans, times, the price range and the turnover peak. It
 * only stores values; nothing here fills the lists or checks that they have equal lengths.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;

import java.util.ArrayList;
import java.util.List;

public class KQuotationParams {
    /**
     * Each list starts empty rather than null, and the getters return the same list objects, so
     * adding to a returned list changes this object.
     */
    private List<CandleLine.CandleLineBean> candleLineBeanList = new ArrayList<>();
    private List<String> ma5List = new ArrayList<>();
    private List<String> ma10List = new ArrayList<>();
    private List<String> ma20List = new ArrayList<>();
    private List<Histogram.HistogramBean> turnoverList = new ArrayList<>();
    private List<Long> timeMills = new ArrayList<>();
    private float maxPrice;
    private float minPrice;
    private double maxTurnover;

    public List<CandleLine.CandleLineBean> getCandleLineBeanList() {
        return candleLineBeanList;
    }

    public List<String> getMa10List() {
        return ma10List;
    }

    public List<String> getMa20List() {
        return ma20List;
    }

    public List<String> getMa5List() {
        return ma5List;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    /**
     * maxTurnover is kept as a double but narrowed to float here, so a value above about 3.4e38,
     * such as 1e40, reads as Infinity.
     */
    public float getMaxTurnover() {
        return (float) maxTurnover;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public List<Long> getTimeMills() {
        return timeMills;
    }

    public List<Histogram.HistogramBean> getTurnoverList() {
        return turnoverList;
    }

    /**
     * Setters store the given list reference without copying, so a null argument makes the
     * matching getter return null.
     */
    public void setCandleLineBeanList(List<CandleLine.CandleLineBean> candleLineBeanList) {
        this.candleLineBeanList = candleLineBeanList;
    }

    public void setMa10List(List<String> ma10List) {
        this.ma10List = ma10List;
    }

    public void setMa20List(List<String> ma20List) {
        this.ma20List = ma20List;
    }

    public void setMa5List(List<String> ma5List) {
        this.ma5List = ma5List;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxTurnover(double maxTurnover) {
        this.maxTurnover = maxTurnover;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void setTimeMills(List<Long> timeMills) {
        this.timeMills = timeMills;
    }

    public void setTurnoverList(List<Histogram.HistogramBean> turnoverList) {
        this.turnoverList = turnoverList;
    }
}
