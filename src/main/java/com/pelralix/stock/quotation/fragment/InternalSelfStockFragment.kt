package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.view.LateQuoTipViewBottom
import com.pelralix.stock.quotation.adapter.InternalSelfStockAdapter
import com.pelralix.stock.quotation.bean.SelfStockBean
import com.pelralix.stock.quotation.view.InternalSelfStockItemAnimator
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 自选股列表 of one watchlist tab. The group id is the tab's label (all, HK, US, A-shares, holdings),
 * which the adapter uses as its market filter.
 */
class InternalSelfStockFragment : SelfStockFragment() {

    /** Bottom padding of the list, following the parent's bottom bar. */
    private var dynicSpanceBottom: StateFlow<Int>? = null

    /** Whether the list ends with the edit / add row (getFootView). */
    private var showFoot = false

    /** Returns this so it can be chained after newInstance. */
    fun dynicSpanceBottom(paddingBottom: StateFlow<Int>): InternalSelfStockFragment {
        dynicSpanceBottom = paddingBottom
        return this
    }

    override fun initArguments() {
        super.initArguments()
        showFoot = arguments?.getBoolean(KEY_SHOW_FOOT) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenResumed {
            dynicSpanceBottom?.collectLatest {
                rvBase.setPadding(rvBase.paddingLeft, rvBase.paddingTop, rvBase.paddingRight, it)
            }
        }
    }

    /** The parent may rename the tab (mGroupId) after creation: the filter follows it on each refresh. */
    override fun onDataRefresh(datas: List<SelfStockBean>?) {
        (mAdapter as? InternalSelfStockAdapter)?.currentFilter = mGroupId
        super.onDataRefresh(datas)
    }

    override fun getAdapter(): BaseAdapter<SelfStockBean> = InternalSelfStockAdapter(mGroupId)

    /** The tip sits in the list's header row, which the page's view holds only once the list is laid out. */
    override fun onVisible() {
        super.onVisible()
        mAdapter?.headerLayout?.findViewById<LateQuoTipViewBottom>(R.id.ltV)?.showRealTimeStatus()
    }

    override fun getItemAnimator(): RecyclerView.ItemAnimator = InternalSelfStockItemAnimator()

    override fun getFootView(container: ViewGroup?): View? {
        if (!showFoot) return null
        val layout = LayoutInflater.from(activity).inflate(CloudUIHelp.selfStockFootLayoutId, container, false)
        layout.findViewById<View>(R.id.tv)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.tvEdit)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.tvAdd)?.setOnClickListener(this)
        layout.findViewById<View>(R.id.llAdd)?.setOnClickListener(this)
        return layout
    }

    companion object {
        private const val KEY_SHOW_FOOT = "SHOW_FOOT"

        @JvmStatic
        @JvmOverloads
        fun newInstance(groupId: String?, groupFlag: Int, showFoot: Boolean = false): InternalSelfStockFragment =
            InternalSelfStockFragment().apply {
                arguments = Bundle().apply {
                    putString("GROUP_ID", groupId)
                    putInt(BundleKey.KEY_GROUP_FLAG, groupFlag)
                    putBoolean(KEY_SHOW_FOOT, showFoot)
                }
            }
    }
}
