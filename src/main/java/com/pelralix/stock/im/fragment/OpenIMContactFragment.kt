/*
 * Sets up a routed React Native fragment for the OpenIMContact page with empty JSON initial props;
 * assigning arguments in init goes through the overridden setArguments, which writes both keys.
 */
package com.pelralix.stock.im.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.pelralix.core.common.IPageAble
import com.pelralix.stock.rn.BaseRnfragment

@Route(path = "/im/openimcontact")
class OpenIMContactFragment : BaseRnfragment(), IPageAble {

    override var page: Int = 0

    init {
        val args = Bundle()
        args.putString("initialProps", JSONObject().toJSONString())
        args.putString("page", "OpenIMContact")
        arguments = args
    }

    /**
     * Copies the given bundle, or starts from an empty one for null, so the caller's bundle is
     * left unchanged; any page or initialProps it carried is replaced.
     */
    override fun setArguments(args: Bundle?) {
        val arg = args?.let {
            Bundle(it)
        } ?: Bundle()
        arg.putString("page", "OpenIMContact")
        arg.putString("initialProps", JSONObject().toJSONString())
        super.setArguments(arg)
    }

}
