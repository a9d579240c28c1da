/*
 * Displays a looping image banner filled by a network request for "FAVOR" banner entries. The
 * two-argument constructor inflates the layout and binds the banner, and onAttachedToWindow sets
 * looping and the indicator. getBannerData fetches entries, builds an adapter from those with
 * images and starts the banner on the main thread. A click on a slide opens the slide's link. The
 * view's visibility follows whether any entries arrived, except for TRS accounts.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.adapter.WBBannerImageAdapter
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.view.CustomRoundLinesIndicator
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.net.UserRetrofit
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import io.reactivex.android.schedulers.AndroidSchedulers

class CommonBannerView : FrameLayout {
    /**
     * Holds the non-null entries from the last successful fetch and is replaced by a new list each
     * time.
     */
    var mBannerList = mutableListOf<SelfBannerBeanContent>()

    /**
     * Assigned only in the two-argument constructor, so the view must be created through that
     * constructor before setupBanner or getBannerData use it.
     */
    lateinit var banner: Banner<String, WBBannerImageAdapter<String>>

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.common_view_banner, this)
        banner = view.findViewById(R.id.banner)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setupBanner() {
        banner.apply {
            isAutoLoop(true)
            // Slides advance every 10000 ms, which is ten seconds.
            setLoopTime(10000L)
            setIndicatorGravity(Gravity.CENTER_HORIZONTAL)
            setIndicator(CustomRoundLinesIndicator(context))
        }
    }


    /**
     * The result is observed on the main thread, so the adapter, start and visibility changes
     * below all run there.
     */
    fun getBannerData() {
        UserRetrofit.getInstance().getSquareBannerActivities("FAVOR")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<SelfBannerBean>() {
                override fun onSuccess(t: SelfBannerBean) {
                    try {
                        // A null content leaves the list, the banner and the visibility unchanged.
                        t.content?.let { list ->
                            mBannerList.clear()
                            mBannerList = list.filterNotNull().toMutableList()
                            context?.let {
                                // 设置banner

                                if (mBannerList != null && mBannerList.size > 0) {
                                    // Only entries with an image become slides, and shownList
                                    // keeps the adapter's order, so a click position indexes it
                                    // directly; for entries A (image), B (no image) and C (image),
                                    // the slides are A and C, and position 1 maps to C.
                                    val shownList = mBannerList.filter { it.image != null }
                                    val dataList = shownList.map { it.image }

                                    val bannerAdapter: WBBannerImageAdapter<String> =
                                        WBBannerImageAdapter<String>(dataList.filterNotNull().toList())
                                            .apply {
                                                // 广告点击事件
                                                setOnBannerListener(object : OnBannerListener<String> {
                                                    override fun OnBannerClick(
                                                        data: String?,
                                                        position: Int
                                                    ) {
                                                        val bean = shownList[position]
                                                        if (TextUtils.isEmpty(bean.link)) {
                                                            return ;
                                                        }
                                                        // A link starting with http opens as a web page,
                                                        // with the title bar shown only when showTitle
                                                        // equals 1; any other non-empty link goes to the
                                                        // in-app page router.
                                                        if (bean.link?.startsWith("http") == true) {
                                                            MainRouter.gotoUrl(
                                                                CoreConstants.getFirstContext(),
                                                                bean.title.orEmpty(),
                                                                bean.link,
                                                                null,
                                                                bean.showTitle == 1
                                                            )
                                                        } else {
                                                            MainRouter.jumpPage(bean.link)
                                                        }
                                                    }

                                                })
                                            }
                                    banner?.setAdapter(bannerAdapter)
                                    banner?.start()

                                    // For TRS accounts the view keeps whatever visibility it
                                    // already had.
                                    if (!UserHelper.isTRSAccount()) {
                                        visibility = View.VISIBLE
                                    }
                                }else {
                                    if (!UserHelper.isTRSAccount()) {
                                        visibility = View.GONE
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception while building the banner is only printed, so the view
                        // keeps its earlier slides and visibility.
                        e.printStackTrace()
                    }
                }

                // A failed request is only printed and the banner stays as it was.
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }

            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs on every attach, so each reattach applies the loop settings again and creates
        // a new indicator.
        setupBanner()


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
