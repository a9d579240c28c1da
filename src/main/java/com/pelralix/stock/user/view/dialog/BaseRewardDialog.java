package com.pelralix.stock.user.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelralix.stock.R;
import com.pelralix.stock.main.bean.RewardBean;

/**
 * Base of the reward dialogs: a dimmed, untitled floating dialog that handles its own button
 * clicks. Subclasses bind their views in onCreate, so initData runs after show().
 */
public abstract class BaseRewardDialog extends Dialog implements View.OnClickListener {

    public BaseRewardDialog(Context context) {
        super(context, R.style.custom_base_dialog);
    }

    public abstract void initData(RewardBean bean);
}
