/*
 * Shows one explore block as a title bar above a list, taking its adapter, layout manager,
 * decoration and padding from constructor properties. onCreateView only inflates the layout.
 * onViewCreated then fills the ExploreTitleView and binds the RecyclerView, so the properties must
 * be set before the view is created. The block name picks two special cases: MAY_INTEREST hides
 * the title, and HK_IPO drops the right padding.
 */
package com.pelralix.stock.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R

/**
 * Every property is a constructor parameter with a default; the listPaddingHorizontal default is
 * read from resources through CoreConstants.firstContext when the fragment is built.
 */
open class ExploreSingleListFragment(
    open var blockName: String? = "",
    open var title: String? = "",
    open var allowAddOptional: Boolean? = false,
    open var alreadyOptional: Boolean? = false,
    open var existMore: Boolean? = false,
    open var mAdapter: RecyclerView.Adapter<*>? = null,
    open val layoutManager: LinearLayoutManager? = null,
    open val layoutDecoration: RecyclerView.ItemDecoration? = null,
    open val listPaddingHorizontal: Int = CoreConstants.firstContext.resources.getDimension(R.dimen.fit_padding_right_and_left).toInt(),
    open val hasData: Boolean = true,
    open val subtitle: String? = ""
) : Fragment() {
    var mRv: RecyclerView? = null
    var mBlockNameMap = mutableMapOf<String, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore_single_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ExploreTitleView>(R.id.exploreTitleView).setData(
            blockName,
            title,
            allowAddOptional,
            alreadyOptional,
            existMore,
            false,
            subtitle
        )
        // equals here is Kotlin's nullable String extension, so a null blockName just fails the
        // comparison and doesn't throw.
        if (blockName.equals(ExploreIndustryEnum.MAY_INTEREST.name)) {
            requireView().findViewById<ExploreTitleView>(R.id.exploreTitleView).visibility = View.GONE
        }
        mRv = view.findViewById(R.id.rv)
        // With no layout manager supplied, the list scrolls horizontally.
        mRv?.layoutManager = layoutManager ?: LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mRv?.adapter = mAdapter
        layoutDecoration?.let { decoration ->
            mRv?.addItemDecoration(decoration)
        }
        mRv?.isNestedScrollingEnabled = false
        if (blockName.equals(ExploreIndustryEnum.HK_IPO.name)) {
            // HK_IPO leaves the right side of the list unpadded.
            mRv?.setPadding(listPaddingHorizontal, 0, 0, 0)
        } else {
            mRv?.setPadding(listPaddingHorizontal, 0, listPaddingHorizontal, 0)
        }
        // The title is unaffected by hasData; only the list is hidden.
        if (!hasData) mRv?.visibility = View.GONE

    }
}
