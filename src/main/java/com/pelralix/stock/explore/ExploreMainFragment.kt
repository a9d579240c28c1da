/*
 * Builds a scrollable explore screen from a server-ordered list of blocks: a banner carousel, a
 * row of index cards, and a vertical container that holds one child fragment per block. The block
 * list reaches showBlocksDelay from two sources: a per-user cache read once in onViewCreated, and
 * the view model's home page flow collected in initBlocks. Each pass removes the old blocks and
 * rebuilds them in list order, guarded by blocksCreating and recorded in blocksCreated. EventBus
 * pushes update the index cards held in mPlateList. Hiding or showing the fragment hides, shows or
 * refetches the blocks. initViews must run before anything touches mFemBanner or the index
 * adapter.
 */
package com.pelralix.stock.explore

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.utils.NumUtils
import com.pelralix.stock.R
import com.pelralix.stock.adapter.WBBannerImageAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CollectionUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.view.CustomRoundLinesIndicator
import com.pelralix.stock.explore.adapter.ExploreDayHotAdapter
import com.pelralix.stock.explore.adapter.ExploreHKIPOAdapter
import com.pelralix.stock.explore.adapter.ExploreIndexAdapter
import com.pelralix.stock.explore.adapter.ExploreIndustryConceptAdapter
import com.pelralix.stock.explore.adapter.ExploreMayInterestAdapter
import com.pelralix.stock.explore.bean.ExploreBannerDataBean
import com.pelralix.stock.explore.bean.ExploreCoinDataBean
import com.pelralix.stock.explore.bean.ExploreCoinRankDataBean
import com.pelralix.stock.explore.bean.ExploreDayHotDataBean
import com.pelralix.stock.explore.bean.ExploreHKIPODataBean
import com.pelralix.stock.explore.bean.ExploreHalfYearDataBean
import com.pelralix.stock.explore.bean.ExploreImportantNewsDataBean
import com.pelralix.stock.explore.bean.ExploreIndustryConceptDataBean
import com.pelralix.stock.explore.bean.ExploreMainDataBean
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.MarketIndexBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.GridDividerItemDecoration
import com.pelralix.stock.main.widget.LinearDividerItemDecoration
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.fragment.InternalTeachFragment
import com.pelralix.stock.quotation.fragment.SimpleDataVpFragment
import com.pelralix.stock.quotation.helper.LocalFollowManager
import com.pelralix.stock.quotation.listener.LoadMiniScrollListener
import com.pelralix.stock.user.activity.LoginActivity
import com.pelralix.stock.user.net.UserRetrofit
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//探索
class ExploreMainFragment : BaseFragment() {
    /**
     * onEventMainThread is an EventBus subscriber and only receives PushEvents while this fragment
     * is registered; this override answers true to the base class's question.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Stays null until initViews creates it from a non-null context. onRefreshMarketIndex returns
     * early while it is null, and the other callers use safe calls.
     */
    private var exploreIndexAdapter: ExploreIndexAdapter? = null
    /**
     * Created only for accounts where UserHelper.isTRSAccount() is false; otherwise it stays null
     * and refreshData skips it. showBlocksDelay and hideBlocks leave fragments of this type in
     * place.
     */
    private var teachFragment: InternalTeachFragment? = null
    /**
     * Created in onViewCreated and set to null again in onDestroyView and onDestroy. Every use
     * goes through a safe call, so it does nothing once the view is gone.
     */
    var viewModel: ExploreMainViewModule? = null
    /**
     * True once a rebuild has removed the old blocks. It is cleared when a rebuild or hideBlocks
     * throws, or when onVisible finds fewer than two child fragments. showBlocks reads it to
     * choose between showing the existing block fragments and fetching the home page again.
     */
    private var blocksCreated = false
    /**
     * Raised while showBlocksDelay runs, so that an overlapping call returns at once instead of
     * removing blocks that are still being added.
     */
    internal var blocksCreating = false
    /**
     * The coroutine that reads cached blocks. initBlocks cancels and joins it once a non-empty
     * live list arrives.
     */
    private var cacheJob: Job? = null

    /**
     * Assigned in initViews from the layout. setupBanner, both showBanner methods, hideBlocks and
     * showBlocksDelay all touch it, so none of them may run before initViews.
     */
    private lateinit var mFemBanner: Banner<String, WBBannerImageAdapter<String>>

    /**
     * Attached to the index RecyclerView in initViews. showBlocksDelay also calls it directly with
     * state 0, RecyclerView's idle state, after new index data is set.
     */
    private var mOnScrollListener: LoadMiniScrollListener<ExploreCoinDataBean> = ExploreCoinScrollListener()

    /**
     * Passed to viewModel.fetchMarketIndex by refreshData; nothing in this class changes it from
     * HK.
     */
    var mMarketType = MarketType.HK

    /**
     * Filled by the BANNER block and cleared in onVisible; while it is empty the carousel stays
     * hidden. Entries without an img are left out of the carousel, which shifts click positions
     * against this list.
     */
    var mBannerList: MutableList<ExploreBannerDataBean> = mutableListOf()

