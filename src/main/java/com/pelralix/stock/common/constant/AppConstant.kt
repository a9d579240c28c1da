package com.pelralix.stock.common.constant

/**
 * App-wide constants; the trade screens import it, and none of its members is read yet.
 */
object AppConstant
