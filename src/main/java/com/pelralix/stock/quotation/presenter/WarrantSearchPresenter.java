/*
 * Drives a warrant filter screen by reading filter inputs from the view, turning them into
 * interval strings with IntervalHelper, and sending them with a page cursor to
 * QuotationRetrofit.warrantFilter. searchWarrant always starts at cursor 0 and stores the
 * ordering. loadMoreResult reuses that stored ordering and the cursor from the last successful
 * response, so a search must run before paging. loadIssuerList shows any issuer list cached in
 * SpCache at once, then refreshes it through fetchIssuerList, which shows the network result only
 * when nothing cached was shown. Both search entry points first reject any decimal input ending in
 * a dot.
 */
package com.pelralix.stock.quotation.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.IntervalHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.bean.IssuerBean;
import com.pelralix.stock.quotation.bean.WarrantFilterApiBean;
import com.pelralix.stock.quotation.bean.WarrantSearchParams;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IWarrantSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WarrantSearchPresenter extends BasePresenter<IWarrantSearchView> {
    /**
     * Code of the synthetic all-issuers entry; buildSearchParams sends no publisher when the
     * selected issuer has this code.
     */
    public static final String ISSUER_ALL_CODE = "all";

    /**
     * Starts on the all-issuers entry, so an untouched selection applies no issuer filter.
     */
    private IssuerBean issuer = new IssuerBean(ISSUER_ALL_CODE, "全部");
    /**
     * 0 means no subtype filter, because buildSearchParams sends null for it.
     */
    private int warrantType;
    private String dueDate;
    private OrderParams orderParams;
    /**
     * Paging cursor taken from the last response; searchWarrant sets it only when results are
     * non-empty, and loadMoreResult advances it.
     */
    private long cursor;

    public WarrantSearchPresenter(@NonNull IWarrantSearchView view) {
        super(view);
    }

    /**
     * needShow is true only when loadIssuerList found no usable cached list. The request goes
     * through CacheTransformer under the same key that loadIssuerList reads from SpCache.
     */
    private void fetchIssuerList(boolean needShow) {
        QuotationRetrofit.getInstance().warrantIssuerList()
                .compose(new CacheTransformer<>("WARRANT_ISSUER_LIST", new TypeToken<List<IssuerBean>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<List<IssuerBean>>() {
                    @Override
                    public void onSuccess(List<IssuerBean> list) {
                        if (needShow) {
                            // Inserts the all-issuers entry at index 0 of the received list
                            // itself, so it is the first choice shown.
                            list.add(0, new IssuerBean(ISSUER_ALL_CODE, "全部"));
                            mView.showIssuerList(list);
                        }
                    }

                    // A failure leaves whatever issuer list the view already shows.
                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    private String conversionRatioInterval() {
        return IntervalHelper.interval(mView.getConversionRatioFrom(), mView.getConversionRatioTo(), true, true);
    }

    /**
     * Builds the request body from presenter state (type, expiry, issuer) and the view's range
     * inputs. The two radio-group helpers return null when no matching button is checked.
     */
    private WarrantSearchParams buildSearchParams() {
        WarrantSearchParams warrantParams = new WarrantSearchParams();
        // For example, warrantType 0 gives null and 3 gives "3".
        warrantParams.setWarrantSubTypes(warrantType == 0 ? null : String.valueOf(warrantType));
        warrantParams.setExpiryDate(dueDate);
        // A null issuer and the "all" code both clear the publisher filter.
        if (issuer != null && !TextUtils.equals(issuer.getCode(), ISSUER_ALL_CODE)) {
            warrantParams.setPublisher(issuer.getCode());
        } else {
            warrantParams.setPublisher(null);
        }
        warrantParams.setPriceSide(priceSideInterval());
        warrantParams.setLever(leverInterval());
        warrantParams.setExercisePrice(exercisePriceInterval());
        warrantParams.setStreetRatio(streetRatioInterval());
        warrantParams.setConversionRatio(conversionRatioInterval());
        warrantParams.setWarrantPremiumRate(premiumRateInterval());
        warrantParams.setRecoveryPrice(recoveryPriceInterval());
        return warrantParams;
    }

    private String exercisePriceInterval() {
        String from = mView.getExercisePriceFrom();
        String to = mView.getExercisePriceTo();
        if (!from.endsWith(".")) {
            to.endsWith(".");
        }
        return IntervalHelper.interval(from, to, true, true);
    }

    private String leverInterval() {
        // Maps the checked lever button to a range, for example rbOneToFiveTimes to interval(1, 5,
        // true, false); any other id gives null.
        if (mView.getLeverCheckId() == R.id.rbOneTimes) {
            return IntervalHelper.intervalWithoutStart(1, false);
        }
        if (mView.getLeverCheckId() == R.id.rbOneToFiveTimes) {
            return IntervalHelper.interval(1, 5, true, false);
        }
        if (mView.getLeverCheckId() == R.id.rbFiveToTenTimes) {
            return IntervalHelper.interval(5, 10, true, true);
        }
        if (mView.getLeverCheckId() == R.id.rbTenTimes) {
            return IntervalHelper.intervalWithoutEnd(10, false);
        }
        return null;
    }

    private String premiumRateInterval() {
        return IntervalHelper.interval(mView.getPremiumRateFrom(), mView.getPremiumRateTo(), true, true);
    }

    /**
     * The in-the-money button gives an interval from 0 with no end, and out-of-the-money one up to
     * 0 with no start.
     */
    private String priceSideInterval() {
        if (mView.getPriceSideCheckId() == R.id.rbInTheMoney) {
            return IntervalHelper.intervalWithoutEnd(0, false);
        }
        if (mView.getPriceSideCheckId() == R.id.rbOutOfTheMoney) {
            return IntervalHelper.intervalWithoutStart(0, false);
        }
        return null;
    }

    private String recoveryPriceInterval() {
        return IntervalHelper.interval(mView.getRecoveryPriceFrom(), mView.getRecoveryPriceTo(), true, true);
    }

    private String streetRatioInterval() {
        return IntervalHelper.interval(mView.getStreetRatioFrom(), mView.getStreetRatioTo(), true, true);
    }

    /**
     * Checks five pairs in order (recovery price, premium rate, conversion ratio, street ratio,
     * exercise price) and stops at the first one whose from or to text ends with ".". For example,
     * "1." as recovery price shows that field's toast and returns true. endsWith is called on
     * every value, so the view getters must not return null.
     */
    private boolean hasInvalidInput() {
        String recoveryPriceFrom = mView.getRecoveryPriceFrom();
        String recoveryPriceTo = mView.getRecoveryPriceTo();
        if (recoveryPriceFrom.endsWith(".") || recoveryPriceTo.endsWith(".")) {
            ToastHelper.INSTANCE.show("请输入有效的回收价");
            return true;
        }

        String premiumFrom = mView.getPremiumRateFrom();
        String premiumTo = mView.getPremiumRateTo();
        if (premiumFrom.endsWith(".") || premiumTo.endsWith(".")) {
            ToastHelper.INSTANCE.show("请输入有效的溢价比");
            return true;
        }

        String conversionFrom = mView.getConversionRatioFrom();
        String conversionTo = mView.getConversionRatioTo();
        if (conversionFrom.endsWith(".") || conversionTo.endsWith(".")) {
            ToastHelper.INSTANCE.show("请输入有效的换股比例");
            return true;
        }

        String streetFrom = mView.getStreetRatioFrom();
        String streetTo = mView.getStreetRatioTo();
        if (streetFrom.endsWith(".") || streetTo.endsWith(".")) {
            ToastHelper.INSTANCE.show("请输入有效的街货比");
            return true;
        }

        String priceFrom = mView.getExercisePriceFrom();
        String priceTo = mView.getExercisePriceTo();
        if (priceFrom.endsWith(".") || priceTo.endsWith(".")) {
            ToastHelper.INSTANCE.show("请输入有效的行使价");
            return true;
        }
        return false;
    }

    /**
     * Shows a non-empty cached list with the all-issuers entry prepended, then refreshes it
     * without showing the result. If there is no cached list, the network result is shown instead.
     */
    public void loadIssuerList() {
        SpCache spCache = new SpCache(BaseApp.getApp());
        String json = spCache.getAsString("WARRANT_ISSUER_LIST");
        List<IssuerBean> issuerList = JsonUtils.json2List(json, IssuerBean.class);
        if (ValidateUtil.validList(issuerList)) {
            issuerList.add(0, new IssuerBean(ISSUER_ALL_CODE, "全部"));
            mView.showIssuerList(issuerList);
            fetchIssuerList(false);
        } else {
            fetchIssuerList(true);
        }
    }

    /**
     * The condition JSON comes from the orderParams stored by the last searchWarrant, and paging
     * continues from the stored cursor with a page size of 20.
     */
    public void loadMoreResult(String orderParam) {
        if (hasInvalidInput()) {
            return;
        }
        String conditionParm = null;
        if (orderParams != null) {
            conditionParm = JsonUtils.object2Json(orderParams);
        }
        QuotationRetrofit.getInstance().warrantFilter(conditionParm, cursor, 20, orderParam, buildSearchParams())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<WarrantFilterApiBean>() {
                    @Override
                    public void onSuccess(WarrantFilterApiBean bean) {
                        mView.showMoreResult(bean.getData());
                        // The cursor is updated only on success, so after loadMoreFail a retry
                        // asks for the same page again.
                        cursor = bean.getCursor();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        mView.loadMoreFail();
                    }
                });
    }

    /**
     * Reuses the ordering stored by the previous searchWarrant call.
     */
    public void searchWarrant(String param) {
        searchWarrant(param, orderParams);
    }

    public void setWarrantType(int warrantType) {
        if (this.warrantType != warrantType) {
            this.warrantType = warrantType;
        }
    }

    /**
     * Stores orderParams before the request, so later calls reuse them even if this one fails.
     * Always requests from cursor 0.
     */
    public void searchWarrant(String param, OrderParams orderParams) {
        if (hasInvalidInput()) {
            return;
        }
        this.orderParams = orderParams;
        String conditionParm = null;
        if (orderParams != null) {
            conditionParm = JsonUtils.object2Json(orderParams);
        }
        QuotationRetrofit.getInstance().warrantFilter(conditionParm, 0L, 20, param, buildSearchParams())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<WarrantFilterApiBean>() {
                    @Override
                    public void onSuccess(WarrantFilterApiBean bean) {
                        // A total of 0 leaves the cursor unchanged, so it keeps the value from an
                        // earlier search.
                        if (bean.getDataTotal() == 0) {
                            mView.showEmptyView();
                        } else {
                            mView.hideEmptyView();
                            cursor = bean.getCursor();
                        }
                        // The view receives the full bean whether or not results were empty.
                        mView.showSearchResult(bean);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public String getDueDate() {
        return dueDate;
    }

    public IssuerBean getIssuer() {
        return issuer;
    }

    public int getWarrantType() {
        return warrantType;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIssuer(IssuerBean issuer) {
        this.issuer = issuer;
    }
}
