/*
 * Shows a paged list of live news items, fetched through UserRetrofit and drawn by
 * LiveNewsAdapter, with date headings written onto the items themselves. The base list fragment
 * gets its pages from refreshCall and loadMoreCall. handleData puts a heading on each item that
 * starts a new day. It keeps lastDate between pages, so the grouping carries on across page
 * boundaries. A successful refresh stores its page as JSON in SpCache, and a failed refresh
 * replays that stored page, so the list can still show the last good first page.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.LiveNewsAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

public class LiveNewsFragment extends BaseListFragment<InfoBean> {
    private static final String CACHE_KEY = "liveNews";
    /**
     * Date of the last item handled by handleData. It lasts between pages and is cleared on
     * refresh, so the first item of a refreshed list always gets a heading.
     */
    Date lastDate;

    /**
     * fragment初始化方法，Activity通过该方法
     * 来实例化Fragment
     * @return fragment实例
     */
    public static LiveNewsFragment newInstance() {
        Bundle args = new Bundle();
        LiveNewsFragment fragment = new LiveNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    /**
     * 处理数据
     * @param arrayList
     * @return arrayList
     */
    @Override
    protected List<InfoBean> handleData(List<InfoBean> arrayList, boolean isRefresh) {
        if (isRefresh) {
            lastDate = null;
        }
        // Worked example after a refresh, with items dated today, today, yesterday, an older day,
        // and the same older day: the headings are today, none, yesterday, that day as yyyy.MM.dd,
        // and none. Each item's date then becomes lastDate for the next comparison.
        for (int i = 0; i < arrayList.size(); i++) {
            InfoBean infoBean = arrayList.get(i);
            Date date = new Date(infoBean.getTime());
            Date now = new Date();
            // Yesterday is taken as exactly 24 hours before the current time, and it is worked out
            // again for every item.
            Date yesterday = new Date(now.getTime() - 86400000L);
            if (DateUtils.isSameDate(now, date)) {
                // A today item gets a heading only when no item came before it. Once lastDate is
                // set, later today items get none.
                if (lastDate == null) {
                    infoBean.setDateTitle(ResourceHelper.getString(R.string.today));
                }
            } else if (DateUtils.isSameDate(yesterday, date) &&
                    (lastDate == null || !DateUtils.isSameDate(yesterday, lastDate))) {
                infoBean.setDateTitle(ResourceHelper.getString(R.string.yesterday));
            } else if (lastDate == null || !DateUtils.isSameDate(lastDate, date)) {
                infoBean.setDateTitle(DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd"));
            }
            lastDate = date;
        }
        return arrayList;
    }

    /**
     * 加载更多
     * @param pageIndex
     * @return PageResult<InfoBean>返回分页实体类
     */
    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int pageIndex) {
        // Load-more passes the inherited mLast value with the page index, while refreshCall does
        // not use mLast.
        return UserRetrofit.getInstance().fetchLiveNews(mLast, pageIndex);
    }

    @Override
    public BaseAdapter<InfoBean> getAdapter() {
        return new LiveNewsAdapter();
    }

    /**
     * 刷新
     * @param pageIndex
     * @return PageResult<InfoBean>返回分页实体类
     */
    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageIndex) {
        return UserRetrofit.getInstance().fetchLiveNews("", pageIndex)
                .doAfterSuccess(new Consumer<PageResult<InfoBean>>() {
                    @Override
                    public void accept(PageResult<InfoBean> result) throws Exception {
                        String resultStr = JsonUtils.object2Json(result);
                        SpCache cache = new SpCache(BaseApp.getApp());
                        cache.put(CACHE_KEY, resultStr);
                    }
                })
                .onErrorResumeNext(new Single<PageResult<InfoBean>>() {
                    @Override
                    protected void subscribeActual(SingleObserver<? super PageResult<InfoBean>> observer) {
                        PageResult<InfoBean> pageResult = (PageResult<InfoBean>) JsonUtils.json2Object(new SpCache(BaseApp.getApp()).getAsString(CACHE_KEY),
                                new TypeToken<PageResult<InfoBean>>() {
                                }.getType());
                        // If the cache gives back no PageResult, the observer gets a
                        // NullPointerException in place of the original failure.
                        if (pageResult != null) {
                            observer.onSuccess(pageResult);
                        } else {
                            observer.onError(new NullPointerException("PageResult can not be null"));
                        }
                    }
                });
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        setSkin(false);
    }
}
