/*
 * A country-code picker with a search header and a close button. A refresh fetches the countries
 * in the local language and caches the full list in countryBeansList. Each edit of the search box
 * either restores that cached list or swaps in a filtered copy. The filter keeps countries whose
 * name or short phone contains the typed text. Item taps go to the listener set by setListener and
 * close taps to the one set by setCloseClickListener. setAreaCode only reaches the adapter if it
 * is called before the first getAdapter call, because lastAreaCode is read only when the adapter
 * is created.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.user.adpter.CountryCodeAdapter;
import com.pelralix.stock.user.bean.CountryBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家列表
 */
public class CountryListCloudFragment extends BaseListFragment<CountryBean> {
    /**
     * Read only when the adapter is first built; changing it later does not reach an adapter that
     * already exists.
     */
    public String lastAreaCode = ""; // 上次选中的区号
    /**
     * Filtering and clearing the search both read this list. It starts empty, so filtering does
     * nothing until data has loaded.
     */
    public List<CountryBean> countryBeansList = new ArrayList<>();// 这个要初始化，不能为null

    private OnCloseClickListener onCloseClickListener;// 点击关闭的监听
    private CountryCodeAdapter adapter;
    private OnAdapterItemClickListener onItemClickListener;

    public static CountryListCloudFragment newInstance(String areaCode) {
        CountryListCloudFragment fragment = new CountryListCloudFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments() {
    }

    @Override
    public void configFragment() {
        super.configFragment();
        disableLoadMore();
    }

    // 初始化 下载数据后缓存
    @Override
    protected List<CountryBean> handleData(List<CountryBean> dataList, boolean hasMore) {
        // Caches the list the base class is about to display, so a search always filters the
        // latest loaded data.
        countryBeansList = dataList;
        return super.handleData(dataList, hasMore);
    }

    // 过滤数据显示匹配数据
    public void filterSearchData(String strFilter) {
        // Before any data has loaded there is nothing to search, and the adapter keeps its current
        // rows.
        if (countryBeansList == null || countryBeansList.size() <= 0) {
            return;
        }
        List<CountryBean> searchList = new ArrayList<>();

        for (CountryBean bean : countryBeansList) {
            // Plain case-sensitive substring match: "Ch" matches "China" but "ch" does not. The
            // watcher never calls this with empty text.
            if (bean.getCountryName().contains(strFilter) ||
                    bean.getShortPhone().contains(strFilter)) {
                searchList.add(bean);
            }
        }
        // getAdapter returns the cached adapter here, so only the visible rows change and the
        // cached full list stays intact.
        getAdapter().setData(searchList);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public BaseAdapter<CountryBean> getAdapter() {
        // Built once and reused. The item listener below is set again on every call, and it reads
        // onItemClickListener when a click happens, so a later setListener still takes effect.
        if (adapter == null) {
            adapter = new CountryCodeAdapter(getActivity(), lastAreaCode);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick((CountryBean) adapter.getItem(position));
                }
            }
        });
        return adapter;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setLight(true);
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setMarginTop(UIHelper.dp2px(130.0F));
        return emptyView;
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.country_cloud_list_title_cloud, parent, false);
        EditText edtSearch = view.findViewById(R.id.edt_search);
        final ImageView ivEmpty = view.findViewById(R.id.ivClear);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        LinearLayout llSearch = view.findViewById(R.id.llSearch);
        // The stroked search background is used only when the BABI model flag is off.
        if(!CoreConstants.INSTANCE.getUseBABIModel()){
            llSearch.setBackgroundResource(R.drawable.bg_r100_stroke_theme);
        }
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged with empty text, which hides this
                // icon and restores the full list.
                edtSearch.setText("");
                getAdapter().setData(countryBeansList);
            }
        });
        // 点击关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseClickListener != null)
                    onCloseClickListener.onCloseClick();
            }
        });


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon and shows the full cached list again; any other
                // text shows the icon and filters the list.
                if (s.length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                    getAdapter().setData(countryBeansList);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                    filterSearchData(s.toString());
                }
            }
        });
        return view;
    }

    // 点击关闭的回调
    public void setCloseClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    // 点击关闭的回调
    public interface OnCloseClickListener {
        void onCloseClick();
    }

    @Override
    public Single<PageResult<CountryBean>> loadMoreCall(int cursor) {
        // Load more is disabled in configFragment. If it ran, it would fetch English names and
        // replace the cached list.
        return UserRetrofit.getInstance().fetchCountryList("en")
                .map(new Function<List<CountryBean>, PageResult<CountryBean>>() {
                    @Override
                    public PageResult<CountryBean> apply(@NonNull List<CountryBean> countryBeans) {
                        PageResult pageResult = new PageResult<>();
                        pageResult.setData(countryBeans);
                        // Caches the fetched list before the base class receives the page, so a
                        // search works as soon as the rows appear.
                        countryBeansList = countryBeans;
                        return pageResult;
                    }
                });
    }

    @Override
    public Single<PageResult<CountryBean>> refreshCall(int cursor) {
        // Each refresh fetches the names in the local language and replaces the full list that
        // searches run against.
        return UserRetrofit.getInstance().fetchCountryList(UserHelper.getLocalLanguage())
                .map(new Function<List<CountryBean>, PageResult<CountryBean>>() {
                    @Override
                    public PageResult<CountryBean> apply(@NonNull List<CountryBean> countryBeans) {
                        PageResult pageResult = new PageResult<>();
                        pageResult.setData(countryBeans);
                        countryBeansList = countryBeans;
                        return pageResult;
                    }
                });
    }

    public interface OnAdapterItemClickListener {
        void onItemClick(CountryBean item);
    }

    /**
     * Called with the country the user tapped; leaving it unset makes taps do nothing.
     */
    public void setListener(OnAdapterItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Must be called before the adapter is first created, or the new code never reaches it.
     */
    public void setAreaCode(String areaCode) {
        lastAreaCode = areaCode;
    }
}
