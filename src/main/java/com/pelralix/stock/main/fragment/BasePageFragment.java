package com.pelralix.stock.main.fragment;

import com.pelralix.stock.common.baseclass.BaseFragment;

/**
 * A page that loads lazily: fetchData runs the first time the page becomes visible, and again on
 * every visit while isForceUpdate returns true.
 */
public abstract class BasePageFragment extends BaseFragment {

    protected boolean isDataInitiated;

    public abstract void fetchData();

    public abstract boolean isForceUpdate();

    @Override
    public void onVisible() {
        super.onVisible();
        if (!isDataInitiated || isForceUpdate()) {
            isDataInitiated = true;
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the next view is a new one and has to be filled again
        isDataInitiated = false;
    }
}
