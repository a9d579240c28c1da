/*
 * Shows an auto-looping image banner whose entries are loaded from the network each time the
 * fragment becomes visible. onViewCreated binds the banner view. onVisible then requests the
 * "MARKET" banner activities, keeps the non-null entries, configures and fills the banner, and
 * starts it. The banner is hidden when the request fails, when there are no entries, or when
 * building it throws. A click maps the slide position back to its entry and opens the entry's
 * link, either as a web page or as an app route. onInvisible stops the loop.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.adapter.WBBannerImageAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.view.CustomRoundLinesIndicator
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.net.UserRetrofit
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers

@StabilityInferred(parameters = 0)
class BannerFragment : BaseFragment() {
    companion object {
        fun newInstance(): BannerFragment {
            Log.d("TestStart", "BannerFragment newInstance")
            return BannerFragment()
        }
    }

    /**
     * lateinit: reading it before onViewCreated assigns it throws, so onVisible and onInvisible
     * rely on running after view creation.
     */
    lateinit var banner: Banner<String, WBBannerImageAdapter<String>>

    /**
     * Holds the entries from the last successful response; the click listener reads it at click
     * time, not at setup time.
     */
    var mBannerList: MutableList<SelfBannerBeanContent> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_banner, container, false)
    }

    private fun setupBanner() {
        banner.apply {
            // The banner is only made visible for accounts that are not TRS; for those accounts
            // its visibility is left unchanged.
            if (!UserHelper.isTRSAccount()) {
                visibility = View.VISIBLE
            }
            isAutoLoop(true)
            // Each slide stays for 10000 ms, that is 10 seconds, before the banner moves on.
            setLoopTime(10000)
            setIndicatorGravity(1)
            setIndicator(CustomRoundLinesIndicator(requireContext()))
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops the auto-loop while the fragment is hidden; the next onVisible reloads the entries
        // and calls start again.
        banner.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banner = view.findViewById(R.id.banner)
    }

    override fun onVisible() {
        super.onVisible()
        // The request runs on each onVisible, its result is delivered on the main thread, and the
        // subscription is bound through getLifecycleTransformer.
        UserRetrofit.getInstance()
            .getSquareBannerActivities("MARKET")
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<SelfBannerBean>() {
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                    // On a failed request the banner is hidden and no entries are kept from this
                    // call.
                    banner.visibility = View.GONE
                }

                override fun onSuccess(t: SelfBannerBean) {
                    try {
                        t.apply {
                            // A null content list changes nothing, so the banner keeps whatever
                            // state it had before.
                            content?.let { list ->
                                mBannerList.clear()
                                // Null entries are dropped, and the list is replaced rather than
                                // filled in place.
                                mBannerList = list.filterNotNull().toMutableList()
                                setupBanner()
                                // The adapter is only built while the fragment is attached to an
                                // activity.
                                if (this@BannerFragment.activity != null) {
                                    val imageList = ArrayList<String>()
                                    if (mBannerList.size > 0) {
                                        for (item in mBannerList) {
                                            val image = item.image
                                            // Entries with a null or empty image are skipped, so
                                            // imageList can be shorter than mBannerList.
                                            if (!image.isNullOrEmpty()) {
                                                imageList.add(image)
                                            }
                                        }
                                        val adapter = WBBannerImageAdapter<String>(
                                            imageList.toList(),
                                            true
                                        )
                                        adapter.setOnBannerListener { _, position: Int ->
                                            if (ValidateUtil.validList(mBannerList)) {
                                                // The position counts only entries that have images,
                                                // so the same filter is applied again before
                                                // indexing; for example, with entries [A without
                                                // image, B, C], position 1 selects C.
                                                val title = mBannerList.filter { !it.image.isNullOrEmpty() }[position]
                                                if (!TextUtils.isEmpty(title.link)) {
                                                    // Links starting with "http", which also covers
                                                    // https, open through gotoUrl with the title, or an
                                                    // empty title if it is null; all other links go to
                                                    // jumpPage.
                                                    if (title.link?.startsWith("http") == true) {
                                                        MainRouter.gotoUrl(
                                                            CoreConstants.firstContext,
                                                            title.title ?: "",
                                                            title.link,
                                                            null,
                                                            title.showTitle == 1
                                                        )
                                                    } else {
                                                        MainRouter.jumpPage(title.link)
                                                    }
                                                }
                                            }
                                        }
                                        banner.setAdapter(adapter)
                                        banner.start()
                                    } else {
                                        // No entries at all means the banner is hidden.
                                        banner.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while building the banner hides it instead of leaving it
                        // half set up.
                        e.printStackTrace()
                        banner.visibility = View.GONE
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
