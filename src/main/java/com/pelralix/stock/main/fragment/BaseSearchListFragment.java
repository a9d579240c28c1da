/*
 * Shows paged search results in a RecyclerView inside a pull-to-refresh layout, taking the adapter
 * and the refresh and load-more requests from a subclass. onViewCreated runs initArguments and
 * configFragment first, then sets up the refresh layout, optional title, header and footer views,
 * the load-more view and the listeners. onVisible calls refreshData when nothing has loaded yet or
 * a forced update is set. A refresh replaces the adapter data and a load-more appends to it, both
 * through handleData. Each response element is cast to InternalSearchMessageBean and its item list
 * is taken out, and a page smaller than getDefaultPageSize ends loading more. onDestroyView
 * unbinds the views and resets the state, so the disable and skin settings must be made again for
 * each new view.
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
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.NoSkinLoadMoreView;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.fragment.InternalSearchFollowNewsFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础列表Fragment
 * 使用抽象方法定义的内容：列表Adapter、主动刷新API调用、加载更多API调用、参数初始化方法
 */
public abstract class BaseSearchListFragment<T> extends BaseFragment {
    /**
     * 游标
     */
    public long mCursor;
    /**
     * 翻页时使用，最后一个条目的id
     */
    public String mLastId = "";

    public String mLast = "";

    /**
     * Like mCursor, mLastId and mLast, this class never reads it and only zeroes it in
     * clearFields.
     */
    public int mTotal;
    /**
     * Set from getAdapter in onViewCreated and nulled by clearFields, so the response callbacks
     * test it to drop replies that arrive after the view is destroyed.
     */
    public BaseAdapter<InternalSearchMessageItemBean> mAdapter;

    @BindView(R.id.refreshLayout)
    protected MiMengRefreshLayout refreshLayout;

   public LinearLayoutManager mLayoutManager;
    @BindView(R.id.rvBase)
    public RecyclerView rvBase;

    @BindView(R.id.llContainer)
    protected LinearLayout llContainer;

    /**
     * Holds the binding made in onCreateView; unbinding it in onDestroyView nulls refreshLayout,
     * rvBase and llContainer.
     */
    protected Unbinder unbinder;

    /**
     * 是否已经取到了数据，用于可见时是否需要触发接口调用的判断
     */
    protected boolean isDataInitiated;
    /**
     * 使皮肤生效
     */
    private boolean isSkin = true;
    /**
     * 可见时是否强制刷新
     */
    private boolean isForceUpdate;
    /**
     * 是否禁用加载更多
     */
    private boolean isDisableLoadMore;

    /**
     * 是否禁用下拉刷新
     */
    private boolean isDisableReflush;

    public String next = "";
    /**
     * Counts non-empty pages: refreshData sets it to 0, a non-empty refresh to 1 (also when two refreshes
     * answer) and each non-empty load-more adds one, so one refresh plus two load-mores leaves it at 3.
     */
    public int page = 0;

    /**
     * Last message taken from an InfoEvent with id 1003; it is passed to updateMessage.
     */
    public String message = "";

    /**
     * Hook that runs after initArguments and before the refresh and load-more setup, so
     * disableReflush, disableLoadMore or setSkin must be called here or in initArguments to take
     * effect.
     */
    public void configFragment() {
    }

    /**
     * 初始化参数，必须实现
     */
    public abstract void initArguments();

    /**
     * 获取适配器，必须实现
     *
     * @return
     */
    public abstract BaseAdapter<InternalSearchMessageItemBean> getAdapter();

    /**
     * 每次刷新的请求，必须实现
     *
     * @param pageSize 每页条数
     */
    public abstract Single<List<T>> refreshCall(int pageSize);

    /**
     * 上拉加载更多的请求，必须实现
     *
     * @param pageSize 每页条数
     */
    public abstract Single<List<T>> loadMoreCall(int pageSize);


    protected LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * 获取默认的页面大小，子类可以选择覆盖
     *
     * @return 默认的页面大小
     */
    protected int getDefaultPageSize() {
        // Used for every refreshCall and loadMoreCall and as the full-page threshold: with 20, a
        // page of 15 items calls loadMoreEnd, while 20 items let load-more continue.
        return 20;
    }

    /**
     * When true, every onVisible refreshes again; clearFields sets it back to false.
     */
    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setSkin(boolean skin) {
        isSkin = skin;
    }


    /**
     * Read once in onViewCreated, so setSkin has effect only if called before that point.
     */
    protected LoadMoreView getLoadMoreView() {
        return isSkin ? new SkinLoadMoreView() : new NoSkinLoadMoreView();
    }

    /**
     * Hook that receives the new message before any refresh it triggers.
     */
    public void updateMessage(String message) {
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts in to event bus delivery, on which onEventMainThread depends.
        return true;
    }

