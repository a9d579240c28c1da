package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.TradeSideEffect
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel

/**
 * Only resume and pause are forwarded. Every ON_RESUME sends PageReStart, including the first one
 * after the screen opens, and every ON_PAUSE sends PageStop. All other events are ignored.
 */
private fun tradeLifecycleObserver(onEvent: (TradeUiEvent) -> Unit): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onEvent.invoke(TradeUiEvent.PageReStart)
            Lifecycle.Event.ON_PAUSE -> onEvent.invoke(TradeUiEvent.PageStop)
            else -> {}
        }
    }

/**
 * Builds the value a DisposableEffect block must return. Disposing removes the observer, so a
 * dropped or replaced owner no longer delivers events to the view model.
 */
private fun removeObserverOnDispose(
    owner: LifecycleOwner,
    observer: LifecycleEventObserver
): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
private fun BackNavigationIcon(onBackClick: () -> Unit) {
    // clickable comes before padding, so the padding counts as touch area: the 24dp icon plus 24dp
    // on each side gives a 72dp square target.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回",
        modifier = androidx.compose.ui.Modifier
            .clickable { onBackClick.invoke() }
            .padding(24.dp).size(24.dp),
        tint = getColor(R.color.text_h1)
    )
}

private fun openMarketPage(
    target: String,
    fragment: FragmentActivity?,
    model: MoreMarketTradeViewModel
) {
    // The third argument is true only for the all-market page. The callback sends PageRefresh for
    // every other target and never for the all-market page.
    WalletRouter.startMapScreen(target, fragment, target == WalletWebViewConfig.ALL_MARKET_URL) {
        if (target != WalletWebViewConfig.ALL_MARKET_URL) {
            model.onEvent(TradeUiEvent.PageRefresh())
        }
    }
}

private fun openTutorial(tutorialUrl: String) {
    WalletRouter.startWebScreen(tutorialUrl, "", true)
}

