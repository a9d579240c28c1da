/*
 * Lifecycle observer that turns a lifecycle owner's resume into a TradeUiEvent.OnResume passed to
 * the given handler.
 */
package com.pelralix.stock.trade.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pelralix.stock.trade.bean.sealed.TradeUiEvent

/** 生命周期事件适配器 */
private class LifecycleEventAdapter(
    private val onEvent: (TradeUiEvent) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored, so the handler runs only on resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(TradeUiEvent.OnResume)
        }
    }
}
