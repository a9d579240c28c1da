package com.pelralix.stock.dev

import com.chad.library.adapter.base.util.MultiTypeDelegate
import org.json.JSONObject

class JsonTypeDelegate(private val data: List<JSONObject>) : MultiTypeDelegate<JSONObject>() {

    // Each item's position in the data list serves as its view type
    override fun getItemType(t: JSONObject?): Int {
        // Returns -1 for an item that is not in data.
        return data.indexOf(t)
    }
}
