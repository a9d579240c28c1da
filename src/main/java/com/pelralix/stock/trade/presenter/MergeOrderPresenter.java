/*
 * Presents open orders and drives the user actions on them: changing a price, cancelling, and
 * exercising US options. Each perform method shows a confirmation dialog or popup, checks the
 * trade login where the flow needs it, then calls a matching request method. That method sends a
 * TradeRetrofit call, moves the result to the main thread and reports it through a Boolean
 * callback, an OnCancelOrderListener or the view held as mView. The fetch methods load open
 * orders, a blacklist flag and the list of sellable stock codes for the view, each only when the
 * user has a valid fund account, and the blacklist result can chain the stock-list load. The
 * perform methods and the US option requests read the host activity from BaseApp.currentActivity
 * at call time, while the other requests take it as a parameter, and each TradeObserver's retry
 * callback re-runs the same method with the same arguments.
 */
package com.pelralix.stock.trade.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.pop.GLPopup;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.iservice.IChangeOrderView;
import com.pelralix.stock.trade.bean.CancelBean;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.ModifyUsOptionResultBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.ProductPart;
import com.pelralix.stock.trade.constant.OrderCategory;
import com.pelralix.stock.trade.dialog.USOptionExecDialog;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IOpenOrderView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import skin.support.content.res.SkinCompatResources;

/**
 * Keeps no fields of its own; every result goes either to a caller-supplied callback or to mView,
 * the view inherited from BasePresenter.
 */
public class MergeOrderPresenter extends BasePresenter<IOpenOrderView> {

    /**
     * The view is handed to BasePresenter, and the methods below read it back as mView.
     */
    public MergeOrderPresenter(@NonNull IOpenOrderView view) {
        super(view);
    }

    /**
     * Cancel handler for the US option price-change dialog. It reports false so the caller learns
     * the change was not made; the dialog and button index are not used.
     */
    private static void onUSOptionGDDialogCancel(Function1 cb, DialogInterface dialog, int which) {
        cb.invoke(false);
    }

