package com.pelralix.stock.user.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null producer result is returned without touching the activity, so only the fallback needs
 * the fragment attached.
 */
class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is set or it yields null
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
