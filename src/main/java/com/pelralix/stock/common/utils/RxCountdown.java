/*
 * Emits a once-per-second countdown on the Android main thread. interval starts at once with ticks
 * 0, 1, 2…, map turns each tick into time minus tick, and take(time + 1) stops after 0. For time 3
 * this emits 3, 2, 1, 0, and a negative time is clamped to 0 so it emits only 0.
 */
package com.pelralix.stock.common.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxCountdown {

    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable.interval(0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                }).take(time + 1);
    }
}
