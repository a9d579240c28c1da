/*
 * Drives a buy or sell order form for one stock. It reads price and quantity from the ITradeView
 * text fields, corrects them to the market's price step and lot size, works out order money and
 * financing or short prompts, and submits orders through TradeRetrofit. setupStockInfo must run
 * first, because it sets stockCode, marketType and priceRules, which many methods use without null
 * checks. updateStockTradeInfo then fetches the quote and, only when that succeeds, the account's
 * trade info; it stores stockTradeBean and buyUnit, which later calculations read. An order goes
 * from placeOrderNotice through validation and a confirmation dialog to placeOrder and then
 * submitOrder.
 */
package com.pelralix.stock.trade.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qiniu.android.utils.StringUtils;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderExpireDateType;
import com.pelralix.stock.common.constant.OrderTradePeriodType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.constant.StockType;
import com.pelralix.stock.common.helper.AmountRules;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.EntrustNoticeBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TicketBean;
import com.pelralix.stock.main.bean.TradeLoginBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.widget.dialog.OrderAlertDialog;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.trade.bean.EntrustBean;
import com.pelralix.stock.trade.bean.EntrustResBean;
import com.pelralix.stock.trade.bean.StockTradeBean;
import com.pelralix.stock.trade.helper.price.BasePriceRules;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.ITradeView;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class TradePresenter extends BasePresenter<ITradeView> {

    /**
     * Shown in empty fields. getAmount and getPrice also treat it as "no value", so a field
     * holding it reads as zero.
     */
    public static String PLACEHOLDER="--";

    private String stockCode;
    private MarketType marketType;
    private String stockName;
    private String stockNameEn;
    private int subType;
    private String amountUnitName;
    private TicketBean ticketBean;
    //一手股数
    private int buyUnit = 100;
    /**
     * Set by setupStockInfo and replaced after trade info loads. Price stepping, correction and
     * validation all go through it, and several callers assume it is non-null.
     */
    private BasePriceRules priceRules;
    /**
     * isNotMarketType reads this to decide whether the typed price is used at all.
     */
    private OrderType orderType = OrderType.LIMIT_PRICE;
    /**
     * Sent with each order as the effective period; tradePeriodType is sent as the
     * outside-regular-hours value.
     */
    private OrderExpireDateType expireDateType = OrderExpireDateType.TODAY_EXPIRE;
    private OrderTradePeriodType tradePeriodType = OrderTradePeriodType.PRE_MARKET;
    //买入或卖出
    private int entrustType = EntrustType.BUY.getType();
    //是否使用内部交易ui
    public boolean useInternal = UserHelper.isInternalApp();
    //股票交易信息：当前价格、杠杆率、可用现金、持仓数量、可卖数量等
    private StockTradeBean stockTradeBean;
    //当前股票的行情信息
    public PanelBean currentPanelBean;
    //用于记录当前交易的搜索结果是否支持  true不支持  false支持
    public boolean isTRSNotSupport = false;


    /**
     * entrustType is a BUY or SELL code from EntrustType and nothing else in the class writes it,
     * so one presenter serves one side.
     */
    public TradePresenter(@NonNull ITradeView view, int entrustType) {
        super(view);
        this.entrustType = entrustType;
    }

    /**
     * Returns the maximum buy quantity rounded to lots, as text. It returns "0" without trade info
     * or when the maximum is below one lot; for example, a maximum of 350 with a lot of 100 gives
     * "300".
     */
    @NotNull
    public String getMaxBuyAmount()
    {
        if(stockTradeBean != null && stockTradeBean.getMaxBuyAmount() >= buyUnit)
        {
            return correctAmount(stockTradeBean.getMaxBuyAmount()) + "";
        }
        return "0";
    }

    /**
     * Same rule as getMaxBuyAmount, applied to the cash-only buying power.
     */
    @NotNull
    public String getMaxCashBuyAmount()
    {
        if(stockTradeBean != null && stockTradeBean.getMaxCashBuyAmount() >= buyUnit)
        {
            return correctAmount(stockTradeBean.getMaxCashBuyAmount()) + "";
        }
        return "0";
    }

    /**
     * Order value is price times quantity. For market and auction orders with trade info, the
     * quoted stockTradeBean price replaces the typed one. For example, price "12.50" and quantity
     * 200 give 2500.00, stripped to 2.5E+3, which callers print via toPlainString as "2500". BTC
     * futures are also multiplied by the contract multiplier and returned without stripping.
     */
    private BigDecimal calculateOrderMoney() {
        String price;
        if (!isNotMarketType() && stockTradeBean != null) {
            price = stockTradeBean.getPrice() + "";
        } else {
            price = getPrice();
        }

        BigDecimal money = MathUtils.mul(price, getAmount() + "");

        if (StockSubType.isBtcFuture(subType) && stockTradeBean != null) {
            return money.multiply(new BigDecimal(stockTradeBean.getMultiplier()));
        }

        return money.stripTrailingZeros();
    }

    /**
     * Runs when the trade-info request fails. It drops stockTradeBean, zeroes both price fields
     * and the maximum, and sets the quantity to 0. That also refreshes order money, now shown as
     * "--" because the bean is null.
     */
    private void clearTradeInfo() {
        stockTradeBean = null;

        String priceStr = NumberHelper.formatPrice(marketType, 0.0);
        mView.setEntrustPrice(priceStr);
        mView.setConditionPrice(priceStr);

        mView.setMaxAmount(0L);

        updateAmount(0L);
    }


    /**
     * Snaps a quantity to a legal one. In lot-traded markets, anything up to one lot becomes one
     * lot and larger values round down; with a lot of 100, 50 becomes 100 and 250 becomes 200.
     * Other markets only lift 0 to 1.
     */
    private long correctAmount(long amount) {
        if (MarketHelper.mustTradeByHand(marketType)) {
            if (buyUnit == 0 || amount <= buyUnit) {
                return buyUnit;
            }
            return amount / buyUnit * buyUnit;
        } else {
            return amount == 0 ? 1 : amount;
        }
    }

    /**
     * True when a leveraged buy (ratio above 1, not a BTC-future market) costs more than the cash
     * in the trading currency. For example, cash 1000 and order money 2500 give true.
     */
    private boolean needLong() {
        if (MarketHelper.isBtcFuture(marketType) == false) {
            if (stockTradeBean != null && MathUtils.greaterThan(stockTradeBean.getLeverageRatio(), 1.0)) {
                double cash = stockTradeBean.getCurrencyCashValue();
                return MathUtils.greaterThan(calculateOrderMoney(), new BigDecimal(cash));
            }
        }
        return false;
    }


    /**
     * Sends the order and maps results to the view. Codes 999999 and 10 log the user out and ask
     * for login. Codes 12 and 18 clear the trade token and ask for trade login. Other API errors
     * show the server message, and non-API errors show a generic server error.
     */
    private void submitOrder(EntrustBean bean) {
        // The SH/SZ sub-type combination flagged by isAandNoshsz is rejected here, before any
        // request or progress indicator.
        if(isAandNoshsz())
        {
            mView.onPlaceError(ResourceHelper.getString(R.string.not_support_trade));
            return;
        }
        mView.showPlaceProgress();

        // The request is bound to the presenter's lifecycle and observed on the main thread, so
        // the view calls in both callbacks run on the UI thread.
        TradeRetrofit.getInstance().placeOrder(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<EntrustResBean>() {
                    @Override
                    public void handleError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException ae = (ApiException) e;
                            switch (ae.getErrorCode()) {
                                case 999999:
                                case 10:
                                {
                                    LogoutHelper.logout();
                                    mView.onNeedLogin();
                                } break;
                                case 12:
                                case 18:
                                {
                                    //交易token失效
                                    UserHelper.clearTradeToken();
                                    mView.onNeedTradeLogin();
                                }break;
                                default:
                                    mView.onPlaceError(ae.getMessage());
                            }
                        } else {
                            mView.onPlaceError(ResourceHelper.getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull EntrustResBean bean) {
                        String orderTypeStr;
                        if(getEntrustType() == EntrustType.BUY.getType()) {
                            orderTypeStr = ResourceHelper.getString(R.string.buy_order);
                        }else{
                            orderTypeStr = ResourceHelper.getString(R.string.sell_order);
                        }
                        String successStr = ResourceHelper.getString(R.string.place_order_success, orderTypeStr);

                        mView.onPlaceOrderSuccess(bean.getEntrustNo(), successStr);

                        // Posts an order-update event; the view's hash code travels as the event's
                        // string payload.
                        EventBus.getDefault().post(new PushEvent(PushEvent.EVENT_ID_UPDATE_ORDER, "" + mView.hashCode()));
                    }
                });
    }

    /**
     * Works like getPrice but for the condition price. Empty text gives "0", and a trailing "."
     * left from typing is dropped, so "12." becomes "12" and parses as a number.
     */
    private String getConditionPriceText() {
        String conditionPrice = mView.getConditionPrice();
        if (TextUtils.isEmpty(conditionPrice)) {
            return "0";
        }
        if (conditionPrice.endsWith(".")) {
            conditionPrice = conditionPrice.substring(0, conditionPrice.length() - 1);
        }
        return conditionPrice;
    }

    /**
     * Lets fetchQuotation hand its result back; null signals failure.
     */
    private interface NetworkCallBack<T> {
        void onResultCb(T t);
    }

    /**
     * Requests the quote for the current stock. US stocks pass a session id derived from the US
     * open status at Constants.sysTime, and all other markets pass 1. On success the stock's names
     * are refreshed from the quote, and buildEntrustBean later sends them. Any error is reported
     * as a null result.
     */
    private void fetchQuotation(NetworkCallBack<PanelBean> callBack) {
        QuotationRetrofit.getInstance().getQuotation(
                marketType,
                marketType == MarketType.US ? MarketOpenStatus.getSessionId(OpenStatusUtils.usStockStatus(Constants.sysTime)) : 1,
                getAssetId(),
                QuotationFieldsHelper.getStockFields()
        ).observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PanelBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull PanelBean bean) {
                        stockNameEn = bean.getNameEn();
                        stockName = bean.getName();
                        callBack.onResultCb(bean);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        callBack.onResultCb(null);
                    }
                });
    }


    /**
     * Builds the request body for placeOrder from presenter state and the view's fields. The
     * market is derived again from stockCode. Local code and money type are copied only when trade
     * info has them, and the coupon id only when a ticket is set. The entrust price goes only with
     * non-market orders and the condition price only with condition-limit orders, each parsed by
     * Double.valueOf from the cleaned text.
     */
    private EntrustBean buildEntrustBean()
    {
        EntrustBean bean = new EntrustBean();
        bean.setStockCode(this.stockCode);

        if (this.stockTradeBean != null && !StringUtils.isBlank(this.stockTradeBean.getStockCodeLocal())) {
            bean.setStockCodeLocal(this.stockTradeBean.getStockCodeLocal());
        }
        if (this.stockTradeBean != null && this.stockTradeBean.getMoneyType() != null) {
            bean.setMoneyType(this.stockTradeBean.getMoneyType());
        }
        bean.setEffectivePeriod(expireDateType.getType());
        bean.setOutsideRth(tradePeriodType.getType());
        bean.setMarket(MarketType.getMarketType(stockCode).getType());
        bean.setOrderType(orderType.getType());
        bean.setEntrustProp(orderType.getProp());
        bean.setEntrustBs(entrustType);
        // Names fall back to "" when no quote has filled them yet.
        bean.setStockName(stockName == null? "" : stockName);
        bean.setStockNameEn(stockNameEn == null? "" : stockNameEn);
        bean.setEntrustAmount(getAmount());
        bean.setSubType(subType);
        if(ticketBean!=null){
            bean.setFreeTicketId(ticketBean.getId());
        }

        if(isNotMarketType())
        {
            bean.setEntrustPrice(Double.valueOf(getPrice()));
        }

        if (orderType == OrderType.CONDITION_LIMIT) {
            bean.setConditionPrice(Double.valueOf(getConditionPriceText()));
        }
        return bean;

    }

    /**
     * Builds the data for the confirmation dialog. Before trade info loads it shows a toast and
     * returns null, and callers treat that as "stop". Price and order money are filled only for
     * non-market orders.
     */
    private EntrustNoticeBean buildEntrustNotice() {
        if(stockTradeBean == null)
        {
            ToastHelper.INSTANCE.show("暂无股票信息，请稍后重试");
            return null;
        }
        EntrustNoticeBean bean = new EntrustNoticeBean();
        bean.setAmount(getAmount());
        bean.setAmountUnitName(amountUnitName);
        bean.setEntrustType(entrustType);
        bean.setExpireDate(expireDateType.getType());
        bean.setTradePeriod(tradePeriodType.getType());
        bean.setStockCode(stockTradeBean.getStockCode());
        bean.setStockName(stockName);
        bean.setOrderType(orderType.getType());
        bean.setCurrency(stockTradeBean.getCurrency());
        if (isNotMarketType()) {
            bean.setPrice(getPrice());
            bean.setOrderMoney(calculateOrderMoney().toPlainString());
        }

        if (orderType == OrderType.CONDITION_LIMIT) {
            bean.setConditionPrice(getConditionPriceText());
        }

        // The prompt is a numbered list: an optional warrant warning, then a financing warning for
        // buys when needLong holds, or a short-selling warning for sells when needShort holds.
        StringBuilder promptBuilder = new StringBuilder();
        int promptCount = 0;
        boolean cbbcWarrant = StockSubType.isWarrant(subType);
        boolean warrant = StockSubType.isWarrant(subType);
        String warrantNmae = StockSubType.getWarrantName(subType);

        if (warrant) {
            promptBuilder.append(++promptCount);
            promptBuilder.append(". ");
            promptBuilder.append(ResourceHelper.getString(R.string.warrant_order_alert, warrantNmae));
            if (cbbcWarrant) {
                // 牛熊证
                promptBuilder.append(ResourceHelper.getString(R.string.cbbc_warrant_order_alert, warrantNmae));
            }
            // The newline separates the warrant warning from a following item; when it is the only
            // item, the newline stays at the end of the prompt.
            promptBuilder.append("\n");
        }
        if (entrustType == EntrustType.BUY.getType()) {
            if (needLong())
            {
                promptBuilder.append(++promptCount);
                promptBuilder.append(". ");
                promptBuilder.append(ResourceHelper.getString(R.string.order_long_prompt, CurrencyEnum.getCurrencyName(stockTradeBean.getCurrency())));
            }
        } else if (entrustType == EntrustType.SELL.getType()) {
            if (needShort()) {
                promptBuilder.append(++promptCount);
                promptBuilder.append(". ");
                promptBuilder.append(ResourceHelper.getString(R.string.order_short_prompt));
            }
        }

        // 去掉第一个序号
        if (promptCount == 1) {
            // With one item the text starts with "1. ", exactly three characters, which
            // substring(3) removes; with two items both numbers stay.
            bean.setPrompt(promptBuilder.substring(3));
        } else {
            bean.setPrompt(promptBuilder.toString());
        }
        return bean;
    }

    /**
     * True for a sell in a non-BTC-future market with short leverage above 0, when the quantity
     * exceeds the current holding. For example, a holding of 300 and a sell of 500 sells 200
     * short.
     */
    private boolean needShort() {
        if (MarketHelper.isBtcFuture(marketType) == false) {
            if (stockTradeBean != null && MathUtils.greaterThan(stockTradeBean.getShortLeverage(), 0.0)) {
                //委托数量 > 可卖数量 超出就是做空
                if(getAmount() > stockTradeBean.getCurrentAmount())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The single place where the quantity changes. Negatives are clamped to 0, then order money
     * and the step buttons are recomputed from the new value, so callers need not refresh them.
     */
    private void updateAmount(long amount) {
        if (amount < 0) {
            amount = 0;
        }
        mView.setEntrustAmount(amount);
        updateOrderMoney();
        updateAmountStep();
    }

    /**
     * Only markets without lots get a value-dependent step from AmountRules; lot-traded markets
     * get both steps set to buyUnit in updateStockTradeInfo.
     */
    private void updateAmountStep() {
        if (!MarketHelper.mustTradeByHand(marketType)) {
            long inputAmount = getAmount();
            int amountStepUp = AmountRules.getAmountStep(inputAmount, true);
            int amountStepDown = AmountRules.getAmountStep(inputAmount, false);
            mView.updateAmountStep(amountStepUp + "", amountStepDown + "");
        }
    }

    /**
     * conditionPrice must parse as a BigDecimal. Does nothing until price rules exist.
     */
    private void updateConditionStep(String conditionPrice) {
        if (priceRules != null) {
            String up = priceRules.getPriceStep(new BigDecimal(conditionPrice), true);
            String down = priceRules.getPriceStep(new BigDecimal(conditionPrice), false);
            mView.updateConditionPriceStep(up, down);
        }
    }

    /**
     * Shows a toast and returns false when no stock has been chosen; the public entry points call
     * it before anything else.
     */
    public boolean checkStock() {
        if (TextUtils.isEmpty(stockCode)) {
            ToastHelper.INSTANCE.show(R.string.please_choose_a_stock_first);
            return false;
        }
        return true;
    }

    /**
     * An empty field or the placeholder reads as 0. Any other text must be a plain integer,
     * because Long.valueOf throws NumberFormatException otherwise.
     */
    public long getAmount() {
        String amountStr = mView.getEntrustAmount();
        if (TextUtils.isEmpty(amountStr) || PLACEHOLDER.equals(amountStr))
        {
            return 0;
        } else {
            return Long.valueOf(amountStr);
        }
    }

    /**
     * Returns 0 until trade info loads.
     */
    public double getCurrentPrice() {
      if(stockTradeBean==null)
      {
          return 0;
      }else{
          return stockTradeBean.getPrice();
      }
    }

    /**
     * Defaults to 1, meaning no leverage, until trade info loads.
     */
    public double getLeverageRatio() {
        if(stockTradeBean==null)
        {
            return 1f;
        }else{
            return stockTradeBean.getLeverageRatio();
        }
    }

    /**
     * Entrust price text from the view. It returns "0" when the field is empty or holds the
     * placeholder, and removes a trailing "." so "8." becomes "8".
     */
    public String getPrice() {
        String priceStr = mView.getEntrustPrice();
        if (TextUtils.isEmpty(priceStr) || PLACEHOLDER.equals(priceStr)) {
            return "0";
        }
        if (priceStr.endsWith(".")) {
            priceStr = priceStr.substring(0, priceStr.length() - 1);
        }
        return priceStr;
    }

    //下单框单行文字显示
    public String getSingleLineTradeStr()
    {
        // Buy with a TRS account shows usable cash, or a placeholder when the stock is unsupported
        // or trade info is not loaded. Buy with another account shows leverage, currency,
        // available funds, max cash buy and max buy, or "" before trade info loads. Sell shows
        // held, frozen and maximum sellable quantities.
        String str="";
        boolean isTRS=UserHelper.isTRSAccount();

        if(entrustType==EntrustType.BUY.getType())
        {
            if(isTRS)
            {
                if(isTRSNotSupport == true || stockTradeBean == null)
                {
                    str= ResourceHelper.getString(R.string.money_can_use,PLACEHOLDER+MarketHelper.getMarketPriceCurrencyStr(this.marketType));
                }else{
                    String priceStr = NumberHelper.formatVolume(stockTradeBean.getCurrencyCashValue()) + MarketHelper.getMarketPriceCurrencyStr(this.marketType);
                    str= ResourceHelper.getString(R.string.money_can_use,priceStr);
                }
            }else{
                if(stockTradeBean == null )
                {
                    str = "";
                }else{
                    str= ResourceHelper.getString(R.string.internal_trade_buy_infor,
                            NumberFormatUtils.format2PointNum(stockTradeBean.getLeverageRatio()),
                            getUniName(),
                            NumberHelper.formatVolume(stockTradeBean.getCurrentCurrencyAvailable()),
                            getMaxCashBuyAmount(),
                            getMaxBuyAmount());
                }
            }
        }else{
            // TRS accounts read the held quantity from getCurrentAmount and others from
            // getStockCurrentAmount. The sellable quantity is rounded to lots and shows 0 below
            // one lot; each value is the placeholder when unsupported or unloaded.
            str=ResourceHelper.getString(R.string.internal_trade_sell_infor,
                    (this.isTRSNotSupport==false && stockTradeBean !=null) ? ((int)(isTRS? stockTradeBean.getCurrentAmount():stockTradeBean.getStockCurrentAmount()))+"":PLACEHOLDER,
                    (this.isTRSNotSupport==false && stockTradeBean !=null) ? ((int)stockTradeBean.getStockFrozenAmount())+"":PLACEHOLDER,
                    (this.isTRSNotSupport==false && stockTradeBean !=null) ? (stockTradeBean.getMaxSellAmount() >= buyUnit? correctAmount(stockTradeBean.getMaxSellAmount()):0)+"":PLACEHOLDER);
        }
        return str;
    }

    /**
     * Callers must ensure stockTradeBean is non-null. Currency code 2 uses the cn_name string;
     * other codes go through CurrencyEnum.
     */
    private String getUniName()
    {
        return stockTradeBean.getCurrency()==2?ResourceHelper.getString(R.string.cn_name):CurrencyEnum.getCurrencyName(stockTradeBean.getCurrency());
    }

    /**
     * Buy or sell button background, chosen by entrustType.
     */
    public int getThemeBtnRes() {
        int buyBtn = ColorHelper.getBuyBtnBgRes();
        int sellBtn = ColorHelper.getSellBtnBgRes();
        return entrustType == EntrustType.BUY.getType() ? buyBtn : sellBtn;
    }

    /**
     * Rise color for buys and fall color for sells; placeOrderNotice pairs it with getThemeBtnRes
     * to skin the dialog in the internal UI.
     */
    public int getThemeColor() {
        int buyColor = ColorHelper.getRiseColor();
        int sellColor = ColorHelper.getFallColor();
        return entrustType == EntrustType.BUY.getType() ? buyColor : sellColor;
    }

    /**
     * Runs after the user confirms the dialog. Without a trade login the view is asked for trade
     * login and nothing is sent.
     */
    public void placeOrder() {
        if (!checkStock()) {
            return;
        }
        if (UserHelper.isTradeLogin()) {
                submitOrder(buildEntrustBean());
        } else {
            mView.onNeedTradeLogin();
        }
    }

    /**
     * True for every order type except auction and market, that is, the types where the typed
     * price is used and sent.
     */
    private boolean isNotMarketType() {
        return orderType != OrderType.AUCTION_PRICE 
                && orderType != OrderType.MARKET_PRICE;
    }



    /**
     * Entry point for the place-order button. Non-US auction orders first fetch the server time
     * and continue only in HK, inside two time windows. Every other order is validated and, if
     * valid, shown in a confirmation dialog whose OK button calls placeOrder.
     */
    public void placeOrderNotice(Context mContext)
    {
        mView.hideInput();
        if (marketType != MarketType.US && orderType == OrderType.AUCTION_PRICE) {
            // 港股竞价需要时间验证
            UserRetrofit.getInstance().sysServerTime()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Long>() {

                        @Override
                        public void onSuccess(@NonNull Long serverTime) {
                            try {
                                // A server time of 0 ends the flow with no dialog and no toast.
                                if (serverTime != 0L) {
                                    // For example, 1000000000 + 28800000 = 1028800000, and after
                                    // removing 11 whole days of 86400000 the result is 78400000.
                                    // That lies outside both windows, so the toast shows.
                                    long offsetTime = 28800000;
                                    // 东八区当天的毫秒数
                                    long time = (serverTime+offsetTime)%86400000;
                                    // Non-HK markets reaching this branch always get the "not
                                    // auction time" toast, because the windows apply only to HK.
                                    if (marketType == MarketType.HK && ((time > 3600000L && time < 4800000L) || (time > 28800000L && time < 29280000L)))
                                    {
                                        if (validPriceAndCountBeforeEntrust(orderType)) {
                                            EntrustNoticeBean entrustNoticeBean = buildEntrustNotice();
                                            if (entrustNoticeBean == null) {
                                                return;
                                            }

                                            OrderAlertDialog orderAlertDialog = new OrderAlertDialog(mContext, entrustNoticeBean);
                                            orderAlertDialog.show();
                                            orderAlertDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    TradePresenter.this.placeOrder();
                                                }
                                            });
                                        }
                                    } else {
                                        ToastHelper.INSTANCE.show(R.string.not_auction_trade_time);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while building or showing the dialog is only
                                // printed.
                                e.printStackTrace();
                            }

                        }


                        @Override
                        public void handleError(Throwable e) {
                            // A failed time request is reported as outside auction time.
                            ToastHelper.INSTANCE.show(R.string.not_auction_trade_time);
                        }
                    });
        } else if (validPriceAndCountBeforeEntrust(orderType)) {
            EntrustNoticeBean entrustNoticeBean = buildEntrustNotice();
            if (entrustNoticeBean == null) {
                return;
            }

            OrderAlertDialog orderAlertDialog = new OrderAlertDialog(mContext, entrustNoticeBean);
            orderAlertDialog.show();
            // Only the internal UI recolors the dialog to the buy or sell theme.
            if (useInternal ) {
                orderAlertDialog.setSkinColor(getThemeColor(), getThemeBtnRes());
            }
            orderAlertDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TradePresenter.this.placeOrder();
                }
            });
        }
    }

    /**
     * Steps the quantity by whole lots through calculateAmountByHand in lot-traded markets,
     * otherwise by the AmountRules step for the current value. updateAmount then clamps the result
     * and refreshes the display.
     */
    public void plusOrMinusAmount(boolean plus) {
        long newAmount;
        if (MarketHelper.mustTradeByHand(marketType)) {
            newAmount = AmountRules.calculateAmountByHand(getAmount(), plus, buyUnit);
        } else {
            newAmount = AmountRules.calculateAmount(getAmount(), plus);
        }
        updateAmount(newAmount);
    }

    /**
     * Moves the condition price one step and refreshes its step buttons from the new value. Does
     * nothing before price rules are set.
     */
    public void plusOrMinusConditionPrice(boolean plus) {
        if (priceRules != null) {
            String target = priceRules.calculatePrice(getConditionPriceText(), plus);
            mView.setConditionPrice(target);
            String up = priceRules.getPriceStep(new BigDecimal(target), true);
            String down = priceRules.getPriceStep(new BigDecimal(target), false);
            mView.updateConditionPriceStep(up, down);
        }
    }

    /**
     * Same as plusOrMinusConditionPrice but for the entrust price field and its step buttons.
     */
    public void plusOrMinusPrice(boolean plus) {
        if (priceRules != null) {
            String target = priceRules.calculatePrice(getPrice(), plus);
            mView.setEntrustPrice(target);
            String up = priceRules.getPriceStep(new BigDecimal(target), true);
            String down = priceRules.getPriceStep(new BigDecimal(target), false);
            mView.updatePriceStep(up, down);
        }
    }

    /**
     * Both branches hide the ticket, so for any chosen stock the ticket row is hidden whatever the
     * market.
     */
    public void refreshDefaultTicket()
    {
        if(TextUtils.isEmpty(stockCode))
        {
            return;
        }

        if(MarketType.getMarketType(stockCode) == MarketType.US)
        {
              mView.hideTicket();
        }else{
            mView.hideTicket();
        }
    }

    /**
     * percent acts as a divisor of the maximum: 1 fills the maximum, 2 half, 4 a quarter. The
     * division is integer, then the result is rounded to lots; for example, a max buy of 1000 with
     * percent 4 gives 250, then 200 with a lot of 100. Without trade info nothing happens.
     */
    public void setPositionAmount(int percent) {
      if(checkStock())
      {
          if(getStockTradeBean() == null)
          {
              return;
          }

          long amount = 0;
          double res = 0;
          if(getEntrustType() == EntrustType.BUY.getType())
          {
              res = getStockTradeBean().getMaxBuyAmount() / percent;
          }else{
              res = getStockTradeBean().getMaxSellAmount() / percent;
          }
          amount = correctAmount((long)res);
          updateAmount(amount);
      }
    }

    //获取优惠券后回调
    public void setTicketBean(TicketBean ticketBean)
    {
        // Called from TicketObserver. The stored ticket's id is sent with the order by
        // buildEntrustBean and returned by getTicketId. A null ticket or a zero prize value hides
        // the ticket row.
        this.ticketBean = ticketBean;
        if(ticketBean == null || ticketBean.getPrizeValue() ==0)
        {
            mView.hideTicket();
        }else{
            mView.showTicket();
            String currencyName = CurrencyEnum.getCurrencyName(ticketBean.getCurrencyType());
            mView.setTicketText(ResourceHelper.getString(R.string.use_free_ticket_arrow, ticketBean.getPrizeValue(), currencyName));
        }
    }

    //切换股票时更新必要的信息
    public void setupStockInfo(String stockCode, String stockName,int stockSubType) {
        // Must run before any fetch or order. It sets the market from the code and price rules
        // from the stock type derived from the sub-type. It also sets a provisional lot size, 1
        // for US and 100 elsewhere, which updateStockTradeInfo later replaces with the server's
        // unit.
        this.stockCode = stockCode;
        MarketType myMarketType = MarketType.getMarketType(stockCode);
        this.marketType=myMarketType;

        int stockType = StockType.getStockBySubType(stockSubType);
        this.priceRules = MarketHelper.getMarketPriceRules(myMarketType, stockType);
        this.stockName = stockName;
        this.subType = stockSubType;
        this.amountUnitName = StockSubType.getAmountUnitName(stockSubType);
        buyUnit = (MarketType.getMarketType(stockCode) == MarketType.US ? 1 : 100);
    }

    //交易登录
    public void tradeLogin(String password) {
        // On success the new trade token is stored through UserHelper before the view is told.
        // Server messages are shown only when the ApiException allows it; otherwise a generic
        // wrong-password text appears.
        UserRetrofit.getInstance().tradeLogin(password)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<TradeLoginBean>() {
                    @Override
                    public void handleError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (e instanceof ApiException && ((ApiException) e).canUserServiceMsg()) {
                            mView.onTradeLoginError(e.getMessage());
                        } else {
                            mView.onTradeLoginError(ResourceHelper.getString(R.string.trade_password_error));
                        }
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull TradeLoginBean bean) {
                        UserHelper.updateTradeToken(bean.getTradeToken());
                        mView.onTradeLoginSuccess();
                    }
                });
    }

    /**
     * Fills both the entrust and the condition price with the quote corrected to the price step,
     * then refreshes both pairs of step buttons. priceRules must be non-null here; empty text is
     * ignored.
     */
    public void updateCurrentPriceForSetup(String currentPrice) {
        if (!TextUtils.isEmpty(currentPrice)) {
            String price = NumberHelper.formatPrice(marketType,currentPrice);

            String target = priceRules.correctInputPrice(price).toPlainString();
            mView.setEntrustPrice(target);
            mView.setConditionPrice(target);
            updatePriceStep(target);
            updateConditionStep(target);
        }
    }

    /**
     * Without trade info it shows "--" plus the market currency. Market and auction orders show "-
     * -" because no typed price applies. In markets supporting long and short, a buy shows a
     * financing prompt when needLong holds and the order has a price, and a sell shows a short
     * prompt when needShort holds; elsewhere the prompt is hidden.
     */
    public void updateOrderMoney() {
        if (stockTradeBean == null) {
            mView.setOrderMoney("-- " + ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(marketType)));
            return;
        }
        String m = calculateOrderMoney().toPlainString();
        String orderMoney = (useInternal ? "" : ResourceHelper.getString(R.string.order_amount))
                + m
                + (useInternal ? " " : "")
                + CurrencyEnum.getCurrencyName(stockTradeBean.getCurrency());                   
        if(!isNotMarketType())
        {
        	orderMoney = "- -";
        }
        // 支持多空
        if (MarketHelper.isSupportLongAndShort(marketType)) {
            if (entrustType == EntrustType.BUY.getType()) {
                if (needLong() && isNotMarketType()) {
                    mView.showLongOrShortPrompt(ResourceHelper.getString(R.string.buy_long_prompt));
                } else {
                    mView.hideLongOrShortPrompt();
                }
            } else if (entrustType == EntrustType.SELL.getType()) {
                if (needShort()) {
                    mView.showLongOrShortPrompt(ResourceHelper.getString(R.string.sell_short_prompt));
                } else {
                    mView.hideLongOrShortPrompt();
                }
            }
        } else {
            mView.hideLongOrShortPrompt();
        }
        mView.setOrderMoney(orderMoney);
    }

    public void updatePriceStep(String currentPrice) {
        if (priceRules != null) {
            String up = priceRules.getPriceStep(new BigDecimal(currentPrice), true);
            String down = priceRules.getPriceStep(new BigDecimal(currentPrice), false);
            mView.updatePriceStep(up, down);
        }
    }

    //更新所有的交易相关信息
    public void updateStockTradeInfo() {
        // Nothing is fetched without a stock or a valid fund account.
        if (TextUtils.isEmpty(stockCode) || !UserHelper.validFundAccount()) {
            return;
        }
        //行情
        fetchQuotation(new NetworkCallBack<PanelBean>() {
            @Override
            public void onResultCb(PanelBean panelBean) {
                //行情返回成功再继续获取交易信息
                if (panelBean != null)
                {
                    // The quote is kept even if the trade-info request then fails, because the
                    // error path still shows it.
                    currentPanelBean = panelBean;
                    UserHelper.isTRSAccount();

                    // The side is sent both as "BUY"/"SELL" text and as the numeric entrust type,
                    // together with the quoted price.
                    TradeRetrofit.getInstance().fetchStockTradeInfo(stockCode, marketType.getType(),
                            entrustType==EntrustType.BUY.getType()?"BUY":"SELL",
                            currentPanelBean==null?0.0:currentPanelBean.getPrice(),
                            entrustType)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(getLifecycleTransformer())
                            .subscribe(new BaseSingleObserver<StockTradeBean>() {
                                @Override
                                public void handleError(@NonNull Throwable e) {
                                    if (e instanceof ApiException) {
                                        final ApiException ae = (ApiException) e;
                                        mView.onTradeInfoError(ae.getErrorCode(), ae.getMessage());
                                    } else {
                                        mView.onTradeInfoError(0, "");
                                    }

                                    // Clears the previous trade values so earlier limits are not
                                    // left on screen; the panel still shows the quote.
                                    clearTradeInfo();
                                    mView.showPanelInfo(currentPanelBean);
                                }

                                //保证panel取到，得到交易信息
                                @Override
                                public void onSuccess(@NonNull StockTradeBean bean) {
                                    // Order matters: stockTradeBean and then buyUnit (from
                                    // bean.getUnit) are set before correctAmount and the step
                                    // buttons read them below.
                                    stockTradeBean = bean;
                                    if (entrustType == EntrustType.BUY.getType()) {
                                        mView.setLever(NumberFormatUtils.format2PointNum(stockTradeBean.getLeverageRatio()));
                                    } else {
                                        MarketHelper.isBtcFuture(marketType);
                                    }

                                    //股数步长
                                    buyUnit = bean.getUnit();
                                    // Lot-traded markets step by one lot in both directions.
                                    if (MarketHelper.mustTradeByHand(marketType)) {
                                        mView.updateAmountStep(buyUnit+ "", buyUnit+ "");
                                    }

                                    //多元货币现金购买力

                                    if (entrustType == EntrustType.BUY.getType()) {
                                        // Values below one lot show 0; others are rounded down to
                                        // whole lots.
                                        mView.setCashBuyAmount(bean.getMaxCashBuyAmount() >= buyUnit ? correctAmount(bean.getMaxCashBuyAmount()) : 0L);
                                        mView.setMaxPower(bean.getMaxBuyAmount() >= buyUnit ? correctAmount(bean.getMaxBuyAmount()) : 0.0);
                                    } else {
                                        //持仓
                                        mView.setPositionVol(Double.valueOf(bean.getStockCurrentAmount()).intValue());
                                        //锁定
                                        mView.setPositionVolLock(Double.valueOf(bean.getStockFrozenAmount()).intValue());
                                    }

                                    //当前持仓，可以买入或卖出
                                    if (entrustType == EntrustType.BUY.getType()) {
                                        mView.setMaxAmount(bean.getMaxBuyAmount() >= buyUnit ? correctAmount(bean.getMaxBuyAmount()) : 0L);
                                        bean.getCurrentAmount();
                                    } else {
                                        mView.setMaxAmount(bean.getMaxSellAmount() >= buyUnit ? correctAmount(bean.getMaxSellAmount()) : 0L);
                                        bean.getCurrentAmount();
                                    }

                                    //如果当前不是可用于加密货币交易的证券，就不显示
                                    if(!StockSubType.isBtcFuture(subType))
                                    {
                                        mView.hideFuturePrompt();
                                    }

                                    //有币价后更新到界面上
                                    if (TradePresenter.this.currentPanelBean != null) {
                                        // Price rules are rebuilt from the quote's stock type,
                                        // which can differ from the type derived from the sub-type
                                        // at setup.
                                        priceRules = MarketHelper.getMarketPriceRules(marketType, currentPanelBean.getStockType());
                                        //行情信息显示到页面上 currentPanelBean
                                        mView.showPanelInfo(currentPanelBean);

                                        //更新交易货币
                                       if(CurrencyEnum.getCurrencyEntryNameByCode(panelBean.getCurrency()) !=null  && stockTradeBean != null)
                                       {
                                           // When CurrencyEnum knows the quote's currency code, it
                                           // overrides the trade info's currency, so order money
                                           // and labels use the quote's currency.
                                           stockTradeBean.setCurrency(CurrencyEnum.getCurrencyEntryNameByCode(panelBean.getCurrency()).getCurrency());
                                       }
                                        //价格相关的刷新
                                        String currenctPrice = NumberHelper.formatPrice(marketType,panelBean == null ? stockTradeBean.getPrice():panelBean.getPrice());
                                        // Loads the quote price into both price fields and
                                        // refreshes their steps.
                                        updateCurrentPriceForSetup(currenctPrice);
                                    }
                                }
                            });
                }
            }
        });
    }

    //输入数量，校验
    public boolean validInputAmount() {
        // Reports valid without checking when no lot size is known, the stock is unsupported for
        // TRS, or the activity is finishing. mView must be a BaseFragment for this cast.
        if (buyUnit == 0 || isTRSNotSupport || (((BaseFragment) mView).getActivity().isFinishing())) {
            return true;
        }
        // Invalid quantities are replaced, a toast naming the lot size is shown, and false is
        // returned. A quantity of 0 becomes one lot. Outside the US, with a lot of 100, 50 becomes
        // 100 and 250 becomes 200.
        if (getAmount() <= 0) {
            updateAmount(buyUnit);
            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_amount_value, buyUnit));
            return false;
        } else if (marketType != MarketType.US && getAmount() < buyUnit) {
            updateAmount(buyUnit);
            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_amount_value, buyUnit));
            return false;
        } else if (marketType != MarketType.US && getAmount() % buyUnit > 0) {
            updateAmount(getAmount() / buyUnit * buyUnit);
            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_amount_value, buyUnit));
            return false;
        }
        return true;
    }

    /**
     * Corrects the condition price to the price step, formats it for the market and refreshes its
     * steps. Without price rules nothing changes.
     */
    public void validInputConditionPrice() {
        //条件价格
        String conditionPriceStr = getConditionPriceText();
        if (TextUtils.isEmpty(conditionPriceStr)) {
            mView.setConditionPrice(NumberHelper.formatPrice(marketType,0.0));
            updateConditionStep("0");
        } else if (priceRules != null)
        {
            String correctPrice = priceRules.correctInputPrice(conditionPriceStr).toPlainString();
            MathUtils.equalThan(conditionPriceStr, correctPrice);
            correctPrice=NumberHelper.formatPrice(marketType,correctPrice);
            mView.setConditionPrice(correctPrice);
            updateConditionStep(correctPrice);
        }
    }

    //输入价格修正，校验
    public boolean validInputPrice() {
        //不支持时不修正价格，直接返回
        if (isTRSNotSupport ) {
            return true;
        }

        // Returns whether the typed price already met the price step. Either way, when price rules
        // exist the field is overwritten with the corrected, formatted price.
        String priceStr = getPrice();
        boolean priceEqual = true;
        if (TextUtils.isEmpty(priceStr) ) {
            mView.setEntrustPrice(NumberHelper.formatPrice(marketType,0.0));
            updatePriceStep("0");
            priceEqual = false;
        } else if (priceRules != null) {
            String correctPrice = priceRules.correctInputPrice(priceStr).toPlainString();
            priceEqual = MathUtils.equalThan(priceStr, correctPrice);
            correctPrice = NumberHelper.formatPrice(marketType, correctPrice);
            mView.setEntrustPrice(correctPrice);
            updatePriceStep(correctPrice);
        }
        return priceEqual;
    }

    //委托前 价格和股数校验
    //1.价格是否符合步长 2.港股股数是否是每手股数的整数倍
    public boolean validPriceAndCountBeforeEntrust(OrderType orderType) {
        // The entrust price is checked against the orderType field and the condition price against
        // the parameter. Both checks need priceRules to be set.
        if (isNotMarketType() && !priceRules.validPrice(getPrice())) {
            ToastHelper.INSTANCE.show(R.string.error_price_submit);
            return false;
        }
        if (orderType == OrderType.CONDITION_LIMIT && !priceRules.validPrice(getConditionPriceText())) {
            ToastHelper.INSTANCE.show(R.string.error_condition_price_submit);
            return false;
        }
        long amount = getAmount();
        // Only HK checks whole lots; for example, 250 with a lot of 100 fails. A lot size of 0 or
        // less is reset to 1 and returns true at once, skipping the zero-quantity check below.
        if(marketType == MarketType.HK)
        {
            if(buyUnit<=0)
            {
                buyUnit=1;
                return true;
            }else{
                if ((amount % buyUnit) > 0) {
                    ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_amount_submit, buyUnit));
                    return false;
                }
            }
        }
        // Every other market, and HK with whole lots, still needs a positive quantity.
        if (getAmount() <= 0) {
            ToastHelper.INSTANCE.show(R.string.error_amount_greater_zero);
            return false;
        }

        return true;
    }

    public String getAssetId() {
        return stockCode;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public MarketType getMarketType() {
        return marketType;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getStockName() {
        return stockName;
    }

    public StockTradeBean getStockTradeBean() {
        return stockTradeBean;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * Returns 0 when no ticket is set.
     */
    public int getTicketId() {
        return ticketBean==null?0:ticketBean.getId();
    }

    public int getmBuyUnit() {
        return buyUnit;
    }

    public OrderTradePeriodType getmTradePeriodType() {
        return tradePeriodType;
    }

    /**
     * marketType must be set, since its type is read without a null check. Market codes are
     * compared ignoring case, together with sub-type 114 for SH and 113 for SZ.
     */
    public boolean isAandNoshsz()
    {
        return ((this.marketType.getType().equalsIgnoreCase(MarketType.SH.getType()) && subType == 114) || (marketType.getType().equalsIgnoreCase(MarketType.SZ.getType()) && subType == 113));
    }

    public void setExpireDateType(OrderExpireDateType expireDateType)
    {
        this.expireDateType = expireDateType;
    }

    /**
     * Only stores the type; order money and prompts are not recomputed here.
     */
    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }


    public void setTradePeriodType(OrderTradePeriodType tradePeriodType)
    {
        this.tradePeriodType = tradePeriodType;
    }

}
