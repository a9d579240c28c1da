/*
 * Loads a paged list of news headlines, and a tap opens the article's detail. Refresh works
 * offline from a cache. refreshCall fetches the first page with an empty cursor and saves each
 * success as JSON in SpCache under CACHE_KEY; on failure it serves that saved copy instead.
 * handleData can cut the list to a single item, or in BABI mode give each item a random local
 * picture. Outside BABI mode, pull-to-refresh is turned off, and an InfoEvent with code 1000 is
 * posted whenever scrolling stops at the top.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.InternalNewsHeadlinesWithPicAdapter;
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class InternalFollowNewsFragment extends BaseListFragment<NewsHeadlinesItemBean> {

    private String next = "";
    /**
     * When this is true, handleData passes on only the first item of each batch.
     */
    public boolean isLimitOneData = false;
    /**
     * When this is true, each refresh outcome, success or failure, posts an InfoEvent with code
     * 1007.
     */
    public boolean isFromMain = false;
    public boolean isFromWBNews = false;
    /**
     * This is the single SpCache key used both to write successful refreshes and to read them back
     * on failure.
     */
    protected static final String CACHE_KEY = "InternalFollowNews";

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<NewsHeadlinesItemBean>() {
            @Override
            public void onItemClick(int position, NewsHeadlinesItemBean data) {
                MainRouter.goToImportantNewsDetail(getContext(), data.getStoryId(), data.getStockCode());
            }
        });
        setSkin(false);
        // The scroll listener and the disabled refresh apply only when BABI mode is off.
        if (!CoreConstants.INSTANCE.getUseBABIModel()) {
            disableReflush();
            rvBase.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //已滑到顶部
                        boolean scrollUp = recyclerView.canScrollVertically(-1);
                        // canScrollVertically(-1) is false only when there is no content above,
                        // and the check runs only on IDLE, so the event fires once each time
                        // scrolling settles at the top.
                        if (!scrollUp) {
                            EventBus.getDefault().post(new InfoEvent(1000));
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    @Override
    public View getEmptyView(ViewGroup parentView) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    protected List<NewsHeadlinesItemBean> handleData(List<NewsHeadlinesItemBean> data, boolean refresh) {
        if (isLimitOneData) {
            // A null or empty batch falls through to the full call below unchanged. A batch of 10
            // is passed on as subList(0, 1), a single item.
            if (data != null && data.size() > 0) {
                return super.handleData(data.subList(0, 1), refresh);
            }
        } else if (CoreConstants.INSTANCE.getUseBABIModel()) {
            // This loop has no null check, so in BABI mode data must be non-null.
            for (NewsHeadlinesItemBean newsHeadlinesItemBean : data) {
                Random mRandom = new Random();
                // nextInt(43) gives 0 to 42, so the names run from "news_img_cloud_0" to
                // "news_img_cloud_42". getIdentifier returns 0 when no drawable has that name, and
                // it needs BaseApp.currentActivity to be set.
                int imgID = mRandom.nextInt(43);
                LogUtil.info("dev mRandom:" + imgID);
                newsHeadlinesItemBean.setmPicId(BaseApp.currentActivity.getResources().getIdentifier("news_img_cloud_" + imgID, "drawable", BaseApp.currentActivity.getPackageName()));
            }
        }
        return super.handleData(data, refresh);
    }

    public static InternalFollowNewsFragment newInstance() {
        InternalFollowNewsFragment fragment = new InternalFollowNewsFragment();
        return fragment;
    }

    @Override
    public BaseAdapter<NewsHeadlinesItemBean> getAdapter() {
        return new InternalNewsHeadlinesWithPicAdapter();
    }

    @Override
    protected int getDefaultPageSize() {
        // Neither request passes this size to getNewsHeadlines, so the server's own page length
        // applies.
        return 10;
    }

    @Override
    public void initArguments() {

    }

    @Override
    public Single<PageResult<NewsHeadlinesItemBean>> loadMoreCall(int pageSize) {
        // Paging follows the inherited next cursor, not mCursor.
        return QuotationRetrofit
                .getInstance()
                .getNewsHeadlines(super.next);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public Single<PageResult<NewsHeadlinesItemBean>> refreshCall(int pageSize) {
        return QuotationRetrofit
                .getInstance()
                .getNewsHeadlines("")
                .doAfterSuccess(new Consumer<PageResult<NewsHeadlinesItemBean>>() {
                    @Override
                    public void accept(PageResult<NewsHeadlinesItemBean> pageResult) throws Exception {
                        if (isFromMain) {
                            EventBus.getDefault().post(new InfoEvent(1007));
                        }
                        // The whole PageResult is serialized, and it overwrites the previous
                        // cache.
                        String cacheResult = JsonUtils.object2Json(pageResult);
                        SpCache spCache = new SpCache(BaseApp.getApp());
                        spCache.put(CACHE_KEY, cacheResult);
                    }
                }).onErrorResumeNext(new Single<PageResult<NewsHeadlinesItemBean>>() {
                    @Override
                    protected void subscribeActual(@NotNull SingleObserver<? super PageResult<NewsHeadlinesItemBean>> observer) {
                        // The event is posted here too, so a listener hears it whether or not the
                        // network call succeeded.
                        if (isFromMain) {
                            EventBus.getDefault().post(new InfoEvent(1007));
                        }
                        //加载失败，读取缓存
                        SpCache spCache = new SpCache(BaseApp.getApp());
                        String cacheResult = spCache.getAsString(CACHE_KEY);
                        Type type = new TypeToken<PageResult<NewsHeadlinesItemBean>>(){}.getType();
                        PageResult<NewsHeadlinesItemBean> list = (PageResult<NewsHeadlinesItemBean>) JsonUtils.json2Object(cacheResult, type);
                        // When nothing usable was cached, list is null and the subscriber gets an
                        // error instead of a page.
                        if (list != null) {
                            observer.onSuccess(list);
                        } else {
                            observer.onError(new NullPointerException("PageResult can not be null"));
                        }
                    }
                });
    }

}
