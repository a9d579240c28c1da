/*
 * Describes one banner entry: its link, image, titles, order number, status, validity window and
 * timestamps. Every field is optional and defaults to null.
 */
package com.pelralix.stock.user.bean

data class SelfBannerBeanContent(

	val id: Long? = null,

	val link: String? = null,

	val sortNo: Long? = null,

	val status: Long? = null,

	val validDateStart: Long? = null,

	val validDateEnd: Long? = null,

	val image: String? = null,

	val channelVersion: String? = null,

	val title: String? = null,

	val titleEn: Any? = null,

	val showTitle: Int? = null,

	val isLogin: Long? = null,

	val createTime: Long? = null,

	val updateTime: Long? = null
)
