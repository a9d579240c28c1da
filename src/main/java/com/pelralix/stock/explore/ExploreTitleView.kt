/*
 * Renders the header row of an explore block, with a title, an optional subtitle, a follow toggle
 * and a "more" entry that opens the block's detail page. Callers configure it by calling setData,
 * which shows or hides each part and replaces both click listeners with ones bound to that call's
 * block name and title. Tapping the follow icon calls addBlock or delBlock depending on
 * isOptional. Those calls send a server request and, only on success, flip isOptional and swap the
 * icon, so the displayed state follows the server.
 */
package com.pelralix.stock.explore

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.square.WBNewsActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Builds its children in code from view_explore_title, so it can be created with or without XML
 * attributes.
 */
class ExploreTitleView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var rootView: RelativeLayout
    var tvTitle: TextView
    var ivLike: ImageView
    var llMore: LinearLayout
    var ivMove: ImageView
    var tvCanBuy: TextView
    /**
     * Whether the current block is followed; set from setData and changed only by a successful
     * addBlock or delBlock.
     */
    var isOptional = false
    /**
     * Block names checked first by the "more" click handler; only DAY_HOT, NEW_STOCK_COIN_SHOW and
     * SHORT_TERM_ACTIVITY match the branch inside that check.
     */
    var blockNameWithTabSet =
        mutableSetOf<String>(
            ExploreIndustryEnum.DAY_HOT.name,
            ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name,
            ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name,
            ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name,
            ExploreIndustryEnum.INDUSTRY_CONCEPT.name,
            ExploreIndustryEnum.STOCK_HOT.name,
            ExploreIndustryEnum.SH_SZ_RANK.name,
            )

    init {
        // With a null parent, the layout root's own layout_ attributes are not applied, and
        // addView then gives it FrameLayout defaults.
        val view = LayoutInflater.from(context).inflate(R.layout.view_explore_title, null)
        addView(view)
        rootView = view.findViewById(R.id.rootView)
        tvTitle = view.findViewById(R.id.tvTitle)
        ivLike = view.findViewById(R.id.ivLike)
        llMore = view.findViewById(R.id.llMore)
        ivMove = view.findViewById(R.id.ivMore)
        tvCanBuy = view.findViewById(R.id.tvCanBuy)
    }

    /**
     * 添加订阅
     */
    fun addBlock( name :String?= "") {
        // Results are observed on the main thread because the callbacks change ivLike.
        QuotationRetrofit.getInstance().addExploreBlock(name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseSingleObserver<Any>(){
                override fun onSuccess(data: Any) {
                    // The follow icon changes only here, after the server confirms, so a failed
                    // request leaves the previous icon and state in place.
                    isOptional = true
                    ivLike.setImageResource(R.drawable.icon_follow_purple)
                    LogUtil.info("*****************订阅成功*****************")
                }

                override fun handleError(e: Throwable) {
                    if(e is ApiException){
                        ToastHelper.show(e.message)
                    }
                  LogUtil.info("*****************订阅失败*****************")
                }

            })

    }

    /**
     * 删除订阅
     */
    fun delBlock( name :String?= "") {
        // Mirrors addBlock: on success it clears isOptional and restores the add icon, and on
        // failure it only shows the ApiException message.
        QuotationRetrofit.getInstance().delExploreBlock(name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseSingleObserver<Any>(){
                override fun onSuccess(data: Any) {
                    isOptional = false
                    ivLike.setImageResource(R.drawable.icon_self_add_foot)
                    LogUtil.info("*****************订阅成功*****************")
                }

                override fun handleError(e: Throwable) {
                    LogUtil.info("*****************订阅失败*****************")
                    if(e is ApiException){
                        ToastHelper.show(e.message)
                    }
                }

            })

    }

    /**
     * Every Boolean? parameter is tested with == true or ?: false, so null behaves like false.
     * Each call installs new click listeners, so later taps use the most recent blockName and
     * title.
     */
    fun setData(
        blockName: String? = "",
        title: String? = "",
        allowAddOptional: Boolean? = false,
        alreadyOptional: Boolean?=false,
        existMore: Boolean? = false,
        isNeedPadding: Boolean? = false,
        subtitle: String?=""

    ) {
        // An empty or missing title falls back to the name looked up from the enum by blockName.
        tvTitle.text = if (StringUtils.hasText(title)) title else ExploreIndustryEnum.getIndustryByName(blockName)
        // The subtitle is shown only for the HK_IPO block or a block whose name equals the
        // localized explore_block_0 string. The same pair of checks picks the React Native page in
        // the "more" handler.
        if( blockName == ExploreIndustryEnum.HK_IPO.name || blockName.equals(ResourceHelper.getString(R.string.explore_block_0))){
            tvCanBuy.visibility = VISIBLE
            tvCanBuy.text = subtitle
        }else{
            tvCanBuy.visibility = GONE
        }
        // Null is treated as not followed.
        isOptional = alreadyOptional?:false
        if (allowAddOptional == true) {
            ivLike.visibility = VISIBLE
            if(isOptional){
                ivLike.setImageResource(R.drawable.icon_follow_purple)
            }else{
                ivLike.setImageResource(R.drawable.icon_self_add_foot)
            }
        } else {
            ivLike.visibility = GONE
        }
        // Chooses follow or unfollow from the current isOptional, which was set by setData or by
        // the last successful request.
        ivLike.setOnClickListener{
            if(!isOptional){
                addBlock(blockName)
            }else{
                delBlock(blockName)
            }

        }
        if (existMore == true) {
            llMore.visibility = VISIBLE
            // Tints the "more" arrow with the text_h1 color each time the entry is shown.
            ivMove.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h1))
        } else {
            llMore.visibility = GONE
        }


        llMore.setOnClickListener {
            LogUtil.info("jdo explore llMore click")
            val map = LinkedHashMap<String,Int>()
            if (blockNameWithTabSet.contains(blockName)) {
                when (blockName!!) {
                    ExploreIndustryEnum.DAY_HOT.name,
                    ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name,
                    ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name -> {
                        map[ResourceHelper.getString(R.string.market_hk)] = 155
                        map[ResourceHelper.getString(R.string.market_us)] = 155
                        map[ResourceHelper.getString(R.string.market_cn)] = 155
                        map[ResourceHelper.getString(R.string.explore_market_crypto)] = 155
                    }
                }
            }

            // Any block other than the two IPO-type cases opens a native list.
            // HALF_YEAR_INCREASE_RANK and IMPORTANT_NEWS get dedicated screens, and every other
            // name opens the generic internal list with MarketType.US and 0.
            if( blockName != ExploreIndustryEnum.HK_IPO.name && !blockName.equals(ResourceHelper.getString(R.string.explore_block_0))){
                when(blockName){
                    ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name ->{
                        ExploreHalfYearRankStockListActivity.startActivity(context,
                            blockName = blockName ,
                            blockTitle = title,
                            MarketType.US,
                            0)
                    }
                    // IMPORTANT_NEWS opens the news screen and ignores blockName and title.
                    ExploreIndustryEnum.IMPORTANT_NEWS.name ->{
                        WBNewsActivity.start(context)
                    }
                    else ->{
                        //启动单个课题板块页
                        ExploreInternalStockListActivity.startActivity(context,
                            blockName = blockName ,
                            title = title,
                            MarketType.US,
                            0)
                    }
                }
            }else{
                //下钻到 RN 页面
                NavigatorModule.startReactPage(BaseApp.currentActivity, "NewStockPage")
            }

        }

        // Horizontal padding is applied only when asked for. setData never clears it, so once set
        // it stays for later calls on the same view.
        if (isNeedPadding == true) {
            setPadding(
                ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0,
                ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0
            )
            // In padded mode every block gets a 20dp bottom margin on rootView except these three.
            // The cast requires rootView's layout params to be MarginLayoutParams.
            when(blockName){
                ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name,
                ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name,
                ExploreIndustryEnum.CONNECTED_OPTION.name,
                ->{}
                else ->{
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = UIHelper.dp2px(20f)
                }
            }
        }
        //特定应用类型下 更多 文字靠右
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true) ||
            "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, ignoreCase = true)){
            (findViewById<TextView>(R.id.tvMore).layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
        }
    }
}
