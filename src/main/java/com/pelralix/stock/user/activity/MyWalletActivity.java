/*
 * Wallet screen showing the balance, a paged list of wallet records and a withdraw button. It
 * implements IMyWalletView for MyWalletPresenter: the activity forwards user actions to the
 * presenter, and the presenter calls back the show, loadMore, enable/hide and stopRefresh methods.
 * onCreate builds the presenter before initViews and refreshData because the load-more listener
 * and refreshData both call it. Withdraw first checks the account state: frozen, unopened or
 * still-opening accounts get an open-account prompt, while opened or not-activated accounts go to
 * fetchRate. The confirm dialog then requires a trade login check before applyWalletWithdraw is
 * sent.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.WalletRecordBean;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.listener.OnOpenAccountListener;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.NoSkinLoadMoreView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.user.presenter.MyWalletPresenter;
import com.pelralix.stock.user.view.IMyWalletView;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements IMyWalletView {
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvWithdraw)
    TextView tvWithdraw;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;

    private MyWalletPresenter mPresenter;
    /**
     * Receives the first page through setData and later pages through addData.
     */
    private WalletRecordAdapter mAdapter;

    private void initViews () {
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WalletRecordAdapter();
        mAdapter.setLoadMoreView(new NoSkinLoadMoreView());
        rvRecord.setAdapter(mAdapter);
        // Load-more is requested once the list scrolls within 2 items of its end.
        mAdapter.setPreLoadNumber(2);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting runs the presenter call after the adapter's current pass, so results
                // that change adapter data don't arrive in the middle of a layout.
                rvRecord.post(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadMoreRecord();
                    }
                });
            }
        }, rvRecord);
        SimpleEmptyView simpleEmptyView = new SimpleEmptyView(this);
        simpleEmptyView.setLight(true);
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.no_wallet_record));
        // Set once here; it shows whenever the adapter holds no records.
        mAdapter.setEmptyView(simpleEmptyView);

        initPullRefresh(refreshLayout, false);
    }

    private void showOpenAccountDialog() {
        // Skips the dialog when the activity is already finishing, since the account check may
        // call back late.
        if(!isFinishing()) {
            SimpleAlertDialog dialog = new SimpleAlertDialog(this);
            dialog.show();
            dialog.setSimpleMessage(R.string.open_account_to_withdraw);
            dialog.setSimplePositiveButton(R.string.open_account_right_now, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The confirm button sends the user to the account-opening flow.
                    MainRouter.openAccount(MyWalletActivity.this);
                }
            });
        }
    }

    public static void start (Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void enableWithdraw() {
        // Clickable state and text colour move together, so the dimmed colour set by hideWithdraw
        // also means taps are ignored.
        tvWithdraw.setClickable(true);
        tvWithdraw.setTextColor(ColorHelper.getColor(R.color.white));
    }

    @Override
    public void hideWithdraw() {
        tvWithdraw.setClickable(false);
        tvWithdraw.setTextColor(ColorHelper.getColor(R.color.white_transparent));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);

        // Must come before initViews and refreshData, which both reach mPresenter.
        mPresenter = new MyWalletPresenter(this);
        initViews();

        refreshData();
    }

    @OnClick({R.id.ivBack, R.id.tvWithdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvWithdraw:
                // Three of the five account states lead to the open-account prompt; opened and
                // not-activated both go on to fetchRate.
                LoginStatusManager.newInstance(this).checkOpenAccount(new OnOpenAccountListener() {
                    @Override
                    public void onAccountFrozen() {
                        showOpenAccountDialog();
                    }

                    @Override
                    public void onAccountNotActivate() {
                        // A not-activated account is treated the same as an opened one here.
                        mPresenter.fetchRate();
                    }

                    @Override
                    public void onAccountNotOpen(int flag) {
                        showOpenAccountDialog();
                    }

                    @Override
                    public void onAccountOpened() {
                        mPresenter.fetchRate();
                    }

                    @Override
                    public void onAccountOpening() {
                        showOpenAccountDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected void refreshData() {
        // Balance and records are requested separately; the presenter reports each result through
        // its own callbacks, including the error ones.
        mPresenter.refreshBalance();
        mPresenter.refreshRecord();
    }

    @Override
    public void showWithdrawConfirmDialog(String content) {
        TitleAlertDialog dialog = new TitleAlertDialog(this);
        dialog.show();
        dialog.setSimpleMessage(content);
        dialog.setSimpleTitle(R.string.withdraw_apply);
        dialog.setSimplePositiveButton(R.string.ask_for_apply, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The withdraw request is sent only if the trade login check reports onCheckOk;
                // any other outcome sends nothing.
                LoginStatusManager.newInstance(MyWalletActivity.this).checkTradeLoginStatus(new OnLoginStatusListener() {
                    @Override
                    public void onCheckOk() {
                        mPresenter.applyWalletWithdraw(MyWalletActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void showWithdrawSuccessDialog(String content) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(this);
        dialog.showWithMessage(content);
        // Only the acknowledge button is left, and it has no listener of its own.
        dialog.hideNegativeButton();
        dialog.setSimplePositiveButton(R.string.i_kown, null);
    }

    /*==========================
         vp callback method
     ==========================*/
    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showBalance(String balance) {
        tvBalance.setText(balance);
    }

    @Override
    public void showMoreWalletRecord(List<WalletRecordBean> recordBeanList) {
        // Appends a page, while showWalletRecord replaces all rows.
        mAdapter.addData(recordBeanList);
    }

    @Override
    public void showWalletInfoError() {
        // The "--" placeholder replaces any balance shown before the failure.
        tvBalance.setText("--");
    }

    @Override
    public void showWalletRecord(List<WalletRecordBean> recordBeanList) {
        mAdapter.setData(recordBeanList);
    }

    @Override
    public void showWalletRecordError() {

    }

    @Override
    public void stopRefresh() {
        refreshLayout.stopRefresh();
    }
}
