/*
 * Connects each @BindView field of StockChartTitleLayout to its view by looking up the id in a
 * source view; unbind later drops those references. ButterKnife.bind(target, source) creates this
 * class with the layout and its inflated root, and the one-argument constructor uses the layout as
 * its own source. Each lookup fails with an exception naming the field when the id is absent or
 * the view has another type, so the layout file and the field list must change together.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelralix.stock.R;

public class StockChartTitleLayout_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private StockChartTitleLayout target;

    @UiThread
    public StockChartTitleLayout_ViewBinding(StockChartTitleLayout target) {
        // Treats the layout itself as the view tree to search, which matches how the
        // StockChartTitleLayout constructor binds against its own root.
        this(target, target);
    }

    @UiThread
    public StockChartTitleLayout_ViewBinding(StockChartTitleLayout target, View source) {
        this.target = target;

        // Every field is assigned here, before any other method of the layout can use it; the
        // quoted field name is used only in the error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.tvTimeSharingTime = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingTime, "field 'tvTimeSharingTime'", TextView.class);
        target.tvTimeSharingPrice = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingPrice, "field 'tvTimeSharingPrice'", TextView.class);
        target.tvTimeSharingChange = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingChange, "field 'tvTimeSharingChange'", TextView.class);
        target.tvTimeSharingChangePercent = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingChangePercent, "field 'tvTimeSharingChangePercent'", TextView.class);
        target.tvTimeSharingVolume = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingVolume, "field 'tvTimeSharingVolume'", TextView.class);
        target.tvTimeSharingAverage = Utils.findRequiredViewAsType(source, R.id.tvTimeSharingAverage, "field 'tvTimeSharingAverage'", TextView.class);
        target.tvKDate = Utils.findRequiredViewAsType(source, R.id.tvKDate, "field 'tvKDate'", TextView.class);
        target.tvKOpen = Utils.findRequiredViewAsType(source, R.id.tvKOpen, "field 'tvKOpen'", TextView.class);
        target.tvKHigh = Utils.findRequiredViewAsType(source, R.id.tvKHigh, "field 'tvKHigh'", TextView.class);
        target.tvKLow = Utils.findRequiredViewAsType(source, R.id.tvKLow, "field 'tvKLow'", TextView.class);
        target.tvKClose = Utils.findRequiredViewAsType(source, R.id.tvKClose, "field 'tvKClose'", TextView.class);
        target.tvKChangePercent = Utils.findRequiredViewAsType(source, R.id.tvKChangePercent, "field 'tvKChangePercent'", TextView.class);
        // viewFlipper is looked up as ViewFlipper, so the layout must hold that class or a
        // subclass under this id.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
        target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tvChangeTitle, "field 'tvChangeTitle'", TextView.class);
        target.tvVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tvVolumeTitle, "field 'tvVolumeTitle'", TextView.class);
        target.tvAveragePriceTitle = Utils.findRequiredViewAsType(source, R.id.tvAveragePriceTitle, "field 'tvAveragePriceTitle'", TextView.class);
        target.tvKDateTitle = Utils.findRequiredViewAsType(source, R.id.tvKDateTitle, "field 'tvKDateTitle'", TextView.class);
        target.tvKOpenTitle = Utils.findRequiredViewAsType(source, R.id.tvKOpenTitle, "field 'tvKOpenTitle'", TextView.class);
        target.tvKHighTitle = Utils.findRequiredViewAsType(source, R.id.tvKHighTitle, "field 'tvKHighTitle'", TextView.class);
        target.tvKLowTitle = Utils.findRequiredViewAsType(source, R.id.tvKLowTitle, "field 'tvKLowTitle'", TextView.class);
        target.tvKCloseTitle = Utils.findRequiredViewAsType(source, R.id.tvKCloseTitle, "field 'tvKCloseTitle'", TextView.class);
        target.tvKChangePercentTitle = Utils.findRequiredViewAsType(source, R.id.tvKChangePercentTitle, "field 'tvKChangePercentTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockChartTitleLayout target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this instance keeps no hold on the layout once unbind returns.
        this.target = null;

        // Every field bound in the constructor is set to null here; after this, any layout method
        // that touches a view, such as setTextSize or showKLineView, throws a
        // NullPointerException.
        target.tabLayout = null;
        target.tvTimeSharingTime = null;
        target.tvTimeSharingPrice = null;
        target.tvTimeSharingChange = null;
        target.tvTimeSharingChangePercent = null;
        target.tvTimeSharingVolume = null;
        target.tvTimeSharingAverage = null;
        target.tvKDate = null;
        target.tvKOpen = null;
        target.tvKHigh = null;
        target.tvKLow = null;
        target.tvKClose = null;
        target.tvKChangePercent = null;
        target.viewFlipper = null;
        target.tvTimeTitle = null;
        target.tvPriceTitle = null;
        target.tvChangeTitle = null;
        target.tvVolumeTitle = null;
        target.tvAveragePriceTitle = null;
        target.tvKDateTitle = null;
        target.tvKOpenTitle = null;
        target.tvKHighTitle = null;
        target.tvKLowTitle = null;
        target.tvKCloseTitle = null;
        target.tvKChangePercentTitle = null;
    }
}
