/*
 * Drives a wallet screen: it loads the balance, pages through wallet records, and runs a
 * withdrawal that converts the balance with a fetched exchange rate and asks for confirmation. The
 * balance string is set only when refreshBalance succeeds, and fetchRate and applyWalletWithdraw
 * both read it, so they depend on that load having completed. Record paging shares the cursor
 * field: refreshRecord resets it to 0, and the refresh and load-more callbacks each replace it
 * with the cursor from their response. Every request observes on the main thread and is bound to
 * the presenter lifecycle through getLifecycleTransformer.
 */
package com.pelralix.stock.user.presenter;

import android.app.Activity;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.WalletInfoBean;
import com.pelralix.stock.main.bean.WalletRecordBean;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.trade.bean.ExchangeRateBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IMyWalletView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

public class MyWalletPresenter extends BasePresenter<IMyWalletView> {

    /**
     * Position sent to fetchWalletRecord with a page size of 20. It starts from 0 on refresh and
     * is then replaced by the cursor from each successful response.
     */
    private long cursor;

    /**
     * Total amount formatted to two decimals. It is written only by refreshBalance's success
     * callback, and it feeds both the confirm prompt and the withdrawal amount.
     */
    private String balance;

    public MyWalletPresenter(@androidx.annotation.NonNull IMyWalletView view) {
        super(view);
    }

    public void refreshBalance() {
        UserRetrofit.getInstance()
                .fetchWalletInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<WalletInfoBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        // On failure the withdraw action is hidden along with the error, so no
                        // withdrawal can start from an unknown balance.
                        mView.showWalletInfoError();
                        mView.hideWithdraw();
                    }

                    @Override
                    public void onSuccess(WalletInfoBean walletInfoBean) {
                        balance = NumberFormatUtils.format2PointNum(walletInfoBean.getTotalAmount());
                        mView.showBalance(balance);
                        // The comparison uses the formatted string, so withdraw is offered only
                        // when the displayed balance is above zero; a zero or negative balance
                        // hides it.
                        if (MathUtils.greaterThan(balance, "0")) {
                            mView.enableWithdraw();
                        } else {
                            mView.hideWithdraw();
                        }
                    }
                });
    }

    public void refreshRecord() {
        // The cursor is reset before the request, so a refresh always loads the first page even
        // after earlier load-more calls.
        cursor = 0;
        UserRetrofit.getInstance()
                .fetchWalletRecord(cursor, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<WalletRecordBean>>() {
                    @Override
                    public void handleError(Throwable e) {
                        mView.stopRefresh();
                        mView.showWalletRecordError();
                    }

                    @Override
                    public void onSuccess(PageResult<WalletRecordBean> walletRecordBeanPageResult) {
                        mView.stopRefresh();
                        cursor = walletRecordBeanPageResult.getCursor();
                        if (walletRecordBeanPageResult.getData() != null) {
                            mView.showWalletRecord(walletRecordBeanPageResult.getData());
                            // A page shorter than the 20 requested means there are no more
                            // records. For example, 7 records close load-more at once. Null data
                            // skips both the display and this check.
                            if (walletRecordBeanPageResult.getData().size() < 20) {
                                mView.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    public void loadMoreRecord() {
        UserRetrofit.getInstance()
                .fetchWalletRecord(cursor, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<WalletRecordBean>>() {
                    @Override
                    public void onSuccess(PageResult<WalletRecordBean> walletRecordBeanPageResult) {
                        // When the page fails validList, load-more is ended. In both branches the
                        // cursor is still replaced afterwards by the response's cursor.
                        if (ValidateUtil.validList(walletRecordBeanPageResult.getData())) {
                            mView.showMoreWalletRecord(walletRecordBeanPageResult.getData());
                            mView.loadMoreComplete();
                        } else {
                            mView.loadMoreEnd();
                        }
                        cursor = walletRecordBeanPageResult.getCursor();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        mView.loadMoreFail();
                    }
                });
    }

    public void fetchRate() {
        // The loading indicator is hidden in both callbacks, so it never stays up after the rate
        // request finishes.
        mView.showLoading(ResourceHelper.getString(R.string.loading));
        TradeRetrofit.getInstance()
                .fetchDollarRate(CurrencyEnum.RMB.getCurrency(), CurrencyEnum.USD.getCurrency())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<ExchangeRateBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(ExchangeRateBean exchangeRateBean) {
                        mView.hideLoading();
                        String rate = String.valueOf(exchangeRateBean.getExchangeRate());
                        // The stored balance is multiplied by the fetched rate as strings and then
                        // formatted to two decimals. The prompt shows the balance and this
                        // converted amount side by side.
                        String amount = MathUtils.mulStr(balance, rate);
                        amount = NumberFormatUtils.format2PointNum(amount);
                        String prompt = ResourceHelper.getString(R.string.wallet_withdraw_confirm_prompt, balance, amount);
                        mView.showWithdrawConfirmDialog(prompt);
                    }
                });
    }

    public void applyWalletWithdraw(Activity activity) {
        TradeRetrofit.getInstance()
                .walletWithdraw(Double.valueOf(balance))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        applyWalletWithdraw(activity);
                    }
                }) {
                    @Override
                    public void onSuccess(@NonNull Object o) {
                        // Balance and records are reloaded so the screen reflects the withdrawal.
                        // These requests run asynchronously while the success dialog is shown.
                        refreshBalance();
                        refreshRecord();
                        String prompt = ResourceHelper.getString(R.string.wallet_withdraw_success_prompt);
                        mView.showWithdrawSuccessDialog(prompt);
                    }

                    @Override
                    public void handleError(Throwable throwable) {

                    }
                });
    }
}