    /**
     * Shows the price-change dialog for a pending US option order. The dialog passed to the
     * listeners is cast to IChangeOrderView, so the dialog CloudUIHelp builds must implement it:
     * getPriceAfterChange supplies the new price and cancelLoading clears its busy state. The
     * confirm path runs confirm, then the trade login check, then changeUSOptionGD, then the
     * callback. The dialog closes only when the change succeeds, so a failed change leaves it open
     * for another try.
     */
    public void performUSOptionGD(OptUSOrderPendingBean orderBean, final Function1<Boolean, Object> cb) {
        // The third argument carries the US option order and the fourth, an OrderBean, is null
        // here; performGD passes them the other way round.
        CloudUIHelp.INSTANCE.showGDDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null order the click does nothing and cb is not called.
                        if (orderBean != null) {
                            LoginStatusManager.newInstance(BaseApp.currentActivity).checkTradeLoginStatus(new OnLoginStatusListener() {
                                @Override
                                public void onCheckOk() {
                                    // The price is read from the dialog when the login check
                                    // passes, not when the dialog first opened.
                                    changeUSOptionGD(orderBean, (Boolean b) -> {
                                        ((IChangeOrderView)dialog).cancelLoading();
                                        if(b) {
                                            dialog.dismiss();
                                        }
                                        // cb may be null here; the dialog still closes on success
                                        // without it.
                                        if (cb != null) cb.invoke(b);
                                        return null;
                                    }, ((IChangeOrderView)dialog).getPriceAfterChange());
                                }

                                @Override
                                public void onCheckFailed(int code) {
                                    // A failed login check only clears the loading state. cb is
                                    // not called, so the dialog stays open and the caller hears
                                    // nothing.
                                    super.onCheckFailed(code);
                                    ((IChangeOrderView)dialog).cancelLoading();
                                }
                            });
                        }
                    }
                },
                (dialog, which) -> onUSOptionGDDialogCancel(cb, dialog, which),
                orderBean, null);
    }

    /**
     * Opens the exercise dialog for a held US option. The dialog owns the rest of the flow, and
     * cb, annotated non-null, is handed to USOptionExecDialog unchanged.
     */
    public void performUSOptionExec(OptUSOrderPositionBean bean, @NotNull final Function1<Boolean, Unit> cb) {
        new USOptionExecDialog(BaseApp.currentActivity, bean, cb).show();
    }

    /**
     * Sends the price change for a pending US option order. Every contract field comes from the
     * order's ProductPart, and both the new price (currentPrice) and the order's existing price
     * are sent. The subscription is tied to the ON_DESTROY event of BaseApp.currentActivity, which
     * is cast to LifecycleOwner, so it is disposed if that activity is destroyed first.
     */
    public void changeUSOptionGD(OptUSOrderPendingBean orderBean, final Function1<Boolean, Object> cb, double currentPrice) {
        // Read once per call; a retry calls this method again and so reads it afresh.
        Activity currentActivity = BaseApp.currentActivity;
        // orderBean and its ProductPart are dereferenced without checks, so both must be non-null.
        ProductPart productPart = orderBean.getProductPart();
        TradeRetrofit.getInstance()
                .modifyUSOptionOrder(orderBean.getSide(),
                        productPart.getStockCode(),
                        productPart.getSymbol(),
                        productPart.getDirection(),
                        productPart.getExpiration(),
                        productPart.getStrike(),
                        currentPrice,
                        orderBean.getLocalOrderId(),
                        orderBean.getOrderQty(),
                        orderBean.getOutsideRTH(),
                        orderBean.getPrice()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) currentActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TradeObserver<ModifyUsOptionResultBean>(currentActivity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry sends a new request with the same order, callback and price.
                        changeUSOptionGD(orderBean, cb, currentPrice);
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // cb gets false for every error, including token-interceptor errors that
                        // skip the toast.
                        cb.invoke(false);
                        // Errors flagged by isTradeTokenInterceptor get no toast here; only other
                        // errors show their message.
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ModifyUsOptionResultBean result) {
                        cb.invoke(true);
                    }
                });
    }
    /**
     * Cancel handler for the stock-order price-change dialog; it reports false through cb.
     */
    private static void onGDDialogCancel(Function1 cb, DialogInterface dialog, int which) {
        cb.invoke(false);
    }

    /**
     * Price-change flow for a merged open order, following the same steps as performUSOptionGD but
     * ending in changeOrder2. The host activity is captured once here and reused for the login
     * check and for the request.
     */
    public void performGD(final MergeOrderBean bean, final Function1<Boolean, Object> cb) {
        Activity currentActivity1 = BaseApp.currentActivity;
        // Copies the merged order into an OrderBean by serialising it to JSON and parsing it back,
        // so the dialog gets an OrderBean rather than a MergeOrderBean.
        OrderBean orderBean = JsonUtils.json2Object(JsonUtils.object2Json(bean), OrderBean.class);
        CloudUIHelp.INSTANCE.showGDDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (bean != null) {
                    LoginStatusManager.newInstance(currentActivity1).checkTradeLoginStatus(new OnLoginStatusListener() {
                        @Override
                        public void onCheckOk() {
                            // Sends the new price from the dialog along with the customer number
                            // from UserHelper and the order's identifying fields; entrustBs is
                            // passed through for changeOrder2 to turn into text.
                            changeOrder2(currentActivity1, bean.getEntrustNumber(),
                                    ((IChangeOrderView)dialog).getPriceAfterChange(), UserHelper.getCustomerNo(),
                                    bean.getMarket(), bean.getStockCode(), bean.getEntrustAmount(), bean.getOrderTxnReference(),
                                    (Boolean b) -> {
                                        ((IChangeOrderView)dialog).cancelLoading();
                                        if(b) {
                                            dialog.dismiss();
                                        }
                                        // The lambda returns whatever cb returns. cb is invoked
                                        // here with no null check, so it must be non-null.
                                        return cb.invoke(b);
                                    }, bean.getInitDate(), bean.getRecordNo(), bean.getRemark(), bean.getEntrustBs()
                            );
                        }

                        @Override
                        public void onCheckFailed(int code) {
                            // On a failed login check only the loading state is cleared; the
                            // dialog stays open and cb is not called.
                            super.onCheckFailed(code);
                            ((IChangeOrderView)dialog).cancelLoading();
                        }
                    });
                }
            }
        }, (dialog, which) -> onGDDialogCancel(cb, dialog, which),
                null,
                orderBean);
    }

    /**
     * Confirms and cancels a merged open order, choosing one of three cancel requests by order
     * type and category. The confirmation UI depends on the BABI model flag, but both variants run
     * the same routing on confirmation.
     */
    public void performCC(final MergeOrderBean orderBean, final OnCancelOrderListener onCancelOrderListener) {
        final Activity currentActivity = BaseApp.currentActivity;
        // IPO subscriptions (order type 1) may be cancelled only when the check status is the
        // letter O or the order status is the digit 0, compared case-insensitively. For example, a
        // type 1 order with check status "P" and order status "1" is refused, while one with order
        // status "0" goes on to the dialog. Other order types always pass.
        if (orderBean.getOrderType() == 1 && !"O".equalsIgnoreCase(orderBean.getIpoCheckStatus()) && !"0".equalsIgnoreCase(orderBean.getIpoOrderStatus())) {
            Toast.makeText(currentActivity, orderBean.getStatusName() + ResourceHelper.getString(R.string.no_allow_cancel), Toast.LENGTH_LONG).show();
            // The refusal reaches the listener as onCancelFail with a null throwable, so
            // implementations see null rather than an exception here.
            onCancelOrderListener.onCancelFail(null);
            return;
        }
        // The BABI model uses SimpleAlertDialog. Otherwise a bottom GLPopup is used. Both paths
        // handle multi-market orders.
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            // The dialog is shown first and then filled in with its message, button background and
            // confirm button.
            SimpleAlertDialog alertDialog = new SimpleAlertDialog(currentActivity);
            alertDialog.show();
            if(CoreConstants.INSTANCE.getUseBABIModel()){
                alertDialog.setNegativeBg(SkinCompatResources.getDrawable(BaseApp.currentActivity,R.drawable.coner_btn_normal_cancel));
            }
            alertDialog.setSimpleMessage(R.string.are_you_sure_to_cancel_order);
            alertDialog.setSimplePositiveButton(R.string.internal_qr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (orderBean != null) {
                        // Type 1 orders go to the purchase cancel. quantityApply is converted to a
                        // double and truncated to int, so 1500.9 becomes 1500.
                        if (orderBean.getOrderType() == 1) {
                            cancelPurchaseOrder(currentActivity, orderBean.getStockCode(), Double
                                    .valueOf(orderBean.getQuantityApply()).intValue(), orderBean.getOrderTxnReference(),
                                    onCancelOrderListener
                            );
                        } else {
                            // Other orders split by htOrderCategory: multi-market orders are
                            // cancelled by their numeric id, and the rest by entrust number
                            // together with the related order fields.
                            if (OrderCategory.isMoreMarket(orderBean.getHtOrderCategory())) {
                                cancelOrderMoreMarket(currentActivity, orderBean.getId(), onCancelOrderListener,
                                        orderBean.getOrderTxnReference());
                            } else {
                                cancelOrder(currentActivity, orderBean.getEntrustNumber(), orderBean.getMarket(),
                                        orderBean.getStockCode(),
                                        orderBean.getEntrustAmount(), orderBean.getEntrustPrice(), onCancelOrderListener,
                                        orderBean.getOrderTxnReference(), orderBean.getInitDate(), orderBean.getRecordNo(),
                                        orderBean.getRemark());
                            }
                        }
                    }
                }
            });
        } else {
            // Bottom popup variant: only the right button gets a listener, and it runs the same
            // routing as the dialog above.
            new GLPopup.Builder(currentActivity)
                    .isTitleWithBack(false)
                    .isHasTitle(true)
                    .isTitleCenter(true)
                    .setTitleContent(ResourceHelper.getString(R.string.are_you_sure_to_cancel_order))
                    .setDbBtnLeftContent(ResourceHelper.getString(R.string.cancel))
                    .setDbBtnLeftBg(R.drawable.coner_btn_normal_cancel)
                    .isSingleButton(false)
                    .setDbBtnRightContent(ResourceHelper.getString(R.string.internal_qr))
                    .setDbBtnRightClickListener(new GLPopup.OnDbBtnRightClickListener() {
                        @Override
                        public void onDbBtnRightClick() {
                            // Same three-way routing as the dialog branch; a change to one branch
                            // needs the same change in the other.
                            if (orderBean != null) {
                                if (orderBean.getOrderType() == 1) {
                                    cancelPurchaseOrder(currentActivity, orderBean.getStockCode(), Double
                                                    .valueOf(orderBean.getQuantityApply()).intValue(),
                                            orderBean.getOrderTxnReference(), onCancelOrderListener
                                    );
                                } else {
                                    if (OrderCategory.isMoreMarket(orderBean.getHtOrderCategory())) {
                                        cancelOrderMoreMarket(currentActivity, orderBean.getId(), onCancelOrderListener,
                                                orderBean.getOrderTxnReference());
                                    } else {
                                        cancelOrder(currentActivity, orderBean.getEntrustNumber(), orderBean.getMarket(),
                                                orderBean.getStockCode(),
                                                orderBean.getEntrustAmount(), orderBean.getEntrustPrice(),
                                                onCancelOrderListener,
                                                orderBean.getOrderTxnReference(), orderBean.getInitDate(),
                                                orderBean.getRecordNo(),
                                                orderBean.getRemark());
                                    }
                                }
                            }
                        }
                    })
                    .asBottomPop()
                    .show();
        }
    }

    /**
     * Confirms and cancels a pending US option order. Unlike performCC, the trade login is checked
     * after confirmation, and a failed check reports false through cb.
     */
    public void performUSOptionCD(OptUSOrderPendingBean orderBean, final Function1<Boolean, Object> cb) {
        final Activity currentActivity = BaseApp.currentActivity;
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            SimpleAlertDialog alertDialog = new SimpleAlertDialog(currentActivity);
            alertDialog.show();
            alertDialog.setSimpleMessage(R.string.are_you_sure_to_cancel_order);
            alertDialog.setSimplePositiveButton(R.string.internal_qr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A null order makes the confirm click a no-op.
                    if (orderBean != null) {
                        LoginStatusManager.newInstance(BaseApp.currentActivity).checkTradeLoginStatus(new OnLoginStatusListener() {
                            @Override
                            public void onCheckOk() {
                                // changeUSOptionCD decides between the plain cancel and the
                                // exercise cancel.
                                changeUSOptionCD(orderBean, cb);
                            }

                            @Override
                            public void onCheckFailed(int code) {
                                cb.invoke(false);
                            }
                        });
                    }
                }
            });
        } else {
            new GLPopup.Builder(currentActivity)
                    .isTitleWithBack(false)
                    .isHasTitle(true)
                    .isTitleCenter(true)
                    .setTitleContent(ResourceHelper.getString(R.string.are_you_sure_to_cancel_order))
                    .setDbBtnLeftContent(ResourceHelper.getString(R.string.cancel))
                    .setDbBtnLeftBg(R.drawable.coner_btn_normal_cancel)
                    .isSingleButton(false)
                    .setDbBtnRightContent(ResourceHelper.getString(R.string.internal_qr))
                    .setDbBtnRightClickListener(new GLPopup.OnDbBtnRightClickListener() {
                        @Override
                        public void onDbBtnRightClick() {
                            // Same login check and request as the dialog branch above.
                            if (orderBean != null) {
                                LoginStatusManager.newInstance(BaseApp.currentActivity).checkTradeLoginStatus(new OnLoginStatusListener() {
                                    @Override
                                    public void onCheckOk() {
                                        changeUSOptionCD(orderBean, cb);
                                    }

                                    @Override
                                    public void onCheckFailed(int code) {
                                        cb.invoke(false);
                                    }
                                });
                            }
                        }
                    })
                    .asBottomPop()
                    .show();
        }
    }

    /**
     * Cancels either a pending US option order or a pending exercise, sending the same contract
     * fields for both. The subscription is disposed on ON_DESTROY of BaseApp.currentActivity, and
     * the result reaches cb as true or false.
     */
    public void changeUSOptionCD(OptUSOrderPendingBean orderBean, Function1<Boolean, Object> cb) {
        Activity currentActivity = BaseApp.currentActivity;
        String htOrderCategory = orderBean.getHtOrderCategory();
        ProductPart productPart = orderBean.getProductPart();

        Single<ModifyUsOptionResultBean> cancelSingle;
        // Any category other than OPTUS_EXEC, including null, takes the plain option cancel; only
        // an exercise order uses the exercise cancel endpoint.
        if (!OrderCategory.OPTUS_EXEC.getValue().equals(htOrderCategory)) {//期权取消
            cancelSingle = TradeRetrofit.getInstance()
                    .cancelUSOptionOrder(
                            orderBean.getSide(),
                            productPart.getStockCode(),
                            productPart.getSymbol(),
                            productPart.getDirection(),
                            productPart.getExpiration(),
                            productPart.getStrike(),
                            orderBean.getLocalOrderId()
                    );
        } else {
            cancelSingle = TradeRetrofit.getInstance()
                    .cancelUSOptionExecOrder(
                            orderBean.getSide(),
                            productPart.getStockCode(),
                            productPart.getSymbol(),
                            productPart.getDirection(),
                            productPart.getExpiration(),
                            productPart.getStrike(),
                            orderBean.getLocalOrderId()
                    );
        }
        cancelSingle
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) currentActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TradeObserver<ModifyUsOptionResultBean>(currentActivity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry re-reads the category and the activity, so it resends the same
                        // kind of cancel.
                        changeUSOptionCD(orderBean, cb);
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // cb gets false on any error; the toast is skipped for token-interceptor
                        // errors.
                        cb.invoke(false);
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ModifyUsOptionResultBean result) {
                        cb.invoke(true);
                    }
                });
    }

    /**
     * Loads all open orders for the view. Without a valid fund account it returns before any
     * request, so the view gets neither a list nor an error.
     */
    public void fetchOpenOrder() {
        if (!UserHelper.validFundAccount()) return;
        // Passes an empty string as the request's only argument.
        TradeRetrofit.getInstance().fetchAllOpenOrder("")
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<MergeOrderBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<MergeOrderBean> list) {
                        mView.showAllOpenOrder(list);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // Errors only signal onOpenOrderError; the view gets no exception detail.
                        mView.onOpenOrderError();
                    }
                });
    }

    /**
     * Checks whether the account is on the stock blacklist and reports the flag to the view. It
     * goes on to load the sellable stock list only when the account is not listed, so through this
     * path fetchEntrustStockList is never reached for a listed account.
     */
    public void fetchBlackList() {
        if (!UserHelper.validFundAccount()) return;
        TradeRetrofit.getInstance().stockBlackListCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean isIn) {
                        // The flag is reported before the follow-up load starts, whatever its
                        // value.
                        mView.isInEntrustList(isIn);
                        if (!isIn) {
                            fetchEntrustStockList();
                        }
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // Shares onOpenOrderError with the other fetches, so the view cannot tell
                        // which load failed.
                        mView.onOpenOrderError();
                    }
                });
    }

    /**
     * 可卖出的股票列表
     */
    public void fetchEntrustStockList() {
        // Returns early without a valid fund account; otherwise the list of stock codes from the
        // response is passed to the view.
        if (!UserHelper.validFundAccount()) return;
        TradeRetrofit.getInstance().accountEntrustSellCode()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(@NonNull List<String> stockCodes) {
                        mView.entrustStockList(stockCodes);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.onOpenOrderError();
                    }
                });
    }

    /**
     * Price change for a normal order that also sends remark and entrustBs. entrustBs goes through
     * String.valueOf(Object), so 1 is sent as "1" and a null value as the text "null". The result
     * reaches cb, and the subscription ends on ON_DESTROY of the given activity, which must be a
     * LifecycleOwner.
     */
    public void changeOrder2(Activity activity, String entrustNumber, double entrustPrice, String clientId,
                             String market, final String stockCode, final int entrustAmount,
                             String orderTxnReference, final Function1<Boolean, Object> cb, String initDate, Integer recordNo,
                             String remark, Integer entrustBs) {
        TradeRetrofit.getInstance().changeOrder(entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount,
                orderTxnReference, initDate, recordNo, remark, String.valueOf(entrustBs))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry resends with the same arguments and callback.
                        changeOrder2(activity, entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount,
                                orderTxnReference, cb, initDate, recordNo, remark, entrustBs
                        );
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // cb always hears false on error; the message toast is skipped for
                        // token-interceptor errors.
                        cb.invoke(false);
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        cb.invoke(true);
                    }
                });
    }

    // 修改委托
    public void changeOrder(Activity activity, String entrustNumber, double entrustPrice, String clientId,
                            String market, final String stockCode, final int entrustAmount,
                            String orderTxnReference, final Function1<Boolean, Object> cb, String initDate, Integer recordNo) {
        // Sends empty strings in the remark and entrustBs positions; everything else matches
        // changeOrder2.
        TradeRetrofit.getInstance().changeOrder(entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount,
                orderTxnReference, initDate, recordNo, "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // The retry resolves to this same eleven-argument overload.
                        changeOrder(activity, entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount,
                                orderTxnReference, cb, initDate, recordNo
                        );
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        cb.invoke(false);
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        cb.invoke(true);
                    }
                });
    }

    // 修改委托
    public void changeOrder(Activity activity, String entrustNumber, double entrustPrice, String clientId,
                            String market, final String stockCode, final int entrustAmount,
                            String orderTxnReference, Integer recordNo, final Integer entrustBs) {
        // This overload reports success to the view through changeOrderSuccess instead of a
        // callback and sends an empty initDate and remark. Its subscription is not tied to the
        // activity's lifecycle.
        TradeRetrofit.getInstance().changeOrder(entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount,
                orderTxnReference, "", recordNo, "", String.valueOf(entrustBs))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // The retry picks the ten-argument overload again and keeps entrustBs.
                        changeOrder(activity, entrustNumber, entrustPrice, clientId,
                                market, stockCode, entrustAmount, orderTxnReference, recordNo, entrustBs);
                    }
                }) {
                    // Failures are shown as a toast only. Only success reaches the view.
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.changeOrderSuccess();
                    }
                });
    }

    /**
     * 取消委托
     */
    public void cancelOrder(Activity activity, String entrustNumber, String market, final String stockCode, final int entrustAmount,
                            final double entrustPrice, final OnCancelOrderListener onCancelOrderListener,
                            String orderTxnReference, String initDate, Integer recordNo, String remark) {
        // Builds the cancel request and moves its result to the main thread; unlike the change
        // requests, the subscription is not bound to a lifecycle.
        Single<CancelBean> observable = TradeRetrofit.getInstance().cancelOrder(entrustNumber, market, stockCode, entrustAmount,
                entrustPrice, orderTxnReference, initDate, recordNo, remark)
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribe(new TradeObserver<CancelBean>(activity, new TradeObserver.OnRetryCallback() {
            @Override
            public void onRetry() {
                cancelOrder(activity, entrustNumber, market, stockCode, entrustAmount, entrustPrice, onCancelOrderListener,
                        orderTxnReference, initDate, recordNo, remark
                );
            }
        }) {
            @Override
            public void handleError(@NonNull Throwable e) {
                // The listener is optional; when present it hears the failure before any toast is
                // shown.
                if (onCancelOrderListener != null) onCancelOrderListener.onCancelFail(e);
                if (!TradeObserver.isTradeTokenInterceptor(e))
                    ToastHelper.INSTANCE.show(e.getMessage());
            }

            @Override
            public void onSuccess(@NonNull CancelBean cancelBean) {
                // The view gets the cancelled entrust number from the response before the listener
                // hears of success.
                mView.cancelOrderSuccess(cancelBean.getEntrustNo());
                if (onCancelOrderListener != null) onCancelOrderListener.onCancelSuccess();
            }
        });
    }

    /**
     * Cancels a multi-market order by its numeric id; results go to the view and the optional
     * listener in the same order as in cancelOrder.
     */
    public void cancelOrderMoreMarket(Activity activity, int entrustId, OnCancelOrderListener onCancelOrderListener, String orderTxnReference) {
        TradeRetrofit.getInstance().cancelOrderMoreMarket(entrustId, orderTxnReference)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeObserver<CancelBean>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        cancelOrderMoreMarket(activity, entrustId, onCancelOrderListener, orderTxnReference);
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        if (onCancelOrderListener != null) onCancelOrderListener.onCancelFail(e);
                        if (!TradeObserver.isTradeTokenInterceptor(e))
                            ToastHelper.INSTANCE.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull CancelBean cancelBean) {
                        mView.cancelOrderSuccess(cancelBean.getEntrustNo());
                        if (onCancelOrderListener != null) onCancelOrderListener.onCancelSuccess();
                    }
                });
    }

    /**
     * Cancels an IPO purchase by product code and amount. The response body is not read.
     */
    public void cancelPurchaseOrder(Activity activity, String productCode, final int amount, String orderTxnReference,
                                    final OnCancelOrderListener onCancelOrderListener) {
        TradeRetrofit.getInstance().cancelPurchaseOrder(productCode, amount, orderTxnReference)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        cancelPurchaseOrder(activity, productCode, amount, orderTxnReference, onCancelOrderListener);
                    }
                }) {
                    @Override
                    public void handleError(@NonNull Throwable e) {
                        if (onCancelOrderListener != null) {
                            onCancelOrderListener.onCancelFail(e);
                        }
                        if (!TradeObserver.isTradeTokenInterceptor(e)) {
                            ToastHelper.INSTANCE.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Object cancelBean) {
                        // The view receives the cancelled amount as text in place of an entrust
                        // number, so an amount of 1500 arrives as "1500".
                        mView.cancelOrderSuccess(String.valueOf(amount));
                        if (onCancelOrderListener != null) {
                            onCancelOrderListener.onCancelSuccess();
                        }
                    }
                });
    }

    /**
     * Callback for the cancel flows started by performCC and by the cancel requests. onCancelFail
     * receives null when performCC refuses an IPO cancel before any request is sent, and the
     * thrown error otherwise.
     */
    public interface OnCancelOrderListener {
        void onCancelSuccess();

        void onCancelFail(final Throwable throwable);
    }

}
