/*
 * Shows the header panel of a stock or US option detail page. It takes the asset id, name, market
 * type, optional option symbol and subtype from its arguments, inflates one of two layouts, and
 * lets a PanelPresenter fetch the quote, which comes back through initPanelInfo. Live pushes,
 * market-status changes and chart selections arrive as PushEvents on the EventBus and redraw the
 * price, the change and the minor fields. While a chart selection is on screen (showChartIng),
 * pushed quotes are held off until the selection is cleared. A non-empty option symbol switches
 * formatting and subscriptions from the asset id to that symbol, and subscriptions open in
 * onVisible and close in onInvisible.
 */
package com.pelralix.stock.quotation.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.ChartSelectBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.presenter.PanelPresenter;
import com.pelralix.stock.quotation.view.IPanelView;
import com.pelralix.stock.trade.bean.OptSnapshotBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IPanelView that its own PanelPresenter calls back with fetched data, so
 * initPanelInfo can run both from the presenter and from the cache read in onFirstVisiable.
 */
public class StockDetailFragment extends BaseStockDetailFragment implements IPanelView {

	public static final String TAG = ".quotation.fragment.StockPanelFragment";

	@BindView(R2.id.tvStockName)
	TextView tvStockName;
	@BindView(R2.id.tvAssetId)
	TextView tvAssetId;
	@BindView(R2.id.tvPrice)
	TextView tvPrice;
	@BindView(R2.id.tvChange)
	TextView tvChange;
	@BindView(R2.id.tvLable)
	TextView tvLable;
	@BindView(7249)
	View flNonIntraday;

	@BindView(R2.id.tvDarkNotice)
	View tvDarkNotice;
	@BindView(R2.id.tvBuyUnit)
	TextView tvBuyUnit;
	@BindView(R2.id.tvCurrency)
	TextView tvCurrency;
	@BindView(R2.id.tvOpenPrice)
	TextView tvOpenPrice;
	@BindView(R2.id.tvYesterdayClose)
	TextView tvYesterdayClose;
	@BindView(R2.id.tvZgb)
	TextView tvZgb;
	@BindView(9355)
	TextView tvPe;
	@BindView(R2.id.tvPeTtm)
	TextView tvPeTtm;
	@BindView(R2.id.tv52Hight)
	TextView tv52Hight;
	@BindView(R2.id.tv52Low)
	TextView tv52Low;
	@BindView(R2.id.tvVolume)
	TextView tvVolume;
	@BindView(R2.id.tvTurnover)
	TextView tvTurnover;
	@BindView(9216)
	TextView tvMarketValue;
	@BindView(9353)
	TextView tvPb;
	@BindView(8077)
	ConstraintLayout minorLayout;
	@BindView(7519)
	ImageView ivClose;
	@BindView(9225)
	TextView tvMaxPrice;
	@BindView(9234)
	TextView tvMinPrice;
	@BindView(9091)
	TextView tvHandover;
	@BindView(8226)
	View preIpoLayout;
	@BindView(9375)
	TextView tvPreIpoInfo;
	@BindView(9116)
    TextView tvIconTime;
    @BindView(7744)
    View lineNoIntraday;

	/**
	 * Filled in initArgs from the arguments and read by every price formatter, so it must be set
	 * before any data is shown.
	 */
	MarketType marketType;
	String assetId;
	String stockName;
	/**
	 * The default is overwritten in initArgs. The 423 handler compares this value with a freshly
	 * computed status to detect a change.
	 */
	int marketStatus = 2;
	/**
	 * Taken from the panel bean in initPanelInfo and passed to MarketHelper.getMarketStatus when
	 * the status label for the StockInfoEvent is built.
	 */
	int isTradeDay;
	private Unbinder unbinder;
	/**
	 * Set once in initArgs by a plain substring test of the cached dark stock string against the
	 * asset id. It only decides whether tvDarkNotice is shown.
	 */
	private boolean isDarkStock = false;
	//期权相关
	String mSymbol;
	/**
	 * Read in onCreateView to configure the presenter. This works because onCreate, which runs
	 * initArgs, comes first.
	 */
	int mSubType;
	/**
	 * Last option snapshot. Option pushes patch it in place and resetUi redraws it, so it must be
	 * non-null before pushes can show anything.
	 */
	public OptSnapshotBean mCurrentOptSnapshotBean;

