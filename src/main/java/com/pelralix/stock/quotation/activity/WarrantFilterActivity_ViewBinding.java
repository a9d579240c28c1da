/*
 * Binds the warrant filter screen's views from its layout into WarrantFilterActivity's fields,
 * sends clicks on seven of them to the activity's onViewClicked, and undoes both in unbind. The
 * constructor looks up each required view by id under the given source view and casts it to the
 * field's type. The seven clickable views are also kept in private fields here so that unbind can
 * detach their listeners. The instance must be built on the UI thread after the layout is in
 * place, and unbind may run only once.
 */
package com.pelralix.stock.quotation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.SyncHorizontalScrollView;

public class WarrantFilterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set in the constructor, and unbind clears it
     * to null, which also marks the binding as already undone.
     */
    private WarrantFilterActivity target;

    /**
     * Holds the clickable view apart from the activity's field, because unbind nulls the activity
     * fields before it detaches listeners; vStock, tvReset and tvDone have no activity field at
     * all, so fields like this are the only handle on them.
     */
    private View viewTvMoreFilter;

    private View viewTvType;

    private View viewTvExpireDate;

    private View viewTvIssuer;

    private View viewStock;

    private View viewTvReset;

    private View viewTvDone;

    @UiThread
    public WarrantFilterActivity_ViewBinding(WarrantFilterActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have
        // called setContentView or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarrantFilterActivity_ViewBinding(final WarrantFilterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is fetched untyped first so it can both be cast into
        // the activity field and get a listener attached.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from the layout or the view has another type, so a layout change fails at bind
        // time rather than later as a null.
        target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tvStockName, "field 'tvStockName'", TextView.class);
        target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tvSearchHint, "field 'tvSearchHint'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.tvChangePercent = Utils.findRequiredViewAsType(source, R.id.tvChangePercent, "field 'tvChangePercent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvMoreFilter, "field 'tvMoreFilter' and method 'onViewClicked'");
        target.tvMoreFilter = Utils.castView(view, R.id.tvMoreFilter, "field 'tvMoreFilter'", TextView.class);
        viewTvMoreFilter = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once; all seven listeners call
        // the same method with the clicked view, so it can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvExpireDate, "field 'tvExpireDate' and method 'onViewClicked'");
        target.tvExpireDate = Utils.castView(view, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
        viewTvExpireDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rbNameTitle is bound as a field only and gets no click listener here.
        target.rbNameTitle = Utils.findRequiredViewAsType(source, R.id.rbNameTitle, "field 'rbNameTitle'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tvIssuer, "field 'tvIssuer' and method 'onViewClicked'");
        target.tvIssuer = Utils.castView(view, R.id.tvIssuer, "field 'tvIssuer'", TextView.class);
        viewTvIssuer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fieldContainer = Utils.findRequiredViewAsType(source, R.id.fieldContainer, "field 'fieldContainer'", RadioGroup.class);
        target.fieldScrollView = Utils.findRequiredViewAsType(source, R.id.fieldScrollView, "field 'fieldScrollView'", SyncHorizontalScrollView.class);
        target.rvName = Utils.findRequiredViewAsType(source, R.id.rvName, "field 'rvName'", RecyclerView.class);
        target.rvValue = Utils.findRequiredViewAsType(source, R.id.rvValue, "field 'rvValue'", RecyclerView.class);
        target.valueScrollView = Utils.findRequiredViewAsType(source, R.id.valueScrollView, "field 'valueScrollView'", SyncHorizontalScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", SimpleEmptyView.class);
        target.rgPriceSide = Utils.findRequiredViewAsType(source, R.id.rgPriceSide, "field 'rgPriceSide'", RadioGroup.class);
        target.rgLeverRatio = Utils.findRequiredViewAsType(source, R.id.rgLeverRatio, "field 'rgLeverRatio'", RadioGroup.class);
        target.etExercisePriceFrom = Utils.findRequiredViewAsType(source, R.id.etExercisePriceFrom, "field 'etExercisePriceFrom'", EditText.class);
        target.etExercisePriceTo = Utils.findRequiredViewAsType(source, R.id.etExercisePriceTo, "field 'etExercisePriceTo'", EditText.class);
        target.etStreetRatioFrom = Utils.findRequiredViewAsType(source, R.id.etStreetRatioFrom, "field 'etStreetRatioFrom'", EditText.class);
        target.etStreetRatioTo = Utils.findRequiredViewAsType(source, R.id.etStreetRatioTo, "field 'etStreetRatioTo'", EditText.class);
        target.etConversionRatioFrom = Utils.findRequiredViewAsType(source, R.id.etConversionRatioFrom, "field 'etConversionRatioFrom'", EditText.class);
        target.etConversionRatioTo = Utils.findRequiredViewAsType(source, R.id.etConversionRatioTo, "field 'etConversionRatioTo'", EditText.class);
        target.etPremiumFrom = Utils.findRequiredViewAsType(source, R.id.etPremiumFrom, "field 'etPremiumFrom'", EditText.class);
        target.etPremiumTo = Utils.findRequiredViewAsType(source, R.id.etPremiumTo, "field 'etPremiumTo'", EditText.class);
        target.etRecoveryPriceFrom = Utils.findRequiredViewAsType(source, R.id.etRecoveryPriceFrom, "field 'etRecoveryPriceFrom'", EditText.class);
        target.etRecoveryPriceTo = Utils.findRequiredViewAsType(source, R.id.etRecoveryPriceTo, "field 'etRecoveryPriceTo'", EditText.class);
        target.clMoreOptions = Utils.findRequiredViewAsType(source, R.id.clMoreOptions, "field 'clMoreOptions'", ConstraintLayout.class);
        // vStock, tvReset and tvDone are click targets only: no activity field is set, so the
        // description used in the missing-view error names just the method.
        view = Utils.findRequiredView(source, R.id.vStock, "method 'onViewClicked'");
        viewStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
        viewTvDone = view;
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
        WarrantFilterActivity target = this.target;
        // A second unbind finds the target already nulled and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding stops referring to the activity
        // even though the local copy is still used below.
        this.target = null;

        // Nulling the view fields lets the view tree be released while the activity object lives
        // on; activity code that reads these fields after unbind sees null.
        target.tvStockName = null;
        target.tvSearchHint = null;
        target.tvPrice = null;
        target.tvChange = null;
        target.tvChangePercent = null;
        target.tvMoreFilter = null;
        target.tvType = null;
        target.tvExpireDate = null;
        target.rbNameTitle = null;
        target.tvIssuer = null;
        target.fieldContainer = null;
        target.fieldScrollView = null;
        target.rvName = null;
        target.rvValue = null;
        target.valueScrollView = null;
        target.emptyView = null;
        target.rgPriceSide = null;
        target.rgLeverRatio = null;
        target.etExercisePriceFrom = null;
        target.etExercisePriceTo = null;
        target.etStreetRatioFrom = null;
        target.etStreetRatioTo = null;
        target.etConversionRatioFrom = null;
        target.etConversionRatioTo = null;
        target.etPremiumFrom = null;
        target.etPremiumTo = null;
        target.etRecoveryPriceFrom = null;
        target.etRecoveryPriceTo = null;
        target.clMoreOptions = null;

        // Each anonymous listener captures the activity as target, so it is removed from its view
        // before the reference is dropped; otherwise a view that outlived the activity would keep
        // it reachable and could still call onViewClicked.
        viewTvMoreFilter.setOnClickListener(null);
        viewTvMoreFilter = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvExpireDate.setOnClickListener(null);
        viewTvExpireDate = null;
        viewTvIssuer.setOnClickListener(null);
        viewTvIssuer = null;
        viewStock.setOnClickListener(null);
        viewStock = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvDone.setOnClickListener(null);
        viewTvDone = null;
    }
}
