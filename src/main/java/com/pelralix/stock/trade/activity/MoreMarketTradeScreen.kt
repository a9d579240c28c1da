/*
 * Builds a trade-entry screen in Compose: a market picker, a buy/sell switch, stock name and code
 * inputs, price and amount inputs, an estimated-amount row, account or position details, and a
 * submit button pinned below a scrolling area. MoreMarketTradeScreen reads MoreMarketTradeState
 * from the view model's uiState flow and passes it down to stateless child composables. Every user
 * action goes back up as a TradeUiEvent through viewModel::onEvent, so nothing here changes trade
 * data directly. One-off effects from effectFlow are handed to TradeEffectCollector, and lifecycle
 * resume and pause are forwarded as events. Each dropdown keeps only its own open/closed flag in
 * local remembered state.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.math.cos
import kotlin.math.tan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelralix.stock.trade.bean.TradeSideEffect
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import com.pelralix.stock.compose.ext.getPaint
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.text.style.TextAlign
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.trade.bean.StockPosition
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelralix.stock.trade.bean.ResFindBasicConfig
import kotlin.reflect.KFunction1
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.compose.ext.truncate
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration

/**
 * Draws a 200dp pill split by a slanted divider, with the selected half filled in the rise or fall
 * colour. A tap sends OnDirectionToggled(true) for buy or OnDirectionToggled(false) for sell and
 * changes nothing locally. The fill moves only when the new isBuyDirection comes back in the
 * state.
 */
