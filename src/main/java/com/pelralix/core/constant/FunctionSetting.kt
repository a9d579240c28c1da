/*
 * Holds a set of feature and display flags as one value: most are nullable Booleans, so each can
 * be true, false or absent, loginType must be a non-null list, and only needShowOption and
 * needShowFinance are var and can change after construction.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep

@Keep
data class FunctionSetting (
    val needShowInfast: Boolean?,
    val needShowInterestDeposit: Boolean?,
    val needShowAOption: Boolean?,
    val needShowUSOption: Boolean?,
    var needShowOption: Boolean?,
    val needShowOTC: Boolean?,
    val needShowCrypto: Boolean?,
    val needShowMECX: Boolean?,
    val needShowCFD: Boolean?,
    val needUpdateFaceVideo: Boolean?,
    val newsType: String?,
    val needShowEducationBar: Boolean?,
    val autoLoginType: String?,
    val loginType: List<String>,
    val needShowInviteCode: Boolean?,
    var needShowFinance: Boolean?,
    val needShowTrsChildLogin: Boolean?,
    val supportAdvanceQuo: Boolean?,
    val supportSettlementStatus: Boolean?,
    val showAdvanceQuoPoint: Boolean?,
    val supportIPO: Boolean?,
    val supportUSOptExec: Boolean?,
    val needShowSignIn: Boolean?,
    val needShowShare: Boolean?,
    val needATrade: Boolean?,
)
