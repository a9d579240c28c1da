/*
 * Names the keys of the main screen's tabs.
 */
package com.pelralix.stock.common.bean

enum class MainTabKey {
    MARKET,
    MINE,

    ASSET,
    SELF,
    EXPLORE,
    PLAZA
}
