/*
 * Holds typed references to the views of the fragment_chart layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and then call bind. bind finds each required child by id in a fixed order and wraps the
 * ll_options child in a LayoutSample2OptionButtonsBinding. It returns a populated binding only
 * when every lookup succeeds, and otherwise throws NullPointerException naming the first id that
 * was not found.
 */
package wb.lib.module_chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorretec.stockchart.StockChart;

import wb.lib.module_chart.R;

public final class FragmentChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind casts the root itself rather than looking it up by
     * id.
     */
    @NonNull
    public final LinearLayout flRoot;

    @NonNull
    public final LinearLayout llConfig;

    /**
     * A nested binding built from the ll_options child, so its own 32 required children are also
     * checked during bind.
     */
    @NonNull
    public final LayoutSample2OptionButtonsBinding llOptions;

    @NonNull
    public final TextView startAnim;

    @NonNull
    public final StockChart stockChart;

    @NonNull
    public final TextView tvHighlightInfo;

    private FragmentChartBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout flRoot, @NonNull LinearLayout llConfig,
                                 @NonNull LayoutSample2OptionButtonsBinding llOptions,
                                 @NonNull TextView startAnim, @NonNull StockChart stockChart,
                                 @NonNull TextView tvHighlightInfo) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.llConfig = llConfig;
        this.llOptions = llOptions;
        this.startAnim = startAnim;
        this.stockChart = stockChart;
        this.tvHighlightInfo = tvHighlightInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no LayoutParams from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from it,
        // while the root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_chart, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChartBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a forward jump: a failed lookup breaks out with id still holding
        // the id that failed, and a complete pass returns from inside the block.
        missingId:
        {
            // Throws ClassCastException if the root is not a LinearLayout, before any child is
            // searched.
            LinearLayout flRoot = (LinearLayout) rootView;
            id = R.id.llConfig;
            LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
            if (llConfig == null) {
                break missingId;
            }
            id = R.id.ll_options;
            View llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }
            // May itself throw NullPointerException for a child missing from the options layout,
            // and that error propagates out of this bind.
            LayoutSample2OptionButtonsBinding binding_llOptions = LayoutSample2OptionButtonsBinding.bind(llOptions);
            id = R.id.startAnim;
            TextView startAnim = ViewBindings.findChildViewById(rootView, id);
            if (startAnim == null) {
                break missingId;
            }
            id = R.id.stock_chart;
            StockChart stockChart = ViewBindings.findChildViewById(rootView, id);
            if (stockChart == null) {
                break missingId;
            }
            id = R.id.tv_highlight_info;
            TextView tvHighlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHighlightInfo == null) {
                break missingId;
            }

            return new FragmentChartBinding((LinearLayout) rootView, flRoot, llConfig,
                    binding_llOptions, startAnim, stockChart, tvHighlightInfo);
        }
        // id holds the last id tried. For example, if stock_chart is absent, llConfig, ll_options
        // and startAnim were found, id equals R.id.stock_chart, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
