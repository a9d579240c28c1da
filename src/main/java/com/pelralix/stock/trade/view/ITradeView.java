/*
 * Contract between the trade panel and its presenter. The presenter pushes panel, option-position
 * and stock-position data. It also pushes price and amount steps, limits such as maximum and
 * cash-buy amounts, and order results. It reads the symbol and the current prices and amount back
 * through getters. Login needs come back through onNeedLogin and onNeedTradeLogin, and the
 * trade-login outcome through onTradeLoginSuccess or onTradeLoginError.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.trade.bean.EntrustResBean;
import com.pelralix.stock.trade.bean.OptGetPositionBean;
import com.pelralix.stock.trade.bean.StockTradeBean;

public interface ITradeView extends BaseView {
    /**
     * 获取到交易面板所需信息
     *
     * @param panelInfo
     */
    void showPanelInfo(PanelBean panelInfo);

    /**
     * 设置期权仓位信息
     *
     * @param optPositionInfo
     */
    void setOptPositionInfo(OptGetPositionBean optPositionInfo);

    /**
     * 设置股票仓位信息
     *
     * @param stockTradeInfo
     */
    void setStockTradeInfo(StockTradeBean stockTradeInfo);

    /**
     * 设置股票最大可买数量
     *
     * @param maxAmount
     */
    void setMaxAmount(long maxAmount);

    /**
     * Amounts here are passed as long, while the position volumes set below use int.
     */
    void setCashBuyAmount(long amount);

    void setEntrustAmount(long amount);

    /**
     * The getters in this interface return raw strings from the view, so callers must parse them
     * and handle empty input themselves.
     */
    String getSymbol();

    void updateRewardUI();

    void hideInput();

    void updateRzTip(boolean clear);

    void updatePriceStep(String priceStep, String symbol);

    void updateConditionPriceStep(String priceStep, String symbol);

    void updateAmountStep(String amountStep, String per);

    void updateCanBuyInfo(String data);

    void setEntrustPrice(String entrustPrice);

    void setConditionPrice(String conditionPrice);

    void setLever(String lever);

    String getConditionPrice();

    String getEntrustPrice();

    String getEntrustAmount();

    /**
     * 开仓下单成功,开始倒计时
     *
     * @param entrustNumber 委托编号
     * @param warrantId     持仓ID
     */
    void onPlaceOrderSuccess(String entrustNumber, String warrantId);

    /**
     * 开仓下单失败
     *
     * @param errorDetail
     */
    void onPlaceError(String errorDetail);

    /**
     * 没有登录行情,回调登录
     */
    void onNeedLogin();

    void updateTip();

    void showOnPlaceOrderStatueTip(String error);

    /**
     * Despite its name this returns nothing; it receives an EntrustResBean to display.
     */
    void getOrderStatus(EntrustResBean data);

    void updateTradeResult(String entrustNo);

    void showLoading(boolean isShow);

    void showTicket();

    void hideTicket();

    void setTicketText(String text);

    void hideLongOrShortPrompt();

    void showLongOrShortPrompt(String tip);

    void setOrderMoney(String orderMoney);

    void showFuturePrompt(String tip);

    void hideFuturePrompt();

    void setMaxPower(double To);

    void showPlaceProgress();

    void setSingleCash(Double mMoney);

    void setPositionVol(int stockBean);

    void setPositionVolLock(int stockLockBean);

    /**
     * Carries a numeric error code with the message, unlike onPlaceError, which gets only a detail
     * string.
     */
    void onTradeInfoError(int errorCode, String errorMsg);

    void onNeedTradeLogin();

    void onTradeLoginSuccess();

    void onTradeLoginError(String errorMsg);


}
