/*
 * Shows the user's favourite coins as a single unpaged list loaded from
 * `UserRetrofit.selfFavoritesCoin()`. `refreshCall` and `loadMoreCall` both wrap that list in a
 * `PageResult`. After each refresh, `performOrder` re-sorts the adapter using the title view's
 * current field and sort. The title view's order listener also calls `performOrder`, 200 ms after
 * an order change. An adapter data observer calls `fitEmpty` on each change, so the footer
 * switches between an edit strip and an empty placeholder. Footer taps open search or login, and
 * the list reloads on every `onVisible` and on login events 101 and 102.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.ext.balloon
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.quotation.adapter.CryptoListAdapter
import com.pelralix.stock.quotation.bean.CoinBean
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.Single

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CryptoBlockListFragment : BaseListFragment<CoinBean>() {

    companion object {
        /**
         * `getAdapter` passes this value to the `CryptoListAdapter` constructor.
         */
        const val TYPE_CHANGE_PERCENT = 4
        const val TYPE_TURNOVER = 5

        /**
         * The type is stored under "RECOMMEND_BLOCK_ID", which `initArguments` reads back into
         * `mType`. No "RECOMMEND_BLOCK_NAME" is set here, so a fragment built this way ends up
         * with `mName` null.
         */
        @JvmStatic
        fun newInstance(type: String?): CryptoBlockListFragment {
            val fragment = CryptoBlockListFragment()
            val args = Bundle()
            args.putString("RECOMMEND_BLOCK_ID", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only `getTitleView` assigns this. `performOrder` dereferences it with `!!`, so sorting must
     * not run before the title view is created.
     */
    protected var mTitleView: InternalQuotationTitleView? = null

    protected var mType: String? = null

    protected var mName: String? = null

    protected var mMarketType: MarketType? = null

    /**
     * Sort direction passed to the adapter: -1 when ascending, 1 otherwise.
     */
    private fun performOrder() {
        // `currentParams` must be non-null here. A "price" field sorts by price, "changePercent"
        // sorts by change, and any other field restores the adapter's order through `reStore`. For
        // example, field "changePercent" with sort "desc" gives `softChange(1)`.
        val config = mTitleView!!.currentParams!!
        val field = config.field
        if ("price" == field) {
            (mAdapter as CryptoListAdapter).softPrice(if (config.sort != "asc") 1 else -1)
        } else if ("changePercent" == config.field) {
            (mAdapter as CryptoListAdapter).softChange(if (config.sort != "asc") 1 else -1)
        } else {
            (mAdapter as CryptoListAdapter).reStore()
        }
    }

    /**
     * Load more is turned off here. Tapping a row opens the crypto detail page for that row's
     * symbol.
     */
    override fun configFragment() {
        super.configFragment()
        disableLoadMore()
        setOnItemClickListener { _, baseBean ->
            MainRouter.openCyptoDetail(baseBean.symbol)
        }
    }

    /**
     * The footer doubles as the empty state. With no coins, `flEdit` is hidden, `llEmpty` is shown
     * and the footer fills the parent. With one or more coins, this reverses and the footer wraps
     * its content. Views missing from the inflated layout are skipped through the safe calls.
     */
    fun fitEmpty() {
        val emptyLayout: LinearLayout = mAdapter.footerLayout
        emptyLayout.visibility = View.VISIBLE
        val edit = emptyLayout.findViewById<View>(R.id.flEdit)
        edit?.visibility = if (mAdapter.data.size > 0) View.VISIBLE else View.GONE
        val empty = emptyLayout.findViewById<View>(R.id.llEmpty)
        empty?.visibility = if (mAdapter.data.size > 0) View.GONE else View.VISIBLE
        val layoutParams = emptyLayout.layoutParams
        if (layoutParams != null) {
            layoutParams.height = if (mAdapter.data.size > 0) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            emptyLayout.layoutParams = layoutParams
            // The height change to the footer only takes effect after a new layout pass.
            emptyLayout.requestLayout()
        }
    }

    override fun getAdapter(): BaseAdapter<CoinBean>? {
        val adapter = CryptoListAdapter(activity, TYPE_CHANGE_PERCENT)
        // Only `onChanged` is overridden, so `fitEmpty` runs on whole-data-set notifications, not
        // on item-range inserts or removals.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                LogUtil.debug("test fitEmpty onChanged")
                fitEmpty()
            }
        })
        return adapter
    }

    override fun getFootView(container: ViewGroup?): View {
        // The layout id comes from `CloudUIHelp`. Every clickable view found in it is routed to
        // this fragment's `onClick`, including `tvAdd` and `llAdd` inside `llEmpty` and `flEdit`.
        val foot = LayoutInflater.from(activity).inflate(CloudUIHelp.getSelfStockFootLayoutId(), container, false)
        foot.findViewById<View>(R.id.tv)?.setOnClickListener(this)
        foot.findViewById<View>(R.id.tvEdit)?.setOnClickListener(this)
        foot.findViewById<View>(R.id.flEdit)?.findViewById<View>(R.id.llAdd)?.setOnClickListener(this)
        foot.findViewById<View>(R.id.tvAdd)?.setOnClickListener(this)
        foot.findViewById<View>(R.id.llAdd)?.setOnClickListener(this)
        foot.findViewById<View>(R.id.llEmpty)?.findViewById<View>(R.id.tvAdd)?.setOnClickListener(this)
        return foot
    }

    override fun getTitleView(container: ViewGroup?): View {
        mTitleView = InternalQuotationTitleView(activity, null)
        val titleView = mTitleView
        titleView!!.hasNoOrderStatus = true
        if (titleView != null) {
            // In the BABI model, the first child gets horizontal margins from
            // `fit_padding_right_and_left`. Otherwise, the whole title view gets 5 dp of extra
            // bottom padding.
            if (CoreConstants.useBABIModel) {
                val layoutParams = titleView.getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.let {
                    it.marginStart = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                    it.marginEnd = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
                    titleView.getChildAt(0).layoutParams = layoutParams
                }
            } else {
                titleView.setPadding(titleView.paddingLeft, titleView.paddingTop, titleView.paddingRight, titleView.paddingBottom + getDp(5))
            }
            titleView.findViewById<TextView>(R.id.options)?.text = ResourceHelper.getString(R.string.all)

            titleView.orderByText = ResourceHelper.getString(R.string.change_present_24)
            titleView.hasNoOrderStatus = true
            // `performOrder` is posted with a 200 ms delay instead of running inside the listener.
            titleView.setOnOrderChangeListener {
                BaseApp.postDelay({
                    performOrder()
                }, 200)
            }
        }
        return mTitleView!!
    }

    override fun initArguments() {
        // Both keys are read as serializable values and cast to `String`. A missing key leaves the
        // field null.
        mType = arguments?.getSerializable("RECOMMEND_BLOCK_ID") as String?
        mName = arguments?.getSerializable("RECOMMEND_BLOCK_NAME") as String?
    }

    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<CoinBean>> {
        // `lastId` is the list size as a string; for example, 12 coins give "12". `refreshCall`
        // uses the same mapping.
        return UserRetrofit.getInstance().selfFavoritesCoin().map {
            return@map PageResult<CoinBean>().apply {
                data = it
                lastId = it.size.toString()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val tag = v?.id
        // Any of these four ids sends a logged-in user to the "SEARCH_HOME" page and anyone else
        // to login. `llAdd` covers both the nested and the top-level copy.
        val flag = tag == R.id.tv || tag == R.id.tvEdit || tag == R.id.llAdd || tag == R.id.tvAdd
        if (flag) {
            if (UserHelper.isLogin()) {
                MainRouter.jumpPage("SEARCH_HOME")
            } else {
                MainRouter.gotoLogin()
            }
        } else if (tag == R.id.options) {
            // When `ClickUtils.isNotFirstClick()` returns false, the menu is not shown.
            if (!ClickUtils.isNotFirstClick()) {
                return
            }

            // The menu balloon is anchored below the tapped options view. `tvOption5` is hidden
            // when the user has no valid fund account.
            val balloon = this.balloon(R.layout.self_crypto_menu, 64)
            balloon.showAlignBottom(v!!, 0, 0)
            val tvOption5 = balloon.getContentView().findViewById<View?>(R.id.tvOption5)
            if (!UserHelper.validFundAccount()) {
                tvOption5?.visibility = View.GONE
            }
        }
    }

    /**
     * Re-sorting after every refresh keeps the chosen order applied to newly loaded data.
     */
    override fun onDataRefresh(data: List<CoinBean>) {
        super.onDataRefresh(data)
        performOrder()
    }

    /**
     * Event ids 101 and 102 reload the list; every other `LoginEvent` is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        when (event.eventId) {
            101, 102 -> refreshData()
            else -> {
            }
        }
    }

    /**
     * This sets the footer's empty or edit state the first time the fragment becomes visible,
     * before any data change has triggered the observer.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        fitEmpty()
    }

    /**
     * Each time the fragment becomes visible, the favourites list is fetched again.
     */
    override fun onVisible() {
        super.onVisible()
        refreshData()
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<CoinBean>> {
        return UserRetrofit.getInstance().selfFavoritesCoin().map {
            return@map PageResult<CoinBean>().apply {
                data = it
                lastId = it.size.toString()
            }
        }
    }

    /**
     * Returning true lets the base class register the fragment, which `onEventMainThread` needs in
     * order to receive `LoginEvent`.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
