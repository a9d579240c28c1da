/*
 * Contract between a trade drawer and whatever drives it. Besides setters for balance, order
 * money, amount, price and buyable or sellable counts, it has getters for the entrust amount, the
 * entrust price and the unit name. Through these the driver reads the user's current input back as
 * strings. It also turns trading on or off with a reason, shows buy or sell notice dialogs, and
 * shows the success, failure and dealing states.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.EntrustNoticeBean;
import com.pelralix.stock.main.bean.FundAccountBean;

import java.util.List;

public interface ITradeDrawerView extends BaseView {

    // 刷新tab卡
    void refreshTab(FundAccountBean fundAccountList);

    void loadFundAccountList(List<FundAccountBean> fundAccountList);

    /**
     * @param msg 不可用原因
     */
    void disableTrade(String msg, String extra);

    void enableTrade();

    void showEnableBlock();

    void hideEnableBlock();

    void setEnableBalance(String depositNet);

    String getEntrustAmount();

    void setOrderMoney(String orderMoney);

    void setEntrustAmount(String amt);

    void setBuyableCount(String str);

    String getEntrustPrice();

    void setEntrustPrice(String price);

    void setSellableCount(String str);

    void showEntrustSuccessView();

    void showEntrustFailView(String msg);

    void showEntrustBuyNoticeDialog(EntrustNoticeBean entrustNoticeBean);

    void showEntrustSellNoticeDialog(EntrustNoticeBean entrustNoticeBean);

    void showDealingView();

    String getUnitName();

    /**
     * 隐藏当前输入框
     */
    void hideInput();

    boolean isWarrant();
}
