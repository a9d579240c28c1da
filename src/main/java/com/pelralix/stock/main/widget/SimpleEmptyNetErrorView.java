/*
 * A frame layout that inflates a fixed network-error layout into itself and exposes the reload
 * text view from that layout as a public field for callers.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelralix.stock.R;

public class SimpleEmptyNetErrorView extends FrameLayout {

    public TextView tvReload;

    public SimpleEmptyNetErrorView(Context context) {
        this(context, null);
    }

    public SimpleEmptyNetErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyNetErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.empty_view_neterror, this, true);

        // The cast assumes the inflated layout has a TextView with this id; if it is absent, the
        // field stays null.
        tvReload = (TextView) findViewById(R.id.tvReload);

    }

}
