/*
 * Result for a Compose DisposableEffect that unregisters a lifecycle observer from its owner when
 * the effect is disposed, so it stops receiving events.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** 销毁时移除生命周期观察者 */
private class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
