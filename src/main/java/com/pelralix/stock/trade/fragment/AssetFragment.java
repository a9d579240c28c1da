/*
 * Shows a trading account's asset summary and hosts three child lists (positions, open orders,
 * order history) under a tab bar. Overview data arrives two ways: AssetPresenter fetches it and
 * calls back showAssetInfo or fetchAssetInfoError, and pushed JSON arriving through EventBus goes
 * straight to showAssetInfo. refreshRiskInfo separately fetches the margin risk ratio from the
 * trade service. refreshData is the shared reload path, run on becoming visible, on a login event,
 * and on a trade-info refresh event. onViewCreated builds the presenter and child fragments, so
 * refreshData depends on it having run first.
 */
package com.pelralix.stock.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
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
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.event.TotalEvent;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.main.widget.TabFragmentChangeManager;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.trade.activity.TradeActivity;
import com.pelralix.stock.trade.bean.AssetBean;
import com.pelralix.stock.trade.bean.RiskBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.presenter.AssetPresenter;
import com.pelralix.stock.trade.view.IAssetView;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IAssetView so the presenter can render results or the error state here without
 * knowing about the widgets.
 */
public class AssetFragment extends BaseFragment implements IAssetView {

    @BindView(R2.id.rlMore)
    View rlMore;
    @BindView(R2.id.tvAsset)
    TextView tvAsset;
    @BindView(R2.id.tvAssetDecimal)
    TextView tvAssetDecimal;
    @BindView(R2.id.tvProfitLoss)
    TextView tvProfitLoss;
    @BindView(R2.id.tvProfitLossPercent)
    TextView tvProfitLossPercent;
    @BindView(R2.id.tvMarketValue)
    TextView tvMarketValue;
    @BindView(R2.id.tvCash)
    TextView tvCash;
    @BindView(R2.id.tvIPOUsingTitle)
    TextView tvIPOUsingTitle;
    @BindView(R2.id.tvIPOUsing)
    TextView tvIPOUsing;
    @BindView(R2.id.tvDayMargin)
    TextView tvDayMargin;
    @BindView(R2.id.tvOvernightMargin)
    TextView tvOvernightMargin;
    @BindView(R2.id.tvT0Count)
    TextView tvT0Count;
    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R2.id.tvAssetTitle)
    TextView tvAssetTitle;

    @BindView(R2.id.ivDayMargin)
    ImageView ivDayMargin;
    @BindView(R2.id.ivOvernightMargin)
    ImageView ivOvernightMargin;
    //交易风控相关
    @BindView(R2.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;
    /**
     * Tappable risk row. A tap goes through the account status check and then the trade-token
     * check before the margin info screen opens.
     */
    @BindView(R2.id.vMarginInfo)
    View vMarginInfo;
    @BindView(R2.id.tvMarginValue)
    TextView tvMarginValue;
    @BindView(R2.id.tvMarginState)
    TextView tvMarginState;
    @BindView(R2.id.tvMaxPower)
    TextView tvMaxPower;


    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView, so the
     * bound widget fields belong to the current view only.
     */
    Unbinder unbinder;

    /**
     * The three child fragments are created in initViews and kept here so refreshData can reload
     * them directly, not only through the tab manager.
     */
    private FinalMergeOrderFragment mFinalOrderFragment;
    private MergeOpenOrderFragment mOpenOrderFragment;
    private PositionFragment mPositionFragment;
    /**
     * Built on the first tap of the more button and reused for later taps.
     */
    private MenuPopupWindow mMorePopupWindow;

    /**
     * Created in onViewCreated. refreshData calls it without a null check, so refreshData must not
     * run before the view exists.
     */
    private AssetPresenter mAssetPresenter;

    /**
     * Deposit, more and borrow act at once. Buy, sell, exchange and margin info first run
     * LoginStatusManager's account check and act only inside onCheckOk. An id listed in the
     * annotation that matches none of the branches does nothing.
     */
    @Override
    @OnClick({7046, 9800, 9825, 9827, 9805, 9830, 9844, R2.id.rlBuy, R2.id.rlSell, R2.id.rlDeposit, R2.id.rlMore, R2.id.rlExchange, R2.id.rlBorrow, R2.id.vMarginInfo})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vMarginInfo) {//跳转到交易风控界面
            LoginStatusManager.newInstance(getActivity()).checkAccountStatus(new OnLoginStatusListener() {
                @Override
                public void onCheckOk() {
                    checkTradeToken();
                }
            });

        } else if (id == R.id.rlBuy) {
            LoginStatusManager.newInstance(getActivity()).checkAccountStatus(new OnLoginStatusListener() {
                @Override
                public void onCheckOk() {
                    // Buy and sell open the same trade screen, differing only in the EntrustType
                    // passed.
                    TradeActivity.startActivity(getActivity(), EntrustType.BUY);
                }
            });

        } else if (id == R.id.rlSell) {
            LoginStatusManager.newInstance(getActivity()).checkAccountStatus(new OnLoginStatusListener() {
                @Override
                public void onCheckOk() {
                    TradeActivity.startActivity(getActivity(), EntrustType.SELL);
                }
            });

        } else if (id == R.id.rlDeposit) {
            MainRouter.gotoDeposit(getActivity());

        } else if (id == R.id.rlMore) {
            showMoreMenu();

        } else if (id == R.id.rlExchange) {//换汇
            LoginStatusManager.newInstance(getActivity()).checkAccountStatus(new OnLoginStatusListener() {
                @Override
                public void onCheckOk() {
                    MainRouter.assetExchange(getActivity());
                }
            });


        } else if (id == R.id.rlBorrow) {//借款
            MainRouter.gotoEasyBorrow(getActivity());

        }
    }


    /**
     * 检测当前状态，不通的状态跳转不通的界面
     */
    private void checkTradeToken() {
        // Runs only after the account check has passed. The observer is also handed this method as
        // a callback, and results are observed on the main thread so navigation happens on the UI
        // thread.
        UserRetrofit.getInstance().checkTradeToken()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<Integer>(getActivity(), this::checkTradeToken) {
                    @Override
                    public void onSuccess(@NonNull Integer result) {
                        // A result of 1 opens the margin info screen. Any other value clears the
                        // stored trade token and asks again, so the repeat request goes out
                        // without the old token. The loop ends only when the service returns 1 or
                        // the request fails.
                        if (result == 1) {
                            MainRouter.gotoMarginInfo(getActivity());
                        } else {
                            UserHelper.clearTradeToken();
                            checkTradeToken();
                        }
                    }

                    // Left empty, so a failed check shows nothing from this fragment.
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Maps a margin warn level to its icon. For example, 0 gives the dangerous icon and 1 the warn
     * icon. Level 2 and any other value, such as 5 or -1, give the safe icon.
     */
    @DrawableRes
    private int getWarnDrawable(int warnLevel) {
        int warnDrawable;
        switch (warnLevel) {
            case 0:
                warnDrawable = R.drawable.icon_asset_dangerous;
                break;
            case 1:
                warnDrawable = R.drawable.icon_asset_warn;
                break;
            case 2:
                warnDrawable = R.drawable.icon_asset_safe;
                break;
            default:
                warnDrawable = R.drawable.icon_asset_safe;
                break;
        }
        return warnDrawable;
    }


    /**
     * The fragment list and the tab titles are built in the same order. Tab position i shows
     * fragmentList.get(i) in flContent, so a new tab needs an entry at the same index in both
     * lists.
     */
    private void initViews() {
        initPullRefresh(refreshLayout, false);

        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        mPositionFragment = PositionFragment.newInstance(1);
        mOpenOrderFragment = MergeOpenOrderFragment.newInstance();
        mFinalOrderFragment = FinalMergeOrderFragment.newInstance();
        fragmentList.add(mPositionFragment);
        fragmentList.add(mOpenOrderFragment);
        fragmentList.add(mFinalOrderFragment);

        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity(ResourceHelper.getString(R.string.fund_and_security)));
        tabList.add(new TabEntity(ResourceHelper.getString(R.string.open_order)));
        tabList.add(new TabEntity(ResourceHelper.getString(R.string.order_history)));
        tabLayout.setTabData(tabList);
        // Kept as a local variable; the tab listener below captures it, and that keeps it alive
        // for the life of the tab layout.
        TabFragmentChangeManager tabFragmentChangeManager = new TabFragmentChangeManager(getChildFragmentManager(), R.id.flContent, fragmentList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabFragmentChangeManager.setFragments(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * Menu positions 0 to 3 follow the order in which the four options are added. Reordering the
     * list therefore changes which screen each row opens.
     */
    private void showMoreMenu() {
        if (mMorePopupWindow == null) {
            List<OptionItem> optionList = new ArrayList<>();
            optionList.add(new OptionItem(ResourceHelper.getString(R.string.statement_of_account),
                    ResourceHelper.getDrawable(R.drawable.icon_trade_statement)));
            optionList.add(new OptionItem(ResourceHelper.getString(R.string.asset_record_of_account),
                    ResourceHelper.getDrawable(R.drawable.asset_record)));

            optionList.add(new OptionItem(ResourceHelper.getString(R.string.withdraw),
                    ResourceHelper.getDrawable(R.drawable.icon_trade_withdraw)));

            optionList.add(new OptionItem(ResourceHelper.getString(R.string.exchange),
                    ResourceHelper.getDrawable(R.drawable.icon_trade_exchange)));
            OptionGroup optionGroup = new OptionGroup(optionList, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String option, int position) {
                    if (position == 0) {
                        MainRouter.gotoStatementOfAccount(getActivity());
                    } else if (position == 1) {
                        //账户变动记录
                        MainRouter.gotoAssetRecordOfAccount(getActivity());

                    } else if (position == 2) {
                        MainRouter.gotoWithdraw(getActivity());

                    } else if (position == 3) {
                        // Only the exchange option runs the account check, the same way the
                        // rlExchange button does. The other three options open without it.
                        LoginStatusManager.newInstance(getActivity()).checkAccountStatus(new OnLoginStatusListener() {
                            @Override
                            public void onCheckOk() {
                                MainRouter.assetExchange(getActivity());
                            }
                        });
                    }
                }
            });
            mMorePopupWindow = new MenuPopupWindow.Builder(getActivity()).setOptionGroup(optionGroup).build();

        }
        // Anchored to the more button, and shown again on every tap even though the window is
        // built only once.
        mMorePopupWindow.showPopupWindow(rlMore);
    }

    public static AssetFragment newInstance() {
        return new AssetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_asset, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass teardown, so the widget fields stop pointing at the
        // destroyed view.
        unbinder.unbind();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returns true; the @Subscribe handlers below receive events only while this fragment is
        // registered with EventBus.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Only login events with id 104 trigger a reload; all other login events are ignored.
        if (event.getEventId() == 104) {
            refreshData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews and before any refreshData call can reach mAssetPresenter.
        mAssetPresenter = new AssetPresenter(this);
        initViews();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads every time the fragment becomes visible, so the figures are current whenever the
        // user returns to this tab.
        refreshData();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * The overview request is asynchronous and ends in showAssetInfo or fetchAssetInfoError. Child
     * fragments are reloaded only when isFragmentCreated says they exist, so lists not yet created
     * are skipped. The risk ratio is fetched last, through its own request.
     */
    @Override
    public void refreshData() {
        mAssetPresenter.fetchAssetOverview();
        if (isFragmentCreated(mPositionFragment)) {
            mPositionFragment.refreshData();
        }
        if (isFragmentCreated(mOpenOrderFragment)) {
            mOpenOrderFragment.refreshData();
        }
        if (isFragmentCreated(mFinalOrderFragment)) {
            mFinalOrderFragment.refreshData();
        }
        refreshRiskInfo();
    }

    public void refreshRiskInfo() {
        // With no valid fund account the method returns early, and the risk row keeps whatever it
        // showed before.
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance().accountRiskInfo(UserHelper.getFundAccount())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<RiskBean>() {
                    // mvRatio is parsed with Double.valueOf at each comparison, so a non-numeric
                    // value throws inside this callback. Colors: below 70 is green, 70 to 100
                    // inclusive is orange, and above 100 is red. For example, "85.5" turns both
                    // labels orange and shows "85.5%".
                    @Override
                    public void onSuccess(@NonNull RiskBean result) {
                        //风控比例
                        if (Double.valueOf(result.getMvRatio()) < 70) {
                            tvMarginValue.setTextColor(ColorHelper.getColor(R.color.risk_green));
                            tvMarginState.setTextColor(ColorHelper.getColor(R.color.risk_green));
                        } else if (Double.valueOf(result.getMvRatio()) >= 70 && Double.valueOf(result.getMvRatio()) <= 100) {
                            tvMarginValue.setTextColor(ColorHelper.getColor(R.color.risk_orange));
                            tvMarginState.setTextColor(ColorHelper.getColor(R.color.risk_orange));
                        } else if (Double.valueOf(result.getMvRatio()) > 100) {
                            tvMarginValue.setTextColor(ColorHelper.getColor(R.color.risk_red));
                            tvMarginState.setTextColor(ColorHelper.getColor(R.color.risk_red));
                        } else if (Double.valueOf(result.getMvRatio()) > 999.99) {
                            tvMarginValue.setTextColor(ColorHelper.getColor(R.color.risk_red));
                            tvMarginState.setTextColor(ColorHelper.getColor(R.color.risk_red));
                        }


                        // The raw ratio text is set first. The check below then overwrites it for
                        // very large values.
                        tvMarginValue.setText(result.getMvRatio() + "%");

                        tvMarginState.setText(result.getMvDesc());
                        // A ratio above 999.99 is displayed as "999%". For example, "1200" is
                        // colored red by the branch above, and its label reads "999%" instead of
                        // "1200%".
                        if (Double.valueOf(result.getMvRatio()) > 999.99) {
                            tvMarginValue.setText("999%");
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * Renders a full overview, whether it came from the presenter or from a push event.
     */
    @Override
    public void showAssetInfo(AssetBean assetBean) {
        // Splits the formatted asset at its last dot, so "1234.50" shows "1234" in the large view
        // and ".50" in the small one. The formatted string must contain a dot; without one,
        // substring(0, -1) throws.
        String asset = NumberFormatUtils.format2PointNum(assetBean.getAsset());
        tvAsset.setText(asset.substring(0, asset.lastIndexOf(".")));
        tvAssetDecimal.setText(asset.substring(asset.lastIndexOf(".")));

        // Sign and color both come from the total profit or loss amount, so the percentage label
        // reuses them rather than judging its own value.
        String sign = NumberHelper.getSign(assetBean.getTotalProfitLoss());
        int stateColor = ColorHelper.getColorByCompare(assetBean.getTotalProfitLoss());

        String profitLossValue = sign + NumberHelper.formatVolume((NumberFormatUtils.format2PointNum(assetBean.getTotalProfitLoss())));
        tvProfitLoss.setText(profitLossValue);//盈亏
        tvProfitLoss.setTextColor(stateColor);

        String profitLossPercent = sign + NumberFormatUtils.formatPercent(assetBean.getTotalProfitLossPercent());
        tvProfitLossPercent.setText(profitLossPercent);//盈亏比例
        tvProfitLossPercent.setTextColor(stateColor);

        tvCash.setText(NumberHelper.formatVolume(assetBean.getTotalCashValue()));//现金
        tvMarketValue.setText(NumberHelper.formatVolume(assetBean.getTotalMarketValue()));//证券市值

        // The IPO amount is converted with Double.valueOf before formatting, unlike the cash and
        // market value fields, which go to formatVolume directly.
        tvIPOUsing.setText(NumberHelper.format2Point(Double.valueOf(assetBean.getIpoUsing())));

        // Day margin, overnight margin and the T0 count always show the placeholder here, whatever
        // the bean holds.
        tvDayMargin.setText(R.string.number_place_holder);//日内保证金比率
        tvOvernightMargin.setText(R.string.number_place_holder);//隔夜保证金比率
        String count = ResourceHelper.getString(R.string.count_with_unit, assetBean.getTradeNumberT0());
        tvT0Count.setText(R.string.number_place_holder);//T0 交易剩余次数

        //亿美股港股区分
        if (assetBean.getCurrency() == CurrencyEnum.HKD.getCurrency()) {
            // If the currency matches neither HKD nor USD, the title is left as it was, for
            // example the generic title set by fetchAssetInfoError.
            tvAssetTitle.setText(R.string.net_asset_in_hkd);
        } else if (assetBean.getCurrency() == CurrencyEnum.USD.getCurrency()) {
            tvAssetTitle.setText(R.string.net_asset_in_usd);

        }


        // Both margin icons go through getWarnDrawable, so an unexpected level shows the safe
        // icon.
        ivDayMargin.setImageResource(getWarnDrawable(assetBean.getDayWarnLevel()));
        ivOvernightMargin.setImageResource(getWarnDrawable(assetBean.getOverNightWarnLevel()));
        //可用额度
        tvMaxPower.setText(NumberFormatUtils.format2PointNum(assetBean.getFinanceBuyPower()));
    }

    /**
     * Resets the text labels to placeholders, turns the profit labels gray, empties the decimal
     * part and restores the generic title. It does not touch the margin icons, the max power value
     * or the risk row, so those keep their last values.
     */
    @Override
    public void fetchAssetInfoError() {
        tvAsset.setText(R.string.number_place_holder);
        tvAssetDecimal.setText("");

        tvProfitLoss.setText(R.string.number_place_holder);//盈亏
        tvProfitLoss.setTextColor(ColorHelper.getColor(R.color.gray));

        tvProfitLossPercent.setText(R.string.number_place_holder);//盈亏比例
        tvProfitLossPercent.setTextColor(ColorHelper.getColor(R.color.gray));

        tvCash.setText(R.string.number_place_holder);//现金
        tvMarketValue.setText(R.string.number_place_holder);//证券市值
        tvIPOUsing.setText(R.string.number_place_holder);

        tvDayMargin.setText(R.string.number_place_holder);//日内保证金比率
        tvOvernightMargin.setText(R.string.number_place_holder);//隔夜保证金比率
        tvT0Count.setText(R.string.number_place_holder);//T0 交易剩余次数

        tvAssetTitle.setText(R.string.net_asset);
    }

    /**
     * Called through IAssetView to end the pull-to-refresh animation once loading finishes.
     */
    @Override
    public void hideRefreshLayout() {
        refreshLayout.stopRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Only asset-info pushes are handled. If the JSON cannot be turned into an AssetBean,
        // json2Object's null result means the push is ignored; otherwise it renders exactly as a
        // fetched overview would.
        if (event.getEventId() == PushEvent.EVENT_ID_ASSET_INFO) {
            AssetBean assetBean = JsonUtils.json2Object(event.getContentStr(), AssetBean.class);
            if (assetBean != null) {
                showAssetInfo(assetBean);
            }
        }
    }

    /**
     * Opens the asset introduction screen, passing the given type through unchanged.
     */
    public void showPrompt(int type) {
        MainRouter.gotoAssetIntroduction(getActivity(), type);
    }

    /**
     * Title index 0 is positions and 1 is open orders, matching the tab order built in initViews.
     * The history tab never shows a count, and any other event id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TotalEvent event) {
        switch (event.getEventId()) {
            case TotalEvent.EVENT_ID_POSITION:
                tabLayout.getTitleView(0).setText(ResourceHelper.getString(R.string.fund_and_security_value, event.getTotal()));
                break;
            case TotalEvent.EVENT_ID_OPEN_ORDER:
                tabLayout.getTitleView(1).setText(ResourceHelper.getString(R.string.open_order_value, event.getTotal()));
                break;
            default:
                break;
        }
    }

    /**
     * A trade-info refresh event runs the same full reload as becoming visible: the overview, the
     * created child lists and the risk ratio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        switch (event.getEventId()) {
            case RefreshEvent.EVENT_ID_TRADE_INFO:
                refreshData();
                break;
            default:
                break;
        }
    }
}
