/*
 * Shows stock search results for an EditText passed to bindEt. bindEt registers this fragment as
 * that field's TextWatcher and subscribes to the field's text changes with a 300 ms debounce. A
 * non-empty text starts searchStock, which cancels any request still running, asks for up to 50
 * results and puts them in the adapter. Emptying the field cancels the request and clears the list
 * at once through onTextChanged. unBindEt detaches only the field that is currently bound.
 */
package com.pelralix.stock.trade.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.utils.CollectionUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.trade.adapter.InternalTradeSearchAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import java.util.concurrent.TimeUnit

class InternalTradeSearchFragment : BaseFragment(), TextWatcher {
    /**
     * The field being searched. Only text events that come from this exact field start a search,
     * and unBindEt sets it back to null.
     */
    var etCurrentCondition: EditText? = null
    var searchAdapter = InternalTradeSearchAdapter()

    private var mDisposable: Disposable? = null

    /**
     * Type and status codes that are passed to the search as exclusions. Both lists are converted
     * to Integer arrays on every request.
     */
    private val mExceptStockType = ArrayList<Int>()
    private val mExceptStockStatus = ArrayList<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_trade_search_internal,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<RecyclerView>(R.id.rvSearchResult).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.rvSearchResult).adapter = searchAdapter
    }

    /**
     * Sets the IME action to Done and attaches this fragment as a TextWatcher. Each call adds a
     * new debounced subscription tied to the fragment lifecycle. Older subscriptions stay alive,
     * but the check on etCurrentCondition drops their events.
     */
    fun bindEt(etCondition: EditText) {
        this.etCurrentCondition = etCondition
        etCurrentCondition!!.imeOptions = EditorInfo.IME_ACTION_DONE
        etCurrentCondition?.addTextChangedListener(this)

        // The debounce waits for 300 ms without a change. For example, typing "ap" and then "app"
        // within that time searches only "app".
        RxTextView.textChangeEvents(etCondition)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.getLifecycleTransformer())
            .subscribe(object : ResourceObserver<TextViewTextChangeEvent>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    LogUtil.error(e.message)
                }

                override fun onNext(onTextChangeEvent: TextViewTextChangeEvent) {
                    // Events from a field bound earlier are ignored once another field has been
                    // bound.
                    if (onTextChangeEvent.view() != etCurrentCondition) {
                        return
                    }
                    val s: String = onTextChangeEvent.text().toString()
                    // Empty text is handled right away by onTextChanged, not here.
                    if (!TextUtils.isEmpty(s)) {
                        searchStock(s)
                    }
                }
            })

    }

    private fun searchStock(condition: String) {
        if (TextUtils.isEmpty(condition)) {
            return
        }
        // cancel the previous search that is still running
        if (null != mDisposable && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        val exceptStockType = CollectionUtils.toIntegerArray(mExceptStockType)
        val exceptStockStatus =
            CollectionUtils.toIntegerArray(mExceptStockStatus)

        // Asks for the first page from offset 0, with 50 results. The returned Disposable is kept
        // so that the next search, or an emptied field, can cancel it.
        mDisposable = QuotationRetrofit.getInstance()
            .searchStock(
                condition,
                exceptStockType,
                exceptStockStatus,
                0L,
                50,
                ""
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribeWith(object :  QuotationSubscriber<PageResult<BaseStockBean>>(){
                // Errors are swallowed, so the current list stays as it is.
                override fun handleError(e: Throwable) {

                }

                // A result makes the list visible and replaces the adapter data with the returned
                // page.
                override fun onSuccess(baseResult: PageResult<BaseStockBean>) {
                    this@InternalTradeSearchFragment.view!!.findViewById<RecyclerView>(R.id.rvSearchResult).visibility = View.VISIBLE
                    searchAdapter.setNewData(baseResult.data)
                }
            })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every keystroke, ahead of the debounce. Clearing the field therefore empties the
     * list and cancels the pending request at once.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s?.toString())) {
            mDisposable?.dispose()
            searchAdapter.clearData()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Does nothing unless etStock is the field currently bound. The Rx subscription stays until
     * the lifecycle ends, but its events no longer match etCurrentCondition.
     */
    fun unBindEt(etStock: EditText?) {
        if (this.etCurrentCondition != etStock) {
            return
        }
        etStock?.removeTextChangedListener(this)
        this.etCurrentCondition = null
    }

    fun setOnItemClickListener(cb: BaseQuickAdapter.OnItemClickListener) {
        searchAdapter.setOnItemClickListener(cb)
    }


}
