/*
 * Pairs a static file name with an MD5 string.
 */
package com.pelralix.stock.offline.bean

data class StaticFile(
    val fileName: String,
    val md5: String
)
