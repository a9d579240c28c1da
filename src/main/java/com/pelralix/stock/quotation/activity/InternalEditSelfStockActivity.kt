/*
 * Shows the user's cached self-selected stocks in a list they can reorder, select and delete,
 * narrowed by an integer "type" taken from the launching intent. onCreate sets up the adapter, the
 * check-all box and the drag helper, then calls refreshData. refreshData reads the cache, wraps it
 * in a PageResult through an Rx Single that delivers on the main thread, and passes the rows kept
 * by handlerData to the adapter. The helper field is set in onCreate, and row touches use it to
 * start drags. onClick saves the adapter's order through FollowHelper.rankMap, or deletes the
 * checked ids and reloads.
 */
package com.pelralix.stock.quotation.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.ext.getSelfStock
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.FollowHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.InternalEditSelfStockAdapter
import com.pelralix.stock.quotation.bean.EditStockBean
import com.pelralix.stock.quotation.bean.MarketQuetesBean
import com.pelralix.stock.quotation.bean.SelfStockBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import com.pelralix.stock.quotation.listener.ItemDragCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.ArrayList

class InternalEditSelfStockActivity : BaseActivity() {

    /**
     * Assigned from attachRv in onCreate and null until then, so the safe call in the row touch
     * listener does nothing before that.
     */
    var helper: ItemTouchHelper? = null
    /**
     * Filter mode used by handlerData: 0 or 3 keeps every row, 1 keeps HK, 2 keeps US, 4 keeps SH
     * and SZ, 5 keeps held rows, and any other value keeps none.
     */
    var type = 0

