/*
 * Shows the message-plan stock picks: a list fragment placed into flContent, and a subscribe
 * toggle whose selected state mirrors the user's subscription. When the view is created, it asks
 * the server for the current state if the user is logged in. After a login check, each tap sends
 * unsubscribe if the toggle is selected and subscribe otherwise. Every request delivers its result
 * on the main thread and is tied to the fragment lifecycle through getLifecycleTransformer. The
 * selected state changes only on a successful response, so a failed request leaves the toggle as
 * it was.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.bean.IsSubscribeBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StockPickMessageFragment extends BaseFragment {


    @BindView(R.id.tvSubscribe)
    TextView tvSubscribe;
    private Unbinder unbinder;

    /**
     * On success it shows a toast and selects the toggle. On failure it shows only a failure
     * toast, so the toggle stays unselected.
     */
    private void subscribe() {
        UserRetrofit.getInstance().subscribeMessagePlane().observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        ToastHelper.INSTANCE.show(R.string.subscribe_success);
                        tvSubscribe.setSelected(true);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        ToastHelper.INSTANCE.show(R.string.subscribe_fail);
                    }
                });
    }

    /**
     * The mirror of subscribe: on success the toggle is unselected, and on failure it stays
     * selected.
     */
    private void unsubscribe() {
        UserRetrofit.getInstance().unsubscribeMessagePlane().observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        ToastHelper.INSTANCE.show(R.string.unsubscribe_success);
                        tvSubscribe.setSelected(false);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        ToastHelper.INSTANCE.show(R.string.unsubscribe_fail);
                    }
                });
    }

    /**
     * Errors are ignored here, so the toggle keeps its current state, which is unselected on a
     * fresh view.
     */
    public void checkSubscribe() {
        UserRetrofit.getInstance().isSubscribeMessagePlane()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<IsSubscribeBean>() {
                    @Override
                    public void onSuccess(IsSubscribeBean isSubscribeBean) {
                        // The toggle's selected flag is the only record of subscription state, and
                        // the click handler reads it to choose between subscribe and unsubscribe.
                        tvSubscribe.setSelected(isSubscribeBean.isHasSubscribe());
                    }

                    @Override
                    public void handleError(Throwable t) {
                        
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_pick_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static StockPickMessageFragment newInstance() {
        return new StockPickMessageFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message list is placed into flContent each time the view is created.
        replaceFragment(R.id.flContent, StockPickMessageListFragment.newInstance());
        // Skipped when logged out, so the toggle starts unselected.
        if (UserHelper.isLogin()) {
            checkSubscribe();
        }
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless the login check passes; after that, the selected state
                // decides which request to send.
                if (LoginStatusManager.newInstance(getActivity()).checkLoginStatus()) {
                    if (tvSubscribe.isSelected()) {
                        unsubscribe();
                    } else {
                        subscribe();
                    }
                }
            }
        });
    }
}
