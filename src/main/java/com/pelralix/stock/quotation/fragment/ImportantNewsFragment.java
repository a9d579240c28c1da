/*
 * Shows a short list of at most fifteen important stock news items, with an offline fallback. A
 * refresh fetches through fetchImportantStockNews and stores the full page in an SpCache entry
 * under this fragment's own key. If the request fails, that stored page is parsed and delivered
 * instead. Whether the page came from the network or the cache, it is then cut to its first
 * fifteen items. Load-more never fetches anything, so the list stays at one page. Item taps are
 * filtered by ClickUtils and then open the news detail screen with the item's stock code and
 * market.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.user.adpter.InfoAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportantNewsFragment extends BaseListFragment<InfoBean> {

    /**
     * This differs from FollowNewsFragment's CACHE_KEY, so the fallback only reads a page written
     * by this fragment.
     */
    private static final String CACHE_KEY = "importantNewsFragment";

    @Override
    public void configFragment() {
        setSkin(false);

        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean data) {
                // When ClickUtils.isNotFirstClick() returns false the tap is dropped and nothing
                // opens.
                if (!ClickUtils.isNotFirstClick()) {
                    return;
                }
                Map<String, String> extra = new HashMap<>();
                extra.put("stockCode", data.getStockCode());
                extra.put("market", data.getMarket());
                MainRouter.goToNewsDetail(getContext(),
                        data.getModule(),
                        data.getId(),
                        extra);
            }
        });
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageNo) {
        // The first argument is an empty string and the second is the page number given by the
        // list.
        return UserRetrofit.getInstance().fetchImportantStockNews("", pageNo)
                .doAfterSuccess(new Consumer<PageResult<InfoBean>>() {
                    @Override
                    public void accept(PageResult<InfoBean> result) throws Exception {
                        String infosJson = JsonUtils.object2Json(result);
                        new SpCache(BaseApp.getApp())
                                .put(CACHE_KEY, infosJson);
                    }
                })
                .onErrorResumeNext(new Single<PageResult<InfoBean>>() {
                    @Override
                    protected void subscribeActual(SingleObserver<? super PageResult<InfoBean>> observer) {
                        String infoJson = new SpCache(BaseApp.getApp())
                                .getAsString(CACHE_KEY);
                        PageResult<InfoBean> pageResult = JsonUtils.json2Object(infoJson,
                                new TypeToken<PageResult<InfoBean>>() {
                                }.getType());
                        if (pageResult != null) {
                            observer.onSuccess(pageResult);
                        } else {
                            observer.onError(new NullPointerException("PageResult can not be null"));
                        }
                    }
                })
                .map(new Function<PageResult<InfoBean>, PageResult<InfoBean>>() {
                    @Override
                    public PageResult<InfoBean> apply(@NonNull PageResult<InfoBean> infoBeanPageResult) throws Exception {
                        List<InfoBean> data = infoBeanPageResult.getData();
                        if (data != null && data.size() > 15){
                            // subList returns a view backed by the original list rather than a
                            // separate list.
                            infoBeanPageResult.setData(data.subList(0,15));
                        }
                        return infoBeanPageResult;
                    }
                });
    }

    @Override
    public InfoAdapter getAdapter() {
        InfoAdapter infoAdapter = new InfoAdapter();
        infoAdapter.setupAdapter("", true, false);
        return infoAdapter;
    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int totalItemCount) {
        // Answers every load-more request with a new, empty PageResult, so no request is made and
        // no items are added beyond the first page.
        return Single.just(new PageResult<>());
    }

    public static ImportantNewsFragment newInstance() {
        return new ImportantNewsFragment();
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void onDataRefresh(List<InfoBean> data) {
        super.onDataRefresh(data);
    }
}
