/*
 * Renders a sortable change-percent column title: tapping the title text flips between descending
 * and ascending, mirrors the order in the text view's selected state and notifies a single
 * listener, which can then call getCurrentParams to build the request order. Ordering starts
 * descending, and once hideOrderIcon has run, taps no longer change it.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.pelralix.stock.R;
import com.pelralix.stock.main.net.OrderParams;

public class AHQuotationTitleView extends FrameLayout {
    private TextView tvOrderBy;

    private OnOrderChangeListener mOnOrderChangeListener;
    private boolean isAsc = false;
    private boolean isHideIcon = false;

    public AHQuotationTitleView(Context context) {
        this(context, null);
    }

    public AHQuotationTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout as this frame's child. tvOrderBy must
        // exist in that layout, because the setters below use it without the null check that
        // initViews makes.
        View root = LayoutInflater.from(context).inflate(R.layout.ah_quotation_change_percent_title, this, true);
        initViews(root);
    }

    private void initViews(View view) {
        tvOrderBy = view.findViewById(R.id.tvOrderBy);
        if (tvOrderBy != null) {
            tvOrderBy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isHideIcon) {
                        // The flag is toggled before the listener fires, so a call to
                        // getCurrentParams inside onOrderChange already sees the new direction.
                        isAsc = !isAsc;
                        tvOrderBy.setSelected(isAsc);
                        if (mOnOrderChangeListener != null) {
                            mOnOrderChangeListener.onOrderChange();
                        }
                    }
                }
            });
        }
    }

    public OrderParams getCurrentParams() {
        return isAsc() ? new OrderParams("changePercent", "asc") : new OrderParams("changePercent", "desc");
    }

    public void setOrderByText(@StringRes int resId) {
        tvOrderBy.setText(resId);
    }

    /**
     * There is no matching call to show the icon again, so the title stays fixed in its current
     * order for the rest of this view's life.
     */
    public void hideOrderIcon() {
        this.isHideIcon = true;
        tvOrderBy.setCompoundDrawables(null,null,null,null);
    }

    public void setOrderByText(String text) {
        tvOrderBy.setText(text);
    }

    public boolean isAsc() {
        return isAsc;
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.mOnOrderChangeListener = listener;
    }

    public interface OnOrderChangeListener {
        void onOrderChange();
    }
}
