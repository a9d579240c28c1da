/*
 * Declares the callbacks for a wallet screen. They cover balance and record display, the paged
 * load-more states (complete, end, fail), stopping a refresh, error states, and the withdraw
 * button state with its confirm and success dialogs.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.WalletRecordBean;

import java.util.List;

public interface IMyWalletView extends BaseView {

    void showBalance(String sumAmount);

    void showWalletRecord(List<WalletRecordBean> walletRecords);

    void showWalletInfoError();

    void showMoreWalletRecord(List<WalletRecordBean> walletRecords);

    void showWalletRecordError();

    void stopRefresh();

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();

    void hideWithdraw();

    void enableWithdraw();

    void showWithdrawConfirmDialog(String availableBalance);

    void showWithdrawSuccessDialog(String orderNo);
}
