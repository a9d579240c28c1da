/*
 * Shows a paged list of news headlines, each with a picture, and fetches stock quotes for the
 * headlines on screen. The first page comes from a network call piped through a CacheTransformer
 * and also saved as JSON in SpCache. If that call fails, the saved JSON is replayed. getAdapter
 * seeds rows from the CacheHelp entry under the transformer's key. handleData gives each row a
 * random drawable and, when isAddAll is true, posts a simulated idle scroll. The scroll listener
 * then maps visible rows to data indexes and requests quotes for stock codes with no cached
 * PanelBean, rebinding the list when they arrive.
 */
package com.pelralix.stock.square;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyNetErrorView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.square.bean.SquareNewHeadlinesDataBean;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 海内外主题新闻列表页
 */
public class SquareFollowNewsFragment extends BaseListFragment<SquareNewHeadlinesDataBean> {

    /**
     * SpCache key for the JSON of the last successful first-page response; refreshCall writes it
     * on success and reads it back when the network call fails.
     */
    protected static final String CACHE_KEY = "InternalFollowNews";
    private String next = "";
    /**
     * When true, handleData keeps only the first item of each list it receives and skips the
     * random picture assignment.
     */
    public boolean isLimitOneData = false;
    /**
     * When true, an InfoEvent(1007) is posted on the default EventBus after each refresh, whether
     * the network call succeeded or the saved copy was replayed.
     */
    public boolean isFromMain = false;

    public static SquareFollowNewsFragment newInstance() {
        SquareFollowNewsFragment fragment = new SquareFollowNewsFragment();
        return fragment;
    }

    @Override
    protected int getDefaultPageSize() {
        return 10;
    }

    @Override
    public BaseAdapter<SquareNewHeadlinesDataBean> getAdapter() {
        SquareNewsHeadlinesWithPicAdapter adapter = new SquareNewsHeadlinesWithPicAdapter();

        LogUtil.info("lzq","getAdapter cache1");
        // Seeds the new adapter with the page stored under the same key refreshCall passes to
        // CacheTransformer, so rows can show before the network replies; a missing or empty entry
        // leaves the adapter empty.
        PageResult pageResult =  CacheHelp.INSTANCE.getCache("GET_HEADLINES_WITH_CONTENT",
                new TypeToken<PageResult<SquareNewHeadlinesDataBean>>(){});
        if (pageResult != null && pageResult.getData() != null && pageResult.getData().size() != 0) {
            LogUtil.info("lzq","getAdapter cache2");
            adapter.setData(pageResult.getData());
        }
        return adapter;
    }

    @Override
    public Single<PageResult<SquareNewHeadlinesDataBean>> refreshCall(int page) {
        // The page argument is ignored: a refresh always asks for the first page by passing an
        // empty cursor.
        Single<PageResult<SquareNewHeadlinesDataBean>> single = QuotationRetrofit.getInstance().getNewsHeadlinesWithContent("").compose(new CacheTransformer<PageResult<SquareNewHeadlinesDataBean>>("GET_HEADLINES_WITH_CONTENT",
                new TypeToken<PageResult<SquareNewHeadlinesDataBean>>() {}
        ));
        // doAfterSuccess sits before onErrorResumeNext, so it runs only for a network result,
        // never for a replayed cache, and it runs after the downstream onSuccess returns, so the
        // JSON is saved after the list has received the page.
        return single.doAfterSuccess(new Consumer<PageResult<SquareNewHeadlinesDataBean>>() {
            @Override
            public void accept(PageResult<SquareNewHeadlinesDataBean> selfSelectDataBeanPageResult) throws Exception {
                if (isFromMain) {
                    EventBus.getDefault().post(new InfoEvent(1007));
                }
                String json = JsonUtils.object2Json(selfSelectDataBeanPageResult);
                new SpCache(BaseApp.getApp()).put(CACHE_KEY, json);
            }
        }).onErrorResumeNext(new Single<PageResult<SquareNewHeadlinesDataBean>>() {
            // onErrorResumeNext subscribes this Single on any upstream error, so subscribeActual
            // runs at that moment, on the thread that delivered the error.
            @Override
            protected void subscribeActual(@NotNull SingleObserver<? super PageResult<SquareNewHeadlinesDataBean>> observer) {
                if (isFromMain) {
                    EventBus.getDefault().post(new InfoEvent(1007));
                }

                SpCache cache = new SpCache(BaseApp.getApp()) ;
                String json = cache.getAsString(CACHE_KEY) ;
                PageResult<SquareNewHeadlinesDataBean> worldCupResult = null ;
                worldCupResult = (PageResult<SquareNewHeadlinesDataBean>) JsonUtils.json2Object(json,new TypeToken<PageResult<SquareNewHeadlinesDataBean>>(){}.getType());
                // When the parse gives null, the observer receives a NullPointerException as an
                // error, so a failure with no usable saved page still ends as a failed refresh.
                if(null!=worldCupResult){
                    observer.onSuccess(worldCupResult);
                }
                else{
                    observer.onError(new NullPointerException("PageResult can not be null"));
                }

            }
        });
    }

