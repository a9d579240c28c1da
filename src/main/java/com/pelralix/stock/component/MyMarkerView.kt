/*
 * A chart marker built from custom_marker_view that makes its ivWl image blink each time it is
 * refreshed for a highlighted entry.
 */
package com.pelralix.stock.component

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.pelralix.stock.R

class MyMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

    var tvContent: TextView? = null

    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        val ivWl = findViewById<ImageView>(R.id.ivWl)
        val anim = AlphaAnimation(1.0f, 0.35f)
        anim.duration = 350
        // Three repeats in reverse mode give four 350ms passes: 1 to 0.35, back to 1, to 0.35 and
        // back to 1, about 1.4s in all.
        anim.repeatCount = 3
        anim.repeatMode = Animation.REVERSE
        ivWl.startAnimation(anim)
    }
}
