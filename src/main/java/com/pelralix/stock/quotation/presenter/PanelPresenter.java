/*
 * Loads quote panel data for a stock and publishes related state for the view. getQuotation
 * requests the panel quote and, depending on three flags, also requests bond check, trading status
 * and leverage data, which run concurrently through Single.merge. These side results go into
 * LiveData (showCGSX, currentStatus, currentLevel) instead of view callbacks. Each side request
 * has its own fallback, so one failure yields a default value instead of cancelling the others.
 * Status handling picks the stock subtype from the header quote, the push bean, the latest quote
 * or the subType field, in that order. The result therefore depends on which of these calls have
 * already completed.
 */
package com.pelralix.stock.quotation.presenter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockStatus;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.quotation.bean.StockCheckEntry;
import com.pelralix.stock.quotation.bean.StockLevelBean;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.IPanelView;
import com.pelralix.stock.trade.bean.OptSnapshotBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.bean.StockStatue;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

public class PanelPresenter extends BasePresenter<IPanelView> {

    /**
     * Header quote stored by getMainStockInfo. While it is non-null, its subtype decides how
     * status text is chosen.
     */
    public PanelBean mMainPanelBean;

    /**
     * Last quote accepted by getQuotation. A response with an empty asset id never replaces it.
     */
    public PanelBean mPanelBean;

    /**
     * Never assigned in this class, so it stays null unless outside code sets it. When set,
     * getFirstPanel returns it instead of mPanelBean.
     */
    public PanelBean currentPushBean;// store currentPushBean to use first

    /**
     * Shows "- -" until cached or fetched status arrives. postValue lets background-thread
     * consumers update it; several posts before the main thread runs deliver only the last one.
     */
    private MutableLiveData<String> currentStatus = new MutableLiveData<>("- -");
    /**
     * Starts at 1. levelFallback makes it 0.0 when the leverage request fails.
     */
    private MutableLiveData<Double> currentLevel = new MutableLiveData<>(1d);
    /**
     * Has no initial value, so observers receive nothing until the bond check completes or falls
     * back.
     */
    public MutableLiveData<Boolean> showCGSX = new MutableLiveData<>();


    public PanelPresenter(IPanelView view) {
        super(view);
    }

    /**
     * Turns a failed bond check into an empty StockCheckEntry. The merged stream then still
     * completes and doOnSuccess runs with that entry.
     */
    private static SingleSource stockCheckFallback(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        LogUtil.warn("testRX", "onErrorResumeNext showCGSX");
        return Single.just(new StockCheckEntry());
    }

    /**
     * An empty map means the later lookup by assetId finds nothing, so currentStatus keeps its
     * cached or initial value.
     */
    private static SingleSource statusFallback(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        LogUtil.warn("testRX", "onErrorResumeNext currentStatus");
        return Single.just(new HashMap<>());
    }

    /**
     * A leverage ratio of 0.0 marks a failed lookup, separate from the initial value of 1.
     */
    private static SingleSource levelFallback(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        LogUtil.warn("testRX", "onErrorResumeNext currentLevel");
        StockLevelBean stockLevelBean = new StockLevelBean();
        stockLevelBean.setLeverageRatio(0.0);
        return Single.just(stockLevelBean);
    }

    /**
     * Used on the merged stream. An UndeliverableException is unwrapped to its cause first. For
     * example, one wrapping a SocketTimeoutException becomes the single item "timeout", which the
     * success consumer only logs. Any other error is re-emitted and reaches logMergeFailure.
     */
    private static Publisher<?> mergeErrorFallback(Throwable throwable) throws Exception {
        if (throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }
        throwable.printStackTrace();

        if (throwable instanceof SocketTimeoutException) {
            return Flowable.just("timeout");
        }
        return Flowable.error(throwable);
    }

    /**
     * Error consumer for the merged stream. It only logs; no LiveData or view state changes.
     */
    private void logMergeFailure(Throwable throwable) throws Exception {
        LogUtil.warn("testRX throwable:", throwable.getMessage());
        LogUtil.warn("testRX", "accept finish onfailed" + mView.getClass().getSimpleName());
    }

