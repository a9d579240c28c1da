/*
 * Declares the screen-side contract for a currency exchange. The implementer supplies the entered
 * amount through getExchangeValue and receives balances, the service charge, currency info and
 * outcome callbacks.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.CurrencyBean;

public interface IExchangeView extends BaseView {

    void showUsBalanceAfter(String balanceAfter);

    void showHkBalanceAfter(String s);

    void showServerCharge(String s);

    String getExchangeValue();

    void showHkValue(String value);

    void showExchangeInfo(CurrencyBean hkCurrency, CurrencyBean usCurrency);

    void onExchangeSuccess();

    void onExchangeError(String errorMessage);

    void fetchExchangeInfoError();
}
