/*
 * Ties BtcFutureFragment to its inflated view. The constructor assigns nine required views into
 * the fragment and attaches debounced click listeners on ivQuestion and vBitCoinPrice that forward
 * to onViewClicked. unbind clears those fields and listeners, and throws if called twice.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

public class BtcFutureFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as cleared.
     */
    private BtcFutureFragment target;

    /**
     * Kept only so unbind can detach listeners; neither view is a fragment field.
     */
    private View ivQuestionView;
    private View vBitCoinPriceView;

    @UiThread
    public BtcFutureFragment_ViewBinding(final BtcFutureFragment target, View source) {
        this.target = target;

        // Throws with the field name if a view is missing or has the wrong type.
        target.rvCME = Utils.findRequiredViewAsType(source, R.id.rvCME, "field 'rvCME'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MiMengRefreshLayout.class);
        target.tvCFELotSize = Utils.findRequiredViewAsType(source, R.id.tvCFELotSize, "field 'tvCFELotSize'", TextView.class);
        target.tvCFETitle = Utils.findRequiredViewAsType(source, R.id.tvCFETitle, "field 'tvCFETitle'", TextView.class);
        target.rvCFE = Utils.findRequiredViewAsType(source, R.id.rvCFE, "field 'rvCFE'", RecyclerView.class);
        target.tvCMELotSize = Utils.findRequiredViewAsType(source, R.id.tvCMELotSize, "field 'tvCMELotSize'", TextView.class);
        target.tvCMETitle = Utils.findRequiredViewAsType(source, R.id.tvCMETitle, "field 'tvCMETitle'", TextView.class);
        target.tvBtcPrice = Utils.findRequiredViewAsType(source, R.id.tvBtcPrice, "field 'tvBtcPrice'", TextView.class);
        target.ivChangeFlag = Utils.findRequiredViewAsType(source, R.id.ivChangeFlag, "field 'ivChangeFlag'", ImageView.class);

        View view = Utils.findRequiredView(source, R.id.ivQuestion, "method 'onViewClicked'");
        ivQuestionView = view;
        // Rapid repeat clicks are suppressed before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.vBitCoinPrice, "method 'onViewClicked'");
        vBitCoinPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BtcFutureFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCME = null;
        target.refreshLayout = null;
        target.tvCFELotSize = null;
        target.tvCFETitle = null;
        target.rvCFE = null;
        target.tvCMELotSize = null;
        target.tvCMETitle = null;
        target.tvBtcPrice = null;
        target.ivChangeFlag = null;

        // Detaching the listeners drops the views' reference to the fragment held by the anonymous
        // classes.
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        vBitCoinPriceView.setOnClickListener(null);
        vBitCoinPriceView = null;
    }
}
