/*
 * Pairs an asset object type with a count, which must always be passed.
 */
package com.pelralix.stock.user.bean

data class WBOrderTypeCountBean(var assetObjType: String? = null, var cnt: Long?)
