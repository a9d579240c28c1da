/*
 * Header row for a quotation list that tracks a sort field and an ascending or descending
 * direction. Its layout comes from CloudUIHelp for a scene, or from a fixed internal variant.
 * Tapping the order-by label sets the field to the second entry of orderProps, flips the direction
 * and notifies the registered listener, which can then call getCurrentParams to build an
 * OrderParams. hideAllIcon and hideOrderIcon strip the sort drawables and stop these taps from
 * changing the direction.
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
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.main.net.OrderParams;

public class QuotationTitleView extends FrameLayout {
    protected TextView orderByView;
    protected TextView subHeaderPriceView;
    protected TextView optionsView;
    protected OnOrderChangeListener orderChangeListener;
    protected boolean asc;

    public interface OnOrderChangeListener {
        void onOrderChange();
    }

    protected String[] orderProps = {"price", "changePercent", "volume"};
    protected String orderField = "";
    protected boolean orderIconHidden;
    protected boolean priceIconHidden;
    public String scene;
    public TextView subVolume;

    public QuotationTitleView(Context context) {
        this(context, null);
    }

    public QuotationTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor never assigns scene, so getLayoutId asks CloudUIHelp with a null scene.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews(view);
    }

    public QuotationTitleView(Context context, AttributeSet attrs, boolean internal, String scene) {
        super(context, attrs);
        // scene must be set before inflation because resolveLayoutId reads it when internal is
        // false.
        this.scene = scene;
        View view = LayoutInflater.from(context).inflate(resolveLayoutId(internal), this, true);
        initViews(view);
    }

    protected int resolveLayoutId(boolean internal) {
        if (internal) return R.layout.quotation_change_percent_title_internal8;
        return CloudUIHelp.INSTANCE.getQuotationTitleLayoutId(scene);
    }

    protected int getLayoutId() {
        return CloudUIHelp.INSTANCE.getQuotationTitleLayoutId(scene);
    }

    /**
     * Fonts are replaced first, on this view. Of the looked-up views, only tvOrderBy is
     * null-checked before use here.
     */
    protected void initViews(View view) {
        Constants.globalFontManager.replaceFonts(this);
        orderByView = view.findViewById(R.id.tvOrderBy);
        subVolume = view.findViewById(R.id.subVolume);
        optionsView = view.findViewById(R.id.options);
        subHeaderPriceView = view.findViewById(R.id.subHeaderPrice);
        if (orderByView != null) {
            orderByView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is always orderProps[1], whatever was sorted before; with the
                    // default array that is "changePercent". An array shorter than two entries
                    // makes this index throw.
                    orderField = orderProps[1];
                    // If the icon is hidden, the field still updates, but asc stays the same and
                    // no callback fires. Otherwise, with asc false, one tap sets asc true, marks
                    // the label selected and notifies the listener.
                    if (!orderIconHidden) {
                        asc = !asc;
                        orderByView.setSelected(asc);
                        if (orderChangeListener != null) {
                            orderChangeListener.onOrderChange();
                        }
                    }
                }
            });
        }
    }

    public void setOrderByText(@StringRes int strId) {
        orderByView.setText(strId);
    }

    public void setOrderByText(String text) {
        orderByView.setText(text);
    }

    public String getOrderByText() {
        return orderByView.getText().toString();
    }


    public void setOrderByTextColor(int color) {
        orderByView.setTextColor(color);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }


    /**
     * Before any tap, orderField is empty and asc is false, so this returns ("", "desc"). After
     * one tap it returns ("changePercent", "asc").
     */
    public OrderParams getCurrentParams() {
        return isAsc() ? new OrderParams(orderField, "asc") :
                new OrderParams(orderField, "desc");
    }

    public boolean isAsc() {
        return asc;
    }

    /**
     * Sets both hidden flags, removes the drawables from the order-by label and the price
     * sub-header, and makes both non-clickable.
     */
    public void hideAllIcon() {
        orderIconHidden = true;
        priceIconHidden = true;
        orderByView.setCompoundDrawables(null, null, null, null);
        orderByView.setClickable(false);
        subHeaderPriceView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        subHeaderPriceView.setClickable(false);
    }

    /**
     * Affects only the order-by label; the price sub-header keeps its drawables and stays
     * clickable.
     */
    public void hideOrderIcon() {
        orderIconHidden = true;
        orderByView.setCompoundDrawables(null, null, null, null);
        orderByView.setClickable(false);
    }


    /**
     * The array is stored as given, and the next tap reads its index 1.
     */
    public void setOrderProps(String[] orderProps) {
        this.orderProps = orderProps;
    }

    public void setOptionsText(String text) {
        optionsView.setText(text);
    }

    /**
     * Applies one color to the options, order-by and price labels; subVolume is left unchanged.
     */
    public void changeOrderTitleColor(int color) {
        optionsView.setTextColor(color);
        orderByView.setTextColor(color);
        subHeaderPriceView.setTextColor(color);
    }

    public void setSubHeaderPriceText(@StringRes int strId) {
        subHeaderPriceView.setText(strId);
    }

    public void setSubHeaderPriceText(String text) {
        subHeaderPriceView.setText(text);
    }


}