    /**
     * Holds the index cards: three placeholders from initViews, later replaced by the INDEX block
     * or onRefreshMarketIndex. Push events with ids 403 and 413 update its entries in place by
     * matching code against the pushed assetId.
     */
    var mPlateList: MutableList<ExploreCoinDataBean> = mutableListOf()

    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Reads the stored home page JSON through CacheHelp, whose callback parses it into
     * ExploreMainDataBean entries with JsonUtils.setModelData. The result goes to showBlocksDelay,
     * the same rebuild path that live data takes. Runs inside cacheJob.
     */
    suspend fun getCacheData() {
        // The key joins the user id and the local language, so each user and language pair reads
        // its own cached layout.
        val cache = CacheHelp.getCache(
            "EXPLORE_HOMEPAGE" + UserHelper.getUserId() + UserHelper.getLocalLanguage(),
            object : CacheHelp.DataCallBack {
                override suspend fun getData(content: String?): Any {
                    content?.let {
                        val list = mutableListOf<ExploreMainDataBean>()
                        return JsonUtils.setModelData(it, list, ExploreMainDataBean::class.java)
                    }
                    return Any()
                }
            })

        // A null result leaves the screen unchanged; showBlocksDelay also ignores an empty list.
        cache?.let {
            val list = it as List<ExploreMainDataBean>
            showBlocksDelay(list)
        }
    }

    /**
     * Called from onHiddenChanged(true). Stops the banner's auto loop and hides the child block
     * fragments, one transaction each, skipping the teach fragment. Hidden fragments stay in the
     * manager, so showBlocks can show them again without a refetch.
     */
    private fun hideBlocks() {
        // 检查Fragment状态
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached, cannot hide blocks")
            return
        }

