/*
 * Captures the generic type List<ExploreMainDataBean> so Gson can deserialize it at runtime.
 */
package com.pelralix.stock.explore

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.explore.bean.ExploreMainDataBean

class CacheDataTypeToken: TypeToken<List<ExploreMainDataBean>>() {
}
