/*
 * Wraps a list of offline project names paired with their H5 versions.
 */
package com.pelralix.stock.offline.bean

data class OfflineProjectBean(
    var offlineProjectInfoBeanList: List<OfflineProjectInfoBean>
)