    @Override
    public Single<PageResult<SquareNewHeadlinesDataBean>> loadMoreCall(int page) {
        // Reads the cursor through super.next, the base class field, not the next field declared
        // in this class; the page number is not used.
        return QuotationRetrofit.getInstance().getNewsHeadlinesWithContent(super.next);
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<SquareNewHeadlinesDataBean>() {
            @Override
            public void onItemClick(int position, SquareNewHeadlinesDataBean date) {
                // Rows whose contentSource is ADMIN open the admin detail page with only the story
                // id; all others open the regular detail page with story id and stock code.
                if (date.getContentSource().equals("ADMIN")) {
                    MainRouter.goToAdminImportantNewsDetail(getContext(), date.getStoryId());
                }
                else {
                    MainRouter.goToImportantNewsDetail(getContext(), date.getStoryId(), date.getStockCode());
                }
            }
        });

        setSkin(false);
        // Pull-to-refresh is turned off unless CoreConstants reports that the BABI model is in
        // use.
        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            disableReflush();
        }
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        // Only the EXF and EXG app types get this bar: centred title, hidden left group and no
        // left icon, plus a tinted search icon on the right that jumps to SEARCH_HOME; other types
        // keep the base title view.
        if (CoreConstants.INSTANCE.getAppType().equals("EXF") ||
                CoreConstants.INSTANCE.getAppType().equals("EXG")) {
            TitleBarLayout titleView = new TitleBarLayout(getContext());
            titleView.setTitle(ResourceHelper.getString(R.string.search_info), ITitleBarLayout.Position.MIDDLE);
            titleView.getLeftGroup().setVisibility(View.GONE);
            titleView.setLeftIcon(0);
            titleView.setRightIcon(R.drawable.icon_search_wb);
            titleView.getRightIcon().setImageTintList(ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h1)));
            titleView.getRightGroup().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainRouter.jumpPage("SEARCH_HOME",null, true);
                }
            });
            return titleView;
        } else {
            return super.getTitleView(parent);
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Network state is checked only when the empty view is built: online gives a no-news
        // message, offline gives an error view whose reload button calls refreshData.
        if (NetworkHelper.isNetworkEnable()) {
            SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
            emptyView.setLight(true);
            emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
            emptyView.setMarginTop(UIHelper.dp2px(130f));
            return emptyView;
        } else {
            SimpleEmptyNetErrorView errorView = new SimpleEmptyNetErrorView(getActivity());
            errorView.tvReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshData();
                }
            });
            return errorView;
        }
    }

    /**
     * Data indexes, headers excluded, of the first and last visible rows; they stay -1 until
     * updateVisiblePosition runs on a non-empty adapter, and handleQuoteData does nothing while
     * either is negative.
     */
    protected int mFirstItemPosition = -1;
    protected int mLastItemPosition = -1;

    private void updateVisiblePosition() {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        mFirstItemPosition = mLayoutManager.findFirstVisibleItemPosition() - mAdapter.getHeaderLayoutCount();

        mFirstItemPosition = mFirstItemPosition < 0 ? 0 : mFirstItemPosition;
        // Example: with one header and one footer and layout positions 0 to 5 visible, first is 0
        // - 1 = -1, clamped to 0, and last is 5 - 1 - 1 = 3.
        mLastItemPosition = mLayoutManager.findLastVisibleItemPosition() - mAdapter.getFooterLayoutCount() - mAdapter.getHeaderLayoutCount();
    }


    /**
     * Stock codes sent in the most recent quote request; each handleQuoteData call replaces the
     * list.
     */
    protected List<String> currentAssetIds = new ArrayList<String>();
    private void handleQuoteData() {
        if (mFirstItemPosition < 0 || mLastItemPosition < 0 || mAdapter == null) {
            return;
        }

        //收集缓存中还没有行情的assetId
        List<String> newAssetIds = new ArrayList<String>();
        // Walks the visible data range and collects each non-empty stock code with no PanelBean
        // cached in CacheHelp under that code; rows without a code or with a cached quote are
        // skipped, and a code shown on several rows is added once per row.
        for (int i = mFirstItemPosition; i <= mLastItemPosition; i++) {
            SquareNewHeadlinesDataBean dataBean = mAdapter.getItem(i);
            if (dataBean!=null) {
                String assetId = dataBean.getStockCode();
                if (TextUtils.isEmpty(assetId)) {
                    continue;//SKIP
                }
                LogUtil.info("lzq", "newAssetIds assetId:" + assetId);
                PanelBean mark = CacheHelp.INSTANCE.getCache(assetId, new TypeToken<PanelBean>() {});

                if (mark == null) {
                    newAssetIds.add(assetId);
                    LogUtil.info("lzq", "newAssetIds assetId0:" + assetId);
                }
            }
        }
        currentAssetIds = newAssetIds;

        // Requests quotes for the collected codes with MarketType.SZ, page 1 and the chart field
        // set, delivering the result on the main thread and passing it through
        // getLifecycleTransformer.
        QuotationRetrofit.getInstance().getQuotation(MarketType.SZ, 1, currentAssetIds.toArray(new String[0]),
                QuotationFieldsHelper.getChartFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<PanelBean>>() {
                    // Errors are swallowed; rows keep their current state until the next idle
                    // scroll triggers another request.
                    @Override
                    public void handleError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<PanelBean> panelBeans) {
                        // The returned beans are not read here; the callback only rebinds every
                        // row.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only the settled state triggers a quote fetch, so one request is made per scroll
            // that comes to rest, not per scrolled frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reflushQuoteData();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Order matters: positions must be recomputed before handleQuoteData reads them.
     */
    private void reflushQuoteData() {
        updateVisiblePosition();
        handleQuoteData();
    }

    @Override
    protected List<SquareNewHeadlinesDataBean> handleData(List<SquareNewHeadlinesDataBean> list, boolean isAddAll) {
        // With the limit on, a non-empty list is cut to its first element and handed straight to
        // the base class, skipping the picture assignment and the idle post below; a null or empty
        // list falls through to the idle post and is passed on unchanged.
        if (isLimitOneData) {
            if (list != null && list.size() > 0) {
                return super.handleData(list.subList(0, 1), isAddAll);
            }
        }
        else {
            for(SquareNewHeadlinesDataBean bean : list) {
                //每条还随机要赋值一个图片id
                Random mRandom = new Random();
                // nextInt(43) gives 0 to 42, so each row names a drawable from news_img_cloud_0 to
                // news_img_cloud_42; getIdentifier returns 0 when no drawable of that name exists
                // in the current activity's package.
                int random = mRandom.nextInt(43);
                LogUtil.info("lzq mRandom:" + random);
                int id = BaseApp.currentActivity.getResources().getIdentifier("news_img_cloud_" + random, "drawable", BaseApp.currentActivity.getPackageName());
                bean.setMPicId(id);
            }
        }

        // A simulated idle event fetches quotes for new data without waiting for the user to
        // scroll. It is posted, so it runs once the adapter holds the returned list and has laid it out.
        if (isAddAll) {
            if (listener != null) {
                LogUtil.info("lzq", "onVisible onScrollStateChanged");
                rvBase.post(() -> listener.onScrollStateChanged(rvBase, RecyclerView.SCROLL_STATE_IDLE));
            } else {
                LogUtil.info("lzq", "onVisible listener null");
            }
        }

        return super.handleData(list, isAddAll);
    }

    /**
     * onVisible, onInvisible and onFirstVisiable only delegate; quote fetches come from the scroll
     * listener and the post in handleData.
     */
    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation adds the listener to the current rvBase; the idle event posted from
        // handleData calls this same listener object directly.
        rvBase.addOnScrollListener(listener);
    }


}
