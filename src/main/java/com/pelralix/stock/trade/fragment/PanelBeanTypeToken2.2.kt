package com.pelralix.stock.trade.fragment

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.main.bean.PanelBean

/**
 * Same captured PanelBean type, declared as a separate token class.
 */
private class PanelBeanTypeToken2 : TypeToken<PanelBean?>()
