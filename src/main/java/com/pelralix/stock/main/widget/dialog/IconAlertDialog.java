/*
 * Alert body with a main message, a smaller secondary message and an icon. initContentView finds
 * each view, and each has its own setter, so the setters need initContentView to have run first.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelralix.stock.R;

/**
 * 带图标的弹窗
 */

public class IconAlertDialog extends BaseAlertDialog {

    TextView messageView;

    TextView smallMessageView;

    ImageView iconView;

    @Override
    int getLayoutId() {
        return R.layout.icon_dialog_body_layout;
    }

    @Override
    void initContentView(View contentView) {
        messageView = (TextView) contentView.findViewById(R.id.tvMessage);
        smallMessageView = (TextView) contentView.findViewById(R.id.tvSmallMessage);
        iconView = (ImageView) contentView.findViewById(R.id.ivIcon);
    }

    public void setMessage(String message){
        messageView.setText(message);
    }
    public void setSmallMessage(String message){smallMessageView.setText(message);}

    public void setIconResource(@DrawableRes int drawableId) {
        iconView.setImageResource(drawableId);
    }

    /**
     * Tints whatever drawable the icon currently shows, including one set later through
     * setIconResource.
     */
    public void setIconColorFilter(int color) {
        iconView.setColorFilter(color);
    }

    public IconAlertDialog(Context context) {
        super(context);
    }
}
