/*
 * Builds the buy or sell order-entry screen. It reads the stock and entrust type from the fragment
 * arguments, creates a NewTradePresenter, and routes edits, stepper taps and focus loss on the
 * price, condition-price and amount fields to that presenter, which calls back through the
 * ITradeView methods below to fill fields, step labels, limits, order money and tickets. A tab bar
 * underneath swaps three child fragments: quotes, positions and open orders. Order-type, expiry
 * and trading-period menus switch which inputs are usable, and server time fetched asynchronously
 * decides whether the pre-market and auction choices appear. The trade button leads to a notice,
 * an optional trade-password login and then order placement, and the host activity finishes on
 * success.
 */
package com.pelralix.stock.trade.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderExpireDateType;
import com.pelralix.stock.common.constant.OrderTradePeriodType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.common.utils.security.MD5UtilsAli;
import com.pelralix.stock.common.view.LongClickLinearLayout;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TicketBean;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.event.TradeDrawerEvent;
import com.pelralix.stock.main.listener.TextWatcherAdapter;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.main.widget.TabFragmentChangeManager;
import com.pelralix.stock.main.widget.TradePasswordView;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TradePasswordDialog;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.quotation.fragment.BuyAndSellFragment;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.trade.activity.TicketListActivity;
import com.pelralix.stock.trade.bean.EntrustResBean;
import com.pelralix.stock.trade.bean.OptGetPositionBean;
import com.pelralix.stock.trade.bean.StockTradeBean;
import com.pelralix.stock.trade.presenter.NewTradePresenter;
import com.pelralix.stock.trade.view.ITradeView;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版交易
 */
public class TradeFragment extends BaseFragment implements ITradeView {

    /**
     * Request code for the stock search opened from tvStock; onActivityResult matches it to load
     * the chosen stock into the form.
     */
    private static final int REQUEST_CODE_GET_STOCK = 106;
    /**
     * Request code for TicketListActivity; a matching OK result hands the chosen ticket to the
     * presenter.
     */
    private static final int REQUEST_CODE_TICKET = 107;


    /**
     * Set up through initPullRefresh in initViews.
     */
    @BindView(R.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tvStock)
    TextView tvStock;

    @BindView(R.id.tvPricePlus)
    TextView tvPricePlus;
    @BindView(R.id.tvPriceMinus)
    TextView tvPriceMinus;
    /**
     * Entrust price read back by getEntrustPrice; hidden for market and auction orders, where
     * tvMarketPrice is shown in its place.
     */
    @BindView(R.id.etPrice)
    EditText etPrice;
    /**
     * Price stepper: a tap goes through onViewClicked and a long press repeats through the
     * listener set in initViews, and both step only while checkStock passes.
     */
    @BindView(R.id.llPricePlus)
    LongClickLinearLayout llPricePlus;
    @BindView(R.id.ivPricePlus)
    ImageView ivPricePlus;
    @BindView(R.id.llPriceMinus)
    LongClickLinearLayout llPriceMinus;
    @BindView(R.id.ivPriceMinus)
    ImageView ivPriceMinus;
    /**
     * Filled by setMaxAmount with the buy or sell wording.
     */
    @BindView(R.id.tvMaxAmount)
    TextView tvMaxAmount;
    @BindView(R.id.vDivider1)
    View vDivider1;

    /**
     * Filled by setLever.
     */
    @BindView(R.id.tvLever)
    TextView tvLever;

