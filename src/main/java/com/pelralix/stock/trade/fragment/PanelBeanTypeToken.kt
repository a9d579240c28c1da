package com.pelralix.stock.trade.fragment

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.main.bean.PanelBean

/**
 * PanelBean 的 Gson 类型令牌
 */
class PanelBeanTypeToken : TypeToken<PanelBean>() {
}
