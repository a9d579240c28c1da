/*
 * Shows a titled block of headline rows. setData stores the block's title settings and copies the
 * news list, and update writes the title view and builds one row per item into llHeadline: a fire
 * icon next to the item's title in blue, prefixed with "#". update runs when the fragment first
 * becomes visible, so data set before then appears without further calls. Later setData calls need
 * an explicit update to redraw. Tapping a row opens the news detail page by storyId, or by id when
 * storyId is empty.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.explore.bean.ExploreImportantNewsDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter

class ExploreImportantNewsFragment:BaseFragment() {
    companion object{
        /**
         * The arguments bundle is left empty, so the fragment's content comes only from setData.
         */
        fun newInstance(): ExploreImportantNewsFragment {
            val args=Bundle()
            val fragment= ExploreImportantNewsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Owned by the fragment. setData refills it in place, and each tap looks up its item here when
     * the tap happens.
     */
    var mExploreImportantNewsDataBeanList:MutableList<ExploreImportantNewsDataBean> = mutableListOf()//新闻列表
    var blockName:String?=""
    var title:String?=""
    var allowAddOptional:Boolean?=false
    var alreadyOptional:Boolean?=false
    var existMore:Boolean?=false

    /**
     * Copies the caller's items, so later changes to the caller's list do not affect this
     * fragment. It does not touch the views.
     */
    fun setData(list: List<ExploreImportantNewsDataBean>,blockName:String?="",title:String?="",
                allowAddOptional:Boolean?=false,alreadyOptional:Boolean?=false,existMore:Boolean?=false,isNeedPadding:Boolean?=false
    ){
        this.blockName=blockName
        this.title=title
        this.allowAddOptional=allowAddOptional
        this.alreadyOptional=alreadyOptional
        this.existMore=existMore
        mExploreImportantNewsDataBeanList.clear()
        mExploreImportantNewsDataBeanList.addAll(list)
    }

    /**
     * requireView() throws if the view is not created yet or already destroyed. With an empty
     * list, the rows already in llHeadline are removed and only the title is refreshed.
     */
    fun update(){
        var titleView=requireView().findViewById<ExploreTitleView>(R.id.exploreTitleView)
        titleView.setData(blockName,title,allowAddOptional,alreadyOptional,existMore)
        // Cleared first so that calling update() again rebuilds the rows instead of adding
        // duplicates, and an empty list leaves no row whose tap reads past its end.
        requireView().findViewById<LinearLayout>(R.id.llHeadline).removeAllViews()
        if(mExploreImportantNewsDataBeanList.size>0){
            for(i in 0 until mExploreImportantNewsDataBeanList.size){
                var ll= context?.let { LinearLayout(it) }
                var iv= context?.let { ImageView(it) }
                iv?.setImageResource(R.drawable.icon_square_fire)
                var tv= context?.let { TextView(it) }
                // The row index is kept in the tag, and the click listener reads it back to find
                // its item.
                tv?.tag=i
                tv?.setTextColor(ColorHelper.getColor(R.color.color_blue))
                tv?.setOnClickListener {
                    var activity=BaseApp.currentActivity
                    var index=it.tag as Int
                    // For example, an item with storyId "" and id 42 opens the detail page with
                    // "42".
                    if(mExploreImportantNewsDataBeanList[index].storyId==""){
                        MainRouter.goToImportantNewsDetail(activity,mExploreImportantNewsDataBeanList[index].id.toString(),"")
                    }else{
                        MainRouter.goToImportantNewsDetail(activity,mExploreImportantNewsDataBeanList[index].storyId,"")
                    }

                }
                tv?.setText("#"+mExploreImportantNewsDataBeanList[i].title)
                tv?.setTextSize(14.0f)
                var layoutParams:ViewGroup.MarginLayoutParams= ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                // This leaves a 10dp gap between the icon and the title text.
                layoutParams.leftMargin=UIHelper.dp2px(10f)
                ll?.gravity=Gravity.CENTER_VERTICAL
                ll?.addView(iv)
                ll?.addView(tv,layoutParams)
                var layoutParams2:ViewGroup.MarginLayoutParams= ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                // Each row, including the first, gets 16dp of space above it.
                layoutParams2?.topMargin=UIHelper.dp2px(16f)
                ll?.let { requireView().findViewById<LinearLayout>(R.id.llHeadline).addView(it,layoutParams2) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore_important_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This is where the rows are first built, from whatever setData stored before this point.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        update()
    }

    override fun refreshData() {
        super.refreshData()
    }
}
