/*
 * Shows a vertical list for one market type and follows that market's change stream from a view
 * model shared with the host activity. newInstance stores the market type in the arguments bundle,
 * onCreate reads it back, onCreateView inflates the layout, and onViewCreated sets up the list and
 * starts collecting. onCreate must run before onViewCreated, because collection uses marketType.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.quotation.bean.CoinBean
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [MarketChangesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MarketChangesFragment : BaseFragment() {

    companion object {
        /**
         *市场类型
         */
        fun newInstance(marketType: MarketType): BaseFragment? =
            MarketChangesFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putSerializable("MARKET_TYPE", marketType)
                }
            }
    }

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var marketType: MarketType
    /**
     * Scoped to the activity, so every MarketChangesFragment in it, whatever its market, reads the
     * same map.
     */
    private val viewModel: StockSectorViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key fall back to HK.
        marketType =
            (arguments?.getSerializable("MARKET_TYPE") ?: MarketType.HK) as MarketType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<RecyclerView>(R.id.lists).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.view!!.findViewById<RecyclerView>(R.id.lists).adapter =
            object : BaseAdapter<CoinBean>(R.layout.item_internal_msg_notify) {
                override fun convert(helper: BaseViewHolder?, item: CoinBean?) {
                }
            }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // each time it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With no entry for this market, marketChange is null and nothing is collected.
                val marketChange = viewModel.marketChangeBean[marketType]
                marketChange?.collectLatest {

                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_market_changes, container, false)
    }
}
