/*
 * Shows a paged news list for the followed-news tab and keeps the first page available offline. A
 * refresh fetches a page through fetchImportantNews and, once it has been delivered, writes the
 * whole page as JSON into an SpCache entry under CACHE_KEY. If the request fails, the stored page
 * is parsed back and delivered in its place. If nothing usable is stored, the error reaches the
 * list. Load-more pages go straight to the network and are not cached. Tapping an item opens the
 * news detail screen, passing the item's module and id along with its stock code and market.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.InternalNewsListWithPicAdapter;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowNewsFragment extends BaseListFragment<InfoBean> {

    /**
     * Cache slot for this fragment's last successful refresh page; ImportantNewsFragment uses its
     * own key, so the two lists never restore each other's pages.
     */
    protected static final String CACHE_KEY = "importantNews";

    private List<BannerBean> mBannerList = new ArrayList<>();
 
    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        // Pushes the empty message 130dp below the top of the list area, converted to pixels for
        // the device density.
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public Single<PageResult<InfoBean>> refreshCall(int pageNo) {
        // A refresh always passes an empty string as the first argument, while loadMoreCall passes
        // mLast, together with the requested page number.
        return UserRetrofit.getInstance().fetchImportantNews("", pageNo)
                .doAfterSuccess(new Consumer<PageResult<InfoBean>>() {
                    @Override
                    public void accept(PageResult<InfoBean> result) throws Exception {
                        String noticeBeanListJson = JsonUtils.object2Json(result);
                        new SpCache(BaseApp.getApp())
                                .put(CACHE_KEY, noticeBeanListJson);
                    }
                })
                .onErrorResumeNext(new Single<PageResult<InfoBean>>() {
                    @Override
                    protected void subscribeActual(SingleObserver<? super PageResult<InfoBean>> observer) {
                        String noticeBeanJson = new SpCache(BaseApp.getApp())
                                .getAsString(CACHE_KEY);
                        // The TypeToken keeps the generic InfoBean type at runtime, so the items
                        // come back as InfoBean objects rather than untyped maps.
                        PageResult<InfoBean> pageResult = JsonUtils.json2Object(noticeBeanJson,
                                new TypeToken<PageResult<InfoBean>>() {
                                }.getType());
                        if (pageResult != null) {
                            observer.onSuccess(pageResult);
                        } else {
                            // With nothing usable cached, the subscriber still gets a failure
                            // rather than an empty page, so the list can show its error or empty
                            // state.
                            observer.onError(new NullPointerException("PageResult can not be null"));
                        }
                    }
                });
    }

    public static FollowNewsFragment newInstance() {
        return new FollowNewsFragment();
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        setOnItemClickListener(new OnItemClickListener<InfoBean>() {
            @Override
            public void onItemClick(int position, InfoBean data) {
                // The detail screen receives the stock code and market as extras beside the module
                // and id, so it can relate the article to its stock.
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
    public BaseAdapter<InfoBean> getAdapter() {
        return new InternalNewsListWithPicAdapter();
    }

    @Override
    public Single<PageResult<InfoBean>> loadMoreCall(int totalItemCount) {
        // Load-more pages are neither cached nor given a fallback, so offline the list can only
        // restore the first page saved by refreshCall.
        return UserRetrofit.getInstance().fetchImportantNews(mLast, totalItemCount);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }
}
