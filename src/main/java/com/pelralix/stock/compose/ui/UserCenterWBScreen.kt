/*
 * Builds the user center screen in Compose. The user id, avatar, unread-message flag and
 * account-opening status are collected from the view model and shared constants, and each change
 * redraws the header, avatar row, banner and option list. Account flags from UserHelper are cached
 * per userId, so they are recomputed only when the id flow emits a new value. A painted top
 * background 180 dp high sits behind a transparent Scaffold, and the avatar row floats above a
 * rounded content card that starts 70 dp down. User info is refreshed on every id change, and
 * lifecycle observation is attached only when autoRefresh is true.
 */
package com.pelralix.stock.compose.ui

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.updateBounds
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.AccountStatus
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.StartActivityHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.compose.ext.WBSizeBox
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.observeLifecycleEvents
import com.pelralix.stock.compose.ui.theme.fontE
import com.pelralix.stock.compose.ui.widget.UserAppBar
import com.pelralix.stock.compose.ui.widget.UserSettingsTitleItem
import com.pelralix.stock.compose.ui.widget.UserSwiperContent
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.user.presenter.UserViewModel
import kotlinx.coroutines.flow.combine

/**
 * 个人中心
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun UserCenterWBScreen(
    viewModel: UserViewModel = viewModel(), autoRefresh: Boolean = true
) {
    // The cast yields null when the composable is not hosted directly in an Activity, so every use
    // of activity below goes through a null-safe call.
    val context = LocalContext.current
    val activity = context as? Activity
    val hasNew by viewModel.hasNewMsg.collectAsState()
    val userId by CoreConstants.userId.collectAsState()
    // combine emits only after both flows have emitted at least once. Until then the state holds
    // the initial null, and the avatar model falls back to userId.
    val userHeader by combine(
        CoreConstants.userId,
        CoreConstants.userHeader
    ) { k1, k2 -> Pair(k1, k2) }.collectAsState(null)
    val openStatus by viewModel.openStatus.collectAsState()
    // Keyed on userId, so UserHelper is queried again only when the id changes, not on every
    // recomposition.
    val isPersonal = remember(userId) { !UserHelper.isCompanyAccount() }

    // 更新用户信息
    LaunchedEffect(userId) {
        // This effect runs on first composition and restarts whenever userId changes. A refresh
        // still running for the previous id is cancelled along with its coroutine.
        viewModel.refreshUserInfo()
    }
    if (autoRefresh) {
        // Only when autoRefresh is true is the view model tied to the events of the current
        // lifecycle owner.
        viewModel.observeLifecycleEvents(lifecycle = LocalLifecycleOwner.current.lifecycle)
    }

    // Worked example: 70 dp minus 40 dp gives a 30 dp avatar top padding. The guard below keeps
    // the padding at 0 dp instead of negative if this offset is ever set to 40 dp or less.
    val cardTopOffset = 70.dp
    var avatarTopPadding = 0.dp
    if (cardTopOffset > 40.dp) {
        avatarTopPadding = cardTopOffset - 40.dp
    }

    // These three flags share the userId key with isPersonal, so they stay consistent with each
    // other for a given id.
    val isLogin = remember(userId) { UserHelper.isLogin() }
    val isAiMode = remember(userId) { UserHelper.isAIGuardian() || UserHelper.isAiAccount() }
    val isCompany = remember(userId) { UserHelper.isCompanyAccount() }
    val state = rememberScrollState()
    val bgColor = MaterialTheme.colorScheme.surface
    // The value is used in two places: as the avatar size in dp, and halved to 36 dp as the card
    // content's top padding. The avatar spans 30 to 102 dp, and the card starts at 70 dp. The list
    // inside the card therefore begins at 106 dp, just below the part of the avatar that overlaps
    // the card.
    val avatarHeight = 72
    // Background choice is checked in order. AI mode uses its own drawable; otherwise a night app
    // or the "EXI" app type uses the plain top drawable; everything else gets a horizontal
    // gradient. Each variant covers the full width and 180 dp of height.
    val bgModifier = Modifier.fillMaxSize().drawBehind {
        if (isAiMode) {
            val bgTop = ResourceHelper.getDrawable(R.drawable.bg_user_top_ai)
            // A Drawable draws into its bounds, so the bounds must be set on every draw pass
            // before draw is called. They track the current width.
            bgTop.updateBounds(0, 0, size.width.toInt(), 180.dp.toPx().toInt())
            bgTop.draw(drawContext.canvas.nativeCanvas)
        } else if (UserHelper.isNightApp() || CoreConstants.appType == "EXI") {
            val bgTop = ResourceHelper.getDrawable(R.drawable.bg_user_top)
            bgTop.updateBounds(0, 0, size.width.toInt(), 180.dp.toPx().toInt())
            bgTop.draw(drawContext.canvas.nativeCanvas)
        } else {
            // Only the top 180 dp is filled here. The area below is painted with the surface
            // colour by the inner Box.
            drawRoundRect(
                brush = Brush.horizontalGradient(colors = CoreConstants.getAssetTopGradientList()),
                size = Size(size.width, 180.dp.toPx()),
            )
        }
    }.navigationBarsPadding()
    // SideEffect runs after every successful recomposition, so the window's navigation bar colour
    // keeps following the theme surface colour. Nothing happens when activity is null.
    SideEffect {
        activity?.window?.navigationBarColor = bgColor.toArgb()
    }
    // The container is transparent so the background drawn by bgModifier shows through. Of the
    // content padding, only the top value is used.
    Scaffold(
        modifier = bgModifier,
        topBar = {
            UserAppBar(
                hasNew,
                isAiMode,
                hasBack = activity !is MainActivity,
                onBack = { activity?.finish() },
                oActionClick = {
                    StartActivityHelper.gotoSettings()
                },
            )
        }, containerColor = Color.Transparent,
    ) {
        // 背景
        Box(
            modifier = Modifier.fillMaxSize().padding(top = it.calculateTopPadding() - 30.dp)
                .drawBehind {
                    // The surface colour is painted from 180 dp downward, so everything below the
                    // header background is opaque. Because the Box is shifted up by 30 dp under
                    // the top bar, this boundary is measured from that shifted origin.
                    drawRect(color = bgColor, topLeft = Offset(0f, 180.dp.toPx()))
                },
            contentAlignment = Alignment.TopStart
        ) {
            // 头像、ID行
            Row(
                modifier = Modifier.align(Alignment.TopCenter)
                    .zIndex(10f).padding(top = avatarTopPadding)
                    .pointerInput(Unit) {
                        // The empty tap detector absorbs taps on the avatar row, which is drawn
                        // above the card by zIndex. Those taps are therefore not delivered to the
                        // card beneath.
                        detectTapGestures { }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                WBSizeBox(30)
                // 头像
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // The model is the custom header from the combined pair when present,
                    // otherwise the userId. Placeholder, error and fallback all use the same
                    // header icon derived from userId.
                    AsyncImage(
                        model = (userHeader?.second ?: userId).toString(),
                        contentDescription = "",
                        imageLoader = CoreConstants.imageLoader,
                        modifier = Modifier.size(avatarHeight.dp).clip(CircleShape)
                            .background(MaterialTheme.colorScheme.background).border(
                                BorderStroke(1.dp, Color.White), CircleShape
                            ),
                        placeholder = painterResource(
                            id = ResourceHelper.getHeaderIcon(
                                userId, null
                            )
                        ),
                        error = painterResource(
                            id = ResourceHelper.getHeaderIcon(
                                userId, null
                            )
                        ),
                        fallback = painterResource(
                            id = ResourceHelper.getHeaderIcon(
                                userId, null
                            )
                        ),
                        contentScale = ContentScale.Crop,
                    )
                    // The badge is queried directly on each recomposition rather than through the
                    // remembered isAiMode. It appears only for AI guardian accounts, overlaid at
                    // the bottom centre of the avatar.
                    if (UserHelper.isAIGuardian()) {
                        val aiText = ResourceHelper.getString(R.string.ai_guardian_badge)
                        Surface(
                            modifier = Modifier.height(16.dp).align(Alignment.BottomCenter).graphicsLayer {
                                    // shadowElevation here is in pixels, separate from the 2.dp
                                    // elevation passed to the Surface. The shape is set so the
                                    // layer's shadow follows the rounded outline.
                                    shadowElevation = 2f
                                    shape = RoundedCornerShape(20.dp)
                                }.border(0.5.dp, Color.White, shape = RoundedCornerShape(20.dp)),
                            shape = RoundedCornerShape(20.dp),
                            color = Color(0xFFFF6B4A),
                            shadowElevation = 2.dp,
                        ) {
                            Text(
                                text = aiText,
                                color = Color.Black,
                                fontSize = 11.sp,
                                lineHeight = 16.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(vertical = 0.dp, horizontal = 4.dp),
                            )
                        }
                    }
                }

                WBSizeBox(8)
                // 用户信息Column
                Column(
                    modifier = Modifier.fillMaxWidth().height(72.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The column is 72 dp tall, matching the avatar, and its two children share
                    // the remaining height equally through weight(1f).
                    WBSizeBox(10)
                    // UID
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // In AI mode both the UID text colour and the copy icon switch to their AI
                        // variants.
                        if (isLogin) {
                            Row(
                                modifier = Modifier.clickable(onClick = {}),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "UID $userId",
                                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 6.dp),
                                    color = getColor(if (isAiMode) R.color.color_222222 else R.color.text_h1),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight(500),
                                )
                                WBSizeBox(6)
                                // The tint comes from LocalContentColor, the surrounding content
                                // colour, not from the UID text colour set above.
                                Image(
                                    painter = painterResource(
                                        id = if (isAiMode) R.drawable.icon_copy_img_dark else R.drawable.icon_copy_img
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(LocalContentColor.current),
                                )
                            }
                        } else {
                            // Logged-out users see the login/register prompt in place of the UID
                            // row.
                            Text(
                                text = ResourceHelper.getString(R.string.login_register_wb),
                                fontSize = 18.sp
                            )
                        }
                    }
                    // 开户状态
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        if (isLogin) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Icon precedence is company first, then AI mode, then the
                                // default. The company check calls UserHelper directly instead of
                                // reusing the remembered isCompany.
                                Image(
                                    painter = painterResource(
                                        id = if (UserHelper.isCompanyAccount()) R.drawable.city
                                        else if (isAiMode) R.drawable.open_user_status_ai
                                        else R.drawable.open_user_status
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                                WBSizeBox(6)
                                // openStatus is an index mapped to a display name through
                                // AccountStatus.
                                Text(
                                    text = AccountStatus.getNameByIndex(openStatus),
                                    color = getColor(R.color.text_h3),
                                    fontSize = fontE.sp,
                                )
                            }
                        } else {
                            WBSizeBox(24)
                        }
                    }
                }
            }
            // 主要内容
            Box(
                modifier = Modifier.padding(top = cardTopOffset).fillMaxSize().clip(
                        RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                        )
                    ).background(bgColor),
                contentAlignment = Alignment.TopStart,
            ) {
                // 轮播图、菜单列表
                Column(
                    modifier = Modifier.padding(top = (avatarHeight / 2).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The banner block is composed only when bannerList is non-empty, so an empty
                    // list adds no spacing either.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 轮播图
                        if (viewModel.bannerList.isNotEmpty()) {
                            WBSizeBox(26)
                            // This log line runs on every recomposition of this block, not only
                            // when the list changes.
                            LogUtil.debug("UserCenter 轮播图 recompose size:" + viewModel.bannerList.size)
                            UserSwiperContent(viewModel.bannerList, {})
                        }
                    }
                    WBSizeBox(14)
                    // 主要关键点击内容
                    Column(
                        modifier = Modifier.verticalScroll(state),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Options are rendered in view model order. Only this column scrolls,
                        // using the remembered state, while the avatar row and banner stay fixed.
                        viewModel.options.forEach {
                            UserSettingsTitleItem(it.iconId, it.titleStr(), it.cb)
                        }
                    }
                }
            }
        }
    }
}
