package com.pelralix.stock.trade.fragment

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.main.bean.PanelBean

/**
 * Subclassing captures the PanelBean type at runtime for Gson deserialization.
 */
private class PanelBeanTypeToken1 : TypeToken<PanelBean?>()
