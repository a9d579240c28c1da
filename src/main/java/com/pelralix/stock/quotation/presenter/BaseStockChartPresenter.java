/*
 * Loads, merges and prepares stock chart data for one asset and hands it to the view, covering
 * one-day and five-day time-sharing charts and K-line candle charts. callServer cancels the
 * pending request, clears K-line state and records the requested chart type. Each response sets
 * loadedChartType on the main thread and is drawn only while it matches currentChartType.
 * Time-sharing points go into a sorted set per chart, from which price, average, histogram lists
 * and extremes are built. K-line points are sorted by time, kept in kQuotationList and turned into
 * KLineDataManage data sets plus KQuotationParams. Push messages are merged into the stored data
 * and redrawn, and SubscribeManager subscriptions switch between the one-day subtype and the
 * minute K-line subtypes.
 */
package com.pelralix.stock.quotation.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.google.gson.JsonElement;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.QuotationUtils;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.main.bean.KlineUpdateBean;
import com.pelralix.stock.main.bean.StockChartBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.bean.TimeSharingBean;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.bean.Cover2ChartBean;
import com.pelralix.stock.quotation.bean.ExtremeValueBean;
import com.pelralix.stock.quotation.bean.ScaleBean;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.repo.StockChartRepoImpl;
import com.pelralix.stock.quotation.view.IBaseChartView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.trade.helper.price.BasePriceRules;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Subclasses supply getKPointNum, the number of rightmost K points used for price and turnover
 * extremes; T receives the built chart data and the success or failure callbacks.
 */
public abstract class BaseStockChartPresenter<T extends IBaseChartView> extends BasePresenter<T> {

    public String mAssetId;

    public MarketType mMarketType;
    /**
     * Sent with the one-day fetch and compared with the opening status of every K-line push;
     * setmOpeningStatus replaces it.
     */
    protected int openingStatus;

    /**
     * The chart last requested through callServer, while loadedChartType is the type of the last
     * response. Data is drawn only when the two match, so a response for a chart the user has left
     * is dropped.
     */
    MainChartType currentChartType = MainChartType.ONE_DAY;
    protected MainChartType loadedChartType = MainChartType.UNKNOWN;

    protected final StockChartRepoImpl repository;
    /**
     * Disposed at the start of each callServer so that a request still in flight for the previous
     * chart cannot deliver.
     */
    Disposable requestDisposable;
    /**
     * Set on every one-day response, even one that is then dropped because the user switched
     * charts.
     */
    public boolean isInitedTimeSharing = false;

    /**
     * Both holders live as long as the presenter; their data sets are cleared and refilled rather
     * than replaced.
     */
    private StockChartBean<TimeSharingBean> oneDayData;
    private StockChartBean<TimeSharingBean> fiveDayData;
    /**
     * Counts one-day pushes that pass the checks in updateTimeSharing; every second one triggers a
     * full reload.
     */
    private int updateCount;
    /**
     * Rebuilt by buildKQuotationParams and emptied by clearData; the same list objects are handed
     * to each new KQuotationParams.
     */
    List<CandleLine.CandleLineBean> candleList = new ArrayList<>();
    List<String> ma5List = new ArrayList<>();
    List<String> ma10List = new ArrayList<>();
    List<String> ma20List = new ArrayList<>();
    List<Histogram.HistogramBean> turnoverList = new ArrayList<>();
    private List<Long> timeMillsList = new ArrayList<>();
    /**
     * Time-sorted list from the last K-line response; updateKlineData appends to it or replaces
     * its last entry.
     */
    List<KQuotationBean> kQuotationList;
    /**
     * Indices in the five-day set where a new market day starts, refilled by
     * buildDayBoundaryTimes.
     */
    private List<Integer> breakPoints = new ArrayList<>();
    /**
     * Passed to toSrcArray when K-line beans are converted for KLineDataManage.
     */
    public int mSubType;
    protected KLineDataManage kLineDataManage;

