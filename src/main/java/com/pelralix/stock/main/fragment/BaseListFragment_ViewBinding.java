/*
 * Connects the four view fields of a BaseListFragment to views in its inflated layout and releases
 * them again. The constructor looks each one up by id in the source view, requiring it to exist
 * with the field's type. unbind drops its own target and nulls the fields, so a second call throws
 * IllegalStateException.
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

public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    @UiThread
    public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
        this.target = target;

        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rvBase, "field 'rvBase'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.llListBottomBox = Utils.findRequiredViewAsType(source, R.id.llListBottomBox, "field 'llListBottomBox'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListFragment target = this.target;
        // Guards against releasing the same bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBase = null;
        target.refreshLayout = null;
        target.llContainer = null;
        target.llListBottomBox = null;
    }
}
