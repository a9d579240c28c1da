/*
 * Gives Gson the full generic type needed to read StatisticalCountBean data.
 */
package com.pelralix.stock.quotation.presenter

import com.google.gson.reflect.TypeToken
import com.pelralix.stock.quotation.bean.StatisticalCountBean

class NewStockInfoTypeToken:TypeToken<StatisticalCountBean>()
