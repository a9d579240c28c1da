/*
 * Connects EtfDetailFragment to its inflated layout: the constructor finds every bound view by id,
 * stores it in the fragment's field, and attaches listeners on the close icon and the header
 * layout that forward to the fragment's onClick. unbind reverses this, nulling the fragment's
 * fields and removing both listeners, and may run only once per binding.
 */
package com.pelralix.stock.quotation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;

public class EtfDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private EtfDetailFragment target;

    /**
     * Kept only so unbind can remove the listeners; the header layout has no field in the
     * fragment, so this reference is the only handle to it.
     */
    private View ivCloseView;
    private View majorLayoutView;

    @UiThread
    public EtfDetailFragment_ViewBinding(final EtfDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing from the layout or has another type, naming
        // the field in the message.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tvMarketValue, "field 'tvMarketValue'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvHandover = Utils.findRequiredViewAsType(source, R.id.tvHandover, "field 'tvHandover'", TextView.class);
        target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tvTurnover, "field 'tvTurnover'", TextView.class);
        target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tvYesterdayClose, "field 'tvYesterdayClose'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tvOpenPrice, "field 'tvOpenPrice'", TextView.class);
        target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyUnit, "field 'tvBuyUnit'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.minorLayout = Utils.findRequiredViewAsType(source, R.id.minorLayout, "field 'minorLayout'", ConstraintLayout.class);
        // The close icon is looked up once as a plain view, then cast for the field and reused for
        // the listener.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener ignores clicks that follow in quick succession, so a fast double
        // tap toggles the panel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound as a plain View because the fragment only changes its visibility.
        target.flNonIntraday = Utils.findRequiredView(source, R.id.flNonIntraday, "field 'flNonIntraday'");
        view = Utils.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
        majorLayoutView = view;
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
        // The target is cleared before the fields, so a second call throws instead of running the
        // cleanup twice.
        EtfDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvMarketValue = null;
        target.tvVolume = null;
        target.tvChange = null;
        target.tvChangePercent = null;
        target.tvHandover = null;
        target.tvTurnover = null;
        target.tvYesterdayClose = null;
        target.tvOpenPrice = null;
        target.tvBuyUnit = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.tvCurrency = null;
        target.minorLayout = null;
        target.ivClose = null;
        target.flNonIntraday = null;

        // Removing the listeners stops these views from calling into the fragment after its view
        // is gone.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        majorLayoutView.setOnClickListener(null);
        majorLayoutView = null;
    }
}
