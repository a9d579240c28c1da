/*
 * Handles the result of a cancel request. On success it empties the manager's cancelingSet. On
 * error it moves every unit in cancelingSet back into needCancelSet before clearing it. It reaches
 * both sets through SubscribeManager's static accessors.
 */
package com.pelralix.stock.main.socket.subscribe;

import com.pelralix.stock.main.net.BaseSingleObserver;

import io.reactivex.annotations.NonNull;

class SubscribeResultObserver extends BaseSingleObserver<Object> {
    final SubscribeManager manager;

    @Override
    public void handleError(@NonNull Throwable t) {
        // The copy must come before the clear below, or the pending units would be lost.
        SubscribeManager.getNeedCancelSet(manager).addAll(SubscribeManager.getCancelingSet(manager));
        SubscribeManager.getCancelingSet(manager).clear();
    }

    SubscribeResultObserver(SubscribeManager subscribeManager) {

        this.manager = subscribeManager;
    }

    @Override
    public void onSuccess(@NonNull Object responseResult) {
        SubscribeManager.getCancelingSet(manager).clear();
    }
}
