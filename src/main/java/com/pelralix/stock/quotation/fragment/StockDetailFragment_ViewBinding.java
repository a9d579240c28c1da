/*
 * Wires the views of a stock detail layout into a StockDetailFragment's fields and sends clicks on
 * the close icon and the major layout to the fragment's onClick. The constructor looks up each
 * view by resource id from the given root view. Utils.findRequiredView and findRequiredViewAsType
 * throw if an id is absent or the view has the wrong type, and the quoted description names the
 * field in the error message. The two clickable views are held in this object so that unbind can
 * detach their listeners. unbind then nulls every bound field, and it can run only once per
 * binding because a second call throws.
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

public class StockDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which is how a repeated unbind is detected.
     */
    private StockDetailFragment fragment;
    /**
     * Held only so unbind can remove the listener from the close icon.
     */
    private View ivCloseView;
    private View majorLayoutView;

    @UiThread
    public StockDetailFragment_ViewBinding(final StockDetailFragment target, View source) {
        this.fragment = target;
        View view;
        target.tvIconTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tvIconTime, "field 'tvIconTime'", TextView.class);
        target.tvPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvMarketValue = (TextView) Utils.findRequiredViewAsType(source, R.id.tvMarketValue, "field 'tvMarketValue'", TextView.class);
        target.tvVolume = (TextView) Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
        target.tvChange = (TextView) Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvHandover = (TextView) Utils.findRequiredViewAsType(source, R.id.tvHandover, "field 'tvHandover'", TextView.class);
        target.tvTurnover = (TextView) Utils.findRequiredViewAsType(source, R.id.tvTurnover, "field 'tvTurnover'", TextView.class);
        target.tvYesterdayClose = (TextView) Utils.findRequiredViewAsType(source, R.id.tvYesterdayClose, "field 'tvYesterdayClose'", TextView.class);
        target.tvOpenPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tvOpenPrice, "field 'tvOpenPrice'", TextView.class);
        target.tvBuyUnit = (TextView) Utils.findRequiredViewAsType(source, R.id.tvBuyUnit, "field 'tvBuyUnit'", TextView.class);
        target.tvMaxPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", TextView.class);
        target.tvMinPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
        target.tvCurrency = (TextView) Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvPb = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPb, "field 'tvPb'", TextView.class);
        target.tvPe = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPe, "field 'tvPe'", TextView.class);
        target.tvPeTtm = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPeTtm, "field 'tvPeTtm'", TextView.class);
        target.minorLayout = (ConstraintLayout) Utils.findRequiredViewAsType(source, R.id.minorLayout, "field 'minorLayout'", ConstraintLayout.class);
        // The close icon is both a field and a click target. It is found once as a plain View,
        // cast for the field, and then given its listener on that same instance.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        // DebouncingOnClickListener collapses clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        this.ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // preIpoLayout, flNonIntraday, tvDarkNotice and lineNoIntraday are looked up without a
        // type check, so any View satisfies them.
        target.preIpoLayout = Utils.findRequiredView(source, R.id.preIpoLayout, "field 'preIpoLayout'");
        target.tvPreIpoInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.tvPreIpoInfo, "field 'tvPreIpoInfo'", TextView.class);
        target.tvZgb = (TextView) Utils.findRequiredViewAsType(source, R.id.tvZgb, "field 'tvZgb'", TextView.class);
        target.tv52Hight = (TextView) Utils.findRequiredViewAsType(source, R.id.tv52Hight, "field 'tv52Hight'", TextView.class);
        target.tv52Low = (TextView) Utils.findRequiredViewAsType(source, R.id.tv52Low, "field 'tv52Low'", TextView.class);
        target.tvLable = (TextView) Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'tvLable'", TextView.class);
        target.flNonIntraday = Utils.findRequiredView(source, R.id.flNonIntraday, "field 'flNonIntraday'");
        target.tvDarkNotice = Utils.findRequiredView(source, R.id.tvDarkNotice, "field 'tvDarkNotice'");
        target.tvStockName = (TextView) Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
        target.tvAssetId = (TextView) Utils.findRequiredViewAsType(source, R.id.tvAssetId, "field 'tvAssetId'", TextView.class);
        target.lineNoIntraday = Utils.findRequiredView(source, R.id.lineNoIntraday, "field 'lineNoIntraday'");
        // majorLayout has no field on the fragment. The view is kept only here, as the owner of a
        // listener that must be cleared later.
        view = Utils.findRequiredView(source, R.id.majorLayout, "method 'onClick'");
        this.majorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailFragment target = this.fragment;
        // A null fragment means the bindings were already cleared. Throwing here makes a second
        // unbind fail loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the back reference first marks this binding as spent before the fragment's
        // fields are nulled.
        this.fragment = null;
        target.tvIconTime = null;
        target.tvPrice = null;
        target.tvMarketValue = null;
        target.tvVolume = null;
        target.tvChange = null;
        target.tvHandover = null;
        target.tvTurnover = null;
        target.tvYesterdayClose = null;
        target.tvOpenPrice = null;
        target.tvBuyUnit = null;
        target.tvMaxPrice = null;
        target.tvMinPrice = null;
        target.tvCurrency = null;
        target.tvPb = null;
        target.tvPe = null;
        target.tvPeTtm = null;
        target.minorLayout = null;
        target.ivClose = null;
        target.preIpoLayout = null;
        target.tvPreIpoInfo = null;
        target.tvZgb = null;
        target.tv52Hight = null;
        target.tv52Low = null;
        target.tvLable = null;
        target.flNonIntraday = null;
        target.tvDarkNotice = null;
        target.tvStockName = null;
        target.tvAssetId = null;
        target.lineNoIntraday = null;
        // The anonymous listeners capture the fragment. Removing them from the views releases that
        // reference from the view tree.
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
        this.majorLayoutView.setOnClickListener(null);
        this.majorLayoutView = null;
    }
}