    /**
     * 根据股票的不同类型设置状态
     * 类型 160 始终使用市场状态，其他类型优先使用自身状态
     */
    private void updateMarketStatus(int type, String marketStatus, String selfStatusStr) {
        // For example, a non-OTC subtype with selfStatusStr "" falls through to the market status
        // mapped by OpenStatusUtils, while a non-empty selfStatusStr is posted as it is.
        if (type != StockSubType.STOCK_TYPE_OTC) {
            if (TextUtils.isEmpty(selfStatusStr)) {
                currentStatus.postValue(OpenStatusUtils.marketStatus(marketStatus));
            } else {
                currentStatus.postValue(selfStatusStr);
            }
        }else {
            currentStatus.postValue(OpenStatusUtils.marketStatus(marketStatus));
        }
    }


    /**
     * The HK market is always used here, whatever the asset, and only the base field set is
     * requested. The bean is stored even if the view is already gone.
     */
    public void getMainStockInfo(String assetId) {
        // 获取主界面数据
        QuotationRetrofit.getInstance().getQuotation(MarketType.HK, assetId,
                QuotationFieldsHelper.getBaseFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PanelBean>() {
                    @Override
                    public void onSuccess(@NonNull PanelBean panelBean) {
                        mMainPanelBean = panelBean;
                        if (mView != null) {
                            mView.initMainStockInfo(panelBean);
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable throwable) {

                    }

                });
    }

    /**
     * 获取期权快照的面板报价信息
     */
    public void getOptionSnapshot(String assetId) {
        // Only the first snapshot in the list is used. It is wrapped in an otherwise empty
        // PanelBean and sent through the same initPanelInfo used for quotes. A null or empty list
        // leaves the view untouched.
        TradeRetrofit.getInstance().getOptionSnapshot(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<OptSnapshotBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<OptSnapshotBean> data) {
                        // Exceptions thrown by the view while building or showing the panel are
                        // caught and logged, so they do not reach the observer's error path.
                        try {
                            LogUtil.info("dev StockDetailFragment getOptionSnapshot success" );
                            if (data != null && data.size() > 0) {
                                LogUtil.info("dev StockDetailFragment getOptionSnapshot success1" );
                                OptSnapshotBean snapshotBean = data.get(0);
                                PanelBean panelBean = new PanelBean();
                                panelBean.setOptSnapshotBean(snapshotBean);
                                mView.initPanelInfo(panelBean);
                            }
                        } catch (Exception e) {
                            LogUtil.info("dev StockDetailFragment getOptionSnapshot error: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable throwable) {
                        LogUtil.info("dev StockDetailFragment getOptionSnapshot handleError:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Fallback subtype for status handling, used only when none of the three panel beans is
     * available yet.
     */
    public int subType = 0;
    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }


    /**
     * Fetches just the quote; no bond, status or leverage requests are made.
     */
    public void getQuotation(MarketType currentMarketType, String assetId, String[] fields) {
        getQuotation(currentMarketType, assetId, fields, false, false, false);
    }

    /**
     * The quote request below is subscribed on its own and is not part of the merge. Its timing
     * relative to the side requests is therefore independent.
     */
    public void getQuotation(final MarketType currentMarketType,
                             String assetId,String[] fields,
                             boolean isLoadBondInfo,
                             boolean isLoadStatus,
                             boolean isLoadLevel) {

        QuotationRetrofit.getInstance().getQuotation(currentMarketType, assetId, fields)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PanelBean>() {

                    @Override
                    public void onSuccess(PanelBean data) {
                        // A response without an asset id is ignored entirely: no refresh event is
                        // posted and neither mPanelBean nor the view is updated.
                        if (TextUtils.isEmpty(data.getAssetId())) {
                            return;
                        }
                        LogUtil.warn("testRX", "doOnSuccess Quotation " + mView.getClass().getSimpleName());

                        // Push event 429 is posted on every accepted quote, before the view is
                        // initialised with it.
                        PushEvent event1 = new PushEvent(429, "");
                        EventBus.getDefault().post(event1);

                        mPanelBean = data;
                        mView.initPanelInfo(data);
                        }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });

        // Holds only the side requests enabled by the flags. Single.merge subscribes to all of
        // them at once and completes after the last one finishes.
        List<io.reactivex.Single<?>> concurrent = new ArrayList<>();
        if (isLoadBondInfo) {
            // The fallback comes before doOnSuccess, so the fallback entry also goes through the
            // showCGSX update.
            io.reactivex.Single single = QuotationRetrofit.getInstance().getStockCheck(assetId)
                    .onErrorResumeNext(PanelPresenter::stockCheckFallback)
                    .doOnSuccess(new Consumer<StockCheckEntry>() {
                        @Override
                        public void accept(StockCheckEntry stockCheckEntry) throws Exception {
                            LogUtil.warn("testRX", "doOnSuccess showCGSX");
                            showCGSX.postValue(stockCheckEntry.getInterestBearingEnable().booleanValue());
                        }
                    });
            concurrent.add(single);
        }

        if (isLoadStatus) {
            // 先用缓存中的状态
            PanelBean cacheData = CacheHelp.INSTANCE.getCache(assetId, TypeToken.get(PanelBean.class));
            if (cacheData != null) {
                StockStatue statue = cacheData.getStatusPart();

                if (statue != null) {
                    String mMarketStatus = statue.getMarketStatus();
                    String selfStatusStr = StockStatus.getSelfStatusStrByStatus(statue.getSecurityStatus());
                    updateMarketStatus(cacheData.getSubType(), mMarketStatus, selfStatusStr);
                }
            }
            /// 获取股票所处市场状态
            Single single = QuotationRetrofit.getInstance().getInfoStockStatus(assetId)
                    .onErrorResumeNext(PanelPresenter::statusFallback)
                    .doOnSuccess(new Consumer<Map<String, StockStatue>>() {
                        @Override
                        public void accept(Map<String, StockStatue> statueMap) throws Exception {
                            LogUtil.warn("testRX", "doOnSuccess currentStatus");
                            StockStatue statue = statueMap.get(assetId);
                            //处理Status
                            if (statue != null){
                                String mMarketStatus = statue.getMarketStatus();
                                String selfStatusStr = StockStatus.getSelfStatusStrByStatus(statue.getSecurityStatus());
                                LogUtil.info("dev info status:" + selfStatusStr);
                                //刷新界面时以头部数据为主，当无头部数据时，才会取后面的数据使用
                                if (mMainPanelBean == null) {
                                    // The checks go header quote, then push bean, then latest
                                    // quote, then the subType field. Because the quote request
                                    // runs separately, mPanelBean may or may not be set when this
                                    // runs.
                                    if (currentPushBean == null) {
                                        if (mPanelBean == null) {
                                            updateMarketStatus(getSubType(), mMarketStatus, selfStatusStr);
                                        } else {
                                            updateMarketStatus(mPanelBean.getSubType(), mMarketStatus, selfStatusStr);
                                        }
                                    } else {
                                        updateMarketStatus(currentPushBean.getSubType(), mMarketStatus, selfStatusStr);
                                    }
                                } else {
                                    updateMarketStatus(mMainPanelBean.getSubType(), mMarketStatus, selfStatusStr);
                                }
                            }
                        }
                    });
            concurrent.add(single);
        }

        // 获取股票杠杆率流程
        if (isLoadLevel) {
            // For users without an open account, no leverage request is made and currentLevel
            // keeps its earlier value.
            if (UserHelper.isOpenAccount()) {
                Single single = UserRetrofit.getInstance().stockLever(assetId)
                        .onErrorResumeNext(PanelPresenter::levelFallback)
                        .doOnSuccess(new io.reactivex.functions.Consumer<StockLevelBean>() {
                            @Override
                            public void accept(StockLevelBean response) throws Exception {
                                currentLevel.postValue(response.getLeverageRatio());
                            }
                        });
                concurrent.add(single);
            }
        }

        // Merging is skipped when no side request was added. For example, only isLoadLevel is true
        // but the account is not open.
        if (!concurrent.isEmpty()) {
            // Source errors have already been replaced by their fallbacks. Only errors thrown
            // inside the doOnSuccess consumers or by the merge itself reach mergeErrorFallback.
            Single.merge(concurrent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(PanelPresenter::mergeErrorFallback)
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            LogUtil.warn("testRX", "doOnComplete " + mView.getClass().getSimpleName());
                        }
                    })
                    .as(getLifecycleTransformer())
                    .subscribe(new io.reactivex.functions.Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            LogUtil.warn("testRX", "accept finish onsuccess" + mView.getClass().getSimpleName());
                        }
                    }, this::logMergeFailure);
        }

    }

    /**
     * The LiveData is returned itself, so callers can observe it and also post to it.
     */
    public MutableLiveData<Double> getCurrentLevel() {
        return currentLevel;
    }

    public MutableLiveData<String> getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Prefers the push bean over the last fetched quote. Returns null when neither has been set.
     */
    public PanelBean getFirstPanel() {
        if (currentPushBean == null) {
            return mPanelBean;
        }
        return currentPushBean;
    }
}