    @BindView(R.id.tvConditionPricePlus)
    TextView tvConditionPricePlus;
    @BindView(R.id.tvConditionPriceMinus)
    TextView tvConditionPriceMinus;
    /**
     * Container for the condition price, visible only while the order type is CONDITION_LIMIT.
     */
    @BindView(R.id.llConditionPrice)
    LinearLayout llConditionPrice;
    @BindView(R.id.etConditionPrice)
    EditText etConditionPrice;
    @BindView(R.id.llConditionPricePlus)
    LongClickLinearLayout llConditionPricePlus;
    @BindView(R.id.llConditionPriceMinus)
    LongClickLinearLayout llConditionPriceMinus;
    @BindView(R.id.tvAmountUnit)
    TextView tvAmountUnit;
    @BindView(R.id.tvAmountPlus)
    TextView tvAmountPlus;
    @BindView(R.id.tvAmountMinus)
    TextView tvAmountMinus;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.llAmountPlus)
    LongClickLinearLayout llAmountPlus;
    @BindView(R.id.llAmountMinus)
    LongClickLinearLayout llAmountMinus;
    /**
     * Expiry selector; it is locked to today-expire and greyed out for market-price orders.
     */
    @BindView(R.id.tvExpireDate)
    TextView tvExpireDate;
    @BindView(R.id.tvConditionTitle)
    TextView tvConditionTitle;
    @BindView(R.id.tvConditionOrderTitle)
    TextView tvConditionOrderTitle;
    @BindView(R.id.tvMarketPrice)
    TextView tvMarketPrice;
    @BindView(R.id.vDividerCondition1)
    View vDividerCondition1;
    @BindView(R.id.vDividerCondition2)
    View vDividerCondition2;

    /**
     * Trading-period selector; it is usable only for US stocks and for order types other than
     * market price.
     */
    @BindView(R.id.tvInHoursDeal)
    TextView tvInHoursDeal;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;

    /**
     * Ticket label, filled and shown or hidden by the presenter through setTicketText, showTicket
     * and hideTicket.
     */
    @BindView(R.id.tvTicket)
    TextView tvTicket;
    /**
     * Submit button; its label depends on the entrust type and on whether the condition rows are
     * shown.
     */
    @BindView(R.id.tvTrade)
    TextView tvTrade;
    @BindView(R.id.tvFuturePrompt)
    TextView tvFuturePrompt;
    @BindView(R.id.tvLongOrShortPrompt)
    TextView tvLongOrShortPrompt;
    @BindView(R.id.tvAmountTitle)
    TextView tvAmountTitle;
    @BindView(R.id.tvPriceTitle)
    TextView tvPriceTitle;
    /**
     * Each of the four position buttons passes its own index, from 1 to 4, to setPositionAmount in
     * onViewClicked.
     */
    @BindView(R.id.tvAllPosition)
    TextView tvAllPosition;
    @BindView(R.id.tvOneThirdOfPosition)
    TextView tvOneThirdOfPosition;
    @BindView(R.id.tvHalfPosition)
    TextView tvHalfPosition;
    @BindView(R.id.tvOneFourthOfPosition)
    TextView tvOneFourthOfPosition;
    @BindView(R.id.tvPrUnit)
    TextView tvPrUnit;
    @BindView(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    /**
     * Order-money label; setOrderMoney makes it visible on its first call if it is gone.
     */
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    /**
     * Holds the ButterKnife binding so that onDestroyView can release the views.
     */
    Unbinder unbinder;


    /**
     * References to the tab children let refreshData and initStockInfo forward refreshes and stock
     * changes; each use is guarded by isFragmentCreated.
     */
    private BuyAndSellFragment mBuyAndSellFragment;
    private PositionFragment mPositionFragment;
    private OpenOrderFragment mOpenOrderFragment;
    /**
     * Created in onViewCreated and used unchecked by nearly every method, so those methods assume
     * the view has been created.
     */
    private NewTradePresenter mPresenter;

    /**
     * Market name taken from the arguments, then replaced in onActivityResult by the market
     * derived from the chosen asset id; it drives the currency labels and the US check in
     * showInHoursDealMenu.
     */
    private String mMarketType;


    /**
     * Creates the screen with only an entrust type, so ASSET_ID is absent, initStockInfo is
     * skipped and the user has to pick a stock with tvStock.
     */
    public static TradeFragment newInstance(int entrustType) {
        TradeFragment fragment = new TradeFragment();
        Bundle args = new Bundle();
        args.putInt("ENTRUST_TYPE", entrustType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the screen with a stock already chosen; the keys written here are the ones
     * onViewCreated reads back.
     */
    public static TradeFragment newInstance(String assetId, String stockName, int subType, int entrustType, String marketType) {
        TradeFragment fragment = new TradeFragment();
        Bundle args = new Bundle();
        args.putString("ASSET_ID", assetId);
        args.putString("STOCK_NAME", stockName);
        args.putString("MARKET_TYPE", marketType);
        args.putInt("STOCK_SUB_TYPE", subType);
        args.putInt("ENTRUST_TYPE", entrustType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens right after inflation, so every @BindView field is usable from
        // onViewCreated on.
        View rootView = inflater.inflate(R.layout.fragment_trade, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects arguments from one of the newInstance methods; a missing string key yields null
        // and a missing int key yields 0.
        String assetId = getArguments().getString("ASSET_ID");
        String stockName = getArguments().getString("STOCK_NAME");
        int subType = getArguments().getInt("STOCK_SUB_TYPE");
        int entrustType = getArguments().getInt("ENTRUST_TYPE");
        mMarketType = getArguments().getString("MARKET_TYPE");
        // The presenter has to exist before initStockInfo and checkAndShowAuction, because both
        // call it straight away.
        mPresenter = new NewTradePresenter(this, entrustType);
        initViews(entrustType, assetId, subType);
        // With no asset id the form stays empty until a stock is picked, and the focus validators
        // also skip their work while the presenter has no asset id.
        if (!TextUtils.isEmpty(assetId)) {
            initStockInfo(assetId, stockName, subType);
        }

        checkAndShowAuction();

    }

    /**
     * 0 means no server time has arrived yet. On success it holds the server milliseconds plus
     * 28,800,000 (eight hours), and showOrderTypeMenu offers the auction option only when it is
     * non-zero.
     */
    private Long serverTime = 0L;

    /**
     * 检查并显示集合竞价选项
     */
    private void checkAndShowAuction() {
        // The period is reset to in-hours synchronously, so it stays in-hours if the request fails
        // or the presenter's market is not US.
        mPresenter.setTradePeriodType(OrderTradePeriodType.IN_HOURS);
        tvInHoursDeal.setText(ResourceHelper.getString(R.string.trade_period_in_hours));

        // The request runs asynchronously and the result is delivered on the main thread, because
        // the callback writes to tvInHoursDeal.
        UserRetrofit.getInstance()
                .sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Long>() {

                    @Override
                    public void onSuccess(@NonNull Long aLong) {
                        try {
                            // A non-positive reply leaves serverTime at its previous value. For
                            // example, a reply of 1,000 sets it to 28,801,000.
                            if (aLong > 0) {
                                serverTime = aLong + 28800000;
                            }
                            // marketStatus is computed from the raw reply, not from the shifted
                            // serverTime; any non-zero status later lets showInHoursDealMenu list
                            // pre-market.
                            marketStatus = OpenStatusUtils.usStockStatus(aLong);

                            // Pre-market becomes the default only when the status is non-zero and
                            // the presenter's market is US.
                            if (marketStatus != 0 && mPresenter.getMarketType() == MarketType.US) {
                                mPresenter.setTradePeriodType(OrderTradePeriodType.PRE_MARKET);
                                tvInHoursDeal.setText(ResourceHelper.getString(R.string.trade_period_pre_market));
                            }

                        } catch (Exception e) {
                            // Any exception in the callback is printed and swallowed, so
                            // serverTime may already be updated even if the status step failed.
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, which leaves the in-hours period set above and
                    // serverTime unchanged.
                    @Override
                    public void handleError(Throwable e) {
                    }

                });
    }

    /**
     * Sets up refresh, tabs, currency labels, buy-or-sell styling and every input listener. It
     * does not read stock data, so it can run before any stock is chosen.
     */
    protected void initViews(int entrustType, String assetId, int subType) {
        initPullRefresh(refreshLayout, true);
        initViewPager(assetId, subType);
        // Both unit labels use the currency of the market named by mMarketType; onActivityResult
        // repeats these two lines when the stock changes.
        tvPrUnit.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))));
        tvPriceUnit.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))));

        // Any entrust type other than BUY gets the sell styling and labels.
        if (entrustType == EntrustType.BUY.getType()) {
            tvTrade.setBackgroundResource(R.drawable.bg_orange_btn_selector);
            tvTrade.setText(R.string.buy);
            tvConditionOrderTitle.setText(R.string.condition_order_buy_title);
            tvConditionTitle.setText(R.string.condition_price_buy_title);
            tvAllPosition.setBackgroundResource(R.drawable.gray_orange_stroke_selector);
            tvHalfPosition.setBackgroundResource(R.drawable.gray_orange_stroke_selector);
            tvOneThirdOfPosition.setBackgroundResource(R.drawable.gray_orange_stroke_selector);
            tvOneFourthOfPosition.setBackgroundResource(R.drawable.gray_orange_stroke_selector);
        } else {
            tvTrade.setBackgroundResource(R.drawable.bg_blue_btn_selector);
            tvTrade.setText(R.string.sell);
            tvConditionOrderTitle.setText(R.string.condition_order_sell_title);
            tvConditionTitle.setText(R.string.condition_price_sell_title);
            tvAllPosition.setBackgroundResource(R.drawable.gray_blue_stroke_selector);
            tvHalfPosition.setBackgroundResource(R.drawable.gray_blue_stroke_selector);
            tvOneThirdOfPosition.setBackgroundResource(R.drawable.gray_blue_stroke_selector);
            tvOneFourthOfPosition.setBackgroundResource(R.drawable.gray_blue_stroke_selector);
        }

        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation on focus loss runs only once a stock is set, because the presenter
                // has nothing to validate against before that.
                if (!hasFocus && !TextUtils.isEmpty(mPresenter.getAssetId())) {
                    mPresenter.validInputPrice();
                }
            }
        });
        etConditionPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(mPresenter.getAssetId())) {
                    mPresenter.validInputConditionPrice();
                }
            }
        });
        etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(mPresenter.getAssetId())) {
                    mPresenter.validInputAmount();
                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the price or amount recomputes the order money through the
                // presenter, including edits made in code by setEntrustPrice and setEntrustAmount.
                mPresenter.updateOrderMoney();
            }
        });
        etAmount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.updateOrderMoney();
            }
        });
        // 下单价指针
        llPriceMinus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                // The stock check runs on every repeat, so a long press does nothing while no
                // stock is chosen.
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusPrice(false);
                }
            }
        });
        llPricePlus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusPrice(true);
                }
            }
        });

        // 条件价指针
        llConditionPriceMinus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusConditionPrice(false);
                }
            }
        });
        llConditionPricePlus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusConditionPrice(true);
                }
            }
        });

        // 数量指针
        llAmountMinus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusAmount(false);
                }
            }
        });
        llAmountPlus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusAmount(true);
                }
            }
        });
    }

    /**
     * The order of fragmentList must match the order of the tab titles, because the tab index
     * selects the fragment and TotalEvent retitles tabs 1 and 2 by index.
     */
    private void initViewPager(String assetStr, int subType) {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        mBuyAndSellFragment = BuyAndSellFragment.newInstance(assetStr, subType);
        mPositionFragment = PositionFragment.newInstance(1);
        mOpenOrderFragment = OpenOrderFragment.newInstance();
        fragmentList.add(mBuyAndSellFragment);
        fragmentList.add(mPositionFragment);
        fragmentList.add(mOpenOrderFragment);

        ArrayList<CustomTabEntity> tabDataList = new ArrayList<>();
        tabDataList.add(new TabEntity(ResourceHelper.getString(R.string.buy_and_sell)));
        tabDataList.add(new TabEntity(ResourceHelper.getString(R.string.fund_and_security)));
        tabDataList.add(new TabEntity(ResourceHelper.getString(R.string.open_order)));
        tabLayout.setTabData(tabDataList);
        // The manager shows the fragment at the selected index in R.id.flContent; reselecting a
        // tab is ignored.
        final TabFragmentChangeManager tabFragmentChangeManager = new TabFragmentChangeManager(
                getChildFragmentManager(), R.id.flContent, fragmentList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabFragmentChangeManager.setFragments(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    public void onPlaceError(String errorMessage) {
        DialogUtils.showIconAlertDialog(getActivity(), R.drawable.icon_error, ColorHelper.INVALID_COLOR, errorMessage, 3000);
    }

    @Override
    public void onNeedLogin() {
        LoginActivity.startActivity(getActivity());
    }

    @Override
    public void onNeedTradeLogin() {
        // The dialog is shown before its listener is attached; a completed password triggers a
        // trade login through the presenter.
        final TradePasswordDialog dialog = new TradePasswordDialog(getActivity());
        dialog.show();
        dialog.setOnInputCompleteListener(new TradePasswordView.OnInputCompleteListener() {

            @Override
            public void onInputComplete(String password) {
                // The password is hashed with MD5UtilsAli.toLong, and the first 20 characters of
                // the result are sent to tradeLogin, so the result must be at least 20 characters
                // long.
                final String str = MD5UtilsAli.toLong(password);
                mPresenter.tradeLogin(str.substring(0, 20));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onTradeLoginSuccess() {
        // A successful trade login places the order directly without showing the order notice
        // again.
        mPresenter.placeOrder();
    }

    @Override
    public void onTradeLoginError(String errorMessage) {
        // A failed login shows the error and reopens the password dialog, so the user keeps being
        // asked until login succeeds or the dialog is dismissed.
        ToastHelper.INSTANCE.show(errorMessage);
        onNeedTradeLogin();
    }

    @Override
    public void onTradeInfoError(int errorCode, String errorMessage) {
        // An empty server message is replaced with a generic message about failing to fetch asset
        // info.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = ResourceHelper.getString(R.string.fetch_asset_info_fail);
        }
        SimpleAlertDialog alertDialog = new SimpleAlertDialog(getActivity());
        alertDialog.show();
        alertDialog.setSimpleMessage(errorMessage);
        // Retry fetches the trade info again; an error there calls this method again and opens
        // another dialog.
        alertDialog.setSimplePositiveButton(R.string.retry, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.updateStockTradeInfo();
            }
        });
    }

    @Override
    public void onPlaceOrderSuccess(String orderId, String msg) {
        ToastHelper.INSTANCE.show(msg);
        // A successful order closes the host activity; the null check covers a fragment that is
        // already detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick({R.id.tvOrderType, R.id.tvStock, R.id.tvExpireDate, R.id.tvInHoursDeal,
            R.id.llPriceMinus, R.id.llPricePlus, R.id.llConditionPriceMinus, R.id.llConditionPricePlus,
            R.id.llAmountMinus, R.id.llAmountPlus, R.id.tvTrade, R.id.tvTicket,
            R.id.tvAllPosition, R.id.tvHalfPosition, R.id.tvOneThirdOfPosition, R.id.tvOneFourthOfPosition})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view. The stepper cases mirror the long-press
        // listeners and are likewise gated on checkStock.
        switch (view.getId()) {
            case R.id.tvOrderType:
                showOrderTypeMenu();
                break;
            case R.id.tvStock:
                // The search is limited to the type and subtype codes listed here, which
                // SearchActivity receives as two lists.
                ArrayList<Integer> stockTypeList = new ArrayList<>();
                stockTypeList.add(5);
                ArrayList<Integer> stockSubTypeList = new ArrayList<>();
                stockSubTypeList.add(4);
                stockSubTypeList.add(5);
                stockSubTypeList.add(3);
                stockSubTypeList.add(6);
                SearchActivity.startActivityForResult(this, REQUEST_CODE_GET_STOCK, stockTypeList, stockSubTypeList);
                break;
            case R.id.tvExpireDate:
                showExpireDateMenu();
                break;
            case R.id.tvInHoursDeal:
                showInHoursDealMenu();
                break;
            case R.id.llPriceMinus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusPrice(false);
                }
                break;
            case R.id.llPricePlus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusPrice(true);
                }
                break;
            case R.id.llConditionPriceMinus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusConditionPrice(false);
                }
                break;
            case R.id.llConditionPricePlus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusConditionPrice(true);
                }
                break;
            case R.id.llAmountMinus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusAmount(false);
                }
                break;
            case R.id.llAmountPlus:
                if (mPresenter.checkStock()) {
                    mPresenter.plusOrMinusAmount(true);
                }
                break;
            case R.id.tvTrade:
                // Submission requires ClickUtils.isNotFirstClick to return true, then a chosen
                // stock and a valid amount; the price fields are validated on focus loss rather
                // than here.
                if (ClickUtils.isNotFirstClick()) {
                    if (mPresenter.checkStock() && mPresenter.validInputAmount()) {
                        mPresenter.placeOrderNotice(getActivity());
                    }
                }
                break;
            case R.id.tvTicket:
                Intent intent = new Intent(getActivity(), TicketListActivity.class);
                // The current ticket id is passed along so the list can show which ticket is
                // chosen.
                intent.putExtra("CHOSEN_TICKET_ID", mPresenter.getTicketId());
                startActivityForResult(intent, REQUEST_CODE_TICKET);
                break;
            case R.id.tvAllPosition:
                mPresenter.setPositionAmount(1);
                break;
            case R.id.tvHalfPosition:
                mPresenter.setPositionAmount(2);
                break;
            case R.id.tvOneThirdOfPosition:
                mPresenter.setPositionAmount(3);
                break;
            case R.id.tvOneFourthOfPosition:
                mPresenter.setPositionAmount(4);
                break;
        }
    }

    private void changeOrderType(OrderType mode) {
        // Reselecting the current type returns at once, so the view changes below run only on a
        // real change; refreshData and onActivityResult therefore change nothing when the type is
        // already LIMIT_PRICE.
        if (mode == mPresenter.getOrderType()) {
            return;
        }
        mPresenter.setOrderType(mode);
        // The money is recomputed after the new type is stored, so the calculation uses the new
        // type.
        mPresenter.updateOrderMoney();
        // Limit and condition-limit orders enable the price, expiry and period inputs, and only
        // condition-limit shows the condition rows. Market orders disable the price and force the
        // expiry to today and the period to in-hours. Auction orders disable the price but keep
        // expiry and period selectable.
        if (mode == OrderType.LIMIT_PRICE) {
            tvOrderType.setText(OrderType.getNameByType(OrderType.LIMIT_PRICE.getType()));
            enablePriceView();
            hideConditionView();
            enableExpireDateView();
            enableInHoursDealView();
        } else if (mode == OrderType.MARKET_PRICE) {
            tvOrderType.setText(OrderType.getNameByType(OrderType.MARKET_PRICE.getType()));
            disablePriceView();
            hideConditionView();
            disableExpireDateView();
            disableInHoursDealView();
        } else if (mode == OrderType.CONDITION_LIMIT) {
            tvOrderType.setText(OrderType.getNameByType(OrderType.CONDITION_LIMIT.getType()));
            enablePriceView();
            showConditionView();
            enableExpireDateView();
            enableInHoursDealView();
        } else if (mode == OrderType.AUCTION_PRICE) {
            tvOrderType.setText(OrderType.getNameByType(OrderType.AUCTION_PRICE.getType()));
            disablePriceView();
            hideConditionView();
            enableExpireDateView();
            enableInHoursDealView();
        }
    }


    /**
     * Stays 0 until checkAndShowAuction gets a reply; a non-zero value lets the pre-market option
     * appear for US stocks.
     */
    int marketStatus = 0;

    /**
     * Besides greying the selector, this resets the presenter's period to IN_HOURS, so switching
     * to a market order or to a non-US stock drops a pre-market choice.
     */
    private void disableInHoursDealView() {
        tvInHoursDeal.setClickable(false);
        mPresenter.setTradePeriodType(OrderTradePeriodType.IN_HOURS);
        tvInHoursDeal.setText(R.string.trade_period_in_hours);
        tvInHoursDeal.setTextColor(ColorHelper.getColor(R.color.gray_text));
    }

    /**
     * Only makes the selector usable again; the presenter keeps whatever period it already had.
     */
    private void enableInHoursDealView() {
        tvInHoursDeal.setClickable(true);
        tvInHoursDeal.setTextColor(ColorHelper.getColor(R.color.white_text));
    }

    /**
     * Also restores the plain buy or sell label on the trade button, which showConditionView
     * replaces.
     */
    private void hideConditionView() {
        vDividerCondition1.setVisibility(View.GONE);
        vDividerCondition2.setVisibility(View.GONE);
        tvConditionTitle.setVisibility(View.GONE);
        tvConditionOrderTitle.setVisibility(View.GONE);
        llConditionPrice.setVisibility(View.GONE);

        if (mPresenter.getEntrustType() == EntrustType.BUY.getType()) {
            tvTrade.setText(R.string.buy);
        } else {
            tvTrade.setText(R.string.sell);
        }
    }

    private void showConditionView() {
        vDividerCondition1.setVisibility(View.VISIBLE);
        vDividerCondition2.setVisibility(View.VISIBLE);
        tvConditionTitle.setVisibility(View.VISIBLE);
        tvConditionOrderTitle.setVisibility(View.VISIBLE);
        llConditionPrice.setVisibility(View.VISIBLE);

        if (mPresenter.getEntrustType() == EntrustType.BUY.getType()) {
            tvTrade.setText(R.string.place_condition_buy_order);
        } else {
            tvTrade.setText(R.string.place_condition_sell_order);
        }
    }

    /**
     * Forces the presenter's expiry back to TODAY_EXPIRE along with the label, so the stored type
     * and the shown text stay the same.
     */
    private void disableExpireDateView() {
        tvExpireDate.setClickable(false);
        mPresenter.setExpireDateType(OrderExpireDateType.TODAY_EXPIRE);
        tvExpireDate.setText(R.string.today_expire);
        tvExpireDate.setTextColor(ColorHelper.getColor(R.color.gray_text));
    }

    private void enableExpireDateView() {
        tvExpireDate.setClickable(true);
        tvExpireDate.setTextColor(ColorHelper.getColor(R.color.white_text));
    }

    /**
     * Disables the steppers, hides the price field and shows tvMarketPrice, so the user cannot
     * type a price for market or auction orders.
     */
    private void disablePriceView() {
        llPriceMinus.setEnabled(false);
        ivPriceMinus.setEnabled(false);
        tvPriceMinus.setEnabled(false);
        llPricePlus.setEnabled(false);
        ivPricePlus.setEnabled(false);
        tvPricePlus.setEnabled(false);
        etPrice.setVisibility(View.GONE);
        tvMarketPrice.setVisibility(View.VISIBLE);
    }

    private void enablePriceView() {
        llPriceMinus.setEnabled(true);
        ivPriceMinus.setEnabled(true);
        tvPriceMinus.setEnabled(true);
        llPricePlus.setEnabled(true);
        ivPricePlus.setEnabled(true);
        tvPricePlus.setEnabled(true);
        etPrice.setVisibility(View.VISIBLE);
        tvMarketPrice.setVisibility(View.GONE);
    }

    private void showOrderTypeMenu() {
        // Limit price is always option 0. Auction is added as option 1 only when server time is
        // known, the presenter's market is HK and the shifted time of day falls in one of two
        // windows.
        List<OptionItem> optionItemList = new ArrayList<>();
        optionItemList.add(new OptionItem(OrderType.LIMIT_PRICE.getName()));

        if (serverTime != 0) {
            // This is the millisecond offset within the shifted day. For example, 4,000,000 lies
            // between 3,600,000 and 4,800,000, so auction is offered; 10,000,000 lies in neither
            // window, so it is not.
            Long time = serverTime % 86400000;
            if (mPresenter != null && mPresenter.getMarketType() == MarketType.HK) {
                if ((time > 3600000 && time < 4800000) || (time > 28800000 && time < 29280000)) {
                    optionItemList.add(new OptionItem(OrderType.AUCTION_PRICE.getName()));
                }
            }
        }

        if (mPresenter.getEntrustType() != EntrustType.BUY.getType()) {
        }

        OptionGroup optionGroup = new OptionGroup(optionItemList, 0, new OptionGroup.onOptionSelectedListener() {

            @Override
            public void onOptionSelected(String text, int position) {
                // The label is set from the menu text first, and changeOrderType then rewrites it
                // when the type actually changes.
                tvOrderType.setText(text);
                switch (position) {
                    case 0:
                        changeOrderType(OrderType.LIMIT_PRICE);
                        break;
                    case 1:
                        changeOrderType(OrderType.AUCTION_PRICE);
                        break;
                    case 2:
                        changeOrderType(OrderType.CONDITION_LIMIT);
                        break;
                    default:
                        break;
                }
            }
        });
        MenuPopupWindow mMenuPopupWindow = new MenuPopupWindow.Builder(getActivity()).setOptionGroup(optionGroup).build();
        mMenuPopupWindow.showPopupWindow(tvOrderType);
    }

    private void showExpireDateMenu() {
        // Only today-expire is listed, so picking it sets TODAY_EXPIRE on the presenter.
        List<OptionItem> optionItemList = new ArrayList<>();
        optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.today_expire)));
        OptionGroup optionGroup = new OptionGroup(optionItemList, 0, new OptionGroup.onOptionSelectedListener() {

            @Override
            public void onOptionSelected(String text, int position) {
                tvExpireDate.setText(text);
                switch (position) {
                    case 0:
                        mPresenter.setExpireDateType(OrderExpireDateType.TODAY_EXPIRE);
                        break;
                    case 1:
                        mPresenter.setExpireDateType(OrderExpireDateType.NEVER_EXPIRE);
                        break;
                    default:
                        break;
                }
            }
        });
        MenuPopupWindow mMenuPopupWindow = new MenuPopupWindow.Builder(getActivity()).setOptionGroup(optionGroup).build();
        mMenuPopupWindow.showPopupWindow(tvExpireDate);
    }

    private void showInHoursDealMenu() {

        List<OptionItem> optionItemList = new ArrayList<>();
        // Uses the fragment's mMarketType rather than the presenter's market. Pre-market is listed
        // first only for US stocks while marketStatus is non-zero, and in-hours is always listed.
        if (MarketType.getMarketTypeByName(mMarketType) == MarketType.US) {
            if (marketStatus != 0) {
                optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.trade_period_pre_market)));
            }
        }


        optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.trade_period_in_hours)));
        OptionGroup optionGroup = new OptionGroup(optionItemList, 0, new OptionGroup.onOptionSelectedListener() {

            @Override
            public void onOptionSelected(String text, int position) {
                tvInHoursDeal.setText(text);
                // The choice is matched by its text rather than its position, because in-hours is
                // at index 0 or 1 depending on whether pre-market was listed.
                if (text.equalsIgnoreCase(ResourceHelper.getString(R.string.trade_period_pre_market))) {
                    mPresenter.setTradePeriodType(OrderTradePeriodType.PRE_MARKET);
                } else {
                    mPresenter.setTradePeriodType(OrderTradePeriodType.IN_HOURS);
                }
            }
        });
        MenuPopupWindow mMenuPopupWindow = new MenuPopupWindow.Builder(getActivity()).setOptionGroup(optionGroup).build();
        mMenuPopupWindow.showPopupWindow(tvInHoursDeal);
    }

    @Override
    public void getOrderStatus(EntrustResBean entrustResBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The focus listeners are removed before unbinding, so focus changes from this point on do
        // not reach the presenter's validators.
        etPrice.setOnFocusChangeListener(null);
        etConditionPrice.setOnFocusChangeListener(null);
        etAmount.setOnFocusChangeListener(null);
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GET_STOCK && resultCode == Activity.RESULT_OK) {
            // An OK result from the search is assumed to carry data with the asset id, name and
            // subtype; a missing subtype becomes 0.
            String assetId = data.getStringExtra("ASSET_ID");
            String stockName = data.getStringExtra("STOCK_NAME");
            int subType = data.getIntExtra("STOCK_SUB_TYPE", 0);

            // The market is derived again from the chosen asset id and overrides the one given in
            // the arguments, then both currency labels are refreshed.
            mMarketType = MarketType.getMarketType(assetId).getType();
            tvPrUnit.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))));
            tvPriceUnit.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyResId(MarketType.getMarketTypeByName(mMarketType))));

            // 重新初始化数据
            initStockInfo(assetId, stockName, subType);
            // 重置限价交易下单
            checkAndShowAuction();
            // Switches back to a limit order; this does nothing if the order type is already
            // limit.
            changeOrderType(OrderType.LIMIT_PRICE);
        } else if (requestCode == REQUEST_CODE_TICKET && resultCode == Activity.RESULT_OK) {
            // A ticket result without data passes null to setTicketBean.
            TicketBean hkTicketBean = null;
            if (data != null) {
                hkTicketBean = (TicketBean) data.getSerializableExtra("CHOSEN_TICKET");
            }
            mPresenter.setTicketBean(hkTicketBean);
        }
    }

    private void initStockInfo(String assetId, String stockName, int subType) {
        // The amount unit label comes from the stock subtype, and the presenter is given the new
        // stock before any view or child fragment is updated.
        String mTradeUnit = StockSubType.getAmountUnitName(subType);
        mPresenter.setupStockInfo(assetId, stockName, subType);
        String stockText = assetId + " " + stockName;
        tvStock.setText(stockText);
        tvAmountUnit.setText(mTradeUnit);

        // Non-US stocks get a greyed-out period selector, which also forces the period to
        // IN_HOURS.
        if (MarketType.getMarketType(assetId) == MarketType.US) {
            enableInHoursDealView();
        } else {
            disableInHoursDealView();
        }

        // The quote tab is told about the new stock only if it has been created.
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment.changeStock(assetId, subType);
        }
        // Trade info and the default ticket are fetched last, after the presenter already holds
        // the new stock.
        mPresenter.updateStockTradeInfo();
        mPresenter.refreshDefaultTicket();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Only the trade-info refresh event is handled here; it fetches trade info and the default
        // ticket again.
        if (event.getEventId() == RefreshEvent.EVENT_ID_TRADE_INFO) {
            mPresenter.updateStockTradeInfo();
            mPresenter.refreshDefaultTicket();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TradeDrawerEvent event) {
        if (event.getEventId() == TradeDrawerEvent.EVENT_ID_PRICE) {
            // The drawer's price is formatted for the presenter's market before being written.
            // setEntrustPrice ignores an empty result, and updatePriceStep then receives the same
            // string.
            String price = NumberHelper.formatPrice(mPresenter.getMarketType(), event.getPrice());
            setEntrustPrice(price);
            mPresenter.updatePriceStep(price);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this fragment into the event subscriptions declared here.
        return true;
    }

    /**
     * 刷新界面
     */
    @Override
    public void refreshData() {
        // 刷新交易用于界面
        if (!TextUtils.isEmpty(mPresenter.getAssetId())) {
            // Trade info is fetched again only when a stock is set.
            mPresenter.updateStockTradeInfo();
        }
        // Each child refreshes only if it has been created.
        if (isFragmentCreated(mPositionFragment)) {
            mPositionFragment.refreshData();
        }
        if (isFragmentCreated(mOpenOrderFragment)) {
            mOpenOrderFragment.refreshData();
        }
        if (isFragmentCreated(mBuyAndSellFragment)) {
            mBuyAndSellFragment.refreshData();
        }
        // Resets the period to in-hours, fetches server time again, then returns the form to a
        // limit order if another type was selected.
        checkAndShowAuction();

        changeOrderType(OrderType.LIMIT_PRICE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TotalEvent event) {
        // Tab titles are updated by fixed index, 1 for positions and 2 for open orders, matching
        // the order in initViewPager.
        switch (event.getEventId()) {
            case TotalEvent.EVENT_ID_POSITION: // 更新持仓标题
                tabLayout.getTitleView(1).setText(ResourceHelper.getString(R.string.fund_and_security_value, event.getTotal()));
                break;
            case TotalEvent.EVENT_ID_OPEN_ORDER:
                tabLayout.getTitleView(2).setText(ResourceHelper.getString(R.string.open_order_value, event.getTotal()));
                break;
            default:
                break;
        }
    }

    /**
     * The presenter may call this; the screen ignores it, as it does the other empty callbacks
     * below.
     */
    @Override
    public void setSingleCash(Double singleCash) {

    }

    @Override
    public void setTicketText(String ticketText) {
        // The presenter supplies the text; showTicket and hideTicket control whether it is
        // visible.
        tvTicket.setText(ticketText);
    }

    @Override
    public void hideTicket() {
        tvTicket.setVisibility(View.GONE);
    }

    @Override
    public void showTicket() {
        tvTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCanBuyInfo(String canBuyAmount) {

    }

    @Override
    public void setOptPositionInfo(OptGetPositionBean data) {

    }

    /**
     * Runs the price, condition-price and amount validators in turn; the null check covers a call
     * made before onViewCreated has created the presenter.
     */
    public void validInput() {
        if (mPresenter != null) {
            mPresenter.validInputPrice();
            mPresenter.validInputConditionPrice();
            mPresenter.validInputAmount();
        }
    }

    @Override
    public void setEntrustAmount(long amount) {
        // Writing the amount fires the text watcher, which recomputes the order money; the cursor
        // is then moved to the end.
        etAmount.setText(String.valueOf(amount));
        etAmount.setSelection(etAmount.length());
    }

    @Override
    public String getEntrustPrice() {
        return etPrice.getText().toString();
    }

    @Override
    public void setEntrustPrice(String price) {
        // An empty or null price leaves the field and the order money unchanged.
        if (!TextUtils.isEmpty(price)) {
            etPrice.setText(price);
            etPrice.setSelection(etPrice.length());
            mPresenter.updateOrderMoney();
        }
    }

    @Override
    public String getConditionPrice() {
        return etConditionPrice.getText().toString();
    }

    @Override
    public void setConditionPrice(String price) {
        // Unlike setEntrustPrice, an empty value here clears the field, because the first setText
        // is unconditional; the cursor is moved only when there is text.
        etConditionPrice.setText(price);
        if (!TextUtils.isEmpty(price)) {
            etConditionPrice.setText(price);
            etConditionPrice.setSelection(etConditionPrice.length());
        }
    }

    @Override
    public String getEntrustAmount() {
        return etAmount.getText().toString();
    }

    @Override
    public String getSymbol() {
        return "";
    }

    @Override
    public void updatePriceStep(String stepText, String conditionStepText) {
        // The first argument labels the plus stepper and the second labels the minus stepper; the
        // condition-price and amount versions below follow the same order.
        tvPricePlus.setText(stepText);
        tvPriceMinus.setText(conditionStepText);
    }

    @Override
    public void updateConditionPriceStep(String stepText, String conditionStepText) {
        tvConditionPricePlus.setText(stepText);
        tvConditionPriceMinus.setText(conditionStepText);
    }

    @Override
    public void updateAmountStep(String stepText, String conditionStepText) {
        tvAmountPlus.setText(stepText);
        tvAmountMinus.setText(conditionStepText);
    }

    @Override
    public void setCashBuyAmount(long cashBuyAmount) {

    }

    @Override
    public void setMaxAmount(long max) {
        // The maximum is shown with the buy wording for BUY and with the sell wording for every
        // other entrust type.
        if (mPresenter.getEntrustType() == EntrustType.BUY.getType()) {
            tvMaxAmount.setText(ResourceHelper.getString(R.string.max_buy_amount, max));
        } else {
            tvMaxAmount.setText(ResourceHelper.getString(R.string.max_sell_amount, max));
        }
    }

    @Override
    public void setOrderMoney(String orderMoney) {
        // The label is revealed on its first update and stays visible afterwards.
        if (tvOrderMoney.getVisibility() == View.GONE) {
            tvOrderMoney.setVisibility(View.VISIBLE);
        }
        tvOrderMoney.setText(orderMoney);
    }

    /************************************************************ 期货相关 *************************************************************/

    @Override
    public void setLever(String lever) {
        // Sell orders on a BTC future market get the short-margin wording; every other case shows
        // the plain lever text.
        if (mPresenter.getEntrustType() == EntrustType.SELL.getType() && MarketHelper.isBtcFuture(mPresenter.getMarketType())) {
            tvLever.setText(ResourceHelper.getString(R.string.short_margin_line_feed, lever));
        } else {
            tvLever.setText(ResourceHelper.getString(R.string.stock_lever, lever));
        }
    }

    @Override
    public void showFuturePrompt(String tip) {
        // The future prompt and the long/short prompt are each made visible together with their
        // text and hidden by their own hide methods.
        tvFuturePrompt.setVisibility(View.VISIBLE);
        tvFuturePrompt.setText(tip);
    }

    @Override
    public void hideFuturePrompt() {
        tvFuturePrompt.setVisibility(View.GONE);
    }

    @Override
    public void showLongOrShortPrompt(String tip) {
        tvLongOrShortPrompt.setVisibility(View.VISIBLE);
        tvLongOrShortPrompt.setText(tip);
    }

    @Override
    public void hideLongOrShortPrompt() {
        tvLongOrShortPrompt.setVisibility(View.GONE);
    }

    /************************************************************ 持仓持有相关 *************************************************************/
    @Override
    public void setMaxPower(double maxPower) {

    }

    @Override
    public void setPositionVol(int positionVol) {

    }

    @Override
    public void setPositionVolLock(int positionVolLock) {

    }

    @Override
    public void updateTip() {

    }

    @Override
    public void setStockTradeInfo(StockTradeBean stockTradeInfo) {

    }

    @Override
    public void updateTradeResult(String desc) {

    }

    @Override
    public void showOnPlaceOrderStatueTip(String tip) {

    }

    @Override
    public void updateRzTip(boolean isShow) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showPlaceProgress() {

    }

    @Override
    public void hideInput() {
        // Hides the soft keyboard through InputUtils when the presenter asks for it.
        InputUtils.hideSoftInput();
    }

    @Override
    public void showPanelInfo(PanelBean panelBean) {

    }

    @Override
    public void updateRewardUI() {

    }
}
