/*
 * Builds the user-center screen in Compose, plus a page-dot indicator whose dots stretch as a
 * pager scrolls. HorizontalPagerIndicator2 reads the pager's current page and fractional offset on
 * every recomposition and splits a fixed amount of extra width between the current dot and the
 * neighbour being scrolled toward. UserCenter collects view-model and CoreConstants flows into
 * state and can forward lifecycle events to the view model. It then lays out a Scaffold with an
 * app bar, and an avatar that overlaps a rounded panel holding login-dependent account info,
 * banners and a scrolling options list. Login and account-type checks are plain UserHelper calls
 * made during composition.
 */
package com.pelralix.stock.compose.ui

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.common.constant.AccountStatus
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.compose.ext.observeLifecycleEvents
import com.pelralix.stock.compose.ui.theme.fontE
import com.pelralix.stock.compose.ui.widget.UserAppBar
import com.pelralix.stock.compose.ui.widget.UserSettingsTitleItem
import com.pelralix.stock.compose.ui.widget.UserSwiperContent
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.user.presenter.UserViewModel
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.flow.combine

/**
 * The current and neighbouring dots share a constant total width of four dot widths, while every
 * other dot keeps the plain width, so the row's overall width stays fixed while the pager scrolls.
 */
@ExperimentalPagerApi
@Composable
fun HorizontalPagerIndicator2(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    inactiveColor: Color = Color.White.copy(alpha = 0.5f),
    activeColor: Color = Color.White,
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
) {
    // The dot width is rounded to whole pixels once, and all stretch arithmetic below starts from
    // this rounded value before converting back to Dp.
    val indicatorWidthPx = LocalDensity.current.run { indicatorWidth.roundToPx() }

    Box(modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // pageIndexMapping converts pager positions into the dot indices produced by repeat;
            // the default is identity.
            val currentPage = pageIndexMapping(pagerState.currentPage)
            val currentPageOffset = pagerState.currentPageOffset
            // The sign of the offset picks the neighbour: positive means the next page, negative
            // the previous one. At offset 0 the sign is 0, so offsetPage equals currentPage and
            // only one wide dot is drawn.
            val offsetPage = pageIndexMapping(pagerState.currentPage + sign(currentPageOffset).toInt())

            // One dot per pageCount, which defaults to the pager's count but can be overridden
            // independently of it.
            repeat(pageCount) { index ->
                val shape = RoundedCornerShape(indicatorHeight / 2)
                // The current-page check comes first, so when offsetPage equals currentPage the
                // current-page width is the one used.
                val width = if (index == currentPage) {
                    val borderSize = indicatorWidthPx.toFloat()
                    // At 24px width and offset 0.25 this gives 24 + 0.75 * 2 * 24 = 60px, and at
                    // offset 0 it gives 72px, three times the plain width.
                    LocalDensity.current.run { (borderSize + (1 - abs(currentPageOffset)) * 2 * borderSize).toDp() }
                } else if (index == offsetPage) {
                    val borderSize = indicatorWidthPx.toFloat()
                    // With the same 24px and offset 0.25 the neighbour gets 24 + 0.25 * 48 = 36px,
                    // so 60 + 36 = 96px is always four plain widths.
                    LocalDensity.current.run { (borderSize + abs(currentPageOffset) * borderSize * 2).toDp() }
                } else {
                    indicatorWidth
                }

                // Both stretched dots use the full active colour; the colour does not fade with
                // the offset.
                val color =
                    if (index == currentPage || index == offsetPage) activeColor else inactiveColor

                Box(
                    Modifier
                        .size(width, indicatorHeight)
                        .clip(shape)
                        .background(color)
                )
            }
        }
    }
}

/**
 * Both annotations silence the lint warning about Scaffold's content padding, since the content
 * reads only its top padding.
 */
