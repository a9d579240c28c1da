/*
 * Binds the three views of BaseSearchListFragment from its inflated layout and clears them again.
 * ButterKnife.bind finds this class by its name suffix. The constructor looks up rvBase,
 * refreshLayout and llContainer by id and stores them in the target's fields. unbind nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.pelralix.stock.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class BaseSearchListFragment_ViewBinding implements Unbinder {
    private BaseSearchListFragment target;

    @UiThread
    public BaseSearchListFragment_ViewBinding(BaseSearchListFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type throws here; the text names the field in the
        // error.
        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rvBase, "field 'rvBase'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail.
        this.target = null;

        target.rvBase = null;
        target.refreshLayout = null;
        target.llContainer = null;
    }
}