	/**
	 * Stock variant: no option symbol is stored, so initArgs falls back to "" and isUSOpt stays
	 * false for this instance.
	 */
	public static StockDetailFragment newInstance(String assetId, String stockName, MarketType marketType, int subType) {
		StockDetailFragment fragment = new StockDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ASSET_ID", assetId);
		bundle.putSerializable("MARKET_TYPE", marketType);
		bundle.putString("STOCK_NAME", stockName);
		bundle.putInt("STOCK_SUB_TYPE", subType);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Option variant: a non-empty mSymbol makes isUSOpt true, which routes display, refresh and
	 * subscriptions through the symbol instead of the asset id.
	 */
	public static StockDetailFragment newInstance(String assetId, String stockName, MarketType marketType, String mSymbol, int subType) {
		StockDetailFragment fragment = new StockDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ASSET_ID", assetId);
		bundle.putSerializable("MARKET_TYPE", marketType);
		bundle.putString("STOCK_NAME", stockName);
		bundle.putString("KEY_OPTION_SYMBOL", mSymbol);
		bundle.putInt("STOCK_SUB_TYPE", subType);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Created anew in onCreateView, so resetUi, initPanelInfo and onRefresh must not run before a
	 * view exists.
	 */
	PanelPresenter mPanelPresenter;


	@Override
	public boolean isRegisterEventBus() {
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView so that mSubType and the asset fields are ready when the
		// presenter is built.
		initArgs();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = null;
		// The core model flag picks the layout. Both branches keep the Unbinder, which
		// onDestroyView releases.
		if (CoreConstants.INSTANCE.getUseBABIModel()) {
			rootView = inflater.inflate(R.layout.fragment_stock_detail_cloud, container, false);
			unbinder = ButterKnife.bind(this, rootView);
        } else {
			rootView = inflater.inflate(R.layout.fragment_stock_detail, container, false);
			unbinder = ButterKnife.bind(this, rootView);
		}

		mPanelPresenter = new PanelPresenter(this);
		// The presenter only learns the subtype here, so any request it makes depends on initArgs
		// having run already.
		mPanelPresenter.setSubType(mSubType);
		return rootView;
	}

	private void initArgs() {
		// Expects the arguments written by one of the newInstance factories. Without them the
		// bundle is null and the reads below fail.
		Bundle bundle = getArguments();
		assetId = bundle.getString("ASSET_ID");
		stockName = bundle.getString("STOCK_NAME");
		marketType = (MarketType) bundle.getSerializable("MARKET_TYPE");
		// Starts from the status at the shared system time, so a later 423 event only acts when
		// this computed value actually changes.
		marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime);
		if (!StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
			if (SpHelper.getDarkStockCache().contains(assetId)) {
				isDarkStock = true;
			}
		}
		//期权
		mSymbol = bundle.getString("KEY_OPTION_SYMBOL", "");
		mSubType = bundle.getInt("STOCK_SUB_TYPE", 0);
	}

	/**
	 * True while a chart selection is displayed. The 427 event sets it, and 428 and onVisible
	 * clear it. While it is true, pushed quotes are not drawn.
	 */
	boolean showChartIng = false;

	@Override
	@OnClick({R2.id.ivClose, R2.id.majorLayout})
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.ivClose || id == R.id.majorLayout) {
			togglePanel();
		}
	}

	private void togglePanel() {
		//横屏时点击不生效
		if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			return;
		}
		// A collapsed panel shows the down icon and an expanded one the up icon, so the icon
		// always points to what the next tap does.
		if (minorLayout.getVisibility() == View.VISIBLE) {
			minorLayout.setVisibility(View.GONE);
			ivClose.setImageResource(R.drawable.icon_individual_down);
		} else {
			minorLayout.setVisibility(View.VISIBLE);
			ivClose.setImageResource(R.drawable.icon_individual_up);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings. Bound views must not be used after this point.
		unbinder.unbind();
	}

	/**
	 * Removed when a 423 event brings status 2, and refreshed on each onRefresh while it is
	 * non-null.
	 */
	private BaseFragment mNonIntradayFragment;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PushEvent event) {
		switch (event.getEventId()) {
			// 行情推送
			case 403:
				LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION 000");
				// The payload is first read as a PanelBeanTdo only to check its asset type. Type 4
				// takes the option branch, which matches on mSymbol, and any other type is read
				// again as a PanelBean and matched on assetId.
				PanelBeanTdo mPanelBeanTdo = JsonUtils.json2Object(event.getContent(), PanelBeanTdo.class);
                if (mPanelBeanTdo.getAssetType() == 4) {
					LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION 01 CONTENT:" + event.getContent());
					if (TextUtils.equals(mSymbol, mPanelBeanTdo.getAssetId())) {
						LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION 02");
						// Pushes are ignored while a chart selection is shown, so the selected
						// point stays on screen.
						if (!showChartIng) {
							LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION 03");
							// Before the first snapshot arrives there is nothing to patch, so the
							// push is dropped. Otherwise the pushed fields overwrite the snapshot
							// and a redraw follows.
							if (mCurrentOptSnapshotBean != null) {
								mCurrentOptSnapshotBean.setLast(mPanelBeanTdo.getPrice());
								mCurrentOptSnapshotBean.setChangeRate(mPanelBeanTdo.getChangePercent());
								mCurrentOptSnapshotBean.setHigh(mPanelBeanTdo.getHigh());
								mCurrentOptSnapshotBean.setLow(mPanelBeanTdo.getLow());
								mCurrentOptSnapshotBean.setPreClose(mPanelBeanTdo.getPrevClose());
								mCurrentOptSnapshotBean.setChange(mPanelBeanTdo.getChange());
								mCurrentOptSnapshotBean.setOpen(mPanelBeanTdo.getOpen());
								mCurrentOptSnapshotBean.setAmount(mPanelBeanTdo.getTurnOver());
								// onlyPanel is true because a push only refreshes price-related
								// fields.
								showOptPannelInfo(mCurrentOptSnapshotBean, true);
							}
						}
                    } else if (mSymbol != null && !mSymbol.equals("")) {
						//正股切换到期权，取消正股socket订阅
						if (!TextUtils.equals(mSymbol, mPanelBeanTdo.getAssetId())) {
							LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION unsubscribe2:" + mPanelBeanTdo.getAssetId());
							SubscribeManager.INSTANCE.unsubscribe(mPanelBeanTdo.getAssetId(), 2102);
						}
					}
				} else {
					PanelBean bean = JsonUtils.json2Object(event.getContent(), PanelBean.class);
					// A non-null bean for this asset is drawn, again only when no chart selection
					// is up.
					if (bean != null && TextUtils.equals(assetId, bean.getAssetId())) {
						if (!showChartIng) {
							showPanelInfo(bean, true);
						}
					} else if (bean != null && !TextUtils.equals(assetId, bean.getAssetId())) {
						//取消订阅
						LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION unsubscribe3:" + mPanelBeanTdo.getAssetId());
						// A push for any other asset unsubscribes that asset, so the fragment
						// drops quotes it does not display.
						SubscribeManager.INSTANCE.unsubscribe(bean.getAssetId(), 2102);
					}
				}
				break;
			// 市场状态切换，开盘后移除非盘中页面
			case 423:
				// The OTC flag from initPanelInfo picks which status function is used. Both
				// branches only act when the status differs from the stored one.
				if (isOtc) {
					if (marketStatus != OpenStatusUtils.stockOtcStatus(marketType, Constants.sysTime)) {
						marketStatus = OpenStatusUtils.stockOtcStatus(marketType, Constants.sysTime);
						if (marketStatus == 2) {
							if (mNonIntradayFragment != null) {
								// commitAllowingStateLoss lets the removal go through even after
								// the activity has saved its state. The field is cleared so
								// onRefresh stops refreshing the removed fragment.
								getChildFragmentManager().beginTransaction().remove(mNonIntradayFragment).commitAllowingStateLoss();
								mNonIntradayFragment = null;
							}
						}
					}
                } else {
					if (marketStatus != OpenStatusUtils.stockStatus(marketType, Constants.sysTime)) {
						marketStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime);
						if (marketStatus == 2) {
							if (mNonIntradayFragment != null) {
								getChildFragmentManager().beginTransaction().remove(mNonIntradayFragment).commitAllowingStateLoss();
								mNonIntradayFragment = null;
							}
						}
					}
				}
				break;
			// 显示图表选中数据
			case 427:
				// The flag is set before drawing so that any push arriving afterwards is held off.
				// This event carries its data in getContentStr rather than getContent.
				showChartIng = true;
				ChartSelectBean currentSelect = JsonUtils.json2Object(event.getContentStr(), ChartSelectBean.class);
				showSelectData(currentSelect);
				LogUtil.debug("== currentSelect" + currentSelect.getNowPrice());
				break;
			// 隐藏图表选中数据
			case 428:
				showChartIng = false;
				// Puts back the last stored quote in place of the chart selection.
				resetUi();
				break;
			// Resubscribes with the same key and code used in onVisible, choosing the symbol in
			// option mode.
			case 502:
				//订阅某一Fragment正股合约
				if (isUSOpt()) {
					SubscribeManager.INSTANCE.subscribe(mSymbol, 2102);
				} else {
					SubscribeManager.INSTANCE.subscribe(assetId, 2102);
				}
				break;
        }
    }


	/**
	 * 刷新界面
	 */
	private void resetUi() {
		// Redraws from the stored option snapshot or from the presenter's last PanelBean. If
		// neither exists, the selected chart values remain visible.
		if (isUSOpt()) {
			if (mCurrentOptSnapshotBean != null) {
				showOptPannelInfo(mCurrentOptSnapshotBean, false);
			}
		} else if (mPanelPresenter.mPanelBean != null) {
			initPanelInfo(mPanelPresenter.mPanelBean);
		}
	}

    /**
     * 初始化产品信息
     */
    @Override
    public void initPanelInfo(PanelBean panelBean) {
        // Option mode keeps the snapshot for later pushes and redraws. Stock mode sets the OTC
        // flag, label, lot size and currency before the full redraw. In both modes tvTime is
        // stamped with the current clock time.
        if (isUSOpt()) {
            if (panelBean.getOptSnapshotBean() != null) {
                mCurrentOptSnapshotBean = panelBean.getOptSnapshotBean();
                showOptPannelInfo(panelBean.getOptSnapshotBean(), false);
            }
        } else {
            // Subtype 160 sets isOtc, which later switches the market status functions. In that
            // case the label is not made visible here.
            if (panelBean.getSubType() == 160) {
                isOtc = true;
            } else {
                isOtc = false;
                tvLable.setVisibility(View.VISIBLE);
            }
            LogUtil.info("xyz StockDetailFragment getCurrentStatus: " + mPanelPresenter.getCurrentStatus().getValue());
            // Reads the LiveData's current value directly. The observer registered in
            // onViewCreated handles later changes.
            tvLable.setText(mPanelPresenter.getCurrentStatus().getValue());
			// 买入单位 和币种
			tvBuyUnit.setText(String.valueOf(panelBean.getLotSize()));
			tvCurrency.setText(ResourceHelper.getString(MarketHelper.getMarketCurrencyNameResId(marketType)));

			// Must be stored before showPanelInfo, which reads it to build the status posted in
			// the StockInfoEvent.
			isTradeDay = panelBean.getIsTradeDay();
			showPanelInfo(panelBean, false);
        }
		// The lookup can return null depending on the inflated layout, so the view is only shown
		// and stamped when found.
		if (getView().findViewById(R.id.tvTime) != null) {
			((TextView) getView().findViewById(R.id.tvTime)).setVisibility(View.VISIBLE);
			((TextView) getView().findViewById(R.id.tvTime)).setText(DateUtils.timeMillis2Str(System.currentTimeMillis(), "HH:mm"));
		}
	}

	/**
	 * False until a panel bean arrives. After that it is read by the 423 handler and by
	 * getCurrentMarketStatus.
	 */
	private boolean isOtc = false;


	/**
	 * onlyPanel true, used for pushes, skips name, id, total shares, PE and 52-week values, and
	 * updates the rest. Status 6 shows the pre-IPO block with placeholders. Every other status
	 * shows live price and change and posts a StockInfoEvent.
	 */
	private void showPanelInfo(PanelBean stockObj, boolean onlyPanel) {
        if(stockObj.getSubType() != 160) {
            tvLable.setVisibility(View.VISIBLE);
        }
		if (6 == stockObj.getStatus()) {
			preIpoLayout.setVisibility(View.VISIBLE);
			// The listing date is formatted in the market's own time zone, so the date shown
			// matches the exchange calendar.
			String marketTime = DateUtils.timeMillis2Str(
					MarketHelper.getMarketTimeZone(marketType),
					stockObj.getListingDate(),
					"yyyy-MM-dd");
			// Only HK gets the Hong Kong name. Every other market is labelled as America.
			String market = marketType == MarketType.HK ?
					ResourceHelper.getString(R.string.hong_kong) : ResourceHelper.getString(R.string.america);
			String preIpoInfo = ResourceHelper.getString(R.string.market_time, market, marketTime) + "，"
					+ ResourceHelper.getString(R.string.issue_price_value, stockObj.getIpoPrice());
			tvPreIpoInfo.setText(preIpoInfo);
			tvPrice.setText(R.string.number_place_holder);
			String changeNotice = getString(R.string.number_place_holder) + " " + getString(R.string.number_place_holder);
			tvChange.setText(changeNotice);
			// 显示灰色
			tvPrice.setTextColor(ColorHelper.getColor(R.color.gray));
			tvChange.setTextColor(ColorHelper.getEqualColor());
			// Tells other listeners that this asset is pre-IPO, using the pre_ipo text as its
			// status.
			StockInfoEvent pe = new StockInfoEvent(807, assetId);
			pe.setStatus(ResourceHelper.getString(R.string.pre_ipo));
			EventBus.getDefault().post(pe);
        } else {
            preIpoLayout.setVisibility(View.GONE);
            String changeNotice = null;
            String priceNotice = null;
            // Option formatting applies whenever a symbol is set, even on this stock path.
            if (isUSOpt()) {
                priceNotice = NumberHelper.formatUsOptPrice(String.valueOf(stockObj.getPrice()));
                changeNotice = NumberHelper.formatOptChangeByPrice(marketType, stockObj.getChange() + "", stockObj.getPrice() + "");
			} else {
				priceNotice = NumberHelper.formatPrice(marketType, stockObj.getPrice());
				changeNotice = NumberHelper.formatChangeByPrice(marketType, stockObj.getChange() + "", stockObj.getPrice() + "");
			}
            String changePercent = NumberFormatUtils.formatPercent(stockObj.getChangePercent());
            tvPrice.setText(priceNotice);
            tvChange.setText(NumberHelper.addPlusSign(changeNotice) + " " + NumberHelper.addPlusSign(changePercent));
            // Price and change share one color, taken from the sign of changePercent. For example,
            // -0.5 compares below 0, so both use the down color.
            int color = ColorHelper.getColorByCompare(stockObj.getChangePercent(), 0);
            tvChange.setTextColor(color);
            tvPrice.setTextColor(color);
			String status = MarketHelper.getMarketStatus(isTradeDay, marketType, stockObj.getStatus());

            // Posts the formatted price and change together with the raw percent and volume, so
            // other listeners show the same values as this header.
            StockInfoEvent pe = new StockInfoEvent(801, stockObj.getAssetId());
			pe.setStatus(status);
			pe.setPrice(priceNotice);
			pe.setChange(changeNotice);
			pe.setChangePct(stockObj.getChangePercent());
			pe.setVolume(stockObj.getVolume());
			EventBus.getDefault().post(pe);
		}
		// A zero open, high, low or previous close is shown as the placeholder. Volume and
		// turnover are always formatted, even when zero.
		String noPrice = getString(R.string.number_place_holder);
		tvOpenPrice.setText(stockObj.getOpen() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getOpen()));
		tvMaxPrice.setText(stockObj.getHigh() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getHigh()));
		tvMinPrice.setText(stockObj.getLow() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getLow()));
		tvYesterdayClose.setText(stockObj.getPrevClose() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getPrevClose()));

		tvVolume.setText(ResourceHelper.getString(R.string.unit_name_stock_value,
				NumberHelper.formatVolume(stockObj.getVolume())));

		tvTurnover.setText(NumberHelper.formatVolume(stockObj.getTurnOver()));
		if (stockObj.getMarketValue() == 0) {
			tvMarketValue.setText(R.string.number_place_holder);
		} else {
			tvMarketValue.setText(NumberHelper.formatVolume(stockObj.getMarketValue()));
		}
		if (stockObj.getTurnRate() == 0) {
			tvHandover.setText(R.string.number_place_holder);
		} else {
			tvHandover.setText(NumberFormatUtils.formatPercent(stockObj.getTurnRate()));
		}
		if (!onlyPanel) {
			tvStockName.setText(stockObj.getName());
			tvAssetId.setText(stockObj.getAssetId());

			tvZgb.setText(stockObj.getTotalShares() == 0 ? noPrice : NumberHelper.formatVolume(stockObj.getTotalShares()));

			if (stockObj.getPe() == 0) {
				tvPe.setText(R.string.number_place_holder);
			} else {
				tvPe.setText(NumberFormatUtils.format2PointNum(stockObj.getPe()));
			}


			tv52Hight.setText(stockObj.getWeek52High() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getWeek52High()));
			tv52Low.setText(stockObj.getWeek52Low() == 0 ? noPrice : NumberHelper.formatPrice(marketType, stockObj.getWeek52Low()));
        }

		//显示对应的颜色（和昨收对比）
		tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getHigh(), stockObj.getPrevClose()));
		tvMinPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getLow(), stockObj.getPrevClose()));
    }

	/**
	 * One-day and five-day charts show the time-sharing values and K-line types show the bar
	 * values. Any other chart type leaves the panel unchanged.
	 */
	private void showSelectData(ChartSelectBean chartSelectBean) {
		MainChartType type = MainChartType.getByType(chartSelectBean.getChartType());
		if (type == MainChartType.ONE_DAY || type == MainChartType.FIVE_DAY) {
			showTimeSharingView(chartSelectBean);
		} else if (type.isKType()) {
			showKLineView(chartSelectBean, type);
		}
	}

        /**
         * Shows one K-line bar. In option mode the bar's yesterday close is replaced by
         * mOptPreClose from the last snapshot before any color is compared.
         */
        public void showKLineView(ChartSelectBean stockObj, MainChartType type) {
        if (stockObj == null) {
            return;
        }
		if (isUSOpt()) {
			stockObj.setYesterdayClose(mOptPreClose);
		}
		float price = stockObj.getClosePrice();
		String notice = "";
		if (isUSOpt()) {
			notice = NumberHelper.formatUsOptPrice(String.valueOf(price));
		} else {
			notice = NumberHelper.formatPrice(marketType, price);
		}
		tvPrice.setText(notice);

		double per = stockObj.getPer();
		String perValue = NumberFormatUtils.formatPercent(per);
		double change = stockObj.getCha();

		// The change gets as many decimals as the formatted price shows. For example "12.345"
		// splits to "345", giving 3 decimals for the change. Without a point the default of 2 is
		// kept.
		int floatSize = 2;
		if (notice.contains(".")) {
			floatSize = notice.split("[.]")[1].length();
		}
		String changeNotice = NumberFormatUtils.formatPointNumCustom(change + "", floatSize);
		changeNotice = NumberHelper.addPlusSign(changeNotice);
		perValue = NumberHelper.addPlusSign(perValue);
		changeNotice += " " + perValue;
		tvChange.setText(changeNotice);
		setOtherPrice(stockObj.getOpenPrice(), stockObj.getYesterdayClose(), stockObj.getHeightPrice(), stockObj.getLowPrice());
		tvVolume.setText(NumberHelper.formatVolume(stockObj.getVolume()));
		tvTurnover.setText(NumberHelper.formatVolume(stockObj.getTotal()));
		//显示对应的颜色（和昨收对比）
		tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getHeightPrice(), stockObj.getYesterdayClose()));
		tvMinPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getLowPrice(), stockObj.getYesterdayClose()));
		tvPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getClosePrice(), stockObj.getYesterdayClose()));
		tvChange.setTextColor(ColorHelper.getColorByCompare(stockObj.getCha(), 0.0));
		// In this model the label says today or the internal_sp text, depending on whether the bar
		// is more than one DAY_UNIT old. tvTime is then hidden.
		if (CoreConstants.INSTANCE.getUseBABIModel()) {
			if ((System.currentTimeMillis() - stockObj.getTimeMillis() > DateUtils.DAY_UNIT)) {
				tvLable.setText(ResourceHelper.getString(R.string.internal_sp));
			} else {
				tvLable.setText(ResourceHelper.getString(R.string.today));
			}
			((TextView) getView().findViewById(R.id.tvTime)).setVisibility(View.GONE);
        }
    }

    /**
     * Colors each field by the sign of its own value against zero, not against a previous close.
     */
    private void autoFitColor(double price, double heightPrice, double lowPrice) {
        tvChange.setTextColor(ColorHelper.getColorByCompare(price, 0));
        tvPrice.setTextColor(ColorHelper.getColorByCompare(price, 0));
        tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(heightPrice, 0));
        tvMinPrice.setTextColor(ColorHelper.getColorByCompare(lowPrice, 0));
    }

	/**
	 * 分时展示交易数据
	 */
	public void showTimeSharingView(ChartSelectBean stockObj) {
        if (stockObj == null) {
            return;
        }
		if (isUSOpt()) {
			stockObj.setYesterdayClose(mOptPreClose);
			tvPrice.setText(NumberHelper.formatUsOptPrice(String.valueOf(stockObj.getNowPrice())));
			// For example, a now price of 2.10 against a previous close of 2.00 gives a change of
			// 0.10, and dividing to 4 places gives a ratio of 0.0500 before percent formatting.
			double optChange = stockObj.getNowPrice() - stockObj.getYesterdayClose();
			String optPer = MathUtils.div(optChange + "", stockObj.getYesterdayClose() + "", 4) + "";
			optPer = NumberFormatUtils.formatPercent(optPer + "");
			String optChangeNotice = NumberHelper.formatOptChangeByPrice(marketType, optChange + "", stockObj.getNowPrice() + "");
			optChangeNotice = NumberHelper.addPlusSign(optChangeNotice);
			optPer = NumberHelper.addPlusSign(optPer);
			tvChange.setText(optChangeNotice + " " + optPer);
			tvChange.setTextColor(ColorHelper.getColorByCompare(optChange, 0.0));
			tvPrice.setTextColor(ColorHelper.getColorByCompare(optChange, 0.0));
        } else {
			tvPrice.setText(NumberHelper.formatPrice(marketType, stockObj.getNowPrice()));
			double change = 0.0d;
			String per = "";
			// A zero cha is treated as missing and recomputed as now minus yesterday close. A zero
			// per is likewise derived from that change with 4-place division.
			if (stockObj.getCha() == 0) {
				change = stockObj.getNowPrice() - stockObj.getYesterdayClose();
			} else {
				change = stockObj.getCha();
			}
			if (stockObj.getPer() == 0) {
				per = MathUtils.div(change + "", stockObj.getYesterdayClose() + "", 4) + "";
			} else {
				per = stockObj.getPer() + "";
			}
			per = NumberFormatUtils.formatPercent(per + "");
			String changeNotice = NumberHelper.formatChangeByPrice(marketType, change + "", stockObj.getNowPrice() + "");
			changeNotice = NumberHelper.addPlusSign(changeNotice);
			per = NumberHelper.addPlusSign(per);
			tvChange.setText(changeNotice + " " + per);
			tvChange.setTextColor(ColorHelper.getColorByCompare(change, 0));
			tvPrice.setTextColor(ColorHelper.getColorByCompare(change, 0));
		}

		// In this model the label shows the selected point's HH:mm time in place of the status,
		// and tvTime is hidden.
		if (CoreConstants.INSTANCE.getUseBABIModel()) {
			tvVolume.setText(ResourceHelper.getString(R.string.unit_name_stock_value, NumberHelper.formatVolume(stockObj.getVolume())));
			tvVolume.setText(NumberHelper.formatVolume(stockObj.getVolume()));
			tvLable.setText(DateUtils.timeMillis2Str(stockObj.getTimeMillis(), "HH:mm"));
			((TextView) getView().findViewById(R.id.tvTime)).setVisibility(View.GONE);
		}
	}

	/**
	 * 设置其他显示
	 */
	private void setOtherPrice(double open, double yesLow, double max, double min) {
		String notiOpen = ResourceHelper.getString(R.string.number_place_holder);
		String notiYes = ResourceHelper.getString(R.string.number_place_holder);
		String notiMax = ResourceHelper.getString(R.string.number_place_holder);
		String notiMin = ResourceHelper.getString(R.string.number_place_holder);

		if (isUSOpt()) {
			notiOpen = open == 0d ? notiOpen : NumberHelper.formatUsOptPrice(String.valueOf(open));
			notiYes = yesLow == 0d ? notiYes : NumberHelper.formatUsOptPrice(String.valueOf(yesLow));
			notiMax = max == 0d ? notiMax : NumberHelper.formatUsOptPrice(String.valueOf(max));
			notiMin = min == 0d ? notiMin : NumberHelper.formatUsOptPrice(String.valueOf(min));
			tvOpenPrice.setText(notiOpen);
			tvYesterdayClose.setText(notiYes);
			tvMaxPrice.setText(notiMax);
			tvMinPrice.setText(notiMin);
		} else {

			notiOpen = open == 0d ? notiOpen : NumberHelper.formatPrice(marketType, open);
			notiYes = yesLow == 0d ? notiYes : NumberHelper.formatPrice(marketType, yesLow);
			notiMax = max == 0d ? notiMax : NumberHelper.formatPrice(marketType, max);
			notiMin = min == 0d ? notiMin : NumberHelper.formatPrice(marketType, min);
			tvOpenPrice.setText(notiOpen);
			tvYesterdayClose.setText(notiYes);
			tvMaxPrice.setText(notiMax);
			tvMinPrice.setText(notiMin);
		}
	}

	/**
	 * mSymbol is only assigned in initArgs, so the mode is fixed for the fragment's life.
	 */
	public boolean isUSOpt() {
		return (mSymbol != null && !mSymbol.equals(""));
	}

	@Override
	public void onVisible() {
		super.onVisible();
		//切换至当前fragment时重置显示图表状态
		showChartIng = false;
		// Opens the quote subscription that onInvisible closes, keyed by the symbol in option mode
		// and by the asset id otherwise.
		if (isUSOpt()) {
			SubscribeManager.INSTANCE.subscribe(mSymbol, 2102);
		} else {
			SubscribeManager.INSTANCE.subscribe(assetId, 2102);
		}

	}

	@Override
	public void onRefresh() {
		if (isUSOpt()) {
			// Option mode asks for a snapshot by symbol. Stock mode requests the quotation for the
			// stock field list.
			mPanelPresenter.getOptionSnapshot(mSymbol);
		} else {
			mPanelPresenter.getQuotation(
					marketType,
					assetId,
					QuotationFieldsHelper.getStockFields(),
					false,
					true,
					false
			);
		}
		// Refreshes the non-intraday child too, if one is attached.
		if (mNonIntradayFragment != null) {
			mNonIntradayFragment.refreshData();
		}
	}

	@Override
	public void onFirstVisiable() {
		super.onFirstVisiable();
		// Paints a cached PanelBean for this asset before the network result arrives. With no
		// cache entry nothing is drawn here.
		PanelBean bean = CacheHelp.INSTANCE.getCache(assetId, TypeToken.get(PanelBean.class));
		if (bean != null) {
			initPanelInfo(bean);
		}
	}

	@Override
	public void onInvisible() {
		super.onInvisible();
		// Mirrors onVisible with the same key and code, so subscriptions only run while the
		// fragment is visible.
		if (isUSOpt()) {
			LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION unsubscribe0:" + mSymbol);
			SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2102);
		} else {
			LogUtil.info("xyz eventID EVENT_ID_STOCK_QUOTATION unsubscribe1:" + assetId);
			SubscribeManager.INSTANCE.unsubscribe(assetId, 2102);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (isDarkStock) {
			tvDarkNotice.setVisibility(View.VISIBLE);
		} else {
			tvDarkNotice.setVisibility(View.GONE);
		}
		if (isUSOpt()) {
			// Option symbols get a wider limit (200dp) than asset ids (90dp).
			tvAssetId.setMaxWidth(UIHelper.dp2px(200));
		} else {
			tvAssetId.setMaxWidth(UIHelper.dp2px(90));
		}
		// Bound to the view lifecycle, so the observer stops when the view is destroyed and a
		// recreated view registers a fresh one.
		mPanelPresenter.getCurrentStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public void onChanged(String s) {
				LogUtil.info("xyz StockDetailFragment onChanged s: " + s);
				tvLable.setText(s);
			}
		});
		// Runs last, after the presenter exists and the views are bound, to start the first load.
		onRefresh();
	}

	public String getLabelByOpenStatus(int openStatus) {
		// 暗盘股票
		if (!StringUtils.isEmpty(assetId) && !StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
			if (SpHelper.getDarkStockCache().contains(assetId)) {
				return getString(R.string.internal_ap);
			}
		}
        return getCurrentMarketStatus();
    }

	/**
	 * US assets use the OTC or regular US status function, depending on isOtc, and all other
	 * markets use the generic one. Status 2 maps to the today text and any other value to
	 * internal_sp.
	 */
	private String getCurrentMarketStatus() {
		String status = "";
		if (marketType == MarketType.US) {
			if (isOtc) {
				status = OpenStatusUtils.usOtcStockStatus(Constants.sysTime) == 2 ? ResourceHelper.getString(R.string.today) : getString(R.string.internal_sp);
			} else {
				status = OpenStatusUtils.usStockStatus(Constants.sysTime) == 2 ? ResourceHelper.getString(R.string.today) : getString(R.string.internal_sp);
			}
		} else {
			status = OpenStatusUtils.stockStatusByMarkType(marketType, Constants.sysTime) == 2 ? ResourceHelper.getString(R.string.today) : getString(R.string.internal_sp);
		}
		return status;
	}

    /**
     * Left empty, so calls to this callback change nothing in this fragment.
     */
    @Override
    public void initMainStockInfo(PanelBean panelBean) {
    }

	/**
	 * Draws an option snapshot. The stored previous close is updated first because chart
	 * selections later derive change and percent from it.
	 */
	public void showOptPannelInfo(OptSnapshotBean stockObj, boolean onlyPanel) {
		mOptPreClose = stockObj.getPreClose();
		LogUtil.info("xyz EVENT_ID_TIMESHARING showOptPannelInfo mOptPreClose:" + mOptPreClose);

		preIpoLayout.setVisibility(View.GONE);
		String status = getCurrentMarketStatus();
		tvLable.setText(status);
		String changeNotice = null;
		String priceNotice = null;
		priceNotice = NumberHelper.formatUsOptPrice(String.valueOf(stockObj.getLast()));
		changeNotice = NumberHelper.formatOptChangeByPrice(marketType, stockObj.getChange() + "", stockObj.getLast() + "");
		// The change rate is formatted without multiplying by 100, unlike the stock path's
		// formatPercent, and its sign alone picks the color for price and change.
		String changePercent = NumberFormatUtils.formatPercentWithoutX100(stockObj.getChangeRate().toString());
		tvPrice.setText(priceNotice);
		changeNotice = NumberHelper.addPlusSign(changeNotice) + " " + NumberHelper.addPlusSign(changePercent);
		tvChange.setText(changeNotice);
		int color = ColorHelper.getColorByCompare(stockObj.getChangeRate().doubleValue(), 0);
		tvChange.setTextColor(color);
		tvPrice.setTextColor(color);
		getString(R.string.number_place_holder);
		setOtherPrice(stockObj.getOpen(), stockObj.getPreClose(), stockObj.getHigh(), stockObj.getLow());

		tvVolume.setText(ResourceHelper.getString(R.string.unit_name_stock_value,
				NumberHelper.formatVolume(stockObj.getVolume().intValue())));
		tvTurnover.setText(NumberHelper.formatVolume(stockObj.getAmount().doubleValue()));

		// An option shows no name, only its symbol in the id field.
		tvStockName.setText("");
		tvAssetId.setText(mSymbol);
		//显示对应的颜色（和昨收对比）
		tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getHigh().doubleValue(), stockObj.getPreClose().doubleValue()));
		tvMinPrice.setTextColor(ColorHelper.getColorByCompare(stockObj.getLow().doubleValue(), stockObj.getPreClose().doubleValue()));
	}

	/**
	 * Stays 0.0 until the first snapshot arrives, so option chart selections before then compare
	 * against zero.
	 */
	private double mOptPreClose = 0.0;

}
