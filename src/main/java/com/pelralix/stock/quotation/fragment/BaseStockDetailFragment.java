/*
 * Abstract fragment base that requires each subclass to reload its data through onRefresh.
 */
package com.pelralix.stock.quotation.fragment;

import com.pelralix.stock.common.baseclass.BaseFragment;

public abstract class BaseStockDetailFragment extends BaseFragment {

    public static final String TAG = ".quotation.fragment.PanelFragment";

    /**
     * 刷新数据
     */
    public abstract void onRefresh();


}
