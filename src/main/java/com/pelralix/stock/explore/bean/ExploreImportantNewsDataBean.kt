/*
 * Carries one news entry as a value type whose equality covers all eight constructor fields.
 */
package com.pelralix.stock.explore.bean

/**
 * Only storyId is mutable and nullable, and it defaults to an empty string rather than null.
 */
data class ExploreImportantNewsDataBean(val title: String,
                                        val intro: String,
                                        val imgResourceUrl: String,
                                        val id: Int,
                                        val publishTime: Long,
                                        val channelVersion: String,
                                        val language: String,
                                        var storyId: String? = "")
