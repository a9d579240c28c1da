/*
 * Wraps a list of banner entries; the list and any entry may be null.
 */
package com.pelralix.stock.user.bean

data class SelfBannerBean(

	val content: List<SelfBannerBeanContent?>? = null
)
