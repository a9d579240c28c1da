/*
 * Header view for a pull-to-refresh layout that pairs a status text with a Lottie animation. While
 * the user pulls, the animation frame follows the pull progress. releaseToRefresh and refreshing
 * play the animation freely, and reset hides the whole header and stops it. The init block calls
 * reset, so the header starts hidden.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dinuscxj.refresh.IRefreshStatus
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper

class CustomRefreshView2 @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs), IRefreshStatus {

    private val mTextRefreshView: TextView
    private val mImageRefreshView: LottieAnimationView
    private var oldPullProgress=0f
    private var color = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_refresh2, this)
        mTextRefreshView = view.findViewById(R.id.tvRefresh)
        mImageRefreshView = view.findViewById(R.id.ivRefresh)
        reset()

    }

    override fun pullProgress(pullDistance: Float, pullProgress: Float) {
        // Progress is clamped to 0..1; for example, an overscroll value of 1.4 holds the animation
        // on its last frame.
        mImageRefreshView.progress = pullProgress.coerceIn(0f, 1f)
        oldPullProgress=pullProgress

    }

    override fun pullToRefresh() {
        mTextRefreshView.text = ResourceHelper.getString(R.string.refresh_release)
        mImageRefreshView.cancelAnimation()
    }

    override fun refreshing() {
        visibility = VISIBLE
        mTextRefreshView.text = ResourceHelper.getString(R.string.refresh_pulling)
        // The guard keeps a refreshing call from restarting an animation that releaseToRefresh has
        // already started.
        if (!mImageRefreshView.isAnimating) {
            mImageRefreshView.playAnimation()
        }
        mImageRefreshView.visibility = VISIBLE
    }

    override fun releaseToRefresh() {
        mTextRefreshView.text = ResourceHelper.getString(R.string.refresh_pull)
        mImageRefreshView.visibility = VISIBLE
        startfresh()
    }

    override fun reset() {
        visibility = GONE
        mTextRefreshView.text = ResourceHelper.getString(R.string.refresh_pull)
        mImageRefreshView.visibility = VISIBLE
        mImageRefreshView.cancelAnimation()
    }

    private fun startfresh() {
        mImageRefreshView.playAnimation()
    }


}
