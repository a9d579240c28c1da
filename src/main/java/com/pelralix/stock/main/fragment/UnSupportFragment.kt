/*
 * Shows a placeholder screen whose single text view shows an optional title from the arguments,
 * and passes taps on that text to a listener the caller supplies.
 */
package com.pelralix.stock.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey

class UnSupportFragment : BaseFragment() {

    /**
     * The listener is read when the text is tapped, not when the view is created, so it may be set
     * or replaced after the view exists. While it is null, taps do nothing.
     */
    var onTextClickListener: View.OnClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a TITLE argument, the text from the layout stays.
        arguments?.getString(BundleKey.TITLE)?.apply {
            requireView().findViewById<TextView>(R.id.tvContent).text = this
        }
        requireView().findViewById<TextView>(R.id.tvContent).onClick {
            onTextClickListener?.onClick(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_un_support, container, false)
    }

}
