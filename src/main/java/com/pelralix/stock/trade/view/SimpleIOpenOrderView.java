/*
 * IOpenOrderView that does nothing, for callers that need the interface without a screen. Every
 * display and result callback is empty, loading hints are ignored, and it does not register for
 * the event bus. Only getLifecycleTransformer has logic: it reuses the current top activity when
 * that activity is itself an AutoDisposeConverter.
 */
package com.pelralix.stock.trade.view;

import android.app.Activity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;

import java.util.List;

public class SimpleIOpenOrderView implements IOpenOrderView {

    @Override
    public void showLoading(String hint) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public <T> AutoDisposeConverter<T> getLifecycleTransformer() {
        // BaseApp.currentActivity is read at each call, so the converter follows whichever
        // activity is on top when the subscription is made. A null value fails the instanceof
        // check below.
        Activity topActivity = BaseApp.currentActivity;
        if (topActivity instanceof AutoDisposeConverter) {
            return (AutoDisposeConverter) topActivity;
        }
        // Returns an unbound converter when no current activity implements AutoDisposeConverter.
        return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
    }

    @Override
    public void showOpenOrder(List<OrderBean> data) {

    }

    @Override
    public void showOptionOpenOrder(List<OptUSOrderPendingBean> data) {

    }

    @Override
    public void showAllOpenOrder(List<MergeOrderBean> data) {

    }

    @Override
    public void entrustStockList(List<String> condStockList) {

    }

    @Override
    public void onOpenOrderError() {

    }

    @Override
    public void cancelOrderSuccess(String entrustNo) {

    }

    @Override
    public void changeOrderSuccess() {

    }

    @Override
    public void isInEntrustList(Boolean infoBean) {

    }
}
