/*
 * Shows an explore block as a title row above a horizontal carousel of banner images. The adapter
 * reports Int.MAX_VALUE pages and maps each page position onto the banner list by modulo, so the
 * list repeats while the user scrolls. Tapping a banner opens its jumpKey in AdvancedWebActivity,
 * or shows a "not open" toast when there is no jumpKey. The list is handed to the adapter before
 * the adapter is attached, and the pager then moves to page 1.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.explore.bean.ExploreBannerDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.AdvancedWebActivity

/**
 * The first five parameters go straight to ExploreTitleView. mExploreBannerDataBeanList must not
 * be empty, because instantiateItem takes positions modulo its size, and a size of zero throws
 * ArithmeticException.
 */
class ExploreSelectedFundFragment(
    var blockName: String? = "",
    var title: String? = "",
    var allowAddOptional: Boolean? = false,
    var alreadyOptional: Boolean? = false,
    var existMore: Boolean? = false,
    var mExploreBannerDataBeanList: List<ExploreBannerDataBean>
): BaseFragment(), View.OnTouchListener {

    @RequiresApi(33)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ExploreTitleView>(R.id.exploreTitleView).setData(blockName,title,allowAddOptional,alreadyOptional,existMore)
        view.findViewById<ViewPager>(R.id.viewPager).setPageTransformer(true,ScaleTransformer())
        view.findViewById<ViewPager>(R.id.viewPager).pageMargin = UIHelper.dp2px(8f)
        // ViewPager keeps up to three pages on each side of the current one alive instead of
        // recreating them.
        view.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        val adapter = ExploreSelectedFundFragment.ExploreSelectedFundAdapter()
        adapter.setData(mExploreBannerDataBeanList)
        view.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // Page 1 shows banner 1 % size, e.g. the second banner for a list of 4, or the only banner
        // for a list of 1.
        view.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1,true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the XML root's layout_ attributes are not resolved
        // against a container.
        return inflater.inflate(R.layout.fragment_explore_selected_fund, null)
    }

    /**
     * Sends the touch event to the pager's first child and returns whatever that child reports as
     * handled.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return requireView().findViewById<ViewPager>(R.id.viewPager).getChildAt(0)
            .onTouchEvent(event)
    }


    class ExploreSelectedFundAdapter : PagerAdapter() {
        var mSelectFundList: List<ExploreBannerDataBean> = mutableListOf()
        /**
         * Each page object is the inflated view itself, which is why destroyItem can remove obj
         * directly and isViewFromObject compares by equality.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val params = ViewGroup.LayoutParams(UIHelper.dp2px(136f), UIHelper.dp2px(159f))
            BaseApp.currentActivity.let {
                val view = LayoutInflater.from(it)
                    .inflate(R.layout.item_explore_selected_fund, null)
                val img = view.findViewById<ImageView>(R.id.ivSelectedFund)
                // Pages repeat endlessly, so map the page position back onto the list
                img.tag = position % mSelectFundList.size
                img.setOnClickListener {
                    // The index comes from the tag set at creation, so a click always refers to
                    // the banner this page was built for.
                    val index = it.tag as Int
                    // Both a null and an empty jumpKey count as missing and lead to the toast.
                    if (mSelectFundList[index].jumpKey != null && mSelectFundList[index].jumpKey != "") {
                        // Opens from the activity on top of the stack, passing the banner's name
                        // and jumpKey.
                        AdvancedWebActivity.startActivity(
                            ActivityStackManager.getInstance().topActivity,
                            mSelectFundList[index].name,
                            mSelectFundList[index].jumpKey,
                            mSelectFundList[index].name,
                            ""
                        )
                    } else {
                        ToastHelper.show(ResourceHelper.getString(R.string.explore_not_open))
                    }
                }
                // Glide applies the transformations in order: the image is center-cropped to the
                // view first, and then its corners are rounded by 6dp.
                Glide.with(BaseApp.currentActivity)
                    .load(mSelectFundList[position % mSelectFundList.size].img)
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                RoundedCorners(
                                    ScreenUtils.dp2px(
                                        6f
                                    )
                                )
                            )
                    )
                    .into(img)
                container.addView(view)
                return view
            }
        }

        override fun getCount(): Int {
            // The very large page count makes the carousel scroll on with no reachable end in
            // normal use.
            return Int.MAX_VALUE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Only swaps the reference and never calls notifyDataSetChanged, so it must run before the
         * adapter is set, as onViewCreated does.
         */
        fun setData(list: List<ExploreBannerDataBean>){
            mSelectFundList = list
        }
    }
}
