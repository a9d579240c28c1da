/*
 * Builds a three-column sort header for a quote list (name, latest price and change percent), each
 * column a StockFieldRadioButton bound to a StockFieldBean whose key names the sorted field. The
 * constructor inflates the layout into this frame and configures the buttons.
 * setOnOrderChangeListener then hands one listener to all three buttons.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.quotation.bean.StockFieldBean;
import com.pelralix.stock.quotation.widget.StockFieldRadioButton;

public class QuotationOrderTitle extends FrameLayout {
    private StockFieldRadioButton rbName;
    private StockFieldRadioButton rbPrice;
    private StockFieldRadioButton rbChangePercent;

    public QuotationOrderTitle(Context context) {
        this(context, null);
    }

    public QuotationOrderTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.quotation_order_title, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        rbName = view.findViewById(R.id.rbName);
        rbPrice = view.findViewById(R.id.rbPrice);
        rbChangePercent = view.findViewById(R.id.rbChangePercent);
        RadioGroup rgContainer = view.findViewById(R.id.rgContainer);
        rbName.setField(new StockFieldBean("name", ResourceHelper.getString(R.string.name_and_id)));
        rbName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Right padding is given in raw pixels, not dp, so the space it leaves beside the name
        // column varies with screen density.
        rbName.setPadding(0, 0, 250, 0);

        rbPrice.setField(new StockFieldBean("price", ResourceHelper.getString(R.string.latest_price)));

        rbChangePercent.setField(new StockFieldBean("changePercent", ResourceHelper.getString(R.string.change_percent)));
        // Checking the change-percent button in the RadioGroup makes it the column that starts out
        // selected when the header first appears.
        rgContainer.check(rbChangePercent.getId());
    }

    /**
     * Call after construction; the same listener instance is attached to each of the three
     * buttons.
     */
    public void setOnOrderChangeListener(StockFieldRadioButton.OnOrderChangeListener listener) {
        rbName.setOnOrderChangeListener(listener);
        rbPrice.setOnOrderChangeListener(listener);
        rbChangePercent.setOnOrderChangeListener(listener);
    }
}
