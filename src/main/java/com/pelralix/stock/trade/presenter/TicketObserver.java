/*
 * Passes the result of a coupon lookup into TradePresenter. A received ticket goes to
 * setTicketBean, and any error passes null so that the presenter hides the ticket row.
 */
package com.pelralix.stock.trade.presenter;

import com.pelralix.stock.main.bean.TicketBean;
import com.pelralix.stock.main.net.BaseSingleObserver;

import io.reactivex.annotations.NonNull;

class TicketObserver extends BaseSingleObserver<TicketBean> {
    final TradePresenter presenter;

    TicketObserver(TradePresenter presenter)
    {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(@NonNull TicketBean ticketBean) {
        presenter.setTicketBean(ticketBean);
    }

    @Override
    public void handleError(@NonNull Throwable e) {
        presenter.setTicketBean(null);
    }
}
