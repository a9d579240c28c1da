/*
 * Holds one ranking block for the explore page: its stock list, title texts, an optional tag, its
 * sort position and its watchlist flags.
 */
package com.pelralix.stock.explore.bean

import com.pelralix.stock.quotation.bean.BaseStockBean

/**
 * Only showType has a default value, which is null, so every other field must be passed when
 * constructing a block.
 */
data class ExploreRankDataBean(
    val alreadyOptional:Boolean,//是否已自选
    val allowAddOptional:Boolean,//是否可加自选
    val existMore:Boolean,//是否有更多
    val data: List<BaseStockBean>,
    val exploreBlockDesc:String,//标题副标题
    val exploreBlockName:String,//标题主标题
    val showType:String? = null,//标题主标题后面的标签
    val sort:Int,//版块排序
    val type:Int
)