@Suppress("UnusedMaterial3ScaffoldPaddingParameter")
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun UserCenter(
    viewModel: UserViewModel = viewModel(), autoRefresh: Boolean = true
) {
    // The safe cast yields null when the context is not an Activity, and then the window colour
    // update and finish on back are skipped.
    val activity = LocalContext.current as? Activity
    val hasNew by viewModel.hasNewMsg.collectAsState()
    // combine emits only once both flows have produced a value; until then the state holds null,
    // and the avatar model falls back to userId.
    val userHeader by combine(
        CoreConstants.userId, CoreConstants.userHeader
    ) { userId, header ->
        userId to header
    }.collectAsState(null)
    val openStatus by viewModel.openStatus.collectAsState()
    val isPersonAccount by viewModel.isPersonalAccount
    val userId by CoreConstants.userId.collectAsState()
    // Lifecycle events reach the view model only when autoRefresh is set; the flag should stay
    // constant for a given call site so the composition structure does not change.
    if (autoRefresh) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle
        viewModel.observeLifecycleEvents(
            lifecycle
        )
    }
    val onDraw: DrawScope.() -> Unit = {}
    // The scroll state is remembered across recompositions and drives only the options list
    // further down.
    val state = rememberScrollState()

    val bgColor = MaterialTheme.colorScheme.surface
    //修改底部背景颜色
    SideEffect {
        // SideEffect runs after every successful composition, so the navigation bar colour keeps
        // following the theme's surface colour.
        activity?.window?.navigationBarColor = bgColor.toArgb()
    }

    // 接入 Scaffold 实现页面追加背景颜色
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .drawBehind(onDraw)
        .navigationBarsPadding(),

        topBar = {
            //最顶层标题栏
            UserAppBar(hasNew,
                isAiMode = UserHelper.isAIGuardian() || UserHelper.isAiAccount(),
                hasBack = activity !is MainActivity,
                onBack = { activity?.finish() },
                oActionClick = { },
                modifier = Modifier)
        }, containerColor = Color.Transparent
    ) { paddingValue ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = paddingValue.calculateTopPadding() - 30.dp)
                .drawBehind { drawRect(bgColor) }
        ) {
            // 用户头像外层容器，需要设置 zIndex 才能显示在其他组件上层
            Box(Modifier
                .align(Alignment.TopCenter)
                .zIndex(10f), contentAlignment = Alignment.TopStart) {
                // 用户头像
                AsyncImage(
                    model = (userHeader?.second ?: userId).toString(),
                    contentDescription = "",
                    imageLoader = CoreConstants.imageLoader,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .pointerInput(Unit) {
                            // pointerInput is keyed on Unit, so this tap handler is installed once
                            // and is not restarted when the screen recomposes.
                            detectUserInfoTaps()
                        }
                        .background(MaterialTheme.colorScheme.background)
                        .border(BorderStroke(1.dp, viewModel.getIconTintColor()), CircleShape),
                    placeholder = painterResource(ResourceHelper.getHeaderIcon(userId, null)),
                    error = painterResource(ResourceHelper.getHeaderIcon(userId, null)),
                    fallback = painterResource(ResourceHelper.getHeaderIcon(userId, null)),
                    contentScale = ContentScale.Crop
                );

                // 安心投上面叠加
                if (UserHelper.isAIGuardian()) {
                    // The badge is shown only for AI-guardian accounts and is drawn inside the
                    // avatar box, so it shares the avatar's zIndex above the panel.
                    val aiGuardianText =
                        ResourceHelper.getString(com.pelralix.stock.R.string.ai_guardian_badge)
                    // A fixed badge colour that does not change with the theme.
                    val aiGuardianBackground = Color(0xffff6b4a)
                    Surface(
                        modifier = Modifier
                            .height(16.dp)
                            .align(Alignment.BottomCenter)
                            .graphicsLayer {
                                // Shifts the badge down by a quarter of its height, 4dp for a 16dp
                                // badge, so it straddles the avatar's bottom edge.
                                translationY = size.height / 4
                            }
                            .border(0.5.dp, Color.White, RoundedCornerShape(20.dp)),
                        shape = RoundedCornerShape(20.dp),
                        color = aiGuardianBackground,
                        shadowElevation = 2.dp
                    ) {
                        Text(text = aiGuardianText)
                    }
                }

            }

            //用户中心背景定义
            Box(
                Modifier
                    .padding(top = 40.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(bgColor)
            ) {
                // The account status text appears only for logged-in users.
                if (UserHelper.isLogin()) {
                    // 账户状态
                    val openStatusDesc =
                        AccountStatus.getNameByIndex(openStatus)
                    Text(
                        text = openStatusDesc, modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 20.dp, end = 20.dp), color = when {
                            // Status values of 3 or more use the secondary colour and lower values
                            // the tertiary colour; for example, 2 is shown in tertiary.
                            openStatus >= 3 -> MaterialTheme.colorScheme.secondary
                            else -> MaterialTheme.colorScheme.tertiary
                        }, fontSize = fontE.sp
                    )
                }

                // An exact, case-sensitive comparison, so the reward-center image appears only
                // when appType is exactly "INFAST".
                if (CoreConstants.appType == "INFAST") {
                    // InFast 才需要的福利中心
                    Image(painter = painterResource(id = com.pelralix.stock.R.drawable.image_reward_center),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                OpenAwardCenterAction()
                            }
                    )
                }

                // The panel starts 40dp down, and the 80dp avatar reaches 40dp into it, or 44dp
                // with the shifted badge. Starting this column 58dp into the panel keeps the user
                // row 14dp clear of the badge.
                Column(
                    Modifier
                        .padding(top = 58.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // 用户信息
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Logged-in users see their account row; anyone else sees only the
                        // login/register text.
                        if (UserHelper.isLogin()) {

                            // 已经登录后展示
                            Row(
                                modifier = Modifier.clickable {
                                    // The whole row, including both icons and the UID text, acts
                                    // as a single tap target.
                                    CopyUserIdAction()
                                }, verticalAlignment = Alignment.CenterVertically
                            ) {
                                // isPersonAccount picks between the personal and enterprise icons.
                                val personalAccountIcon =
                                    if (isPersonAccount) com.pelralix.stock.R.drawable.wb_icon_persion
                                    else com.pelralix.stock.R.drawable.wb_icon_enterprise

                                // Tinting with LocalContentColor keeps the icons the same colour
                                // as the surrounding text.
                                Image(
                                    painter = painterResource(id = personalAccountIcon),
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(LocalContentColor.current)
                                )

                                Text(
                                    text = "UID " + userId,
                                    modifier = Modifier.padding(horizontal = 6.dp),
                                    fontSize = 18.sp
                                )

                                Image(
                                    painter = painterResource(id = com.pelralix.stock.R.drawable.icon_copy_img),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(LocalContentColor.current)
                                )

                            }
                        } else {
                            // 正常的登录/注册按钮
                            Text(text = ResourceHelper.getString(com.pelralix.stock.R.string.login_register2),
                                modifier = Modifier.clickable {
                                    GoToLoginAction()
                                },
                                fontSize = 18.sp)
                        }
                    }

                // Banners and the menu, 10dp below the user's row (inside its column, not drawn over it).
                Column(
                    Modifier.padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // 轮播图区域
                    if (viewModel.bannerList.isNotEmpty()) {
                        // Logs on every recomposition of this branch, not just when the banner
                        // list changes.
                        LogUtil.debug("UserCenter 轮播图 recompose size:${viewModel.bannerList.size}")
                        // A new BannerClickHandler is created each time this branch recomposes.
                        UserSwiperContent(
                            viewModel.bannerList,
                            BannerClickHandler(viewModel)
                        )
                    }

                    // Only this options list scrolls; the banners above it stay fixed in place.
                    Column(
                        modifier = Modifier
                            .verticalScroll(state),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // bannerList and options are read as plain properties during composition,
                        // and each option supplies its own icon, title and callback.
                        viewModel.options.forEach {
                            UserSettingsTitleItem(
                                it.iconId, it.titleStr(), it.cb
                            )
                        }
                    }
                }
                }
            }
        }
    }
}

/**
 * The preview renders a fixed text row, not UserCenter, so it needs no view model or flows.
 */
@Preview
@Composable
fun preview() {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Text(text = "5555")
    }
}
