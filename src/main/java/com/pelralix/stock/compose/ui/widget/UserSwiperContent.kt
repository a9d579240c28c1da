/*
 * Shows the self-selected banners as a horizontally paged carousel that loops by starting far into
 * a huge virtual page range and folding each virtual page back onto the list with a modulo. With
 * more than one banner, an effect waits two seconds and slides one page over one second. It then
 * bumps a counter that restarts the effect, so the auto-advance repeats. Taps and the dot
 * indicator both use the folded list index.
 */
package com.pelralix.stock.compose.ui.widget

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ui.HorizontalPagerIndicator2
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自选分页轮播图
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun UserSwiperContent(
    pages: List<SelfBannerBeanContent>,
    onItemClick: ((Int) -> Unit)? = null
) {
    // Starting mid-range lets the user swipe either way almost without end. For example 1073741823
    // % 3 = 0, so with three banners the first one shows first.
    val pageStart = Int.MAX_VALUE / 2
    val pagerState = rememberPagerState(initialPage = pageStart)
    val coroutineScope = rememberCoroutineScope()
    // Not the pager's page: it only keys the effect below, and incrementing it at the end of each
    // slide cancels and relaunches the effect for the next cycle.
    var currentPage by remember { mutableStateOf(pageStart) }
    if (pages.size > 1) {
        // The pager page is read after the delay, so if the user swiped during the wait, the slide
        // starts from where they left it. Each animation frame launches its own scroll in the
        // remembered scope.
        LaunchedEffect(
                key1 = currentPage, block = {
            delay(2000)
            val page = pagerState.currentPage
            Animatable(0f).animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                            durationMillis = 1000,
                            easing = LinearEasing
                    ),
                    block = {
                        Log.d("shh", "time ${this.value}")
                        coroutineScope.launch {
                            // Below halfway the pager stays on the page with a positive offset.
                            // From 0.5 on it reports the next page with a negative offset at the
                            // same spot, e.g. 0.7 becomes page + 1 at -0.3, so the current page
                            // switches midway.
                            if (value < 0.5f) {
                                pagerState.scrollToPage(
                                        page,
                                        this@animateTo.value
                                )
                            } else {
                                pagerState.scrollToPage(
                                        page + 1,
                                        this@animateTo.value - 1
                                )
                            }
                        }
                    }
            )
            currentPage++
        }
        )
    }

    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .aspectRatio(3f),
        contentAlignment = Alignment.TopStart
    ) {
        // With one banner or none, the count is the real size and nothing loops.
        HorizontalPager(
            count = if (pages.size > 1) Int.MAX_VALUE else pages.size,
            state = pagerState,
            itemSpacing = 5.dp
        ) { page ->
            val image = if (pages.isEmpty()) null else pages[page % pages.size].image
            // The page index is folded with the modulo, e.g. 1073741824 % 3 = 1.
            AsyncImage(
                model = image.toString(),
                contentDescription = null,
                imageLoader = CoreConstants.imageLoader,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // The callback receives the list index, not the virtual pager page.
                        onItemClick?.invoke(if (pages.isEmpty()) 0 else page % pages.size)
                    }
                    .clip(RoundedCornerShape(20.dp)),
                contentScale = ContentScale.FillBounds,
            )
        }

        // The mapping folds the virtual page so the dots track the list position.
        if (pages.size > 1) {
            //选中指示器
            HorizontalPagerIndicator2(
                pagerState = pagerState,
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                pageCount = pages.size,
                pageIndexMapping = { if (pages.isEmpty()) 0 else it % pages.size },
                indicatorHeight = 4.dp,
                indicatorWidth = 4.dp,
                activeColor = getColor(R.color.white),
            )
        }
    }
}
