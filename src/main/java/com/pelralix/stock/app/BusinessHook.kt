/*
 * Routed service that restyles the asset tab's not-opened tips when hook is called with the
 * TAB_ASSET scene; it ignores every other scene.
 */
package com.pelralix.stock.app

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.core.services.IBusinessHook
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.FixedStr

@Route(path = "/app/service/hook")
class BusinessHook: IBusinessHook {

    override fun init(context: Context?) {}

    /**
     * Every lookup is null-safe, so a null rootView or a layout missing any of these ids is
     * skipped silently.
     */
    override fun hook(scene: String?, rootView: View?, fragment: Fragment?, activity: Activity?) {
        if (scene == FixedStr.Scene.TAB_ASSET) {
            // INVISIBLE rather than GONE, so the tip keeps its space in the layout.
            rootView?.findViewById<View>(R.id.tvNotopenedTip1)?.visibility = View.INVISIBLE
            rootView?.findViewById<TextView>(R.id.tvNotopenedTip2)?.apply{
                // Passing zero for all four ids removes every relative compound drawable.
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                this.gravity = Gravity.CENTER
            }
            rootView?.findViewById<TextView>(R.id.tvNotopenedTip)?.apply{
                this.gravity = Gravity.CENTER
                this.setTypeface(null, Typeface.BOLD)
            }
        }
    }
}
