/*
 * Shows the country list with no search or header. A refresh fetches the countries in the local
 * language and wraps them in a PageResult with only the data set. Paging is turned off, so the
 * full list comes from that one refresh.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.user.adpter.CountryCodeAdapter;
import com.pelralix.stock.user.bean.CountryBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Description: CountryListFragment
 */
public class CountryListFragment extends BaseListFragment<CountryBean> {
    public static CountryListFragment newInstance() {

        CountryListFragment fragment = new CountryListFragment();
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
        // The whole country list comes back in one response, so paging is turned off.
        disableLoadMore();
    }

    @Override
    public Single<PageResult<CountryBean>> loadMoreCall(int cursor) {
        // Reached only if paging is enabled. It would fetch English names as the next page.
        return UserRetrofit.getInstance().fetchCountryList("en")
                .map(new Function<List<CountryBean>, PageResult<CountryBean>>() {
                    @Override
                    public PageResult<CountryBean> apply(@NonNull List<CountryBean> countryBeans) {
                        PageResult pageResult = new PageResult<>();
                        pageResult.setData(countryBeans);
                        return pageResult;
                    }
                });
    }

    @Override
    public Single<PageResult<CountryBean>> refreshCall(int cursor) {
        // Only the data of the PageResult is filled in; its cursor and other paging fields are
        // left at their defaults.
        return UserRetrofit.getInstance().fetchCountryList(UserHelper.getLocalLanguage())
                .map(new Function<List<CountryBean>, PageResult<CountryBean>>() {
                    @Override
                    public PageResult<CountryBean> apply(@NonNull List<CountryBean> countryBeans) {
                        PageResult pageResult = new PageResult<>();
                        pageResult.setData(countryBeans);
                        return pageResult;
                    }
                });
    }

    @Override
    public BaseAdapter<CountryBean> getAdapter() {
        // A new adapter is made on every call, unlike the cloud picker, which keeps a single
        // cached instance.
        return new CountryCodeAdapter(getActivity());
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        // Returning null means the list has no title header.
        return null;
    }
}
