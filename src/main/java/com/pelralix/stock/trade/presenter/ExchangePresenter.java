/*
 * Backs a USD/HKD currency exchange screen. fetchAssetDetail stores the HKD and USD beans,
 * computeBalance previews the balances after an entered amount, validData checks that amount, and
 * exchange submits it. The public fields fromCurrency and toCurrency pick the direction, default
 * to USD into HKD, and are read by both computeBalance and exchange. computeBalance does nothing
 * until fetchAssetDetail has set both currency beans, and exchange needs hkCurrencyBean when
 * converting HKD to USD.
 */
package com.pelralix.stock.trade.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.view.IExchangeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

// 货币兑换
public class ExchangePresenter extends BasePresenter<IExchangeView> {
    public CurrencyEnum fromCurrency = CurrencyEnum.USD;
    public CurrencyEnum toCurrency = CurrencyEnum.HKD;
    /**
     * Both beans start null and are replaced only by fetchAssetDetail. A later fetch that lacks
     * one currency leaves the older bean in place.
     */
    public CurrencyBean hkCurrencyBean;
    public CurrencyBean usCurrencyBean;

    public ExchangePresenter(IExchangeView view) {
        super(view);
    }

    /**
     * Empty input is treated as "0", and any other text goes straight into new BigDecimal, which
     * throws NumberFormatException if it is not a number. USD to HKD example: 1000 USD and 500 HKD
     * cash, usRate 7.8 and input 100 give USD after 900.00, hkValue 780.00 and HKD after 1280.00.
     * HKD to USD with hkRate 7.8 and input 100 adds 100 to USD (1100.00) and takes 780.00 from HKD
     * (500 becomes -280.00). In both directions the input is a USD amount and hkValue is its HKD
     * side.
     */
    public void computeBalance(String exchange) {
        if (hkCurrencyBean == null || usCurrencyBean == null) {
            return;
        }
        exchange = TextUtils.isEmpty(exchange) ? "0" : exchange;
        BigDecimal serverCharge = computeServerCharge(exchange);
        // String.valueOf builds each balance BigDecimal from the value's decimal text.
        BigDecimal usBalance = new BigDecimal(String.valueOf(usCurrencyBean.getCashValue()));
        BigDecimal hkBalance = new BigDecimal(String.valueOf(hkCurrencyBean.getCashValue()));
        BigDecimal hkExchange = new BigDecimal(exchange);
        BigDecimal usRate = new BigDecimal(usCurrencyBean.getExchangeRate());
        BigDecimal hkRate = new BigDecimal(hkCurrencyBean.getExchangeRate());

        BigDecimal usBalanceAfter;
        BigDecimal hkBalanceAfter;
        BigDecimal hkValue;

        if (MathUtils.equalThan(exchange,"0")) {
            usBalanceAfter = usBalance.setScale(2, RoundingMode.HALF_UP);
            hkBalanceAfter = hkBalance.setScale(2, RoundingMode.HALF_UP);
            hkValue = new BigDecimal("0");
        }else if (fromCurrency == CurrencyEnum.USD) {
            // 美兑港
            usBalanceAfter = usBalance.subtract(hkExchange).subtract(serverCharge).setScale(2, RoundingMode.HALF_UP);
            hkValue = hkExchange.multiply(usRate).setScale(2, RoundingMode.HALF_UP);
            hkBalanceAfter = hkBalance.add(hkValue).setScale(2, RoundingMode.HALF_UP);
        } else {
            // 港兑美
            usBalanceAfter = usBalance.add(hkExchange).subtract(serverCharge).setScale(2, RoundingMode.HALF_UP);
            hkValue = hkExchange.multiply(hkRate).setScale(2, RoundingMode.HALF_UP);
            hkBalanceAfter = hkBalance.subtract(hkValue).setScale(2, RoundingMode.HALF_UP);
        }

        mView.showServerCharge(serverCharge.toPlainString());
        mView.showHkValue(hkValue.toPlainString());
        mView.showUsBalanceAfter(usBalanceAfter.toPlainString());
        mView.showHkBalanceAfter(hkBalanceAfter.toPlainString());
    }

    /**
     * Ignores its argument and returns zero, so every branch of computeBalance subtracts nothing
     * for the fee and the view shows 0.
     */
    private BigDecimal computeServerCharge(String exchangeValue) {
        // 服务费永远为0
        return BigDecimal.ZERO;
    }



    public void exchange(Activity activity) {

        String exchangeValue = mView.getExchangeValue();

        // For HKD to USD, the entered USD amount is turned into HKD with the HKD rate before
        // sending, so 100 at 7.8 becomes 780.0; any other pair sends the text unchanged.
        // Double.valueOf throws on empty text, a case validData rejects along with zero.
        final String value = fromCurrency.getCurrency() == CurrencyEnum.HKD.getCurrency() && toCurrency.getCurrency() == CurrencyEnum.USD.getCurrency() ?
                String.valueOf(BigDecimal.valueOf(Double.valueOf(exchangeValue)).multiply(BigDecimal.valueOf(hkCurrencyBean.getExchangeRate()))) : exchangeValue;

        TradeRetrofit.getInstance().exchange(fromCurrency.getCurrency(), toCurrency.getCurrency(), Double.valueOf(value))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry re-enters exchange, which reads the amount from the view again
                        // instead of reusing the earlier value.
                        exchange(activity);
                    }
                }) {

                    @Override
                    public void handleError(Throwable e) {
                        mView.onExchangeError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.onExchangeSuccess();
                    }
                });
    }

    public void fetchAssetDetail() {
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance().fetchAssetDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<List<CurrencyBean>>() {

                    @Override
                    public void onSuccess(@NonNull List<CurrencyBean> assetDetailBean) {
                        // If the list holds several beans of one currency, the last one wins, and
                        // other currencies are skipped.
                        for (CurrencyBean bean : assetDetailBean) {
                            if (bean.getCurrency() == CurrencyEnum.HKD.getCurrency()) {
                                hkCurrencyBean = bean;
                            } else if (bean.getCurrency() == CurrencyEnum.USD.getCurrency()) {
                                usCurrencyBean = bean;
                            }
                        }
                        // The view is told only once both currencies are known, which is the same
                        // condition computeBalance waits for.
                        if (hkCurrencyBean != null && usCurrencyBean != null) {
                            mView.showExchangeInfo(hkCurrencyBean, usCurrencyBean);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    /**
     * 检查数据合法性
     */
    public boolean validData() {
        String exchangeValue = mView.getExchangeValue();
        if (TextUtils.isEmpty(exchangeValue)) {
            ToastHelper.INSTANCE.show(R.string.please_enter_exchange_volume);
            return false;
        }
        if (MathUtils.equalThan(exchangeValue,"0")) {
            ToastHelper.INSTANCE.show(R.string.exchange_volume_must_be_larger_than_zero);
            return false;
        }

        return true;
    }
}
