/*
 * Holds one invite code record with its user, short URL and timestamps; only inviteCodeId is
 * read-only.
 */
package com.pelralix.stock.main.bean

data class InviteBean(
    val inviteCodeId: Int,
    var channelVersion: String,
    var userId: String,
    var inviteCode: String,
    var shortUrl: String,
    var useType: String,
    var appType: String,
    var createTime: Long,
    var updateTime: Long
)
