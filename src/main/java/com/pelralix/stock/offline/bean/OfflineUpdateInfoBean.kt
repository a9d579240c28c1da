/*
 * Update payload: a project list plus a domain that defaults to empty.
 */
package com.pelralix.stock.offline.bean

data class OfflineUpdateInfoBean(
    var projectList: List<OfflineUpdateProjectItemBean>,
    var domain: String = ""
)
