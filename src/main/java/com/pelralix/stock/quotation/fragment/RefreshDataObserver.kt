/*
 * Single observer for Long results whose success and error handlers both do nothing.
 */
package com.pelralix.stock.quotation.fragment

import com.pelralix.stock.main.net.BaseSingleObserver

class RefreshDataObserver : BaseSingleObserver<Long>() {

    override fun onSuccess(t: Long) {

    }

    override fun handleError(e: Throwable) {

    }
}
