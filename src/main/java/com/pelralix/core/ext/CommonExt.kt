/*
 * Builds popup balloons from a layout resource on CoreConstants.firstContext, all sharing a
 * transparent color under the bg_common_pop drawable, elevation 5 and no touch pass-through to the
 * anchor. The Fragment overload passes itself as lifecycle owner to the top-level builder. The
 * builder adds a dimmed rectangular overlay with shake and circular animations only when
 * CoreConstants.useBABIModel is set, and arrow styling only when showArrow is true.
 */
package com.pelralix.core.ext

import android.graphics.Color
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.lib_core.R

/**
 * The fragment becomes the balloon's lifecycle owner, so the popup is bound to the fragment's
 * lifecycle.
 */
fun Fragment.balloon(
    @LayoutRes layoutId: Int,
    minWidth: Int = 0,
    showArrow: Boolean = false,
    width: Int = Int.MIN_VALUE
) = balloon(layoutId, minWidth, showArrow, width, this)

fun balloon(
    @LayoutRes layoutId: Int,
    minWidth: Int = 0,
    showArrow: Boolean = false,
    width: Int = Int.MIN_VALUE,
    owner: LifecycleOwner? = null
): Balloon {
    return Balloon.Builder(CoreConstants.firstContext)
        .setLayout(layoutId)
        .setWidth(width)
        .setMinWidth(minWidth)
        .setShouldPassTouchEventToAnchor(false)
        .setBackgroundColor(Color.TRANSPARENT)
        .setBackgroundDrawableResource(R.drawable.bg_common_pop)
        .setElevation(5)
        .run {
            owner?.let { setLifecycleOwner(it) }
            // Both branches end in a Builder call, so this run block hands the same builder on to
            // the arrow step.
            if (CoreConstants.useBABIModel) {
                setCornerRadius(10f)
                setOverlayColor(CoreConstants.firstContext.resources.getColor(R.color.black_alpha48))
                    .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
                    .setOverlayShape(BalloonOverlayRect)
                    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                    .setIsVisibleOverlay(true)
            } else {
                setCornerRadius(0f)
            }

        }
        .setIsVisibleArrow(showArrow)
        .run { if (showArrow) setArrowElevation(5)
            .setArrowColor(CoreConstants.firstContext.getColor(R.color.card_background))
            .setArrowSize(9)
        else this }
        .build()
}
