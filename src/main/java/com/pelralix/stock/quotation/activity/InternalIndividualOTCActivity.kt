/*
 * Shows the quote detail screen for one internal OTC stock. onCreate reads the asset id, name and
 * sub-type from the intent, fills the title bar, then hosts one InternalOTCDetailFragment in
 * viewPager2. mFragments is shared by the page adapter and by the methods that reach the detail
 * page at index 0. Refresh, onResume and onPause pass their calls to that page only once it is
 * added. Page changes post PushEvent 524 to the event bus, and incoming push, login and network
 * events redraw the title, recreate or reload the screen, or toggle the offline banner.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiniu.android.utils.StringUtils
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.StockOptionHelp
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.IndividualHeaderBar2
import com.pelralix.stock.quotation.StockOptionOrderBean
import com.pelralix.stock.quotation.adapter.QuoOtcPageAdapter
import com.pelralix.stock.quotation.fragment.InternalOTCDetailFragment
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_individual_internal_otc.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 内盘场外股票行情详情页
 * */
open class InternalIndividualOTCActivity : BaseActivity(), DefaultHardwareBackBtnHandler, View.OnClickListener {
	/**
	 * Set only from the ASSET_ID extra; updateTitleBar and initViews read it with !!, so the
	 * activity needs that extra in its intent.
	 */
	var mAssetId: String? = null
	/**
	 * May gain the internal_ap suffix in initIntent when the asset is found in the dark-stock
	 * cache.
	 */
	var mStockName: String? = null
	var mMarketType: MarketType? = null
	private var serverTime: Long = 0

	private var isDarkStock = false
	/**
	 * Overwritten in initIntent, which falls back to 0, not this 1, when STOCK_SUB_TYPE is
	 * missing.
	 */
	var mSubType: Int = 1
	var stockStatus: Int = 2

	/**
	 * Page list handed to QuoOtcPageAdapter; index 0 is the detail fragment that refresh, resume
	 * and pause target.
	 */
	var mFragments: MutableList<Fragment> = mutableListOf()