    /**
     * The container argument is not read; each call builds a new empty view whose top margin is
     * 130dp converted to pixels.
     */
    fun getEmptyView(container: ViewGroup?): View {
        val mEmptyView = SimpleEmptyView(this)
        mEmptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data))
        mEmptyView.setMarginTop(UIHelper.dp2px(130f))
        return mEmptyView
    }

    /**
     * An anonymous subclass, so each row's order handle can reach this activity's helper field.
     */
    var mAdapter: InternalEditSelfStockAdapter = object : InternalEditSelfStockAdapter() {
        override fun configItem(holder: BaseViewHolder?) {
            super.configItem(holder)
            // Touching the order handle starts dragging the row
            holder?.getView<View>(R.id.ivOrder)?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    helper?.startDrag(holder)
                }
                // Returning false leaves the touch event unconsumed, so the view's other touch
                // handling still runs after the drag starts.
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CloudUIHelp.editSelfStockActivityLayout)
        // A missing intent or a missing extra both fall back to 0, which shows every row.
        type = intent?.getIntExtra("type", 0) ?: 0
        findViewById<InternalHeaderBar>(R.id.headerBar)?.let {
            it.tvTitleView.setTextColor(ColorHelper.getColor(R.color.text_h1))
        }

        mAdapter.setEmptyView(getEmptyView(null))
        // Copies the adapter's reported selection state onto the check-all box and the enabled
        // state of the delete button.
        mAdapter.setOnCheckListener { isAll, isEnable ->
            findViewById<CheckBox>(R.id.cbAll).isChecked = isAll
            findViewById<TextView>(R.id.btnDel).isEnabled = isEnable
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.adapter = mAdapter
        val callback = ItemDragCallback()
        helper = callback.attachRv(rv)
        findViewById<CheckBox>(R.id.cbAll).setOnClickListener {
            // Reads the box after the click has toggled it, so one tap checks or clears every row
            // to match.
            mAdapter.selectAll(findViewById<CheckBox>(R.id.cbAll).isChecked)
        }
        refreshData()
    }

    override fun refreshData() {
        super.refreshData()
        showLoading(ResourceHelper.getString(R.string.logining))
        // A null cache becomes an empty list, so the Single always emits and onSuccess always
        // runs.
        var stocks: List<SelfStockBean>? = CacheHelp.getSelfStock()
        if (stocks == null) stocks =
            ArrayList<SelfStockBean>()
        // No subscribeOn is applied, so the map runs on the subscribing thread, and observeOn
        // posts the result to the main thread.
        Single
            .just<List<SelfStockBean>>(stocks)
            .map(object : Function<List<SelfStockBean>, PageResult<SelfStockBean>> {
                override fun apply(baseStockBeen: List<SelfStockBean>): PageResult<SelfStockBean> {
                    val result =
                        PageResult<SelfStockBean>()
                    result.data = baseStockBeen
                    return result
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object :
                BaseSingleObserver<PageResult<SelfStockBean>>() {
                override fun onSuccess(pageResult: PageResult<SelfStockBean>) {
                    hideLoading()
                    val data = pageResult.data
                    // The bottom bar is shown only when the cache held at least one row, before
                    // any filtering is done.
                    findViewById<FlexboxLayout>(R.id.flBottom).visibility = if (ValidateUtil.validList(data)) View.VISIBLE else View.GONE

                    if (!ValidateUtil.validList(data)) {
                        mAdapter.clearData()
                        val mEmptyView = getEmptyView(findViewById<RecyclerView>(R.id.rv))
                        if (mEmptyView != null) {
                            // An existing empty view is kept, and a new one is set only when the
                            // adapter has none.
                            if (mAdapter.emptyView == null) mAdapter.setEmptyView(mEmptyView)
                        }
                    } else {
                        // Filtering can still leave an empty list, for example type 1 with only US
                        // stocks cached. The adapter then gets no rows, while the bottom bar stays
                        // visible.
                        mAdapter.setData(handlerData(data))
                    }
                    // The save button is enabled here on every successful load, including an empty
                    // one.
                    findViewById<TextView>(R.id.tvOk).isEnabled = true
                }

                override fun handleError(e: Throwable) {
                    hideLoading()
                    // On failure only the bottom bar is hidden, and the save button keeps its
                    // earlier state.
                    findViewById<FlexboxLayout>(R.id.flBottom).visibility = View.GONE
                }
            })
    }

    // Skips assets known as coins and keeps the stocks matching the selected type
    fun handlerData(data: List<SelfStockBean>): List<EditStockBean> {
        val editstoks: MutableList<EditStockBean> = ArrayList<EditStockBean>()
        for (quoteData in data) {
            LogUtil.error("xyz handlerData type:$type")
            val marketQuetesBean: MarketQuetesBean? =
                quoteData.assetId?.let { AexGloableDatas.getByCoin(it) }
            // A non-null assetId that getByCoin resolves drops the row before any type check. A
            // null assetId skips the lookup, so that row goes on to the type filter.
            if (marketQuetesBean != null) continue
            if (type == 3 || type == 0) {
                editstoks.add(EditStockBean(quoteData))
            } else if (type == 1 && MarketType.getMarketType(quoteData.assetId) == MarketType.HK) {
                editstoks.add(EditStockBean(quoteData))
                LogUtil.error("xyz handlerData hk type:" + quoteData.assetId)
            } else if (type == 2 && MarketType.getMarketType(quoteData.assetId) == MarketType.US) {
                editstoks.add(EditStockBean(quoteData))
            } else if (type == 4 && (MarketType.getMarketType(quoteData.assetId) == MarketType.SH || MarketType.getMarketType(
                    quoteData.assetId
                ) == MarketType.SZ)
            ) {
                editstoks.add(EditStockBean(quoteData))
            } else if (type == 5 && quoteData.isHold) {
                editstoks.add(EditStockBean(quoteData))
            }
        }
        return editstoks
    }

    /**
     * Handles the save and delete buttons by view id.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tvOk -> {
                val params = mAdapter.orderParams
                // With no rows, success is shown and the screen closes without any request.
                if (mAdapter.data.isEmpty()) {
                    ToastHelper.show(R.string.save_success)
                    finish()
                } else if ("[]".equals(params, ignoreCase = true)) {
                    finish()
                } else {
                    // On failure the screen stays open, so the user can try to save again.
                    FollowHelper.rankMap(params) { success ->
                        if (success) {
                            ToastHelper.show(R.string.save_success)
                            finish()
                        } else {
                            ToastHelper.show(R.string.operation_failed_prompt)
                        }
                    }
                }
            }
            // Deletes the checked ids, and the callback reloads the list through refreshData when
            // the deletion call returns.
            R.id.btnDel -> FollowHelper.deleteFromFollow(mAdapter.selectIds) { refreshData() }
        }
    }
}
