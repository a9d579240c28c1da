/*
 * Immutable value holding an integer id, a string storyId and a title.
 */
package com.pelralix.stock.square.bean

data class HeadLineDataBean(
    val id: Int,
    val storyId: String,
    val title: String
)