        mFemBanner.stop()
        //查询容器所有子fragment，隐藏再切换界面时不会被移除
        val fragments = childFragmentManager.fragments
        LogUtil.warn("hide>llFragmentContain: size " + fragments.size)
        try{
            for (fragment in fragments) {
                // isVisible is this fragment's own state. When reached from onHiddenChanged(true)
                // it is already false, so every block fragment is hidden.
                if (fragment !is InternalTeachFragment && fragment !is InternalTeachFragment && !isVisible) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.hide(fragment)
                    transaction.commit()
                }
            }
        }catch (e : Exception){
            // commit() throws IllegalStateException once the state has been saved. The block state
            // is then unknown, and clearing blocksCreated makes the next showBlocks fetch and
            // rebuild.
            LogUtil.error(e, "FragmentError Cannot perform this action after onSaveInstanceState")
            blocksCreated = false
        }

    }

    /**
     * Collects the view model's home page blocks for as long as the calling coroutine lives and
     * hands each list to showBlocksDelay. When a newer list arrives, collectLatest cancels the
     * handling of the older one and waits for it, so that run's finally clears blocksCreating
     * before the newer list reaches the guard.
     */
    suspend fun initBlocks() {
        LogUtil.info("lzq initBlocks0")
        viewModel?.exploreMainDataBean?.collectLatest {
            // cancelAndJoin rather than just cancel: the cached rebuild must finish its finally,
            // which clears blocksCreating, or showBlocksDelay would return at its guard and drop
            // this list. An empty list leaves the cached run going.
            if (!it.isNullOrEmpty()) cacheJob?.cancelAndJoin()
            showBlocksDelay(it)
        }
    }

    /**
     * Ignored until initViews has created the adapter. An index list that is null or empty leaves
     * the current data in place; otherwise it becomes the list that index pushes update. Turnover
     * is truncated to Int.
     */
    fun onRefreshMarketIndex(marketIndexBean: MarketIndexBean?) {
        if (exploreIndexAdapter == null) return
        marketIndexBean?.let {
            if (ValidateUtil.validList(it.index)) {
                val list = mutableListOf<ExploreCoinDataBean>()
                for (i in 0 until it.index.size) {
                    val baseStockBean = it.index[i]
                    list.add(
                        ExploreCoinDataBean(
                            baseStockBean.change, baseStockBean.idByAssetType,
                            baseStockBean.changePercent, baseStockBean.assetId, baseStockBean.name,
                            baseStockBean.price, baseStockBean.turnover.toInt(),
                            baseStockBean.volume, subtype = baseStockBean.subType
                        )
                    )
                }
                mPlateList = list
                exploreIndexAdapter?.setNewData(list)
            }
        }
    }

    /**
     * Configures the carousel once, after initViews: it loops automatically, advancing every 10000
     * ms (ten seconds), with the custom line indicator. Data and the start come later from
     * showBanner().
     */
    private fun setupBanner() {
        mFemBanner.apply {
            isAutoLoop(true)
            setLoopTime(10000)
            setIndicatorGravity(1)
            setIndicator(CustomRoundLinesIndicator(requireContext()))
        }
    }

    /**
     * The position i indexes the entries of mBannerList that have an image. An empty jumpKey does nothing. A key starting with
     * "http" opens as a web page, and any other key goes to MainRouter.jumpPage. The banner title
     * is shown only when showTitle is 1.
     */
    private fun showBanner(
        fragment: ExploreMainFragment,
        s: String,
        i: Int
    ) {
        if (ValidateUtil.validList(fragment.mBannerList)) {
            // Example: a mBannerList of A (with img), B (no img) and C (with img) gives the
            // adapter two images, so click position 1 resolves to C, not B. This filter must stay
            // in step with the one in showBanner().
            val bean: ExploreBannerDataBean = fragment.mBannerList.filter { it.img != null }[i]
            if (TextUtils.isEmpty(bean.jumpKey)) {
                return
            }
            // The prefix check runs on the raw key, so an https key also takes this branch.
            if (bean.jumpKey?.startsWith("http") == true) {
                // Only URLs ending in "RaffleIndex#/" require a login. Without one, the login
                // screen opens instead and the page is not opened afterwards.
                // 特殊页面（需要登录才能访问）
                val isSpecialPage = bean.jumpKey?.endsWith("RaffleIndex#/") == true
                if (isSpecialPage) {
                    // 特殊页面需要登录状态
                    if (UserHelper.isLogin()) {
                        MainRouter.gotoUrl(
                            CoreConstants.getFirstContext(),
                            bean.name ?: "",
                            bean.jumpKey,
                            null,
                            bean.showTitle == 1
                        )
                    } else {
                        LoginActivity.startActivity(BaseApp.currentActivity)
                    }
                    return
                }

                // 普通URL页面（不需要登录）
                MainRouter.gotoUrl(
                    CoreConstants.getFirstContext(),
                    bean.name ?: "",
                    bean.jumpKey,
                    null,
                    bean.showTitle == 1
                )
            } else {
                // Any other key is handed to MainRouter.jumpPage unchanged, the same call the
                // search entries make with "SEARCH_HOME".
                MainRouter.jumpPage(bean.jumpKey)
            }
        }
    }

    /**
     * Called from onHiddenChanged(false). First refreshes the banner from mBannerList. If blocks
     * exist, it shows every child fragment that hideBlocks hid. Otherwise it fetches the home page
     * again, and the result rebuilds the blocks through the initBlocks collector.
     */
    private fun showBlocks() {
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached, cannot show blocks")
            return
        }
        showBanner()
        val fragments = childFragmentManager.fragments
        LogUtil.warn("hide>llFragmentContain: size " + fragments.size)
        // viewModel is read inside the launched block, so once onDestroyView has cleared it the
        // fetch does nothing.
        if (!blocksCreated) {
            CoroutineScope(Dispatchers.Main).launch {
                viewModel?.getExploreHomePageData()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                for (fragment in fragments) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.show(fragment)
                    transaction.commit()
                }
            }
        }
    }

    /**
     * Removes the previous block fragments and adds one block for each entry of [list].
     */
    suspend fun showBlocksDelay(list: List<ExploreMainDataBean>?) {
        // 正在创建时不重复创建
        if (list == null || list.isEmpty() || blocksCreating) return

        // 检查Fragment状态
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached yet, skipping showBlocksDelay")
            return
        }
        // Raised before the first suspension, so a second call returns at the guard above until
        // this run ends; the finally clears it, also when the run is cancelled. blocksCreated
        // records that blocks exist, so showBlocks shows them instead of fetching again.
        blocksCreating = true

        // 方法结束时总是重置创建标志
        try {
            //移除原有的fragment
            LogUtil.error("1childFragmentManager.fragments size ${childFragmentManager.fragments.size}")
            // Snapshot of the current children. Every one except the teach fragment is removed in
            // one transaction, which is committed on the main thread below.
            val fragments: List<Fragment> = childFragmentManager.fragments
            val beginTransaction = childFragmentManager.beginTransaction()
            for (fragment in fragments) {
                fragment?.let {
                    if (it !is InternalTeachFragment) {
                        beginTransaction.remove(it)
                    }
                }
            }
            var removed = false
            withContext(Dispatchers.Main) {
                // On API 28 and lower, commit() schedules the removal to run later on the main
                // thread. Above that, commitNowAllowingStateLoss runs it before returning and does
                // not throw if state was already saved.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
                    beginTransaction.commit()
                }else{
                    beginTransaction.commitNowAllowingStateLoss()
                }
                // The blocks' containers go too, and with them the half-year block's title, which
                // is a view of its own, not a fragment.
                requireView().findViewById<LinearLayout>(R.id.llFragmentContain).removeAllViews()
                removed = true
            }
            // 等待移除操作提交完成
            while (!removed) {
                delay(50)
            }
            LogUtil.error("2childFragmentManager.fragments size ${childFragmentManager.fragments.size}")
            // Set before any block is added; if building throws midway, the outer catch clears it
            // again.
            blocksCreated = true

            for (i in list.indices) {
                val exploreMainDataBean = list[i]
                // Blocks are appended in list order, because each generateFmId call adds a new
                // container at the end of llFragmentContain. Names with no case, and the empty
                // RECOMMEND_HOTSPOT and HIGH_DIVIDEND cases, add nothing. Most block types skip an
                // empty data list without creating a container.
                when (exploreMainDataBean.exploreBlockName) {
                    //板块指数
                    "INDEX" -> {
                        // INDEX and BANNER fill the fixed rvIndex and femBanner views rather than
                        // a container. mPlateList is replaced even when the parsed list is empty,
                        // so index pushes then find nothing to update.
                        mPlateList =
                            JsonUtils.json2List(
                                exploreMainDataBean.data, ExploreCoinDataBean::class.java
                            )
                        if (mPlateList.isEmpty()) {
                            continue
                        }
                        requireView().findViewById<RecyclerView>(R.id.rvIndex).visibility =
                            View.VISIBLE
                        exploreIndexAdapter?.setNewData(mPlateList)
                        // Runs 50 ms later and calls the scroll listener as if scrolling had
                        // stopped. The view and activity checks skip the call when the view is
                        // gone or the activity is finishing.
                        BaseApp.postDelay({
                            val rvIndex = view?.findViewById<RecyclerView>(R.id.rvIndex)
                            if (rvIndex != null) {
                                val activity = activity
                                if (activity == null || !activity.isFinishing) {
                                    mOnScrollListener.onScrollStateChanged(rvIndex, 0)
                                }
                            }
                        }, 50)
                        for (data in mPlateList) {
                            // Each card's code is subscribed through SubscribeManager with the
                            // value 2102, the same for every card.
                            SubscribeManager.INSTANCE.subscribe(data.code, 2102)
                        }
                    }

                    //热门推荐位置
                    "RECOMMEND_HOTSPOT" -> {
                    }

                    //banner
                    "BANNER" -> {
                        // An empty banner list hides and stops the carousel; otherwise
                        // showBanner() rebuilds its adapter from mBannerList.
                        mBannerList =
                            JsonUtils.json2List(
                                exploreMainDataBean.data, ExploreBannerDataBean::class.java
                            )
                        if (mBannerList.isEmpty()) {
                            mFemBanner.visibility = View.GONE
                            LogUtil.info("lzq:mFemBanner g2")
                            mFemBanner.stop()
                            continue
                        }
                        mFemBanner.visibility = View.VISIBLE
                        LogUtil.info("lzq:mFemBanner v2")
                        showBanner()
                    }

                    //精选基金
                    ExploreIndustryEnum.SELECTED_FUND.name -> {
                        val exploreBannerDataBeans = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreBannerDataBean::class.java
                        )
                        // The blocks below follow one pattern: parse data, skip on an empty list,
                        // build the block's fragment, attach it to a new container on the main
                        // thread, pause 80 ms, and clear blocksCreating after the last entry. The
                        // delay is a cancellable suspension point, so collectLatest can stop a
                        // rebuild between blocks.
                        if (exploreBannerDataBeans!=null && exploreBannerDataBeans.size > 0) {
                            val fundFragment = ExploreSelectedFundFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore, exploreBannerDataBeans
                            )
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), fundFragment)
                            }
                            delay(80)
                            // True only when this block is the final entry. If the final entry is
                            // skipped or unknown, the finally below clears the flag instead.
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false0")
                                blocksCreating = false
                            }
                        }
                    }

                    //港股打新
                    ExploreIndustryEnum.HK_IPO.name -> {
                        // AI accounts get no IPO block at all, not even the empty placeholder.
                        if(!UserHelper.isAiAccount()){
                        val hkiPOAdapter = ExploreHKIPOAdapter(getContext())
                        val exploreBannerDataBeans = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreHKIPODataBean::class.java
                        )
                        if (exploreBannerDataBeans!=null && exploreBannerDataBeans.size > 0) {
                            hkiPOAdapter.setNewData(exploreBannerDataBeans)
                            // Starts the followed-state lookup for these stocks. The answer
                            // reaches hkiPOAdapter later through StockExitObserver, after the
                            // block is already shown.
                            getStockExit(hkiPOAdapter, exploreBannerDataBeans)
                            var applyCount: Int = 0
                            // applyCount is the number of entries whose status is 3. For statuses
                            // 3, 1, 3, 2 it is 2, and "2" is formatted into
                            // R.string.can_by_number1 for the block.
                            for (exploreHKIPODataBean in exploreBannerDataBeans) {
                                if (exploreHKIPODataBean.status == 3) {
                                    applyCount++
                                }
                            }
                            val singleListFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                hkiPOAdapter,
                                LinearLayoutManager(
                                    getContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                ),
                                LinearDividerItemDecoration(0, 10.dp),
                                CoreConstants.getFirstContext().resources.getDimension(
                                    R.dimen.fit_padding_right_and_left
                                ).toInt(), true,
                                ResourceHelper.getString(
                                    R.string.can_by_number1,
                                    applyCount.toString()
                                )
                            )
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), singleListFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false1")
                                blocksCreating = false
                            }
                        } else {
                            // 没有数据时展示空的打新模块
                            val blockName = ResourceHelper.getString(R.string.explore_block_0)
                            val emptyListFragment = ExploreSingleListFragment(
                                blockName,
                                blockName,
                                false,
                                true,
                                true,
                                null,
                                LinearLayoutManager(
                                    getContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                ),
                                LinearDividerItemDecoration(0, 10.dp),
                                CoreConstants.getFirstContext().resources.getDimension(
                                    R.dimen.fit_padding_right_and_left
                                ).toInt(), false,
                                ResourceHelper.getString(R.string.can_by_number1, "0")
                            )
                            // The placeholder goes into the layout's fm_new_stock_center view
                            // instead of a generated container, so replaceFragment drops it when
                            // that id is not in the view. It has no adapter, and this branch does
                            // not clear blocksCreating; the finally does.
                            replaceFragment(R.id.fm_new_stock_center, emptyListFragment)
                        }
                        }
                    }

                    //当日热门
                    ExploreIndustryEnum.DAY_HOT.name -> {
                        // DAY_HOT is a horizontal list with 10dp dividers and uses the shorter
                        // ExploreSingleListFragment constructor, without the padding, flag and
                        // subtitle arguments.
                        val dayHotAdapter =
                            ExploreDayHotAdapter(getContext(), ExploreIndustryEnum.DAY_HOT.name)
                        val exploreBannerDataBeans = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreDayHotDataBean::class.java
                        )
                        if (exploreBannerDataBeans!=null && exploreBannerDataBeans.size > 0) {
                            dayHotAdapter.setNewData(exploreBannerDataBeans)
                            val listFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                dayHotAdapter,
                                LinearLayoutManager(
                                    getContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                ),
                                LinearDividerItemDecoration(0, 10.dp)
                            )
                             withContext(Dispatchers.Main) {
                                 replaceFragment(generateFmId(), listFragment)
                             }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false2")
                                blocksCreating = false
                            }
                        }
                    }

                    //新股展示
                    ExploreIndustryEnum.NEW_STOCK_COIN_SHOW.name -> {
                        val exploreSortDataList = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreCoinDataBean::class.java
                        )
                        if (exploreSortDataList!=null && exploreSortDataList.size > 0) {
                            // ExploreCoinRankDataBean takes alreadyOptional before
                            // allowAddOptional, the reverse of the fragment constructors above.
                            // The final 4 is passed as is.
                            val exploreCoinRankDataBean = ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreSortDataList,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            )
                            val exploreCoinSortRankFragment =
                                ExploreCoinSortRankFragment(exploreCoinRankDataBean)

                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), exploreCoinSortRankFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false3")
                                blocksCreating = false
                            }
                        }
                    }

                    // Eight block names share this branch, which renders the list as a sort rank
                    // fragment. NEW_STOCK_COIN_SHOW, SHORT_TERM_ACTIVITY and CONNECTED_OPTION have
                    // separate branches with the same body, so a change here may need repeating
                    // there.
                    ExploreIndustryEnum.SH_SZ_RANK.name,
                    //虚拟币热点
                    ExploreIndustryEnum.COIN_HOT.name,
                    ExploreIndustryEnum.OFF_SITE_OPTION.name,
                    ExploreIndustryEnum.STOCK_HOT.name,
                        //币种展示
                    ExploreIndustryEnum.COIN_SHOW.name,
                        //美股ETF
                    ExploreIndustryEnum.US_ETF.name,
                        //合约热点
                    ExploreIndustryEnum.HOT_CONTRACT.name,
                        //关联窝轮
                    ExploreIndustryEnum.CONNECTED_WRNT.name -> {
                        val exploreSortDataList = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreCoinDataBean::class.java
                        )
                        if (exploreSortDataList!=null && exploreSortDataList.size > 0) {
                            val exploreCoinRankDataBean = ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreSortDataList,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            )
                            val exploreCoinSortRankFragment =
                                ExploreCoinSortRankFragment(exploreCoinRankDataBean)
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), exploreCoinSortRankFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false4")
                                blocksCreating = false
                            }
                        }
                    }

                    //短线活动
                    ExploreIndustryEnum.SHORT_TERM_ACTIVITY.name -> {
                        val exploreSortDataList = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreCoinDataBean::class.java
                        )
                        if (exploreSortDataList!=null && exploreSortDataList.size > 0) {
                            val exploreCoinRankDataBean = ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreSortDataList,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            )
                            val exploreCoinSortRankFragment =
                                ExploreCoinSortRankFragment(exploreCoinRankDataBean)
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), exploreCoinSortRankFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false5")
                                blocksCreating = false
                            }
                        }
                    }

                    //关联期权
                    ExploreIndustryEnum.CONNECTED_OPTION.name -> {
                        val exploreSortDataList = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreCoinDataBean::class.java
                        )
                        if (exploreSortDataList!=null && exploreSortDataList.size > 0) {
                            val exploreCoinRankDataBean = ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreSortDataList,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            )
                            val exploreCoinSortRankFragment =
                                ExploreCoinSortRankFragment(exploreCoinRankDataBean)
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), exploreCoinSortRankFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false6")
                                blocksCreating = false
                            }
                        }
                    }

                    //半年涨幅排行
                    ExploreIndustryEnum.HALF_YEAR_INCREASE_RANK.name -> {
                        // data is one object with HK, US and SH lists; each becomes a rank
                        // fragment built with false as its second argument, shown as tabs of a
                        // SimpleDataVpFragment. This block has no try of its own, so a failure
                        // here reaches the outer catch and ends the whole rebuild.
                        val exploreCoinRankBean = JsonUtils.json2Object(
                            exploreMainDataBean.data,
                            ExploreHalfYearDataBean::class.java
                        )
                        val fragmentList = mutableListOf<Fragment>();
                        val title = mutableListOf<String>();
                        title.add(ResourceHelper.getString(R.string.market_hk))
                        title.add(ResourceHelper.getString(R.string.market_us))
                        title.add(ResourceHelper.getString(R.string.market_cn))
                        val hkFragment = ExploreCoinSortRankFragment(
                            ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreCoinRankBean.HK,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            ), false
                        )
                        val usFragment = ExploreCoinSortRankFragment(
                            ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreCoinRankBean.US,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            ), false
                        )
                        val shFragment = ExploreCoinSortRankFragment(
                            ExploreCoinRankDataBean(
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.existMore,
                                exploreCoinRankBean.SH,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.showType,
                                exploreMainDataBean.sort,
                                4
                            ), false
                        )
                        // Tab order must match the title order above: HK, then US, then the SH
                        // list under the market_cn title.
                        fragmentList.add(hkFragment)
                        fragmentList.add(usFragment)
                        fragmentList.add(shFragment)
                        val simpleDataVpFragment =
                            SimpleDataVpFragment.newInstance(R.style.UnderLineIndicatorTabTheme, false, false)
                        simpleDataVpFragment.setupDatas(title, fragmentList)
                        // The title goes in its own vertical LinearLayout, added to
                        // llFragmentContain with a 20dp top margin. generateFmId then adds the
                        // pager's container below it.
                        val blockLayout = LinearLayout(requireContext())
                        blockLayout.orientation = LinearLayout.VERTICAL
                        val titleView = ExploreTitleView(requireContext())
                        titleView.setData(
                            exploreMainDataBean.exploreBlockName,
                            exploreMainDataBean.exploreBlockDesc,
                            exploreMainDataBean.allowAddOptional,
                            exploreMainDataBean.alreadyOptional,
                            exploreMainDataBean.existMore,
                            true
                        )
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        params.topMargin = UIHelper.dp2px(20f)
                        params.gravity = Gravity.CENTER_VERTICAL
                        withContext(Dispatchers.Main) {
                            blockLayout.addView(titleView)
                            requireView().findViewById<LinearLayout>(R.id.llFragmentContain)
                                .addView(blockLayout, params)
                            replaceFragment(generateFmId(), simpleDataVpFragment)
                        }
                        delay(80)
                        if (i == list.size - 1) {
                            LogUtil.info("lzq", "explore blocksCreating false7")
                            blocksCreating = false
                        }
                    }

                    //高息
                    "HIGH_DIVIDEND" -> {
                    }

                    //认购证热点
                    ExploreIndustryEnum.WRNT_HOT.name -> {
                        val wrntHotAdapter =
                            ExploreDayHotAdapter(
                                getContext(),
                                ExploreIndustryEnum.WRNT_HOT.name
                            )
                        val exploreBannerDataBeans = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreDayHotDataBean::class.java
                        )
                        if (exploreBannerDataBeans!=null && exploreBannerDataBeans.size > 0) {
                            wrntHotAdapter.setNewData(exploreBannerDataBeans)
                            // The span count set on the next line wins, so the grid has three
                            // columns. The divider decoration is built with 3 as well.
                            val layoutManager = GridLayoutManager(getContext(), 2)
                            layoutManager.spanCount = 3
                            val dividerItemDecoration =
                                GridDividerItemDecoration(
                                    0,
                                    10.dp,
                                    3
                                )
                            val listFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                wrntHotAdapter, layoutManager, dividerItemDecoration
                            )
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), listFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false8")
                                blocksCreating = false
                            }
                        }
                    }

                    //行业概念
                    ExploreIndustryEnum.INDUSTRY_CONCEPT.name -> {
                        val industryConceptAdapter = ExploreIndustryConceptAdapter(
                            getContext()
                        )
                        val exploreBannerDataBeans = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreIndustryConceptDataBean::class.java
                        )
                        if (exploreBannerDataBeans!=null && exploreBannerDataBeans.size > 0) {
                            industryConceptAdapter.setNewData(exploreBannerDataBeans)
                            val layoutManager = GridLayoutManager(getContext(), 2)
                            layoutManager.spanCount = 3
                            val dividerItemDecoration =
                                GridDividerItemDecoration(
                                    0,
                                    10.dp,
                                    3
                                )
                            val listFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                industryConceptAdapter, layoutManager, dividerItemDecoration
                            )
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), listFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false9")
                                blocksCreating = false
                            }
                        }
                    }

                    //重点关注
                    ExploreIndustryEnum.MAY_INTEREST.name -> {
                        // Unlike the other blocks, this one catches its own exceptions, so a
                        // failure drops only this block and leaves blocksCreated set.
                        try {
                            val exploreCoinRankBean = JsonUtils.json2Object(
                                exploreMainDataBean.data,
                                ExploreHalfYearDataBean::class.java
                            )
                            val fragmentList = mutableListOf<Fragment>();
                            val title = mutableListOf<String>();
                            title.add(ResourceHelper.getString(R.string.explore_guess_like))
                            title.add(ResourceHelper.getString(R.string.explore_self_select_recommend))
                            val mayInterestAdapter =
                                ExploreMayInterestAdapter(
                                    getContext(),
                                    ExploreIndustryEnum.MAY_INTEREST.name
                                )
                            // Two tabs, each a three-column grid: LIKE entries under the
                            // guess-like title and RECOMMEND entries under the self-select title.
                            mayInterestAdapter.setNewData(exploreCoinRankBean.LIKE)
                            val layoutManager =
                                GridLayoutManager(getContext(), 3)
                            layoutManager.spanCount = 3
                            val hotFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                mayInterestAdapter, layoutManager
                            )
                            val mayInterestAdapter1 =
                                ExploreMayInterestAdapter(
                                    getContext(),
                                    ExploreIndustryEnum.MAY_INTEREST.name
                                )
                            mayInterestAdapter1.setNewData(exploreCoinRankBean.RECOMMEND)
                            val layoutManager1 =
                                GridLayoutManager(getContext(), 3)
                            layoutManager1.spanCount = 3
                            val changeFragment = ExploreSingleListFragment(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                mayInterestAdapter1, layoutManager1
                            )
                            fragmentList.add(hotFragment)
                            fragmentList.add(changeFragment)
                            val simpleDataVpFragment =
                                SimpleDataVpFragment.newInstance(R.style.UnderLineIndicatorTabTheme, false, false)
                            simpleDataVpFragment.setupDatas(title, fragmentList)
                            val blockLayout = LinearLayout(requireContext())
                            blockLayout.orientation = LinearLayout.VERTICAL
                            val titleView = ExploreTitleView(requireContext())
                            titleView.setData(
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore,
                                true
                            )
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Same title-then-pager arrangement as the half-year block, with a
                            // 10dp top margin instead of 20dp.
                            params.topMargin = UIHelper.dp2px(10f)
                            params.gravity = Gravity.CENTER_VERTICAL
                            withContext(Dispatchers.Main) {
                                blockLayout.addView(titleView)
                                requireView().findViewById<LinearLayout>(R.id.llFragmentContain)
                                    .addView(blockLayout, params)
                                replaceFragment(generateFmId(), simpleDataVpFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false10")
                                blocksCreating = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    //重要公告
                    ExploreIndustryEnum.IMPORTANT_NEWS.name -> {
                        LogUtil.info("lzq","explore blocksCreating true00")
                        val exploreSortDataList = JsonUtils.json2List(
                            exploreMainDataBean.data,
                            ExploreImportantNewsDataBean::class.java
                        )
                        // ExploreImportantNewsFragment receives its data through setData before
                        // being attached, not through its constructor.
                        if (exploreSortDataList!=null && exploreSortDataList.size > 0) {
                            val importantNewsFragment = ExploreImportantNewsFragment()
                            importantNewsFragment.setData(
                                exploreSortDataList,
                                exploreMainDataBean.exploreBlockName,
                                exploreMainDataBean.exploreBlockDesc,
                                exploreMainDataBean.allowAddOptional,
                                exploreMainDataBean.alreadyOptional,
                                exploreMainDataBean.existMore
                            )
                            withContext(Dispatchers.Main) {
                                replaceFragment(generateFmId(), importantNewsFragment)
                            }
                            delay(80)
                            if (i == list.size - 1) {
                                LogUtil.info("lzq", "explore blocksCreating false10")
                                blocksCreating = false
                            }
                        }
                    }
                }//end switch
            }
        } catch (e: Exception) {
            // Any failure stops the remaining blocks, keeps the ones already added, and clears
            // blocksCreated so the next showBlocks refetches.
            LogUtil.info("showMainData error : " + e.message)
            e.printStackTrace()
            blocksCreated = false
        } finally {
            // Runs on success, on exceptions and on cancellation, so blocksCreating cannot stay
            // raised after a run.
            blocksCreating = false
        }
    }

    /**
     * Appends a FrameLayout with a fresh view id to the end of llFragmentContain and returns that
     * id for replaceFragment to fill. A height of 0 gives WRAP_CONTENT; any other value is an
     * exact height in pixels, so 300 gives a 300 px box. Each container gets a 25dp top margin.
     */
    fun generateFmId(height: Int = 0): Int {
        // 检查Fragment状态
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached, cannot generate fragment ID")
            // No view carries this id, so a following replaceFragment finds nothing and returns.
            return View.generateViewId()
        }
        val frameLayout = FrameLayout(requireContext())
        val layoutId = View.generateViewId()
        frameLayout.id = layoutId
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if(height==0) ViewGroup.LayoutParams.WRAP_CONTENT else height)
        params.topMargin = UIHelper.dp2px(25f)
        requireView().findViewById<LinearLayout>(R.id.llFragmentContain)
            .addView(frameLayout, params)
        return frameLayout.id
    }

    /**
     * 批量查询股票是否自选
     */
    fun getStockExit(
        adapter: ExploreHKIPOAdapter,
        list: List<ExploreHKIPODataBean?>
    ) {

        // Builds the code list in entry order for one batch request.
        val stocks: MutableList<String> = mutableListOf()
        list.forEach { data ->
            stocks.add(data!!.stockCode)
        }
        // Logged-out users send no request, and the adapter gets no followed-state update.
        // Otherwise the result is delivered on the main thread and bound to this fragment's
        // lifecycle transformer.
        if (UserHelper.isLogin()) {
            UserRetrofit.getInstance()
                .checkFollowed(CollectionUtils.toStringArray(stocks))
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(StockExitObserver(adapter))
        }
    }

    /**
     * Runs in onViewCreated, before setupBanner and before any block data can arrive. It binds the
     * banner, attaches the teach fragment, wires the horizontal index list and its scroll
     * listener, and seeds three placeholder cards so the row is not empty.
     */
    fun initViews() {
        mFemBanner = view?.findViewById(R.id.femBanner)!!
        if (!UserHelper.isTRSAccount()){
            teachFragment = InternalTeachFragment.newInstance()
            replaceFragment(R.id.contentTeach, teachFragment)
        }
        exploreIndexAdapter = context?.let { context -> ExploreIndexAdapter(context) }
        requireView().findViewById<RecyclerView>(R.id.rvIndex).apply {
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(LinearDividerItemDecoration(0,8.dp))
            adapter = exploreIndexAdapter
        }
        // Nested scrolling is off, so this horizontal row does not pass nested scroll events to
        // its parent.
        requireView().findViewById<RecyclerView>(R.id.rvIndex).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvIndex).addOnScrollListener(mOnScrollListener)
        requireView().findViewById<TextView>(R.id.llSearch).setOnClickListener {
            MainRouter.jumpPage("SEARCH_HOME")
        }
        //指数下默认初始化的数据
        requireView().findViewById<RecyclerView>(R.id.rvIndex).visibility = View.VISIBLE
        // Placeholders with zero prices and "- -" names. The fourth argument carries the asset id,
        // in the same position as in onRefreshMarketIndex.
        val dataBean: ExploreCoinDataBean =
            ExploreCoinDataBean(0.0, "STOCK", 0.0, "DIA.US","- -", null, 0, 0.0, "", 0, "", 0.0, "", "", 0.0, 0.0, 0.0, "")
        val dataBean1: ExploreCoinDataBean =
            ExploreCoinDataBean(0.0, "STOCK", 0.0, "HSI.HK","- -", null, 0, 0.0, "", 0, "", 0.0, "", "", 0.0, 0.0, 0.0, "")
        val dataBean2: ExploreCoinDataBean =
            ExploreCoinDataBean(0.0, "STOCK", 0.0, "000001.SH","- -", null, 0, 0.0, "", 0, "", 0.0, "", "", 0.0, 0.0, 0.0, "")
        // clear() followed by add() keeps the same list object, whereas the INDEX block and
        // onRefreshMarketIndex replace mPlateList.
        mPlateList.clear()
        mPlateList.add(dataBean)
        mPlateList.add(dataBean1)
        mPlateList.add(dataBean2)
        exploreIndexAdapter?.setNewData(mPlateList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore_main, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel is dropped in both onDestroyView and onDestroy; onViewCreated makes a new one
        // if the view is created again.
        viewModel = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            // An empty arguments bundle; nothing in this class reads from it.
            val bundle = Bundle()
            val fragment = ExploreMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs on the main thread for each posted PushEvent; ids other than 403, 413 and 525 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            //股票指数
            403, 413 -> {
                // For ids 403 and 413 the content is a PanelBean. Each card whose code equals its
                // assetId takes the new change, price and rate, and then the whole list is
                // resubmitted to the adapter.
                val panelBean: PanelBean? =
                    JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (panelBean != null) {
                    if( mPlateList.size > 0){
                        mPlateList.forEach { data ->
                            val code = data.code
                            if (code == panelBean.assetId) {
                                data.change = panelBean.change
                                data.price = panelBean.price
                                // A changeRate of exactly 0.0 is treated as missing and recomputed
                                // with NumUtils.div from price minus prevClose and prevClose. For
                                // a price of 105 and a prevClose of 100, the call receives 5 and
                                // 100.
                                data.changeRate = if(panelBean.changeRate==0.0) NumUtils.div(
                                    (panelBean.price - panelBean.prevClose),
                                    panelBean.prevClose
                                ).toDouble() else panelBean.changeRate
                            }
                        }
                        requireView().findViewById<RecyclerView>(R.id.rvIndex).visibility =
                            View.VISIBLE
                        exploreIndexAdapter?.setNewData(mPlateList)
                    }
                }
            }
            //更新自选
            525 -> {
                // Event 525 reloads the locally kept followed stocks and leaves the index cards
                // untouched.
                LocalFollowManager.fetchSelfStock()
            }
        }

    }


    /**
     * Fetching home page data feeds the collector started in initBlocks, and fetching the market's
     * indices the index cards' collector. The teach fragment refreshes itself separately.
     */
    override fun refreshData() {
        viewModel?.getExploreHomePageData();
        viewModel?.fetchMarketIndex(mMarketType)
        teachFragment?.refreshData()
    }

    /**
     * Starts another collector of the home page blocks when the fragment first becomes visible,
     * bound to the view's lifecycle.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        viewLifecycleOwner.lifecycleScope.launch {
            initBlocks()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both hideBlocks and showBlocks return early when the fragment is not added.
        if (hidden) {
            hideBlocks()
        } else {
            showBlocks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initBlocks and refreshData use it, and initViews must
        // precede setupBanner because it assigns mFemBanner.
        viewModel = ExploreMainViewModule()
        initViews()
        setupBanner()
        initPullRefresh(requireView().findViewById<MiMengRefreshLayout>(R.id.refreshLayout), true)
        // Cached data and the live collector start separately. Live data cancels a cached
        // rebuild that is still running; otherwise the second rebuild removes the blocks of the first.
        cacheJob = viewLifecycleOwner.lifecycleScope.launch {
            getCacheData()
        }
        // Collects live block lists until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            initBlocks()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeMarketIndexWhileStarted(this@ExploreMainFragment)
        }
        // The search icon opens the same SEARCH_HOME page as llSearch in initViews.
        requireView().findViewById<TextView>(R.id.tvexploretag).visibility=View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            MainRouter.jumpPage("SEARCH_HOME")
        }
    }

    /**
     * Each time the fragment becomes visible, the banner is emptied and hidden and all data is
     * requested again. The banner comes back when a BANNER block is rebuilt.
     */
    override fun onVisible() {
        super.onVisible()
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached in onVisible")
            return
        }
        //判断当前子fragment 的数量
        val fragments = childFragmentManager.fragments
        LogUtil.warn("llFragmentContain: size " + fragments.size)
        // childFragmentManager lists only direct children, so fewer than two (for example, only
        // the teach fragment) means no blocks exist. blocksCreated is cleared so that showBlocks
        // will fetch.
        if (fragments.size < 2) {
            blocksCreated = false
        }

        mBannerList.clear()
        mFemBanner.visibility = View.GONE
        LogUtil.info("lzq:mFemBanner g0")
        refreshData()
    }

    /**
     * Replaces whatever fragment sits in viewId and commits synchronously with state loss allowed.
     * The fragment therefore exists when this returns, and a saved state does not cause an
     * exception. A missing view or a detached fragment returns without a transaction; a null
     * fragment commits an empty one.
     */
    override fun replaceFragment(viewId: Int, fragment: Fragment?) {
        // Fragment状态检查
        if (!isAdded) {
            LogUtil.warn("ExploreMainFragment: Fragment not attached, cannot replace fragment")
            return
        }

        // 检查view是否可用
        val targetView = view?.findViewById<View>(viewId)
        if (targetView == null || view == null) {
            LogUtil.warn("ExploreMainFragment: can not find view with id$viewId")
            return
        }

        val beginTransaction = childFragmentManager.beginTransaction()
        fragment?.let {
            beginTransaction.replace(viewId, it)
        }
        beginTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Rebuilds the carousel from mBannerList on every call. An empty list stops and hides it;
     * otherwise a new adapter is set from the non-null image URLs and auto play starts again.
     */
    fun showBanner() {
        if (mBannerList.size == 0) {
            mFemBanner.stop()
            mFemBanner.visibility = View.GONE
            LogUtil.info("lzq:mFemBanner g1")
            return
        }
        LogUtil.info("lzq:mFemBanner v1")
        mFemBanner.visibility = View.VISIBLE
        val listOf: MutableList<String> = mutableListOf()
        mBannerList.forEach { data ->
            data.img?.let { listOf.add(it) }
        }
        mFemBanner.apply {
            val bannerImageAdapter =
                WBBannerImageAdapter(listOf.toList(), false, 80)
            // The listener hands the clicked item and its position to the private showBanner,
            // which resolves the position to a bean and opens its jumpKey.
            bannerImageAdapter.setOnBannerListener { data, position ->
                showBanner(
                    this@ExploreMainFragment,
                    data as String,
                    position
                )
            }
            // start() resumes the auto loop that hideBlocks and the empty case stop.
            setAdapter(bannerImageAdapter)
            start()
        }
    }

}