@Composable
fun DirectionSwitch(uiState: MoreMarketTradeState, onEvent: (TradeUiEvent) -> Unit) {
    // skewAngle is the divider's tilt from vertical, in degrees. gap is the strip width measured
    // across that tilted line.
    val skewAngle = 20f
    val gap = 5.dp
    val riseColor = getColor(ColorHelper.getRiseColorById())
    val fallColor = getColor(ColorHelper.getFallColorById())
    val white = getColor(R.color.white_text)
    val h2 = getColor(R.color.text_h2)
    val unselectColor = getColor(R.color.unselect_buy_sell_color)
    // The outer box is 46dp tall with 9dp of vertical padding on each side, which leaves exactly
    // 28dp (46 - 2 × 9). The pill at this height fills that space.
    val boxHeight = 28.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .padding(vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            LeftText(getString(R.string.horizon_buy_sell))
            Spacer(
                modifier = Modifier
                    .width(12.dp)
                    .weight(1f)
            )
            // RoundedCornerShape(50) is a 50 percent radius, so both ends are full semicircles.
            // Because clip comes first, the slanted fill drawn below is also cut to those rounded
            // ends. drawBehind paints over the background but under the two labels.
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(boxHeight)
                    .clip(RoundedCornerShape(50))
                    .background(unselectColor)
                    .drawBehind {
                        // Fill the selected half with a slanted edge, then cover the slant with a gap strip
                        val width = this.size.width
                        val height = this.size.height
                        val centerX = width / 2
                        // Converts degrees to radians. 20° is about 0.349 rad.
                        val angleRadians = (skewAngle * Math.PI / 180.0f).toFloat()
                        // This is the horizontal shift of the divider's ends from the centre. At
                        // 28dp height it is 14 × tan 20° ≈ 14 × 0.364 ≈ 5.1dp, so the top end sits
                        // about 5.1dp right of centre and the bottom end about 5.1dp left.
                        val skew = (height / 2) * tan(angleRadians).toFloat()
                        // A strip 5dp wide at right angles to a line tilted 20° is 5 / cos 20° ≈
                        // 5.32dp wide horizontally. Half of that, about 2.66dp, is taken on each
                        // side of the divider.
                        val gap2 = gap.toPx() / cos(angleRadians.toDouble()).toFloat() / 2
                        val centerTop = centerX + skew
                        val centerBottom = centerX - skew
                        val path = Path()
                        // Buy fills the left trapezoid, from the left edge to the slanted line.
                        // Sell fills the right one, from the slanted line to the right edge.
                        if (uiState.isBuyDirection) {
                            path.moveTo(0f, 0f)
                            path.lineTo(centerTop, 0f)
                            path.lineTo(centerBottom, height)
                            path.lineTo(0f, height)
                            path.close()
                            drawPath(path, riseColor)
                        } else {
                            path.moveTo(centerTop, 0f)
                            path.lineTo(width, 0f)
                            path.lineTo(width, height)
                            path.lineTo(centerBottom, height)
                            path.close()
                            drawPath(path, fallColor)
                        }
                        //draw mask
                        val pathMask = Path()
                        // The mask is a parallelogram centred on the divider, painted in the
                        // unselected colour. It reads as a gap cut between the two halves,
                        // whichever side is filled.
                        pathMask.moveTo(centerTop - gap2, 0f)
                        pathMask.lineTo(centerTop + gap2, 0f)
                        pathMask.lineTo(centerBottom + gap2, height)
                        pathMask.lineTo(centerBottom - gap2, height)
                        pathMask.close()
                        drawPath(pathMask, unselectColor)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Passing an own interaction source with indication = null removes the ripple.
                    // Each half has weight 1f, so at 200dp each 100dp half is one tap target.
                    val buySource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                buySource,
                                indication = null,
                                onClick = {
                                    onEvent(TradeUiEvent.OnDirectionToggled(true))

                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The selected side shows white bold text on the coloured fill. The other
                        // side shows regular text in the h2 colour.
                        Text(
                            text = getString(R.string.buy),
                            color = if (uiState.isBuyDirection) white else h2,
                            fontSize = 14.sp,
                            fontWeight = if (uiState.isBuyDirection) FontWeight.Bold else FontWeight.Normal
                        )
                    }

                    val sellSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(
                                sellSource,
                                indication = null,
                                onClick = {
                                    onEvent(TradeUiEvent.OnDirectionToggled(false))
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = getString(R.string.sell),
                            color = if (!uiState.isBuyDirection) white else h2,
                            fontSize = 14.sp,
                            fontWeight = if (!uiState.isBuyDirection) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only resume and pause are forwarded. Every ON_RESUME sends OnResume, including the first one
 * after the screen opens, and every ON_PAUSE sends PageStop. All other events are ignored.
 */
private fun tradeLifecycleObserver(onEvent: (TradeUiEvent) -> Unit): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onEvent.invoke(TradeUiEvent.OnResume)
            Lifecycle.Event.ON_PAUSE -> onEvent.invoke(TradeUiEvent.PageStop)
            else -> {}
        }
    }

/**
 * DisposableEffect needs its block to end with a DisposableEffectResult. This object takes the
 * place of onDispose and unregisters the observer when the effect leaves composition or its key
 * changes.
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
    // With clickable before padding, the touch area covers the padding: 24dp of padding on each
    // side around a 24dp icon gives a 72dp square.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "返回",
        modifier = androidx.compose.ui.Modifier
            .clickable { onBackClick.invoke() }
            .padding(24.dp).size(24.dp),
        tint = getColor(R.color.text_h1)
    )
}

/**
 * Wraps the URL in an OpenTutorialAction and runs it straight away. It is called only from the
 * tutorial banner's click.
 */
private fun openTutorial(tutorialUrl: String) {
    OpenTutorialAction(tutorialUrl).invoke()
}

/**
 * Entry composable for the screen. With no argument it obtains the view model through viewModel(),
 * scoped to the nearest ViewModelStoreOwner. onBackClick is shared by the back icon and the effect
 * collector.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreMarketTradeScreen(
    viewModel: MoreMarketTradeViewModel = viewModel(),
    onBackClick: () -> Unit = {},
) {
    // The safe cast gives null when the context is not a FragmentActivity. The collector then
    // receives null instead of the call crashing.
    val fragment = LocalContext.current as? FragmentActivity
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // stops updating in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A function reference rather than a lambda, which is why several children take KFunction or
    // KFunction1 parameters instead of plain function types.
    val onEvent = viewModel::onEvent
    // With a Unit key this runs once while the screen stays in composition and is cancelled when
    // it leaves, so effects are collected for the screen's whole visible lifetime.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(TradeEffectCollector(onBackClick, fragment, viewModel))
    }
    // 页面生命周期监听
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a different owner removes the old observer and registers a
    // new one. A newly added Lifecycle observer is brought up to the current state, which means an
    // already resumed screen still gets ON_RESUME, and so OnResume, at once.
    DisposableEffect(lifecycleOwner) {
        val observer = tradeLifecycleObserver(onEvent)
        lifecycleOwner.lifecycle.addObserver(observer)
        removeObserverOnDispose(lifecycleOwner, observer)
    }
    // The body is a column with a weighted, scrolling area on top and the submit block below it.
    // The submit block stays on screen however long the form grows.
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
            // weight(1f) gives the scroll area all the height left after the spacer and submit
            // block. verticalScroll then scrolls its content inside that height.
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
                        // The banner appears only when the config request succeeded and carries a
                        // non-empty URL. A null data object or a null URL becomes "" and hides it.
                        val tutorialUrl =
                            uiState.resFindBasicConfig.getDataOrNull()?.tradeTutorialUrl.orEmpty()
                        if (tutorialUrl.isNotEmpty()) {
                            TutorialBanner { openTutorial(tutorialUrl) }
                        }
                    }
                    Spacer(modifier = androidx.compose.ui.Modifier.height(11.dp))
                    //1. 市场选择 跳转
                    TradeSelectorRow(
                        label = getString(R.string.market),
                        value = uiState.currentMarketInfo?.marketName.orEmpty(),
                        textColor = getColor(R.color.text_h1),
                        uiState = uiState,
                        onEvent = onEvent
                    )
                    //1. 委托方向切换
                    DirectionSwitch(uiState, onEvent)
                    //4. 输入开关 如果是买入方向 显示名称和代码 不是买则方向显示下拉列表
                    if (uiState.isBuyDirection) {
                        // On the buy side, name and code are free text. Each keystroke sends its
                        // own change event, and the field shows whatever the state returns.
                        TradeInputRow(
                            label = getString(R.string.more_market_stock_name),
                            value = uiState.stockName,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.OnStockNameChanged(it))
                            },
                        )
                        TradeInputRow(
                            label = getString(R.string.more_market_stock_code),
                            value = uiState.stockCode,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.OnStockCodeChanged(it))
                            },
                        )
                    } else {
                        // On the sell side, both rows pick from the same position list and both
                        // send OnStockSelectClick with the whole StockPosition. Picking in either
                        // row therefore sets name and code together. The positional false and true
                        // are showCode.
                        TradeSellInputRow(
                            label = getString(R.string.more_market_stock_name),
                            value = uiState.currentStockPosition?.stockName,
                            false,
                            data = uiState.currentStockPositionList,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.OnStockSelectClick(it))
                            },
                        )
                        TradeSellInputRow(
                            label = getString(R.string.more_market_stock_code),
                            value = uiState.currentStockPosition?.stockCode,
                            true,
                            data = uiState.currentStockPositionList,
                            onValueChange = {
                                onEvent.invoke(TradeUiEvent.OnStockSelectClick(it))
                            },
                        )
                    }
                    // 7. 类型 固定限价
                    TradeSelectorRow(
                        label = getString(R.string.type),
                        value = getString(R.string.limit_price_order),
                        textColor = getColor(R.color.text_h2),
                        null,
                        onEvent,
                    )
                    //8.输入价格
                    TradeInputRow(
                        label = getString(R.string.price),
                        value = uiState.price,
                        suffix = uiState.currentMarketInfo?.moneyType.orEmpty(),
                        keyboardType = KeyboardType.Decimal,
                        onValueChange = {
                            onEvent.invoke(TradeUiEvent.OnPriceChanged(it))
                        },
                        onFocusLost = {
                            onEvent.invoke(TradeUiEvent.OnPriceFocusLost)
                        },
                    )
                    //9.输入委托量
                    TradeInputRow(
                        label = getString(R.string.more_market_amount),
                        value = uiState.amount,
                        suffix = getString(R.string.more_market_shares),
                        onValueChange = {
                            onEvent.invoke(TradeUiEvent.OnAmountChanged(it))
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
                EstimatedOrderAmount(onEvent, uiState)
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp, color = getColor(R.color.color_80e7e7e7)
                )
                // 11. 底部交易细节
                TradeFooterSection(uiState, onEvent)
            }
            // The spacer and submit block sit outside the weighted scroll column, so they keep
            // their place at the bottom.
            Spacer(modifier = androidx.compose.ui.Modifier.height(30.dp))
            BottomSubmitContent(uiState, onEvent)
        }
    }
}

/**
 * Outlined pill button. clickable sits before padding, so the 18.5dp and 3dp padding around the
 * text is tappable too.
 */
@Composable
fun SmallActionButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .border(0.2.dp, getColor(R.color.text_h1), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.5.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = getColor(R.color.text_h1),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Detail block under the estimate row. On the buy side it shows account figures. On the sell side
 * it shows quantities for the chosen position.
 */
@Composable
fun TradeFooterSection(uiState: MoreMarketTradeState, onEvent: (TradeUiEvent) -> Unit) {

     Column(
         modifier = Modifier
             .fillMaxWidth()
             .padding(horizontal = 16.dp, vertical = 0.dp),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     ) {
         if (uiState.isBuyDirection) {
             Spacer(modifier = Modifier.height(14.dp))
             BuyDetail(uiState)
             Spacer(modifier = Modifier.height(38.dp))
         } else {
             Spacer(modifier = Modifier.height(14.dp))
             val position = uiState.currentStockPosition
             if (position != null) {
                 // The format string gets three values in order: position quantity, frozen
                 // quantity, available quantity. The resource's placeholders take them in that
                 // order. With no chosen position, only the spacers are drawn.
                 Text(
                     text = String.format(getString(R.string.internal_trade_sell_infor), position.positionQuantity, position.frozenQuantity, position.availableQuantity),
                     color = getColor(R.color.text_h1),
                     fontSize = 12.sp,
                     fontWeight = FontWeight.Normal
                 )
             }
             Spacer(modifier = Modifier.weight(1f))
         }
     }
}

// A row that shows a label and the selected value; when a state is given, tapping the row
// opens a dropdown menu of markets.
@Composable
fun TradeSelectorRow(
    label: String,
    value: String,
    textColor: Color,
    uiState: MoreMarketTradeState?,
    onEvent: KFunction<Unit>,
) {
    // An empty value draws nothing and returns before any state is remembered. This also hides the
    // market row while no market is loaded.
    if (value.isEmpty()) return
    // The row sets this flag on any tap. The menu exists only when a state was passed, so with a
    // null state the tap has no visible effect.
    var showMarketMenu by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable {
                showMarketMenu = true
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeftText(label)
        Spacer(modifier = Modifier.weight(1f))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = value,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The arrow drawable tells a selectable row, one with a state, from a fixed one.
                Icon(
                    painter = getPaint(if (uiState != null) R.drawable.more_market_select_arrow_down else R.drawable.more_market_disable_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = textColor
                )
            }

            // The menu sits in the same Box as the value text, so it opens under the value and 8dp
            // lower because of the offset.
            uiState?.also {
                val menuSize = Modifier
                    .widthIn(min = 100.dp)
                    .background(com.pelralix.stock.compose.ext.getColor(R.color.page_background))
                DropdownMenu(
                    expanded = showMarketMenu,
                    onDismissRequest = {
                        showMarketMenu = false
                    },
                    modifier = menuSize
                        .shadow(0.dp),
                    offset = DpOffset(0.dp, 8.dp)
                ) {
                    // The index is passed so each item can render against the state, for example
                    // to mark the current market. call passes the bean wrapped in an
                    // OnMarketChanged event, the one parameter onEvent takes.
                    uiState.marketList.forEachIndexed { index, bean ->
                        DropdownMenuItem(
                            text = {
                                MarketItemContent(bean, uiState, index).Content()
                            },
                            onClick = {
                                onEvent.call(TradeUiEvent.OnMarketChanged(bean))
                                showMarketMenu = false
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * 下拉获取最大可用卖出
 * */
@Composable
fun TradeSellInputRow(
    label: String,
    value: String?,
    showCode: Boolean,
    data: List<StockPosition>,
    onValueChange: (StockPosition) -> Unit
) {
    // Each sell row keeps its own open flag, so the name and code menus open separately even
    // though they list the same positions.
    var showDrawDown by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        LeftText(label)
        Spacer(modifier = Modifier.weight(1f))
        // weight(3f, fill = false) caps the value area at three quarters of the width left after
        // the label, while the spacer keeps its one quarter. For example, with 200dp left the
        // value area is at most 150dp and may be narrower.
        Box(Modifier.weight(3f, false)) {
            Row(
                modifier = Modifier
                    .clickable {
                        // Only open the dropdown when there are positions to choose from
                        if (data.isNotEmpty()) showDrawDown = true
                        else ToastHelper.show(R.string.more_market_no_holdings)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // A null or empty value shows a grey placeholder. Otherwise the value is shown in
                // the main text colour, right-aligned in both cases.
                if (value.isNullOrEmpty()) Text(
                    text = getString(R.string.please_enter),
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyLarge,
                    color = getColor(R.color.color_ff9395a5),
                    textAlign = TextAlign.End
                )
                else Text(
                    text = value ?: "",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyLarge,
                    color = getColor(R.color.text_h1),
                    textAlign = TextAlign.End
                )
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null, tint = getColor(R.color.text_h1))
            }
            DropdownMenu(
                expanded = showDrawDown, onDismissRequest = { showDrawDown = false },
                modifier = Modifier
                    .widthIn(min = 100.dp)
                    .background(getColor(R.color.page_background))
                    .shadow(elevation = 0.dp),
                offset = DpOffset(0.dp, 8.dp),
            ) {
                // Each entry is the item content followed by a decoration. The decoration is an
                // 8dp grey vertical bar and a 3dp grey horizontal bar set 20dp down, stacked at
                // the bottom end.
                data.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 48.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Shows the code when showCode is true, otherwise the name, and
                                // highlights the entry matching value.
                                SellInputItemContent(showCode, item, value.orEmpty(), index, data).Content()
                                Spacer(modifier = Modifier.width(10.dp))
                                var topPadding = 0.dp
                                // Every entry except the last starts the vertical bar 20dp down.
                                // The last one (index == size - 1) runs it from the top. With
                                // three positions, indices 0 and 1 get 20dp and index 2 gets 0dp.
                                if (index < data.size - 1) topPadding = 20.dp
                                Box(contentAlignment = Alignment.BottomEnd) {
                                    Box(
                                        modifier = Modifier
                                            .width(8.dp)
                                            .padding(top = topPadding)
                                            .fillMaxHeight()
                                            .background(getColor(R.color.gray_background))
                                    )
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 20.dp)
                                            .height(3.dp)
                                            .fillMaxWidth()
                                            .background(getColor(R.color.gray_background))
                                    )

                                }
                            }
                        },
                        onClick = {
                            onValueChange(item)
                            showDrawDown = false
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun TutorialBanner(onItemClick: () -> Unit) {
    // Border and background use the same 6dp shape, so the outline matches the fill. clickable
    // comes after padding, so only the area inside the 16dp and 13dp padding takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 0.2.dp,
                color = com.pelralix.stock.compose.ext.getColor(R.color.tutorial_banner_divider),
                shape = RoundedCornerShape(6.dp)
            )
            .background(
                color = com.pelralix.stock.compose.ext.getColor(R.color.tutorial_banner_bg_color),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 13.dp
            )
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.market_book),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = com.pelralix.stock.compose.ext.getColor(R.color.fit_black)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.tradeing_tutorial),
            color = com.pelralix.stock.compose.ext.getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )

        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(R.drawable.market_back),
            contentDescription = null,
            tint = com.pelralix.stock.compose.ext.getColor(R.color.fit_black)
        )
    }
}

/**
 * Shows the order-processing time note and the submit button.
 */
@Composable
private fun BottomSubmitContent(
    state: MoreMarketTradeState,
    onEvent: KFunction1<TradeUiEvent, Unit>
) {
    val basicConfig: ResFindBasicConfig? = state.resFindBasicConfig.getDataOrNull()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The note is shown only when config data exists. The format gets two values: a
        // "start-end" range built from both times, and the end time on its own.
        if (basicConfig != null) {
            Text(
                text = String.format(
                    stringResource(R.string.more_market_trade_time),
                    "${basicConfig.orderProcessStartTime}-${basicConfig.orderProcessEndTime}",
                    basicConfig.orderProcessEndTime
                ),
                color = com.pelralix.stock.compose.ext.getColor(R.color.text_h3),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 16.sp
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // isSubmitEnabled only picks the theme colour or the h3 colour. The button itself is not
        // disabled, and the click sends OnSubmit in either case.
        Button(
            onClick = { onEvent(TradeUiEvent.OnSubmit) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = com.pelralix.stock.compose.ext.getColor(
                    if (state.isSubmitEnabled) {
                        R.color.theme
                    } else {
                        R.color.text_h3
                    }
                ),
                contentColor = com.pelralix.stock.compose.ext.getColor(R.color.fit_white)
            )
        ) {
            Text(text = stringResource(R.string.submit_order), fontSize = 16.sp)
        }
    }
}

/**
 * Left column of account figures, with two action pills on the right.
 */
@Composable
private fun BuyDetail(state: MoreMarketTradeState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All four rows appear only when accountData is non-null.
            state.accountData?.let { detail ->
                InfoText(
                    text = getString(R.string.reference_exchange_rate),
                    value = "：1 ${detail.sourceMoneyType} = ${detail.referenceRate.truncate(4)} ${detail.targetMoneyType}",
                    isShowUnderLine = true,
                    onItemClick = {}
                )

                // Balances are formatted with 2 decimal places and the buyable quantity with 0,
                // each passing "- -" as the third argument, and each suffixed with the USD code
                // where shown.
                InfoText(
                    text = getString(R.string.more_market_cash),
                    value = "：${
                        NumberHelper.formatCutdown2point(
                            detail.accountBalanceUsd.toString(),
                            2,
                            "- -"
                        )
                    } ${CurrencyEnum.USD.code}",
                    isShowUnderLine = false
                )

                InfoText(
                    text = getString(R.string.more_market_usd_cash),
                    value = "：${
                        NumberHelper.formatCutdown2point(
                            detail.usdBalance.toString(),
                            2,
                            "- -"
                        )
                    } ${CurrencyEnum.USD.code}",
                    isShowUnderLine = false
                )

                InfoText(
                    text = getString(R.string.more_market_can_buy),
                    value = "：${
                        NumberHelper.formatCutdown2point(
                            state.availableQuantity.toString(),
                            0,
                            "- -"
                        )
                    }",
                    isShowUnderLine = true,
                    onItemClick = {}
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.End
        ) {
            SmallActionButton(text = getString(R.string.exchange), onClick = {})
            SmallActionButton(text = getString(R.string.payment), onClick = {})
        }
    }
}

// Row showing the estimated order amount in USD; tapping it sends OnEstimateAmountClick.
@Composable
private fun EstimatedOrderAmount(onEvent: KFunction1<TradeUiEvent, Unit>, uiState: MoreMarketTradeState) {
    // clickable comes after padding, so only the area inside the 16dp and 14dp padding sends
    // OnEstimateAmountClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .clickable {
                onEvent(TradeUiEvent.OnEstimateAmountClick)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(id = com.pelralix.stock.R.string.estimated_order_amout),
            modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textDecoration = TextDecoration.Underline
        )
        Spacer(modifier = Modifier.weight(1f))
        // estimatedAmount is shown exactly as the state holds it, with no formatting here.
        Text(
            text = uiState.estimatedAmount, modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = CurrencyEnum.USD.code, modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
    }
}

/**
 * The RowScope receiver limits this helper to use inside a Row. It keeps labels on one line at
 * their natural width in the regular font, leaving the rest of the row to the caller's weighted
 * spacer.
 */
@Composable
internal fun RowScope.LeftText(label: String) {
    Text(
        text = label,
        modifier = Modifier.wrapContentWidth(),
        color = getColor(R.color.text_h1),
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.regular)),
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge
    )
}
