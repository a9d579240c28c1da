/*
 * Draws the transparent header row at the top of the screen: an optional back icon on the left
 * and, on the right, a support entry that depends on the app type, followed by a message button.
 * The message button is a static icon, or a Lottie animation when hasNew is true; both forward
 * taps to oActionClick, while the back icon forwards to onBack. Top padding comes from
 * getStatusBarHeight, which yields zero whenever Compose already reports a status-bar inset and
 * otherwise asks the platform.
 */
package com.pelralix.stock.compose.ui.widget

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.LottileRes
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.compose.ext.WBSizeBox
import com.pelralix.stock.im.IMChatNoticeView
import com.pelralix.stock.main.router.MainRouter

/**
 * 此UserAppBar非传统AppBar
 * 该UserAppBar是位于UI 最顶部的header
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAppBar(hasNew: Boolean, isAiMode: Boolean, hasBack: Boolean, onBack: () -> Unit, oActionClick: () -> Unit, modifier: Modifier = Modifier, colorFilter: ColorFilter? = ColorFilter.tint(LocalContentColor.current)) {
    // The dark drawable is used for EXI and EXD, and for CTFEX only in AI mode; EXG and every
    // other type get the normal one. For example, CTFEX with isAiMode false shows
    // wb_icon_msg_normal. This drawable is only used when hasNew is false.
    val selectIconBg = when(CoreConstants.appType) {
            "EXI" -> {
                R.drawable.wb_icon_msg_normal_dark
            }
            "EXD" -> {
                R.drawable.wb_icon_msg_normal_dark
            }
            "CTFEX" -> {
                if (isAiMode) {
                    R.drawable.wb_icon_msg_normal_dark
                } else {
                    R.drawable.wb_icon_msg_normal
                }
            }
            "EXG" -> {
                R.drawable.wb_icon_msg_normal
            }
            else -> R.drawable.wb_icon_msg_normal
        }
    val top = getStatusBarHeight()
    // Padding comes before offset, so the bar is laid out inside 20dp side margins and the top
    // gap, then drawn 9.5dp right and 9dp up without changing its measured size.
    TopAppBar(
        modifier = modifier
            .padding(start = 20.dp, top = top, end = 20.dp)
            .offset(x = 9.5.dp, y = -(9).dp),
        title = {
        },
        navigationIcon = {
            if (hasBack) {
                // The icon sits in a 45dp tap area, biased halfway toward its left edge.
                // ContentScale.Inside never enlarges it, and the caller's colorFilter tints it; by
                // default that is the current content color.
                Image(painter = painterResource(id = R.drawable.icon_back_internal), contentDescription = "", modifier = Modifier
                    .clickable(onClick = onBack)
                    .size(45.dp), alignment = BiasAlignment(-0.5f, 0f), contentScale = ContentScale.Inside, colorFilter = colorFilter)
            }
        },
        actions = {
            // 判断是否为WB、EXI等。 EXD则无在线客服
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // WB takes precedence, and EXI gets the help button only when the app is not WB.
                // Every other type, EXD included, gets nothing before the spacer.
                if(CoreConstants.isWB()) {
                    // WB登录后显示IM客服
                    if(UserHelper.isLogin()) {
                        // The factory creates the chat notice view, and there is no update block,
                        // so recomposition does not refresh it.
                        AndroidView(factory = { ctx -> IMChatNoticeView(ctx) })
                    }
                }else if (CoreConstants.appType.equals("EXI")) {
                    // EXI 显示在线帮助按钮
                    Image(painter = painterResource(id = R.drawable.wb_icon_online_dark), contentDescription = null, modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                // A remembered source with null indication means taps show no
                                // ripple; both message buttons below use the same pattern.
                                MutableInteractionSource()
                            },
                            indication = null, onClick = {
                                MainRouter.gotoInLineHelp(CoreConstants.firstContext)
                            }
                        ))
                }
                // The spacer is always placed, even when no support entry precedes it.
                WBSizeBox(15)
                // 消息通知
                if(hasNew) {
                    // The asset is MSG_NEW_NOTIFY for EXD or AI mode and msg_notify otherwise.
                    // Both lambdas are remembered with isAiMode as the key. After the first
                    // update, the update lambda is replaced, and the asset reloaded, only when
                    // isAiMode changes.
                    AndroidView<LottieAnimationView>(
                        factory = remember(isAiMode) {
                            {
                                // The view is built with CoreConstants.firstContext rather than
                                // the composition's context. The factory only loads the asset;
                                // playback starts in the update block.
                                LottieAnimationView(CoreConstants.firstContext).apply {
                                    setAnimation(CoreConstants.firstContext.assets.open(if (CoreConstants.appType == "EXD" || isAiMode) {
                                        LottileRes.MSG_NEW_NOTIFY
                                    } else {
                                        LottileRes.msg_notify
                                    }), null)
                                }
                            }
                        },
                        update = remember(isAiMode) {
                            {
                                try {
                                    // The update block reloads the asset by the same rule as the
                                    // factory and starts playback. Any exception, such as a
                                    // missing asset, is printed, and the view is left as it was.
                                    it.setAnimation(it.context.assets.open(if (CoreConstants.appType == "EXD" || isAiMode) LottileRes.MSG_NEW_NOTIFY else LottileRes.msg_notify), null)
                                    it.playAnimation()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        },
                        modifier = Modifier.clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null, onClick = oActionClick
                        )
                    )
                } else {
                    Image(painter = painterResource(id = selectIconBg), contentDescription = null, modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null, onClick = oActionClick
                        ))
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent
        ),
    )
}

/**
 * Returns the extra top padding for UserAppBar. A nonzero Compose status-bar inset always yields
 * 0.dp; otherwise the height comes from the platform insets, the system dimension or a fixed
 * value.
 */
@Composable
fun getStatusBarHeight(): Dp {
    val density = LocalDensity.current
    val view = LocalView.current
    // 把状态栏高度px转化成Dp
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    // For example, a Compose inset of 24dp returns 0.dp; only a zero inset reaches the platform
    // lookups below.
    if (statusBarHeight > 0.dp) {
        return 0.dp
    }

    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30 and above, the root window insets are used. If rootWindowInsets is null, for
        // instance before the view is attached, this yields 0.dp.
        with(density) {
            (view.rootWindowInsets?.getInsets(android.view.WindowInsets.Type.statusBars())?.top ?: 0).toDp()
        }
    } else {
        // Older APIs look up the platform status_bar_height dimension. getIdentifier returns 0
        // when the dimension does not exist, which selects the fixed fallback.
        val resourceId: Int = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            with(density) {
                view.context.resources.getDimensionPixelSize(resourceId).toDp()
            }
        } else {
            36.dp
        }
    }
    return result
}
