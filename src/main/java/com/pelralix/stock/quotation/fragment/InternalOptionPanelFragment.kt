/*
 * Shows an option's quote panel, filling option rows (prices, volume, open interest, implied
 * volatility, intrinsic and time value, Greeks, type, maturity) as well as the general rows
 * inherited from InternalBasePanelFragment. Data arrives three ways. showPanelInfo renders a
 * PanelBean and, for US non-push calls, fetches an OptSnapshotBean that setOptionPannelInfo draws.
 * onEventMainThread applies EventBus pushes for extended quotes (430), quotes (403) and market
 * status (423). mSymbol, set in onCreateView, is the shared state every path compares incoming ids
 * against, and visibility drives subscription under codes 2102 and 2122.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.DateUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.ExtendUSOptBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.OptionEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.StockInfoEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.helper.MarketHelper
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.trade.bean.OptSnapshotBean
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses mSymbol, marketType, marketStatus, isTradeDay and the onVisible/onInvisible callbacks from
 * the base class; it does not declare them.
 */
class InternalOptionPanelFragment : InternalBasePanelFragment() {

    companion object {
        /**
         * Puts the asset id and the option symbol into the arguments bundle. Only
         * KEY_OPTION_SYMBOL is read back in this class, by onCreateView, so callers must pass the
         * symbol that pushes will carry.
         */
        fun newInstance(assetId: String, symbol: String) =
            InternalOptionPanelFragment().apply {
                arguments = Bundle().apply {
                    putString("ASSET_ID", assetId)
                    putString("KEY_OPTION_SYMBOL", symbol)
                    LogUtil.info("dbg InternalOptionPanelFragment symbol0: $symbol")
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mSymbol must be set before any push or showPanelInfo call, because every path compares
        // against it. A missing argument leaves it null; showPanelInfo then returns at once, and
        // every 430 push is unsubscribed.
        mSymbol = arguments?.getString("KEY_OPTION_SYMBOL")
        return inflater.inflate(R.layout.fragment_stock_panel_internal_cloud, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Overrides the base property with the stock field set from QuotationFieldsHelper, so this
     * option panel shares the stock field list.
     */
    override val filed: Array<String> get() {
        return QuotationFieldsHelper.getStockFields()
    }

    /**
     * Delivered on the main thread, which the direct TextView updates need. Each branch that
     * updates views dereferences view with !!, so it requires the fragment's view to exist when
     * the push arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            // extended option quotation
            430 -> {
                LogUtil.info("dbg EVENT_ID_EXT_QUO content : ${event.content}")
                // A null parse result ends handling here.
                val extendBean: ExtendUSOptBean? = JsonUtils.json2Object(
                    event.content,
                    ExtendUSOptBean::class.java
                )
                extendBean ?: return

                // Extended quotes for any other symbol, or for every symbol when none is set, are
                // unsubscribed under 2122. This is the same code onVisible subscribes with, so
                // stray subscriptions are dropped as their pushes arrive.
                if (mSymbol == null || extendBean.symbol != mSymbol) {
                    SubscribeManager.INSTANCE.unsubscribe(
                        extendBean.symbol,
                        2122
                    )
                    return
                }

                // Premium is shown as received with a percent sign, e.g. 12.5 becomes 12.5%, while
                // IV goes through format2PointNum first.
                view!!.findViewById<TextView>(R.id.tv_opt_premium).setText("${extendBean.premium}%")
                view!!.findViewById<TextView>(R.id.tv_opt_implied_volatility)
                    .setText("${NumberFormatUtils.format2PointNum(extendBean.iv)}%")
                // Intrinsic and time value use numFormatIgEndZero with arguments 4 and 0, the same
                // call setOptionPannelInfo makes, so pushed and snapshot values render alike.
                view!!.findViewById<TextView>(R.id.tv_opt_intrinsic_value)
                    .setText(
                        NumberFormatUtils.numFormatIgEndZero(
                            extendBean.intrinsicValue,
                            4,
                            0
                        )
                    )
                view!!.findViewById<TextView>(R.id.tv_opt_time_value).setText(
                    NumberFormatUtils.numFormatIgEndZero(
                        extendBean.timeValue,
                        4,
                        0
                    )
                )
                // Greeks pass through a BigDecimal built from their string form, so toPlainString
                // drops exponent notation: a delta of 1.0E-5 prints as 0.000010. The snapshot path
                // formats Greeks with formatVolumeByPlaceHolder instead, so the same number can
                // render differently in the two paths.
                view!!.findViewById<TextView>(R.id.tv_opt_delta)
                    .setText(BigDecimal(extendBean.delta.toString()).toPlainString())
                view!!.findViewById<TextView>(R.id.tv_opt_gamma)
                    .setText(BigDecimal(extendBean.gamma.toString()).toPlainString())
                view!!.findViewById<TextView>(R.id.tv_opt_vega)
                    .setText(BigDecimal(extendBean.vega.toString()).toPlainString())
                view!!.findViewById<TextView>(R.id.tv_opt_theta)
                    .setText(BigDecimal(extendBean.theta.toString()).toPlainString())
                view!!.findViewById<TextView>(R.id.tv_opt_rho)
                    .setText(BigDecimal(extendBean.rho.toString()).toPlainString())


            }


            // stock quotation
            403 -> {
                // Null parse results and pushes whose assetType is not 4 are dropped before the
                // symbol check.
                val panelBeanTdo = JsonUtils.json2Object(event.content, PanelBeanTdo::class.java)
                panelBeanTdo?:return
                // 4: option asset
                if(panelBeanTdo.assetType != 4){
                   return
                }

                // Matches by assetId against the option symbol. Open, previous close, high and low
                // are written with plain string templates, without the placeholder or market price
                // formatting used in showPanelInfo.
                if (TextUtils.equals(mSymbol, panelBeanTdo.assetId)){
                    LogUtil.info("dbg EVENT_ID_STOCK_QUOTATION content00:${event.content}" )
                    view!!.findViewById<TextView>(R.id.tvOptOpenPrice).setText("${panelBeanTdo.open}")
                    view!!.findViewById<TextView>(R.id.tvOptYesterdayClose)
                        .setText("${panelBeanTdo.prevClose}")
                    view!!.findViewById<TextView>(R.id.tvOptMaxPrice).setText("${panelBeanTdo.high}")
                    view!!.findViewById<TextView>(R.id.tvOptMinPrice).setText("${panelBeanTdo.low}")
                    panelBeanTdo.volume
                    // The English locale shows the bare formatted volume; other locales append the
                    // option piece unit string.
                    if (UserHelper.isEnEnv()) { //EN
                        view!!.findViewById<TextView>(R.id.OpttvVolume).setText(
                            NumberFormatUtils.format2PointNum(
                                panelBeanTdo.volume
                            )
                        )
                    } else {
                        view!!.findViewById<TextView>(R.id.OpttvVolume).setText(
                            NumberFormatUtils.format2PointNum(
                                panelBeanTdo.volume
                            ) + ResourceHelper.getString(R.string.unit_name_piece_opt)
                        )
                    }

                    val turnOver = panelBeanTdo.turnOver
                    view!!.findViewById<TextView>(R.id.OpttvTurnover)
                        .setText(NumberHelper.formatMoney(turnOver))

                    // An open interest of exactly 0.0 shows the placeholder. Otherwise the raw
                    // Double is printed, e.g. 120.0 appears as 120.0, with the unit appended
                    // outside English.
                    panelBeanTdo.position.let {
                        if (panelBeanTdo.position == 0.0) {
                            view!!.findViewById<TextView>(R.id.tv_opt_open_interest)
                                .setText(ResourceHelper.getString(R.string.number_place_holder))
                        } else if (UserHelper.isEnEnv()) {
                            view!!.findViewById<TextView>(R.id.tv_opt_open_interest)
                                .setText("${panelBeanTdo.position}")
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_opt_open_interest)
                                .setText(panelBeanTdo.position.toString() + ResourceHelper.getString(R.string.unit_name_piece_opt))
                        }
                    }

                } else {
                    // A quote for a different asset, while a non-empty symbol is set, is
                    // unsubscribed under 2102 to match onVisible. With a null or empty symbol
                    // nothing is unsubscribed.
                    if(mSymbol != null && !mSymbol.equals("") && !TextUtils.equals(mSymbol, panelBeanTdo.assetId)){
                        LogUtil.info("dbg EVENT_ID_STOCK_QUOTATION content00 unsubscribe assetId:${panelBeanTdo.assetId}" )
                        SubscribeManager.INSTANCE.unsubscribe(
                            panelBeanTdo.assetId,
                            2102
                        )
                    }
                }

            }

            // market status
            423 -> {
                // Recomputes the status from marketType and Constants.sysTime and writes the
                // inherited marketStatus only when it differs. The stored value comes from a
                // second stockStatus call rather than from status.
                val status = OpenStatusUtils.stockStatus(
                    marketType,
                    Constants.sysTime
                )
                if (marketStatus != status) {
                    //交易时段改变了

                    marketStatus  = OpenStatusUtils.stockStatus(
                        marketType,
                        Constants.sysTime
                    )
                }
            }

            // Events 502 and 503 re-subscribe the symbol under 2102 only; the 2122 subscription
            // made in onVisible is not renewed here.
            502, 503 ->{
                SubscribeManager.INSTANCE.subscribe(mSymbol ?: "", 2102)
            }

        }
    }

    /**
     * Subscriptions follow visibility: both codes are added here and removed in onInvisible. The
     * two lists must stay in step, or a code stays subscribed after the panel hides.
     */
    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(mSymbol ?: "", 2102)
        SubscribeManager.INSTANCE.subscribe(mSymbol ?: "", 2122)
    }

    override fun onInvisible() {
        super.onInvisible()
        SubscribeManager.INSTANCE.unsubscribe(mSymbol ?: "", 2102)
        SubscribeManager.INSTANCE.unsubscribe(mSymbol ?: "", 2122)
    }

    /**
     * Renders a snapshot into the option rows. It returns quietly when the view is gone or lacks
     * tvOptOpenPrice. The whole body sits in one try, so an exception stops rendering at that
     * point: rows already set keep their new text and the rest are left untouched.
     */
    fun setOptionPannelInfo(optSnapshotBean: OptSnapshotBean) {
        try {
            val view = view ?: return
            if (view.findViewById<View?>(R.id.tvOptOpenPrice) == null) return
            // A missing open, previous close, high or low is passed as 0.0, leaving
            // formatVolumeByPlaceHolder to decide how zero is shown.
            view.findViewById<TextView>(R.id.tvOptOpenPrice)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.open ?: 0.0))
            view.findViewById<TextView>(R.id.tvOptYesterdayClose)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.preClose ?: 0.0))
            view.findViewById<TextView>(R.id.tvOptMaxPrice)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.high ?: 0.0))
            view.findViewById<TextView>(R.id.tvOptMinPrice)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.low ?: 0.0))
            // A null volume shows the placeholder; otherwise the same English/unit split as the
            // 403 push applies.
            if (optSnapshotBean.volume == null) {
                view.findViewById<TextView>(R.id.OpttvVolume)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else if (UserHelper.isEnEnv()) {
                view.findViewById<TextView>(R.id.OpttvVolume)
                    .setText(NumberFormatUtils.format2PointNum(optSnapshotBean.volume!!))
            } else {
                view.findViewById<TextView>(R.id.OpttvVolume).setText(
                    NumberFormatUtils.format2PointNum(optSnapshotBean.volume!!)
                        .toString() + ResourceHelper.getString(R.string.unit_name_piece_opt)
                )
            }
            // A null amount leaves the turnover text as it was, whereas most other rows fall back
            // to the placeholder.
            if (optSnapshotBean.amount != null) {
                view.findViewById<TextView>(R.id.OpttvTurnover)
                    .setText(NumberHelper.formatMoney(optSnapshotBean.amount!!.toDouble()))
            }
            if (optSnapshotBean.strikePrice == null) {
                view.findViewById<TextView>(R.id.tv_opt_exec_price)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else {
                view.findViewById<TextView>(R.id.tv_opt_exec_price)
                    .setText(NumberFormatUtils.format2PointNum(optSnapshotBean.strikePrice ?: 0.0))
            }
            // Premium always gets a percent sign appended, even when formatVolumeByPlaceHolder
            // returns its zero form for a missing value.
            view.findViewById<TextView>(R.id.tv_opt_premium)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.premium ?: 0.0) + "%")
            // Open interest is compared with integer 0 here, while the 403 push compares it with
            // 0.0; both show the placeholder for zero.
            if (optSnapshotBean.position == null || optSnapshotBean.position == 0) {
                view.findViewById<TextView>(R.id.tv_opt_open_interest)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else {
                if (UserHelper.isEnEnv()) {
                    view.findViewById<TextView>(R.id.tv_opt_open_interest)
                        .setText(optSnapshotBean.position.toString())
                } else {
                    view.findViewById<TextView>(R.id.tv_opt_open_interest)
                        .setText(optSnapshotBean.position.toString() + ResourceHelper.getString(R.string.unit_name_piece_opt))
                }
            }
            if (optSnapshotBean.iv == null) {
                view.findViewById<TextView>(R.id.tv_opt_implied_volatility)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else {
                view.findViewById<TextView>(R.id.tv_opt_implied_volatility)
                    .setText(NumberFormatUtils.format2PointNum(optSnapshotBean.iv!!) + "%")
            }
            if (optSnapshotBean.intrinsicValue == null) {
                view.findViewById<TextView>(R.id.tv_opt_intrinsic_value)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else {
                view.findViewById<TextView>(R.id.tv_opt_intrinsic_value)
                    .setText(
                        NumberFormatUtils.numFormatIgEndZero(
                            optSnapshotBean.intrinsicValue!!,
                            4,
                            0
                        )
                    )
            }
            if (optSnapshotBean.timeValue == null) {
                view.findViewById<TextView>(R.id.tv_opt_time_value)
                    .setText(ResourceHelper.getString(R.string.number_place_holder))
            } else {
                view.findViewById<TextView>(R.id.tv_opt_time_value)
                    .setText(
                        NumberFormatUtils.numFormatIgEndZero(
                            optSnapshotBean.timeValue!!,
                            4,
                            0
                        )
                    )
            }
            // Option type 1 selects the US-style label; any other value, including null, shows the
            // European label.
            view.findViewById<TextView>(R.id.tv_opt_type).setText(
                ResourceHelper.getString(
                    if (optSnapshotBean.optionType == 1) R.string.opt_type_us else R.string.opt_type_european
                )
            )
            view.findViewById<TextView>(R.id.tv_opt_delta)
                .setText(
                    NumberHelper.formatVolumeByPlaceHolder(
                        optSnapshotBean.delta ?: 0.0,
                        true
                    )
                )
            view.findViewById<TextView>(R.id.tv_opt_gamma)
                .setText(
                    NumberHelper.formatVolumeByPlaceHolder(
                        optSnapshotBean.gamma ?: 0.0,
                        true
                    )
                )
            view.findViewById<TextView>(R.id.tv_opt_vega)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.vega ?: 0.0, true))
            view.findViewById<TextView>(R.id.tv_opt_theta)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.theta ?: 0.0, true))
            view.findViewById<TextView>(R.id.tv_opt_rho)
                .setText(NumberHelper.formatVolumeByPlaceHolder(optSnapshotBean.rho ?: 0.0, true))
            // Maturity is parsed as yyyy-MM-dd and shown as yyyy.MM.dd in the device's default
            // time zone.
            view.findViewById<TextView>(R.id.tv_opt_due_date)
                .setText(
                    DateUtils.date2Str(
                        TimeZone.getDefault(),
                        DateUtils.str2Date(optSnapshotBean.maturityDate, "yyyy-MM-dd"),
                        "yyyy.MM.dd"
                    )
                )

            // Sets the expand row to 30dp high when present. It also makes ivMore a 16dp square
            // that shows the arrow through its background, with a transparent tint over the image.
            view.findViewById<View?>(R.id.llMove)?.let { it.layoutParams.height = UIHelper.dp2px(30f) }
            view.findViewById<ImageView>(R.id.ivMore).layoutParams.width = UIHelper.dp2px(16f)
            view.findViewById<ImageView>(R.id.ivMore).layoutParams.height = UIHelper.dp2px(16f)
            view.findViewById<ImageView>(R.id.ivMore)
                .setImageTintList(
                    ColorStateList.valueOf(
                        ColorHelper.getColor(R.color.transparent)
                    )
                )
            view.findViewById<ImageView>(R.id.ivMore)
                .setBackgroundResource(R.drawable.arrow_down_cloud2)
            // High, open and low are coloured by comparison with the previous close (0.0 when
            // null) and skipped when zero. Each is read with !!, so a null one throws into the
            // catch below and the colours after it are not applied.
            if (optSnapshotBean.high!! != 0.0) {
                view.findViewById<TextView>(R.id.tvOptMaxPrice).setTextColor(
                    ColorHelper.getColorByCompare(
                        optSnapshotBean.high!!,
                        optSnapshotBean.preClose ?: 0.0
                    )
                )
            }
            if (optSnapshotBean.open!! != 0.0) {
                view.findViewById<TextView>(R.id.tvOptOpenPrice).setTextColor(
                    ColorHelper.getColorByCompare(
                        optSnapshotBean.open!!,
                        optSnapshotBean.preClose ?: 0.0
                    )
                )
            }
            if (optSnapshotBean.low!! != 0.0) {
                view.findViewById<TextView>(R.id.tvOptMinPrice).setTextColor(
                    ColorHelper.getColorByCompare(
                        optSnapshotBean.low!!,
                        optSnapshotBean.preClose ?: 0.0
                    )
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns early for a missing or empty symbol or a detached fragment. Static rows (lot size,
     * currency, shares, 52-week range, amplitude, average price) are written only when isPush is
     * false; price rows and the StockInfoEvent are refreshed on every call.
     */
    override fun showPanelInfo(panelBean: PanelBean, isPush: Boolean) {
        if (mSymbol == null || mSymbol.equals("")){ return }

        if (!isAdded) {
            return
        }
        val placeHolder = getString(R.string.number_place_holder)
        if (!isPush) {
            view!!.findViewById<TextView>(R.id.tvBuyUnit)
                .setText(panelBean.lotSize.toString() + "")
            // The currency row first shows the market default and is overwritten only when the
            // bean's code maps to a non-empty name, so an empty or unknown code keeps the default.
            view!!.findViewById<TextView>(R.id.tvCurrency)
                .setText(
                    ResourceHelper.getString(
                        MarketHelper.getMarketCurrencyNameResId(
                            marketType
                        )
                    )
                )
            if (!TextUtils.isEmpty(panelBean.currency) && !TextUtils.isEmpty(
                    CurrencyEnum.getCurrencyNameByCode(
                        panelBean.currency
                    )
                )
            ) {
                view!!.findViewById<TextView>(R.id.tvCurrency)
                    .setText(CurrencyEnum.getCurrencyNameByCode(panelBean.currency))
            }

            // Zero counts as missing for these rows and shows the placeholder, e.g. a week52High
            // of 0.0 prints the placeholder instead of a formatted price.
            view!!.findViewById<TextView>(R.id.tvZgb)
                .setText(if (panelBean.totalShares == 0.0) placeHolder else NumberHelper.formatVolume(panelBean.totalShares))
            view!!.findViewById<TextView>(R.id.tv52Hight)
                .setText(if (panelBean.week52High == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.week52High))
            view!!.findViewById<TextView>(R.id.tv52Low)
                .setText(if (panelBean.week52Low == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.week52Low))
            // Amplitude is divided by 100 before formatPercent, so an amplitude of 3.2 is passed
            // as 0.032.
            view!!.findViewById<TextView>(R.id.tvAmplitude)
                .setText(NumberFormatUtils.formatPercent(panelBean.amplitude / 100))
            view!!.findViewById<TextView>(R.id.tvAvPrice)
                .setText(NumberHelper.formatPrice(marketType, panelBean.avgPrice))
        }

        // The change text is formatted against the already formatted price string, so price must
        // be computed first.
        val price = NumberHelper.formatPrice(marketType, panelBean.price)
        val change = NumberHelper.formatChangeByPrice(marketType, panelBean.change.toString(), price)
        val status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.status)

        // Publishes status, price, change, change percent and volume for this asset id as event
        // 801 on every call, push or not.
        val stockInfoEvent = StockInfoEvent(801, panelBean.assetId)
        stockInfoEvent.status = status
        stockInfoEvent.price = price
        stockInfoEvent.change = change
        stockInfoEvent.changePct = panelBean.changePercent
        stockInfoEvent.volume = panelBean.volume
        EventBus.getDefault().post(stockInfoEvent)

        view!!.findViewById<TextView>(R.id.tvOpenPrice)
            .setText(if (panelBean.open == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.open))
        view!!.findViewById<TextView>(R.id.tvMaxPrice)
            .setText(if (panelBean.high == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.high))
        view!!.findViewById<TextView>(R.id.tvMinPrice)
            .setText(if (panelBean.low == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.low))
        view!!.findViewById<TextView>(R.id.tvYesterdayClose)
            .setText(if (panelBean.prevClose == 0.0) placeHolder else NumberHelper.formatPrice(marketType, panelBean.prevClose))
        // Volume goes through a format string resource with the formatted volume as its argument,
        // with no English/other split as in the option rows.
        view!!.findViewById<TextView>(R.id.tvVolume)
            .setText(ResourceHelper.getString(R.string.unit_name_piece_value_opt, NumberHelper.formatVolume(panelBean.volume)))
        view!!.findViewById<TextView>(R.id.tvTurnover)
            .setText(NumberHelper.formatVolume(panelBean.turnOver))


        // A market value or turnover rate of 0.0 shows the placeholder, while the turnover row
        // above has no zero check.
        if (panelBean.marketValue == 0.0) {
            view!!.findViewById<TextView>(R.id.tvMarketValue)
                .setText(R.string.number_place_holder)
        } else {
            view!!.findViewById<TextView>(R.id.tvMarketValue)
                .setText(NumberHelper.formatVolume(panelBean.marketValue))
        }
        if (panelBean.turnRate == 0.0) {
            view!!.findViewById<TextView>(R.id.tvHandover)
                .setText(R.string.number_place_holder)
        } else {
            view!!.findViewById<TextView>(R.id.tvHandover)
                .setText(NumberFormatUtils.formatPercent(panelBean.turnRate))
        }


        // Hides the stock table and shows the option table on every call, so the rows filled by
        // setOptionPannelInfo and by pushes are the visible ones.
        view!!.findViewById<TableLayout>(R.id.tabLayout).visibility = View.GONE
        view!!.findViewById<TableLayout>(R.id.OpttabLayout).visibility = View.VISIBLE


         // 期权
        if (marketType == MarketType.US && !isPush){
            // Only US, non-push calls reach this request. Its results are observed on the main
            // thread so the callbacks can touch views.
            TradeRetrofit.getInstance().getOptionSnapshot(mSymbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<List<OptSnapshotBean?>>() {
                    override fun onSuccess(list: List<OptSnapshotBean?>) {
                        try {
                            LogUtil.info("dbg InternalOptionPanelFragment getOptionSnapshot success")
                            // The first element wins: it is stored on panelBean and rendered. Its
                            // previous close (0.0 if null) is posted as OptionEvent 1602, and
                            // panelBean is cached under the symbol. A null first element throws at
                            // the !! into the catch, after the bean field has already been set.
                            if (list.size > 0) {
                                LogUtil.info("dbg InternalOptionPanelFragment getOptionSnapshot success1")

                                val optSnapshotBean = list[0]
                                panelBean.optSnapshotBean = optSnapshotBean
                                setOptionPannelInfo(panelBean.optSnapshotBean!!)
                                EventBus.getDefault().post(
                                    OptionEvent(
                                        1602,
                                        optSnapshotBean?.preClose ?: 0.0
                                    )
                                )
                                CacheHelp.putCache(mSymbol, panelBean)
                            } else {
                                // An empty list falls back to a snapshot already held on
                                // panelBean, if any; nothing is cached or posted in that case.
                                if (panelBean.optSnapshotBean != null) {
                                    setOptionPannelInfo(panelBean.optSnapshotBean!!)
                                }
                            }
                        }catch (e: Exception){
                            LogUtil.info("dbg InternalOptionPanelFragment getOptionSnapshot error: ${e.message}")
                            e.printStackTrace()
                        }
                    }

                    // Errors are only logged, and the option rows keep whatever they showed
                    // before.
                    override fun handleError(e: Throwable) {
                        LogUtil.info("dbg InternalOptionPanelFragment getOptionSnapshot handleError:${e.message}" )
                    }
                })
        }
    }
}
