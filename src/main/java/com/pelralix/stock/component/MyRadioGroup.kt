package com.pelralix.stock.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * RadioGroup whose RadioButtons may also sit inside nested layouts: a nested button that gets
 * checked is checked through the group, so the group stays single-choice and its listener runs.
 */
class MyRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    private var protectFromCheckedChange = false

    private val nestedCheckedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        protectFromCheckedChange = true
        check(button.id)
        protectFromCheckedChange = false
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is ViewGroup) bindNestedButtons(child)
    }

    private fun bindNestedButtons(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is RadioButton) {
                if (view.id == View.NO_ID) view.id = View.generateViewId()
                view.setOnCheckedChangeListener(nestedCheckedListener)
            } else if (view is ViewGroup) {
                bindNestedButtons(view)
            }
        }
    }
}
