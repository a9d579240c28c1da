/*
 * Shows a paged list of live news items with date headers and keeps a local copy of the first page
 * for offline use. A refresh requests the first page with an empty id, stores the result as JSON
 * in SpCache and, if the request fails, serves that stored page instead. Loading more pages passes
 * mLastId with the page number and does no caching. handleData runs on each loaded page and sets
 * header titles, using the lastDate field so that a day spanning two pages gets only one header.
 * Scrolling back to the top of the list posts an InfoEvent on the default EventBus.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.InternalLiveNewsAdapter;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class InternalLiveNewsFragment extends BaseListFragment<InfoBean> {

    /**
     * refreshCall writes the page JSON under this key and reads it back from the same key, so both
     * uses must keep it unchanged.
     */
    private static final String CACHE_KEY = "InternalliveNews";

    public static InternalLiveNewsFragment newInstance() {
        Bundle args = new Bundle();
        InternalLiveNewsFragment fragment = new InternalLiveNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void configFragment() {
        setSkin(false);
        disableReflush();
        rvBase.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The event is posted only after scrolling stops and the list cannot move further
                // up, which means the first item is fully in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (!recyclerView.canScrollVertically(-1)){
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

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(getActivity());
        simpleEmptyView.setLight(true);
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        simpleEmptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return simpleEmptyView;
    }

    @Override
    public BaseAdapter<InfoBean> getAdapter() {
        return new InternalLiveNewsAdapter();
    }


    @Override
    public Single<PageResult<InfoBean>> refreshCall(int page) {
        // The first page is requested with an empty id, while later pages pass mLastId instead.
        return QuotationRetrofit.getInstance().fetchInternalLiveNews("",page)
                .doAfterSuccess(new Consumer<PageResult<InfoBean>>() {
                    @Override
                    public void accept(PageResult<InfoBean> pageResult) throws Exception {
                        String pageData = JsonUtils.object2Json(pageResult);
                        SpCache spCache = new SpCache(BaseApp.getApp());
                        spCache.put(CACHE_KEY, pageData);
                    }
                }).onErrorResumeNext(new Single<PageResult<InfoBean>>() {
                    @Override
                    protected void subscribeActual(SingleObserver<? super PageResult<InfoBean>> observer) {
                        SpCache spCache = new SpCache(BaseApp.getApp());
                        String cache = spCache.getAsString(CACHE_KEY);
                        PageResult<InfoBean> pageResult = JsonUtils.json2Object(cache
                                , new TypeToken<PageResult<InfoBean>>(){}.getType());
                        // If the parsed result is null, the Single still fails with an error
                        // rather than returning an empty page, so the caller sees the failure.
                        if (pageResult != null){
                            observer.onSuccess(pageResult);
                        } else {
                            observer.onError(new NullPointerException("PageResult can not be null"));
                        }
                    }
                });

    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int page) {
        // Load-more errors are not caught here, unlike refresh errors, so they reach the caller as
        // they are.
        return QuotationRetrofit.getInstance().fetchInternalLiveNews(mLastId,page);
    }

    @Override
    protected List<InfoBean> handleData(List<InfoBean> data, boolean isRefresh) {
        if (isRefresh){
            // Clearing lastDate makes the first item of a fresh first page always get a header.
            lastDate = null;
        }
        //逐条添加date标签
        for (int i = 0; i < data.size(); i++) {
            InfoBean bean = data.get(i);
            Date d = new Date(bean.getTime());
            Date now = new Date();
            // 1000*60*60*24 is 86,400,000 ms, one day, which still fits in an int.
            Date yesterday = new Date(now.getTime()-1000*60*60*24);
            // Example: times today 10:00, today 09:00, yesterday 20:00, yesterday 08:00, then an
            // earlier day. These get the titles today, none, yesterday, none, and that day's
            // "yyyy.MM.dd" date.
            if(DateUtils.isSameDate(now,d)){
                if(lastDate == null){
                    bean.setDateTitle(ResourceHelper.getString(R.string.today));
                }
            }else if(DateUtils.isSameDate(yesterday,d)&&(lastDate == null || !DateUtils.isSameDate(yesterday,lastDate))){
                bean.setDateTitle(ResourceHelper.getString(R.string.yesterday));
            }else{
                if(lastDate == null||!DateUtils.isSameDate(lastDate,d)){
                    bean.setDateTitle(DateUtils.date2StrInCurTimeZone(d,"yyyy.MM.dd"));
                }
            }
            // lastDate is not reset between load-more calls, so a later page that continues the
            // same day adds no new header.
            lastDate = d;
        }
        return data;
    }

    private boolean firstTop = true;
    /**
     * Date of the last item processed, kept across calls to handleData.
     */
    Date lastDate;
}
