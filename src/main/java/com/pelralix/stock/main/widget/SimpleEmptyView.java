/*
 * An empty-state frame layout that shows an icon and a message. It inflates one of two layouts,
 * chosen by a global model flag. The three-argument constructor reads the message, the light flag
 * and the icon top margin from XML attributes, then applies them through setLight and
 * setMarginTop. setLight picks a light or dark icon only while the flag is on. An icon set earlier
 * through setEmptyRes overrides that choice in every case.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.UserHelper;

public class SimpleEmptyView extends FrameLayout {

    public ImageView ivEmpty;
    public TextView tvMessage;
    float iconMarginTop;
    /**
     * Zero means no custom icon has been set, so setLight keeps its own icon choice.
     */
    int emptyResId;

    public SimpleEmptyView(Context context) {
        this(context, null);
    }

    public void setEmptyRes(int resId) {
        emptyResId = resId;
        ivEmpty.setImageResource(resId);
    }

    public void setLight(boolean light) {
        UserHelper.isInternalApp();
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            if (light) {
                ivEmpty.setImageResource(R.drawable.icon_empty_internal);
                tvMessage.setTextColor(ColorHelper.getColor(R.color.text_color_7c));
            } else {
                ivEmpty.setImageResource(R.drawable.icon_empty__dark_internal);
                tvMessage.setTextColor(ColorHelper.getColor(R.color.text_color_7c));
            }
        }
        // Re-applies the custom icon after the theme branch so the theme icon does not replace it.
        if (emptyResId != 0) {
            ivEmpty.setImageResource(emptyResId);
        }
    }

    public void setMarginTop(int marginPx) {
        // Assumes the icon's parent is a LinearLayout; with any other parent this cast throws.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivEmpty.getLayoutParams();
        lp.topMargin = marginPx;
        ivEmpty.setLayoutParams(lp);
    }

    public SimpleEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater
                .from(context)
                .inflate(CoreConstants.INSTANCE.getUseBABIModel() ? R.layout.empty_view_internal : R.layout.empty_view, this, true);
        ivEmpty = (ImageView) findViewById(R.id.ivEmpty);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        String msg = "";
        // With no attributes the view defaults to light; with attributes, a missing lightView
        // value becomes false (dark).
        boolean lightView = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleEmptyView);
            msg = ta.getString(R.styleable.SimpleEmptyView_message);
            lightView = ta.getBoolean(R.styleable.SimpleEmptyView_lightView, false);
            iconMarginTop = ta.getDimension(R.styleable.SimpleEmptyView_iconMarginTop, 0);
            ta.recycle();
        }
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
        }
        setLight(lightView);
        // A zero or missing dimension leaves the layout's own top margin untouched.
        if (iconMarginTop > 0) {
            setMarginTop((int) iconMarginTop);
        }

    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setMessageColor(int colorResId) {
        tvMessage.setTextColor(ColorHelper.getColor(colorResId));
    }

}
