/*
 * Finds SharePdfActivity's header bar and releases it on unbind; the activity sets the header's
 * title and share button after this binding runs. A second unbind throws because target is nulled
 * on the first.
 */
package com.pelralix.stock.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;

public class SharePdfActivity_ViewBinding implements Unbinder {
    private SharePdfActivity target;

    @UiThread
    public SharePdfActivity_ViewBinding(SharePdfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePdfActivity_ViewBinding(SharePdfActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no headerBar or it is not a HeaderBar.
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerBar = null;
    }
}
