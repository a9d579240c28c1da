/*
 * Holds one scene key string whose value is the same as its name.
 */
package com.pelralix.stock.common.constant

object SceneKey {

    val KEY_HOT_STOCK = "KEY_HOT_STOCK"

}
