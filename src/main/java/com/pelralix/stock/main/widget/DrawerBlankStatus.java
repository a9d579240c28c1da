/*
 * Empty-state view for a drawer. It inflates a layout holding a message and an action button, and
 * lets callers set the message, give the button a label and click handler, or show and hide it.
 */
package com.pelralix.stock.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelralix.stock.R;

public class DrawerBlankStatus extends LinearLayout {

    Context context;
    TextView tvBlankContent, tvBtn;

    public DrawerBlankStatus(Context context) {
        this(context, null);
    }

    public DrawerBlankStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a root is passed, the two-argument inflate attaches the layout to this
        // LinearLayout, so the findViewById calls below resolve inside it.
        inflater.inflate(R.layout.drawer_blank_status, this);

        tvBlankContent = (TextView) findViewById(R.id.tvBlankContent);
        tvBtn = (TextView) findViewById(R.id.tvBtn);
    }

    public void setBlankContent(String content) {
        tvBlankContent.setText(content);
    }

    /**
     * Always makes the button visible, so a later call to setTvBtnShow(false) is needed to hide it
     * again.
     */
    public void setTvBtn(String text, View.OnClickListener listener) {
        tvBtn.setVisibility(VISIBLE);
        tvBtn.setText(text);
        tvBtn.setOnClickListener(listener);

    }

    public void setTvBtnShow(boolean isShow){
        if(isShow){
            tvBtn.setVisibility(VISIBLE);
        }else{
            // GONE is used rather than INVISIBLE, so the hidden button takes no space in the
            // layout.
            tvBtn.setVisibility(GONE);
        }
    }
}
