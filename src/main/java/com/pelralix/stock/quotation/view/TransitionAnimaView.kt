/*
 * Shows entry animations for three sections: teach, market and news. startAllAnim makes the three
 * frames and two divider lines visible and starts one slide-in animation on the three anim views.
 * judge is then called with a tag as each fragment finishes; it clears the matching animation and
 * hides its frame. The news frame is shared by three tags and is hidden only after TAG_INFO_FG,
 * TAG_FOLLOW_NEWS_FG and TAG_WATON_SEARCH_INFO_FG have all been reported, in any order.
 */
package com.pelralix.stock.quotation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelralix.stock.R
import com.pelralix.stock.main.BaseApp

class TransitionAnimaView : LinearLayout {

    lateinit var animViewTeach: View
    lateinit var animViewMarket: View
    lateinit var animViewNews: View

    lateinit var fmAnimTeach: FrameLayout
    lateinit var fmAnimMarket: FrameLayout
    lateinit var fmAnimNews: FrameLayout

    lateinit var lineview1: FrameLayout
    lateinit var lineview2: FrameLayout

    /**
     * These are the values callers pass to judge; any other value leaves the view unchanged.
     */
    val TAG_TEACH_FG = 1    //教学
    val TAG_MATKET_FG = 2   //市场
    val TAG_INFO_FG = 3     //资讯
    val TAG_FOLLOW_NEWS_FG = 4  //关注个股资讯
    val TAG_WATON_SEARCH_INFO_FG = 5    //华尔街

    /**
     * Nothing resets these flags. Once all three are true, any later judge call with one of the
     * three news tags hides the news frame at once.
     */
    var isInfoFgFinish = false
    var isFollowNewsFgFinish = false
    var isWatonSearchInfoFgFinish = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with attachToRoot true, so initViews finds its children with this
        // view's findViewById rather than through the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_transition, this, true)
        initViews(view)
    }

    private fun initViews(view: View) {
        animViewTeach = findViewById(R.id.animViewTeach)
        animViewMarket = findViewById(R.id.animViewMarket)
        animViewNews = findViewById(R.id.animViewNews)


        fmAnimTeach = findViewById(R.id.fmAnimTeach)
        fmAnimMarket = findViewById(R.id.fmAnimMarket)
        fmAnimNews = findViewById(R.id.fmAnimNews)

        lineview1 = findViewById(R.id.lineview1)
        lineview2 = findViewById(R.id.lineview2)
    }

    fun judge(tag: Int) {
        if (tag == TAG_TEACH_FG) {
            animViewTeach.clearAnimation()
            fmAnimTeach.visibility = View.INVISIBLE

            // The teach tag also hides lineview1, and the market tag hides lineview2.
            lineview1.visibility = View.INVISIBLE
        } else if (tag == TAG_MATKET_FG) {
            animViewMarket.clearAnimation()
            fmAnimMarket.visibility = View.INVISIBLE

            lineview2.visibility = View.INVISIBLE
        }
        // 根据三个fragment 是否完成显示，判断是否需要关闭
        else if (tag == TAG_INFO_FG) {
            isInfoFgFinish = true
            // For example, the call order INFO, then WATON_SEARCH_INFO, then FOLLOW_NEWS hides the
            // news frame only on the third call.
            if (isFollowNewsFgFinish && isWatonSearchInfoFgFinish) {
                animViewNews.clearAnimation()
                fmAnimNews.visibility = View.INVISIBLE

            }
        } else if (tag == TAG_FOLLOW_NEWS_FG) {
            isFollowNewsFgFinish = true
            if (isInfoFgFinish && isWatonSearchInfoFgFinish) {
                animViewNews.clearAnimation()
                fmAnimNews.visibility = View.INVISIBLE
            }
        } else if (tag == TAG_WATON_SEARCH_INFO_FG) {
            isWatonSearchInfoFgFinish = true
            if (isInfoFgFinish && isFollowNewsFgFinish) {
                animViewNews.clearAnimation()
                fmAnimNews.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 开始动画
     */
    fun startAllAnim() {
        // One Animation instance is loaded and shared by all three views.
        val animation = AnimationUtils.loadAnimation(context, R.anim.search_slide_left_in)

        // The animation start is passed to BaseApp.postDelay with a delay of 0 instead of running
        // inline, while the visibility changes below take effect immediately.
        BaseApp.postDelay({
            animViewTeach.startAnimation(animation)
            animViewMarket.startAnimation(animation)
            animViewNews.startAnimation(animation)
        }, 0)

        fmAnimTeach.visibility = View.VISIBLE
        fmAnimMarket.visibility = View.VISIBLE
        fmAnimNews.visibility = View.VISIBLE

        lineview1.visibility = View.VISIBLE
        lineview2.visibility = View.VISIBLE
    }
}
