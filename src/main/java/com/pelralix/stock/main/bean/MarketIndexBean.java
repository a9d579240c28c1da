/*
 * Carries the home-page market snapshot: index quotes, plate lists, many ranking groups, warrant
 * and new-stock statistics, and hot stock options. Plain accessors store and return each of these
 * unchanged. The one method with logic copies the hot option list and sorts the copy from high to
 * low, by volume or by average implied volatility. It then returns the first entries, and the
 * stored list keeps its own order.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.NewStockStatusBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 首页行情数据对应的结构体
 */
public class MarketIndexBean{

    private AHMarketRankBean ahMarketRankBean;
    private List<PlateBean> conceptAndIndustry;
    private MarketRankBean etfStks;
    private MarketRankBean gemStks;
    private MarketRankBean hkWrntAmount;
    /**
     * Source for getHotStockOptionOrderByType; a null or empty list here makes that method return
     * null.
     */
    private List<HotStockOption> hotStockOption;
    private List<BaseStockBean> index;
    private List<PlateBean> indus;
    private MarketRankBean mainBoardStks;
    private NewStockStatusBean purchaseStockStatistic;
    private MarketRankBean shMarketRankBean;
    private MarketRankBean stks;
    private MarketRankBean szAmountStock;
    private MarketRankBean szMarketRankBean;
    private MarketRankBean usChStks;
    private MarketRankBean usHotStks;
    private MarketRankBean usOtc;
    private MarketRankBean usTechStks;
    private WrntStatisticsBean wrntStatisticsResp;

    /**
     * @param count 要截取多少个HotStockOption元素
     * @param orderType 从高到低排序，1是成交量，其他是隐含波动率
     * @return 从高到低指定数量的{@link HotStockOption}，没有数据时返回null
     */
    public List<HotStockOption> getHotStockOptionOrderByType(int count, int orderType){
        // Null and empty input both give null, not an empty list, so callers must null-check the
        // result.
        if(hotStockOption == null || hotStockOption.isEmpty()){
            return null;
        }
        // Sorting a copy leaves the stored list and its order untouched for callers of
        // getHotStockOption.
        List<HotStockOption> hotStockOptions = new ArrayList<>(hotStockOption);
        hotStockOptions.sort(new Comparator<HotStockOption>(){
            @Override
            public int compare(HotStockOption hotStockOptionLhs, HotStockOption hotStockOptionRhs){
                // orderType is read inside every comparison; any value other than 1, such as 0 or
                // 2, sorts by average IV.
                if(orderType == 1){
                    // Comparing rhs against lhs sorts high to low, so volumes 500 and 1200 end up
                    // as 1200, 500. A null volume throws NullPointerException during the sort.
                    return Long.compare(hotStockOptionRhs.getVolume().longValue(), hotStockOptionLhs.getVolume().longValue());
                } else{
                    // Same reversed order on averageIv; Double.compare ranks NaN above every
                    // number, so NaN entries come first here.
                    return Double.compare(hotStockOptionRhs.getAverageIv().doubleValue(), hotStockOptionLhs.getAverageIv().doubleValue());
                }
            }
        });
        // The result is a view of the sorted copy, not of the stored list. With 7 options, count 3
        // returns the top 3, count 10 returns all 7, count 0 returns an empty list, and a negative
        // count makes subList throw IllegalArgumentException.
        return hotStockOptions.subList(0, Math.min(hotStockOptions.size(), count));
    }

    public AHMarketRankBean getAhMarketRankBean(){
        return ahMarketRankBean;
    }

    public List<PlateBean> getConceptAndIndustry(){
        return conceptAndIndustry;
    }

    public MarketRankBean getEtfStks(){
        return etfStks;
    }

    public MarketRankBean getGemStks(){
        return gemStks;
    }

    public MarketRankBean getHkWrntAmount(){
        return hkWrntAmount;
    }

    public List<HotStockOption> getHotStockOption(){
        return hotStockOption;
    }

    public List<BaseStockBean> getIndex(){
        return index;
    }

    public List<PlateBean> getIndus(){
        return indus;
    }

    public MarketRankBean getMainBoardStks(){
        return mainBoardStks;
    }

    /**
     * Marked nullable, so callers must handle the case where no new-stock statistics are present.
     */
    @Nullable
    public NewStockStatusBean getPurchaseStockStatistic(){
        return purchaseStockStatistic;
    }

    public MarketRankBean getShMarketRankBean(){
        return shMarketRankBean;
    }

    public MarketRankBean getStks(){
        return stks;
    }

    public MarketRankBean getSzAmountStock(){
        return szAmountStock;
    }

    public MarketRankBean getSzMarketRankBean(){
        return szMarketRankBean;
    }

    public MarketRankBean getUsChStks(){
        return usChStks;
    }

    public MarketRankBean getUsHotStks(){
        return usHotStks;
    }

    public MarketRankBean getUsOtc(){
        return usOtc;
    }

    public MarketRankBean getUsTechStks(){
        return usTechStks;
    }

    public WrntStatisticsBean getWrntStatisticsResp(){
        return wrntStatisticsResp;
    }

    public void setAhMarketRankBean(AHMarketRankBean ahMarketRankBean){
        this.ahMarketRankBean = ahMarketRankBean;
    }

    public void setConceptAndIndustry(List<PlateBean> conceptAndIndustry){
        this.conceptAndIndustry = conceptAndIndustry;
    }

    public void setEtfStks(MarketRankBean etfStks){
        this.etfStks = etfStks;
    }

    public void setGemStks(MarketRankBean gemStks){
        this.gemStks = gemStks;
    }

    public void setHkWrntAmount(MarketRankBean hkWrntAmount){
        this.hkWrntAmount = hkWrntAmount;
    }

    public void setHotStockOption(List<HotStockOption> hotStockOption){
        this.hotStockOption = hotStockOption;
    }

    public void setIndex(List<BaseStockBean> index){
        this.index = index;
    }

    public void setIndus(List<PlateBean> indus){
        this.indus = indus;
    }

    public void setMainBoardStks(MarketRankBean mainBoardStks){
        this.mainBoardStks = mainBoardStks;
    }

    public void setPurchaseStockStatistic(NewStockStatusBean purchaseStockStatistic){
        this.purchaseStockStatistic = purchaseStockStatistic;
    }

    public void setShMarketRankBean(MarketRankBean shMarketRankBean){
        this.shMarketRankBean = shMarketRankBean;
    }

    public void setStks(MarketRankBean stks){
        this.stks = stks;
    }

    public void setSzAmountStock(MarketRankBean szAmountStock){
        this.szAmountStock = szAmountStock;
    }

    public void setSzMarketRankBean(MarketRankBean szMarketRankBean){
        this.szMarketRankBean = szMarketRankBean;
    }

    public void setUsChStks(MarketRankBean usChStks){
        this.usChStks = usChStks;
    }

    public void setUsHotStks(MarketRankBean usHotStks){
        this.usHotStks = usHotStks;
    }

    public void setUsOtc(MarketRankBean usOtc){
        this.usOtc = usOtc;
    }

    public void setUsTechStks(MarketRankBean usTechStks){
        this.usTechStks = usTechStks;
    }

    public void setWrntStatisticsResp(WrntStatisticsBean wrntStatisticsResp){
        this.wrntStatisticsResp = wrntStatisticsResp;
    }

}
