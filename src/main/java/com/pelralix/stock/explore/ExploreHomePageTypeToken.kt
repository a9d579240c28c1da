/*
 * Keeps the full List<ExploreMainDataBean> type at runtime so Gson can parse it.
 */
package com.pelralix.stock.explore

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.explore.bean.ExploreMainDataBean

internal class ExploreHomePageTypeToken : TypeToken<List<ExploreMainDataBean>>() {}
