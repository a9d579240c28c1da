/*
 * All fields are required and non-null; createBy, createTime, updateBy and updateTime are typed
 * Any, and extJson holds an ExtJsonX.
 */
package com.pelralix.stock.square.bean

data class SquareListAiChatDataBean(
    val apiTag: String,
    val chatLink: String,
    val createBy: Any,
    val createTime: Any,
    val description: String,
    val extJson: ExtJsonX,
    val icon: String,
    val id: Int,
    val showName: String,
    val symbol: String,
    val updateBy: Any,
    val updateTime: Any,
    val version: Int,
    val weight: Int
)