	lateinit var mPageAdapter: QuoOtcPageAdapter
	lateinit var mediator: TabLayoutMediator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_individual_internal_otc)
		initPage()
	}

	/**
	 * Order matters: initIntent must fill mAssetId and mStockName before updateTitleBar and
	 * initViews read them with !!.
	 */
	private fun initPage() {
		initIntent()
		updateTitleBar()
		initViews()
	}

	private fun updateTitleBar() {
		titleBar.setUpInfo(mStockName!!, mAssetId!!, mSubType)
		titleBar.setOnRefreshClickListener(object : IndividualHeaderBar2.onRefreshClickListener {
			override fun onRefreshClick() {
				// The refresh button reaches only the detail page, and only while it is a
				// BaseFragment attached to the activity.
				if (mFragments.isNotEmpty()) {
					val it: Fragment? = mFragments[0]  //详情页
					when (it) {
						is BaseFragment -> {
							if (it.isAdded) {
								it.refreshData()
							}
						}
					}
				}
			}
		})

	}

	/**
	 * Requests the server time and runs cb on the main thread when the request ends, on success
	 * and on error alike. The returned time is not passed on, and cb never runs when mAssetId is
	 * blank.
	 */
	fun checkAndShowAuction(cb: () -> Unit) {
		if (StringUtils.isBlank(mAssetId)) {
			return
		}
		UserRetrofit.getInstance().sysServerTime()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : BaseSingleObserver<Long>() {
					override fun onSuccess(time: Long) {
						cb.invoke()
					}

					override fun handleError(e: Throwable) {
						cb.invoke()
					}
				})

	}

	/**
	 * Turns off long-press on a tab view and blanks its tooltip, so no hint pops up.
	 */
	fun hideTabTip(tab: TabLayout.Tab) {
		tab.view.isLongClickable = false
		tab.view?.tooltipText = ""
	}

	open fun initIntent() {
		val intent = intent
		if (intent != null) {
			mStockName = intent.getStringExtra("STOCK_NAME")
			mAssetId = intent.getStringExtra("ASSET_ID")
			mMarketType = MarketType.getMarketType(mAssetId)
			mSubType = intent.getIntExtra("STOCK_SUB_TYPE", 0)

			// If the cached dark-stock data contains this asset id, the stock is flagged and the
			// internal_ap string is appended in parentheses, so a name N becomes N(internal_ap
			// text).
			if (!com.pelralix.stock.common.utils.StringUtils.isEmpty(mAssetId)
					&& !com.pelralix.stock.common.utils.StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
				if (SpHelper.getDarkStockCache().contains(mAssetId!!)) {
					isDarkStock = true
					mStockName = "$mStockName(${getString(R.string.internal_ap)})"
				}
			}
		}
	}

	open fun initViews() {
		// The adapter is built before the detail fragment is added to mFragments, but it is
		// attached to viewPager2 only after the add.
		mPageAdapter = QuoOtcPageAdapter(this, mFragments)

		updateTitleBar()

		mFragments.add(InternalOTCDetailFragment.newInstance(mAssetId!!, mSubType))

		viewPager2.adapter = mPageAdapter
		viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				// Any page other than the detail page sends toggle true; _id carries this
				// activity's hashCode.
				if (position != 0) {
					val map: Map<String, Any> = mapOf<String, Any>(
							"toggle" to "true",
							"_id" to this@InternalIndividualOTCActivity.hashCode()
					)
					EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(map)))
				} else {
					// On the detail page, toggle follows tvLable's visibility: getLocalVisibleRect
					// fills rect, a bottom of 0 or more sends false and a negative bottom sends
					// true. If the fragment view or the label is absent, rect stays empty with
					// bottom 0, so false is sent.
					val rect = Rect()
					mFragments[0].view?.findViewById<View>(R.id.tvLable)?.getLocalVisibleRect(rect);
					val map: Map<String, Any> = mapOf<String, Any>(
							"toggle" to if (rect.bottom >= 0) "false" else "true",
							"_id" to this@InternalIndividualOTCActivity.hashCode()
					)
					EventBus.getDefault().post(PushEvent(524, JsonUtils.object2JsonElement(map)))
				}
				// -1 is ViewPager2's default limit. The first time page 2 or later is selected,
				// the limit is raised to the page count so every page stays loaded, and this never
				// runs again because the limit is no longer -1.
				if (position >= 2 && viewPager2.offscreenPageLimit == -1) viewPager2.offscreenPageLimit = mFragments.size
			}
		})

		tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				// The selected tab is drawn 20% larger; onTabUnselected restores the normal scale.
				tab?.view?.scaleX = 1.2f
				tab?.view?.scaleY = 1.2f
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				tab?.view?.scaleX = 1.0f
				tab?.view?.scaleY = 1.0f

			}

			override fun onTabReselected(tab: TabLayout.Tab?) {
			}
		})
	}

	override fun onClick(view: View) {
		if (view.id == R.id.ivBack) {
			this@InternalIndividualOTCActivity.finish()
		}
	}


	override fun invokeDefaultOnBackPressed() {
		onBackPressed()
	}

	override fun isRegisterEventBus(): Boolean = true

	companion object {

		/**
		 * Whatever the name, the when falls to its only branch and returns a new
		 * InternalOTCDetailFragment, so the result is never null.
		 */
		private fun createFragmentByName(name: String, assetId: String, subType: Int): Fragment? {
			val map: MutableMap<String, Any> = JSONObject()
			map["assetId"] = assetId
			map["subType"] = subType
			when (name) {
				else -> return InternalOTCDetailFragment.newInstance(
						assetId, subType)
			}
		}

		/**
		 * Keeps the tab orders whose orderIndex is under 100, in list order, each mapped to a new
		 * fragment. A null assetId throws at assetId!! as soon as one order passes the filter.
		 */
		fun getTabOrdersByAssetId(assetId: String?, subType: Int): LinkedHashMap<StockOptionOrderBean, Fragment> {
			val tabs: LinkedHashMap<StockOptionOrderBean, Fragment> = LinkedHashMap(1)
			val list = StockOptionHelp.getTabOrdersByAssetId(assetId, subType).filter { it.orderIndex < 100 }
			list.forEach {
				val fragment = createFragmentByName(it.name, assetId!!, subType)
				if (fragment != null) {
					tabs[it] = fragment
				}
			}
			return tabs
		}

		/**
		 * Launches the screen only for an asset id that contains a '.'. An id such as abc just
		 * shows a toast, while abc.x passes. A null stockName is stored as empty, so the !! in
		 * updateTitleBar holds.
		 */
		fun startActivity(context: Context, assetId: String, stockName: String?, subType: Int) {
			//validation
			if (assetId.lastIndexOf(".") == -1) {
				ToastHelper.show("assetId无效:" + assetId)
				return
			}
			val bundle = Bundle()
			val intent = Intent(context, InternalIndividualOTCActivity::class.java)
			bundle.putString("ASSET_ID", assetId)
			bundle.putString("STOCK_NAME", stockName ?: "")
			bundle.putInt("STOCK_SUB_TYPE", subType)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(pushEvent: PushEvent) {
		// Push events 403 and 429 only redraw the title bar from the current fields.
		when (pushEvent.eventId) {
			403,
			429,
			-> {
				updateTitleBar()
			}

		}
	}

	override fun onResume() {
		super.onResume()
		// The detail page is told it is visible or hidden in step with the activity, but only
		// while the fragment is attached.
		if (mFragments.isNotEmpty()) {
			val it: Fragment? = mFragments[0] //详情页
			when (it) {
				is BaseFragment -> {
					if (it.isAdded) {
						it.onVisible()
					}
				}
			}
		}
	}

	override fun onPause() {
		super.onPause()
		if (mFragments.isNotEmpty()) {
			val it: Fragment? = mFragments[0] //详情页
			when (it) {
				is BaseFragment -> {
					if (it.isAdded) {
						it.onInvisible()
					}
				}
			}
		}
	}

	/**
	 * 预加载行情数据
	 * */
	fun preLoadPanel(cb: () -> Unit) {
		// Fetches the QuotationFieldsHelper stock fields through getLifecycleTransformer and runs
		// cb on the main thread once the request ends, on success or error. The PanelBean is not
		// kept, and cb never runs when mAssetId is blank.
		if (StringUtils.isBlank(mAssetId)) {
			return
		}
		val flowable = QuotationRetrofit.getInstance().getQuotation(
				mMarketType,
				mAssetId,
				QuotationFieldsHelper.getStockFields(),
		)
		flowable.observeOn(AndroidSchedulers.mainThread())
				.`as`(getLifecycleTransformer())
				.subscribe(object : BaseSingleObserver<PanelBean>() {
					override fun onSuccess(t: PanelBean) {
						cb.invoke()
					}

					override fun handleError(e: Throwable) {
						cb.invoke()
					}
				})
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(loginEvent: LoginEvent) {
		// Login events 101 and 102 rebuild the whole activity through recreate, which starts again
		// from the intent; event 104 calls refreshData instead.
		when (loginEvent.eventId) {
			101,
			102,
			-> {
				recreate()
			}

			104 -> {
				refreshData()
			}
		}
	}

	/**
	 * 当前网络状态提示
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun onEventMainThread(messageEvent: NetworkEvent) {
		when (messageEvent.eventId) {
			// Event 1803 checks connectivity, showing tvNetworkDisable when offline and hiding it
			// when online; visibility is changed only when it differs.
			1803 -> {
				if (NetworkHelper.isNetworkEnable()) {
					if (findViewById<TextView>(R.id.tvNetworkDisable).visibility == View.VISIBLE)
						findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.GONE
				} else {
					if (findViewById<TextView>(R.id.tvNetworkDisable).visibility != View.VISIBLE)
						findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.VISIBLE
				}
			}
		}
	}

	/**
	 * Because super is not called, no view or fragment state is written, so a recreated screen is
	 * rebuilt from its intent.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		// State is deliberately not saved
	}
}
