/*
 * Shows the saved login accounts as one locally built page instead of a server query. refreshCall
 * reads the accounts from LoginHelper.getAllLoginBean inside a deferred Single. Outside the
 * internal app it keeps only accounts whose channel equals PreferenceKey.HT_CHANNEL. It then moves
 * accounts whose category contains "trsSon" behind all the others. Paging is turned off because
 * the whole list arrives in that single refresh.
 */
package com.pelralix.stock.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.helper.LoginHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.bean.LoginBean;
import com.pelralix.stock.main.fragment.BaseListFragment;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.user.adpter.UserAdapter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Description: AccountListFragment
 */
public class AccountListFragment extends BaseListFragment<LoginBean> {
    public static AccountListFragment newInstance() {

        AccountListFragment fragment = new AccountListFragment();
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
        setForceUpdate(true);
        // loadMoreCall returns null, so paging has to stay disabled for this list.
        disableLoadMore();
    }

    @Override
    public BaseAdapter<LoginBean> getAdapter() {
        return new UserAdapter();
    }

    @Override
    public View getTitleView(ViewGroup parent) {
        return null;
    }

    @Override
    public Single<PageResult<LoginBean>> loadMoreCall(int cursor) {
        return null;
    }

    @Override
    public Single<PageResult<LoginBean>> refreshCall(int cursor) {
        // fromCallable waits until subscription to read the accounts, and an exception thrown in
        // call becomes the Single's error.
        return Single.fromCallable(new Callable<PageResult<LoginBean>>() {
            @Override
            public PageResult<LoginBean> call() throws Exception {
                PageResult<LoginBean> pageResult = new PageResult<>();
                List<LoginBean> allLoginBeen = LoginHelper.getAllLoginBean();
                List<LoginBean> beanList = new ArrayList<>();
                if (!UserHelper.isInternalApp()) {
                    for (LoginBean loginBean : allLoginBeen) {
                        if (PreferenceKey.HT_CHANNEL.equals(loginBean.getChannel())) {
                            beanList.add(loginBean);
                        }
                    }
                    // Reassigning the list makes the sort and the result use the filtered copy;
                    // the internal app sorts the list from LoginHelper itself in place.
                    allLoginBeen = beanList;
                }
                //重新按照分账号-主账号规则排序
                Collections.sort(allLoginBeen, new Comparator<LoginBean>() {
                    @Override
                    public int compare(LoginBean o1, LoginBean o2) {
                        // An account with no user info counts as an empty category, so it sorts
                        // with the accounts that are not "trsSon".
                        String o1AccountCat = o1.getUserInfo() == null ? "" : o1.getUserInfo().getAccountCategory();
                        String o2AccountCat = o2.getUserInfo() == null ? "" : o2.getUserInfo().getAccountCategory();
                        // Collections.sort is stable, so equal items keep their order: [A
                        // "trsSon", B "main", C "main"] becomes [B, C, A].
                        if (o1AccountCat.contains("trsSon") && !o2AccountCat.contains("trsSon")) {
                            return 1;
                        } else if (!o1AccountCat.contains("trsSon") && o2AccountCat.contains("trsSon")) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                pageResult.setData(allLoginBeen);
                // Fixed paging values for the single page: cursor 0, an empty last id and a page
                // size of 1000.
                pageResult.setCursor(0L);
                pageResult.setLastId("");
                pageResult.setPageSize(1000);
                return pageResult;
            }
        });
    }
}
