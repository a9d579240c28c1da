/*
 * Compose helpers that tie a LifecycleObserver to a Lifecycle while the caller is composed,
 * shorten resource lookups and truncate doubles.
 */
package com.pelralix.stock.compose.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun <viewModel : LifecycleObserver> viewModel.observeLifecycleEvents(
    lifecycle: Lifecycle,
) {
    val tempViewModel = this
    // A new lifecycle re-runs the effect, and leaving composition removes the observer.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(tempViewModel)
        onDispose {
            lifecycle.removeObserver(tempViewModel)
        }
    }
}
@Composable
fun getColor(id: Int): Color = colorResource(id = id)

@Composable
fun getPaint(id: Int): Painter = painterResource(id = id)

@Composable
fun getString(id: Int): String = stringResource(id = id)

fun Double.truncate(places: Int): Double {
    // RoundingMode.DOWN cuts toward zero, so 1.999 to 2 places gives 1.99 and -1.239 gives -1.23.
    return BigDecimal(this.toString()).setScale(places, RoundingMode.DOWN).toDouble()
}
