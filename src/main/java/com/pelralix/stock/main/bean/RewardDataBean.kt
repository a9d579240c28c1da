/*
 * Carries two reassignable TradeRewardBean lists, the second named for lost awards.
 */
package com.pelralix.stock.main.bean

data class RewardDataBean(
    var awardUseListForApp: List<TradeRewardBean>,
    var awardUseListLostForApp: List<TradeRewardBean>
)