    BaseStockChartPresenter(MarketType marketType, String assetId, int openingStatus, T view) {
        super(view);
        mMarketType = marketType;
        mAssetId = assetId;
        this.openingStatus = openingStatus;
        repository = new StockChartRepoImpl();
        oneDayData = new StockChartBean<>();
        fiveDayData = new StockChartBean<>();
        // KLineDataManage is created only for a Fragment view; clearData, and so callServer, use
        // it without a check, so they rely on the view being a Fragment.
        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            kLineDataManage = new KLineDataManage(fragment.getContext());
        }
    }

    /**
     * Marks FIVE_DAY as loaded before the chart-type check, so a stale response still updates
     * loadedChartType. Copying the data into a TreeSet orders it by TimeSharingBean's own ordering
     * and merges entries that compare as equal.
     */
    private void applyFiveDayData(TimeSharingApiBean timeSharingApiBean) {
        loadedChartType = MainChartType.FIVE_DAY;
        if (loadedChartType != currentChartType) {
            return;
        }
        TreeSet<TimeSharingBean> set = new TreeSet<>(timeSharingApiBean.getData());
        fiveDayData.setYesterdayClose(timeSharingApiBean.getPreClose());
        fiveDayData.getDataSet().clear();
        fiveDayData.getDataSet().addAll(set);
        List<String> nowPriceList = buildNowPriceList(fiveDayData);
        List<String> averagePriceList = buildAveragePriceList(fiveDayData);
        List<Histogram.HistogramBean> histogramList = buildHistogramList(fiveDayData);
        ExtremeValueBean nowPriceExtreme = calcNowPriceExtreme(fiveDayData);
        float maxVolume = calcMaxVolume(fiveDayData);
        // Also refills breakPoints as a side effect, before the view is updated.
        List<Long> times = this.buildDayBoundaryTimes(fiveDayData);
        mView.onSuccess();
        mView.updateFiveDayData(nowPriceList, averagePriceList, histogramList, times, nowPriceExtreme.getMaxPrice(), nowPriceExtreme.getMinPrice(), maxVolume);
    }

    /**
     * Each bean at position i becomes the candle, MA strings, turnover bar and timestamp at
     * position i. Missing MA, turnover and time values become zero.
     */
    private KQuotationParams buildKQuotationParams(List<KQuotationBean> list) {
        double ma5;
        double ma10;
        double ma20;
        // Refills the presenter's own lists rather than new ones, so after each call they hold
        // exactly list.size() entries.
        candleList.clear();
        ma5List.clear();
        ma10List.clear();
        ma20List.clear();
        turnoverList.clear();
        timeMillsList.clear();
        for (int index=0;index<list.size();index++) {
            KQuotationBean kQuotationBean = list.get(index);
            CandleLine.CandleLineBean candleLineBean = new CandleLine.CandleLineBean();
            candleLineBean.setIndex(index);
            candleLineBean.setTimeMills(kQuotationBean.getTimeMillis());
            candleLineBean.setOpenPrice(kQuotationBean.getOpenPrice());
            candleLineBean.setHeightPrice(kQuotationBean.getHighPrice());
            candleLineBean.setLowPrice(kQuotationBean.getLowPrice());
            candleLineBean.setClosePrice(kQuotationBean.getClosePrice());
            candleLineBean.setYesterdayPrice(kQuotationBean.getYesterdayPrice());

            candleList.add(candleLineBean);


            ma5 = kQuotationBean.getMa5();
            ma5List.add(NullUtils.null2ZeroStr(ma5));

            ma10 = kQuotationBean.getMa10();
            ma10List.add(NullUtils.null2ZeroStr(ma10));

            ma20 = kQuotationBean.getMa20();
            ma20List.add(NullUtils.null2ZeroStr(ma20));

            // Bar direction is 1 for a rising candle, -1 for a falling one and 0 for a flat one.
            // For example, open 10 and close 12 gives 1.
            double dir =0;
            if(candleLineBean.getOpenPrice()<candleLineBean.getClosePrice())
                dir = 1;
            else if (candleLineBean.getOpenPrice()>candleLineBean.getClosePrice())
                dir = -1;

            turnoverList.add(new Histogram.HistogramBean(dir, (float) NullUtils.null2DoubleZero(kQuotationBean.getTurnover())));

            timeMillsList.add(NullUtils.null2LongZero(kQuotationBean.getTimeMillis()));
        }
        KQuotationParams params = new KQuotationParams();
        params.setCandleLineBeanList(candleList);
        params.setMa5List(ma5List);
        params.setMa10List(ma10List);
        params.setMa20List(ma20List);
        params.setTurnoverList(turnoverList);
        params.setTimeMills(timeMillsList);
        // Extremes come from the visible tail chosen by getKPointNum, not from the whole list.
        ExtremeValueBean extremeKValue = getExtremeKValue(list);
        params.setMaxPrice(extremeKValue.getMaxPrice());
        params.setMinPrice(extremeKValue.getMinPrice());
        params.setMaxTurnover(extremeKValue.getMaxTurnover());
        return params;
    }

    /**
     * Produces two results from the same beans. Each bean becomes an array through toSrcArray, and
     * the arrays are wrapped, serialised to JSON and reparsed as a JSONObject because parseData
     * takes one. The candle and volume sets are then coloured for rise, fall and no change. Any
     * exception in this part is only printed, and the params are still built and emitted.
     */
    private void processKQuotationAsync(List list, SingleEmitter emitter) throws Exception {
        try {
            Cover2ChartBean dynamicBean = new Cover2ChartBean();
            ArrayList<ArrayList> data = new ArrayList<>();
            dynamicBean.setData(data);
            for (Object itemObj: list) {
                KQuotationBean kQuotationBean = (KQuotationBean) itemObj;
                ArrayList itemArr = kQuotationBean.toSrcArray(mSubType);
                data.add(itemArr);
            }
            String dynamicJsonStr = JsonUtils.object2Json(dynamicBean);
            JSONObject jsonObject = new JSONObject(dynamicJsonStr);
            kLineDataManage.parseData(jsonObject, mAssetId, 0.0, MainChartType.converter2ChartType(loadedChartType));
            CandleDataSet candleDataSet = kLineDataManage.getCandleDataSet();
            BarDataSet volumeDataSet = kLineDataManage.getVolumeDataSet();
            candleDataSet.setDecreasingColor(ColorHelper.getFallColor());
            candleDataSet.setIncreasingColor(ColorHelper.getRiseColor());
            candleDataSet.setNeutralColor(ColorHelper.getEqualColor());

            volumeDataSet.setDecreasingColor(ColorHelper.getFallColor());
            volumeDataSet.setIncreasingColor(ColorHelper.getRiseColor());
            volumeDataSet.setNeutralColor(ColorHelper.getEqualColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        KQuotationParams kQuotationParams = buildKQuotationParams(list);
        emitter.onSuccess(kQuotationParams);
    }

    /**
     * 构建均值
     */
    private List<String> buildAveragePriceList(StockChartBean<TimeSharingBean> chartBeanStockChartBean) {
        // One string per set entry in set order, made by string concatenation of the float, so
        // 12.5 becomes "12.5".
        TreeSet<TimeSharingBean> data = chartBeanStockChartBean.getDataSet();
        List<String> averagePriceList = new ArrayList<>();
        for (TimeSharingBean chartBean : data) {
            averagePriceList.add("" + chartBean.getAveragePrice());
        }
        return averagePriceList;
    }


    /**
     * Max starts at 0, so it stays 0 unless some price is positive. Min skips non-positive prices,
     * with 0 meaning not yet set. For example, prices 0, 10.2 and 9.8 give max 10.2 and min 9.8.
     */
    private ExtremeValueBean calcNowPriceExtreme(StockChartBean<TimeSharingBean> chartBeanStockChartBean) {
        float maxPrice = 0;
        float minPrice = 0;

        for (TimeSharingBean chartBean : chartBeanStockChartBean.getDataSet()) {
            float nowPrice = chartBean.getNowPrice();
            if (nowPrice > maxPrice) {
                maxPrice = nowPrice;
            }

            if (nowPrice > 0 && (minPrice == 0 || (nowPrice < minPrice))) {
                minPrice = nowPrice;
            }
        }
        return new ExtremeValueBean(maxPrice, minPrice);
    }

    /**
     * The first entry seeds the maximum, and "!(max > volume)" takes the new value on ties as
     * well. An empty set yields 0.
     */
    private float calcMaxVolume(StockChartBean<TimeSharingBean> chartBeanStockChartBean) {
        int index = 0;
        float maxVolume = 0;
        float beforeNowPrice = 0;
        for (TimeSharingBean chartBean : chartBeanStockChartBean.getDataSet()) {
            if (index == 0) {
                beforeNowPrice = chartBean.getNowPrice();
                maxVolume = chartBean.getVolume();
            } else {
                if (!(maxVolume > chartBean.getVolume())) {
                    maxVolume = chartBean.getVolume();
                }
            }
            Histogram.HistogramBean histogramBean = new Histogram.HistogramBean(chartBean.getNowPrice() - beforeNowPrice, chartBean.getVolume());
            index++;
            beforeNowPrice = chartBean.getNowPrice();
        }
        return maxVolume;
    }


    /**
     * Current price of each entry as a string, in the set's order, one per point, matching the
     * other built lists.
     */
    private List<String> buildNowPriceList(StockChartBean<TimeSharingBean> timeSharingBeanStockChartBean) {
        TreeSet<TimeSharingBean> data = timeSharingBeanStockChartBean.getDataSet();
        List<String> axisLabelList = new ArrayList<>();
        for (TimeSharingBean chartBean : data) {
            axisLabelList.add("" + chartBean.getNowPrice());
        }
        return axisLabelList;
    }

    /**
     * Calendars use the market's time zone from the asset id, so day changes are judged in
     * exchange local time. For example, 240 points a day over three days gives timestamps for
     * indices 0, 240 and 480 and breakPoints [240, 480].
     */
    private List<Long> buildDayBoundaryTimes(StockChartBean<TimeSharingBean> timeSharingBeanStockChartBean) {
        breakPoints.clear();
        int index = 0;
        List<Long> timeStamps = new ArrayList<>();
        TimeZone timeZone = MarketHelper.getMarketTimeZone(MarketType.getMarketType(mAssetId));
        Calendar calForData = Calendar.getInstance(timeZone);
        Calendar calForBoundary = Calendar.getInstance(timeZone);
        for (TimeSharingBean chartBean : timeSharingBeanStockChartBean.getDataSet()) {
            long timeMillis = chartBean.getTimeMillis();
            calForData.setTimeInMillis(timeMillis);
            if (index == 0) {
                calForBoundary.setTimeInMillis(timeMillis);
                //第1条数据要单独处理(要存储)
                timeStamps.add(chartBean.getTimeMillis());
            } else {
                // Each point is compared with the first point of the current day, not with the
                // previous point.
                boolean sameDate = DateUtils.isSameDate(calForData, calForBoundary);
                if (!sameDate) {
                    breakPoints.add(index);
                    timeStamps.add(chartBean.getTimeMillis());
                    calForBoundary.setTimeInMillis(timeMillis);
                }
            }
            index++;
        }
        return timeStamps;
    }

    /**
     * A bar's first value is the price change from the previous point, and the first point is
     * compared with yesterday's close. For example, close 10 and prices 10.2 and 10.1 give changes
     * of about 0.2 and -0.1.
     */
    private List<Histogram.HistogramBean> buildHistogramList(StockChartBean<TimeSharingBean> timeSharingBeanStockChartBean) {
        TreeSet<TimeSharingBean> data = timeSharingBeanStockChartBean.getDataSet();
        List<Histogram.HistogramBean> histogramBeans = new ArrayList<>();
        int index = 0;
        float beforeVolumeIncreaseBase = 0;
        for (TimeSharingBean chartBean : data) {
            if (index == 0) {
                beforeVolumeIncreaseBase = timeSharingBeanStockChartBean.getYesterdayClose();
            }
            Histogram.HistogramBean histogramBean = new Histogram.HistogramBean(chartBean.getNowPrice() - beforeVolumeIncreaseBase, chartBean.getVolume());
            histogramBeans.add(histogramBean);
            index++;
            beforeVolumeIncreaseBase = chartBean.getNowPrice();
        }
        return histogramBeans;
    }

    /**
     * For a push from another asset, this unsubscribes that asset's subtype for loadedChartType
     * before returning false. A push is accepted only with a valid data list, this asset and the
     * current opening status.
     */
    private boolean isValidKlineUpdate(KlineUpdateBean bean) {
        if (!TextUtils.equals(bean.getAssetId(), mAssetId)) {
            unSubscribeKline(loadedChartType, bean.getAssetId());
        }
        return ValidateUtil.validList(bean.getData())
                && TextUtils.equals(bean.getAssetId(), mAssetId)
                && bean.getOpeningStatus() == openingStatus;
    }

    /**
     * A null bean fails here, so updateTimeSharing can dereference the result after this check.
     */
    private boolean isValidTimeSharing(TimeSharingApiBean bean) {
        return bean != null
                && ValidateUtil.validList(bean.getData())
                && TextUtils.equals(bean.getAssetId(), mAssetId);
    }

    /**
     * Order matters. The old request is disposed before the state is cleared, and currentChartType
     * is set before the fetch, so callbacks compare against the new type. K types request 500
     * points with the view's adjust type. Types that are neither K, ONE_DAY nor FIVE_DAY start no
     * fetch.
     */
    public void callServer(MainChartType chartType) {
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        clearData();
        currentChartType = chartType;
        if (chartType.isKType()) {
            requestDisposable = fetchKLineQuotation(chartType.getFlag(), 500, mView.getAdjustType());
        } else {
            if (chartType == MainChartType.ONE_DAY) {
                requestDisposable = fetchOneDayQuotation();
            } else if (chartType == MainChartType.FIVE_DAY) {
                requestDisposable = fetchFiveDayQuotation();
            }
        }
    }

    /**
     * Resets only the K-line state; kQuotationList and both time-sharing sets are kept.
     */
    public void clearData() {
        kLineDataManage.resetKLineData();
        candleList.clear();
        ma5List.clear();
        ma10List.clear();
        ma20List.clear();
        turnoverList.clear();
        timeMillsList.clear();

    }

    /**
     * Works like applyFiveDayData but sets isInitedTimeSharing and builds no day boundaries.
     */
    protected void applyOneDayData(TimeSharingApiBean timeSharingApiBean) {
        isInitedTimeSharing = true;
        loadedChartType = MainChartType.ONE_DAY;
        if (loadedChartType != currentChartType) {
            return;
        }
        TreeSet<TimeSharingBean> set = new TreeSet<>(timeSharingApiBean.getData());
        oneDayData.setYesterdayClose(timeSharingApiBean.getPreClose());
        oneDayData.getDataSet().clear();
        oneDayData.getDataSet().addAll(set);
        List<String> nowPriceList = buildNowPriceList(oneDayData);
        List<String> averagePriceList = buildAveragePriceList(oneDayData);
        List<Histogram.HistogramBean> histogramList = buildHistogramList(oneDayData);
        ExtremeValueBean nowPriceExtreme = calcNowPriceExtreme(oneDayData);
        float maxVolume = calcMaxVolume(oneDayData);
        mView.onSuccess();
        mView.updateOneDayData(nowPriceList, averagePriceList, histogramList, nowPriceExtreme.getMaxPrice(), nowPriceExtreme.getMinPrice(), maxVolume);
    }

    //k线
    void displayKQuotation(List<KQuotationBean> list) {
        // Drops the list when the last response was for a different chart than the one now
        // requested.
        if (loadedChartType != currentChartType) {
            return;
        }
        if (ValidateUtil.validList(list)) {
            // Conversion runs on the main thread, where the lists are also cleared and read, and
            // the result is delivered there. The lifecycle transformer ends the stream together
            // with the view.
            Single.<KQuotationParams>create(emitter -> {
                processKQuotationAsync(list, emitter);
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new Consumer<KQuotationParams>() {
                        @Override
                        public void accept(KQuotationParams kQuotationParams) throws Exception {
                            mView.onSuccess();
                            mView.updateKData(kQuotationParams, null, loadedChartType);
                        }
                    });
        } else {
            // A list that validList rejects reports failure instead of drawing.
            mView.onFailed();
        }
    }

    /**
     * Number of rightmost K points treated as visible by getExtremeKValue.
     */
    abstract int getKPointNum();

    /**
     * Requests length points starting from 0L; results and errors are handled on the main thread
     * and tied to the view's lifecycle.
     */
    protected Disposable fetchKLineQuotation(String type, int length, String adjustType) {
        return QuotationRetrofit.getInstance().fetchKQuotation(mMarketType, mAssetId, type, adjustType, 0L, length)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<PageResult<KQuotationBean>>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        LogUtil.error(throwable, throwable.getMessage());
                        mView.onFailed();
                    }

                    @Override
                    public void onSuccess(PageResult<KQuotationBean> result) {
                        // The 1-, 5-, 15-, 30- and 60-minute flags map to subtypes 2114 to 2118;
                        // any other K type keeps 0 and changes no subscriptions.
                        int subType = 0;
                        if (type.equalsIgnoreCase(MainChartType.K_MINUTE_1.getFlag())) {
                            subType = 2114;
                        } else if (type.equalsIgnoreCase(MainChartType.K_MINUTE_5.getFlag())) {
                            subType = 2115;
                        } else if (type.equalsIgnoreCase(MainChartType.K_MINUTE_15.getFlag())) {
                            subType = 2116;
                        } else if (type.equalsIgnoreCase(MainChartType.K_MINUTE_30.getFlag())) {
                            subType = 2117;
                        } else if (type.equalsIgnoreCase(MainChartType.K_MINUTE_60.getFlag())) {
                            subType = 2118;
                        }
                        if (subType != 0) {
                            unsubscribeKlinePush(subType);
                            unSubscribeOneDayPush();
                        }
                        // Set before the null check, so a response without data still counts as
                        // loaded but draws nothing.
                        loadedChartType = MainChartType.getByFlag(type);
                        kQuotationList = result.getData();
                        if (kQuotationList == null) {
                            return;
                        }
                        Comparator<KQuotationBean> comparator = new Comparator<KQuotationBean>() {
                            @Override
                            public int compare(KQuotationBean o1, KQuotationBean o2) {
                                return Long.compare(o1.getTimeMillis(), o2.getTimeMillis());
                            }
                        };
                        // Sorts in place. result.getData() is the same list, so the display call
                        // receives it sorted. An entry with time 0 sorts before all other
                        // entries.
                        kQuotationList.sort(comparator);
                        displayKQuotation(result.getData());
                    }
                });
    }

    /**
     * 请求5日分时数据
     */
    Disposable fetchFiveDayQuotation() {
        // Unlike the one-day fetch, this changes no push subscriptions, and an empty data list
        // reports failure.
        return repository.fetchFiveDayTimeSharing(mMarketType, mAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<TimeSharingApiBean>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        LogUtil.error(throwable, throwable.getMessage());
                        mView.onFailed();
                    }

                    @Override
                    public void onSuccess(@NonNull TimeSharingApiBean timeSharingApiBean) {
                        if (ValidateUtil.validList(timeSharingApiBean.getData())) {
                            applyFiveDayData(timeSharingApiBean);
                        } else {
                            mView.onFailed();
                        }
                    }
                });
    }

    /**
     * 请求一日数据
     */
    public Disposable fetchOneDayQuotation() {
        // On success, this first subscribes the one-day push, which also drops subtypes 2114 to
        // 2118 for this asset. It then unsubscribes the K-line subtype of loadedChartType, which
        // at that point still holds the previous chart's type because applyOneDayData runs
        // afterwards.
        return repository.fetchOneDayTimeSharing(mMarketType, mAssetId, openingStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<TimeSharingApiBean>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        LogUtil.error(throwable, throwable.getMessage());
                        mView.onFailed();
                    }

                    @Override
                    public void onSuccess(@NonNull TimeSharingApiBean timeSharingApiBean) {
                        subscribeOneDayPush();
                        unSubscribeKline(loadedChartType, mAssetId);
                        if (ValidateUtil.validList(timeSharingApiBean.getData())) {
                            applyOneDayData(timeSharingApiBean);
                        } else {
                            mView.onFailed();
                        }
                    }
                });
    }

    /**
     * Indexes the full candle list; an index outside it throws IndexOutOfBoundsException.
     */
    public CandleLine.CandleLineBean getCandleByIndex(int index) {
        return candleList.get(index);
    }

    /**
     * Maps an index within the visible window onto the full list when the list is longer. For
     * example, 300 candles, visibleSize 100 and index 5 give list index 205.
     */
    public CandleLine.CandleLineBean getCandleByIndex(int index, int visibleSize) {

        if (candleList.size()>visibleSize) {
            index = index + (candleList.size() - visibleSize);
        }
        return candleList.get(index);
    }

    /**
     * Scans only the last getKPointNum entries and seeds from the first one scanned: i equals
     * kPointFromIndex when the list is longer, or 0 when it is not. For example, 300 entries and
     * 100 points scan 200 to 299. After the seed, lows of 0 or less are skipped and turnover ties
     * replace. An empty list gives zeros.
     */
    public ExtremeValueBean getExtremeKValue(List<KQuotationBean> dataList) {
        double maxTurnover = 0;
        float maxPrice = 0;
        float minPrice = 0;
        int kPointNum = getKPointNum();
        //当前可视区间 最大/最小 价格
        int kPointFromIndex = dataList.size() - kPointNum;
        int endIndex = kPointFromIndex > 0 ? kPointFromIndex : 0;
        for (int i = endIndex; i < dataList.size(); i++) {
            KQuotationBean kQuotationBean = dataList.get(i);
            float highPrice = kQuotationBean.getHighPrice();
            float lowPrice = kQuotationBean.getLowPrice();
            double turnover = kQuotationBean.getTurnover();
            if (i == kPointFromIndex || i == 0) {
                maxPrice = highPrice;
                minPrice = lowPrice;
                maxTurnover = turnover;
            } else {
                if (highPrice > maxPrice) {
                    maxPrice = highPrice;
                }
                if (lowPrice < minPrice && lowPrice > 0) {
                    minPrice = lowPrice;
                }
                if (!(maxTurnover > turnover)) {
                    maxTurnover = turnover;
                }
            }
        }
        return new ExtremeValueBean(maxPrice, minPrice, maxTurnover);
    }

    /**
     * Builds gap evenly spaced labels from top to bottom, so gap must be at least 2. For example,
     * kYMax 12, kYMin 10 and gap 5 give step 0.5 and labels 12.0, 11.5, 11.0, 10.5, 10.0.
     * rightLabels stays empty, and the last two arguments are the top and bottom labels.
     */
    public ScaleBean getKScale(int gap, float maxPrice, float minPrice) {
        float kYMax = QuotationUtils.calYMaxWithSpace(maxPrice, minPrice, gap);
        float kYMin = QuotationUtils.calYMinWithSpace(maxPrice, minPrice, gap);
        float avg = (kYMax - kYMin) / (gap - 1);
        List<String> leftLabels = new ArrayList<>();
        List<String> rightLabels = new ArrayList<>();
        for (int i = 0; i < gap; i++) {
            leftLabels.add("" + (kYMax - (avg * i)));
        }
        return new ScaleBean(leftLabels, rightLabels, leftLabels.get(0), leftLabels.get(leftLabels.size() - 1));
    }

    public List<Integer> getBreakPoints() {
        return breakPoints;
    }

    public float getFiveDayBeforePrice() {
        return fiveDayData.getYesterdayClose();
    }

    public KLineDataManage getKLineDataManage() {
        return kLineDataManage;
    }

    public TimeSharingBean getTimeSharingByIndex(int index) {
        if (currentChartType == MainChartType.ONE_DAY) {
            int i = 0;
            TreeSet<TimeSharingBean> set = oneDayData.getDataSet();
            for (TimeSharingBean bean : set) {
                if (i == index) {
                    return bean;
                }
                i++;
            }
        } else if (currentChartType == MainChartType.FIVE_DAY) {
            int i = 0;
            TreeSet<TimeSharingBean> set = fiveDayData.getDataSet();
            for (TimeSharingBean bean : set) {
                if (i == index) {
                    return bean;
                }
                i++;
            }
        }
        return null;
    }

    public double getOneDayYesterdayClose() {
        return oneDayData.getYesterdayClose();
    }

    /**
     * The max is adjusted with flag true and the min with flag false under the market's price
     * rules. The range is then widened when it is zero or exactly one step, and split into gap - 1
     * equal parts at 4 decimal places. Labels run from low to high, so the third ScaleBean
     * argument is the highest label and the fourth is the lowest.
     */
    public ScaleBean getTimeSharingScale(MarketType marketType, int gap, float maxPrice, float minPrice) {
        BasePriceRules rule = MarketHelper.getMarketPriceRules(marketType);
        String high = String.valueOf(maxPrice);
        String low = String.valueOf(minPrice);
        high =  rule.getAccessPrice(high, true);
        low = rule.getAccessPrice(low, false);
        BigDecimal dHigh = new BigDecimal(high);
        BigDecimal dLow = new BigDecimal(low);
        BigDecimal diff = MathUtils.sub(dHigh,dLow);
        BigDecimal priceStep = new BigDecimal(rule.getPriceStep(dLow,false));
        // 如果最大最小值相等，则在最大的基础上加1倍阶梯；最小在减一倍阶梯
        if(diff.compareTo(priceStep.multiply(new BigDecimal("0")))==0)
        {
            // For example, with a step of 0.01 and high = low = 10, the range becomes 9.99 to
            // 10.01.
            dHigh = dHigh.add(new BigDecimal(rule.getPriceStep(dHigh,true)));
            dLow = dLow.subtract(priceStep);

        }
        else if(diff.compareTo(priceStep.multiply(new BigDecimal("1")))==0)
        {
            // For example, low 10, high 10.01 and step 0.01 give a raised low of 10.01 and a high
            // of 10.02, while the low stays at 10.
            BigDecimal raisedLow = dLow.add(new BigDecimal(rule.getPriceStep(dHigh,true)));
            dHigh = raisedLow.add(new BigDecimal(rule.getPriceStep(raisedLow,true)));
        }
        BigDecimal dGap = MathUtils.div(MathUtils.sub(dHigh,dLow),new BigDecimal((gap-1)),4);
        List<String> leftLabels = new ArrayList<>();
        List<String> rightLabels = new ArrayList<>();
        float yesterdayClose = 0f;
        if (currentChartType == MainChartType.ONE_DAY) {
            yesterdayClose = oneDayData.getYesterdayClose();
        } else if (currentChartType == MainChartType.FIVE_DAY) {
            yesterdayClose = fiveDayData.getYesterdayClose();
        }

        for (int i = 0; i < gap; i++) {
            BigDecimal label = dGap.multiply(new BigDecimal(i)).add(dLow);
            // HK prices use the HK formatter; every other market uses the US one.
            if (marketType == MarketType.HK) {
                leftLabels.add(NumberHelper.formatHkPrice(label.toString()));
            } else {
                leftLabels.add(NumberHelper.formatUsPrice(label.toString()));
            }
        }
        String rightMaxLabel = leftLabels.get(leftLabels.size() - 1);
        String centerLabel = leftLabels.get(0);
        return new ScaleBean(leftLabels, rightLabels, rightMaxLabel, centerLabel);
    }

    /**
     * Empty here; fetchKLineQuotation calls it with the minute subtype it is about to load.
     */
    protected void unsubscribeKlinePush(int subType) {

    }

    /**
     * Affects later one-day fetches and the opening-status check on K-line pushes.
     */
    public void setmOpeningStatus(int status) {
        this.openingStatus = status;
    }

    /**
     * Subscribes subtype 2106 for this asset and unsubscribes all five minute K-line subtypes, so
     * only the one-day push stays active among them.
     */
    public void subscribeOneDayPush() {
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2106);
        List<Integer> list = new ArrayList<>();
        list.add(2114);
        list.add(2115);
        list.add(2116);
        list.add(2117);
        list.add(2118);
        for (Integer integer : list) {
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, integer);
        }
    }

    /**
     * Empty here and not called in this class.
     */
    public void unSubscribeKline(int subType) {

    }

    /**
     * Drops the subtype that subscribeOneDayPush subscribes for this asset.
     */
    public void unSubscribeOneDayPush() {
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2106);
    }

    /**
     * Non-minute chart types leave subType at 0, and that value is still passed to unsubscribe.
     */
    public void unSubscribeKline(MainChartType chartType, String assetId) {
        int subType = 0;
        if (chartType.getFlag().equalsIgnoreCase(MainChartType.K_MINUTE_1.getFlag())) {
            subType = 2114;
        } else if (chartType.getFlag().equalsIgnoreCase(MainChartType.K_MINUTE_5.getFlag())) {
            subType = 2115;
        } else if (chartType.getFlag().equalsIgnoreCase(MainChartType.K_MINUTE_15.getFlag())) {
            subType = 2116;
        } else if (chartType.getFlag().equalsIgnoreCase(MainChartType.K_MINUTE_30.getFlag())) {
            subType = 2117;
        } else if (chartType.getFlag().equalsIgnoreCase(MainChartType.K_MINUTE_60.getFlag())) {
            subType = 2118;
        }
        SubscribeManager.INSTANCE.unsubscribe(assetId, subType);

    }

    /**
     * Ignores pushes for another chart type, null ones, invalid ones, and pushes arriving before
     * any K-line list is loaded. The sorted push entries are merged against the stored last time:
     * later entries are appended, an equal entry replaces the last one, and older ones or entries
     * with time 0 are skipped.
     */
    public void updateKlineData(JsonElement dataJson, MainChartType mainChartType) {
        if (currentChartType != mainChartType) {
            return;
        }
        if (dataJson == null) {
            return;
        }
        KlineUpdateBean bean = JsonUtils.json2Object(dataJson, KlineUpdateBean.class);
        boolean isValid = isValidKlineUpdate(bean);
        if (!isValid) {
            Log.d("update_kline_data", "valid fail for data: " + dataJson);
            return;
        }
        List<KQuotationBean> data = bean.getData();
        if(data==null||data.size()==0) {
            Log.d("update_kline_data", "valid fail,and size is 0"+dataJson);
            return;
        }

        //按照timeMill排序
        Comparator<KQuotationBean> comparator = new Comparator<KQuotationBean>() {
            @Override
            public int compare(KQuotationBean o1, KQuotationBean o2) {
                return Long.compare(o1.getTimeMillis(), o2.getTimeMillis());
            }
        };
        data.sort(comparator);

        //根据相关数据更新
        if(kQuotationList ==null||kQuotationList.size()<=0)
            return;
        // Read once before the loop, so with a stored last time of 1000, a push [1000, 1060]
        // replaces the last entry and then appends 1060, while a push [1060, 1120] appends both.
        long lastTimeMill = kQuotationList.get(kQuotationList.size()-1).getTimeMillis();
        for(KQuotationBean kQuotationBean:data) {
            if(kQuotationBean.getTimeMillis() == 0)
                continue;
            if(kQuotationBean.getTimeMillis()>lastTimeMill) {
                kQuotationList.add(kQuotationBean);
                Log.d("update_kline_data", "add data ok!!!!" + dataJson);
            }
            else if(kQuotationBean.getTimeMillis()==lastTimeMill) {
                kQuotationList.set(kQuotationList.size()-1,kQuotationBean);
                Log.d("update_kline_data", "update data ok!!!!" + dataJson);
            }
        }

        // Redraws the whole list; displayKQuotation rebuilds all K-line state and still requires
        // the loaded and current chart types to match.
        this.displayKQuotation(kQuotationList);


    }

    /**
     * Handles pushes only while the one-day chart is shown; five-day pushes are ignored. The view
     * is redrawn without onSuccess.
     */
    public void updateTimeSharing(JsonElement dataJson) {
        if (currentChartType == MainChartType.ONE_DAY) {
            if (dataJson == null) {
                return;
            }
            TimeSharingApiBean bean = JsonUtils.json2Object(dataJson, TimeSharingApiBean.class);
            boolean isValid = isValidTimeSharing(bean);
            if (!isValid) {
                return;
            }
            List<TimeSharingBean> data = bean.getData();
            // Only the first pushed entry's time is compared with the stored last point; later
            // entries in the same push are not checked one by one.
            long timeMill = data.get(0).getTimeMillis();
            if (oneDayData.getDataSet().size() > 0) {
                //1. 数据放在最新的一个点，进行更新，不处理历史的数据
                long lastTimeMill = oneDayData.getDataSet().last().getTimeMillis();
                if (timeMill <= lastTimeMill) {
                    return;
                }
                //2. 排除均价变动对历史均价的影响
                float averagePrice = oneDayData.getDataSet().last().getAveragePrice();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setAveragePrice(averagePrice);
                }
            }
            // For example, the 1st accepted push only updates, while the 2nd also calls
            // callServer(ONE_DAY), which clears the K-line state and refetches. The pushed points
            // are still added and drawn at once.
            updateCount++;
            if (updateCount % 2 == 0) {
                callServer(MainChartType.ONE_DAY);
            }
            // The TreeSet puts pushed entries in order, and an entry equal by compareTo to a
            // stored one is not added.
            oneDayData.getDataSet().addAll(data);
            List<String> nowPriceList = buildNowPriceList(oneDayData);
            List<String> averagePriceList = buildAveragePriceList(oneDayData);
            List<Histogram.HistogramBean> histogramList = buildHistogramList(oneDayData);
            ExtremeValueBean nowPriceExtreme = calcNowPriceExtreme(oneDayData);
            float maxVolume = calcMaxVolume(oneDayData);
            mView.updateOneDayData(nowPriceList, averagePriceList, histogramList, nowPriceExtreme.getMaxPrice(), nowPriceExtreme.getMinPrice(), maxVolume);
        }
    }

}
