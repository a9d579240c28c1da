/*
 * Binds StockPickResultActivity's action text, strategy title, tag layout and rename icon from a
 * root view, and sends clicks on the action and rename views to onViewClicked. The single-argument
 * constructor uses the window's decor view as that root. A lookup fails at once if a view is
 * missing or is of another type. unbind clears the four fields, detaches both listeners, and
 * throws if called a second time.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.taglayout.TagFlowLayout;

public class StockPickResultActivity_ViewBinding implements Unbinder {
    private StockPickResultActivity target;

    private View viewTvAction;
    private View viewIvRename;

    @UiThread
    public StockPickResultActivity_ViewBinding(StockPickResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockPickResultActivity_ViewBinding(final StockPickResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvStrategy and tagLayout are bound as fields only, with no click handler.
        target.tvStrategy = Utils.findRequiredViewAsType(source, R.id.tvStrategy, "field 'tvStrategy'", TextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.ivRename, "field 'ivRename' and method 'onViewClicked'");
        target.ivRename = Utils.castView(view, R.id.ivRename, "field 'ivRename'", ImageView.class);
        viewIvRename = view;
        // Debounced like the action button, so a quick double tap is not delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPickResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAction = null;
        target.tvStrategy = null;
        target.tagLayout = null;
        target.ivRename = null;

        // Listeners are removed through the kept views because the fields on target are already
        // null.
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
        viewIvRename.setOnClickListener(null);
        viewIvRename = null;
    }
}
