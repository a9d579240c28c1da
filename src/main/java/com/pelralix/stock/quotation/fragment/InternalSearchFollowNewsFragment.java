/*
 * Shows search results for the message types NEW_IMPORTANT_NEWS, EDUCATION, REPORT and PLAYGROUND
 * that match the current query text, 15 rows per request. Refresh and load-more both call
 * searchMessage with the same type list and the message field. handleData then gathers stock codes
 * from important-news items, starts quote lookups for them, and drops playground items that are
 * neither notices nor carry a url. The lookups run on the io scheduler and, back on the main
 * thread, write each change percent into matching adapter rows and redraw the list. The message
 * field is shared state: updateMessage sets it, and every later request and every newly built
 * adapter reads it.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.fragment.BaseSearchListFragment;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.InternalSearchNewsHeadlinesWithPicAdapter;
import com.pelralix.stock.quotation.adapter.SearchNewsHeadlinesWithPicAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.helper.LocalFollowManager;
import com.pelralix.stock.quotation.listener.SearchInlineNewsLoadMiniScrollListener;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InternalSearchFollowNewsFragment extends BaseSearchListFragment<InternalSearchMessageBean> {
    protected static final String CACHE_KEY = "InternalSearchFollowNews";
    private String next = "";
    public boolean isLimitOneData = false;
    /**
     * Query text sent with every search request and copied into each adapter that getAdapter
     * builds; it starts empty until updateMessage sets it.
     */
    public String message = "";


    @Override
    public void initArguments() {

    }

    @Override
    public void configFragment() {
        // Only rows with non-null news data open the detail screen, passing that news item's
        // source id and stock code; clicks on any other row do nothing.
        setOnItemClickListener(new OnItemClickListener<InternalSearchMessageItemBean>() {
            @Override
            public void onItemClick(int position, InternalSearchMessageItemBean data) {
                if (data.getNewNews() != null) {
                    MainRouter.goToImportantNewsDetail(getContext(),data.getNewNews().getSourceId(),data.getNewNews().getStockCode());
                }
            }
        });
        setSkin(false);

    }


    @Override
    protected int getDefaultPageSize() {
        // 15 rows per request, used as the size for both refresh and load-more.
        return 15;
    }

    @Override
    public Single<List<InternalSearchMessageBean>> loadMoreCall(int nextId) {
        // Load-more ignores nextId and asks for the page held in the base fragment's page field,
        // with the same type list and query as refresh.
        return QuotationRetrofit.getInstance().searchMessage( "NEW_IMPORTANT_NEWS,EDUCATION,REPORT,PLAYGROUND",message, page,getDefaultPageSize());
    }

    @Override
    public Single<List<InternalSearchMessageBean>> refreshCall(int nextId) {
        // Refresh always asks for page 0, so it restarts from the first page whatever nextId
        // holds.
        return QuotationRetrofit.getInstance().searchMessage("NEW_IMPORTANT_NEWS,EDUCATION,REPORT,PLAYGROUND", message, 0,getDefaultPageSize());
    }

    @Override
    public BaseAdapter<InternalSearchMessageItemBean> getAdapter() {
        SearchNewsHeadlinesWithPicAdapter adapter = new SearchNewsHeadlinesWithPicAdapter();
        // The adapter receives the query held at creation time.
        adapter.updateMessage(message);
        return adapter;
    }

    @Override
    public View getEmptyView(ViewGroup container) {
        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(getActivity());
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        // The empty view is pushed down by 220 dp, converted to pixels for the current screen.
        simpleEmptyView.setMarginTop(UIHelper.dp2px(220));
        simpleEmptyView.setMessageColor(R.color.fit_text_color5);
        return simpleEmptyView;
    }

    @Override
    protected List<InternalSearchMessageItemBean> handleData(@NonNull List<InternalSearchMessageItemBean> data, boolean isRefresh) {

        // Codes are not de-duplicated, so two news items on the same stock add that code to the
        // request twice.
        List<String> stockId=new ArrayList<>();
        for(InternalSearchMessageItemBean item:data){
            if(item.getMessageType().equals("NEW_IMPORTANT_NEWS")){
                if(item.getNewNews()!=null){
                    // Items with an empty stock code are skipped; the code must be non-null here
                    // because equals is called on it.
                    if(!item.getNewNews().getStockCode().equals("")){
                        stockId.add(item.getNewNews().getStockCode());
                    }

                }

            }
        }
        // The lookups are not awaited. Their replies arrive later on the main thread and patch
        // whatever rows the adapter holds at that moment.
        getInfoStockStatus(stockId);


        List<InternalSearchMessageItemBean> dataResult=new ArrayList<>();
        for(InternalSearchMessageItemBean item:data){
            // Example: a PLAYGROUND item with source NOTICE is kept even without a url, while one
            // with another source and a null or empty url is dropped. Items of every other type
            // are kept as they are. getPlayground must be non-null for PLAYGROUND items.
            if(item.getMessageType().equals("PLAYGROUND")){
                if(item.getPlayground().getSource().equals("NOTICE")){
                    dataResult.add(item);
                }else{
                    if(item.getPlayground().getUrl()==null||item.getPlayground().getUrl().equals("")){
                        // non-notice playground entries without a url are dropped
                    }else{
                        dataResult.add(item);
                    }
                }
            }else{
                dataResult.add(item);
            }
        }

        return dataResult;
    }

    /**
     * Sends the same code list to three market lookups, HK, US and SZ, each subscribed on the io
     * scheduler and observed on the main thread. The replies come back in no fixed order, and each
     * one patches only the rows whose codes it returned, so quotes from different markets add up.
     * If two replies carry the same code, the later one wins. A failed lookup does nothing in
     * handleError, so those rows keep no quote.
     */
    private void getInfoStockStatus(List<String> assetIds) {
        // An empty list sends no request, for example when a page holds no important-news item
        // with a stock code.
        if (assetIds.isEmpty()) {
            return;
        }

        LocalFollowManager.getInstance()
                .fetchMarketQuotation(MarketType.HK, assetIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<BaseStockBean>>() {

                    @Override
                    public void onSuccess(@NotNull List<BaseStockBean> baseStockBeans) {
                        try {
                            // Updates apply only when the adapter exists and is a
                            // SearchNewsHeadlinesWithPicAdapter. Otherwise the result is
                            // dropped.
                            if (mAdapter != null) {
                                if (mAdapter instanceof SearchNewsHeadlinesWithPicAdapter) {
                                    // The adapter is redrawn even when the reply is empty.
                                    if (!baseStockBeans.isEmpty()) {
                                        // Every quote is compared with every adapter row, n quotes
                                        // by m rows. For example, a quote for code A checked
                                        // against rows with codes A, B, A sets its change percent
                                        // on rows 0 and 2.
                                        for (int i = 0; i < baseStockBeans.size(); i++) {
                                            BaseStockBean item = baseStockBeans.get(i);
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                // Rows without news data fail the null check before
                                                // the codes are compared; getAssetId must be
                                                // non-null because equals is called on it.
                                                if (mAdapter.getData().get(j).getNewNews() != null && item.getAssetId().equals(mAdapter.getData().get(j).getNewNews().getStockCode())) {
                                                    mAdapter.getData().get(j).getNewNews().setQuote(item.getChangePercent());
                                                }
                                            }

                                        }
                                    }

                                    ((SearchNewsHeadlinesWithPicAdapter) mAdapter).notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            // An exception while patching is printed and swallowed, so rows
                            // already updated keep their new quote.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(@NotNull Throwable e) {

                    }
                });
        // Same handling as the HK lookup, for the US market with the same code list.
        LocalFollowManager.getInstance()
                .fetchMarketQuotation(MarketType.US, assetIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<BaseStockBean>>() {

                    @Override
                    public void onSuccess(@NotNull List<BaseStockBean> baseStockBeans) {
                        try {
                            if (mAdapter != null) {
                                if (mAdapter instanceof SearchNewsHeadlinesWithPicAdapter) {
                                    if (!baseStockBeans.isEmpty()) {
                                        for (int i = 0; i < baseStockBeans.size(); i++) {
                                            BaseStockBean item = baseStockBeans.get(i);
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (mAdapter.getData().get(j).getNewNews() != null && item.getAssetId().equals(mAdapter.getData().get(j).getNewNews().getStockCode())) {
                                                    mAdapter.getData().get(j).getNewNews().setQuote(item.getChangePercent());
                                                }
                                            }

                                        }
                                    }

                                    ((SearchNewsHeadlinesWithPicAdapter) mAdapter).notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(@NotNull Throwable e) {

                    }
                });
        // Same handling again, for the SZ market.
        LocalFollowManager.getInstance()
                .fetchMarketQuotation(MarketType.SZ, assetIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<BaseStockBean>>() {

                    @Override
                    public void onSuccess(@NotNull List<BaseStockBean> baseStockBeans) {
                        try {
                            if (mAdapter != null) {
                                if (mAdapter instanceof SearchNewsHeadlinesWithPicAdapter) {
                                    if (!baseStockBeans.isEmpty()) {
                                        for (int i = 0; i < baseStockBeans.size(); i++) {
                                            BaseStockBean item = baseStockBeans.get(i);
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (mAdapter.getData().get(j).getNewNews() != null && item.getAssetId().equals(mAdapter.getData().get(j).getNewNews().getStockCode())) {
                                                    mAdapter.getData().get(j).getNewNews().setQuote(item.getChangePercent());
                                                }
                                            }

                                        }
                                    }

                                    ((SearchNewsHeadlinesWithPicAdapter) mAdapter).notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(@NotNull Throwable e) {

                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The scroll listener's getId maps each row to its stock code: the code itself for
        // NEW_IMPORTANT_NEWS rows with news data, and an empty string for all other rows.
        rvBase.addOnScrollListener(new SearchInlineNewsLoadMiniScrollListener<InternalSearchMessageItemBean>() {
            @NotNull
            @Override
            public String getId(InternalSearchMessageItemBean item) {
                String stockCode="";
                if(item.getMessageType().equals("NEW_IMPORTANT_NEWS")){
                    if(item.getNewNews()!=null){
                        stockCode=item.getNewNews().getStockCode();
                    }

                }

                return stockCode;

            }
        });
    }

    public static InternalSearchFollowNewsFragment newInstance() {
        // No arguments bundle is set here, and initArguments reads none.
        InternalSearchFollowNewsFragment internalSearchFollowNewsFragment = new InternalSearchFollowNewsFragment();
        return internalSearchFollowNewsFragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible it re-queries page 0 with the current message, so
        // returning to it shows results for the latest query.
        refreshData();
    }

    @Override
    public void updateMessage(String message) {
        // The query is stored even when no adapter exists yet, so the next request and the next
        // adapter built both pick it up.
        this.message = message;
        if (mAdapter == null) {
            return;
        }
        // Only an adapter of this type is handed the new query; any other adapter keeps the query
        // it was built with.
        if (mAdapter instanceof InternalSearchNewsHeadlinesWithPicAdapter) {
            ((InternalSearchNewsHeadlinesWithPicAdapter) mAdapter).updateMessage(message);
        }
    }
}
