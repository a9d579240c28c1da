/*
 * An RxJava Function that unwraps a BaseListBean into the list it holds, so a stream can carry the
 * list itself.
 */
package com.pelralix.stock.common.rx;

import com.pelralix.stock.common.bean.BaseListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class GetListFunc<T> implements Function<BaseListBean<T>, List<T>> {
    @Override
    public List<T> apply(@NonNull BaseListBean<T> bean) throws Exception {
        return bean.getList();
    }
}
