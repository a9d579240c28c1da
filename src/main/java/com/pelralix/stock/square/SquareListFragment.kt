/*
 * Shows a paged recommendation feed under a header that holds an image carousel, a group-chat
 * entry and a horizontal list of desoul entries. The list base class pages the feed through
 * refreshCall and loadMoreCall, and handleData can narrow each page to AI-role items. The header
 * gets its data from two flows on the activity-scoped view model, collected while the view is
 * started. Cached copies are applied in onFirstVisiable so the header can fill before the network
 * returns. The flow path and the cache path rebuild the same desoul and banner lists, and each
 * calls setupBanner before showBanner.
 */
package com.pelralix.stock.square

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.CacheHelp
import com.pelralix.stock.R
import com.pelralix.stock.adapter.WBBannerImageAdapter
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.CacheKeyCommonUtils
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.view.CustomRoundLinesIndicator
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.LinearDividerItemDecoration
import com.pelralix.stock.main.widget.SimpleEmptyNetErrorView
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.square.bean.Content
import com.pelralix.stock.square.bean.SquareDesoulListDataBean
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import io.reactivex.Single
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareListFragment : BaseListFragment<Content>() {
    /**
     * Assigned in onViewCreated from the inflated header, so onInvisible and showBanner depend on
     * onViewCreated having run first.
     */
    lateinit var banner: Banner<String?, WBBannerImageAdapter<String?>>

    /**
     * Read from arguments in onViewCreated. When true, handleData keeps only AI-role items, and
     * the chat-group row and desoul list are hidden.
     */
    var isOnlyShowAI = false

    var dataList: MutableList<Content> = ArrayList()

    /**
     * Scoped to the host activity through activityViewModels, so the banner and desoul flows are
     * shared with other fragments of that activity.
     */
    val module: SquareListFragmentViewModule by activityViewModels()

    /**
     * Source for showBanner. onFirstVisiable replaces it from cache, and the banner flow collector
     * clears and refills it.
     */
    var mBannerList: MutableList<SelfBannerBeanContent> = ArrayList()

    val groupchatUrl: String = "https://t.me/+ExampleGroupInvite"

    /**
     * Both fill paths put a synthetic item first, with showName set to the desoul_square string,
     * and the fetched beans follow it.
     */
    var mSquareDesoulList: MutableList<SquareDesoulListDataBean> = ArrayList()

    var mDesoulListAdapter: SquareDesoulListAdapter = SquareDesoulListAdapter()

    /**
     * Loops every 10000 ms with gravity 1 and the custom indicator. It runs before every
     * showBanner that follows new banner data.
     */
    fun setupBanner() {
        if (banner != null) {
            banner.isAutoLoop(true)
            banner.setLoopTime((10000).toLong())
            banner.setIndicatorGravity(1)
            banner.setIndicator(CustomRoundLinesIndicator(requireContext()))
        }
    }

    /**
     * Builds the feed adapter and seeds it with the cached RECOMMEND_LIST page, the key that
     * refreshCall's CacheTransformer writes, so a non-empty cached page shows before the first
     * refresh. A share click reloads the whole feed through refreshData.
     */
    override fun getAdapter(): BaseAdapter<Content>? {
        val adapter: SquareRecommendListAdapter = SquareRecommendListAdapter()
        val pageResultCache: PageResult<Content>? =
            CacheHelp.getCache<PageResult<Content>>("RECOMMEND_LIST", object : TypeToken<PageResult<Content>>() {})
        if (pageResultCache != null && pageResultCache.data != null && pageResultCache.data!!.size > 0) {
            adapter.setData(pageResultCache.data)
        }
        adapter.setOnShareClickListener {
            LogUtil.error("lzq shareclick1")
            refreshData()
        }
        return adapter
    }

    /**
     * Picks the empty view from connectivity at the moment it is asked for. With network it is a
     * message view 130dp from the top. Without network it is an error view whose reload button
     * calls refreshData.
     */
    override fun getEmptyView(container: ViewGroup?): View {
        if (NetworkHelper.isNetworkEnable()) {
            val emptyView: SimpleEmptyView = SimpleEmptyView(activity)
            emptyView.setLight(true)
            emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news))
            emptyView.setMarginTop(UIHelper.dp2px(130f))
            return emptyView
        } else {
            val emptyNetErrorView: SimpleEmptyNetErrorView = SimpleEmptyNetErrorView(activity)
            emptyNetErrorView.tvReload.setOnClickListener { v: View? -> refreshData() }
            return emptyNetErrorView
        }
    }


    /**
     * When isOnlyShowAI is set, copies only items whose roleType equals the AI enum name into a
     * new list before delegating. For example, a page of [AI, user, AI] becomes [AI, AI]. A null
     * page is passed on as null, and in both branches the base class does the actual merge.
     */
    override fun handleData(data: MutableList<Content?>?, isRefresh: kotlin.Boolean): MutableList<Content?> {
        if (this.isOnlyShowAI) {
            val list: MutableList<Content?>? =
                if (data == null) null else ArrayList<Content?>()
            if (data != null) {
                for (content: Content? in data) {
                    if (SquareRoleTypeEnum.AI.getName() == content?.roleType) {
                        list!!.add(content)
                    }
                }
            }
            return super.handleData(list, isRefresh)
        }
        return super.handleData(data, isRefresh)
    }

    /**
     * Returning true asks the base class to register the fragment, so onEventMainThread can
     * receive LoginEvent posts.
     */
    override fun isRegisterEventBus(): kotlin.Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, before any view exists. The result reaches the header through
        // squareDesoulListFlow, which is collected from onViewCreated.
        module.getDesoulList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Ids 101 and 102 trigger the same reload of the desoul list and banner, with the banner
        // call given true. Any other id is ignored.
        when (loginEvent.eventId) {
            101 -> {
                module.getDesoulList()
                module.getSquareBannerListActivities(true)
            }

            102 -> {
                module.getDesoulList()
                module.getSquareBannerListActivities(true)
            }
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        // Cache is read only on first visibility, to fill the header until the view model flows
        // deliver fresh data.
        val mySquareDesoul: List<SquareDesoulListDataBean>? = CacheHelp.getCache<List<SquareDesoulListDataBean>>(
            "SQUARE_DESOUL",
            object : TypeToken<List<SquareDesoulListDataBean>>() {
            })
        if (mySquareDesoul != null) {
            mSquareDesoulList.clear()
            val desoul_square: SquareDesoulListDataBean = SquareDesoulListDataBean()
            desoul_square.showName = (ResourceHelper.getString(R.string.desoul_square))
            mSquareDesoulList.add(desoul_square)
            mSquareDesoulList.addAll(mySquareDesoul.toMutableList())
            mDesoulListAdapter.setData(mSquareDesoulList)
            for (bean: SquareDesoulListDataBean in mySquareDesoul.toMutableList()) {
                val host: String = "https://" + Uri.parse(bean.chatLink).getHost()
                if (!Config.hostList.toSet().contains(host)) {
                    Config.hostList = Config.hostList + host
                }
            }
        }

        val bannerCache: SelfBannerBean? = CacheHelp.getCache<SelfBannerBean>(
            CacheKeyCommonUtils.squareBannerKey,
            object : TypeToken<SelfBannerBean>() {
            })
        if (bannerCache != null && bannerCache.content != null) {
            // filterNotNull drops null entries, so showBanner only iterates real banner items.
            mBannerList = bannerCache.content!!.filterNotNull().toMutableList()
            if (mBannerList.size > 0) {
                setupBanner()
                showBanner()
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops the carousel while hidden. onVisible calls showBanner, which starts it again.
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes banner data on every resume, without the true argument that login events pass.
        module.getSquareBannerListActivities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            isOnlyShowAI = getBoolean("isOnlyShowAI")
        }

        // Inflated against rvBase with attachToRoot false so it takes the list's layout params. It
        // is then added to mAdapter as a header view.
        val titleView: View =
            LayoutInflater.from(context).inflate(R.layout.fragment_square_recommend_title, rvBase, false)

        banner = titleView.findViewById(R.id.banner)

        module.getSquareBannerListActivities()
        val llGroupchat: LinearLayout = titleView.findViewById(R.id.llGroupchat)
        llGroupchat.setOnClickListener { v: View? ->
            if (!ClickUtils.isNotFirstClick()) {
                return@setOnClickListener
            }
            MainRouter.openBrowser(BaseApp.currentActivity, groupchatUrl)
        }
        val rvDesoul: RecyclerView = titleView.findViewById(R.id.rvDesoul)
        // Either the online-dismiss flag or isOnlyShowAI hides the chat-group row and the desoul
        // list. The list is still given its layout manager and adapter in both cases.
        if (CoreConstants.isSquareOnlineDismiss()) {
            titleView.findViewById<RelativeLayout>(R.id.rlChatGroup).visibility = View.GONE
            rvDesoul.visibility = View.GONE
        }
        rvDesoul.layoutManager = LinearLayoutManager(titleView.context, RecyclerView.HORIZONTAL, false)
        // 添加item间的横向间隔
        rvDesoul.addItemDecoration(LinearDividerItemDecoration(0, 10.dp))
        rvDesoul.adapter = mDesoulListAdapter
        if (isOnlyShowAI) {
            titleView.findViewById<RelativeLayout>(R.id.rlChatGroup).visibility = View.GONE
            rvDesoul.visibility = View.GONE
        }
        mAdapter.addHeaderView(titleView)
        // Collection runs only while the view is at least STARTED. It stops below that state and
        // begins again on return. Null values leave the current banner untouched.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                module.squareListFragmentBannerList.collect{
                    it?.let {
                        mBannerList.clear()
                        mBannerList.addAll(it)
                        setupBanner()
                        showBanner()
                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older list if a newer one arrives. The
                // rebuild mirrors the cached path in onFirstVisiable, header item included.
                module.squareDesoulListFlow.collectLatest {
                    it?.let {
                        mSquareDesoulList.clear()
                        val desoul_square: SquareDesoulListDataBean = SquareDesoulListDataBean()
                        desoul_square.showName = (ResourceHelper.getString(R.string.desoul_square))
                        mSquareDesoulList.add(desoul_square)
                        mSquareDesoulList.addAll(it)
                        //添加数据
                        mDesoulListAdapter.setData(mSquareDesoulList)
                        for (bean: SquareDesoulListDataBean in it) {
                            val host: String = "https://" + Uri.parse(bean.chatLink).getHost()
                            if (!Config.hostList.toSet().contains(host)) {
                                Config.hostList = Config.hostList + host
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Every time the fragment becomes visible, the carousel is rebuilt and restarted, and the
        // feed reloads from the first page.
        showBanner()
        refreshData()
    }

    /**
     * The first page uses an empty cursor. The transformer stores the result under RECOMMEND_LIST,
     * the key getAdapter reads on the next creation.
     */
    override fun refreshCall(defaultPageSize: Int): Single<PageResult<Content>>? {
        return QuotationRetrofit.getInstance()
            .getRecommendList("")
            .compose(CacheTransformer<PageResult<Content>>("RECOMMEND_LIST", object : TypeToken<PageResult<Content>>() {}))
    }

    /**
     * Rebuilds the carousel adapter from mBannerList on each call, and hides the banner when the
     * list is empty or the user is a TRS account. Entries without an image are skipped, and
     * shownList keeps the surviving entries in the same order as urlList, so slide n maps to
     * shownList[n]. For example, three entries where the second has no image give two slides, and
     * position 1 opens the third entry. Any exception is printed and swallowed.
     */
    fun showBanner() {
        try {
            if (getActivity() != null) {
                val urlList: MutableList<String?> = ArrayList<String?>()
                val shownList: MutableList<SelfBannerBeanContent> = ArrayList<SelfBannerBeanContent>()
                if ((!mBannerList.isEmpty()) && (!UserHelper.isTRSAccount())) {
                    if (banner != null) {
                        banner.setVisibility(View.VISIBLE)
                    }
                    for (content: SelfBannerBeanContent in mBannerList) {
                        if (content.image != null && content.image!!.length > 0) {
                            urlList.add(content.image)
                            shownList.add(content)
                        }
                    }
                    val wbBannerImageAdapter: WBBannerImageAdapter<String?> = WBBannerImageAdapter<String?>(urlList, false)
                    wbBannerImageAdapter.setOnBannerListener(object:OnBannerListener<String?> {
                        override fun OnBannerClick(data:String?, position:Int) {
                            if (ValidateUtil.validList(mBannerList)) {
                                val content: SelfBannerBeanContent = shownList.get(position)
                                if (TextUtils.isEmpty(content.link)) {
                                    return
                                }
                                // Links starting with http open through gotoUrl with the title, or
                                // an empty string when it is null, and a flag that is true when
                                // showTitle equals 1. Every other link goes to jumpPage.
                                if (content.link != null && content.link!!.startsWith("http")) {
                                    MainRouter.gotoUrl(
                                        CoreConstants.firstContext,
                                        if (content.title != null) (content.title)!! else "",
                                        content.link,
                                        null,
                                        content.showTitle == 1
                                    )
                                } else {
                                    MainRouter.jumpPage(content.link)
                                }
                            }
                        }

                    })
                    banner.setAdapter(wbBannerImageAdapter)
                    banner.start()
                } else {
                    banner.setVisibility(View.GONE)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun configFragment() {
        super.configFragment()
    }

    override fun initArguments() {
    }

    override fun loadMoreCall(defaultPageSize: kotlin.Int): Single<PageResult<Content>>? {
        // Later pages pass the base class's next cursor instead of the empty string used on
        // refresh. Without a CacheTransformer, only the first page is cached.
        return QuotationRetrofit.getInstance().getRecommendList(next)
    }

    companion object {
        /**
         * The Bundle starts empty, so getBoolean in onViewCreated yields false and the fragment
         * shows every role.
         */
        fun newInstance(): SquareListFragment {
            val fragment: SquareListFragment = SquareListFragment()
            val args: Bundle = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
