package com.pelralix.stock.compose.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.compose.ui.widget.WBTheme

/**
 * A fragment whose whole view is a ComposeView showing content() inside WBTheme; the composition
 * lives as long as the fragment's view.
 */
abstract class BaseComposeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WBTheme {
                    content()
                }
            }
        }
    }

    @Composable
    abstract fun content()
}
