/*
 * Builds a horizontal row in code: a content text that takes the free width and a close label at
 * its end. setBroadcast fills the text and wires the close click, which reads the stored JSON list
 * of closed ids, adds this id once, writes the list back and detaches the row from its parent.
 */
package com.pelralix.stock.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.user.bean.BroadcastBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One broadcast line with a close button. Closing removes the view and records the broadcast id
 * under CLOSE_BROADCAST_IDS, so it is not shown again.
 */
public class BroadcastView extends LinearLayout {
    private final TextView tvContent;
    private final TextView tvClose;

    public BroadcastView(Context context) {
        this(context, null);
    }

    public BroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding is 12dp in pixels, with half of it above and below. For example, density 2 gives
        // 24 px at the sides and 12 px at top and bottom.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        tvContent = new TextView(context);
        // Width 0 with weight 1 gives the content whatever the close label leaves, so the label
        // keeps its room.
        addView(tvContent, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvClose = new TextView(context);
        tvClose.setText(R.string.user_close);
        tvClose.setPadding(padding, 0, 0, 0);
        addView(tvClose, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBroadcast(BroadcastBean bean) {
        tvContent.setText(bean.getContent());
        // Each call replaces the listener, so a click records the id of the bean set most
        // recently.
        tvClose.setOnClickListener(v -> {
            List<Integer> closed = JsonUtils.json2List(SpHelper.getCommonString(PreferenceKey.CLOSE_BROADCAST_IDS), Integer.class);
            // A null list from json2List starts a fresh one, so the first close is still saved.
            if (closed == null) {
                closed = new ArrayList<>();
            }
            // The contains check keeps each id in the stored list once, even if the same broadcast
            // is closed again.
            if (!closed.contains(bean.getId())) {
                closed.add(bean.getId());
            }
            SpHelper.putCommonString(PreferenceKey.CLOSE_BROADCAST_IDS, JsonUtils.object2Json(closed));
            // Only a ViewGroup parent can remove the row. With no parent, the id is still saved.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }
}
