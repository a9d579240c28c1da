/*
 * Shows a full-screen stock search panel for trading, attached straight to the window through
 * WindowManager rather than hosted in the fragment's layout. show() inflates and wires the layout,
 * binds a debounced text-change stream, adds the view to the window, slides the ViewAnimator to
 * child 1, then loads search history and positions. Each query filters the local position and
 * history lists and sends a remote quotation search; three boolean flags record which sections
 * have rows, and judgeIsShowEmpty switches between the list container and the empty layout.
 * cancel() reverses this: it clears the adapters, disposes the stream and posts removal of the
 * root view. The lateinit views exist only after show() has run.
 */
package com.pelralix.stock.trade.view

import android.content.Context
import android.graphics.PixelFormat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.BrowseHistoryHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CollectionUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.bean.BaseStockBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.trade.adapter.NewInternalTradeSearchAdapter
import com.pelralix.stock.trade.bean.PositionBean
import com.pelralix.stock.trade.net.TradeRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import java.util.concurrent.TimeUnit

//新交易面板——交易搜索面板，通过WindowManager添加到窗口
class NewInternalTradeSeachPanalView(var fragment: BaseFragment):
        TextWatcher,
        ViewTreeObserver.OnGlobalLayoutListener{
    /**
     * Inflated panel; show() rebuilds it on every call, and cancel() removes it from the window.
     */
    var rootView: View? = null
    /**
     * Search box; unBindEt nulls it, so any later stream event whose view no longer matches takes
     * the clearing branch in bindEt.
     */
    var etCurrentCondition: EditText? = null
    /**
     * Converted to integer arrays and sent as the type and market filters of every search request.
     */
    private val typeFilterList: ArrayList<Int> = ArrayList()
    private val marketFilterList: ArrayList<Int> = ArrayList()
    /**
     * Subscribed in bindEt and disposed in unBindEt.
     */
    var textChangeObserver: ResourceObserver<TextViewTextChangeEvent>? = null
    /**
     * Child 1 is the search content; show() slides it in and cancel() slides back to child 0.
     */
    var mViewAnimator: ViewAnimator? = null
    var mOnLoadingListener: OnLoadingListener? = null
    /**
     * One adapter per section: remote results, positions and recent searches.
     */
    var searchResultAdapter = NewInternalTradeSearchAdapter()
    var positionListAdapter = NewInternalTradeSearchAdapter()
    var lastSearchAdapter = NewInternalTradeSearchAdapter()
    var TAG = "NewInternalTradeSeachPanalView"
    /**
     * Assigned in show() from rootView; reading any of these before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var llPosition: LinearLayout
    lateinit var tvPositionEmpty: TextView
    lateinit var rvPosition: RecyclerView
    lateinit var llLastSearch: LinearLayout
    lateinit var rvLastSearch: RecyclerView
    lateinit var rvSearchResult: RecyclerView
    lateinit var tvSearchListTxt: TextView
    lateinit var ivClear: ImageView
    lateinit var llSearchEmpty: LinearLayout
    lateinit var ivSearchHistoryDelete: ImageView
    lateinit var  inAnimation: Animation
    lateinit var outAnimation: Animation
    /**
     * Unfiltered sources: the keyword filters build new lists from them, and an empty query hands
     * them back to the adapters.
     */
    var mPositionList = mutableListOf<BaseStockBean>()
    var mHistoryList = mutableListOf<BaseStockBean>()
    /**
     * True from show() until cancel(); handleBackKey consumes back only while this is set.
     */
    var isShowing = false
    /**
     * judgeIsShowEmpty shows the empty layout only when all three of these flags are false.
     */
    var isLastSearchHaveData = false
    var isPositionHaveData = false
    var isSearchResultHaveData = false

    interface OnLoadingListener{
        fun isShowLoading(isSow: Boolean)
    }

    //视图仍附着在窗口上时将其移除
    private fun removeViewIfAttached(view: View, wm: WindowManager) {
        // removeViewImmediate on a view the window manager does not hold throws
        // IllegalArgumentException, hence the attachment check.
        if (view.isAttachedToWindow) {
            wm.removeViewImmediate(view)
        }
    }

    private var searchDisposable: Disposable? = null
    private fun searchStock2(condition: String) {
        // Disposing the earlier request drops its response, so results for "60" arriving after the
        // query became "600" never overwrite the newer list.
        searchDisposable?.let { if (!it.isDisposed) it.dispose() }
        LogUtil.info("xyz NewInternalTradeSeachPanalView searchStock:"+condition)
        var typeFilter = CollectionUtils.toIntegerArray(typeFilterList)
        var marketFilter = CollectionUtils.toIntegerArray(marketFilterList)
        var filter: Long = 0
        searchDisposable = QuotationRetrofit.getInstance().searchStock(condition, typeFilter, marketFilter, filter, 50,"")
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(fragment.getLifecycleTransformer())
                .subscribeWith(object : QuotationSubscriber<PageResult<BaseStockBean>>() {
                    override fun onSuccess(data: PageResult<BaseStockBean>) {
                        LogUtil.info("xyz NewInternalTradeSeachPanalView searchStock : onSuccess")
                        // Only tradable items are kept and marked as search results: 3 hits with 1
                        // tradable gives one row and a true flag; 3 hits with none tradable empty
                        // the adapter and hide the header but leave rvSearchResult visible.
                        if(data.data!=null && data.data.size>0){
                            rvSearchResult.visibility = View.VISIBLE
                            tvSearchListTxt.visibility = View.VISIBLE
                            searchResultAdapter.setKeyWord(condition)
                            val newData = mutableListOf<BaseStockBean>()
                            for (i in data.data.indices) {
                                val item = data.data?.get(i)
                                if (item != null && item.isCouldTrade) {
                                    item.isSearchResult = true
                                    newData.add(item)
                                }
                            }
                            searchResultAdapter.setNewData(newData)
                            isSearchResultHaveData = newData.size > 0
                            // Recomputed from the filtered count, overriding the VISIBLE set at
                            // the top of this branch.
                            tvSearchListTxt.visibility = if (newData.size > 0) View.VISIBLE else View.GONE
                        }else{
                            rvSearchResult.visibility = View.GONE
                            tvSearchListTxt.visibility = View.GONE
                            searchResultAdapter.clearData()
                            isSearchResultHaveData = false
                        }
                        judgeIsShowEmpty()
                    }

                    // On error the previous rows stay in the adapter; only the flag is cleared.
                    override fun handleError(e: Throwable) {
                        LogUtil.info("xyz NewInternalTradeSeachPanalView searchStock error : "+e.message)
                        isSearchResultHaveData = false
                        judgeIsShowEmpty()
                    }
                })
    }

    private fun handleBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back presses reach the panel as key events on the focused edit text. Only ACTION_UP
        // closes it, so one press cancels once; the DOWN event returns false and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isShowing) {
            cancel()
            return true
        }
        return false
    }

    /**
     * Left empty; show() registers a lambda that calls requestFocusOnLayout instead of this
     * instance.
     */
    override fun onGlobalLayout() {
    }

    /**
     * Runs on every global layout pass of the edit text's tree and gives focus back to the box
     * whenever it has lost it.
     */
    private fun requestFocusOnLayout() {
        LogUtil.info("xyz onGlobalLayout")
        if (etCurrentCondition?.isFocused != true) {
            etCurrentCondition?.requestFocus()
        }

    }
    override fun afterTextChanged(s: Editable?) {
        s?.length
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * show() registers an anonymous watcher with the same body; this override is not the listener
     * attached there.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(TextUtils.isEmpty(s?.toString())){
            searchResultAdapter.clearData()
            tvSearchListTxt.visibility = View.GONE
            ivClear.visibility = View.GONE
            isSearchResultHaveData = true
            judgeIsShowEmpty()
        }else{
            ivClear.visibility = View.VISIBLE
        }
    }

    private fun onCancelClick(view: View){
        cancel()
    }

    private fun onLeftViewClick(view: View){
        cancel()
    }

    private fun onClearTextClick(view: View){
        // Setting "" fires the immediate watcher, which hides the clear icon, and 300 ms later the
        // debounced empty branch, which restores the full lists.
        etCurrentCondition?.setText("")
    }

    private fun onClearHistoryClick(view: View) {
        // Hides the section and clears the adapter before deleting the stored history through
        // BrowseHistoryHelper; mHistoryList keeps its entries.
        llLastSearch.visibility = View.GONE
        lastSearchAdapter.clearData()
        isLastSearchHaveData = false
        judgeIsShowEmpty()
        BrowseHistoryHelper.deleteTradeSearchHistory()
    }

    /**
     * Debouncing by 300 ms turns a burst of keystrokes into one event: typing "600519" quickly
     * yields a single search for the full text 300 ms after the last key.
     */
    fun bindEt() {
        etCurrentCondition?.imeOptions = EditorInfo.IME_ACTION_DONE
        textChangeObserver = object : ResourceObserver<TextViewTextChangeEvent>() {
            override fun onNext(t: TextViewTextChangeEvent) {
                // An event from a view other than the current box only clears the remote results.
                if (t.view() != etCurrentCondition) {
                    searchResultAdapter.clearData()
                    tvSearchListTxt.visibility = View.GONE
                    return
                }
                val condition = t.text().toString()
                LogUtil.info("xyz NewInternalTradeSeachPanalView condition:"+condition)
                // A non-empty query filters both local lists, each of which re-runs
                // judgeIsShowEmpty, then starts the remote search.
                if(!TextUtils.isEmpty(condition)) {
                    filterPositionListByKeyword(condition)
                    filterLastSearchListByKeyword(condition)
                    searchStock2(condition)
                }else{
                    isSearchResultHaveData = false
                    searchResultAdapter.clearData()
                    tvSearchListTxt.visibility = View.GONE
                    positionListAdapter.setKeyWord("")
                    positionListAdapter.setNewData(mPositionList)
                    lastSearchAdapter.setKeyWord("")
                    lastSearchAdapter.setNewData(mHistoryList)
                    judgeIsShowEmpty()
                }
            }
            override fun onComplete() {
            }

            // After onError the stream ends, so typing triggers nothing more until bindEt
            // subscribes again.
            override fun onError(e: Throwable) {
                LogUtil.error(e.message)
            }
        }
        etCurrentCondition?.let {
            // RxBinding's textChangeEvents emits the current text on subscribe, so a freshly shown
            // panel gets an empty-text event after 300 ms and runs the empty branch.
            RxTextView.textChangeEvents(it)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(fragment.getLifecycleTransformer())
                    .subscribe(textChangeObserver!!)
        }
    }

    /**
     * hidden the searchTxtView
     */
    fun cancel() {
        // Cleared first so back presses stop being consumed while the panel closes.
        isShowing = false
        // Only when child 1 is displayed is the 500 ms slide-out to child 0 set up.
        if (mViewAnimator?.displayedChild == 0){

        }else{
            outAnimation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_right_out)
            outAnimation.setDuration(500)
            mViewAnimator?.setOutAnimation(outAnimation)
            mViewAnimator?.setDisplayedChild(0)
        }
        // Adapters are cleared and the stream disposed before the window is removed.
        searchResultAdapter.clearData()
        tvSearchListTxt.visibility = View.GONE
        positionListAdapter.clearData()
        lastSearchAdapter.clearData()
        unBindEt()
        //获取WindowManager对象
        val windowManager: WindowManager? = fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //获取根视图，拿到后移除
        val decorView = rootView
        // Removal is posted to the view's queue, so it runs after the current event handling
        // returns; decorView holds the view shown at this moment even if show() replaces rootView
        // in between.
        decorView?.post { removeViewIfAttached(decorView, windowManager!!) }
    }

    fun unBindEt() {
        // The stream is disposed and nulled only if it is still live, but the edit text reference
        // is dropped in every case.
        if (textChangeObserver != null && !textChangeObserver!!.isDisposed) {
            textChangeObserver?.dispose()
            textChangeObserver = null
        }
        etCurrentCondition = null
    }

    /**
     * 按关键字过滤历史搜索记录：保留名称或代码中包含关键字的标的
     */
    fun filterLastSearchListByKeyword(keyword: String) {
        // Case-sensitive substring match on name or assetId across the whole history; keyword "00"
        // keeps assetId "600000". With empty history nothing changes, including the flag.
        if (mHistoryList.size > 0) {
            var filterList = mutableListOf<BaseStockBean>()
            for (i in mHistoryList.indices) {
                if (mHistoryList[i].name.contains(keyword) || mHistoryList[i].assetId.contains(keyword)) {
                    filterList.add(mHistoryList[i])
                }
            }
                lastSearchAdapter.setKeyWord(keyword)
                lastSearchAdapter.setNewData(filterList)
                if(filterList.size>0){
                    isLastSearchHaveData = true
                    llLastSearch.visibility = View.VISIBLE
                }else{
                    isLastSearchHaveData = false
                    llLastSearch.visibility = View.GONE
                }
                judgeIsShowEmpty()
        }
    }

    /**
     * 按关键字过滤持仓列表：保留名称或代码中包含关键字的标的
     */
    fun filterPositionListByKeyword(keyword: String) {
        // Same match rule as the history filter, but it toggles tvPositionEmpty rather than hiding
        // the section; an empty mPositionList leaves everything untouched.
        if (mPositionList.size > 0) {
            var filterList = mutableListOf<BaseStockBean>()
            for (i in mPositionList.indices) {
                    if (mPositionList[i].name.contains(keyword) || mPositionList[i].assetId.contains(keyword)) {
                        filterList.add(mPositionList[i])
                    }
            }
                positionListAdapter.setKeyWord(keyword)
                positionListAdapter.setNewData(filterList)
                if(filterList.size>0){
                    isPositionHaveData = true
                    tvPositionEmpty.visibility = View.GONE
                }else{
                    isPositionHaveData = false
                    tvPositionEmpty.visibility = View.VISIBLE
                }
                judgeIsShowEmpty()

        }
    }

    /**
     * Copies the stored history into mHistoryList and displays at most five entries: with 8
     * stored, the first five are shown and all 8 stay available for filtering.
     */
    fun getLastSearchData() {
        var luckList = BrowseHistoryHelper.getTradeSearchHistory()
        mHistoryList.clear()
        mHistoryList.addAll(luckList)
        if(luckList!=null && luckList.size>0){
            isLastSearchHaveData = true
            llLastSearch.visibility = View.VISIBLE
            if(luckList.size > 5){
                lastSearchAdapter.setNewData(luckList.subList(0,5))
            }else{
                lastSearchAdapter.setNewData(luckList)
            }
        }else{
            isLastSearchHaveData = false
            llLastSearch.visibility = View.GONE
        }
        judgeIsShowEmpty()
    }

    fun getPositionData() {
        // Without a valid fund account no request is made, so the position adapter stays empty and
        // its flag stays false.
        if (!UserHelper.validFundAccount()){
            return
        }
        TradeRetrofit.getInstance()
                .fetchPositionList("")
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(fragment.getLifecycleTransformer())
                .subscribeWith(object : BaseSingleObserver<List<PositionBean>>() {
                    override fun onSuccess(positionBeen: List<PositionBean>) {
                        LogUtil.info("xyz NewInternalTradeSeachPanalView fetchPositionList : onSuccess")
                        // The flag follows the server count, not the rows kept: 3 positions with 1
                        // tradable gives one row and true.
                        if(positionBeen.size>0){
                            tvPositionEmpty.visibility = View.GONE
                            mPositionList.clear()
                            for(i in positionBeen.indices) {
                                // Each tradable position becomes a BaseStockBean carrying its
                                // code, name and subType, so all three adapters share one item
                                // type.
                                var bean = BaseStockBean()
                                val item = positionBeen[i]
                                if (item != null && item.isCouldTrade) {
                                    bean.assetId = item.stockCode
                                    bean.name = item.stockName
                                    bean.subType = item.subType
                                    mPositionList.add(bean)
                                }
                            }
                            positionListAdapter.setNewData(mPositionList)
                            isPositionHaveData = true
                        }else{
                            tvPositionEmpty.visibility = View.VISIBLE
                            positionListAdapter.clearData()
                            isPositionHaveData = false
                        }
                        judgeIsShowEmpty()
                    }

                    // Errors show the empty hint and clear the position rows.
                    override fun handleError(e: Throwable) {
                        LogUtil.info("xyz NewInternalTradeSeachPanalView fetchPositionList error : "+e.message)
                        tvPositionEmpty.visibility = View.VISIBLE
                        positionListAdapter.clearData()
                        isPositionHaveData = false
                        judgeIsShowEmpty()
                    }
                })
    }

    fun judgeIsShowEmpty(){
        //三个都为空，显示空布局
        if(!isLastSearchHaveData && !isPositionHaveData && !isSearchResultHaveData){
            llPosition.visibility = View.GONE
            llSearchEmpty.visibility = View.VISIBLE
        }else{
            llPosition.visibility = View.VISIBLE
            llSearchEmpty.visibility = View.GONE
        }
    }

    /**
     * One callback serves all three lists, so it has to tell them apart by the adapter it
     * receives.
     */
    fun setOnItemClickListener(cb: BaseQuickAdapter.OnItemClickListener) {
        searchResultAdapter.setOnItemClickListener(cb)
        lastSearchAdapter.setOnItemClickListener(cb)
        positionListAdapter.setOnItemClickListener(cb)
    }

    fun setOnLoadingListener(listener: OnLoadingListener) {
        mOnLoadingListener = listener
    }

    fun show() {
        isShowing = true
        val windowManager: WindowManager = fragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A panel still attached from an earlier show() is removed at once before a new one is
        // inflated, so only one copy is ever in the window.
        if (rootView != null && rootView!!.isAttachedToWindow) {
            windowManager.removeViewImmediate(rootView)
            rootView = null
        }

        // A new layout is inflated on every show(), and the lateinit view fields are rebound from
        // it.
        rootView = View.inflate(fragment.context, R.layout.fragment_new_trade_search_internal, null)
        mViewAnimator = rootView?.findViewById(R.id.mViewAnimator)
        rootView?.apply {
            llPosition = findViewById(R.id.llPosition)
            tvPositionEmpty = findViewById(R.id.tvPositionEmpty)
            rvPosition = findViewById(R.id.rvPosition)
            llLastSearch = findViewById(R.id.llLastSearch)
            rvLastSearch = findViewById(R.id.rvLastSearch)
            rvSearchResult = findViewById(R.id.rvSearchResult)
            tvSearchListTxt = findViewById(R.id.tvSearchListTxt)
            llSearchEmpty = findViewById(R.id.llSearchEmpty)
            ivSearchHistoryDelete = findViewById(R.id.ivSearchHistoryDelete)
            ivClear = findViewById(R.id.ivClear)
        }

        etCurrentCondition = rootView?.findViewById(R.id.edt_search)
        // Immediate watcher: it toggles the clear icon on every keystroke, while bindEt's
        // debounced stream does the searching.
        etCurrentCondition?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if(TextUtils.isEmpty(s?.toString())){
                    searchResultAdapter.clearData()
                    tvSearchListTxt.visibility = View.GONE
                    ivClear.visibility = View.GONE
                    isSearchResultHaveData = true
                    judgeIsShowEmpty()
                }else{
                    ivClear.visibility = View.VISIBLE
                }
            }

        })
        etCurrentCondition?.setOnKeyListener { v, keyCode, event -> handleBackKey(v, keyCode, event) }
        etCurrentCondition?.viewTreeObserver?.addOnGlobalLayoutListener { requestFocusOnLayout() }
        bindEt()
        // Full-screen translucent window of the first sub-window type, using the
        // trade_search_view_anim style for window animations.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW
        layoutParams.windowAnimations = R.style.trade_search_view_anim
        rootView?.findViewById<RecyclerView>(R.id.rvSearchResult)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = searchResultAdapter
        }
        rootView?.findViewById<TextView>(R.id.tvCancel)
                ?.setOnClickListener { view: View -> onCancelClick(view) }
        rootView?.findViewById<View>(R.id.leftView)
                ?.setOnClickListener { view: View -> onLeftViewClick(view) }
        ivSearchHistoryDelete.setOnClickListener { view: View -> onClearHistoryClick(view) }
        ivClear.setOnClickListener { view: View -> onClearTextClick(view) }
        rootView?.findViewById<RecyclerView>(R.id.rvLastSearch)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = lastSearchAdapter
        }
        rootView?.findViewById<RecyclerView>(R.id.rvPosition)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = positionListAdapter
        }
        windowManager.addView(rootView, layoutParams)
        // Forcing child 0 first makes the following check always true, so every show() runs the
        // 500 ms slide-in to child 1.
        mViewAnimator?.setDisplayedChild(0)
        if(mViewAnimator?.displayedChild != 1){
            inAnimation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_right_in)
            inAnimation.setDuration(500)
            mViewAnimator?.setInAnimation(inAnimation)
            mViewAnimator?.setDisplayedChild(1)
        }
        // Data loads after the views are bound and attached, since both callbacks write to the
        // lateinit views and the flags.
        getLastSearchData()
        getPositionData()
    }
}