@Composable
fun MoreMarketTradeScreen(
    viewModel: MoreMarketTradeViewModel = viewModel(),
    onBackClick: () -> Unit = {},
) {
    // as? yields null instead of throwing when the context is not a FragmentActivity. That null is
    // passed on to the router unchanged.
    val fragment = LocalContext.current as? FragmentActivity
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val onEvent = viewModel::onEvent
    // Keyed on Unit, so collection starts once and is cancelled when the screen leaves
    // composition. The fragment and onBackClick it uses are the ones captured at first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is TradeSideEffect.ToLimitPriceCommission -> openMarketPage(
                    WalletWebViewConfig.getLimitPriceCommissionPlaceUrl(""),
                    fragment,
                    viewModel
                )

                is TradeSideEffect.ToMarketCommission -> openMarketPage(
                    WalletWebViewConfig.getMarketCommissionUrl(),
                    fragment,
                    viewModel
                )

                is TradeSideEffect.ToAllMarket -> openMarketPage(
                    WalletWebViewConfig.ALL_MARKET_URL,
                    fragment,
                    viewModel
                )

                is TradeSideEffect.ToLimitPriceCommissionOrder -> openMarketPage(
                    WalletWebViewConfig.getLimitPriceCommissionOrderUrl(effect.ordertype),
                    fragment,
                    viewModel
                )

                is TradeSideEffect.BackEffect -> onBackClick.invoke()
            }
        }
    }
    // 页面生命周期监听
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner. If the owner changes, the old observer is removed and a new one is added
    // to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = tradeLifecycleObserver(onEvent)
        // A newly added observer is brought up to the owner's current state, so an already resumed
        // owner delivers ON_RESUME at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        // This must stay the last expression, because it is the result of the DisposableEffect
        // block.
        removeObserverOnDispose(lifecycleOwner, observer)
    }
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { BasicText(getString(R.string.more_market_trade_title)) },
                navigationIcon = { BackNavigationIcon(onBackClick) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = getColor(R.color.page_background)),
            )
        },
        containerColor = getColor(R.color.page_background)
    ) { paddingValues ->
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize()
                .padding(paddingValues).background(getColor(R.color.page_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling column only the height left over. The spacer and
            // bottom submit content stay fixed below it and do not scroll.
            Column(
                modifier = androidx.compose.ui.Modifier.weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 1. 顶部参数显示区域
                Column(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //教程
                    if (uiState.resFindBasicConfig.isSuccess()) {
                        // Null data or a null URL becomes an empty string, which hides the banner.
                        // The banner shows only after a successful config load with a non-empty
                        // URL.
                        val tutorialUrl =
                            uiState.resFindBasicConfig.dataOrNull?.tradeTutorialUrl.orEmpty()
                        if (tutorialUrl.isNotEmpty()) {
                            TutorialBanner { openTutorial(tutorialUrl) }
                        }
                    }
                    Spacer(modifier = androidx.compose.ui.Modifier.height(11.dp))
                    //1. 市场选择 跳转
                    TradeSelectorRow(
                        label = getString(R.string.market),
                        value = uiState.currentMarketInfo?.marketName.orEmpty(),
                        color = getColor(R.color.text_h1),
                        state = uiState,
                        onEvent = onEvent
                    )
                    //1. 委托方向切换
                    DirectionSwitch(uiState, onEvent)
                    //4. 输入开关 如果是买入方向 显示名称和代码 不是买则方向显示下拉列表
                    if (uiState.isBuyDirection()) {
                        // In the buy direction, name and code are typed freely.
                        TradeInputRow(
                            label = getString(R.string.more_market_stock_name),
                            value = uiState.stockName,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.UpdateStockName(it))
                            },
                        )
                        TradeInputRow(
                            label = getString(R.string.more_market_stock_code),
                            value = uiState.stockCode,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.UpdateStockCode(it))
                            },
                        )
                    } else {
                        // In any other direction, name and code come from the current position
                        // list. The unnamed flag is false for the name row and true for the code
                        // row.
                        TradeSellInputRow(
                            label = getString(R.string.more_market_stock_name),
                            value = uiState.currentStockPosition?.stockName,
                            false,
                            data = uiState.currentStockPositionList,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.UpdateStockName(it))
                            },
                        )
                        TradeSellInputRow(
                            label = getString(R.string.more_market_stock_code),
                            value = uiState.currentStockPosition?.stockCode,
                            true,
                            data = uiState.currentStockPositionList,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.UpdateStockCode(it))
                            },
                        )
                    }
                    // 7. 类型 固定限价
                    TradeSelectorRow(
                        label = getString(R.string.type),
                        value = getString(R.string.limit_price_order),
                        color = getColor(R.color.text_h2),
                        null,
                        onEvent,
                    )
                    //8.输入价格
                    TradeInputRow(
                        label = getString(R.string.price),
                        value = uiState.price,
                        unit = uiState.currentMarketInfo?.moneyType.orEmpty(),
                        keyboardType = KeyboardType.Decimal,
                        onValueChange = {
                            onEvent.invoke(TradeUiEvent.UpdateAmount(it))
                        },
                        onFocusChanged = {
                            onEvent.invoke(TradeUiEvent.UpdatePrice(uiState.price))
                        },
                    )
                    //9.输入委托量
                    TradeInputRow(
                        label = getString(R.string.more_market_amount),
                        value = uiState.amount,
                        unit = getString(R.string.more_market_shares),
                        onValueChange = {
                            onEvent.invoke(TradeUiEvent.UpdateShare(it))
                        },
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                    )
                }
                // 分割线
                Divider(
                    thickness = 8.dp, color = getColor(R.color.color_80e7e7e7)
                )
                //10. 提交操作
                TradeSubmitSection(onEvent, uiState)
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp, color = getColor(R.color.color_80e7e7e7)
                )
                // 11. 底部交易细节
                TradeFooterSection(uiState, onEvent)
            }
            // Fixed 30dp gap between the scrolled content and the bottom submit area.
            Spacer(modifier = androidx.compose.ui.Modifier.height(30.dp))
            BottomSubmitContent(uiState, onEvent)
        }
    }
}
