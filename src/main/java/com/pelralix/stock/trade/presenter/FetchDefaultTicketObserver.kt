/*
 * Hands the fetched default ticket to the presenter, or null on any error, so each request ends in
 * exactly one setTicketBean call.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.main.bean.TicketBean
import com.pelralix.stock.main.net.BaseSingleObserver

class FetchDefaultTicketObserver(private val presenter: NewTradePresenter) : BaseSingleObserver<TicketBean>() {
    public override fun onSuccess(ticketBean: TicketBean) {
        presenter.setTicketBean(ticketBean)
    }

    public override fun handleError(e: Throwable) {
        presenter.setTicketBean(null)
    }
}
