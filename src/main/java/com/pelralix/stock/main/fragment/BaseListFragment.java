/*
 * Drives a paged RecyclerView list inside a fragment. Subclasses supply the adapter and the Single
 * requests for the first page and for each later page, and this class wires the views,
 * pull-to-refresh, load-more and item clicks around them. onViewCreated calls initArguments and
 * configFragment first, then builds the layout manager, adapter and optional title, bottom, header
 * and footer views. onVisible starts refreshData once, or on every visibility when forced; the
 * refresh and load-more handlers record paging state (lastId, last, cursor, total, next tokens) in
 * shared fields. Some subclasses get special handling through type checks, and onDestroyView
 * unbinds the views and clears the paging state and adapter.
 */
package com.pelralix.stock.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.NoSkinLoadMoreView;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.option.OptionListFragment;
import com.pelralix.stock.quotation.fragment.InternalFollowNewsFragment;
import com.pelralix.stock.quotation.fragment.InternalSearchMainFragment;
import com.pelralix.stock.quotation.fragment.InternalSearchTagInfoFragment;
import com.pelralix.stock.quotation.fragment.InternalSelfStockFragment;
import com.pelralix.stock.square.SquareFollowNewsFragment;
import com.pelralix.stock.square.SquareListFragment;
import com.pelralix.stock.square.SquareSelfSelectListFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * T is the item type shared by the adapter, both page requests, handleData and the click listener.
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    @BindView(R.id.rvBase)
    public RecyclerView rvBase;
    @BindView(R.id.refreshLayout)
    protected MiMengRefreshLayout refreshLayout;
    @BindView(R.id.llContainer)
    protected LinearLayout llContainer;
    @BindView(R.id.llListBottomBox)
    protected LinearLayout llListBottomBox;

    public BaseAdapter<T> mAdapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * The load-more handler treats a page that repeats the held lastId or last as the end of the
     * list; refreshData and clearFields reset both to empty.
     */
    public String mLastId = "";  //用于列表页加载更多参数
    public String mLast = "";  //用于加载更多参数
    public long mCursor;   //用于加载更多参数
    public int mTotal;  //用于加载更多参数
    /**
     * For InternalFollowNewsFragment an empty next ends load more, and the check reads the value
     * from the previous response before this response's token is stored.
     */
    public String next = "";
    public String noticeNext = "";
    /**
     * Only a successful refresh overwrites this; load more leaves it unchanged.
     */
    public int mTotalPage = 1; //总页数
    protected Unbinder unbinder;
    /**
     * Set true only after a successful refresh, so a failed first load is tried again the next
     * time onVisible runs.
     */
    protected boolean isDataInitiated;//判断列表中的数据是否已经初始化，可用于懒加载，首次网络加载
    protected boolean isForceUpdate;//列表是否每次都强制更新，可用于懒加载
    private OnItemClickListener<T> mOnItemClickListener;
    /**
     * These three flags are read only in onViewCreated, so they must be set before it or from
     * initArguments or configFragment.
     */
    private boolean isSkin = true;//列表是否需要换肤
    private boolean isDisableLoadMore;//禁止LoadMore
    private boolean isDisableReflush = false;//禁止Reflush

    /**
     * Runs from onDestroyView, so a new view on the same instance starts a fresh lazy load with a
     * new adapter, and the click listener must be set again; next, noticeNext and mTotalPage keep
     * their values until the next refresh success overwrites them.
     */
    private void clearFields(){
        mCursor = 0;
        mTotal = 0;
        mLastId = "";
        mLast = "";
        mAdapter = null;
        isDataInitiated = false;
        isForceUpdate = false;
        isSkin = true;
        // Matches the field default, so a view created again on this same instance allows load
        // more unless the subclass disables it again.
        isDisableLoadMore = false;
        isDisableReflush = false;
        mOnItemClickListener = null;
    }

    /**
     * 进行接口数据非空判断
     */
    private void doLoadMore() {
        // A null Single from the subclass means there is nothing to load, so no request is
        // subscribed and the footer keeps its current state.
        if (null == loadMoreCall(getDefaultPageSize())) {
            return;
        }
        // Results are observed on the main thread because every handler below touches the adapter.
        loadMoreCall(getDefaultPageSize())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<T>>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // The view can be destroyed while the request runs; clearFields has then
                        // nulled the adapter, so the result is dropped.
                        if (null == mAdapter) {
                            return;
                        }
                        // Switches the load-more footer to its failed state instead of leaving it
                        // spinning.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(@NonNull PageResult<T> data) {
                        if (null == mAdapter) {
                            return;
                        }
                        if(BaseListFragment.this instanceof InternalFollowNewsFragment){
                            if (ValidateUtil.validList(data.getData())) {
                                // After a refresh whose response carried an empty next, the first
                                // load more ends here without appending the items it received.
                                if(StringUtils.isEmpty(next)){
                                    mAdapter.loadMoreEnd();
                                }else{
                                    onDataLoadMore(data.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            next = data.getNext();
                        }else if(BaseListFragment.this instanceof OptionListFragment){
                            //期权列表
                            LogUtil.info("option_list","OptionListFragment4");
                            // The option list reads its page from getContent, while every other
                            // branch reads getData.
                            List<T> list = data.getContent();
                            if (ValidateUtil.validList(list)) {
                                LogUtil.info("option_list","OptionListFragment3");
                                onDataLoadMore(list);
                                mAdapter.loadMoreComplete();
                                // A short page counts as the last one: with a page size of 20, a
                                // 13-item page is appended and then load more ends.
                                if (list.size() < getDefaultPageSize()) {
                                    mAdapter.loadMoreEnd();
                                }
                            } else {
                                LogUtil.info("option_list","OptionListFragment5");
                                mAdapter.loadMoreEnd();
                            }
                        }else{
                            if (ValidateUtil.validList(data.getData())) {
                                // A page whose lastId or last equals the held value, ignoring
                                // case, is treated as a repeat; for example held "a9" and response
                                // "A9" end load more without appending the items.
                                if ((StringUtils.hasText(mLastId) && mLastId.equalsIgnoreCase(data.getLastId()))
                                        || (StringUtils.hasText(mLast) && mLast.equalsIgnoreCase(data.getLast()))) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    onDataLoadMore(data.getData());
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            // lastId is always overwritten, while last is kept when the response
                            // has none, so the repeat check can still compare against the older
                            // value.
                            mLastId = data.getLastId();
                            if (StringUtils.hasText(data.getLast())) {
                                mLast = data.getLast();
                            }
                            mCursor = data.getCursor();
                            mTotal = data.getDataTotal();
                            next = data.getNext();
                            noticeNext = data.getNoticeNext();
                        }
                    }
                });
    }

    public abstract void initArguments();

    public abstract BaseAdapter<T> getAdapter();

    /**
     * 最初填充的数据，假如分页大小为20
     */
    public abstract Single<PageResult<T>> refreshCall(int pageSize);

    /**
     * 后台接口根据不同参数而不同
     */
    public abstract Single<PageResult<T>> loadMoreCall(int pageSize);

    /**
     * Used both as the requested page size and as the threshold below which a page is taken as the
     * final one.
     */
    protected int getDefaultPageSize() {
        return 20;
    }

    /**
     * 每个界面上的列表是否不同的皮肤
     */
    protected LoadMoreView getLoadMoreView() {
        // isSkin is reset to true by clearFields, so setSkin(false) must be called again before
        // each view is built.
        if (isSkin) {
            return new SkinLoadMoreView();
        }
        return new NoSkinLoadMoreView();
    }

    /**
     * Hook to reshape each page before it reaches the adapter; isReflush is true when the page
     * replaces the list and false when it is appended. The default passes the list through
     * unchanged.
     */
    protected List<T> handleData(List<T> data, boolean isReflush) {
        return data;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared layout holds the four bound views; the returned Unbinder is kept so
        // onDestroyView can release them.
        View view = inflater.inflate(R.layout.fragment_base_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onDataRefresh(List<T> data) {
        // Any exception from handleData or setData is only printed, so the refresh handler goes on
        // to its page-size check.
        try {
            mAdapter.setData(handleData(data, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, refreshLayout is null, which the refresh success handler checks to
        // detect a destroyed view.
        unbinder.unbind();
        clearFields();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initArguments and configFragment run before any view setup so flags they set
        // (disableLoadMore, disableReflush, setSkin) take effect below.
        initArguments();
        configFragment();
        initPullRefresh(refreshLayout);
        // Checked after initPullRefresh, so the gesture is switched off even though it was
        // configured.
        if(isDisableReflush){
            refreshLayout.setEnabled(false);
        }
        View titleView =  getTitleView(llContainer);
        if(null != titleView){
            // Index 0 places the title view above the list in the container.
            llContainer.addView(titleView,0);
        }
        View bottomView =  getBottomView(llContainer);
        if(null != bottomView){
            llListBottomBox.addView(bottomView);
        }
        mLayoutManager = getLayoutManager();
        rvBase.setLayoutManager(mLayoutManager);
        mAdapter = getAdapter();
        // Keeps the header and footer visible while the empty view is shown.
        mAdapter.setHeaderFooterEmpty(true, true);
        rvBase.setAdapter(mAdapter);
        View headerView = getHeaderView(rvBase);
        if (null != headerView) {
            mAdapter.addHeaderView(headerView);
            mAdapter.notifyDataSetChanged();
        }
        View footView = getFootView(rvBase);
        if (null != footView) {
            mAdapter.addFooterView(footView);
            if (footView instanceof ViewGroup) {
                // The footer is added after the fragment's font pass would miss it, so its text
                // views get the global fonts here.
                Constants.globalFontManager.replaceFonts((ViewGroup) footView);
            }
        }
        // Set before load more is enabled or disabled, so either path uses the chosen skinned or
        // plain footer.
        mAdapter.setLoadMoreView(getLoadMoreView());
        if(isDisableLoadMore){
            mAdapter.setEnableLoadMore(false);
        }else{
            // Load more is requested once the list scrolls to within two items of its end.
            mAdapter.setPreLoadNumber(2);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    doLoadMore();
                }
            }, rvBase);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional and is cleared with the view, so clicks are ignored
                // until setOnItemClickListener is called again.
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(position, mAdapter.getItem(position));
                }
            }

        });
        if(refreshLayout instanceof ViewGroup){
            Constants.globalFontManager.replaceFonts((ViewGroup)refreshLayout);
        }
    }

    /**
     * 子类根据业务需求给fragment找个位置放这个listview
     */
    public void configFragment() {
    }

    // 设置FootView信息
    @Nullable
    public View getFootView(ViewGroup container) {
        return null;
    }

    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public void disableLoadMore(){
        isDisableLoadMore = true;
    }

    public void disableReflush(){
        isDisableReflush = true;
    }

    @Nullable
    public View getHeaderView(ViewGroup container) {
        return null;
    }

    @Nullable
    public View getEmptyView(ViewGroup container) {
        return null;
    }

    // 设置titleView信息
    @Nullable
    public View getTitleView(ViewGroup container) {
        return null;
    }

    // 设置bottomView信息
    @Nullable
    public View getBottomView(ViewGroup container) {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Loads on the first visibility, then only again when forced updates are on.
        if (!isDataInitiated || isForceUpdate) {
            //行情里的自选列表、外搜列表首次网络加载时不显示loading
            //关注资讯列表来自主页时不显示loading
            if(this instanceof InternalFollowNewsFragment){
                if(!((InternalFollowNewsFragment)this).isFromMain){
                    showLoading("");
                }
            }else if(!(this instanceof InternalSearchMainFragment) && !(this instanceof InternalSelfStockFragment)){
                showLoading("");
            }
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        // Paging markers are cleared before the request so a failed refresh leaves no markers from
        // older pages; next and noticeNext are not cleared here.
        mLastId = "";
        mLast = "";
        mCursor = 0L;
        if (null == refreshCall(getDefaultPageSize())) {
            return;
        }
        refreshCall(getDefaultPageSize())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<T>>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // Errors always hide the loading indicator and stop the refresh spinner,
                        // even after the view is gone.
                        hideLoading();
                        if (null != refreshLayout) {
                            refreshLayout.stopRefresh();
                        }
                        //数据加载完毕
                        if(BaseListFragment.this instanceof InternalSearchMainFragment){
                            ((InternalSearchMainFragment) BaseListFragment.this).dataLoadFinish();
                        }
                        if((BaseListFragment.this instanceof SquareListFragment)
                            || (BaseListFragment.this instanceof SquareSelfSelectListFragment)
                            || (BaseListFragment.this instanceof SquareFollowNewsFragment)
                            || (BaseListFragment.this instanceof InternalSearchTagInfoFragment)
                        ){
                            // When the adapter is already cleared, emptyView stays null and the
                            // condition below short-circuits before touching mAdapter.
                            View emptyView = null == mAdapter ? null : getEmptyView(llContainer);
                            if (null != emptyView && null == BaseListFragment.this.mAdapter.getEmptyView()) {
                                BaseListFragment.this.mAdapter.setEmptyView(emptyView);
                            }
                        }
                        // With the network off the network toast shows; otherwise only an
                        // ApiException with code 99999 shows the load-failure toast, and other
                        // errors stay silent.
                        if (!NetworkHelper.isNetworkEnable()) {
                            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_net_work));
                        } else if (e instanceof ApiException && ((ApiException) e).getErrorCode() == 99999) {
                            ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_load_fail));
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull PageResult<T> result) {
                        //数据加载完毕
                        if(BaseListFragment.this instanceof InternalSearchMainFragment){
                            ((InternalSearchMainFragment) BaseListFragment.this).dataLoadFinish();
                        }
                        // dataLoadFinish above runs even for a destroyed view; here a null
                        // refreshLayout or adapter ends the handler before any state changes.
                        if (null == refreshLayout || null == mAdapter) {
                            return;
                        }
                        // Set only on success, so onVisible retries after a failed first load.
                        isDataInitiated = true;
                        refreshLayout.stopRefresh();
                        hideLoading();
                        mLastId = result.getLastId() ;
                        if (StringUtils.hasText(result.getLast())) {
                            mLast = result.getLast();
                        }
                        mCursor = result.getCursor();
                        mTotal = result.getDataTotal();
                        next = result.getNext();
                        noticeNext = result.getNoticeNext();
                        mTotalPage = result.getTotalPage();

                        if(BaseListFragment.this instanceof OptionListFragment){
                            //期权列表
                            LogUtil.info("option_list","OptionListFragment0");
                            List<T> list = result.getContent();
                            // The empty view is installed only once, when the adapter has none yet
                            // and validList rejects the page.
                            if (!ValidateUtil.validList(list)) {
                                LogUtil.info("option_list","OptionListFragment1");
                                View emptyView = getEmptyView(llContainer);
                                if (null != emptyView && null == BaseListFragment.this.mAdapter.getEmptyView()) {
                                    LogUtil.info("option_list","OptionListFragment2");
                                    BaseListFragment.this.mAdapter.setEmptyView(emptyView);
                                }
                            }
                            // A null list leaves the adapter data unchanged, while an empty list
                            // replaces it and, being shorter than the page size, ends load more at
                            // once.
                            if (null != list ) {
                                LogUtil.info("option_list","OptionListFragment3");
                                onDataRefresh(list);
                                if (list.size() < getDefaultPageSize()) {
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        }else{
                            List<T> list = result.getData();
                            if (!ValidateUtil.validList(list)) {
                                View emptyView = getEmptyView(llContainer);
                                if (null != emptyView && null == BaseListFragment.this.mAdapter.getEmptyView()) {
                                    BaseListFragment.this.mAdapter.setEmptyView(emptyView);
                                }
                            }
                            if (null != list) {
                                onDataRefresh(list);
                                // With a page size of 20, a full page of 20 keeps load more on,
                                // and a page of 7 ends it right away.
                                if (list.size() < getDefaultPageSize()) {
                                    mAdapter.loadMoreEnd();
                                }
                            }
                        }
                    }
                });
    }

    private void onDataLoadMore(List<T> data) {
        // Appends rather than replaces, passing isReflush false to handleData.
        mAdapter.addData(handleData(data, false));
    }


    /**
     * 点击事件监听器
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setSkin(boolean skin) {
        isSkin = skin;
    }

    /**
     * When true, onVisible refreshes the list every time the fragment becomes visible, not just
     * the first time.
     */
    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }
}
