/*
 * Runs a cross-market order form. User edits come in through onEvent, pass length and range
 * checks, and are stored in SavedStateHandle. Those state flows are combined with the network-fed
 * market, asset, tutorial-config and position flows into one MoreMarketTradeState, which derives
 * the estimate, the buy limit and whether submit is enabled. submitOrder validates the form and
 * emits a confirm-dialog effect, and executeRealTrade sends the order with the current trade
 * token. One-shot effects travel through a channel, separate from the state.
 */
package com.pelralix.stock.trade.viewModel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lorretec.stockchart.util.ResourceUtil
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseViewModule
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.net.NetworkResult
import com.pelralix.stock.trade.bean.MoreMarketAssetData
import com.pelralix.stock.trade.bean.MoreMarketBean
import com.pelralix.stock.trade.bean.MoreMarketOrderReq
import com.pelralix.stock.trade.bean.MoreMarketOrderRes
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.ResFindBasicConfig
import com.pelralix.stock.trade.bean.StockPosition
import com.pelralix.stock.trade.bean.TradeConfirmData
import com.pelralix.stock.trade.bean.TradeDataState
import com.pelralix.stock.trade.bean.TradeInputState
import com.pelralix.stock.trade.bean.TradeSideEffect
import com.pelralix.stock.trade.bean.UserAssetListReq
import com.pelralix.stock.trade.bean.emuma.MoreMarketOrderType
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import com.pelralix.stock.trade.net.MoreMarketTradeService
import com.pelralix.stock.trade.bean.UserAssetReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class MoreMarketTradeViewModel (savedStateHandle: SavedStateHandle) : BaseViewModule() {

    private val savedState: SavedStateHandle = savedStateHandle
    private val logTag = "MoreMarketTradeViewMode"

    /**
     * The form fields live in SavedStateHandle so they survive process recreation. The keys must
     * match the ones written in onEvent and resetInputs.
     */
    private val stockNameFlow = savedState.getStateFlow("stockName", "")
    private val stockCodeFlow = savedState.getStateFlow("stockCode", "")
    private val priceFlow = savedState.getStateFlow("price", "")
    private val amountFlow = savedState.getStateFlow("amount", "")
    private val buyDirectionFlow = savedState.getStateFlow("isBuy", true)

    /**
     * Filled by loadMarketConfig. currentMarket stays null until that succeeds, and
     * observeMarketChange filters out null, so no asset request is made before a market exists.
     */
    private val marketList = MutableStateFlow<List<MoreMarketBean>>(emptyList())
    private val currentMarket = MutableStateFlow<MoreMarketBean?>(null)

    /**
     * Positions are loaded only for the sell direction. The selection is reset to null on every
     * reload of the list.
     */
    private val stockPositions = MutableStateFlow<List<StockPosition>>(emptyList())
    private val selectedStockPosition = MutableStateFlow<StockPosition?>(null)

    /**
     * Each result starts as Loading. While assetResult is Loading, isLoading is true and submit
     * stays disabled.
     */
    private val assetResult = MutableStateFlow<NetworkResult<MoreMarketAssetData>>(NetworkResult.Loading)
    private val tutorialResult = MutableStateFlow<NetworkResult<ResFindBasicConfig>>(NetworkResult.Loading)
    private val orderResult = MutableStateFlow<NetworkResult<MoreMarketOrderRes>>(NetworkResult.Loading)

    /**
     * The Channel is rendezvous by default, so send suspends until a collector takes the effect.
     * receiveAsFlow hands each effect to one collector only.
     */
    private val effectChannel = Channel<TradeSideEffect>()
    val effectFlow: Flow<TradeSideEffect> = effectChannel.receiveAsFlow()

    /**
     * Nested combines group input, data and position flows into three inputs. stateIn keeps the
     * upstream alive for 5 s after the last subscriber leaves and starts from a default
     * MoreMarketTradeState.
     */
    val uiState: StateFlow<MoreMarketTradeState> = combine(
        combine(stockCodeFlow, stockNameFlow, priceFlow, amountFlow, buyDirectionFlow) {
                code, name, price, amount, isBuy -> TradeInputState(code, name, price, amount, isBuy)
        },
        combine(marketList, currentMarket, assetResult, tutorialResult) {
                market, currentMarket, assetResult, tutorialResult -> TradeDataState(market, currentMarket, assetResult, tutorialResult)
        },
        combine(stockPositions, selectedStockPosition) { positions, selected -> positions to selected }
    ) {   inputState, dataState, (positions, selected) ->
        val availableQty = (dataState.assetResult as? NetworkResult.Success)?.data?.referenceRate ?: 1.0
        // availableQty actually holds the asset referenceRate, defaulting to 1.0 until assets
        // load. A non-numeric price or amount counts as 0.0.
        val p = inputState.price.toDoubleOrNull() ?: 0.0
        val a = inputState.amount.toDoubleOrNull() ?: 0.0
        // Estimated amount: price * amount converted by the reference rate
        val estAmount = if (inputState.price.isNotEmpty() && inputState.amount.isNotEmpty() && availableQty != 0.0) {
            val rate = availableQty
            // Computes price × amount ÷ rate at 10-digit scale, then passes it to
            // formatRound2point with 2 places. For example, price 10, amount 3, rate 7.2 gives 30
            // / 7.2 = 4.1666666667.
            NumberHelper.formatRound2point(BigDecimal.valueOf(p).multiply(BigDecimal.valueOf(a))
                .divide(BigDecimal.valueOf(rate), 10, RoundingMode.HALF_UP).toDouble(), 2, "- -")
        } else "- -"

        val usd = (dataState.assetResult as? NetworkResult.Success)?.data?.accountBalanceUsd ?: BigDecimal.ZERO
        // Buy limit = USD balance × rate ÷ price, rounded down to whole units. For example,
        // balance 100, rate 7.2, price 10 gives 720 / 10 = 72. It is 0 when the price or the
        // balance is not positive.
        val maxUsd = if (p > 0 && usd > BigDecimal.ZERO) {
            usd.multiply(BigDecimal.valueOf(availableQty))
                .divide(BigDecimal.valueOf(p), 0, RoundingMode.DOWN).toLong()
        } else 0L

        // All four text fields must be non-empty. Numeric positivity is checked separately on the
        // next line.
        val isValid = inputState.code.isNotEmpty() && inputState.price.isNotEmpty() &&
                inputState.amount.isNotEmpty() && inputState.name.isNotEmpty()

        val isPositive = p > 0.0 && a > 0.0

        // Only the buy side is capped here. The sell side is capped in onEvent against the
        // selected position.
        val isAmountOk = if (buyDirectionFlow.value) a <= maxUsd else true
        val isLoading = dataState.assetResult is NetworkResult.Loading

        MoreMarketTradeState(
            stockCode = inputState.code,
            stockName = inputState.name,
            price = inputState.price,
            amount = inputState.amount,
            isBuyDirection = inputState.isBuy,
            marketList = dataState.markets,
            currentMarketInfo = dataState.currentMarket,
            currentStockPositionList = positions,
            currentStockPosition = selected,
            accountData = (dataState.assetResult as? NetworkResult.Success)?.data,
            resFindBasicConfig = dataState.configResult as NetworkResult<ResFindBasicConfig>,
            isLoading = isLoading,
            estimatedAmount = estAmount,
            availableQuantity = maxUsd,
            isSubmitEnabled = isValid && isPositive && isAmountOk && !isLoading
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MoreMarketTradeState())

    init {
        observeMarketChange()
        loadMarketConfig()
        fetchTradeTutorialUrl()
    }

    /**
     * Clears the four text fields but keeps the direction and the market.
     */
    private fun resetInputs() {
        savedState["stockCode"] = ""
        savedState["stockName"] = ""
        savedState["price"] = ""
        savedState["amount"] = ""
    }

    /**
     * Each edit is checked and then written to savedState. A rejected edit leaves the previous
     * value in place.
     */
    fun onEvent(event: TradeUiEvent) {
        when (event) {
            is TradeUiEvent.OnStockCodeChanged -> {
                if (event.stockCode.length <= 20) savedState["stockCode"] = event.stockCode
            }
            is TradeUiEvent.OnStockNameChanged -> {
                if (event.stockName.length <= 50) savedState["stockName"] = event.stockName
            }
            is TradeUiEvent.OnPriceChanged -> {
                // This check only counts dots. Other characters are not rejected here, but they
                // make the price parse to 0.0 in uiState.
                if (event.price.length <= 10 && isValidDecimalInput(event.price)) savedState["price"] = event.price
            }
            is TradeUiEvent.OnAmountChanged -> {
                // Only digits are accepted, up to 10. An empty string passes and parses to 0, so
                // clearing the field is stored. A ten-digit value beyond Int range also parses to
                // 0 and is stored unchanged.
                if (event.amount.length <= 10 && event.amount.all { it.isDigit() }) {
                    val inputQty = event.amount.toIntOrNull() ?: 0
                    // On buy, with a price set, a quantity above availableQuantity is replaced by
                    // that maximum. For example, typing 100 with a limit of 72 stores "72" and
                    // shows a toast.
                    if (uiState.value.isBuyDirection) {
                        val price = uiState.value.price.toDoubleOrNull() ?: 0.0
                        val cash = uiState.value.availableQuantity
                        if (price > 0 && inputQty > cash) {
                            savedState["amount"] = cash.toString()
                            ToastHelper.show(ResourceUtil.getString(R.string.check_buy_amount_and_change,cash.toString()))
                        } else {
                            savedState["amount"] = event.amount
                        }
                    } else {
                        // On sell, the cap is the selected position's availableQuantity. With no
                        // position selected the cap is 0, so any positive entry becomes "0".
                        val pos = uiState.value.currentStockPosition
                        val stockPosition = pos?.availableQuantity ?: 0
                        if (inputQty > stockPosition ) {
                            savedState["amount"] = stockPosition.toString()
                            ToastHelper.show(ResourceUtil.getString(R.string.check_sell_amount_and_change,stockPosition.toString()))
                        } else {
                            savedState["amount"] = event.amount
                        }
                    }
                }
            }
            is TradeUiEvent.OnPriceFocusLost -> {
                // Normalises the price to at most 4 decimals, rounding half up and dropping
                // trailing zeros. For example, "12.34567" becomes "12.3457" and "1.500" becomes
                // "1.5". Text such as "." makes BigDecimal throw, and the price is cleared.
                val rawPrice = priceFlow.value
                if (rawPrice.isNotEmpty()) {
                    try {
                        val formatted = BigDecimal(rawPrice).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                        if (formatted != rawPrice) savedState["price"] = formatted
                    } catch (e: Exception) { savedState["price"] = "" }
                }
            }
            is TradeUiEvent.OnDirectionToggled -> {
                // Changing isBuy also re-emits into observeMarketChange, which triggers new
                // fetches.
                if (buyDirectionFlow.value != event.isBuy) {
                    savedState["isBuy"] = event.isBuy
                }
                // Inputs are cleared on every toggle event, even when the direction did not
                // change.
                resetInputs()
            }
            is TradeUiEvent.OnMarketChanged -> currentMarket.value = event.market
            is TradeUiEvent.OnStockSelectClick -> {
                // A non-null bean fills both code and name. A null bean only clears the selected
                // position and leaves the text as it is.
                event.stockBean?.let { savedState["stockCode"] = it.stockCode; savedState["stockName"] = it.stockName }
                selectedStockPosition.value = event.stockBean
            }
            is TradeUiEvent.OnEstimateAmountClick -> sendEffect(TradeSideEffect.ShowToast(R.string.estimated_order_amount_tips))
            TradeUiEvent.OnSubmit -> submitOrder()
            TradeUiEvent.OnBackClick -> sendEffect(TradeSideEffect.NavigateBack)
            // Resuming the screen reloads the data for the current direction and clears the form.
            TradeUiEvent.OnResume -> refreshCurrentData()
            else -> {}
        }
    }

    /**
     * Does nothing until a market is known. Buy refreshes assets only and sell refreshes positions
     * only, then the form inputs are cleared.
     */
    fun refreshCurrentData() {
        val market = currentMarket.value?.market ?: return
        val isBuy = buyDirectionFlow.value
        if (isBuy) {
            fetchUserAsset(market)
        } else {
            fetchStockPositionList(UserAssetListReq(market))
        }
        resetInputs()
    }

    /**
     * Prefers the market code stored under "market" if it is in the list, otherwise the first
     * entry. An empty list leaves currentMarket null, so nothing further is fetched.
     */
    private fun loadMarketConfig() {
        launchNet(
            requestBlock = { MoreMarketTradeService.INSTANCE.findAllMarketConfig() },
            onSuccess = { list ->
                marketList.value = list
                currentMarket.value = list.firstOrNull()

                val savedCode = savedState.get<String>("market")
                val targetMarket = if (savedCode.isNullOrEmpty()) null else list.find { it.market == savedCode }
                currentMarket.value = targetMarket ?: list.firstOrNull()

            },
            onError = { e -> Log.e(logTag, "Market Config Error: " + e.message) }
        )
    }

    /**
     * collectLatest cancels work for an outdated pair. Every new market or direction reloads
     * assets, and the sell direction also reloads positions.
     */
    private fun observeMarketChange() {
        viewModelScope.launch {
            combine(
                currentMarket.filterNotNull(),
                buyDirectionFlow.filterNotNull()
            ) { market, isBuy ->
                market to isBuy
            }.collectLatest { (market, isBuyDirection) ->
                fetchUserAsset(market.market)
                if (!isBuyDirection) {
                    fetchStockPositionList(UserAssetListReq(market.market))
                }
            }
        }
    }

    /**
     * Checks the name, code, price and amount in that order and toasts for the first missing one.
     * Buy and sell differ only in the prompt resource used.
     */
    private fun submitOrder() {
        val state = uiState.value
        if (state.stockName.isEmpty()){
            if (buyDirectionFlow.value) ToastHelper.show(ResourceUtil.getString(R.string.please_input) + ResourceUtil.getString(R.string.internal_gpmc))
            else ToastHelper.show(ResourceUtil.getString(R.string.please_enter) + ResourceUtil.getString(R.string.internal_gpmc))
            return
        }
        if (state.stockCode.isEmpty() ){
            if (buyDirectionFlow.value) ToastHelper.show(ResourceUtil.getString(R.string.please_input) + ResourceUtil.getString(R.string.internal_gpdm))
            else ToastHelper.show(ResourceUtil.getString(R.string.please_enter) + ResourceUtil.getString(R.string.internal_gpdm))
            return
        }
        if (state.price.isEmpty() || (state.price.toDoubleOrNull() ?: 0.0) <= 0){
            ToastHelper.show(ResourceUtil.getString(R.string.please_input) + ResourceUtil.getString(R.string.price))
            return
        }
        if (state.amount.isEmpty() || (state.amount.toDoubleOrNull() ?: 0.0) <= 0 ){
            ToastHelper.show(ResourceUtil.getString(R.string.please_input) + ResourceUtil.getString(R.string.number))
            return
        }
        // If the form passes those checks but isSubmitEnabled is false, for example while loading
        // or over the buy limit, nothing happens and no message is shown.
        if (state.isSubmitEnabled) {
            val orderType = if (state.isBuyDirection) MoreMarketOrderType.BUY else MoreMarketOrderType.SELL
            val req = MoreMarketOrderReq(
                entrustBs = orderType.name,
                entrustPrice = state.price,
                entrustQuantity = state.amount.toIntOrNull() ?: 0,
                market = state.currentMarketInfo?.market ?: "",
                stockCode = state.stockCode,
                stockName = state.stockName
            )
            // Carries display-only values for the confirm dialog alongside the request. Missing
            // config or account data falls back to empty strings.
            val confirmData = TradeConfirmData(
                reqData = req,
                orderProcessEndTime = state.resFindBasicConfig.getDataOrNull()?.orderProcessEndTime ?: "",
                marketName = state.currentMarketInfo?.marketName ?: "",
                estimatedAmount = state.estimatedAmount,
                moneyType = state.accountData?.sourceMoneyType ?: "",
                marketMoneyType = state.accountData?.targetMoneyType ?: ""
            )
            sendEffect(TradeSideEffect.ShowConfirmDialog(orderRequest = confirmData))
        }
    }

    /**
     * The token is read when the request runs. A missing or empty token is sent as "--". An
     * entrustBs equal to SELL's name picks sellSubmit, and any other value picks buySubmit. Token
     * expiry is passed to the UI together with its completion callback.
     */
    fun executeRealTrade(requestBody: MoreMarketOrderReq) {
        launchTrade(
            requestBlock = {
                val tradeToken = UserHelper.getTradeToken() ?: ""
                val updateRequestBody = requestBody.copy(
                    tradeToken = tradeToken.ifEmpty { "--" }
                )
                if (requestBody.entrustBs == MoreMarketOrderType.SELL.name)
                    MoreMarketTradeService.INSTANCE.sellSubmit(updateRequestBody)
                else
                    MoreMarketTradeService.INSTANCE.buySubmit(updateRequestBody)
            },
            state = orderResult,
            onSuccess = {
                sendEffect(TradeSideEffect.ShowSubmitStatusBottomDialog(requestBody,orderResult))
            },
            onTokenExpired = { completion ->
                sendEffect(TradeSideEffect.VerifyTradeToken(completion))
            }
        )
    }

    /**
     * Replaces the list and clears the selection, so the sell cap is 0 until the user picks a
     * position again.
     */
    internal fun fetchStockPositionList(requestBody: UserAssetListReq) {
        launchNet(
            requestBlock = { MoreMarketTradeService.INSTANCE.findAll(requestBody) },
            onSuccess = {
                stockPositions.value = it
                selectedStockPosition.value = null
            }
        )
    }

    /**
     * The result goes into assetResult, which feeds the rate, the balance and isLoading in
     * uiState.
     */
    internal fun fetchUserAsset(market: String) {
        launchNet(
            requestBlock = { MoreMarketTradeService.INSTANCE.userAsset(UserAssetReq(market)) },
            state = assetResult
        )
    }

    /**
     * The result goes into tutorialResult, which is exposed as resFindBasicConfig and read for
     * orderProcessEndTime on submit.
     */
    private fun fetchTradeTutorialUrl() {
        launchNet(
            requestBlock = { MoreMarketTradeService.INSTANCE.tradeTutorialUrl() },
            state = tutorialResult
        )
    }

    /**
     * Launching a coroutine keeps the caller from suspending while the channel waits for a
     * collector.
     */
    private fun sendEffect(effect: TradeSideEffect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    /**
     * Accepts any string with at most one dot, including an empty string.
     */
    private fun isValidDecimalInput(input: String): Boolean {
        return input.count { it == '.' } <= 1
    }
}
