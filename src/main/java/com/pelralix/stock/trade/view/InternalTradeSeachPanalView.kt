/*
 * Shows stock search suggestions in a separate window placed under an EditText and above the soft
 * keyboard. show() binds one field, subscribes to its debounced text changes, and adds an inflated
 * RecyclerView window through WindowManager. Each non-empty query goes to
 * QuotationRetrofit.searchStock, and the results replace searchAdapter's data. onGlobalLayout
 * resizes the window whenever the layout of the bound field changes. cancel() clears the list,
 * unbinds the field and removes the window. Only one field is bound at a time, through
 * etCurrentCondition, and rootView holds the current window content.
 */
package com.pelralix.stock.trade.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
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
import com.pelralix.stock.common.utils.InputUtils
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

/**
 * 股票输入框/搜索框 下方的结果推荐
 */
@SuppressLint("CheckResult")
class InternalTradeSeachPanalView(var fragment: BaseFragment) : TextWatcher,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Content of the suggestion window; it stays null until show() inflates it and is replaced on
     * every show() call.
     */
    var rootView: View? = null
    /**
     * The in-flight search request, disposed before a new one starts so that a slow earlier reply
     * cannot overwrite newer results.
     */
    private var searchDisposable: Disposable? = null
    var etCurrentCondition: EditText? = null
    var textChangeObserver: ResourceObserver<TextViewTextChangeEvent>? = null
    /**
     * Converted to integer arrays and sent as the market and stock type filters with every search.
     */
    private val marketTypes = ArrayList<Int>()
    private val stockTypes = ArrayList<Int>()
    /**
     * One adapter is reused by every window that show() inflates, so the data and the item click
     * listener survive re-creation of the window.
     */
    var searchAdapter = InternalTradeSearchAdapter()

    /**
     * 删除view 操作，需要在主线程中，否则抛出异常：android.view.ViewRootImpl$CalledFromWrongThreadException: Only the original thread that created a view hierarchy
     */
    private fun removeViewIfAttached(view: View, windowManager: WindowManager) {
        // removeViewImmediate is only called for an attached view, so a repeated cancel, or a view
        // that was never added, does nothing.
        if (view.isAttachedToWindow) {
            windowManager.removeViewImmediate(view)
        }
    }

    //搜索
    private fun search(search: String) {

        // An empty query sends no request and leaves the current results unchanged.
        if (TextUtils.isEmpty(search)) {
            return
        }

        //取消上次的搜索
        if (searchDisposable != null && searchDisposable?.isDisposed == false) {
            searchDisposable?.dispose()
        }

        val marketTypeArray = CollectionUtils.toIntegerArray(marketTypes)
        val typeArray = CollectionUtils.toIntegerArray(stockTypes)
        searchDisposable =
            QuotationRetrofit.getInstance().searchStock(search, marketTypeArray, typeArray, 0, 50, "")
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(fragment.getLifecycleTransformer())
                .subscribeWith(object : QuotationSubscriber<PageResult<BaseStockBean>>() {
                    // Errors are ignored, so the list keeps whatever it showed before.
                    override fun handleError(throwable: Throwable) {

                    }

                    override fun onSuccess(result: PageResult<BaseStockBean>) {
                        // setNewData replaces the whole list, not appends to it.
                        searchAdapter.setNewData(result.data)
                    }

                })
    }

    override fun afterTextChanged(s: Editable?) {
        // Hides the keyboard once the text becomes empty.
        if (s?.isEmpty() == true) {
            InputUtils.hideSoftInput(etCurrentCondition)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears the list at once on empty text, without waiting for the debounced path.
        if (TextUtils.isEmpty(s?.toString())) {
            searchAdapter.clearData()
        }
    }

    /**
     * Points the panel at a new field, sets its IME action to Done and subscribes to its text
     * changes for the life of the fragment.
     */
    fun bindEt(etCondition: EditText) {
        etCurrentCondition = etCondition
        etCurrentCondition?.imeOptions = EditorInfo.IME_ACTION_DONE
        textChangeObserver = object : ResourceObserver<TextViewTextChangeEvent>() {
            override fun onComplete() {

            }

            override fun onNext(t: TextViewTextChangeEvent) {
                // Events from any view other than the bound field clear the list instead of
                // starting a search.
                if (t.view() != etCurrentCondition) {
                    searchAdapter.clearData()
                    return
                }
                val content = t.text().toString()
                if (!TextUtils.isEmpty(content)) {
                    search(content)
                } else {
                    // Empty text cancels a pending request so that a late reply cannot fill the
                    // list again.
                    searchDisposable?.dispose()
                    searchAdapter.clearData()
                }
            }

            override fun onError(e: Throwable) {
                LogUtil.error(e.message)
            }
        }
        // A search runs only after typing pauses for 300 ms, so typing "600" quickly sends one
        // request, not three.
        RxTextView.textChangeEvents(etCondition)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(fragment.getLifecycleTransformer())
            .subscribe(textChangeObserver)
    }

    fun cancel(etStock: EditText?) {
        searchAdapter.clearData()
        //从输入框取消订阅
        unBindEt(etStock)

        val windowManager = fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Removal is posted to the view so that it runs on the main thread, as the removal helper
        // requires.
        rootView?.let { view ->
            view.post { removeViewIfAttached(view, windowManager) }
        }
    }

    override fun onGlobalLayout() {
        if (etCurrentCondition == null) {
            return
        }

        val windowManager = fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Real metrics cover the full display, including system bars, giving the reference height
        // for the margin fraction.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val rootViewVisibleFrame = Rect()
        // The visible display frame excludes the area covered by the soft keyboard.
        etCurrentCondition?.getWindowVisibleDisplayFrame(rootViewVisibleFrame)

        val selfVisibleFrame = Rect()
        etCurrentCondition?.getGlobalVisibleRect(selfVisibleFrame)

        val layoutParams = rootView?.layoutParams ?: return
        layoutParams as WindowManager.LayoutParams
        // The window fills the space between the field's bottom and the top of the keyboard, less
        // 20 px; for example, a frame bottom of 1500 and a field bottom of 600 give a height of
        // 880.
        layoutParams.height = rootViewVisibleFrame.bottom - selfVisibleFrame.bottom - 20
        // With bottom gravity this margin lifts the window above the hidden area; for example, on
        // a 2400 px screen with a frame bottom of 1500 it is (2400 - 1500) / 2400 = 0.375.
        layoutParams.verticalMargin = (screenHeight - rootViewVisibleFrame.bottom) * 1.0f / screenHeight

        // Updating a window that is not attached would throw, so detached views are skipped.
        if (rootView?.isAttachedToWindow == true) {
            windowManager.updateViewLayout(rootView, layoutParams)
        }
    }

    fun unBindEt(etStock: EditText?) {
        // Acts only when it is given the currently bound field; any other field leaves the binding
        // untouched.
        if (etCurrentCondition != etStock) {
            return
        }

        etCurrentCondition?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        textChangeObserver?.let {
            if (!it.isDisposed) {
                it.dispose()
                textChangeObserver = null
            }
        }
        etCurrentCondition = null
    }

    /**
     * The listener sits on the shared adapter, so it stays in effect for windows inflated later.
     */
    fun setOnItemClickListener(onItemClickListener: BaseQuickAdapter.OnItemClickListener) {
        searchAdapter.setOnItemClickListener(onItemClickListener)
    }

    /**
     * Order matters: the old field is unbound before the new one is bound, and the layout listener
     * is added before the window, so resizing follows each layout pass.
     */
    fun show(etCondition: EditText) {
        unBindEt(etCurrentCondition)
        bindEt(etCondition)

        etCondition.viewTreeObserver.addOnGlobalLayoutListener(this)
        val windowManager = fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val view = rootView
        if (view != null && view.isAttachedToWindow) {
            windowManager.removeViewImmediate(rootView)
            rootView = null
        }
        // A fresh view is inflated on every call, and the shared adapter is attached to it below.
        rootView = View.inflate(fragment.context, R.layout.fragment_trade_search_internal, null)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW
        // NOT_FOCUSABLE keeps typing in the EditText, NOT_TOUCH_MODAL passes outside touches to
        // the windows behind, and WATCH_OUTSIDE_TOUCH still reports those touches as
        // ACTION_OUTSIDE.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        // Bottom gravity is what makes verticalMargin in onGlobalLayout measure from the bottom
        // edge.
        layoutParams.gravity = Gravity.LEFT or Gravity.BOTTOM

        rootView?.findViewById<RecyclerView>(R.id.rvSearchResult)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }

        // The window starts at WRAP_CONTENT height until onGlobalLayout sets an explicit height.
        windowManager.addView(rootView, layoutParams)
    }
}
