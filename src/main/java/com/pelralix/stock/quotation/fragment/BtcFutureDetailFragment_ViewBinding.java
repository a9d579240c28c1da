/*
 * Ties BtcFutureDetailFragment to its inflated view. The constructor looks up each required view
 * by id, casts it and assigns it into the fragment's fields. It then attaches debounced click
 * listeners on ivClose, majorLayout and ivDeliveryHelp that all forward to target.onClick. unbind
 * reverses this by clearing the fields and listeners; a second call throws.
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

public class BtcFutureDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null means the bindings are already cleared.
     */
    private BtcFutureDetailFragment target;

    /**
     * These views are kept only so unbind can detach their listeners; majorLayout and
     * ivDeliveryHelp have no field on the fragment.
     */
    private View ivCloseView;
    private View majorLayoutView;
    private View ivDeliveryHelpView;

    @UiThread
    public BtcFutureDetailFragment_ViewBinding(final BtcFutureDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the view is missing
        // or has the wrong type.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPositionVolume = Utils.findRequiredViewAsType(source, R.id.tvPositionVolume, "field 'tvPositionVolume'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvLastTrade = Utils.findRequiredViewAsType(source, R.id.tvLastTrade, "field 'tvLastTrade'", TextView.class);
        target.tvYesterdayClose = Utils.findRequiredViewAsType(source, R.id.tvYesterdayClose, "field 'tvYesterdayClose'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tvOpenPrice, "field 'tvOpenPrice'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
        target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
        target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyUnit, "field 'tvBuyUnit'", TextView.class);
        target.minorLayout = Utils.findRequiredViewAsType(source, R.id.minorLayout, "field 'minorLayout'", ConstraintLayout.class);

        // ivClose is looked up once and serves as both the fragment field and a click source;
        // castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // majorLayout is only a click source; nothing is assigned on the fragment.
        view = Utils.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
        majorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivDeliveryHelp, "method 'onClick'");
        ivDeliveryHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BtcFutureDetailFragment target = this.target;
        // Makes a second unbind fail fast instead of touching fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvPositionVolume = null;
        target.tvVolume = null;
        target.tvChange = null;
        target.tvChangePercent = null;
        target.tvCurrency = null;
        target.tvLastTrade = null;
        target.tvYesterdayClose = null;
        target.tvOpenPrice = null;
        target.tvDelivery = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.tvBuyUnit = null;
        target.minorLayout = null;
        target.ivClose = null;

        // The anonymous listeners capture target, so detaching them stops these views from holding
        // the fragment.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        majorLayoutView.setOnClickListener(null);
        majorLayoutView = null;
        ivDeliveryHelpView.setOnClickListener(null);
        ivDeliveryHelpView = null;
    }
}
