/*
 * Holds one explore banner: image, jump key, name, sort value, and showTitle defaulting to 0.
 */
package com.pelralix.stock.explore.bean

data class ExploreBannerDataBean(val img: String,
                                 val jumpKey: String,
                                 val name: String,
                                 val sort: Int,
                                 var showTitle: Int = 0)
