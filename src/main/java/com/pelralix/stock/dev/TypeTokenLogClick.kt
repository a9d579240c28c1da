/*
 * Fetches default objects for two generic types and logs each one's runtime class and its JSON
 * form.
 */
package com.pelralix.stock.dev

import android.util.Log
import android.view.View
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.BSConfig
import com.pelralix.stock.common.utils.JsonUtils

object TypeTokenLogClick: (View) -> Unit {
    override fun invoke(it: View) {
        // The anonymous TypeToken subclass keeps the full generic type at run time, which a plain
        // class literal would lose.
        val bsConfig: BSConfig =
            JsonUtils.getDefaultObjForNull(object : TypeToken<BSConfig?>() {}.type)
        val obj: Any = JsonUtils.getDefaultObjForNull(object : TypeToken<Any?>() {}.type)

        val clat = bsConfig.javaClass
        val json = JsonUtils.object2Json(bsConfig)
        Log.d("test", "test $clat toJson:$json")

        // The runtime class is logged next to the JSON so it shows which concrete type was
        // returned for Any.
        val clat1 = obj.javaClass
        val json1 = JsonUtils.object2Json(obj)
        Log.d("test", "test $clat1 toJson:$json1")
    }
}
