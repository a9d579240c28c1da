/*
 * Offline project name and current H5 version, both defaulting to empty.
 */
package com.pelralix.stock.offline.bean

data class OfflineProjectInfoBean(
    var projectName: String = "",
    var currentH5Version: String = ""
)