    /**
     * 清除与本次请求相关的属性
     */
    private void clearFields() {
        // Restores the defaults so a recreated view starts over: isDataInitiated false makes the
        // next onVisible refresh, and the click listener has to be set again.
        mCursor = 0;
        mTotal = 0;
        mLastId = "";
        mLast = "";

        mAdapter = null;
        isDataInitiated = false;
        isForceUpdate = false;
        isSkin = true;
        isDisableLoadMore = false;
        isDisableReflush = false;
        mOnItemClickListener = null;
    }

    @Override
    @Nullable
    public View onCreateView(@androidx.annotation.NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_list, container, false);
        // Binding must happen here because onViewCreated uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the views before clearFields nulls the adapter; the response callbacks
        // check for these nulls.
        unbinder.unbind();
        clearFields();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoEvent infoEvent) {
        // Events with any other id are ignored.
        if (infoEvent.getEventId() == 1003) {
            message = infoEvent.getMessage();
            updateMessage(message);
            // A hidden fragment only stores the message; when it becomes visible again, onVisible
            // refreshes only if no data has loaded yet or a forced update is set.
            if (isVisible()) {
                refreshData();
            }
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These run first so the disable flags they may set are seen by the checks below.
        initArguments();
        configFragment();
        // 配置下拉刷新
        initPullRefresh(refreshLayout);
        if (isDisableReflush) {
            refreshLayout.setEnabled(false);
        }

        View titleView = getTitleView(llContainer);
        if (titleView != null) {
            // Index 0 makes the title the first child of llContainer.
            llContainer.addView(titleView, 0);
        }
        // 配置RecycleView
        mLayoutManager = getLayoutManager();
        rvBase.setLayoutManager(mLayoutManager);
        mAdapter = getAdapter();
        // Keeps the header and footer shown together with the empty view.
        mAdapter.setHeaderFooterEmpty(true, true);
        rvBase.setAdapter(mAdapter);

        // 设置HeaderView
        View headerView = getHeaderView(rvBase);
        if (headerView != null) {
            mAdapter.addHeaderView(headerView);
            mAdapter.notifyDataSetChanged();
        }
        // 设置FooterView
        View footView = getFootView(rvBase);
        if (footView != null) {
            mAdapter.addFooterView(footView);
            if (footView instanceof ViewGroup) {
                // The footer is walked for the global font only when it is a ViewGroup.
                Constants.globalFontManager.replaceFonts((ViewGroup) footView);
            }
        }

        mAdapter.setLoadMoreView(getLoadMoreView());

        if (isDisableLoadMore) {
            mAdapter.setEnableLoadMore(false);
        } else {
            // Load-more is requested when two items remain before the end of the list.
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
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                if (mOnItemClickListener != null) {
                    // The listener is read at click time, so setOnItemClickListener may be called
                    // at any point after this setup.
                    mOnItemClickListener.onItemClick(position, mAdapter.getItem(position));
                }
            }
        });

        if (refreshLayout instanceof ViewGroup) {
            // Applies the global font to the whole refresh layout subtree, which includes the
            // list.
            Constants.globalFontManager.replaceFonts((ViewGroup) refreshLayout);
        }
    }

    /**
     * 获取头部view，继承后视必要性重写此方法
     *
     * @param container
     * @return
     */
    public View getHeaderView(ViewGroup container) {
        return null;
    }

    /**
     * 获取标题view，继承后视必要性重写此方法
     *
     * @param container
     * @return
     */
    public View getTitleView(ViewGroup container) {
        return null;
    }

    /**
     * 获取底部view，继承后视必要性重写此方法
     *
     * @param container
     * @return
     */
    public View getFootView(ViewGroup container) {
        return null;
    }

    /**
     * 获取EmptyView，继承后视必要性重写此方法
     *
     * @param container
     * @return
     */
    public View getEmptyView(ViewGroup container) {
        // setEmptyView calls this with llContainer as the parent; returning null leaves the list
        // without an empty view.
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 尚未取到数据或需要强制刷新时，触发接口调用
        if (!isDataInitiated || isForceUpdate) {
            showLoading("");
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        page = 0;
        // A subclass returns null to skip the request.
        if (refreshCall(getDefaultPageSize()) == null) {
            return;
        }
        // Results are observed on the main thread because both callbacks touch views and the
        // adapter.
        refreshCall(getDefaultPageSize()).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<List<T>>() {
            @Override
            public void handleError(@NonNull Throwable e) {
                // On failure the spinners stop, and the list keeps its current items.
                hideLoading();
                if (refreshLayout != null) {
                    refreshLayout.stopRefresh();

                }
            }

            @Override
            public void onSuccess(final @NonNull List<T> response) {
                // The view was destroyed while the request ran, so the reply is dropped.
                if (refreshLayout == null || mAdapter == null) {
                    return;
                }

                isDataInitiated = true;
                refreshLayout.stopRefresh();
                hideLoading();
                if (!ValidateUtil.validList(response)) {
                    setEmptyView();
                }
                if (response != null && response.size() > 0) {
                    page = 1;
                    // Follow-news results merge the lists of every bean: beans with 12 and 5 items
                    // give 17, which is below 20, so load-more ends right away.
                    if (BaseSearchListFragment.this instanceof InternalSearchFollowNewsFragment) {
                        List<InternalSearchMessageItemBean> list = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            list.addAll(((InternalSearchMessageBean) response.get(i)).getList());
                        }

                        // Replaces the adapter data with the merged list.
                        onDataRefresh(list);
                        if (list.isEmpty()) {
                            setEmptyView();
                        } else if (list.size() < getDefaultPageSize()) {
                            mAdapter.loadMoreEnd();
                        }

                    } else {
                        // Other subclasses use only the first bean's list and ignore any further
                        // elements.
                        onDataRefresh(((InternalSearchMessageBean) response.get(0)).getList());
                        if (((InternalSearchMessageBean) response.get(0)).getList() != null) {
                            if (((InternalSearchMessageBean) response.get(0)).getList().isEmpty()) {
                                setEmptyView();
                            } else if (((InternalSearchMessageBean) response.get(0)).getList().size() < getDefaultPageSize()) {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            setEmptyView();
                        }
                    }
                } else {
                    setEmptyView();
                }
            }
        });
    }

    /**
     * Read only in onViewCreated and reset by clearFields, so call it from initArguments or
     * configFragment.
     */
    public void disableReflush() {
        this.isDisableReflush = true;
    }

    /**
     * Same timing as disableReflush: it must run before onViewCreated checks the flag.
     */
    public void disableLoadMore() {
        this.isDisableLoadMore = true;
    }

    /**
     * Installs the empty view at most once; if the adapter already has one, or the hook returns
     * null, nothing changes.
     */
    private void setEmptyView() {
        View emptyView = getEmptyView(llContainer);
        if (emptyView != null && mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(emptyView);
        }
    }

    public void onDataRefresh(List<InternalSearchMessageItemBean> data) {
        mAdapter.setData(handleData(data, true));
    }

    /**
     * Default returns the list unchanged; the flag is true for a refresh and false for a
     * load-more, so an override can treat the two cases apart.
     */
    protected List<InternalSearchMessageItemBean> handleData(List<InternalSearchMessageItemBean> list, boolean isRefreshOpr) {
        return list;
    }

    /**
     * Started by the adapter's load-more listener when the end of the list comes near.
     */
    private void doLoadMore() {
        if (loadMoreCall(getDefaultPageSize()) == null) {
            return;
        }
        loadMoreCall(getDefaultPageSize()).observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<List<T>>() {
            @Override
            public void onSuccess(@NonNull List<T> response) {
                if (mAdapter == null) {
                    return;
                }

                if (!ValidateUtil.validList(response)) {
                    // An invalid response ends loading more and leaves page unchanged.
                    mAdapter.loadMoreEnd();
                    return;
                }
                if (response != null && response.size() > 0) {
                    page++;
                    if (BaseSearchListFragment.this instanceof InternalSearchFollowNewsFragment) {
                        List<InternalSearchMessageItemBean> list = new ArrayList<>();
                        for (int i = 0; i < response.size(); i++) {
                            // Beans with a null list are skipped instead of failing the merge.
                            if (((InternalSearchMessageBean) response.get(i)).getList() != null) {
                                list.addAll(((InternalSearchMessageBean) response.get(i)).getList());
                            }
                        }
                        onDataLoadMore(list);
                        // A full merged page of 20 calls loadMoreComplete, which allows the next
                        // request; 7 items call loadMoreEnd.
                        if (list.size() < getDefaultPageSize()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    } else if (((InternalSearchMessageBean) response.get(0)).getList() != null) {
                        if (((InternalSearchMessageBean) response.get(0)).getList().size() < getDefaultPageSize()) {
                            // 最后一页也需要展示
                            onDataLoadMore(((InternalSearchMessageBean) response.get(0)).getList());
                            mAdapter.loadMoreEnd();
                        } else {
                            onDataLoadMore(((InternalSearchMessageBean) response.get(0)).getList());
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // A null list in the first bean is treated as the end of the data.
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void handleError(@NonNull Throwable e) {
                if (mAdapter == null) {
                    return;
                }
                // Puts the load-more view into its failed state without touching the loaded items.
                mAdapter.loadMoreFail();
            }
        });
    }

    private void onDataLoadMore(List<InternalSearchMessageItemBean> data) {
        // Appends to the adapter data instead of replacing it.
        mAdapter.addData(handleData(data, false));
    }

    private OnItemClickListener<InternalSearchMessageItemBean> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<InternalSearchMessageItemBean> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Gets the adapter position and the item that mAdapter.getItem returns for it.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T bean);
    }
}
