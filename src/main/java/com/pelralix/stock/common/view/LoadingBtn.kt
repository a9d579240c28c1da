/*
 * Turns the button_loading layout into a button that swaps its label for a progress bar while busy
 * and ignores clicks in that time. Listeners set by callers are only stored, and the one real
 * listener passes clicks on to them.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.pelralix.stock.R

class LoadingBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.button_loading, this)
        // The base method is called because the override below only stores listeners; this gate is
        // the listener actually installed.
        super.setOnClickListener {
            if (isBtnLoading) return@setOnClickListener
            innerClickListener?.onClick(this)
        }
    }

    var isBtnLoading = false

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        getChildAt(0)?.isEnabled = enabled
    }

    fun switchLoading(isLoading: Boolean) {
        isBtnLoading = isLoading
        // INVISIBLE keeps each child's space, so the button keeps its size while toggling.
        findViewById<TextView>(R.id.tvPositive)?.visibility =
            if (isLoading) View.INVISIBLE else View.VISIBLE
        findViewById<ProgressBar>(R.id.ivBtnLoading)?.visibility =
            if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    var innerClickListener: OnClickListener? = null

    override fun setOnClickListener(l: OnClickListener?) {
        this.innerClickListener = l
    }
}
