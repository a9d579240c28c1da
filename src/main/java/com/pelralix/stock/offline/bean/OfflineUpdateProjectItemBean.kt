/*
 * One updatable project: its names, H5 version, per-platform minimum app versions and static
 * files.
 */
package com.pelralix.stock.offline.bean

data class OfflineUpdateProjectItemBean(
    val appName: String,
    val androidMinAppVersion: String,
    val h5Version: String,
    val iosMinAppVersion: String,
    val staticFiles: List<StaticFile>,
    val projectName: String
)
