/*
 * Holds a price and two change rates, one for the named industry concept and one for the stock
 * identified by code and stockAssetId.
 */
package com.pelralix.stock.explore.bean

data class ExploreIndustryConceptDataBean(val code: String,
                                          val industryConceptChangeRate: Double,
                                          val industryConceptName: String,
                                          val price: Double,
                                          val stockAssetId: String,
                                          val stockChangeRate: Double)
