/*
 * Pairs a string list with a default string; @Keep shields it from shrinking.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep

@Keep
data class SimpleConfig(val types: List<String>, val defaultValue: String)
