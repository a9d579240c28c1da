/*
 * Supplies an Indication that shows no press or focus feedback. Each call to
 * rememberUpdatedInstance returns the single shared NoIndicationInstance. The file-level
 * suppression allows use of the deprecated IndicationInstance API.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.pelralix.stock.compose.ui.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NoIndication : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        return NoIndicationInstance
    }

    private object NoIndicationInstance : IndicationInstance {
        /**
         * drawContent must still be called here, otherwise the wrapped component itself would not
         * be drawn.
         */
        override fun ContentDrawScope.drawIndication() {
            drawContent()
        }
    }
}
