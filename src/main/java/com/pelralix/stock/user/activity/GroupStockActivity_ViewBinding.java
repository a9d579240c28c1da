/*
 * Binds the header bar, the remove TextView and the stock RecyclerView into the activity. It also
 * routes clicks from the remove, delete, create, other and search views to the activity's
 * onClick(View), which dispatches on view id. unbind() clears the fields and detaches all five
 * listeners, and it can run only once.
 */
package com.pelralix.stock.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class GroupStockActivity_ViewBinding implements Unbinder {
    private GroupStockActivity target;

    /**
     * Each clickable view is held so that unbind can null out its listener.
     */
    private View removeView;
    private View deleteView;
    private View createView;
    private View otherView;
    private View searchLayoutView;

    @UiThread
    public GroupStockActivity_ViewBinding(GroupStockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupStockActivity_ViewBinding(final GroupStockActivity target, View source) {
        this.target = target;

        View view;
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
        // tvRemove is both a bound field and a click source, so the same view is looked up once,
        // cast for the field and then given a listener.
        view = Utils.findRequiredView(source, R.id.tvRemove, "field 'tvRemove' and method 'onClick'");
        // castView fails if the view with this id is not a TextView, so the layout must declare it
        // as one.
        target.tvRemove = Utils.castView(view, R.id.tvRemove, "field 'tvRemove'", TextView.class);
        removeView = view;
        // The debounce drops rapid repeat taps, so a double tap cannot open two confirmation
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The RecyclerView is bound between click views. Its lookup order does not matter, because
        // each lookup is independent.
        target.rvGroupStock = Utils.findRequiredViewAsType(source, R.id.rvGroupStock, "field 'rvGroupStock'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onClick'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOther, "method 'onClick'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Search is bound last. Like the others, it passes through the shared onClick, which saves
        // the sort order before opening search.
        view = Utils.findRequiredView(source, R.id.searchLayout, "method 'onClick'");
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupStockActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The view fields are nulled so that the activity no longer references the views after
        // unbinding.
        target.headerBar = null;
        target.tvRemove = null;
        target.rvGroupStock = null;

        // Every stored click view is detached here; adding a new click view in the constructor
        // needs a matching line in this method.
        removeView.setOnClickListener(null);
        removeView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        createView.setOnClickListener(null);
        createView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
