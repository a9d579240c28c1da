/*
 * Shows one RecyclerView inflated from a fixed layout, wired with the adapter, layout manager and
 * item decoration given to the constructor. All of this is applied in onViewCreated after
 * onCreateView inflates the view, and onDestroyView undoes the layout manager link.
 */
package com.pelralix.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.lib_core.R

class SingleListFragment(
    var mAdapter: RecyclerView.Adapter<*>? = null,
    val layoutManager: LinearLayoutManager? = null,
    private val layoutDecoration: RecyclerView.ItemDecoration? = null,
    private val listPaddingHorizontal: Int = CoreConstants.firstContext.resources.getDimension(R.dimen.fit_padding_right_and_left).toInt()
) : Fragment() {
    var mRv: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRv = view.findViewById(R.id.rv)
        // With no manager supplied, the list scrolls horizontally in normal item order.
        mRv?.layoutManager = layoutManager ?: LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRv?.adapter = mAdapter
        layoutDecoration?.let { mRv?.addItemDecoration(it) }
        mRv?.isNestedScrollingEnabled = false
        //item與螢幕左右邊距
        mRv?.setPadding(listPaddingHorizontal,0,listPaddingHorizontal,0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_single_list, container, false)
    }

    override fun onDestroyView() {
        // A LayoutManager can serve only one RecyclerView at a time, so detaching it here lets the
        // same supplied instance be set again when the view is recreated.
        mRv?.layoutManager = null
        super.onDestroyView()
    }

}
