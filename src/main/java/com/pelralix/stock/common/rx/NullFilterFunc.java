/*
 * A Predicate that lets only non-null items through, for use with filter.
 */
package com.pelralix.stock.common.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

public class NullFilterFunc<T> implements Predicate<T> {
    @Override
    public boolean test(@NonNull T t) throws Exception {
        return t != null;
    }
}
