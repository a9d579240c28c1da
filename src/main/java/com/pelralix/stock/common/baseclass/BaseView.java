/*
 * View contract covering loading display, an event-bus registration flag and lifecycle-bound
 * subscription disposal.
 */
package com.pelralix.stock.common.baseclass;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * desc : view接口基类
 *
 */
public interface BaseView {

    boolean isRegisterEventBus();

    void showLoading(String title);

    void hideLoading();

    <T> AutoDisposeConverter<T> getLifecycleTransformer();

}
