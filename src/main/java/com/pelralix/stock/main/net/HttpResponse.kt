/*
 * Wraps a server reply: a code decoded through NetCodeAdapter, a message, and a payload read from
 * the JSON field "data".
 */
package com.pelralix.stock.main.net

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class HttpResponse<T>(
    @JsonAdapter(NetCodeAdapter::class)
    var code: Int = 0,
    var message: String? = null,
    @SerializedName("data")
    var body: T? = null
) {
    val timestamp: Long
        get() = System.currentTimeMillis()
}
