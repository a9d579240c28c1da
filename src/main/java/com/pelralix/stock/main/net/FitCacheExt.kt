/*
 * Drops a path's first four characters; null or empty yields empty.
 */
package com.pelralix.stock.main.net

import android.text.TextUtils

fun String?.getFitCache() = if (TextUtils.isEmpty(this)) "" else this!!.substring(4)
