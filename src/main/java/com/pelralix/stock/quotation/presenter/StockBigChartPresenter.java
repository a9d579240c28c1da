/*
 * Drives the large stock chart. On top of the candle handling in BaseStockChartPresenter, it shows
 * one technical indicator below the K line at a time, chosen by the view's sub-chart type. Each
 * displayed candle batch triggers fetchSkillQuotation, which cancels any pending indicator
 * request. It then starts the request for KDJ, MACD, RSI or BOLL, or works out the volume scale
 * from data already held. Each indicator's string lists are cleared when its request starts,
 * filled in server order on success, and passed to the view as the same list instances.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.BOLLBean;
import com.pelralix.stock.main.bean.KDJBean;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.MACDBean;
import com.pelralix.stock.main.bean.RSIBean;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IStockBigChartView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StockBigChartPresenter extends BaseStockChartPresenter<IStockBigChartView> {
    /**
     * Handle of the indicator request in flight; it is disposed before the next switch so only the
     * latest selection can update the view.
     */
    private Disposable skillDisposable;

    /**
     * Parallel buffers per indicator: index i in each list of a group comes from the same bean, so
     * the K, D and J values for one point share an index.
     */
    private List<String> kdjKList = new ArrayList<>();
    private List<String> kdjDList = new ArrayList<>();
    private List<String> kdjJList = new ArrayList<>();

    private List<String> macdDeaList = new ArrayList<>();
    private List<String> macdDifList = new ArrayList<>();
    private List<MacdHistogram.MacdBean> macdHistogramList = new ArrayList<>();

    private List<String> rsiRList = new ArrayList<>();
    private List<String> rsiSList = new ArrayList<>();
    private List<String> rsiIList = new ArrayList<>();

    private List<String> bollUpList = new ArrayList<>();
    private List<String> bollMiddleList = new ArrayList<>();
    private List<String> bollDownList = new ArrayList<>();


    public StockBigChartPresenter(MarketType marketType, String assetId, IStockBigChartView view) {
        super(marketType, assetId, 2, view);
    }


    private Disposable loadKdjQuotation() {
        // Every indicator request asks for ChartType.K_SKILL_NUM's point count starting from 0,
        // with the current chart type flag and the view's adjust type.
        int skillNum = ChartType.K_SKILL_NUM.getPointNum();

        // The lists are cleared before the request rather than in the callback. A failed request
        // leaves them empty, and a successful reply never appends to old values.
        kdjKList.clear();
        kdjDList.clear();
        kdjJList.clear();
        return QuotationRetrofit.getInstance().fetchKDJQuotation(mMarketType, mAssetId, currentChartType.getFlag()
                , mView.getAdjustType(), 0, skillNum)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<KDJBean>>() {
                    @Override
                    public void onSuccess(PageResult<KDJBean> value) {
                        updateKdjData(value.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // KDJ failures are logged; the MACD, RSI and BOLL loaders ignore theirs.
                        LogUtil.error(e, "");
                    }
                });

    }

    private Disposable loadMacdQuotation() {
        int skillNum = ChartType.K_SKILL_NUM.getPointNum();

        macdDeaList.clear();
        macdDifList.clear();
        macdHistogramList.clear();
        return QuotationRetrofit.getInstance().fetchMACDQuotation(mMarketType, mAssetId, currentChartType.getFlag()
                , mView.getAdjustType(), 0, skillNum)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<MACDBean>>() {
                    @Override
                    public void onSuccess(PageResult<MACDBean> value) {
                        updateMacdData(value.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }


    private Disposable loadRsiQuotation() {
        int skillNum = ChartType.K_SKILL_NUM.getPointNum();
        rsiRList.clear();
        rsiSList.clear();
        rsiIList.clear();
        return QuotationRetrofit.getInstance().fetchRSIQuotation(mMarketType, mAssetId, currentChartType.getFlag()
                , mView.getAdjustType(), 0, skillNum)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<RSIBean>>() {
                    @Override
                    public void onSuccess(PageResult<RSIBean> value) {
                        updateRsiData(value.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }


    private void updateVolumeData() {
        // Without turnover data the view gets neither the success call nor any volume data.
        if (turnoverList == null || turnoverList.isEmpty()) return;
        float maxVolume = 0;
        // Scales volume over the last K_BIG points only. If that count were 60, then 120 candles
        // give dis 60, and the maximum is taken over indices 60 to 119; 40 candles give dis -20,
        // so the scan starts at 0.
        int dis = candleList.size() - ChartType.K_BIG.getPointNum();
        int start = (dis > 0) ? dis : 0;
        // Turnover is read with candle indices, so turnoverList must be at least as long as
        // candleList.
        for (int i = start; i < candleList.size(); i++) {
            // The first index scanned, either dis or 0, seeds the maximum with its own turnover
            // instead of comparing it against the starting zero.
            if (i == dis || i == 0) {
                maxVolume = turnoverList.get(i).getTurnover();
            } else {
                maxVolume = maxVolume > turnoverList.get(i).getTurnover() ? maxVolume : turnoverList.get(i).getTurnover();
            }
        }
        mView.onSuccess();
        mView.updateVOLData(turnoverList, maxVolume);
    }


    private void updateBollData(List<BOLLBean> data) {
        for (int i = 0; i < data.size(); i++) {
            BOLLBean bean = data.get(i);
            // NullUtils turns null band values into strings, so all three lists stay as long as
            // data and aligned with each other.
            bollUpList.add(NullUtils.null2String(bean.getSkillUp()));
            bollMiddleList.add(NullUtils.null2String(bean.getSkillMiddle()));
            bollDownList.add(NullUtils.null2String(bean.getSkillDown()));
        }
        mView.onSuccess();
        mView.updateBOLLData(candleList, bollUpList, bollMiddleList, bollDownList);
    }


    private void updateKdjData(List<KDJBean> data) {
        for (int i = 0; i < data.size(); i++) {
            KDJBean bean = data.get(i);
            kdjKList.add(NullUtils.null2String(bean.getSkillK()));
            kdjDList.add(NullUtils.null2String(bean.getSkillD()));
            kdjJList.add(NullUtils.null2String(bean.getSkillJ()));
        }

        mView.onSuccess();
        mView.updateKDJData(kdjKList, kdjDList, kdjJList);
    }


    private void updateMacdData(List<MACDBean> data) {
        for (int i = 0; i < data.size(); i++) {
            MACDBean bean = data.get(i);
            macdDifList.add(NullUtils.null2String(bean.getDif()));
            macdDeaList.add(NullUtils.null2String(bean.getDea()));
            // A null MACD value passes through NullUtils to a string and then to a double before
            // it is narrowed to the float the histogram bean takes.
            String macd = NullUtils.null2String(bean.getMacd());
            double macdDouble = NullUtils.null2DoubleZero(macd);
            macdHistogramList.add(new MacdHistogram.MacdBean((float) macdDouble));
        }
        mView.onSuccess();
        mView.updateMACDData(macdDifList, macdDeaList, macdHistogramList);
    }

    private void updateRsiData(List<RSIBean> data) {
        for (int i = 0; i < data.size(); i++) {
            RSIBean bean = data.get(i);
            rsiRList.add(NullUtils.null2String(bean.getSkillR()));
            rsiSList.add(NullUtils.null2String(bean.getSkillS()));
            rsiIList.add(NullUtils.null2String(bean.getSkillI()));
        }
        mView.onSuccess();
        mView.updateRSIData(rsiRList, rsiSList, rsiIList);
    }

    private Disposable loadBollQuotation() {
        int skillNum = ChartType.K_SKILL_NUM.getPointNum();

        bollUpList.clear();
        bollMiddleList.clear();
        bollDownList.clear();
        return QuotationRetrofit.getInstance().fetchBOLLQuotation(mMarketType, mAssetId, currentChartType.getFlag()
                , mView.getAdjustType(), 0, skillNum)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<BOLLBean>>() {
                    @Override
                    public void onSuccess(PageResult<BOLLBean> value) {
                        updateBollData(value.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    @Override
    public void clearData() {
        super.clearData();

        // Besides the base data, only the KDJ buffers are cleared here; the MACD, RSI and BOLL
        // buffers are cleared when their own load starts.
        kdjKList.clear();
        kdjDList.clear();
        kdjJList.clear();
    }

    @Override
    void displayKQuotation(List<KQuotationBean> data) {
        super.displayKQuotation(data);
        // An indicator is fetched only for a candle batch that ValidateUtil.validList accepts,
        // using the sub-chart type the view currently shows.
        if (ValidateUtil.validList(data))
            fetchSkillQuotation(mView.getSubChartType());
    }

    /**
     * K线下面指标图的切换
     */
    public void fetchSkillQuotation(SubChartType subChartType) {
        // Disposing first keeps a late response for the previously chosen indicator from reaching
        // the view after the switch.
        if (skillDisposable != null) skillDisposable.dispose();
        // Sub-chart types without a case here only cancel the pending request.
        switch (subChartType) {
            case KDJ:
                skillDisposable = loadKdjQuotation();
                break;
            case MACD:
                skillDisposable = loadMacdQuotation();
                break;
            case K_VOLUME:
                // Volume needs no request, so skillDisposable is not reassigned in this case.
                updateVolumeData();
                break;
            case RSI:
                skillDisposable = loadRsiQuotation();
                break;
            case BOLL:
                skillDisposable = loadBollQuotation();
                break;
        }
    }


    public String getMa5Value(int x_index) {
        // Any index past the end yields "0": with three values, index 3 is greater than 2 and
        // returns "0", while index 2 returns the last value. The MA10 and MA20 lookups follow the
        // same rule.
        if (x_index > ma5List.size() - 1) {
            return "0";
        }
        return ma5List.get(x_index);
    }

    public String getMa10Value(int x_index) {
        if (x_index > ma10List.size() - 1) {
            return "0";
        }
        return ma10List.get(x_index);
    }

    public String getMa20Value(int x_index) {
        if (x_index > ma20List.size() - 1) {
            return "0";
        }
        return ma20List.get(x_index);
    }

    /**
     * Reports ChartType.K_BIG's point count, the same window that updateVolumeData scans.
     */
    @Override
    int getKPointNum() {
        return ChartType.K_BIG.getPointNum();
    }
}
