/*
 * Loads the quotation screen's data for one market: the index summary with its rank lists, the
 * statistical counts and the hot-stock list. The market is fixed at construction. It picks each
 * QuotationRetrofit request and forms the CacheTransformer key, so each market gets its own key,
 * such as "QUOTATION_INDEX" plus marketType.getType(). Every request is observed on the Android
 * main thread and bound to the lifecycle transformer before its result reaches the IQuotationView.
 * The two getShowType helpers map a number to one of two display types.
 */
package com.pelralix.stock.quotation.presenter;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.MarketIndexBean;
import com.pelralix.stock.main.bean.MarketRankBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.HotStockBean;
import com.pelralix.stock.quotation.bean.StatisticalCountBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.IQuotationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuotationPresenter extends BasePresenter<IQuotationView> {

    /**
     * Set once in the constructor; it decides both the requests sent and which rank beans
     * fetchMarketIndex collects.
     */
    private final MarketType marketType;

    public QuotationPresenter(IQuotationView view, MarketType marketType) {
        super(view);
        this.marketType = marketType;
    }

    /**
     * Returns 5 for a point number of 2, 4 or 22 and 4 for anything else; for example, 4 gives 5
     * and 3 gives 4.
     */
    public int getShowType(int pointNum) {
        if (pointNum == 2 || pointNum == 4 || pointNum == 22) {
            return 5;
        } else {
            return 4;
        }
    }

    /**
     * Gives the same two results as getShowType but is keyed on a type: 22 or 1 gives 5, and any
     * other value, such as 2, gives 4.
     */
    public int getShowTypeByType(int type) {
        if (type == 22 || type == 1) {
            return 5;
        } else {
            return 4;
        }
    }

    public void fetchMarketIndex() {
        QuotationRetrofit.getInstance().fetchMarketIndex(marketType)
                .compose(new CacheTransformer<>("QUOTATION_INDEX" + marketType.getType(), new TypeToken<MarketIndexBean>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<MarketIndexBean>() {
                    // On failure both the refresh and the loading indicators are hidden so the
                    // screen does not stay busy, and the error is only logged.
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.hideRefresh();
                        mView.hideLoading();
                        LogUtil.error(e, e.getMessage());
                    }


                    @Override
                    public void onSuccess(MarketIndexBean data) {
                        // Loading is hidden for any response, but the refresh indicator is hidden
                        // and both view refreshes happen only when data is non-null.
                        mView.hideLoading();
                        if (data != null) {
                            mView.hideRefresh();
                            mView.refreshMarketIndex(data);
                            // Collects the rank sections for this market. Markets other than HK,
                            // US, SH and SZ leave the list empty, and the view still receives that
                            // empty list.
                            List<MarketRankBean> rankList = new ArrayList<>();
                            if (marketType == MarketType.HK) {
                                // Added without a null check, like the four US sections below; the
                                // null sweep after the branches removes any of them that are
                                // missing.
                                rankList.add(data.getEtfStks());
                                if (data.getStks() != null) {
                                    rankList.add(data.getStks());
                                }
                                if (data.getMainBoardStks() != null) {
                                    rankList.add(data.getMainBoardStks());
                                }
                                if (data.getGemStks() != null) {
                                    rankList.add(data.getGemStks());
                                }
                                if (data.getHkWrntAmount() != null) {
                                    rankList.add(data.getHkWrntAmount());
                                }
                            } else if (marketType == MarketType.US) {
                                rankList.add(data.getUsHotStks());
                                rankList.add(data.getStks());
                                rankList.add(data.getUsChStks());
                                rankList.add(data.getUsTechStks());
                                MarketRankBean usOtc = data.getUsOtc();
                                if (usOtc != null) {
                                    rankList.add(usOtc);
                                }
                            } else if (marketType == MarketType.SH || marketType == MarketType.SZ) {
                                rankList.add(data.getShMarketRankBean());
                                rankList.add(data.getSzMarketRankBean());
                                MarketRankBean szAmountStock = data.getSzAmountStock();
                                if (szAmountStock != null) rankList.add(szAmountStock);
                            }
                            // Strips every null entry in one pass, so neither the sort nor the
                            // view sees a missing section.
                            rankList.removeAll(Collections.singleton(null));

                            // Sections are sorted by ascending getOrder value, so orders 3, 1, 2
                            // reach the view as 1, 2, 3; a single entry needs no sort.
                            if (rankList.size() > 1) {
                                rankList.sort(new Comparator<MarketRankBean>() {
                                    @Override
                                    public int compare(MarketRankBean bean1, MarketRankBean bean2) {
                                        return bean1.getOrder() - bean2.getOrder();
                                    }
                                });
                            }
                            // The AH rank bean goes to the view separately from the sorted list,
                            // as returned and without a null check.
                            mView.refreshMarketRank(rankList, data.getAhMarketRankBean());
                        }
                    }
                });
    }

    public void fetchStatisticalCount() {
        QuotationRetrofit.getInstance().fetchStatisticalCount(marketType)
                .compose(new CacheTransformer<>("QUOTATION_STAT" + marketType.getType(), new TypeToken<StatisticalCountBean>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<StatisticalCountBean>() {
                    // Every success is forwarded to the view; errors are swallowed, so the view
                    // keeps whatever counts it already shows.
                    @Override
                    public void onSuccess(@NonNull StatisticalCountBean data) {
                        mView.showStatisticalCount(data);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    public void refreshMarketHot() {
        QuotationRetrofit.getInstance().fetchMarketHot(marketType)
                .compose(new CacheTransformer<>("QUOTATION_HOT" + marketType.getType(), new TypeToken<List<HotStockBean>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<HotStockBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<HotStockBean> data) {
                        // The hot list is forwarded only when ValidateUtil.validList accepts it;
                        // otherwise, and on any error, the view is left unchanged.
                        if (ValidateUtil.validList(data))
                            mView.refreshMarketHot(data);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

}
