/*
 * Every field is nullable with a default, so partial data still builds an instance; only showName
 * can be reassigned.
 */
package com.pelralix.stock.square.bean

data class SquareDesoulListDataBean(
    val chatLink: String? = null,
    val description: String? = null,
    val extJson: ExtJson? = null,
    val hasFollow: Boolean? = null,
    val icon: String? = null,
    val id: Int? = 0,
    var showName: String? = null,
    val symbol: String? = null,
    val weight: Int? = 1
)
