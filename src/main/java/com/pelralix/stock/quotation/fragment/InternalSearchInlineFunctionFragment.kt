/*
 * Tab fragment that inflates the search-tab layout and, each time it becomes visible, calls
 * PushHelp.performResume with "TAB_SEARCH" and sets whether ivMsg is shown. Its other callbacks
 * only log or delegate to the base class.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.push.PushHelp
import kotlinx.android.synthetic.main.fragment_internal_search_tab.*

class InternalSearchInlineFunctionFragment : BaseFragment() {


    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Logs each time a child fragment attaches to this one.
        LogUtil.info("onAttachFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.info("onViewCreated")
    }

    override fun onVisible() {
        super.onVisible()
        PushHelp.performResume("TAB_SEARCH")

        // Evaluated on every visibility, so a change of account takes effect when the tab is shown
        // again: hidden for accounts where isTRSAccount is true, shown otherwise.
        ivMsg.visibility = if (UserHelper.isTRSAccount()) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_internal_search_tab, null)
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            val args = Bundle()
            val fragment = InternalSearchInlineFunctionFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
