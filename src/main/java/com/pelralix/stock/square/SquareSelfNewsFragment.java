/*
 * Shows a paged list of news headlines for one load type chosen by the caller, and sets up a
 * banner header alongside. The type travels in the fragment arguments from newInstance to
 * onCreate, and every request passes it to getNewsHeadlines. A successful first page is saved as
 * JSON in SpCache under a key ending in the type, then replayed when a later refresh fails. The
 * banner's auto loop follows the fragment's visibility, and tapping a banner opens the matching
 * BannerBean's URL in a web page.
 */
package com.pelralix.stock.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.activity.AdvancedWebActivity;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.bean.NewsHeadlinesItemBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表页
 */
public class SquareSelfNewsFragment extends BaseListFragment<NewsHeadlinesItemBean> {

    /**
     * SpCache key prefix: with loadType appended, it holds that type's last successful refresh
     * for the offline fallback.
     */
    private static final String CACHE_KEY = "importantNews2";

    public static SquareSelfNewsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // onCreate reads the value back under the same type key; without arguments loadType stays
        // at 1.
        bundle.putInt("type", type);
        SquareSelfNewsFragment fragment = new SquareSelfNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getDefaultPageSize() {
        return 10;
    }

    /**
     * News type sent with every headline request and appended to the cache key; 1 unless the
     * arguments carry another value.
     */
    int loadType = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadType = bundle.getInt("type", 1);
        }

    }

    @Override
    public BaseAdapter<NewsHeadlinesItemBean> getAdapter() {
        return new SquareSelfNewsAdapter();
    }

    @Override
    public Single<PageResult<NewsHeadlinesItemBean>> refreshCall(int page) {
        // The page argument is ignored: a refresh always asks for the first page with an empty
        // cursor. The cache key includes loadType, so type 2 uses importantNews22 and never mixes
        // with type 1's importantNews21. Saving sits before the error fallback, so only network
        // results are written.
        return QuotationRetrofit.getInstance().getNewsHeadlines("",loadType)
                .doAfterSuccess(new Consumer<PageResult<NewsHeadlinesItemBean>>() {
                    @Override
                    public void accept(PageResult<NewsHeadlinesItemBean> newsHeadlinesItemBeanPageResult) throws Exception {
                        String json = JsonUtils.object2Json(newsHeadlinesItemBeanPageResult);
                        new SpCache(BaseApp.getApp()).put(CACHE_KEY + loadType, json);
                    }
                }).onErrorResumeNext(new Single<PageResult<NewsHeadlinesItemBean>>() {
                    // onErrorResumeNext subscribes this Single on any upstream error, so it reads
                    // the copy saved for the current loadType at that moment.
                    @Override
                    protected void subscribeActual(SingleObserver<? super PageResult<NewsHeadlinesItemBean>> observer) {
                        SpCache cache = new SpCache(BaseApp.getApp()) ;
                        String json = cache.getAsString(CACHE_KEY + loadType) ;
                        PageResult<NewsHeadlinesItemBean> worldCupResult = null ;
                        worldCupResult = (PageResult<NewsHeadlinesItemBean>) JsonUtils.json2Object(json,new TypeToken<PageResult<NewsHeadlinesItemBean>>(){}.getType());
                        // When the parse gives null, the observer receives a NullPointerException
                        // as an error, so a failure with no usable saved page still ends as a
                        // failed refresh.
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
    public Single<PageResult<NewsHeadlinesItemBean>> loadMoreCall(int page) {
        // Later pages continue from the next cursor with the same loadType; the page number is not
        // used.
        return QuotationRetrofit.getInstance().getNewsHeadlines(next,loadType);
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        setSkin(false);
        setOnItemClickListener(new OnItemClickListener<NewsHeadlinesItemBean>() {
            @Override
            public void onItemClick(int position, NewsHeadlinesItemBean date) {
                // Every row opens the regular detail page with its story id and stock code,
                // whatever its content source.
                MainRouter.goToImportantNewsDetail(getContext(), date.getStoryId(), date.getStockCode());
            }
        });
    }

    private Banner banner;
    private List<BannerBean> mBannerList = new ArrayList<>();

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Always shows the no-news message, whatever the network state.
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.has_no_news));
        emptyView.setMarginTop(UIHelper.dp2px(130f));
        return emptyView;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Relies on banner having been set in onViewCreated; auto loop stops while hidden and
        // resumes in onVisible.
        banner.isAutoLoop(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        banner.isAutoLoop(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflating against rvBase with attachToRoot false gives the header rvBase's layout params
        // without adding it to the list here.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.important_news_banner, rvBase, false);
        banner = headerView.findViewById(R.id.banner);
        banner.isAutoLoop(true);
        // 设置切换时间,仅自动轮播是有用
        banner.setLoopTime(10000L);
        // 设置指示器位置
        banner.setIndicatorGravity(1);
        // 设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A tap reads mBannerList at the tapped position only if ValidateUtil.validList
                // accepts the list, then opens AdvancedWebActivity with the bean's title and
                // togoUrl.
                if (ValidateUtil.validList(mBannerList)) {
                    BannerBean bean = mBannerList.get(position);
                    AdvancedWebActivity.startActivity(getActivity(), bean.getTitle(), bean.getTogoUrl(), bean.getTitle(), "");
                }
            }
        });
    }

}
