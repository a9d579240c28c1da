/*
 * Lists the signed-in user's strategies in a RecyclerView and offers a button that opens
 * StockPickActivity to add one. The list is reloaded on every onResume. A logged-in user's
 * strategies come from UserRetrofit, while a logged-out user sees an empty list. In both cases an
 * empty view with a fixed message is attached to the adapter if none is set yet. Views are bound
 * in onCreateView, the adapter is built in onViewCreated, and the binding is released in
 * onDestroyView.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.activity.StockPickActivity;
import com.pelralix.stock.quotation.adapter.MyStrategyAdapter;
import com.pelralix.stock.user.bean.MyStrategyBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MyStrategyFragment extends BaseFragment {

    @BindView(R.id.rvStrategy)
    RecyclerView rvStrategy;
    /**
     * Kept from onCreateView so onDestroyView can release the bound view fields.
     */
    private Unbinder unbinder;
    private MyStrategyAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_strategy, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserHelper.isLogin()) {
            // Results are observed on the main thread and passed through getLifecycleTransformer
            // before the adapter is updated.
            UserRetrofit.getInstance().myStrategyList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(MyStrategyFragment.this.<List<MyStrategyBean>>getLifecycleTransformer())
                    .subscribe(new BaseSingleObserver<List<MyStrategyBean>>() {
                        @Override
                        public void onSuccess(List<MyStrategyBean> value) {
                            // The empty view is created only when ValidateUtil rejects the list
                            // and the adapter has none yet, so later resumes reuse the first one.
                            // The data is set afterwards in every case.
                            if (!ValidateUtil.validList(value) && mAdapter.getEmptyView() == null) {
                                SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
                                emptyView.setMessage("暂未添加策略");
                                emptyView.setMarginTop(200);
                                mAdapter.setEmptyView(emptyView);
                            }
                            mAdapter.setData(value);
                        }

                        @Override
                        public void handleError(Throwable e) {
                        }
                    });
        } else {
            // Repeats the empty-view setup above, then replaces any strategies shown earlier with
            // an empty list.
            if (mAdapter.getEmptyView() == null) {
                SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
                emptyView.setMessage("暂未添加策略");
                emptyView.setMarginTop(200);
                mAdapter.setEmptyView(emptyView);
            }
            mAdapter.setData(new ArrayList<MyStrategyBean>());
        }

    }

    @OnClick(R.id.tvAddStrategy)
    public void onViewClicked(View view) {
        // Checks the id even though tvAddStrategy is the only view bound to this handler.
        if (view.getId() == R.id.tvAddStrategy) {
            StockPickActivity.start(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mAdapter is created here, before onResume can run, and onResume relies on it.
        rvStrategy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyStrategyAdapter();
        rvStrategy.setAdapter(mAdapter);
    }

    public static MyStrategyFragment newInstance() {
        return new MyStrategyFragment();
    }

}
