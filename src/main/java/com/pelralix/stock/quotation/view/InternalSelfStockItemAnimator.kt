/*
 * Replaces the change animation of SelfStockItemAnimator. When both holders are
 * InternalSelfStockAdapter.StockViewHolder, the new row's ivBackground is flashed with a rise or
 * fall image, chosen from the old holder's change, and faded from alpha 1 to 0 over 1000 ms. The
 * old and new item views are then swapped with zero-duration alpha animations. Each holder is
 * added to mChangeAnimations when its animation starts and removed in its end listener, followed
 * by dispatchFinishedWhenDone, so the base animator can report completion once nothing is left
 * running.
 */
package com.pelralix.stock.quotation.view

import android.view.View
import androidx.core.view.ViewCompat
import com.pelralix.stock.common.animator.BaseItemAnimator
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.quotation.adapter.InternalSelfStockAdapter

class InternalSelfStockItemAnimator : SelfStockItemAnimator() {

    // 新旧item替换时的动画，新旧item显示的是同一个item数据, 新旧item是不同的item对象
    override fun animateChangeImpl(changeInfo: BaseItemAnimator.ChangeInfo?) {
        val oldView = changeInfo!!.oldHolder?.itemView
        val newView = changeInfo.newHolder?.itemView

        val holderOld = changeInfo.oldHolder
        val holderNew = changeInfo.newHolder
        if (holderOld is InternalSelfStockAdapter.StockViewHolder && holderNew is InternalSelfStockAdapter.StockViewHolder) {
            val change = holderOld.change
            // When the new holder has no ivBackground, the method returns here, before either
            // item-view animation below is started.
            val ivBackground = holderNew.ivBackground ?: return
            when {
                // The change value comes from the old holder. Only a change that passes
                // MathUtils.greaterThanI0 against 0.0 gets the rise image; every other value gets
                // the fall image.
                MathUtils.greaterThanI0(change, 0.0) -> ivBackground.setImageResource(ColorHelper.getRiseAnimBg())
                else -> ivBackground.setImageResource(ColorHelper.getFallAnimBg())
            }
            ivBackground.alpha = 1.0f
            val animate = ivBackground.animate()
            animate.alpha(0.0f)
            animate.duration = 1000
            animate.start()
        }

        if (oldView != null) {
            mChangeAnimations.add(changeInfo.oldHolder)
            val oldViewAnim = ViewCompat.animate(oldView)
            // The zero duration hides the old view at once. The end listener then sets its alpha
            // back to 1, so the view is not left transparent when it is reused.
            oldViewAnim.alpha(0f).setDuration(0)
                .setListener(object : BaseItemAnimator.VpaListenerAdapter() {
                    override fun onAnimationEnd(view: View) {
                        // The listener is detached because the ViewPropertyAnimator belongs to the
                        // view, and the view may animate again later.
                        oldViewAnim.setListener(null)
                        ViewCompat.setAlpha(view, 1f)
                        dispatchChangeFinished(changeInfo.oldHolder, false)
                        mChangeAnimations.remove(changeInfo.oldHolder)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
        if (newView != null) {
            mChangeAnimations.add(changeInfo.newHolder)
            val newViewAnimation = ViewCompat.animate(newView)
            newViewAnimation.alpha(1f).setDuration(0)
                .setListener(object : BaseItemAnimator.VpaListenerAdapter() {
                    override fun onAnimationEnd(view: View) {
                        newViewAnimation.setListener(null)
                        dispatchChangeFinished(changeInfo.newHolder, false)
                        mChangeAnimations.remove(changeInfo.newHolder)
                        dispatchFinishedWhenDone()
                    }
                }).start()
        }
    }
}
