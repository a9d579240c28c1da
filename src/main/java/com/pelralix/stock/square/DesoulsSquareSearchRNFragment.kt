/*
 * React Native fragment that presets its own arguments: an empty JSON object as initial props and
 * RnPageConstans.DESOULSQUARE as the page.
 */
package com.pelralix.stock.square

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.rn.BaseRnfragment

class DesoulsSquareSearchRNFragment : BaseRnfragment(){
    /**
     * Calls the member function that shares the class name. It is an ordinary function, not a
     * constructor, hence the lint suppression.
     */
    init { DesoulsSquareSearchRNFragment() }
    @SuppressLint("NotConstructor")
    fun DesoulsSquareSearchRNFragment() {
        var json: JSONObject = JSONObject()
        var args = Bundle()
        // An empty JSONObject serialises to a string that is passed to JS as the initial props.
        args.putString("initialProps",json.toJSONString())//把json转换成String传递给js
        args.putString("page",RnPageConstans.DESOULSQUARE)
        arguments= args
    }
}
