package com.pelralix.stock.explore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelralix.stock.R
import com.pelralix.stock.explore.bean.ExploreBannerDataBean
import com.pelralix.stock.main.BaseApp

class ExploreSelectedFundSinglePageAdapter(imageList: List<ExploreBannerDataBean>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A single-page pager that always shows the selected-fund layout, whatever list it is
        // given.
        var view = LayoutInflater.from(BaseApp.currentActivity).inflate(R.layout.fragment_explore_selected_fund, null)
        // The view is inflated without a parent, then added to the container. The returned view is
        // the page key that isViewFromObject matches and destroyItem removes.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
